package jp.co.intra_mart.framework.base.data;

public class DataAccessController {


}
