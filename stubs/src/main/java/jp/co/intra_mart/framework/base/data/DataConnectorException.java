package jp.co.intra_mart.framework.base.data;

public class DataConnectorException extends jp.co.intra_mart.framework.system.exception.SystemException {


}
