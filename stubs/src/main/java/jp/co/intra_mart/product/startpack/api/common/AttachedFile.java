package jp.co.intra_mart.product.startpack.api.common;

public class AttachedFile {


}
