package jp.co.elravex.sprist.scm.common.comservice;

import java.util.ArrayList;
import java.util.Date;
import javax.servlet.http.HttpServletRequest;
import jp.co.intra_mart.framework.base.util.UserInfo;

public class ScmLogCom implements ScmLogComIF {

    public static ScmLogCom getInstance() {
        throw new UnsupportedOperationException("TODO");
    }

    public void logTraceInfo(String startTime, ArrayList messages, String sequenceNo) {
        throw new UnsupportedOperationException("TODO");
    }

    public void logAccessInfo(HttpServletRequest request, UserInfo user, String method, String status, String flg) {
        throw new UnsupportedOperationException("TODO");
    }

    public void logGenericInfo(HttpServletRequest request, String startTime, String method) {
        throw new UnsupportedOperationException("TODO");
    }

    public void logExceptionInfo(String methodName, String message, String paramMsg) {
        throw new UnsupportedOperationException("TODO");
    }

    public void logRequestInfo(HttpServletRequest request, String timestamp) {
        throw new UnsupportedOperationException("TODO");
    }

    public void logTimestampBefore(HttpServletRequest request, String timestamp) {
        throw new UnsupportedOperationException("TODO");
    }

    public void logTimestampAfter(HttpServletRequest request, String timestamp) {
        throw new UnsupportedOperationException("TODO");
    }

    public Date logTimestampBefore(HttpServletRequest request, String timestamp, Date startDate) {
        throw new UnsupportedOperationException("TODO");
    }

    public void logTimestampAfter(HttpServletRequest request, String timestamp, Date startDate) {
        throw new UnsupportedOperationException("TODO");
    }

    public void logDisposalResultInfo(String message) {
        throw new UnsupportedOperationException("TODO");
    }

    public void logBatchDisposalResultInfo(String message) {
        throw new UnsupportedOperationException("TODO");
    }
}
