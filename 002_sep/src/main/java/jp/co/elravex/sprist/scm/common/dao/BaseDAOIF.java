package jp.co.elravex.sprist.scm.common.dao;

import java.sql.SQLException;

import jp.co.intra_mart.framework.base.data.DAO;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * DAOインターフェースの基底インターフェース。<br>
 * 各DAOインターフェースはこのインターフェースを継承すること。
 */
public interface BaseDAOIF extends DAO {

    /**
     * DAOのコネクションのトランザクションを確定します。
     * @throws SQLException 確定に失敗した場合
     */
    public void commit() throws SQLException;

    /**
     * DAOのコネクションのトランザクションを取り消します。
     * @throws SQLException 取消しに失敗した場合
     */
    public void rollback() throws SQLException;

    /**
     * 指定したシステムデータベースに接続し、以降のSQLをそのデータベースで実行します。
     * @param connectName システムデータベースの接続ID
     * @throws SystemException 接続に失敗した場合
     */
    public void connectSystemDatabase(String connectName) throws SystemException;

    /**
     * システムデータベースの接続を閉じ、以降のSQLをDAOのコネクションで実行します。
     * @throws SystemException 切断に失敗した場合
     */
    public void closeSystemDatabase() throws SystemException;
}
