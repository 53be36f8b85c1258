/*
 * Reads SEP_BATCH_LOG rows whose LOG_DETAIL_DIV is 01 for a paged result list, and counts the
 * detail rows belonging to one batch. makeSql builds either a COUNT statement or a column list
 * over the same WHERE clause, so selectDataCount and selectData work on the same row set; only the
 * list form gets an ORDER BY, taken from the PageCom sort key and direction when they pass
 * validation. selectData reads every matching row and then copies out one page using the positions
 * PageCom calculates from the total. selectParticularCount counts rows with LOG_DETAIL_DIV 02 and
 * a result division for a given batch log number.
 */
package jp.co.elravex.sprist.sep.system.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepBatchLogDAOObject;

/**
 * portal014 共通画面：バッチ処理実行結果照会DAO
 *
 */
public class PortalBatchIndicateBatchResultDAO extends SepDAO implements PortalBatchIndicateBatchResultDAOIF {

    /**
     * ソートキーが列名として有効か判定
     *
     * @param strSortKey ソートキー
     * @return true：有効、false：無効
     */
    private static boolean isSortKey(String strSortKey) {
        // A sort key is spliced into the ORDER BY text only when it is non-empty and consists
        // solely of ASCII letters, digits, underscores and dots, so "SEP_BATCH_LOG.END_YMDHMS"
        // passes while "END_YMDHMS desc" (it contains a space) fails and the default order is used
        // instead.
        return strSortKey != null && strSortKey.matches("[A-Za-z0-9_.]+");
    }

    /**
     * ソート順が有効か判定
     *
     * @param strSortDiv ソート順
     * @return true：有効、false：無効
     */
    private static boolean isSortDiv(String strSortDiv) {
        // Accepts only asc or desc in any letter case; null or any other text returns false
        // because equalsIgnoreCase returns false for them.
        return "asc".equalsIgnoreCase(strSortDiv) || "desc".equalsIgnoreCase(strSortDiv);
    }

    /**
     * SQL文取得
     *
     * @param blnIsSelectCount：true - 件数取得 , false - 取得
     * @param objPageCom ページ共通
     * @return SQL文
     * @exception ScmSystemException システム例外
     */
    private String makeSql(boolean blnIsSelectCount, PageCom objPageCom) throws ScmSystemException {
        // Label for this helper's own startDAO/endDAO pair, which runs nested inside the calling
        // method's pair.
        String helperInfo = this.getClass().getName() + "." + "makeSql";
        StringBuffer result = null;

        try {
            // DAO処理開始
            startDAO(helperInfo);
            result = new StringBuffer();
            result.append("SELECT ");
            // The count form selects only RECORD_COUNT, which selectDataCount reads by that label;
            // the list form's column names must stay in step with the labels selectData reads.
            if (blnIsSelectCount) {
                // 取得件数を求める場合
                result.append("COUNT(BATCH_LOG_NO) AS RECORD_COUNT ");
            } else {
                // バッチログ番号
                result.append("BATCH_LOG_NO, ");
                // バッチログ明細番号
                result.append("LOG_DETAIL_NO, ");
                // バッチ区分
                result.append("BATCH_DIV, ");
                // ログ詳細区分
                result.append("LOG_DETAIL_DIV, ");
                // 処理日時
                result.append("DISPOSAL_YMDHMS, ");
                // 処理開始日時
                result.append("START_YMDHMS, ");
                // 処理終了日時
                result.append("END_YMDHMS, ");
                // 処理結果区分
                result.append("DISPOSAL_RESULT_DIV, ");
                // 処理コメント
                result.append("DISPOSAL_COMMENT, ");
                // 最終更新日時
                result.append("LAST_UPDATE_YMDHMS ");
            }
            result.append("FROM ");
            result.append("SEP_BATCH_LOG ");
            // The same filter is used by both forms, so the number selectDataCount returns equals
            // the number of rows selectData pages over.
            result.append("WHERE ");
            // ログ詳細区分が01：実行結果
            result.append("LOG_DETAIL_DIV = " + DataUtil.toSqlString("01") + " ");
            // ソート文字列生成
            if (!blnIsSelectCount) {
                // 取得件数を求める場合以外
                if ((objPageCom == null) || (DataUtil.isNull(objPageCom.getSortKey()) == true)
                        || !isSortKey(objPageCom.getSortKey())) {
                    // ソートキーが渡されていない場合（デフォルト：バッチログ番号昇順）
                    if (!isSortDiv(objPageCom.getSortDiv())) {
                        // Writes the default back into the caller's PageCom, so the direction
                        // chosen here remains on that object after the call.
                        objPageCom.setSortDiv("asc");
                    }
                    result.append("ORDER BY ");
                    // With no usable key the list is ordered by batch log number; for example a
                    // sort div of "DESC" gives ORDER BY SEP_BATCH_LOG.BATCH_LOG_NO DESC.
                    result.append("SEP_BATCH_LOG.BATCH_LOG_NO " + objPageCom.getSortDiv() + " ");
                } else {
                    // ソートキーが渡されている場合
                    result.append("ORDER BY " + objPageCom.getSortKey() + " ");
                    // With a valid key but an invalid direction, no direction is written at all
                    // rather than asc, so the database default applies to this key.
                    if (isSortDiv(objPageCom.getSortDiv())) {
                        result.append(" " + objPageCom.getSortDiv());
                    }
                    // The comparison is exact, so a key of "BATCH_LOG_NO" without the table prefix
                    // still gets the secondary key; for example key BATCH_DIV with div desc yields
                    // ORDER BY BATCH_DIV desc, SEP_BATCH_LOG.BATCH_LOG_NO desc, putting rows with
                    // equal BATCH_DIV in batch log number order.
                    if (!objPageCom.getSortKey().equals("SEP_BATCH_LOG.BATCH_LOG_NO")) {
                        // ソートキーがバッチログ番号以外
                        result.append(", SEP_BATCH_LOG.BATCH_LOG_NO ");
                        // ソート順指定
                        if (isSortDiv(objPageCom.getSortDiv())) {
                            result.append(" " + objPageCom.getSortDiv());
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Exceptions are handed to throwScmSystemException with this label and an empty
            // message.
            throwScmSystemException(helperInfo, ex, "");
        } finally {
            endDAO(helperInfo);
        }
        return result.toString();
    }

    /**
     * 情報取得
     *
     * @param objPageCom ページ共通
     * @return レコード件数
     * @exception ScmSystemException システム例外
     */
    @Override
    public long selectDataCount(PageCom objPageCom) throws ScmSystemException {
        String helperInfo = this.getClass().getName() + "." + "selectDataCount";
        // recordset
        ResultSet rset = null;
        long result = 0;

        try {
            // DAO処理開始
            startDAO(helperInfo);
            // The count form never reads objPageCom, so the sort settings have no effect here.
            rset = executeQuery(makeSql(true, objPageCom));
            if (rset.next()) {
                // result stays 0 if no row comes back.
                result = rset.getLong("RECORD_COUNT");
            }
        } catch (Exception ex) {
            throwScmSystemException(helperInfo, ex, "");
        } finally {
            endDAO(helperInfo);
        }
        return result;
    }

    /**
     * 情報取得
     *
     * @param objPageCom ページ共通
     * @return バッチログテーブルDAOオブジェクト配列
     * @exception ScmSystemException システム例外
     */
    @Override
    public SepBatchLogDAOObject[] selectData(PageCom objPageCom) throws ScmSystemException {
        String helperInfo = this.getClass().getName() + "." + "selectData";
        // recordset
        ResultSet rset = null;
        // バッチログテーブルDAOオブジェクトリスト
        ArrayList<SepBatchLogDAOObject> objDAOList = null;
        SepBatchLogDAOObject[] result = null;
        int i = 0;
        long lngStart = 0;
        long lngEnd = 0;

        try {
            // DAO処理開始
            startDAO(helperInfo);
            // Paging is done in memory after all matching rows are read, so this ORDER BY decides
            // which rows fall on each page.
            rset = executeQuery(makeSql(false, objPageCom));
            objDAOList = new ArrayList<SepBatchLogDAOObject>();
            while (rset.next()) {
                SepBatchLogDAOObject objDAO = new SepBatchLogDAOObject();

                objDAO.strBATCH_LOG_NO = DataUtil.toString(rset.getString("BATCH_LOG_NO"));
                objDAO.bdecLOG_DETAIL_NO = NumberUtil.toNumberTypeZero(rset.getBigDecimal("LOG_DETAIL_NO"));
                objDAO.strBATCH_DIV = DataUtil.toString(rset.getString("BATCH_DIV"));
                objDAO.strLOG_DETAIL_DIV = DataUtil.toString(rset.getString("LOG_DETAIL_DIV"));
                objDAO.strDISPOSAL_YMDHMS = DataUtil.toString(rset.getString("DISPOSAL_YMDHMS"));
                objDAO.strSTART_YMDHMS = DataUtil.toString(rset.getString("START_YMDHMS"));
                objDAO.strEND_YMDHMS = DataUtil.toString(rset.getString("END_YMDHMS"));
                objDAO.strDISPOSAL_RESULT_DIV = DataUtil.toString(rset.getString("DISPOSAL_RESULT_DIV"));
                objDAO.strDISPOSAL_COMMENT = DataUtil.toString(rset.getString("DISPOSAL_COMMENT"));
                objDAO.strLAST_UPDATE_YMDHMS = DataUtil.toString(rset.getString("LAST_UPDATE_YMDHMS"));

                objDAOList.add(objDAO);
            }
            // With no matching rows result stays null, so callers receive null rather than an
            // empty array.
            if (objDAOList.size() > 0) {
                // PageCom derives the page bounds from the total row count; the loop treats
                // lngStart as the first index taken and lngEnd as one past the last, so bounds 20
                // and 30 over 45 rows copy list entries 20 to 29 into a 10-element array.
                lngStart = objPageCom.PageStartPosCalc(objDAOList.size());
                lngEnd = objPageCom.PageEndPosCalc(objDAOList.size());

                // Narrowed to int for the array length and the list indices; both bounds must lie
                // within the list size, or get throws and the failure goes to the catch.
                i = (int)(lngEnd - lngStart);
                result = new SepBatchLogDAOObject[i];

                for (int j = 0; j < i; j++) {
                    SepBatchLogDAOObject objDAO = objDAOList.get((int)lngStart + j);

                    result[j] = objDAO;
                }
            }
        } catch (Exception ex) {
            throwScmSystemException(helperInfo, ex, "");
        } finally {
            endDAO(helperInfo);
        }
        return result;
    }

    /**
     * バッチログテーブルステータス情報取得
     *
     * @param strBatchLogNo 取得条件となるバッチログ番号
     * @return レコード件数
     * @exception ScmSystemException システム例外
     */
    @Override
    public long selectParticularCount(String strBatchLogNo) throws ScmSystemException {
        String helperInfo = this.getClass().getName() + "." + "selectParticularCount";
        // recordset
        ResultSet rset = null;
        long result = 0;
        // SQL文
        StringBuffer sbuSQL = null;

        try {
            // DAO処理開始
            startDAO(helperInfo);
            // SQL生成
            sbuSQL = new StringBuffer();
            sbuSQL.append("SELECT ");
            sbuSQL.append("COUNT(BATCH_LOG_NO) AS RECORD_COUNT ");
            sbuSQL.append("FROM ");
            sbuSQL.append("SEP_BATCH_LOG ");
            // This filter matches the one the detail DAO's makeSql uses for a batch log number
            // (detail division 02 and a non-null result division), so the count equals the number
            // of rows that detail list covers for the batch.
            sbuSQL.append("WHERE ");
            // バッチログ番号
            sbuSQL.append("BATCH_LOG_NO = " + DataUtil.toSqlString(strBatchLogNo) + " ");
            // ログ詳細区分
            sbuSQL.append("AND LOG_DETAIL_DIV = " + DataUtil.toSqlString("02") + " ");
            // 処理結果区分
            sbuSQL.append("AND DISPOSAL_RESULT_DIV IS NOT NULL ");
            rset = executeQuery(sbuSQL.toString());
            if (rset.next()) {
                // result stays 0 if no row is returned.
                result = rset.getLong("RECORD_COUNT");
            }
        } catch (Exception ex) {
            throwScmSystemException(helperInfo, ex, "");
        } finally {
            endDAO(helperInfo);
        }
        return result;
    }

}
