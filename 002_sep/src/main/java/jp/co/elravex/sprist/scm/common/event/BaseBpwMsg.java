package jp.co.elravex.sprist.scm.common.event;

import java.util.ArrayList;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

public abstract class BaseBpwMsg {

    protected String getProcessDefCd() {
        throw new UnsupportedOperationException("TODO");
    }

    protected String getVersionCd() {
        throw new UnsupportedOperationException("TODO");
    }

    protected String getProcessCd() {
        throw new UnsupportedOperationException("TODO");
    }

    protected String getActivityCd() {
        throw new UnsupportedOperationException("TODO");
    }

    protected String getLoginUserCd() {
        throw new UnsupportedOperationException("TODO");
    }

    protected String getLoginGroupCd() {
        throw new UnsupportedOperationException("TODO");
    }

    protected Event createEvent(String application, String key) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    protected EventResult dispatchEvent(Event event) throws SystemException, ApplicationException {
        throw new UnsupportedOperationException("TODO");
    }

    protected void startBpw(String bpwApi, String logFunctionId, String logDisposalId) {
        throw new UnsupportedOperationException("TODO");
    }

    protected void endBpw(String bpwApi) {
        throw new UnsupportedOperationException("TODO");
    }

    protected void setKeyInfo(String keyInfo) {
        throw new UnsupportedOperationException("TODO");
    }

    protected String getKeyInfo() {
        throw new UnsupportedOperationException("TODO");
    }

    protected ArrayList getTraceList() {
        throw new UnsupportedOperationException("TODO");
    }

    protected void logException(String message) {
        throw new UnsupportedOperationException("TODO");
    }

    protected void throwSystemException(ScmSystemException e) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    protected void throwSystemException(String methodName, Exception e) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ScmLogComIF getLogCom() {
        throw new UnsupportedOperationException("TODO");
    }
}
