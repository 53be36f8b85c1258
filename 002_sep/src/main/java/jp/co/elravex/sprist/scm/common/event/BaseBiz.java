package jp.co.elravex.sprist.scm.common.event;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;

public class BaseBiz {

    public BaseBiz(BaseEvent event) {
        // TODO
    }

    public BaseBiz(BaseBpwEvent event) {
        // TODO
    }

    public void startBiz() {
        throw new UnsupportedOperationException("TODO");
    }

    public void endBiz() {
        throw new UnsupportedOperationException("TODO");
    }

    public void startMethod(String methodName) {
        throw new UnsupportedOperationException("TODO");
    }

    public void endMethod(String methodName) {
        throw new UnsupportedOperationException("TODO");
    }

    public void throwScmSystemException(Exception e) throws ScmSystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void throwScmSystemException(String methodName, Exception e) throws ScmSystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ScmLogComIF getLogCom() {
        throw new UnsupportedOperationException("TODO");
    }
}
