package jp.co.intra_mart.framework.base.service;

public class RequestException extends jp.co.intra_mart.framework.system.exception.ApplicationException {


}
