package jp.co.intra_mart.product.startpack.api.bulletin;

public class BulletinManager {


}
