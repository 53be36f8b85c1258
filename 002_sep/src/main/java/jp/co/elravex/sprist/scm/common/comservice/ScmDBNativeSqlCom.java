package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.intra_mart.framework.system.exception.SystemException;

public class ScmDBNativeSqlCom {

    public static final String DBMS_ORACLE = "1";

    public static final String DBMS_POSTGRESQL = "4";

    public static final String DBMS_MSSQL = "3";

    public static final String DBMS_DB2 = "2";

    public static interface AuthDiv { String USER = "01"; String DEPARTMENT = "02"; String ROLL = "03"; String PUBLIC_GROUP = "04"; };

    public static String getDBDiv(String dbProductName) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public static String selectTableCount(String dbName, String tableName, String ownerName) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
