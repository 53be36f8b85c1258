package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.intra_mart.framework.system.exception.SystemException;

public class ScmParameterCom {

    public ScmParameterCom() {
        // TODO
    }

    public String getUserCharEncoding() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
