package jp.co.elravex.sprist.scm.common.bean;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.comservice.ScmSession;
import jp.co.elravex.sprist.scm.common.event.BaseEvent;
import jp.co.elravex.sprist.scm.common.service.BaseServiceIF;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.util.UserInfo;
import jp.co.intra_mart.framework.base.web.bean.HelperBeanException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

public abstract class BaseHelperBean extends jp.co.intra_mart.framework.base.web.bean.HelperBean implements BaseServiceIF {

    public BaseHelperBean() throws HelperBeanException {
        // TODO
    }

    public abstract BaseHelperBeanResult service(BaseHelperBeanParameter param) throws SystemException, ApplicationException, RequestException;

    public BaseEvent createScmEvent(String application, String key, BaseServiceIF service) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void startCheck() throws SystemException {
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

    public void setMessageFlg(boolean flg) {
        throw new UnsupportedOperationException("TODO");
    }

    public ScmSession getScmSession() {
        throw new UnsupportedOperationException("TODO");
    }

    public UserInfo getUserInfo() {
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
