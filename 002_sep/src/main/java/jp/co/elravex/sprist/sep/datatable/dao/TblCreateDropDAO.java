/*
 * Removes a data table and its registration. One method drops the table itself, and three delete
 * its rows in SEP_TBL_DETAIL, SEP_M_TBL and SEP_TBL_CATEGORY by table id. Two methods read state
 * first: whether the table exists, and its setup sheet file name from SEP_M_TBL. Every method
 * opens with startDAO, closes with endDAO in finally, and wraps failures with
 * throwScmSystemException. Each call issues one statement and no method calls another, so the
 * caller sets the order. selectMTable must run before deleteMTable, because the file name is gone
 * once the master row is deleted.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class TblCreateDropDAO extends SepDAO implements TblCreateDropDAOIF {
    /**
     * The name is appended straight after DROP TABLE without DataUtil.toSqlString, since it is a
     * table identifier rather than a value. It must therefore already be a valid identifier
     * exactly as written.
     */
    @Override
    public void dropDataTable(String _strTableName) throws ScmSystemException {
        String strMethodName = getClass().getName() + ".dropDataTable";
        @SuppressWarnings("unused")
        ResultSet rs = null;
        try {
            startDAO(strMethodName);// クエリ開始
            // SQL作成
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("DROP TABLE ");
            sbSql.append(_strTableName);
            executeUpdate(sbSql.toString());
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strTableName=" + _strTableName);
        } finally {
            // クエリ終了
            endDAO(strMethodName);
        }
    }

    /**
     * Same check as in the correction DAO: true when the query from
     * DBNativeSqlCom.selectTableCount returns any row, and false for no rows; the row's values are
     * not read.
     */
    @Override
    public boolean existDataTable(String _strTableName) throws ScmSystemException {
        String strMethodName = getClass().getName() + ".existDataTable";
        @SuppressWarnings("unused")
        ResultSet rs = null;
        boolean bResultCount = false;
        try {
            // クエリ開始
            startDAO(strMethodName);
            // SQL作成
            String strSqlquery = DBNativeSqlCom.selectTableCount(new ParameterCom().getGroupUseDB(), _strTableName, getConnectUserName());
            rs = executeQuery(strSqlquery);
            // データを取得
            while (rs.next()) {
                bResultCount = true;
            }

        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strTableName=" + _strTableName);
        } finally {
            endDAO(strMethodName);
        }
        return bResultCount;
    }

    /**
     * SEP_M_TBLの検索を行う.<br>
     *
     * @param _strTableId テーブル番号
     * @return テーブル設定シートファイル名
     * @throws ScmSystemException 全ての例外を包含する例外
     */
    @Override
    public String selectMTable(String _strTableId) throws ScmSystemException {
        String strMethodName = getClass().getName() + ".selectMTable";
        String strTblSetupSheetName = null;
        @SuppressWarnings("unused")
        ResultSet rs = null;

        // データの取得
        try {
            // クエリ開始
            startDAO(strMethodName);

            // SQL作成
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("SELECT ");
            sbSql.append("TBL_SETUP_SHEET_FILE_NAME ");
            sbSql.append("FROM SEP_M_TBL ");
            sbSql.append("WHERE ");
            sbSql.append("TBL_ID = " + DataUtil.toSqlString(_strTableId));

            // クエリ実行
            rs = executeQuery(sbSql.toString());

            // 結果セットを取得する
            while (rs.next()) {
                // If several rows matched, each one overwrites the last, so the final row's name
                // is returned; when nothing matches, the result stays null.
                strTblSetupSheetName = DataUtil.toString(rs.getString("TBL_SETUP_SHEET_FILE_NAME"));
            }
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, null);
        } finally {
            // 終了
            endDAO(strMethodName);
        }

        // 戻り値
        return strTblSetupSheetName;
    }

    /**
     * Removes every column-definition row for the table id. It returns true once executeUpdate
     * completes without an exception, even when zero rows were deleted, so the result does not
     * show how many rows went.
     */
    @Override
    public boolean deleteTableDetail(String _strTableId) throws ScmSystemException {
        boolean boolResult = false;
        String strMethodName = getClass().getName() + ".deleteTableDetail";

        try {
            // クエリ開始
            startDAO(strMethodName);

            // SQL作成
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("DELETE FROM SEP_TBL_DETAIL ");
            sbSql.append("WHERE TBL_ID = " + DataUtil.toSqlString(_strTableId));

            // クエリ実行
            executeUpdate(sbSql.toString());
            // Set only after executeUpdate, so an exception skips this line and boolResult stays
            // false.
            boolResult = true;
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strTableId=" + _strTableId);
        } finally {
            // 終了
            endDAO(strMethodName);
        }

        return boolResult;
    }

    /**
     * SEP_M_TBLのDELETEを行う。<br>
     *
     * @summary テーブル番号の削除
     * @param _strTableId DELETEのキー
     * @throws ScmSystemException 全ての例外を包含する例外
     */
    @Override
    public boolean deleteMTable(String _strTableId) throws ScmSystemException {
        boolean boolResult = false;
        String strMethodName = getClass().getName() + ".deleteMTable";
        try {
            // クエリ開始
            startDAO(strMethodName);

            // SQL作成
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("DELETE FROM SEP_M_TBL ");
            sbSql.append("WHERE TBL_ID = " + DataUtil.toSqlString(_strTableId));

            // クエリ実行
            executeUpdate(sbSql.toString());
            // As with the detail delete, true means the statement ran, not that a master row
            // existed.
            boolResult = true;
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strTableId=" + _strTableId);
        } finally {
            // 終了
            endDAO(strMethodName);
        }
        return boolResult;
    }

    /**
     * SEP_TBL_CATEGORYのDELETEを行う。<br>
     *
     * @param _strTableId DELETEのキー
     * @throws ScmSystemException 全ての例外を包含する例外
     */
    @Override
    public boolean deleteTableCateGory(String _strTableId) throws ScmSystemException {
        boolean boolResult = false;
        String strMethodName = getClass().getName() + ".deleteTableCateGory";
        try {
            // クエリ開始
            startDAO(strMethodName);

            // SQL作成
            StringBuffer sbSql = new StringBuffer();
            sbSql.append("DELETE FROM SEP_TBL_CATEGORY ");
            // SEP_TBL_CATEGORY keys the table by TBL_CD, which holds the same value as
            // SEP_M_TBL.TBL_ID, so this removes the table's links to every category at once.
            sbSql.append("WHERE TBL_CD = " + DataUtil.toSqlString(_strTableId));

            // クエリ実行
            executeUpdate(sbSql.toString());
            boolResult = true;
        } catch (Exception e) {
            throwScmSystemException(strMethodName, e, "_strTableId=" + _strTableId);
        } finally {
            // 終了
            endDAO(strMethodName);
        }
        return boolResult;
    }
}
