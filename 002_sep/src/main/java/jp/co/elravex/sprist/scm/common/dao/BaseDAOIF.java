package jp.co.elravex.sprist.scm.common.dao;

import java.sql.SQLException;
import jp.co.intra_mart.framework.system.exception.SystemException;

public interface BaseDAOIF extends jp.co.intra_mart.framework.base.data.DAO {

    public void commit() throws SQLException;

    public void rollback() throws SQLException;

    public void connectSystemDatabase(String connectName) throws SystemException;

    public void closeSystemDatabase() throws SystemException;
}
