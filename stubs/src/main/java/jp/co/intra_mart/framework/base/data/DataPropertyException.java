package jp.co.intra_mart.framework.base.data;

public class DataPropertyException extends jp.co.intra_mart.framework.system.exception.SystemException {


}
