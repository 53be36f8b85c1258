package jp.co.elravex.sprist.scm.common.comservice;

import java.util.ArrayList;
import java.util.Date;
import javax.servlet.http.HttpServletRequest;
import jp.co.intra_mart.framework.base.util.UserInfo;

public interface ScmLogComIF {

    public void logTraceInfo(String startTime, ArrayList messages, String sequenceNo);

    public void logAccessInfo(HttpServletRequest request, UserInfo user, String method, String status, String flg);

    public void logGenericInfo(HttpServletRequest request, String startTime, String method);

    public void logExceptionInfo(String methodName, String message, String paramMsg);

    public void logRequestInfo(HttpServletRequest request, String timestamp);

    public void logTimestampBefore(HttpServletRequest request, String timestamp);

    public void logTimestampAfter(HttpServletRequest request, String timestamp);

    public Date logTimestampBefore(HttpServletRequest request, String timestamp, Date startDate);

    public void logTimestampAfter(HttpServletRequest request, String timestamp, Date startDate);

    public void logDisposalResultInfo(String message);

    public void logBatchDisposalResultInfo(String message);
}
