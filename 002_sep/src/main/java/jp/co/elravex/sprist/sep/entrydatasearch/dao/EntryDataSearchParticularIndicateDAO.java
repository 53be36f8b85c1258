/*
 * Looks up which input form version a stored entry pattern uses. selectEntryBasicData runs one
 * SELECT on SEP_ENTRY_BASIC_DATA for the pattern number, limited to history number 0 and delete
 * flag "0". It wraps the first row's version code in a SepEntryBasicDataDAOObject and leaves the
 * object's other fields unset.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;

/**
 * 入力データ検索詳細画面処理のデータベースアクセスクラスです。
 * 
 *
 */
public class EntryDataSearchParticularIndicateDAO extends SepDAO implements EntryDataSearchParticularIndicateDAOIF {

    /**
     * データの取得を行います。
     * <p>
     * 引数で入力データのパターンNOを渡し、入力項目バージョンを取得する。
     * </p>
     * 
     * @param _strPttnNo 入力データパタンNo
     * @return SepEntryBasicDataDAOObject 入力内容の基本データ情報テーブルDAOオブジェクト
     * @throws ScmSystemException Sprist共通例外
     */
    @Override
    public SepEntryBasicDataDAOObject selectEntryBasicData(String _strPttnNo)
        throws ScmSystemException {

        // メソッド名
        String strMethodName = this.getClass().getName() + ".selectEntryBasicData";
        // クエリ文字列
        StringBuffer sb = null;
        // データベースアクセス結果
        ResultSet rs = null;
        // 戻り値
        SepEntryBasicDataDAOObject result = null;

        try {
            // DAO処理開始宣言
            startDAO(strMethodName);

            // SQL文作成
            sb = new StringBuffer();
            // バージョンデータを取得
            sb.append("SELECT ");
            sb.append("INPUT_FORM_VERSION_CD ");

            sb.append("FROM ");
            sb.append("SEP_ENTRY_BASIC_DATA ");

            // パターンNO、履歴番号「0」、削除フラグ「0」で抽出
            sb.append("WHERE ");
            sb.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
            // History number 0 is passed as a long and the delete flag as the string "0", so only
            // the non-deleted row with history number 0 can match.
            sb.append("AND HISTORY_NO = " + DataUtil.toSqlString(0L) + " ");
            sb.append("AND DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

            // SELECT文の実行
            String strExecuteQuery = sb.toString();
            rs = executeQuery(strExecuteQuery);

            // SELECT結果の格納とDAOの引数の生成
            if (rs.next()) {
                // Only the first row is read. When no row matches, result stays null, so callers
                // must handle a null return for a missing or deleted pattern.
                result = new SepEntryBasicDataDAOObject();
                result.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
            }

        } catch (Exception ex) {
            // Any failure, including a SQL error, ends up here, with the pattern number as
            // context.
            throwScmSystemException(strMethodName, ex, "_strPttnNo=" + _strPttnNo);
        } finally {
            // DAO処理終了宣言
            endDAO(strMethodName);
        }
        return (result);
    }

}
