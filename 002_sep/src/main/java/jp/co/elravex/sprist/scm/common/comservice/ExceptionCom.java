package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.intra_mart.foundation.bpw.exception.WKFApplicationException;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;

public class ExceptionCom {

    public static void throwApException(String message) throws ApplicationException {
        throw new UnsupportedOperationException("TODO");
    }

    public static void throwApException(String message, BackServiceInfo backInfo) throws ApplicationException {
        throw new UnsupportedOperationException("TODO");
    }

    public static void throwApException(String message, String backApplicationId, String backServiceId) throws ApplicationException {
        throw new UnsupportedOperationException("TODO");
    }

    public static void throwApExceptionBack(String message, String backApplicationId, String backServiceId) throws ApplicationException {
        throw new UnsupportedOperationException("TODO");
    }

    public static void throwApExceptionClose(String message) throws ApplicationException {
        throw new UnsupportedOperationException("TODO");
    }

    public static void throwApExceptionFrameBack(String message, String backApplicationId, String backServiceId) throws ApplicationException {
        throw new UnsupportedOperationException("TODO");
    }

    public static void throwRqExceptionBack(String message, String backApplicationId, String backServiceId) throws RequestException {
        throw new UnsupportedOperationException("TODO");
    }

    public static void throwRqExceptionClose(String message) throws RequestException {
        throw new UnsupportedOperationException("TODO");
    }

    public static void throwWkfApException(String message) throws WKFApplicationException {
        throw new UnsupportedOperationException("TODO");
    }
}
