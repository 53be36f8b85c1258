package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.intra_mart.framework.system.exception.SystemException;

public class ScmTagCom {

    public static String getDatabaseTag(String selectedDb) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
