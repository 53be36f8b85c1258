package jp.co.elravex.sprist.scm.common.service;

import javax.servlet.http.HttpServletRequest;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.CommonCounterchangeRowControllerObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.comservice.ScmSession;
import jp.co.intra_mart.framework.system.exception.SystemException;

public class BaseControllerConverter {

    public BaseControllerConverter(BaseServiceIF service) {
        // TODO
    }

    protected HttpServletRequest request;

    public CommonCounterchangeRowControllerObject convert(HttpServletRequest request) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void startConvert() {
        throw new UnsupportedOperationException("TODO");
    }

    public void endConvert() {
        throw new UnsupportedOperationException("TODO");
    }

    public void throwScmSystemException(Exception e) throws ScmSystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ScmSession getScmSession() {
        throw new UnsupportedOperationException("TODO");
    }

    public ScmLogComIF getLogCom() {
        throw new UnsupportedOperationException("TODO");
    }
}
