package jp.co.intra_mart.framework.base.data;

public abstract class JDBCDAO implements DAO {


}
