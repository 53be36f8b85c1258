package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.intra_mart.framework.system.exception.SystemException;

public class ScmClassCom {

    public ScmClassCom() {
        // TODO
    }

    public Object executeObjectMethod(Object target, String methodName, Object[] args) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
