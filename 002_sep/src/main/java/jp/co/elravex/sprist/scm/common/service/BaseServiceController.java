package jp.co.elravex.sprist.scm.common.service;

import java.util.ArrayList;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.comservice.ScmSession;
import jp.co.elravex.sprist.scm.common.event.BaseEvent;
import jp.co.intra_mart.framework.base.util.UserInfo;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

public abstract class BaseServiceController extends jp.co.intra_mart.framework.base.service.ServiceControllerAdapter implements BaseServiceIF {

    protected BaseServiceController() {
        // TODO
    }

    public UserInfo getUserInfo() {
        throw new UnsupportedOperationException("TODO");
    }

    public BaseEvent createScmEvent(String application, String key, BaseServiceIF service) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void startCheck() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void endCheck() {
        throw new UnsupportedOperationException("TODO");
    }

    public void startService(String logFunctionId, String logDisposalId) throws ApplicationException, SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void endService() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setKeyInfo(String keyInfo) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getKeyInfo() {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getTraceList() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setMessageFlg(boolean flg) {
        throw new UnsupportedOperationException("TODO");
    }

    public ScmSession getScmSession() {
        throw new UnsupportedOperationException("TODO");
    }

    public void throwSystemException(ScmSystemException e) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void throwSystemException(String methodName, Exception e) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ScmLogComIF getLogCom() {
        throw new UnsupportedOperationException("TODO");
    }
}
