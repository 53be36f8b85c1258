package jp.co.intra_mart.product.startpack.api.document;

public class DocumentManager {


}
