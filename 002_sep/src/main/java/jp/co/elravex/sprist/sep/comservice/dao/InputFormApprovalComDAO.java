/*
 * Reads and writes the approval-section tables behind input forms: per-form approval output
 * settings, per-activity output settings, per-form process settings, registered basic data, and
 * approval detail rows keyed by pattern and history number. Every method builds one SQL string in
 * a StringBuffer, appending column names and values converted by DataUtil, then runs it through
 * executeQuery or executeUpdate from SepDAO. Query methods walk the ResultSet and copy each column
 * into a fresh DAO object, keeping either the first row or every row in an array. The methods
 * share no instance state, so each call stands alone. Failures are logged through SepLogCom and
 * rethrown as DataAccessException, except in selectInputFormActivity, which hands them to
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalActDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * 入力フォーム承認DAO<br>
 */
public class InputFormApprovalComDAO extends SepDAO implements InputFormApprovalComDAOIF {

    /**
     * 入力フォーム承認情報を取得する。
     *
     */
    @Override
    public SepInputFormApprovalDAOObject selectInputFormApproval (String _strInputFormCd, String _strInputFormVersionCd, String _strProcessDefCd) throws DataAccessException {

        //メソッド名
        String LS_METHOD_NAME = this.getClass().getName() + ".selectInputFormApproval";

        //SQL実行結果
        ResultSet result = null;

        // Stays null unless at least one row matches, so callers get null rather than an empty
        // object when no setting exists for the three keys.
        SepInputFormApprovalDAOObject  sepInputFormApprovalDAOObject = null;

        // Any exception from building, running or reading the query, including a runtime one, is
        // caught below, logged with the three key values and rethrown as DataAccessException.
        try {

            //SQLステートメントの作成
            StringBuffer sbSQL = new StringBuffer();
            // The select list must name every column read back by name below; a column added to
            // the mapping but not here makes the ResultSet lookup fail at runtime.
            sbSQL.append("SELECT ");
            sbSQL.append("INPUT_FORM_CD, ");                   // 入力ﾌｫｰﾑｺｰﾄﾞ
            sbSQL.append("INPUT_FORM_VERSION_CD, ");           // 入力ﾌｫｰﾑﾊﾞｰｼﾞｮﾝｺｰﾄﾞ
            sbSQL.append("PROCESS_DEF_CD, ");                  // プロセス定義コード
            sbSQL.append("APPROVAL_OUTPUT_SETUP_DIV, ");       // 承認部出力設定区分
            sbSQL.append("APPROVAL_DATE_OUTPUT_FLG, ");        // 承認日出力フラグ
            sbSQL.append("APPROVAL_DATE_ORDER_NO, ");          // 承認日出力順
            sbSQL.append("APPROVAL_ORGN_OUTPUT_FLG, ");        // 部門出力フラグ
            sbSQL.append("APPROVAL_ORGN_ORDER_NO, ");          // 部門出力順
            sbSQL.append("APPROVAL_POST_OUTPUT_FLG, ");        // 役職出力フラグ
            sbSQL.append("APPROVAL_POST_ORDER_NO, ");          // 役職出力順
            sbSQL.append("APPROVAL_USER_OUTPUT_FLG, ");        // ﾕｰｻﾞｰ出力フラグ
            sbSQL.append("APPROVAL_USER_ORDER_NO, ");          // ﾕｰｻﾞｰ出力順
            sbSQL.append("APPROVAL_DISPOSAL_OUTPUT_FLG, ");    // 処理出力フラグ
            sbSQL.append("APPROVAL_DISPOSAL_ORDER_NO, ");      // 処理出力順
            sbSQL.append("APPROVAL_RESULT_OUTPUT_FLG, ");      // 承認結果出力フラグ
            sbSQL.append("APPROVAL_RESULT_ORDER_NO, ");        // 承認結果出力順
            sbSQL.append("APPROVAL_COMMENT_OUTPUT_FLG, ");     // 承認ｺﾒﾝﾄ出力フラグ
            sbSQL.append("APPROVAL_COMMENT_ORDER_NO, ");       // 承認ｺﾒﾝﾄ出力順
            sbSQL.append("APPROVAL_OUTPUT_DIRECTION_DIV, ");   // 承認部出力方向区分
            sbSQL.append("APPROVAL_OUTPUT_SHEET_NAME, ");      // 承認部出力ｼｰﾄ名
            sbSQL.append("APPROVAL_OUTPUT_CELL_POSITION, ");   // 承認部出力起点ｾﾙ位置
            // The last select column has no trailing comma, so FROM can follow directly.
            sbSQL.append("ALL_APPOROVAL_HISTORY_IND_FLG ");    // 全承認履歴表示フラグ
            sbSQL.append("FROM ");

            sbSQL.append( "SEP_INPUT_FORM_APPROVAL" );
            sbSQL.append(" ");

            sbSQL.append("WHERE ");
            // Each key is converted by DataUtil.toSqlString and written into the statement text; a
            // row must match all three keys to qualify.
            sbSQL.append( "INPUT_FORM_CD" ).append(" = " ).append(DataUtil.toSqlString(_strInputFormCd)).append(" ");
            sbSQL.append( "AND " ).append( "INPUT_FORM_VERSION_CD" ).append(" = " ).append(DataUtil.toSqlString(_strInputFormVersionCd)).append(" ");
            sbSQL.append( "AND " ).append( "PROCESS_DEF_CD" ).append(" = " ).append(DataUtil.toSqlString(_strProcessDefCd)).append(" ");

            //SQL実行
            result = executeQuery( sbSQL.toString( ) );

            // The loop body ends in break, so at most one row is read. The query has no ORDER BY,
            // so when several rows match, the database decides which comes first.
            while( result.next( ) ) {

                sepInputFormApprovalDAOObject = new SepInputFormApprovalDAOObject();
                sepInputFormApprovalDAOObject.strINPUT_FORM_CD                  = DataUtil.toString( result.getString( "INPUT_FORM_CD" ) );
                sepInputFormApprovalDAOObject.strINPUT_FORM_VERSION_CD          = DataUtil.toString( result.getString( "INPUT_FORM_VERSION_CD" ) );
                sepInputFormApprovalDAOObject.strPROCESS_DEF_CD                 = DataUtil.toString( result.getString( "PROCESS_DEF_CD" ) );
                sepInputFormApprovalDAOObject.strAPPROVAL_OUTPUT_SETUP_DIV      = DataUtil.toString( result.getString( "APPROVAL_OUTPUT_SETUP_DIV" ) );
                sepInputFormApprovalDAOObject.strAPPROVAL_DATE_OUTPUT_FLG       = DataUtil.toString( result.getString( "APPROVAL_DATE_OUTPUT_FLG" ) );
                // Order-number columns are read as BigDecimal and passed through
                // NumberUtil.toNumberTypeZero, while code and flag columns go through
                // DataUtil.toString. The same split holds for every flag and order pair below.
                sepInputFormApprovalDAOObject.bdecAPPROVAL_DATE_ORDER_NO        = NumberUtil.toNumberTypeZero( result.getBigDecimal( "APPROVAL_DATE_ORDER_NO" ) );
                sepInputFormApprovalDAOObject.strAPPROVAL_ORGN_OUTPUT_FLG       = DataUtil.toString( result.getString( "APPROVAL_ORGN_OUTPUT_FLG" ) );
                sepInputFormApprovalDAOObject.bdecAPPROVAL_ORGN_ORDER_NO        = NumberUtil.toNumberTypeZero( result.getBigDecimal( "APPROVAL_ORGN_ORDER_NO" ) );
                sepInputFormApprovalDAOObject.strAPPROVAL_POST_OUTPUT_FLG       = DataUtil.toString( result.getString( "APPROVAL_POST_OUTPUT_FLG" ) );
                sepInputFormApprovalDAOObject.bdecAPPROVAL_POST_ORDER_NO        = NumberUtil.toNumberTypeZero( result.getBigDecimal( "APPROVAL_POST_ORDER_NO" ) );
                sepInputFormApprovalDAOObject.strAPPROVAL_USER_OUTPUT_FLG       = DataUtil.toString( result.getString( "APPROVAL_USER_OUTPUT_FLG" ) );
                sepInputFormApprovalDAOObject.bdecAPPROVAL_USER_ORDER_NO        = NumberUtil.toNumberTypeZero( result.getBigDecimal( "APPROVAL_USER_ORDER_NO" ) );
                sepInputFormApprovalDAOObject.strAPPROVAL_DISPOSAL_OUTPUT_FLG     = DataUtil.toString( result.getString( "APPROVAL_DISPOSAL_OUTPUT_FLG" ) );
                sepInputFormApprovalDAOObject.bdecAPPROVAL_DISPOSAL_ORDER_NO       = NumberUtil.toNumberTypeZero( result.getBigDecimal( "APPROVAL_DISPOSAL_ORDER_NO" ) );
                sepInputFormApprovalDAOObject.strAPPROVAL_RESULT_OUTPUT_FLG     = DataUtil.toString( result.getString( "APPROVAL_RESULT_OUTPUT_FLG" ) );
                sepInputFormApprovalDAOObject.bdecAPPROVAL_RESULT_ORDER_NO      = NumberUtil.toNumberTypeZero( result.getBigDecimal( "APPROVAL_RESULT_ORDER_NO" ) );
                sepInputFormApprovalDAOObject.strAPPROVAL_COMMENT_OUTPUT_FLG    = DataUtil.toString( result.getString( "APPROVAL_COMMENT_OUTPUT_FLG" ) );
                sepInputFormApprovalDAOObject.bdecAPPROVAL_COMMENT_ORDER_NO     = NumberUtil.toNumberTypeZero( result.getBigDecimal( "APPROVAL_COMMENT_ORDER_NO" ) );
                sepInputFormApprovalDAOObject.strAPPROVAL_OUTPUT_DIRECTION_DIV  = DataUtil.toString( result.getString( "APPROVAL_OUTPUT_DIRECTION_DIV" ) );
                sepInputFormApprovalDAOObject.strAPPROVAL_OUTPUT_SHEET_NAME    = DataUtil.toString( result.getString( "APPROVAL_OUTPUT_SHEET_NAME" ) );
                sepInputFormApprovalDAOObject.strAPPROVAL_OUTPUT_CELL_POSITION  = DataUtil.toString( result.getString( "APPROVAL_OUTPUT_CELL_POSITION" ) );
                sepInputFormApprovalDAOObject.strALL_APPOROVAL_HISTORY_IND_FLG  = DataUtil.toString(result.getString("ALL_APPOROVAL_HISTORY_IND_FLG"));

                // Leaving after the first row makes this while loop act as an if.
                break;
            }

        } catch ( Exception e ) {
            // The message and all three keys are logged before wrapping, so the log shows which
            // form, version and process definition failed. The wrapped exception holds only the
            // original message and cause.
            SepLogCom.getInstance().logExceptionInfo( LS_METHOD_NAME, e.getMessage( ) ,
                    "_strInputFormCd=" + _strInputFormCd +
                    ",_strInputFormVersionCd=" + _strInputFormVersionCd +
                    ",_strProcessDefCd=" + _strProcessDefCd);
            throw new DataAccessException( e.getMessage( ), e );
        }

        // Null when no row matched; otherwise the single mapped row.
        return sepInputFormApprovalDAOObject;
    }

    /**
     * [概 要] 指定されたアクティビティの承認部出力設定を取得する
     * @param  InputFormCd String 入力フォームコード
     * @param  InputFormVersionCd String 入力フォームバージョンコード
     * @param  processDefCd String プロセス定義コード
     * @param  processCd String 入力フォームプロセスコード
     * @param  activityCd String アクティビティコード
     * @return SepInputFormApprovalActDAOObject[] 該当レコードの配列（詳細No順）
     * @throws ScmSystemException
     */
    @Override
    public SepInputFormApprovalActDAOObject[] selectInputFormActivity(String
                                                                 InputFormCd,
                                                                 String
                                                                 InputFormVersionCd,
                                                                 String
                                                                 processDefCd,
                                                                 String
                                                                 processCd,
                                                                 String
                                                                 activityCd) throws
            ScmSystemException {

        //メソッド名
        String LS_METHOD_NAME = this.getClass().getName() + ".selectInputFormActivity";

        //SQL実行結果
        ResultSet result = null;

        // Stays null only if the try block fails before the array is assigned; a query that
        // finishes always produces an array.
        SepInputFormApprovalActDAOObject[] sepInputFormApprovalActDAOObject = null;

        try {

            //SQLステートメントの作成
            StringBuffer sbSQL = new StringBuffer();
            sbSQL.append("SELECT ");
            // Only four columns are selected. The returned objects therefore get just the activity
            // code and the output-article, sheet and cell settings, and their other fields are not
            // set here.
            sbSQL.append("APPROVAL_ACTIVITY_CD, "); // 承認部対象ｱｸﾃｨﾋﾞﾃｨｺｰﾄﾞ
            sbSQL.append("APPROVAL_OUTPUT_ARTICLE_DIV, "); // 承認部出力項目区分
            sbSQL.append("APPROVAL_OUTPUT_SHEET_NAME, "); // 承認部出力ｼｰﾄ名
            sbSQL.append("APPROVAL_OUTPUT_CELL_POSITION "); // 承認部出力起点ｾﾙ位置

            sbSQL.append("FROM ");
            sbSQL.append( "SEP_INPUT_FORM_APPROVAL_ACT" );
            sbSQL.append(" ");

            sbSQL.append( "WHERE ");
            sbSQL.append( "INPUT_FORM_CD" );
            // These keys go through DataUtil.toSqlStringWhere, not the toSqlString used by the
            // other form-setting queries. All five keys must match, which narrows the rows to one
            // activity of one form process.
            sbSQL.append( " =  " ).append(DataUtil.toSqlStringWhere(InputFormCd)).append(" ");
            sbSQL.append( "AND " ).append( "INPUT_FORM_VERSION_CD" );
            sbSQL.append( " =  " ).append(DataUtil.toSqlStringWhere(InputFormVersionCd)).append(" ");
            sbSQL.append( "AND " ).append( "PROCESS_DEF_CD" );
            sbSQL.append( " =  " ).append(DataUtil.toSqlStringWhere(processDefCd)).append(" ");
            sbSQL.append( "AND " ).append( "INPUT_FORM_PROCESS_CD" );
            sbSQL.append( " =  " ).append(DataUtil.toSqlStringWhere(processCd)).append(" ");
            sbSQL.append( "AND " ).append( "APPROVAL_ACTIVITY_CD" );
            sbSQL.append( " =  " ).append(DataUtil.toSqlStringWhere(activityCd)).append(" ");

            // Sorting by INPUT_FORM_ACTIVITY_DETAIL_NO gives the array its detail-number order,
            // even though that column is not in the select list.
            sbSQL.append( "ORDER BY " );
            sbSQL.append("INPUT_FORM_ACTIVITY_DETAIL_NO").append(" " );

            //SQL実行
            result = executeQuery( sbSQL.toString() );
            // Rows go into a list first because their count is unknown until the ResultSet is
            // exhausted.
            ArrayList list = new ArrayList();

            while( result.next( ) ) {
                // A new object is created for each row. Reusing one instance would leave every
                // array element holding the last row's values.
                SepInputFormApprovalActDAOObject curObject = new SepInputFormApprovalActDAOObject();
                curObject.strAPPROVAL_ACTIVITY_CD = DataUtil.toString(
                        result.getString( "APPROVAL_ACTIVITY_CD" ));
                curObject.strAPPROVAL_OUTPUT_ARTICLE_DIV = DataUtil.toString(
                        result.getString( "APPROVAL_OUTPUT_ARTICLE_DIV" ));
                curObject.strAPPROVAL_OUTPUT_SHEET_NAME = DataUtil.toString(
                        result.getString( "APPROVAL_OUTPUT_SHEET_NAME" ));
                curObject.strAPPROVAL_OUTPUT_CELL_POSITION = DataUtil.toString(
                        result.getString( "APPROVAL_OUTPUT_CELL_POSITION" ));

                list.add(curObject);
            }

            // toArray with a list-sized array gives a zero-length array when no row matched. So,
            // unlike selectEntryBasicData, this method does not signal an empty result with null.
            sepInputFormApprovalActDAOObject = (
                    SepInputFormApprovalActDAOObject[]) list.
                    toArray(new
                            SepInputFormApprovalActDAOObject[list.size()]);

        } catch ( Exception e ) {
            // Failure handling goes to throwScmSystemException from SepDAO. The context passed to
            // it names only the form code and version, not the process definition, process or
            // activity codes.
            throwScmSystemException(LS_METHOD_NAME, e,
                                    "_strInputFormCd=" + InputFormCd +
                                    ",_strInputFormVersionCd=" + InputFormVersionCd );
        }

        return sepInputFormApprovalActDAOObject;
    }

    /**
     * 【概 要】承認部の明細データを登録する。
     * @param    object  SepEntryBasicApprovalDAOObject[] 登録データ
     * @throws DataAccessException
     */
        @Override
        public void insertEntryBasicApproval(SepEntryBasicApprovalDAOObject[] object) throws DataAccessException {
            //メソッド名
            String LS_METHOD_NAME = this.getClass().getName() + ".insertActivityData";

            // A failure on any element lands in the catch below, including a NullPointerException
            // from a null array or a null element.
            try {
                // One INSERT is built and executed for each element, in array order. If element 3
                // of 5 fails, the inserts for elements 0 to 2 have already been executed, and this
                // method does not remove them. An empty array sends no statement at all.
                for (int i = 0; i < object.length; i++) {

                    //SQLステートメントの作成
                    StringBuffer sbSQL = new StringBuffer();
                    // The column list and the VALUES list below must keep the same order and
                    // count, fifteen entries each. Moving an entry on one side only would store
                    // values in the wrong columns.
                    sbSQL.append("INSERT INTO " )
                            .append("SEP_ENTRY_BASIC_APPROVAL")
                            .append(" ( ");
                    sbSQL.append("PTTN_NO").append(", ");            // パターンNo
                    sbSQL.append("HISTORY_NO").append(", ");            // 履歴No
                    sbSQL.append("INPUT_FORM_APPROVAL_DETAIL_NO").
                            append(", "); // 入力フォーム承認詳細No
                    sbSQL.append("TARGET_PROCESS_DEF_CD").
                            append(", "); // 対象プロセス定義コード
                    sbSQL.append("TARGET_PROCESS_DEF_VERSION_CD").
                            append(", "); // 対象プロセス定義バージョンコード
                    sbSQL.append("TARGET_PROCESS_CD").append(", "); // 対象プロセスコード
                    sbSQL.append("TARGET_ACTIVITY_CD").append(", "); // 対象アクティビティコード
                    sbSQL.append("DISPOSAL_YMD").append(", "); // 処理日付
                    sbSQL.append("COMPANY_CD").append(", "); // 会社コード
                    sbSQL.append("ORGN_CD").append(", "); // 部門コード
                    sbSQL.append("DISPOSAL_USER_CD").append(", "); // 処理ユーザコード
                    sbSQL.append("APPROVAL_TYPE_DIV").append(", "); // 承認種別区分
                    sbSQL.append("APPROVAL_COMMENT").append(", "); // 承認コメント
                    sbSQL.append("LAST_UPDATE_USER_CD").append(", "); // 最終更新ユーザコード
                    // Only the last column is followed by a space instead of a comma, which keeps
                    // the list valid before the closing parenthesis.
                    sbSQL.append("LAST_UPDATE_YMDHMS").append(" "); // 最終更新日付時分秒
                    sbSQL.append(") VALUES ( ");
                    // DataUtil.toSqlStringValue turns each value into literal text for the
                    // statement. It receives both String codes and numbers: HISTORY_NO and
                    // INPUT_FORM_APPROVAL_DETAIL_NO come from the bdec fields.
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].strPTTN_NO)).append(", "); // パターンNo
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].bdecHISTORY_NO)).append(", "); // 履歴No
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].
                                                           bdecINPUT_FORM_APPROVAL_DETAIL_NO)).
                            append(", "); // 入力フォーム承認詳細No
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].
                                                           strTARGET_PROCESS_DEF_CD)).
                            append(", "); // 対象プロセス定義コード
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].
                                                           strTARGET_PROCESS_DEF_VERSION_CD)).
                            append(", "); // 対象プロセス定義バージョンコード
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].
                                                           strTARGET_PROCESS_CD)).
                            append(", "); // 対象プロセスコード
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].
                                                           strTARGET_ACTIVITY_CD)).
                            append(", "); // 対象アクティビティコード
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].strDISPOSAL_YMD)).
                            append(", "); // 処理日付
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].strCOMPANY_CD)).
                            append(", "); // 会社コード
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].strORGN_CD)).
                            append(", "); // 部門コード
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].
                                                           strDISPOSAL_USER_CD)).
                            append(", "); // 処理ユーザ
                    
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].
                                                           strAPPROVAL_TYPE_DIV)).
                            append(", "); // 承認種別区分
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].
                                                           strAPPROVAL_COMMENT)).
                            append(", "); // 承認コメント
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].
                                                           strLAST_UPDATE_USER_CD)).
                            append(", "); // 最終更新ユーザコード
                    sbSQL.append(DataUtil.toSqlStringValue(object[i].
                                                           strLAST_UPDATE_YMDHMS)).
                            append(" "); // 最終更新日付時分秒
                    // Closes VALUES; as in the column list, the last value ends with a space, not
                    // a comma.
                    sbSQL.append(") ");
                    
                    //SQL実行
                    executeUpdate(sbSQL.toString( ));
                }
            } catch (Exception e) {
                // Only the message is logged, with no row data, so the log does not show which
                // element failed.
                SepLogCom.getInstance().logExceptionInfo( LS_METHOD_NAME, e.getMessage(), "" );
                throw new DataAccessException( e.getMessage( ), e );
            }
        }


        /**
         * 【概 要】承認部の明細データを削除する。
         * @param    pttnNo        パターン№
         * @param    historyNo     履歴№
         * @throws DataAccessException
         */
            @Override
            public void deleteEntryBasicApproval(String pttnNo , long historyNo) throws DataAccessException {
                //メソッド名
                String LS_METHOD_NAME = this.getClass().getName() + ".deleteActivityData";

                try {

                        //SQLステートメントの作成
                        StringBuffer sbSQL = new StringBuffer();
                        // Deletes every detail row for the pattern and history number, whatever
                        // its INPUT_FORM_APPROVAL_DETAIL_NO. For example, deleting history 2 of a
                        // pattern leaves that pattern's history 1 and history 3 rows in place.
                        sbSQL.append("DELETE FROM " )
                                .append("SEP_ENTRY_BASIC_APPROVAL")
                                .append(" ").append("WHERE ");
                        sbSQL.append("PTTN_NO").
                                append(" = " ).append(DataUtil.toSqlStringWhere(pttnNo)).append(" ");
                        sbSQL.append("AND ");
                        // The long historyNo goes to a numeric DataUtil.toSqlStringWhere overload.
                        // The affected-row count from executeUpdate is ignored, so deleting rows
                        // that do not exist is not reported.
                        sbSQL.append("HISTORY_NO").
                                append(" = " ).append(DataUtil.toSqlStringWhere(historyNo)).append(" ");
                        
                        //SQL実行
                        executeUpdate( sbSQL.toString( ) );
                } catch (Exception e) {
                    SepLogCom.getInstance().logExceptionInfo( LS_METHOD_NAME, e.getMessage(), "" );
                    throw new DataAccessException( e.getMessage( ), e );
                }
            }


    /**
     * 【概 要】指定された承認部の明細データを削除する。
     * @param    pttnNo        パターン№  
     * @param    historyNo     履歴№
     * @param    detailNo      詳細№
     * @throws DataAccessException
     */
    public void deleteActivityData(String pttnNo , long historyNo , long detailNo ) throws DataAccessException {
        //メソッド名
        String LS_METHOD_NAME = this.getClass().getName() + ".deleteActivityData";

        try {

                //SQLステートメントの作成
                StringBuffer sbSQL = new StringBuffer();
                // Same table and first two keys as deleteEntryBasicApproval; the extra condition
                // below narrows the delete.
                sbSQL.append("DELETE FROM " )
                        .append("SEP_ENTRY_BASIC_APPROVAL")
                        .append(" ").append("WHERE ");
                
                sbSQL.append("PTTN_NO").
                        append(" = " ).append(DataUtil.toSqlStringWhere(pttnNo)).append(" ");
                sbSQL.append("AND ");
                sbSQL.append("HISTORY_NO").
                        append(" = " ).append(DataUtil.toSqlStringWhere(historyNo)).append(" ");
                sbSQL.append("AND ");
                // Adding INPUT_FORM_APPROVAL_DETAIL_NO to the pattern and history keys limits the
                // delete to rows with that one detail number, not the whole history.
                sbSQL.append("INPUT_FORM_APPROVAL_DETAIL_NO").
                append(" = " ).append(DataUtil.toSqlStringWhere(detailNo)).append(" ");

                
                //SQL実行
                executeUpdate( sbSQL.toString( ) );
        } catch (Exception e) {
            SepLogCom.getInstance().logExceptionInfo( LS_METHOD_NAME, e.getMessage(), "" );
            throw new DataAccessException( e.getMessage( ), e );
        }
    }
    
    
    /**
     * 【概 要】入力ﾌｫｰﾑﾌﾟﾛｾｽ設定ﾃﾞｰﾀを取得する。
     * @param    _strInputFormCd         入力ﾌｫｰﾑｺ-ﾄﾞ
     * @param    _strInputFormVersionCd  入力ﾌｫｰﾑﾊﾞ-ｼﾞｮﾝｺ-ﾄﾞ
     * @param    _strProcessDefCd        プロセス定義コード
     * @return   入力フォーム別設定情報
     */
    @Override
    public SepInputFormProcessSetupDAOObject[] selectInputFormProcessSetup (String _strInputFormCd, String _strInputFormVersionCd,String _strProcessDefCd) throws DataAccessException {

        //メソッド名
        String LS_METHOD_NAME = this.getClass().getName() + ".selectInputFormApproval";

        //SQL実行結果
        ResultSet result = null;

        // Stays null only if the try block fails; a query that finishes always produces an array,
        // possibly empty.
        SepInputFormProcessSetupDAOObject[] sepInputFormProcessSetupDAOObject = null;
        
        try {
            //SQLステートメントの作成
            StringBuffer sbSQL = new StringBuffer();
            sbSQL.append("SELECT ");
            sbSQL.append("INPUT_FORM_CD, ");                    // 入力ﾌｫｰﾑｺｰﾄﾞ
            sbSQL.append("INPUT_FORM_VERSION_CD, ");            // 入力ﾌｫｰﾑﾊﾞｰｼﾞｮﾝｺｰﾄﾞ
            sbSQL.append("PROCESS_DEF_CD, ");                   // プロセス定義コード
            sbSQL.append("INPUT_FORM_PROCESS_DIV, ");           // 入力フォームプロセス区分
            sbSQL.append("INPUT_FORM_SHEET_NAME, ");            // 入力フォームシート名
            sbSQL.append("INPUT_FORM_CELL_POSITION ");          // 入力フォームセル位置
            sbSQL.append("FROM ");

            sbSQL.append( "SEP_INPUT_FORM_PROCESS_SETUP" );
            sbSQL.append(" ");
            
            sbSQL.append("WHERE ");
            // Builds the same three-key condition as selectInputFormApproval, with the same
            // DataUtil.toSqlString conversion, but keeps every matching row instead of only the
            // first.
            sbSQL.append( "INPUT_FORM_CD" ).append(" = " ).append(DataUtil.toSqlString(_strInputFormCd)).append(" ");
            sbSQL.append( "AND " ).append( "INPUT_FORM_VERSION_CD" ).append(" = " ).append(DataUtil.toSqlString(_strInputFormVersionCd)).append(" ");
            sbSQL.append( "AND " ).append( "PROCESS_DEF_CD" ).append(" = " ).append(DataUtil.toSqlString(_strProcessDefCd)).append(" ");

            //SQL実行
            result = executeQuery( sbSQL.toString( ) );
            ArrayList list = new ArrayList();
            
            // The query has no ORDER BY, so the array is in whatever order the database returns
            // the rows.
            while( result.next( ) ) {
                SepInputFormProcessSetupDAOObject curObject = new SepInputFormProcessSetupDAOObject();
                
                curObject.strINPUT_FORM_CD                  = DataUtil.toString( result.getString( "INPUT_FORM_CD" ) );
                curObject.strINPUT_FORM_VERSION_CD          = DataUtil.toString( result.getString( "INPUT_FORM_VERSION_CD" ) );
                curObject.strPROCESS_DEF_CD                 = DataUtil.toString( result.getString( "PROCESS_DEF_CD" ) );
                curObject.strINPUT_FORM_PROCESS_DIV         = DataUtil.toString( result.getString( "INPUT_FORM_PROCESS_DIV" ) );
                curObject.strINPUT_FORM_SHEET_NAME          = DataUtil.toString( result.getString( "INPUT_FORM_SHEET_NAME" ) );
                curObject.strINPUT_FORM_CELL_POSITION       = DataUtil.toString( result.getString( "INPUT_FORM_CELL_POSITION" ) );
                
                list.add(curObject);
                
            }
            
            // When no setup row exists, a zero-length array is returned, not null.
            sepInputFormProcessSetupDAOObject = (
                    SepInputFormProcessSetupDAOObject[]) list.toArray(new SepInputFormProcessSetupDAOObject[list.size()]);
        } catch ( Exception e ) {
            // As in selectInputFormApproval, the three keys are logged before the exception is
            // wrapped.
            SepLogCom.getInstance().logExceptionInfo( LS_METHOD_NAME, e.getMessage( ) ,
                    "_strInputFormCd=" + _strInputFormCd +
                    ",_strInputFormVersionCd=" + _strInputFormVersionCd +
                    ",_strProcessDefCd=" + _strProcessDefCd);
            throw new DataAccessException( e.getMessage( ), e );
        }

        return sepInputFormProcessSetupDAOObject;
        
    }

    
    /**
     * 【概 要】登録基本ﾃﾞｰﾀを取得する。
     * @param    pttnNo   パターンNo
     * @param    processCd   プロセスコード
     * @param    historyNo   空文字の場合は履歴No≠0、それ以外は履歴No=0を対象とする
     */
    @Override
    public SepEntryBasicDataDAOObject[] selectEntryBasicData(String pttnNo, String processCd ,String historyNo) throws DataAccessException
    {
        //メソッド名
        String LS_METHOD_NAME = this.getClass().getName() + ".selectExEntryBasicData";
        
        //SQL実行結果
        ResultSet result = null;
        
        //返り値
        SepEntryBasicDataDAOObject[] selectEntryBasicData = null;
        
        try{
            //SQLステートメントの作成
            StringBuffer sbSQL = new StringBuffer();
            // The select list must name every column read back below; ENTRY_DATE is also the sort
            // key.
            sbSQL.append("SELECT ");
            sbSQL.append("PTTN_NO").append(", "); // パターンNo
            sbSQL.append("HISTORY_NO").append(", "); // 履歴No
            sbSQL.append("PROCESS_DEF_CD").append(", "); // プロセス定義コード
            sbSQL.append("PROCESS_CD").append(", "); // プロセスコード
            sbSQL.append("PROCESS_COUNT").append(", "); // プロセス回数
            sbSQL.append("INPUT_FORM_CD").append(", "); // 入力フォームコード
            sbSQL.append("INPUT_FORM_VERSION_CD").append(", "); // 入力フォームバージョンコード
            sbSQL.append("INPUT_FORM_FILE_NAME").append(", "); // 作業ファイル名
            sbSQL.append("DATA_ENTRY_DIV").append(", "); // データ登録区分
            sbSQL.append("WF_STATUS").append(", "); // WF状態
            sbSQL.append("WF_USE_DIV").append(", "); // WF使用区分
            sbSQL.append("INPUT_FORM_ENTRY_USER_CD").append(", "); // 入力フォーム作成ユーザーコード
            sbSQL.append("COMPANY_CD").append(", "); // 会社コード
            sbSQL.append("ORGN_CD").append(", "); // 部門コード
            sbSQL.append("APPROVAL_STATUS").append(", "); // 承認状態
            sbSQL.append("APPROVAL_USER_CD").append(", "); // 最終承認ユーザコード
            sbSQL.append("PTTN_SITUATION_FLG").append(", "); // パターン状況フラグ
            sbSQL.append("ENTRY_USER_CD").append(", "); // 登録ユーザコード
            sbSQL.append("ENTRY_DATE").append(", "); // 登録日時
            sbSQL.append("LAST_UPDATE_USER_CD").append(", "); // 最終更新ユーザコード
            sbSQL.append("LAST_UPDATE_YMDHMS").append(", "); // 最終更新日付時分秒
            sbSQL.append("DELETE_FLG").append(" "); // 削除フラグ
            
            sbSQL.append("FROM ");
            sbSQL.append( "SEP_ENTRY_BASIC_DATA" );
            sbSQL.append( " " );
            
            sbSQL.append("WHERE ");
            // Columns are qualified with the table name. The pattern and process codes are
            // converted by DataUtil.toSqlString.
            sbSQL.append( "SEP_ENTRY_BASIC_DATA" ).append( "." ).append( "PTTN_NO" ).append(" = " ).append(DataUtil.toSqlString(pttnNo)).append(" ");
            sbSQL.append( "AND " ).append( "SEP_ENTRY_BASIC_DATA" ).append( "." ).append( "PROCESS_CD" ).append(" = " ).append(DataUtil.toSqlString(processCd)).append(" ");
            // Only rows whose DELETE_FLG equals the literal built from "0" are returned, so
            // logically deleted rows never reach the caller.
            sbSQL.append( "AND " ).append( "SEP_ENTRY_BASIC_DATA" ).append( "." ).append( "DELETE_FLG" ).append(" = " ).append(DataUtil.toSqlString("0")).append(" "); // 削除されているデータを対象外とする。
            // Only whether historyNo is empty matters; its value never enters the SQL. For
            // example, "" selects every history whose HISTORY_NO is not 0, while "0", "5" or any
            // other non-empty text selects only HISTORY_NO 0. A null historyNo throws
            // NullPointerException here, which the catch turns into a DataAccessException.
            if(historyNo.equals("")) {
                sbSQL.append( "AND ").append( "SEP_ENTRY_BASIC_DATA" ).append( "." ).append( "HISTORY_NO" );
                sbSQL.append( " != 0 ");
            }else {
                sbSQL.append( "AND ").append( "SEP_ENTRY_BASIC_DATA" ).append( "." ).append( "HISTORY_NO" );
                sbSQL.append( " = 0 ");
            }
            
            // Rows come back with the earliest ENTRY_DATE first.
            sbSQL.append( "ORDER BY " ).append( "ENTRY_DATE" ).append( " ASC" );
            //SQL実行
            result = executeQuery( sbSQL.toString( ) );
            
            ArrayList list = new ArrayList();
            while( result.next( ) ) {
                // A new object per row keeps each array element independent of the others.
                SepEntryBasicDataDAOObject curObject = new SepEntryBasicDataDAOObject();
                curObject.strPTTN_NO = DataUtil.toString(result.getString("PTTN_NO"));
                curObject.bdecHISTORY_NO = NumberUtil.toNumberTypeZero(result.getBigDecimal("HISTORY_NO"));
                curObject.strPROCESS_DEF_CD = DataUtil.toString(result.getString("PROCESS_DEF_CD"));
                curObject.strPROCESS_CD = DataUtil.toString(result.getString("PROCESS_CD"));
                // HISTORY_NO above is read as BigDecimal, but PROCESS_COUNT is read as a String
                // and passed to a String overload of NumberUtil.toNumberTypeZero. Both fields are
                // filled from that utility's result.
                curObject.bdecPROCESS_COUNT = NumberUtil.toNumberTypeZero(result.getString("PROCESS_COUNT"));
                curObject.strINPUT_FORM_CD = DataUtil.toString(result.getString("INPUT_FORM_CD"));
                curObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(result.getString("INPUT_FORM_VERSION_CD"));
                curObject.strINPUT_FORM_FILE_NAME = DataUtil.toString(result.getString("INPUT_FORM_FILE_NAME"));
                curObject.strDATA_ENTRY_DIV = DataUtil.toString(result.getString("DATA_ENTRY_DIV"));
                curObject.strWF_STATUS = DataUtil.toString(result.getString("WF_STATUS"));
                curObject.strWF_USE_DIV = DataUtil.toString(result.getString("WF_USE_DIV"));
                curObject.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(result.getString("INPUT_FORM_ENTRY_USER_CD"));
                curObject.strCOMPANY_CD = DataUtil.toString(result.getString("COMPANY_CD"));
                curObject.strORGN_CD = DataUtil.toString(result.getString("ORGN_CD"));
                curObject.strAPPROVAL_STATUS = DataUtil.toString(result.getString("APPROVAL_STATUS"));
                curObject.strAPPROVAL_USER_CD = DataUtil.toString(result.getString("APPROVAL_USER_CD"));
                curObject.strPTTN_SITUATION_FLG = DataUtil.toString(result.getString("PTTN_SITUATION_FLG"));
                curObject.strENTRY_USER_CD = DataUtil.toString(result.getString("ENTRY_USER_CD"));
                curObject.strENTRY_DATE = DataUtil.toString(result.getString("ENTRY_DATE"));
                curObject.strLAST_UPDATE_USER_CD = DataUtil.toString(result.getString("LAST_UPDATE_USER_CD"));
                curObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(result.getString("LAST_UPDATE_YMDHMS"));
                curObject.strDELETE_FLG = DataUtil.toString(result.getString("DELETE_FLG"));
                list.add(curObject);
            }
            // The array is built only when at least one row was read. When nothing matches, the
            // method returns null, not an empty array, so callers must check for null.
            if (list.size() > 0) {
                selectEntryBasicData = (SepEntryBasicDataDAOObject[]) list.toArray(new SepEntryBasicDataDAOObject[list.size()]);
            }
        } catch ( Exception e ) {
            // Unlike the form-setting queries, no key values are logged here, only the message.
            SepLogCom.getInstance().logExceptionInfo( LS_METHOD_NAME, e.getMessage( ) , "");
            throw new DataAccessException( e.getMessage( ), e );
        }
        return selectEntryBasicData;
    }
    
    /**
     * 【概 要】承認部明細ﾃﾞｰﾀを取得する。
     * @param    pttnNo   パターンNo
     * @param    historyNo   履歴No
     */
    @Override
    public SepEntryBasicApprovalDAOObject[] selectEntryBasicApprovalData(String pttnNo, BigDecimal historyNo) throws DataAccessException
    {
        //メソッド名
        String LS_METHOD_NAME = this.getClass().getName() + ".selectEntryBasicApprovalData";
        
        //SQL実行結果
        ResultSet result = null;
        
        //返り値
        SepEntryBasicApprovalDAOObject[] object = null;
        
        try{
            
            //SQLステートメントの作成
            StringBuffer sbSQL = new StringBuffer();
            sbSQL.append("SELECT ");
            sbSQL.append("PTTN_NO").append(", "); // パターンNo
            sbSQL.append("HISTORY_NO").append(", "); // 履歴No
            sbSQL.append("INPUT_FORM_APPROVAL_DETAIL_NO").append(", "); // 入力フォーム承認詳細No
            sbSQL.append("TARGET_PROCESS_DEF_CD").append(", "); // 対象プロセス定義コード
            sbSQL.append("TARGET_PROCESS_DEF_VERSION_CD").append(", "); // 対象プロセス定義バージョンコード
            sbSQL.append("TARGET_PROCESS_CD").append(", "); // 対象プロセスコード
            sbSQL.append("TARGET_ACTIVITY_CD").append(", "); // 対象アクティビティコード
            sbSQL.append("DISPOSAL_YMD").append(", "); // 処理日付
            sbSQL.append("COMPANY_CD").append(", "); // 会社コード
            sbSQL.append("ORGN_CD").append(", "); // 部門コード
            sbSQL.append("DISPOSAL_USER_CD").append(", "); // 処理ユーザコード
            sbSQL.append("APPROVAL_TYPE_DIV").append(", "); // 承認種別区分
            sbSQL.append("APPROVAL_COMMENT").append(", "); // 承認コメント
            sbSQL.append("LAST_UPDATE_USER_CD").append(", "); // 最終更新ユーザコード
            sbSQL.append("LAST_UPDATE_YMDHMS").append(" "); // 最終更新日付時分秒
            
            sbSQL.append("FROM ");
            sbSQL.append( "SEP_ENTRY_BASIC_APPROVAL" );
            sbSQL.append( " " );
            
            sbSQL.append("WHERE ");
            // Selects every detail row of one pattern and history number. This is the same set
            // that deleteEntryBasicApproval removes.
            sbSQL.append( "PTTN_NO" ).append(" = " ).append(DataUtil.toSqlStringWhere(pttnNo)).append(" ");
            // historyNo is a BigDecimal here and goes through the matching
            // DataUtil.toSqlStringWhere overload. For example, 2 matches rows stored with
            // HISTORY_NO 2.
            sbSQL.append( "AND " ).append( "HISTORY_NO" ).append(" = " ).append(DataUtil.toSqlStringWhere(historyNo)).append(" ");
            // Rows are returned in ascending detail number, for example 1, 2, 3 even if they were
            // inserted as 3, 1, 2.
            sbSQL.append("ORDER BY ");
            sbSQL.append("INPUT_FORM_APPROVAL_DETAIL_NO").append(" ");
            
            //SQL実行
            result = executeQuery( sbSQL.toString( ) );
            
            ArrayList list = new ArrayList();
            while( result.next( ) ) {
                // A new object per row, as in the other multi-row queries, so array elements never
                // share state.
                SepEntryBasicApprovalDAOObject curObject = new SepEntryBasicApprovalDAOObject();
                curObject.strPTTN_NO = DataUtil.toString( result.getString( "PTTN_NO" ));
                curObject.bdecHISTORY_NO = NumberUtil.toNumberTypeZero(result.getBigDecimal( "HISTORY_NO" ));
                // Both numeric columns pass through NumberUtil.toNumberTypeZero into the same bdec
                // fields that insertEntryBasicApproval reads when it writes rows.
                curObject.bdecINPUT_FORM_APPROVAL_DETAIL_NO = NumberUtil.toNumberTypeZero(result.getBigDecimal( "INPUT_FORM_APPROVAL_DETAIL_NO" ));
                curObject.strTARGET_PROCESS_DEF_CD = DataUtil.toString( result.getString( "TARGET_PROCESS_DEF_CD" ));
                curObject.strTARGET_PROCESS_DEF_VERSION_CD = DataUtil.toString( result.getString( "TARGET_PROCESS_DEF_VERSION_CD" ));
                curObject.strTARGET_PROCESS_CD = DataUtil.toString( result.getString( "TARGET_PROCESS_CD" ));
                curObject.strTARGET_ACTIVITY_CD = DataUtil.toString( result.getString( "TARGET_ACTIVITY_CD" ));
                curObject.strDISPOSAL_YMD = DataUtil.toString( result.getString( "DISPOSAL_YMD" ));
                curObject.strCOMPANY_CD = DataUtil.toString( result.getString( "COMPANY_CD" ));
                curObject.strORGN_CD = DataUtil.toString( result.getString( "ORGN_CD" ));
                curObject.strDISPOSAL_USER_CD = DataUtil.toString( result.getString( "DISPOSAL_USER_CD" ));
                curObject.strAPPROVAL_TYPE_DIV = DataUtil.toString( result.getString( "APPROVAL_TYPE_DIV" ));
                curObject.strAPPROVAL_COMMENT = DataUtil.toString( result.getString( "APPROVAL_COMMENT" ));
                curObject.strLAST_UPDATE_USER_CD = DataUtil.toString( result.getString( "LAST_UPDATE_USER_CD" ));
                curObject.strLAST_UPDATE_YMDHMS = DataUtil.toString( result.getString( "LAST_UPDATE_YMDHMS" ));
                list.add(curObject);
            }
            // As in selectEntryBasicData, null is returned rather than an empty array when the
            // pattern and history have no detail rows.
            if (list.size() > 0) {
                object = (SepEntryBasicApprovalDAOObject[]) list.toArray(new SepEntryBasicApprovalDAOObject[list.size()]);
            }
        } catch ( Exception e ) {
            SepLogCom.getInstance().logExceptionInfo( LS_METHOD_NAME, e.getMessage( ) , "");
            throw new DataAccessException( e.getMessage( ), e );
        }
        return object;
    }
}
