package jp.co.elravex.sprist.scm.common;

import java.util.ArrayList;
import jp.co.intra_mart.framework.system.exception.SystemException;

public class ScmSystemException extends SystemException {

    public ScmSystemException(Exception cause, String methodName, String optionMessage, ArrayList traceList) {
        // TODO
    }

    public String getMethodName() {
        throw new UnsupportedOperationException("TODO");
    }

    public String getOptionMesesage() {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getTraceList() {
        throw new UnsupportedOperationException("TODO");
    }
}
