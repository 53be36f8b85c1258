package jp.co.intra_mart.framework.base.data;

public interface DAO {


}
