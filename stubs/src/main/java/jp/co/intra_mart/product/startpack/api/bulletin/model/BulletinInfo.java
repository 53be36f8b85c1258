package jp.co.intra_mart.product.startpack.api.bulletin.model;

public class BulletinInfo {


}
