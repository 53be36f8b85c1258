/*
 * Base class for DAOs. It runs SQL on either the DAO's own connection or a temporarily opened
 * system-database connection, and it queues SELECT statements so they can be closed later.
 * startDAO and endDAO must be called in pairs: startDAO pushes the current count of open
 * statements, and endDAO pops it and closes every statement above it, so a nested DAO method
 * closes only its own statements. Trace entries go to a list that setTraceInfo can share with the
 * caller. SQL text and close errors go to the common log.
 */
package jp.co.elravex.sprist.scm.common.dao;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.intra_mart.foundation.database.DatabaseManager;
import jp.co.intra_mart.framework.base.data.JDBCDAO;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * DAOクラスの基底クラス。<br>
 * DAOのコネクションでのSQLの実行、トランザクションの確定・取消し、システムデータベースへの接続切替えを行います。<br>
 * リスナーから引き継いだトレースリストに、DAOメソッドの開始・終了を記録します。<br>
 * DAOメソッドの中で実行したSELECT文のステートメントは、そのメソッドの終了処理(endDAO)で閉じます。
 */
public class BaseDAO extends JDBCDAO implements BaseDAOIF {

    /** トレースリスト */
    private ArrayList traceList = new ArrayList();

    /** ログ出力用のキー情報 */
    private String strKeyInfo = "";

    /** 開いているステートメント */
    private ArrayList statementList = new ArrayList();

    /** DAOメソッドの開始時点で開いていたステートメントの数(入れ子の呼出し順) */
    private ArrayList startStatementCountList = new ArrayList();

    /** システムデータベースのコネクション(接続していない場合はnull) */
    private Connection systemConnection;

    /**
     * コンストラクタ。
     */
    public BaseDAO() {
        super();
    }

    /**
     * リスナーからトレースリストとキー情報を引き継ぎます。
     * @param traceList トレースリスト(nullの場合はこのDAO用のリストを使用する)
     * @param keyInfo キー情報
     */
    public void setTraceInfo(ArrayList traceList, String keyInfo) {
        // A null list keeps the list created with this object. A non-null list is shared, so
        // entries added here also appear in the caller's list.
        if (traceList != null) {
            this.traceList = traceList;
        }
        this.strKeyInfo = DataUtil.toString(keyInfo);
    }

    /**
     * SELECT文を実行します。<br>
     * 結果セットは、このDAOメソッドの終了処理(endDAO)で閉じられます。
     * @param sql SQL文
     * @return 結果セット
     * @throws SQLException SQLの実行に失敗した場合
     * @throws SystemException コネクションの取得に失敗した場合
     */
    public ResultSet executeQuery(String sql) throws SQLException, SystemException {
        logSql(sql);
        // The statement is not closed here, because closing a JDBC statement also closes its
        // result set; it stays in statementList until endDAO closes it.
        Statement statement = getDBConnection().createStatement();
        statementList.add(statement);
        return statement.executeQuery(sql);
    }

    /**
     * INSERT文、UPDATE文、DELETE文、DDLを実行します。
     * @param sql SQL文
     * @return 処理件数
     * @throws SQLException SQLの実行に失敗した場合
     * @throws SystemException コネクションの取得に失敗した場合
     */
    public long executeUpdate(String sql) throws SQLException, SystemException {
        logSql(sql);
        Statement statement = getDBConnection().createStatement();
        // An update returns a count and no cursor, so its statement is closed at once in finally
        // instead of being queued.
        try {
            return statement.executeUpdate(sql);
        } finally {
            statement.close();
        }
    }

    /**
     * DAOメソッドの開始を記録します。
     * @param methodName メソッド名(パッケージ.クラス.メソッド)
     */
    public void startDAO(String methodName) {
        // Example: an outer method has opened 2 SELECTs and calls an inner DAO method; the inner
        // startDAO pushes 2, so the inner endDAO closes only the statements at index 2 and above.
        startStatementCountList.add(Integer.valueOf(statementList.size()));
        ScmLogCom.addTrace(getLogCom(), null, traceList, "START " + methodName);
    }

    /**
     * DAOメソッドの終了を記録し、このメソッドの中で開いたステートメントを閉じます。
     * @param methodName メソッド名(パッケージ.クラス.メソッド)
     */
    public void endDAO(String methodName) {
        int intStartCount = 0;
        // With no matching startDAO the start count stays 0, so endDAO closes every queued
        // statement.
        if (startStatementCountList.size() > 0) {
            intStartCount = ((Integer) startStatementCountList.remove(startStatementCountList.size() - 1)).intValue();
        }
        // Statements are closed from newest to oldest. A failed close is logged and the loop goes
        // on, so the remaining statements are still closed.
        while (statementList.size() > intStartCount) {
            Statement statement = (Statement) statementList.remove(statementList.size() - 1);
            try {
                statement.close();
            } catch (SQLException e) {
                getLogCom().logExceptionInfo(methodName, e.getMessage(), strKeyInfo);
            }
        }
        ScmLogCom.addTrace(getLogCom(), null, traceList, "END " + methodName);
    }

    /**
     * 例外をScmSystemExceptionに変換し、ログを出力してスローします。<br>
     * ScmSystemExceptionはそのままスローします。
     * @param methodName 発生箇所のメソッド名(パッケージ.クラス.メソッド)
     * @param e 発生した例外
     * @param keyInfo 付加するキー情報(未設定可)
     * @throws ScmSystemException 変換した例外
     */
    public void throwScmSystemException(String methodName, Exception e, String keyInfo) throws ScmSystemException {
        // Example: stored key "A" and argument "B" give "A,B"; an empty stored key gives "B"; an
        // empty argument keeps "A".
        String strOptionMessage = strKeyInfo;
        if (!DataUtil.isNull(keyInfo)) {
            strOptionMessage = DataUtil.isNull(strKeyInfo) ? keyInfo : strKeyInfo + "," + keyInfo;
        }
        throw ScmSystemException.wrap(getLogCom(), e, methodName, strOptionMessage, traceList);
    }

    /**
     * コネクションの接続ユーザ名(スキーマの所有者)を取得します。
     * @return 接続ユーザ名
     * @throws SystemException 取得に失敗した場合
     */
    public String getConnectUserName() throws SystemException {
        try {
            // Goes through getDBConnection, so while a system database is connected this reports
            // that connection's user.
            return getDBConnection().getMetaData().getUserName();
        } catch (SQLException e) {
            throw new SystemException(e.getMessage(), e);
        }
    }

    /**
     * ログコンポーネントのインスタンスを取得します。
     * @return ログコンポーネント
     */
    public ScmLogComIF getLogCom() {
        return ScmLogCom.getInstance();
    }

    /**
     * DAOのコネクションのトランザクションを確定します。
     * @throws SQLException 確定に失敗した場合
     */
    public void commit() throws SQLException {
        // Always acts on the DAO's own connection, even while a system connection is set; work
        // done through the system connection is not committed here.
        getConnection().commit();
    }

    /**
     * DAOのコネクションのトランザクションを取り消します。
     * @throws SQLException 取消しに失敗した場合
     */
    public void rollback() throws SQLException {
        // Like commit, this uses only the DAO's own connection.
        getConnection().rollback();
    }

    /**
     * 指定したシステムデータベースに接続し、以降のSQLをそのデータベースで実行します。
     * @param connectName システムデータベースの接続ID
     * @throws SystemException 接続に失敗した場合
     */
    public void connectSystemDatabase(String connectName) throws SystemException {
        try {
            // Once this is set, getDBConnection returns it for every later executeQuery,
            // executeUpdate and getConnectUserName call.
            systemConnection = DatabaseManager.getInstance().getConnection(connectName);
        } catch (SQLException e) {
            throw new SystemException(e.getMessage(), e);
        }
    }

    /**
     * システムデータベースの接続を閉じ、以降のSQLをDAOのコネクションで実行します。
     * @throws SystemException 切断に失敗した場合
     */
    public void closeSystemDatabase() throws SystemException {
        // With no system connection this does nothing, so it can be called unconditionally during
        // cleanup.
        if (systemConnection == null) {
            return;
        }
        try {
            systemConnection.close();
        } catch (SQLException e) {
            throw new SystemException(e.getMessage(), e);
        } finally {
            // The field is cleared in finally, so even a failed close sends later SQL back to the
            // DAO's connection.
            systemConnection = null;
        }
    }

    /**
     * SQLを実行するコネクションを取得します。<br>
     * システムデータベースに接続している場合はそのコネクション、それ以外はDAOのコネクションです。
     * @return コネクション
     * @throws SQLException コネクションの取得に失敗した場合
     */
    private Connection getDBConnection() throws SQLException {
        if (systemConnection != null) {
            return systemConnection;
        }
        return getConnection();
    }

    /**
     * 実行するSQLを共通ログに出力します。
     * @param sql SQL文
     */
    private void logSql(String sql) {
        // Each SQL string is logged with a millisecond timestamp before it runs, so a failing
        // statement still appears in the log.
        getLogCom().logGenericInfo(null, DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd HH:mm:ss.SSS"), sql);
    }
}
