package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.intra_mart.framework.system.exception.SystemException;

public class ScmSqlExecuteCom {

    public ScmSqlExecuteCom() {
        // TODO
    }

    public void executeSqlFile(String directoryPath, String listFileName) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
