/*
 * Loads one editing session's copy of an input-form definition from the SEP_W_INPUT_FORM_* work
 * tables, which hold process, process code, activity, auto-numbering, approval-activity, stamp and
 * approval settings. Every query filters on session ID and process definition code, and most also
 * filter on input-form process code and an activity code. Each method builds a SELECT string, runs
 * it through the inherited executeQuery, and copies columns by name into a data object. The
 * single-row lookups return null when nothing matches. The list lookups gather rows into an
 * ArrayList and return a typed array, which is zero-length when nothing matches. Methods share no
 * fields, and each startDAO call is paired with an endDAO call in a finally block.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalActDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormStampDAOObject;

/**
 * 入力様式用_アクティビティー訂正クラス。<br>
 * 
 */
public class MInputFormMaintenanceProcessActivityCorrectionDAO extends SepDAO implements MInputFormMaintenanceProcessActivityCorrectionDAOIF {

    /**
     * セッションID、プロセス定義コードに合致する入力様式用_プロセス情報を取得します。
     * <ul>
     * <li>入力様式用_プロセス情報．PDF帳票出力区分
     * PDF出力区分
     * </ul>
     * 
     * <br>
     * Nullの場合は、nullを格納します。<br>
     * <br>
     * 0件の場合はnullを返します。<br>
     * 
     * @param strSessionId セッションID
     * @param strProcessDefCd プロセス定義コード
     * @return 入力様式用_プロセス情報
     * @throws ScmSystemException 想定外のエラーが発生した場合
     */

    public SepWInputFormProcessDAOObject selectWInputFormProcess(
            String strSessionId, String strProcessDefCd)
            throws ScmSystemException {
        // Built from the runtime class name, so a subclass instance reports its own class. The
        // same string goes to startDAO, endDAO and throwScmSystemException, so all three name the
        // same call.
        final String METHOD_NAME =
                this.getClass().getName() + ".selectWInputFormProcess";

        // 戻り値
        SepWInputFormProcessDAOObject retObj = null;
        // SQL文文字列
        ResultSet rs = null;
        // The buffer is created inside the try, so a failure while building the query reaches the
        // same catch as a failure while running it.
        StringBuffer sb = null;
        try {
            // startDAO sits inside the try, so the finally block still calls endDAO if startDAO
            // itself throws.
            startDAO(METHOD_NAME);

            // SQL文を作成して実行する。
            sb = new StringBuffer();
            // プロセス定義コード
            // PDF出力区分
            sb.append("SELECT ");
            // PROCESS_DEF_CD is both a filter and a selected column, so the returned object
            // carries back the code it was looked up by.
            sb.append("PROCESS_DEF_CD, ");
            sb.append("PDF_STAMP_DIV ");
            sb.append("FROM ");
            sb.append("SEP_W_INPUT_FORM_PROCESS ");
            sb.append("WHERE ");
            // The helper's result is appended straight after "=", so it has to form a complete SQL
            // operand. The trailing space keeps it apart from the next AND.
            sb.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId)
                    + " ");
            sb.append("AND PROCESS_DEF_CD = "
                    + DataUtil.toSqlStringWhere(strProcessDefCd) + " ");
            // Both filters are equalities, so every matched row has the same PROCESS_DEF_CD. This
            // ORDER BY therefore does not decide which duplicate row is read last.
            sb.append("ORDER BY PROCESS_DEF_CD ");
            rs = executeQuery(sb.toString());

            // This lookup walks every row rather than reading only the first. Each pass replaces
            // retObj, so with duplicate rows the object from the last row read is returned. With
            // zero rows retObj stays null.
            while (rs.next()) {
                // A new object is made for each row, so values from earlier rows are dropped, not
                // merged.
                retObj = new SepWInputFormProcessDAOObject();
                // プロセス定義コード
                retObj.strPROCESS_DEF_CD =
                        DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
                // PDF出力区分
                retObj.strPDF_STAMP_DIV =
                        DataUtil.toString(rs.getString("PDF_STAMP_DIV"));

            }

        } catch (Exception e) {
            // The error context carries only the session ID, not the process definition code.
            throwScmSystemException(METHOD_NAME, e, "_strSessionId="
                    + strSessionId);
        } finally {
            // Runs on both the normal and the exception path, closing the bracket opened by
            // startDAO.
            endDAO(METHOD_NAME);
        }
        // Null here means no row matched the session and process definition code.
        return retObj;
    }

    /**
     * プロセス定義コード、入力様式プロセスコードに合致する入力様式用_プロセスコードを取得します。
     * <ul>
     * <li>入力様式用_プロセスコード．入力様式プロセスコード
     * 入力様式プロセスコード
     * <li>入力様式用_プロセスコード．遷移先プロセス定義コード
     * Nullの場合は、nullを格納します。遷移先プロセス定義コード
     * <li>入力様式用_プロセスコード．遷移先プロセス定義バージョンコード
     * Nullの場合は、nullを格納します。遷移先プロセス定義バージョンコード
     * </ul>
     * <br>
     * 0件の場合はnullを返します。<br>
     * 
     * @param strSessionId セッションID
     * @param strProcessDefCd プロセス定義コード
     * @param strInputFormProcessCd 入力様式プロセスコード
     * @return 入力様式用_プロセスコード
     * @throws ScmSystemException 想定外のエラーが発生した場合
     */

    public SepWInputFormProcessCdDAOObject selectWInputFormProcessCd(
            String strSessionId, String strProcessDefCd,
            String strInputFormProcessCd) throws ScmSystemException {

        // The process code lookup needs three keys; a caller without an input-form process code
        // cannot use it.
        final String METHOD_NAME =
                this.getClass().getName() + ".selectWInputFormProcessCd";

        // SQL文文字列
        ResultSet rs = null;
        // Kept outside the try so the finally and catch blocks share one scope; it is only
        // assigned inside the try.
        StringBuffer sb = null;
        // 戻り値
        SepWInputFormProcessCdDAOObject retObj = null;
        try {
            // The startDAO/endDAO bracket is the same as in selectWInputFormProcess, so both calls
            // see the same METHOD_NAME.
            startDAO(METHOD_NAME);

            // SQL文を作成して実行する。
            sb = new StringBuffer();
            // 入力様式プロセスコード
            // 遷移先プロセス定義コード
            // 遷移先プロセス定義バージョンコード
            sb.append("SELECT ");
            // The two TARGET_ columns may be SQL NULL. DataUtil.toString below decides what the
            // fields hold in that case.
            sb.append("INPUT_FORM_PROCESS_CD, ");
            sb.append("TARGET_PROCESS_DEF_CD, ");
            sb.append("TARGET_PROCESS_DEF_VERSION_CD ");
            sb.append("FROM ");
            sb.append("SEP_W_INPUT_FORM_PROCESS_CD ");
            sb.append("WHERE ");
            // The filter values here go through DataUtil.toSqlString, while
            // selectWInputFormProcess uses toSqlStringWhere. Each result is placed directly after
            // "=".
            sb.append("SESSION_ID = " + DataUtil.toSqlString(strSessionId)
                    + " ");
            sb.append("AND PROCESS_DEF_CD = "
                    + DataUtil.toSqlString(strProcessDefCd) + " ");
            sb.append("AND INPUT_FORM_PROCESS_CD = "
                    + DataUtil.toSqlString(strInputFormProcessCd) + " ");
            // There is no ORDER BY. If several rows share the three keys, the database decides
            // which one comes first.
            rs = executeQuery(sb.toString());

            // if, not while: at most the first row is copied and any later rows are ignored. With
            // zero rows the method returns null.
            if (rs.next()) {
                retObj = new SepWInputFormProcessCdDAOObject();
                // 入力様式プロセスコード
                retObj.strINPUT_FORM_PROCESS_CD =
                        DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_CD"));
                // 遷移先プロセス定義コード
                retObj.strTARGET_PROCESS_DEF_CD =
                        DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_CD"));
                // 遷移先プロセス定義バージョンコード
                retObj.strTARGET_PROCESS_DEF_VERSION_CD =
                        DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_VERSION_CD"));

            }

        } catch (Exception e) {
            // Only the process definition code goes into the error context, although three keys
            // were used.
            throwScmSystemException(METHOD_NAME, e, "_strProcessDefCd="
                    + strProcessDefCd);
        } finally {
            endDAO(METHOD_NAME);
        }
        // The caller gets null both when no row exists and when the row exists with its columns
        // unset, so it has to check the object itself.
        return retObj;
    }

    /**
     * 引数の値を元に入力様式用_アクティビティを取得します。
     * <ul>
     * <li>入力様式用_アクティビティ．承認書式ファイル名
     * Nullの場合は、半角スペースを格納します。ファイル名
     * <li>入力様式用_アクティビティ．WF添付書類区分
     * WFで入力した入力書類を本文に添付するかどうかに対する区分
     * <li>入力様式用_アクティビティ．添付ファイル更新区分
     * 入力様式アクティビティで設定された更新要否区分
     * </ul>
     * <br>
     * 0件の場合はnullを返します。<br>
     * 
     * @param strSessionId セッションID
     * @param strProcessDefCd プロセス定義コード
     * @param strInputFormProcessCd 入力様式プロセスコード
     * @param strActivityCd アクティビティコード
     * @return 入力様式用_アクティビティ
     * @throws ScmSystemException 想定外のエラーが発生した場合
     */

    public SepWInputFormActivityDAOObject selectWInputFormActivity(
            String strSessionId, String strProcessDefCd,
            String strInputFormProcessCd, String strActivityCd)
            throws ScmSystemException {
        // This lookup is keyed by the full four-part key of session, process definition,
        // input-form process and activity.
        final String METHOD_NAME =
                this.getClass().getName() + ".selectWInputFormActivity";

        // SQL文文字列
        ResultSet rs = null;
        StringBuffer sb = null;
        // 戻り値
        SepWInputFormActivityDAOObject retObj = null;

        // Everything from buffer creation to reading the row is inside one try, so any failure
        // goes to the single catch below.
        try {
            startDAO(METHOD_NAME);

            // SQL文を作成して実行する。
            sb = new StringBuffer();
            // ファイル名
            // WF添付書類区分
            // 添付ファイル更新区分
            sb.append("SELECT ");
            // These three columns are selected. The key columns are not, so the returned object
            // does not record which activity it came from.
            sb.append("APPROVAL_FORMAT_FILE_NAME, ");
            sb.append("WF_APPEND_DIV, ");
            sb.append("ATTACH_FILE_UPDATE_DIV ");
            sb.append("FROM ");
            sb.append("SEP_W_INPUT_FORM_ACTIVITY ");
            sb.append("WHERE ");
            // Session filter; the same four-part filter pattern recurs in the auto-number,
            // approval-activity and stamp lookups.
            sb.append("SESSION_ID = " + DataUtil.toSqlString(strSessionId)
                    + " ");
            sb.append("AND PROCESS_DEF_CD = "
                    + DataUtil.toSqlString(strProcessDefCd) + " ");
            sb.append("AND INPUT_FORM_PROCESS_CD = "
                    + DataUtil.toSqlString(strInputFormProcessCd) + " ");
            // The activity argument is matched against column ACTIVITY_ACTIVITY_CD, not a column
            // named ACTIVITY_CD.
            sb.append("AND ACTIVITY_ACTIVITY_CD = "
                    + DataUtil.toSqlString(strActivityCd) + " ");
            rs = executeQuery(sb.toString());
            // Only the first matching row is used. With no match the method returns null, so
            // callers must null-check before reading the fields.
            if (rs.next()) {
                retObj = new SepWInputFormActivityDAOObject();
                // ファイル名
                retObj.strAPPROVAL_FORMAT_FILE_NAME =
                        DataUtil.toString(rs.getString("APPROVAL_FORMAT_FILE_NAME"));
                // WF添付書類区分
                retObj.strWF_APPEND_DIV =
                        DataUtil.toString(rs.getString("WF_APPEND_DIV"));
                // 添付ファイル更新区分
                retObj.strATTACH_FILE_UPDATE_DIV =
                        DataUtil.toString(rs.getString("ATTACH_FILE_UPDATE_DIV"));
            }

        } catch (Exception e) {
            throwScmSystemException(METHOD_NAME, e, "_strProcessDefCd="
                    + strProcessDefCd);
        } finally {
            // The bracket is closed even when the query or the column reads fail.
            endDAO(METHOD_NAME);
        }
        return retObj;
    }

    /**
     * 指定のアクティビティコードに合致する入力様式用_採番情報を取得します。
     * <ul>
     * <li>入力様式用_採番情報．入力様式詳細番号
     * <li>入力様式用_採番情報．採番コード
     * Nullの場合は、半角スペースを格納します。
     * <li>入力様式用_採番情報．採番出力シート名
     * Nullの場合は、半角スペースを格納します。
     * <li>入力様式用_採番情報．採番出力セル座標
     * Nullの場合は、半角スペースを格納します。
     * </ul>
     * <br>
     * 0件の場合は空の配列を返します。<br>
     * 
     * @param strSessionId セッションID
     * @param strProcessDefCd プロセス定義コード
     * @param strInputFormProcessCd 入力様式プロセスコード
     * @param strAutoNoActivityCd アクティビティコード
     * @return 入力様式用_採番情報
     * @throws ScmSystemException 想定外のエラーが発生した場合
     */

    public SepWInputFormAutoNoDAOObject[] selectWInputFormAutoNo(
            String strSessionId, String strProcessDefCd,
            String strInputFormProcessCd, String strAutoNoActivityCd)
            throws ScmSystemException {
        // Returns every auto-numbering row for one activity, ordered by detail number.
        final String METHOD_NAME =
                this.getClass().getName() + ".selectWInputFormAutoNo";

        // SQL文文字列
        ResultSet rs = null;
        StringBuffer sb = null;
        // 戻り値
        ArrayList<SepWInputFormAutoNoDAOObject> objList = null;
        // The array stays null until toArray runs. If an exception interrupts the method before
        // that point, null is what remains to return.
        SepWInputFormAutoNoDAOObject[] retObj = null;
        // A single reference is reused across iterations, but each pass assigns a new object, so
        // earlier list entries are not overwritten.
        SepWInputFormAutoNoDAOObject obj = null;

        try {
            startDAO(METHOD_NAME);

            // SQL文を作成して実行する。
            sb = new StringBuffer();
            // 自動採番タイミング区分
            // プロセス定義コード
            // 入力様式詳細番号
            // 採番コード
            // アクティビティコード
            // 採番出力シート名
            // 採番出力セル座標
            sb.append("SELECT ");
            // AUTO_NO_TIMING_DIV and PROCESS_DEF_CD are selected and copied in addition to the
            // columns the method comment lists.
            sb.append("AUTO_NO_TIMING_DIV, ");
            sb.append("PROCESS_DEF_CD, ");
            sb.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
            sb.append("AUTO_NO_CD, ");
            sb.append("AUTO_NO_ACTIVITY_CD, ");
            sb.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
            sb.append("AUTO_NO_OUTPUT_CELL_POSITION ");
            sb.append("FROM ");
            sb.append("SEP_W_INPUT_FORM_AUTO_NO ");
            sb.append("WHERE ");
            // The filter values are formatted with DataUtil.toSqlString, the same helper the
            // process code and activity lookups use.
            sb.append("SESSION_ID = " + DataUtil.toSqlString(strSessionId)
                    + " ");
            sb.append("AND PROCESS_DEF_CD = "
                    + DataUtil.toSqlString(strProcessDefCd) + " ");
            sb.append("AND INPUT_FORM_PROCESS_CD = "
                    + DataUtil.toSqlString(strInputFormProcessCd) + " ");
            sb.append("AND AUTO_NO_ACTIVITY_CD = "
                    + DataUtil.toSqlString(strAutoNoActivityCd) + " ");
            // The array order follows the detail number. For example, rows with detail numbers 3,
            // 1 and 2 come back as elements 0, 1 and 2 holding 1, 2 and 3.
            sb.append("ORDER BY INPUT_FORM_AUTO_NO_DETAIL_NO ");
            // The query runs before the list exists, so a failed query never allocates the list.
            rs = executeQuery(sb.toString());

            // Created only after the query succeeds. It collects rows in ResultSet order, which
            // the ORDER BY fixes.
            objList = new ArrayList<SepWInputFormAutoNoDAOObject>();

            while (rs.next()) {
                // Columns are read by name, so the assignments below need not follow the SELECT
                // order.
                obj = new SepWInputFormAutoNoDAOObject();

                // 自動採番タイミング区分
                obj.strAUTO_NO_TIMING_DIV =
                        DataUtil.toString(rs.getString("AUTO_NO_TIMING_DIV"));
                // プロセス定義コード
                obj.strPROCESS_DEF_CD =
                        DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
                // アクティビティコード
                obj.strAUTO_NO_ACTIVITY_CD =
                        DataUtil.toString(rs.getString("AUTO_NO_ACTIVITY_CD"));
                // 入力様式詳細番号
                obj.bdecINPUT_FORM_AUTO_NO_DETAIL_NO =
                        rs.getBigDecimal("INPUT_FORM_AUTO_NO_DETAIL_NO");
                // 採番コード
                obj.strAUTO_NO_CD =
                        DataUtil.toString(rs.getString("AUTO_NO_CD"));
                // 採番出力シート名
                obj.strAUTO_NO_OUTPUT_SHEET_NAME =
                        DataUtil.toString(rs.getString("AUTO_NO_OUTPUT_SHEET_NAME"));
                // 採番出力セル座標
                obj.strAUTO_NO_OUTPUT_CELL_POSITION = DataUtil
                        .toString(rs
                                .getString("AUTO_NO_OUTPUT_CELL_POSITION"));

                // Rows are appended in read order, so the list keeps the detail-number ordering
                // from the SQL.
                objList.add(obj);
            }
            // The typed array sized to the list means toArray fills and returns that array.
            // If there are zero rows, the result is a zero-length array.
            retObj =
                    objList
                            .toArray(new SepWInputFormAutoNoDAOObject[objList
                                    .size()]);
        } catch (Exception e) {
            // The error context lists all four key parameters, so a failing lookup can be
            // identified from the message alone.
            throwScmSystemException(METHOD_NAME, e, "_strSessionId="
                    + strSessionId + ",_strProcessDefCd=" + strProcessDefCd
                    + ",_strInputFormProcessCd=" + strInputFormProcessCd
                    + ",_strAutoNoActivityCd=" + strAutoNoActivityCd);
        } finally {
            // The bracket is closed before the return, whatever path the try block took.
            endDAO(METHOD_NAME);
        }
        // Non-null after a successful read, with length equal to the number of matched rows.
        return retObj;
    }

    /**
     * 入力様式用_承認アクティビティから、引数と合致する行を取得します。
     * <ul>
     * <li>入力様式用_承認アクティビティ．承認アクティビティコード
     * Nullの場合は、半角スペースを格納します。アクティビティコード
     * <li>入力様式用_承認アクティビティ．承認出力項目区分
     * Nullの場合は、半角スペースを格納します。承認出力項目区分
     * <li>入力様式用_承認アクティビティ．承認出力シート名
     * Nullの場合は、半角スペースを格納します。出力シート名
     * <li>入力様式用_承認アクティビティ．承認出力セル座標
     * Nullの場合は、半角スペースを格納します。出力セル座標
     * </ul>
     * <br>
     * 0件の場合は空の配列を返します。<br>
     * 
     * @param strSessionId セッションID
     * @param strProcessDefCd プロセス定義コード
     * @param strInputFormProcessCd 入力様式プロセスコード
     * @param strActivityCd アクティビティコード
     * @return 入力様式用_承認アクティビティ
     * @throws ScmSystemException 想定外のエラーが発生した場合
     */

    public SepWInputFormApprovalActDAOObject[] selectWInputFormApprovalAct(
            String strSessionId, String strProcessDefCd,
            String strInputFormProcessCd, String strActivityCd)
            throws ScmSystemException {
        // Returns the approval-activity rows for one approval activity, ordered by activity detail
        // number.
        final String METHOD_NAME =
                this.getClass().getName() + ".selectWInputFormApprovalAct";
        // Despite its name, this holds the current row's object. The method returns retObjList.
        SepWInputFormApprovalActDAOObject retObj = null;
        ResultSet rs = null;
        StringBuffer sb = null;
        // Filled in ResultSet order and then copied into retObjList.
        ArrayList<SepWInputFormApprovalActDAOObject> objList = null;
        // Stays null unless the code reaches toArray.
        SepWInputFormApprovalActDAOObject[] retObjList = null;

        try {

            // SQL文を作成して実行する。
            sb = new StringBuffer();
            // *****************************************************
            // アクティビティコード
            // 承認出力項目区分
            // 承認出力シート名
            // 承認出力セル座標
            // （入力様式詳細番号の昇順）
            // *****************************************************
            sb.append("SELECT ");
            // APPROVAL_ACTIVITY_CD is also the filter column, so every returned object holds the
            // value that was matched.
            sb.append("APPROVAL_ACTIVITY_CD, ");
            sb.append("APPROVAL_OUTPUT_ARTICLE_DIV, ");
            sb.append("APPROVAL_OUTPUT_SHEET_NAME, ");
            sb.append("APPROVAL_OUTPUT_CELL_POSITION ");
            sb.append("FROM ");
            sb.append("SEP_W_INPUT_FORM_APPROVAL_ACT ");
            sb.append("WHERE ");
            // The extra space after "=" has no effect on the SQL. The filter values here use
            // DataUtil.toSqlStringWhere, as in selectWInputFormProcess and
            // selectWInputFormApproval.
            sb.append("SESSION_ID =  "
                        + DataUtil.toSqlStringWhere(strSessionId) + " ");
            sb.append("AND PROCESS_DEF_CD =  "
                        + DataUtil.toSqlStringWhere(strProcessDefCd) + " ");
            sb.append("AND INPUT_FORM_PROCESS_CD =  "
                        + DataUtil.toSqlStringWhere(strInputFormProcessCd) + " ");
            // The activity argument is matched against APPROVAL_ACTIVITY_CD, unlike
            // selectWInputFormActivity, which uses ACTIVITY_ACTIVITY_CD.
            sb.append("AND APPROVAL_ACTIVITY_CD =  "
                        + DataUtil.toSqlStringWhere(strActivityCd) + " ");
            sb.append("ORDER BY ");
            // The sort column INPUT_FORM_ACTIVITY_DETAIL_NO is not in the SELECT list. SQL allows
            // this, but callers cannot see the detail number in the result.
            sb.append("INPUT_FORM_ACTIVITY_DETAIL_NO ");

            // SQL文を実行する
            rs = executeQuery(sb.toString());
            // The list exists only after a successful query, so an empty result still yields a
            // non-null list.
            objList = new ArrayList<SepWInputFormApprovalActDAOObject>();
            // One object per row; zero rows skip the loop and give a zero-length array.
            while (rs.next()) {
                retObj = new SepWInputFormApprovalActDAOObject();
                // 項目値を設定する
                // 承認アクティビティコード
                retObj.strAPPROVAL_ACTIVITY_CD = DataUtil.toString(rs.getString("APPROVAL_ACTIVITY_CD"));
                // 承認出力項目区分
                retObj.strAPPROVAL_OUTPUT_ARTICLE_DIV = DataUtil.toString(rs.getString("APPROVAL_OUTPUT_ARTICLE_DIV"));
                // 承認出力シート名
                retObj.strAPPROVAL_OUTPUT_SHEET_NAME = DataUtil.toString(rs.getString("APPROVAL_OUTPUT_SHEET_NAME"));
                // 承認出力セル座標
                retObj.strAPPROVAL_OUTPUT_CELL_POSITION = DataUtil.toString(rs.getString("APPROVAL_OUTPUT_CELL_POSITION"));
                // Appending keeps the ORDER BY sequence in the list and in the final array.
                objList.add(retObj);
            }
            // 戻り値編集
            retObjList =
                    objList
                            .toArray(new SepWInputFormApprovalActDAOObject[objList
                                    .size()]);

        } catch (Exception e) {
            // The context string carries the session ID, process definition code, input-form
            // process code and activity code.
            throwScmSystemException(METHOD_NAME, e, "_strInputFormCd="
                                    + strSessionId
                                    + ",_strProcessDefCd=" + strProcessDefCd
                                    + ",_strInputFormProcessCd="
                                    + strInputFormProcessCd +
                                    ",_strActivityCd=" + strActivityCd);
        }
        // A zero-length array, not null, signals that no rows matched.
        return retObjList;
    }

    /**
     * 引数の値に合致する入力様式用_印鑑情報を取得します。
     * <ul>
     * <li>入力様式用_印鑑情報．プロセス定義コード
     * Nullの場合は、半角スペースを格納します。プロセス定義コード
     * <li>入力様式用_印鑑情報．入力様式プロセスコード
     * Nullの場合は、半角スペースを格納します。入力様式プロセスコード
     * <li>入力様式用_印鑑情報．印鑑出力アクティビティコード
     * Nullの場合は、半角スペースを格納します。印鑑出力アクティビティコード
     * <li>入力様式用_印鑑情報．入力様式印鑑詳細番号
     * <li>入力様式用_印鑑情報．印鑑グループコード
     * Nullの場合は、半角スペースを格納します。印鑑グループコード
     * <li>入力様式用_印鑑情報．印鑑出力位置座標横
     * <li>入力様式用_印鑑情報．印鑑出力位置座標縦
     * <li>入力様式用_印鑑情報．印鑑出力ページ区分
     * <li>入力様式用_印鑑情報．印鑑出力ページ番号
     * </ul>
     * <br>
     * 0件の場合は空の配列を返します。<br>
     * 
     * @param strSessionId セッションID
     * @param strProcessDefCd プロセス定義コード
     * @param strInputFormProcessCd 入力様式プロセスコード
     * @param strActivityCd アクティビティコード
     * @return 入力様式用_印鑑情報
     * @throws ScmSystemException 想定外のエラーが発生した場合
     */

    public SepWInputFormStampDAOObject[] selectWInputFormStamp(
            String strSessionId, String strProcessDefCd,
            String strInputFormProcessCd, String strActivityCd)
            throws ScmSystemException {

        // Returns every stamp placement for one stamp-output activity, ordered by stamp detail
        // number.
        final String METHOD_NAME =
                this.getClass().getName() + ".selectWInputFormStamp";

        // SQL文文字列
        ResultSet rs = null;
        StringBuffer sb = null;
        // The per-row object; the array retObjList is what the method returns.
        SepWInputFormStampDAOObject retObj = null;
        SepWInputFormStampDAOObject[] retObjList = null;
        // Collects rows in ResultSet order before they are copied into the typed array.
        ArrayList<SepWInputFormStampDAOObject> lstObj = null;

        try {
            startDAO(METHOD_NAME);

            // SQL文を作成して実行する。
            sb = new StringBuffer();
            // プロセス定義コード
            // 入力様式プロセスコード
            // 印鑑出力アクティビティコード
            // 入力様式印鑑詳細番号
            // 印鑑グループコード
            // 印鑑出力位置座標横
            // 印鑑出力位置座標縦
            // 印鑑出力ページ区分
            // 印鑑出力ページ番号
            sb.append("SELECT ");
            // Unlike selectWInputFormActivity, this lookup selects the key columns, so each
            // returned object records its process definition code, input-form process code and
            // activity.
            sb.append("PROCESS_DEF_CD, ");
            sb.append("INPUT_FORM_PROCESS_CD, ");
            sb.append("STAMP_ACTIVITY_CD, ");
            sb.append("INPUT_FORM_STAMP_DETAIL_NO, ");
            sb.append("STAMP_GROUP_CD, ");
            // The two position coordinates, STAMP_PAGE_NO and the detail number are read with
            // getBigDecimal. JDBC returns null for SQL NULL, so those fields can be null.
            sb.append("STAMP_POSITION_HORIZON, ");
            sb.append("STAMP_POSITION_VERTICAL, ");
            // STAMP_PAGE_DIV is a string and goes through DataUtil.toString, unlike the numeric
            // page number after it.
            sb.append("STAMP_PAGE_DIV, ");
            sb.append("STAMP_PAGE_NO ");
            sb.append("FROM ");
            sb.append("SEP_W_INPUT_FORM_STAMP ");
            sb.append("WHERE ");
            sb.append("SESSION_ID = " + DataUtil.toSqlString(strSessionId)
                    + " ");
            sb.append("AND PROCESS_DEF_CD = "
                    + DataUtil.toSqlString(strProcessDefCd) + " ");
            sb.append("AND INPUT_FORM_PROCESS_CD = "
                    + DataUtil.toSqlString(strInputFormProcessCd) + " ");
            sb.append("AND STAMP_ACTIVITY_CD = "
                    + DataUtil.toSqlString(strActivityCd) + " ");
            // With detail numbers 2 and 1 stored, the array holds detail 1 at index 0 and detail 2
            // at index 1.
            sb.append("ORDER BY INPUT_FORM_STAMP_DETAIL_NO ");
            rs = executeQuery(sb.toString());
            // Created after the query succeeds, so a failed query leaves retObjList null.
            lstObj = new ArrayList<SepWInputFormStampDAOObject>();

            while (rs.next()) {
                // Each row becomes its own object. Numeric columns are read with getBigDecimal
                // directly, without DataUtil.toString.
                retObj = new SepWInputFormStampDAOObject();
                // プロセス定義コード
                retObj.strPROCESS_DEF_CD =
                        DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
                // 入力様式プロセスコード
                retObj.strINPUT_FORM_PROCESS_CD =
                        DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_CD"));
                // 印鑑出力アクティビティコード
                retObj.strSTAMP_ACTIVITY_CD =
                        DataUtil.toString(rs.getString("STAMP_ACTIVITY_CD"));
                // 入力様式印鑑詳細番号
                retObj.bdecINPUT_FORM_STAMP_DETAIL_NO =
                        rs.getBigDecimal("INPUT_FORM_STAMP_DETAIL_NO");
                // 印鑑グループコード
                retObj.strSTAMP_GROUP_CD =
                        DataUtil.toString(rs.getString("STAMP_GROUP_CD"));
                // 印鑑出力位置座標横
                retObj.bdecSTAMP_POSITION_HORIZON =
                        rs.getBigDecimal("STAMP_POSITION_HORIZON");
                // 印鑑出力位置座標縦
                retObj.bdecSTAMP_POSITION_VERTICAL =
                        rs.getBigDecimal("STAMP_POSITION_VERTICAL");

                // 印鑑出力ページ区分
                retObj.strSTAMP_PAGE_DIV =
                        DataUtil.toString(rs.getString("STAMP_PAGE_DIV"));
                // 印鑑出力ページ番号
                retObj.bdecSTAMP_PAGE_NO =
                        rs.getBigDecimal("STAMP_PAGE_NO");
                // Appending keeps the detail-number order from the SQL.
                lstObj.add(retObj);
            }
            // The array is sized to the list, so toArray fills it and returns it. Zero rows give a
            // zero-length array.
            retObjList =
                    lstObj
                            .toArray(new SepWInputFormStampDAOObject[lstObj
                                    .size()]);
        } catch (Exception e) {
            // All four key parameters go into the error context.
            throwScmSystemException(METHOD_NAME, e, "_strSessionId="
                    + strSessionId + ",_strProcessDefCd=" + strProcessDefCd
                    + ",_strInputFormProcessCd=" + strInputFormProcessCd
                    + ",_strActivityCd=" + strActivityCd);
        } finally {
            endDAO(METHOD_NAME);
        }
        // Non-null on success; its length equals the number of stamp rows found.
        return retObjList;
    }

    /**
     * 引数の値を元に入力様式用_承認情報を取得します。
     * <ul>
     * <li>入力様式用_承認情報．承認情報出力区分
     * 帳票出力区分
     * <li>入力様式用_承認情報．承認日付出力フラグ
     * 承認欄に日付データを出力するかどうか
     * <li>入力様式用_承認情報．承認日付出力順序番号
     * 承認印の日付を出力する場合、日付文字列を配置する順序を指定するもの
     * <li>入力様式用_承認情報．承認組織出力フラグ
     * 承認者の組織名を承認印の下段に配置するかどうかを指定する
     * <li>入力様式用_承認情報．承認組織出力順序番号
     * 承認組織名の出力順を制御する
     * <li>入力様式用_承認情報．承認地位出力フラグ
     * 承認者の地位を承認印の下段に配置するかどうかを指定する
     * <li>入力様式用_承認情報．承認地位出力順序番号
     * 承認地位の出力順を制御する
     * <li>入力様式用_承認情報．承認ユーザ出力フラグ
     * 承認者名を承認印の下段に配置するかどうかを指定する
     * <li>入力様式用_承認情報．承認ユーザ出力順序番号
     * 承認ユーザ名の出力順を制御する
     * <li>入力様式用_承認情報．承認処理分岐出力フラグ
     * 承認者の処理結果分岐を承認印の下段に配置するかどうかを指定する
     * <li>入力様式用_承認情報．承認処理分岐出力順序番号
     * 承認者の処理結果分岐名の出力順を制御する
     * <li>入力様式用_承認情報．承認処理結果出力フラグ
     * 承認者の処理結果を承認印の下段に配置するかどうかを指定する
     * <li>入力様式用_承認情報．承認処理結果出力順序番号
     * 承認者の処理結果の出力順を制御する
     * <li>入力様式用_承認情報．承認コメント出力フラグ
     * 承認者の承認コメントを承認印の下段に配置するかどうかを指定する
     * <li>入力様式用_承認情報．承認コメント出力順序番号
     * 承認者のコメントの出力順を制御する
     * <li>入力様式用_承認情報．承認出力方向区分
     * 縦一列に出力するか、横一行に出力するかを指定する
     * <li>入力様式用_承認情報．承認履歴一括出力フラグ
     * 承認印の出力を承認情報と承認のアクティビティによって自動的に設定されるルールとは別に独自のルールで設定可能にする
     * <li>入力様式用_承認情報．承認出力シート名
     * 「申請情報」シートから承認印を出力するセルの位置を取得した場合は、半角スペースを格納します。
     * <li>入力様式用_承認情報．承認出力セル座標
     * 「申請情報」シートから承認印を出力するセルの位置を取得した場合は、半角スペースを格納します。
     * </ul>
     * <br>
     * 0件の場合はnullを返します。<br>
     * 
     * @param strSessionId セッションID
     * @param strProcessDefCd プロセス定義コード
     * @return 入力様式用_承認情報
     * @throws ScmSystemException 想定外のエラーが発生した場合
     */

    public SepWInputFormApprovalDAOObject selectWInputFormApproval(
            String strSessionId, String strProcessDefCd)
            throws ScmSystemException {
        // Returns the session's single approval-output settings row for a process definition, or
        // null if there is none.
        final String METHOD_NAME =
                this.getClass().getName() + ".selectWInputFormApproval";

        // 戻り値
        SepWInputFormApprovalDAOObject retObj = null;
        // SQL文文字列
        ResultSet rs = null;
        StringBuffer sb = null;
        try {
            // Same bracket as the other lookups: startDAO inside the try and endDAO in the
            // finally.
            startDAO(METHOD_NAME);

            // SQL文を作成して実行する。
            sb = new StringBuffer();
            // セッションID
            // プロセス定義コード
            // 承認情報出力区分
            // 承認日付出力フラグ
            // 承認日付出力順序番号
            // 承認組織出力フラグ
            // 承認組織出力順序番号
            // 承認地位出力フラグ
            // 承認地位出力順序番号
            // 承認ユーザ出力フラグ
            // 承認ユーザ出力順序番号
            // 承認処理分岐出力フラグ
            // 承認処理分岐出力順序番号
            // 承認処理結果出力フラグ
            // 承認処理結果出力順序番号
            // 承認コメント出力フラグ
            // 承認コメント出力順序番号
            // 承認出力方向区分
            // 承認履歴一括出力フラグ
            // 承認出力シート名
            // 承認出力セル座標
            // 最終更新ユーザコード
            // 最終更新日時
            sb.append("SELECT ");
            // The session ID and process definition code are selected as well as filtered, and the
            // last-update columns are also read. The object carries more fields than the method
            // comment lists.
            sb.append("SESSION_ID, ");
            sb.append("PROCESS_DEF_CD, ");
            sb.append("APPROVAL_OUTPUT_SETUP_DIV, ");
            // Each output item has an _OUTPUT_FLG read as a string and an _ORDER_NO read as a
            // BigDecimal. This pattern continues through the comment item.
            sb.append("APPROVAL_DATE_OUTPUT_FLG, ");
            sb.append("APPROVAL_DATE_ORDER_NO, ");
            sb.append("APPROVAL_ORGN_OUTPUT_FLG, ");
            sb.append("APPROVAL_ORGN_ORDER_NO, ");
            sb.append("APPROVAL_POST_OUTPUT_FLG, ");
            sb.append("APPROVAL_POST_ORDER_NO, ");
            sb.append("APPROVAL_USER_OUTPUT_FLG, ");
            sb.append("APPROVAL_USER_ORDER_NO, ");
            sb.append("APPROVAL_DISPOSAL_OUTPUT_FLG, ");
            sb.append("APPROVAL_DISPOSAL_ORDER_NO, ");
            sb.append("APPROVAL_RESULT_OUTPUT_FLG, ");
            sb.append("APPROVAL_RESULT_ORDER_NO, ");
            sb.append("APPROVAL_COMMENT_OUTPUT_FLG, ");
            sb.append("APPROVAL_COMMENT_ORDER_NO, ");
            sb.append("APPROVAL_OUTPUT_DIRECTION_DIV, ");
            // The column name is written as it stands here and in the getString call below, and
            // the value goes into strAPPROVAL_HISTORY_FLG. Both spellings must match the table.
            sb.append("ALL_APPOROVAL_HISTORY_IND_FLG, ");
            sb.append("APPROVAL_OUTPUT_SHEET_NAME, ");
            sb.append("APPROVAL_OUTPUT_CELL_POSITION, ");
            sb.append("LAST_UPDATE_USER_CD, ");
            // LAST_UPDATE_YMDHMS is fetched with getString, so its text form depends on the JDBC
            // driver's conversion of the column type.
            sb.append("LAST_UPDATE_YMDHMS ");
            sb.append("FROM ");
            sb.append("SEP_W_INPUT_FORM_APPROVAL ");
            sb.append("WHERE ");
            // The filter values use toSqlStringWhere, like selectWInputFormProcess.
            sb.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId)
                    + " ");
            sb.append("AND PROCESS_DEF_CD = "
                    + DataUtil.toSqlStringWhere(strProcessDefCd) + " ");
            // There is no ORDER BY. With duplicate rows for one session and process, which row is
            // read first is up to the database.
            rs = executeQuery(sb.toString());

            // Only the first row is copied, and zero rows leave retObj null.
            if (rs.next()) {
                // The order numbers come from getBigDecimal and become null for SQL NULL. Flags,
                // divisions, names and positions pass through DataUtil.toString.
                retObj = new SepWInputFormApprovalDAOObject();
                // セッションID
                retObj.strSESSION_ID =
                        DataUtil.toString(rs.getString("SESSION_ID"));
                // プロセス定義コード
                retObj.strPROCESS_DEF_CD =
                        DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
                // 承認情報出力区分
                retObj.strAPPROVAL_OUTPUT_SETUP_DIV =
                        DataUtil.toString(rs.getString("APPROVAL_OUTPUT_SETUP_DIV"));
                // 承認日付出力フラグ
                retObj.strAPPROVAL_DATE_OUTPUT_FLG =
                        DataUtil.toString(rs.getString("APPROVAL_DATE_OUTPUT_FLG"));
                // 承認日付出力順序番号
                retObj.bdecAPPROVAL_DATE_ORDER_NO =
                        rs.getBigDecimal("APPROVAL_DATE_ORDER_NO");
                // 承認組織出力フラグ
                retObj.strAPPROVAL_ORGN_OUTPUT_FLG =
                        DataUtil.toString(rs.getString("APPROVAL_ORGN_OUTPUT_FLG"));
                // 承認組織出力順序番号
                retObj.bdecAPPROVAL_ORGN_ORDER_NO =
                        rs.getBigDecimal("APPROVAL_ORGN_ORDER_NO");

                // 承認地位出力フラグ
                retObj.strAPPROVAL_POST_OUTPUT_FLG =
                        DataUtil.toString(rs.getString("APPROVAL_POST_OUTPUT_FLG"));
                // 承認地位出力順序番号
                retObj.bdecAPPROVAL_POST_ORDER_NO =
                        rs.getBigDecimal("APPROVAL_POST_ORDER_NO");

                // 承認ユーザ出力フラグ
                retObj.strAPPROVAL_USER_OUTPUT_FLG =
                        DataUtil.toString(rs.getString("APPROVAL_USER_OUTPUT_FLG"));
                // 承認ユーザ出力順序番号
                retObj.bdecAPPROVAL_USER_ORDER_NO =
                        rs.getBigDecimal("APPROVAL_USER_ORDER_NO");
                // 承認処理分岐出力フラグ
                retObj.strAPPROVAL_DISPOSAL_OUTPUT_FLG =
                        DataUtil.toString(rs.getString("APPROVAL_DISPOSAL_OUTPUT_FLG"));
                // 承認処理分岐出力順序番号
                retObj.bdecAPPROVAL_DISPOSAL_ORDER_NO =
                        rs.getBigDecimal("APPROVAL_DISPOSAL_ORDER_NO");
                // 承認処理結果出力フラグ
                retObj.strAPPROVAL_RESULT_OUTPUT_FLG =
                        DataUtil.toString(rs.getString("APPROVAL_RESULT_OUTPUT_FLG"));
                // 承認処理結果出力順序番号
                retObj.bdecAPPROVAL_RESULT_ORDER_NO =
                        rs.getBigDecimal("APPROVAL_RESULT_ORDER_NO");
                // 承認コメント出力フラグ
                retObj.strAPPROVAL_COMMENT_OUTPUT_FLG =
                        DataUtil.toString(rs.getString("APPROVAL_COMMENT_OUTPUT_FLG"));
                // 承認コメント出力順序番号
                retObj.bdecAPPROVAL_COMMENT_ORDER_NO =
                        rs.getBigDecimal("APPROVAL_COMMENT_ORDER_NO");
                // 承認出力方向区分
                retObj.strAPPROVAL_OUTPUT_DIRECTION_DIV =
                        DataUtil.toString(rs.getString("APPROVAL_OUTPUT_DIRECTION_DIV"));
                // 承認履歴一括出力フラグ
                retObj.strAPPROVAL_HISTORY_FLG =
                        DataUtil.toString(rs.getString("ALL_APPOROVAL_HISTORY_IND_FLG"));
                // 承認出力シート名
                retObj.strAPPROVAL_OUTPUT_SHEET_NAME =
                        DataUtil.toString(rs.getString("APPROVAL_OUTPUT_SHEET_NAME"));
                // 承認出力セル座標
                retObj.strAPPROVAL_OUTPUT_CELL_POSITION =
                        DataUtil.toString(rs.getString("APPROVAL_OUTPUT_CELL_POSITION"));
                // 最終更新ユーザコード
                retObj.strLAST_UPDATE_USER_CD =
                        DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
                // 最終更新日時
                retObj.strLAST_UPDATE_YMDHMS =
                        DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));

            }
        } catch (Exception e) {
            // Only the session ID goes into the error context.
            throwScmSystemException(METHOD_NAME, e, "_strSessionId="
                    + strSessionId);
        } finally {
            // Closes the bracket opened by startDAO on every exit path.
            endDAO(METHOD_NAME);
        }
        // Callers must treat null as meaning no approval settings exist for this session and
        // process.
        return retObj;
    }

}
