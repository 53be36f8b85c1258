package jp.co.elravex.sprist.scm.common.dao;

import java.sql.ResultSet;
import java.sql.SQLException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.intra_mart.framework.system.exception.SystemException;

public class BaseDAO extends jp.co.intra_mart.framework.base.data.JDBCDAO implements BaseDAOIF {

    public BaseDAO() {
        // TODO
    }

    public ResultSet executeQuery(String sql) throws SQLException, SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public long executeUpdate(String sql) throws SQLException, SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void startDAO(String methodName) {
        throw new UnsupportedOperationException("TODO");
    }

    public void endDAO(String methodName) {
        throw new UnsupportedOperationException("TODO");
    }

    public void throwScmSystemException(String methodName, Exception e, String keyInfo) throws ScmSystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getConnectUserName() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ScmLogComIF getLogCom() {
        throw new UnsupportedOperationException("TODO");
    }

    public void commit() throws SQLException {
        throw new UnsupportedOperationException("TODO");
    }

    public void rollback() throws SQLException {
        throw new UnsupportedOperationException("TODO");
    }

    public void connectSystemDatabase(String connectName) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void closeSystemDatabase() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
