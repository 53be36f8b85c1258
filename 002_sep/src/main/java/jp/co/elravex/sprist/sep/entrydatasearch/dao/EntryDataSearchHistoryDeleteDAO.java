/*
 * Deletes stored input history and finds which per-item tables hold it. selectTargetTable reads
 * the distinct table names recorded in SEP_INPUT_FORM_SETUP for one form code and version, and
 * deleteData removes the rows of one pattern number and history number from a single named table,
 * so a caller can pass each returned name to deleteData in turn. Both methods bracket their work
 * with startDAO and endDAO and send any exception through throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;

/**
 * 履歴削除処理のデータベースアクセスクラスです。
 *
 */
public class EntryDataSearchHistoryDeleteDAO extends SepDAO implements EntryDataSearchHistoryDeleteDAOIF {

    /**
     * 入力項目の削除を行う
     * 
     * 
     * @param _strTblName 入力項目毎のテーブル名
     * @param _strPttnNo 入力項目パタンNo
     * @param _strHistoryNo 履歴no
     * @throws ScmSystemException Sprist共通例外
     */
    @Override
    public void deleteData(String _strTblName, String _strPttnNo, String _strHistoryNo)
            throws ScmSystemException {

        // The runtime class name plus the method name labels the startDAO/endDAO pair and the
        // error report, so a subclass shows up under its own name.
        String strMethodName = this.getClass().getName() + ".deleteData";
        // クエリ文字列
        String strExecuteQuery = null;
        StringBuffer sb = null;

        try {
            // DAO処理開始宣言
            startDAO(strMethodName);

            sb = new StringBuffer();
            // 入力項目毎のテーブルから該当レコードを削除

            sb.append("DELETE ");
            // The table name goes into the statement exactly as given, with no conversion, so it
            // must be a real table name, such as one returned by selectTargetTable.
            sb.append("FROM " + _strTblName + " ");
            sb.append("WHERE ");
            sb.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
            // The history number is parsed as a BigDecimal first, so "3" becomes the number 3; a
            // null or non-numeric string fails here inside the try and goes to the catch block
            // before any SQL runs.
            sb.append("AND HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(_strHistoryNo)) + " ");

            // DELETE文の実行
            strExecuteQuery = sb.toString();

            // Rows of the same pattern under other history numbers are not touched, and a DELETE
            // that matches no row removes nothing.
            executeUpdate(strExecuteQuery);

        } catch (Exception ex) {
            // The error context names the table and the pattern number but not the history number.
            throwScmSystemException(strMethodName, ex, "_strTblName=" + _strTblName + "," + "_strPttnNo=" + _strPttnNo);
        } finally {
            // DAO処理終了宣言
            endDAO(strMethodName);
        }
    }

    /**
     * 入力項目バージョンに存在する入力項目毎のテーブルを取得する。
     * 
     * 
     * @param _strInputFormCd 入力項目コード
     * @param _strInputFormVersionCd 入力項目バージョンコード
     * @return TargetTable 処理対象テーブルの配列
     * @throws ScmSystemException
     *             Sprist共通例外
     */
    @Override
    public SepInputFormSetupDAOObject[] selectTargetTable(String _strInputFormCd, String _strInputFormVersionCd)
            throws ScmSystemException {

        // メソッド名
        String strMethodName = this.getClass().getName() + ".selectTargetTable";

        // クエリ文字列
        StringBuffer sb = null;
        // ResultSet
        ResultSet rs = null;
        // リスト
        ArrayList list = null;
        // 戻り値
        SepInputFormSetupDAOObject[] result = null;

        try {
            // DAO処理開始宣言
            startDAO(strMethodName);

            sb = new StringBuffer();
            // 選択された入力項目バージョンに存在するすべての入力項目毎のテーブルを入力項目設定情報テーブルから取得する。
            sb.append("SELECT DISTINCT ");
            // DISTINCT merges setup rows that share a table, so each table name appears once, in
            // name order.
            sb.append("INPUT_TBL_NAME ");
            sb.append("FROM ");
            sb.append("SEP_INPUT_FORM_SETUP ");
            // 入力項目コード、入力項目バージョンコードで抽出する
            sb.append("WHERE ");
            sb.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(_strInputFormCd) + " ");
            sb.append("AND INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
            sb.append("ORDER BY ");
            sb.append("INPUT_TBL_NAME ");

            // SELECT文の実行
            rs = executeQuery(sb.toString());
            // 戻り値の用意
            list = new ArrayList();

            // Each row becomes an object with only strINPUT_TBL_NAME filled.
            while (rs.next()) {
                SepInputFormSetupDAOObject temp = new SepInputFormSetupDAOObject();
                // 入力項目毎のテーブルをセット
                temp.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
                list.add(temp);
            }

            // When no setup rows match, the array is empty, not null.
            return (SepInputFormSetupDAOObject[]) list.toArray(new SepInputFormSetupDAOObject[list.size()]);

        } catch (Exception ex) {
            throwScmSystemException(strMethodName, ex, "_strInputFormCd=" + _strInputFormCd + ","
                + "_strInputFormVersionCd=" + _strInputFormVersionCd);
        } finally {
            // DAO処理終了宣言
            endDAO(strMethodName);
        }
        // This line is reached only when the catch path ends without throwing; result is never
        // assigned, so the method then returns null.
        return result;
    }

}
