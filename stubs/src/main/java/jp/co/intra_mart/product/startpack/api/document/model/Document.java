package jp.co.intra_mart.product.startpack.api.document.model;

public class Document {


}
