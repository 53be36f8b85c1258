package jp.co.elravex.sprist.scm.common.service;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmSession;

public class BaseViewConverter {

    public BaseViewConverter(BaseServiceIF service) {
        // TODO
    }

    public BaseViewConverter(BaseViewConverter other) {
        // TODO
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
}
