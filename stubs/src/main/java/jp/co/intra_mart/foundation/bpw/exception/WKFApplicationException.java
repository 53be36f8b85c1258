package jp.co.intra_mart.foundation.bpw.exception;

public class WKFApplicationException extends jp.co.intra_mart.framework.system.exception.ApplicationException {


}
