/*
 * Reads and writes the input-form master table SEP_M_INPUT_FORM, the setting tables keyed by its
 * form and version codes, and the locale tables for display names, selectable locales and
 * messages. Each public method builds one SQL statement by string concatenation and runs it
 * between startDAO and endDAO. Any exception goes to throwScmSystemException with the method name
 * and, in most methods, the key codes. Delete methods clear all rows of a form version, or of a
 * form code for the tables without a version column. Insert methods add rows singly or copy them
 * from a source version with INSERT ... SELECT, and the locale methods align other locales with a
 * base locale.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormInitValDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormQbAttrDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLInputFormMessageDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLInputFormSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * 機能：入力帳票登録・メンテナンスDAO
 */
public class MInputFormMaintenanceEntryDAO extends SepDAO implements MInputFormMaintenanceEntryDAOIF {
    /*
     * 機能       :　入力帳票マスタ最大Noの取得 
     * 引数       :　 
     * return   :　最大No
     */
    @Override
    public BigDecimal selectMInputFormMaxNo() throws ScmSystemException {
        // Returns the next form code to assign rather than the current maximum: the largest
        // INPUT_FORM_CD plus one, or 1 when the table holds no code. METHOD is passed to startDAO,
        // endDAO and throwScmSystemException so that the bracket and any error report carry this
        // method's name; every method below repeats this pattern.
        String METHOD = this.getClass().getName() + ".selectMInputFormMaxNo";
        ResultSet rs = null;
        StringBuffer sql = null;
        BigDecimal bdecMaxNo = null;

        try {
            // startDAO is called inside the try and endDAO sits in finally, so endDAO runs both
            // after a successful query and after the catch has handled a failure.
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("SELECT ");
            // An aggregate with no GROUP BY returns exactly one row even when the table is empty,
            // so the loop below runs once; on an empty table MAX yields SQL NULL rather than no
            // row.
            sql.append("MAX(INPUT_FORM_CD) AS MAX_NO ");
            sql.append("FROM SEP_M_INPUT_FORM");

            rs = executeQuery(sql.toString());
            while (rs.next()) {
                // The column label is looked up in lower case; JDBC column labels are matched
                // case-insensitively, so it finds MAX_NO. A NULL maximum, which an empty table
                // gives, is treated by DataUtil.isNull as absent and numbering starts at 1.
                if (DataUtil.isNull(DataUtil.toString(rs.getString("max_no")))) {
                    bdecMaxNo = new BigDecimal(1);

                } else {
                    // The code text is parsed as a number, so this path depends on INPUT_FORM_CD
                    // holding digits. For example a maximum of "0041" parses to 41 and the method
                    // returns 42, with the leading zeros gone. Text that is not numeric makes the
                    // BigDecimal constructor throw NumberFormatException, which lands in the catch
                    // below.
                    bdecMaxNo = new BigDecimal(rs.getString("max_no")).add(new BigDecimal(1));
                }
            }
        } catch (Exception e) {
            // Failures, including that parse error, are reported without extra context; if
            // throwScmSystemException returns instead of throwing, the method returns null because
            // bdecMaxNo was never set.
            throwScmSystemException(METHOD, e, null);
        } finally {
            endDAO(METHOD);
        }
        return bdecMaxNo;
    }

    /*
     * 機能   : 選択した入力帳票コードに対する、入力帳票マスタ最大バージョンコード取得を行う
     * 引数   : 入力帳票コード
     *         削除フラグ
     * return : String 最大バージョンコード
     */
    @Override
    public String selectMInputFormVersionMaxNo(String strInputFormCd, String strDeleteFlg) throws ScmSystemException {
        // Unlike selectMInputFormMaxNo, the highest version code is returned as stored, with no
        // increment, and as text. An empty string means that no row of this form code carries the
        // given delete flag.
        String METHOD = this.getClass().getName() + ".selectMInputFormVersionMaxNo";
        ResultSet rs = null;
        StringBuffer sql = null;
        String strMaxNo = "";

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("SELECT ");
            sql.append("MAX(INPUT_FORM_VERSION_CD) AS MAX_NO ");
            sql.append("FROM SEP_M_INPUT_FORM ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd) + " ");
            // Both conditions apply, so versions whose DELETE_FLG differs from strDeleteFlg are
            // ignored; the same form code can give different maxima for different flag values.
            sql.append("AND DELETE_FLG = " + DataUtil.toSqlString(strDeleteFlg));

            rs = executeQuery(sql.toString());
            while (rs.next()) {

                // Here a NULL maximum maps to the empty string rather than to a starting value,
                // which leaves the choice of a first version code to the caller.
                if (DataUtil.isNull(DataUtil.toString(rs.getString("max_no")))) {
                    strMaxNo = "";
                } else {
                    strMaxNo = rs.getString("max_no");
                }
            }

        } catch (Exception e) {
            throwScmSystemException(METHOD, e, null);
        } finally {
            endDAO(METHOD);
        }
        return strMaxNo;
    }

    /*
     * 機能       : 入力帳票マスタテーブル情報更新(新規登録)
     * 引数       : 入力帳票マスタテーブル情報
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean insertMInputForm(SepMInputFormDAOObject objMInputForm) throws ScmSystemException {
        // Writes one complete master row of 37 columns, including ENTRY_YMDHMS and the PDF,
        // document manager, bulletin board and quick binder settings that updateMInputForm leaves
        // alone. Every value comes from objMInputForm; nothing is defaulted or computed here.
        String METHOD = this.getClass().getName() + ".insertMInputForm";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);

            sql = new StringBuffer();

            sql.append("INSERT INTO SEP_M_INPUT_FORM (");

            // The column names here and the values after VALUES are matched by position only: 37
            // on each side. Adding, removing or reordering a column on one side without the other
            // shifts every later value into the wrong column or makes the statement fail.
            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("INPUT_FORM_DIV_NAME, ");
            sql.append("INPUT_FORM_VERSION_NAME, ");
            sql.append("INPUT_FORM_COMMENT, ");
            sql.append("FORMAT_FILE_NAME, ");
            sql.append("DETAIL_INPUT_DIV, ");
            sql.append("INPUT_DIRECTION, ");
            sql.append("ATTACH_FILE_COUNT, ");
            sql.append("EXCEL_SAVE_FLG, ");
            sql.append("HISTORY_DATA_SAVE_FLG, ");
            sql.append("CANCEL_PTTN_FLG, ");
            sql.append("UPLOAD_INIT_VAL_OUTPUT_DIV, ");
            sql.append("VERSION_PUBLIC_START_YMD, ");
            sql.append("INPUT_FORM_PUBLIC_FLG, ");
            sql.append("DATA_KEEP_TERM_DIV, ");
            sql.append("DATA_KEEP_TERM, ");
            sql.append("DATA_KEEP_TERM_UNIT_DIV, ");
            sql.append("PRESENT_REQUEST_USE_DIV, ");
            sql.append("PRESENT_REQUEST_PUBLIC_DIV, ");
            sql.append("PDF_MAKE_USE_DIV, ");
            sql.append("PDF_FILE_SAVE_ENABLE_FLG, ");
            sql.append("PDF_FILE_PRINT_ENABLE_FLG, ");

            sql.append("DOCUMENT_MANAGER_USE_DIV, ");
            sql.append("DOCUMENT_MANAGER_FOLDER_CD, ");
            sql.append("DOCUMENT_MANAGER_SAVE_FILE_DIV, ");
            sql.append("BULLETIN_BOARD_USE_DIV, ");
            sql.append("BULLETIN_BOARD_CLS_CD, ");
            sql.append("BULLETIN_BOARD_SAVE_FILE_DIV, ");
            sql.append("QUICK_BINDER_USE_DIV, ");
            sql.append("QUICK_BINDER_DB_ID, ");
            sql.append("QUICK_BINDER_TREE_ID, ");
            sql.append("QUICK_BINDER_SAVE_FILE_DIV, ");

            sql.append("ENTRY_YMDHMS, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS, ");
            sql.append("DELETE_FLG ");
            sql.append(") VALUES (");

            // Each value is rendered by DataUtil.toSqlStringValue and concatenated into the
            // statement text. The two BigDecimal fields, ATTACH_FILE_COUNT and DATA_KEEP_TERM, go
            // through the same call as the text fields.
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strINPUT_FORM_CD) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strINPUT_FORM_VERSION_CD) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strINPUT_FORM_DIV_NAME) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strINPUT_FORM_VERSION_NAME) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strINPUT_FORM_COMMENT) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strFORMAT_FILE_NAME) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strDETAIL_INPUT_DIV) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strINPUT_DIRECTION) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.bdecATTACH_FILE_COUNT) + ",");

            sql.append(DataUtil.toSqlStringValue(objMInputForm.strEXCEL_SAVE_FLG) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strHISTORY_DATA_SAVE_FLG) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strCANCEL_PTTN_FLG) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strUPLOAD_INIT_VAL_OUTPUT_DIV) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strVERSION_PUBLIC_START_YMD) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strINPUT_FORM_PUBLIC_FLG) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strDATA_KEEP_TERM_DIV) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.bdecDATA_KEEP_TERM) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strDATA_KEEP_TERM_UNIT_DIV) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strPRESENT_REQUEST_USE_DIV) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strPRESENT_REQUEST_PUBLIC_DIV) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strPDF_MAKE_USE_DIV) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strPDF_FILE_SAVE_ENABLE_FLG) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strPDF_FILE_PRINT_ENABLE_FLG) + ",");

            sql.append(DataUtil.toSqlStringValue(objMInputForm.strDOCUMENT_MANAGER_USE_DIV) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strDOCUMENT_MANAGER_FOLDER_CD) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strDOCUMENT_MANAGER_SAVE_FILE_DIV) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strBULLETIN_BOARD_USE_DIV) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strBULLETIN_BOARD_CLS_CD) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strBULLETIN_BOARD_SAVE_FILE_DIV) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strQUICK_BINDER_USE_DIV) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strQUICK_BINDER_DB_ID) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strQUICK_BINDER_TREE_ID) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strQUICK_BINDER_SAVE_FILE_DIV) + ",");

            sql.append(DataUtil.toSqlStringValue(objMInputForm.strENTRY_YMDHMS) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strLAST_UPDATE_USER_CD) + ",");
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strLAST_UPDATE_YMDHMS) + ",");
            // DELETE_FLG is the last value and so has no trailing comma; a column appended after
            // it needs a comma added here and a name added after DELETE_FLG above.
            sql.append(DataUtil.toSqlStringValue(objMInputForm.strDELETE_FLG) + " ");
            sql.append(")");

            executeUpdate(sql.toString());
            // blnResult turns true only after executeUpdate returns without an exception; it does
            // not reflect how many rows were written.
            blnResult = true;
        } catch (Exception e) {
            // The context names the form code so a failed insert can be traced to its form; on
            // this path blnResult stays false, which is what the method returns if
            // throwScmSystemException comes back.
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objMInputForm.strINPUT_FORM_CD);
        } finally {
            endDAO(METHOD);
        }
        return blnResult;
    }

    /*
     * 機能       : 入力帳票マスタテーブル情報更新(登録)
     * 引数       : 入力帳票マスタテーブル情報
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean updateMInputForm(SepMInputFormDAOObject objMInputForm) throws ScmSystemException {
        // Rewrites the general settings of one master version found by form code and version code.
        // ENTRY_YMDHMS and the thirteen PDF, document manager, bulletin board and quick binder
        // columns are not in the SET list, so they keep their stored values;
        // updateMInputFormOtherSystem is the method here that writes those thirteen.
        String METHOD = this.getClass().getName() + ".updateMInputForm";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);

            sql = new StringBuffer();

            sql.append("UPDATE SEP_M_INPUT_FORM ");
            sql.append("SET ");

            // The two key columns are also set, to the same values used in the WHERE clause below,
            // so the matched row keeps its key.
            sql.append("INPUT_FORM_CD" + "=" + DataUtil.toSqlStringValue(objMInputForm.strINPUT_FORM_CD) + ", ");
            sql.append("INPUT_FORM_VERSION_CD" + "=" + DataUtil.toSqlStringValue(objMInputForm.strINPUT_FORM_VERSION_CD)
                    + ", ");
            sql.append("INPUT_FORM_DIV_NAME" + "=" + DataUtil.toSqlStringValue(objMInputForm.strINPUT_FORM_DIV_NAME)
                    + ", ");
            sql.append("INPUT_FORM_VERSION_NAME" + "="
                    + DataUtil.toSqlStringValue(objMInputForm.strINPUT_FORM_VERSION_NAME) + ", ");
            sql.append("INPUT_FORM_COMMENT" + "=" + DataUtil.toSqlStringValue(objMInputForm.strINPUT_FORM_COMMENT)
                    + ", ");
            sql.append("FORMAT_FILE_NAME" + "=" + DataUtil.toSqlStringValue(objMInputForm.strFORMAT_FILE_NAME) + ", ");
            sql.append("DETAIL_INPUT_DIV" + "=" + DataUtil.toSqlStringValue(objMInputForm.strDETAIL_INPUT_DIV) + ", ");
            sql.append("INPUT_DIRECTION" + "=" + DataUtil.toSqlStringValue(objMInputForm.strINPUT_DIRECTION) + ", ");
            sql.append("ATTACH_FILE_COUNT" + "=" + DataUtil.toSqlStringValue(objMInputForm.bdecATTACH_FILE_COUNT)
                    + ", ");
            sql.append("EXCEL_SAVE_FLG" + "=" + DataUtil.toSqlStringValue(objMInputForm.strEXCEL_SAVE_FLG) + ", ");
            sql.append("HISTORY_DATA_SAVE_FLG" + "="
                    + DataUtil.toSqlStringValue(objMInputForm.strHISTORY_DATA_SAVE_FLG) + ", ");
            sql.append("CANCEL_PTTN_FLG" + "=" + DataUtil.toSqlStringValue(objMInputForm.strCANCEL_PTTN_FLG) + ", ");
            sql.append("UPLOAD_INIT_VAL_OUTPUT_DIV" + "="
                    + DataUtil.toSqlStringValue(objMInputForm.strUPLOAD_INIT_VAL_OUTPUT_DIV) + ", ");
            sql.append("VERSION_PUBLIC_START_YMD" + "="
                    + DataUtil.toSqlStringValue(objMInputForm.strVERSION_PUBLIC_START_YMD) + ", ");
            sql.append("INPUT_FORM_PUBLIC_FLG" + "="
                    + DataUtil.toSqlStringValue(objMInputForm.strINPUT_FORM_PUBLIC_FLG) + ", ");
            sql.append("DATA_KEEP_TERM_DIV" + "=" + DataUtil.toSqlStringValue(objMInputForm.strDATA_KEEP_TERM_DIV)
                    + ", ");

            // DATA_KEEP_TERM comes after the present-request columns here, unlike its place in
            // insertMInputForm; order inside SET is free because each column is named beside its
            // value.
            sql.append("PRESENT_REQUEST_USE_DIV" + "="
                    + DataUtil.toSqlStringValue(objMInputForm.strPRESENT_REQUEST_USE_DIV) + ", ");
            sql.append("PRESENT_REQUEST_PUBLIC_DIV" + "="
                    + DataUtil.toSqlStringValue(objMInputForm.strPRESENT_REQUEST_PUBLIC_DIV) + ", ");
            sql.append("DATA_KEEP_TERM" + "=" + DataUtil.toSqlStringValue(objMInputForm.bdecDATA_KEEP_TERM) + ", ");
            sql.append("DATA_KEEP_TERM_UNIT_DIV" + "="
                    + DataUtil.toSqlStringValue(objMInputForm.strDATA_KEEP_TERM_UNIT_DIV) + ", ");

            sql.append("LAST_UPDATE_USER_CD" + "=" + DataUtil.toSqlStringValue(objMInputForm.strLAST_UPDATE_USER_CD)
                    + ", ");
            sql.append("LAST_UPDATE_YMDHMS" + "=" + DataUtil.toSqlStringValue(objMInputForm.strLAST_UPDATE_YMDHMS)
                    + ", ");
            // DELETE_FLG is in the SET list, so this method also rewrites the delete flag of the
            // version it updates.
            sql.append("DELETE_FLG" + "=" + DataUtil.toSqlStringValue(objMInputForm.strDELETE_FLG) + " ");

            // The WHERE values go through DataUtil.toSqlStringWhere while the SET values use
            // toSqlStringValue. The match is on both codes, so only rows of that one version are
            // touched; if none matches, no row changes and the method still returns true.
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(objMInputForm.strINPUT_FORM_CD) + " ");
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(objMInputForm.strINPUT_FORM_VERSION_CD));

            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objMInputForm.strINPUT_FORM_CD
                    + "_strInputFormVersionCd=" + objMInputForm.strINPUT_FORM_VERSION_CD);
        } finally {
            endDAO(METHOD);
        }
        return blnResult;
    }

    /*
     * 機能       : 入力帳票マスタテーブル　最終レコード更新日時取得
     * 引数       : 入力帳票コード　入力帳票バージョンコード
     * return   :　文字列　最終レコード更新日時
     */
    @Override
    public String selectMInputFormLastRecordDate(String strInputFormCd, String strInputFormVersionCd)
            throws ScmSystemException {
        // Reads LAST_UPDATE_YMDHMS of one version whose DELETE_FLG is "0". The empty string is
        // returned when no such row exists, including when the version is stored with another flag
        // value.
        String METHOD = this.getClass().getName() + ".selectMInputFormLastRecordDate";
        StringBuffer sql = null;
        ResultSet rs = null;
        String strRecordDate = "";

        try {
            startDAO(METHOD);

            sql = new StringBuffer();

            sql.append("SELECT LAST_UPDATE_YMDHMS ");
            sql.append("FROM SEP_M_INPUT_FORM ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd) + " ");
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd) + " ");
            sql.append("AND DELETE_FLG = " + DataUtil.toSqlString("0"));

            rs = executeQuery(sql.toString());
            // if, not while, is used, so only the first matching row is read and its timestamp is
            // returned.
            if (rs.next()) {
                strRecordDate = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
            }
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd);
        } finally {
            endDAO(METHOD);
        }

        return strRecordDate;
    }

    /*
     * 機能       : 入力帳票登録 入力帳票カテゴリテーブル情報更新(登録)
     * 引数       : 入力帳票カテゴリオブジェクト
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean insertInputFormCategory(SepInputFormCategoryDAOObject objInputFormCategory)
            throws ScmSystemException {
        // Category rows carry the form code but no version code, so they belong to the form across
        // its versions; deleteInputFormCategory removes them with the same single key.
        String METHOD = this.getClass().getName() + ".insertInputFormCategory";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);

            sql = new StringBuffer();

            sql.append("INSERT INTO SEP_INPUT_FORM_CATEGORY (");

            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_CATEGORY_CD, ");
            sql.append("INPUT_FORM_CATEGORY_SORT_NO, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") VALUES (");

            // Values here go through DataUtil.toSqlString rather than the toSqlStringValue used by
            // the master insert; the BigDecimal sort number uses the same call as the text values.
            sql.append(DataUtil.toSqlString(objInputFormCategory.strINPUT_FORM_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormCategory.strINPUT_FORM_CATEGORY_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormCategory.bdecINPUT_FORM_CATEGORY_SORT_NO) + ",");
            sql.append(DataUtil.toSqlString(objInputFormCategory.strLAST_UPDATE_USER_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormCategory.strLAST_UPDATE_YMDHMS) + " ");
            sql.append(")");
            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objInputFormCategory.strINPUT_FORM_CD);
        } finally {
            endDAO(METHOD);
        }
        return blnResult;
    }

    /*
     * 機能       : 入力帳票登録 帳票設定テーブル情報更新(登録)
     * 引数       : 設定テーブルオブジェクト
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean insertInputFormSetting(SepInputFormSetupDAOObject objSetting) throws ScmSystemException {
        // Adds one setup row for a form version; the row's form code, version code and
        // INPUT_FORM_SETUP_DETAIL_NO all come from objSetting, as do the sheet, cell, table and
        // column it points at.
        String METHOD = this.getClass().getName() + ".insertMInputFormSetting";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);

            sql = new StringBuffer();

            sql.append("INSERT INTO SEP_INPUT_FORM_SETUP (");

            // Twenty column names are listed and twenty values follow in the same order; the
            // pairing is positional, so both lists have to change together.
            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("INPUT_FORM_SETUP_DETAIL_NO, ");
            sql.append("HEAD_DETAIL_DIV, ");
            sql.append("PULURAL_DETAIL_NUM, ");
            sql.append("INPUT_FORM_SHEET_NAME, ");
            sql.append("INPUT_FORM_CELL_POSITION, ");
            sql.append("INPUT_TBL_NAME, ");
            sql.append("INPUT_CLM_NAME, ");
            sql.append("INPUT_CLM_FORMULA_FLG, ");
            sql.append("INPUT_FORM_DATA_TYPE_DIV, ");
            sql.append("SEARCH_ARTICLE_FLG, ");
            sql.append("LIST_INDICATE_FLG, ");
            sql.append("RE_USE_INDICATE_FLG, ");
            sql.append("CANCEL_PTTN_INDICATE_FLG, ");
            sql.append("INDICATE_ARTICLE_NAME, ");
            sql.append("REPEAT_END_ARTICLE_FLG, ");
            sql.append("REPEAT_END_MARK, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") VALUES (");

            sql.append(DataUtil.toSqlString(objSetting.strINPUT_FORM_CD) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strINPUT_FORM_VERSION_CD) + ",");
            sql.append(DataUtil.toSqlString(objSetting.bdecINPUT_FORM_SETUP_DETAIL_NO) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strHEAD_DETAIL_DIV) + ",");
            sql.append(DataUtil.toSqlString(objSetting.bdecPULURAL_DETAIL_NUM) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strINPUT_FORM_SHEET_NAME) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strINPUT_FORM_CELL_POSITION) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strINPUT_TBL_NAME) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strINPUT_CLM_NAME) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strINPUT_CLM_FORMULA_FLG) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strINPUT_FORM_DATA_TYPE_DIV) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strSEARCH_ARTICLE_FLG) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strLIST_INDICATE_FLG) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strRE_USE_INDICATE_FLG) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strCANCEL_PTTN_INDICATE_FLG) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strINDICATE_ARTICLE_NAME) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strREPEAT_END_ARTICLE_FLG) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strREPEAT_END_MARK) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strLAST_UPDATE_USER_CD) + ",");
            sql.append(DataUtil.toSqlString(objSetting.strLAST_UPDATE_YMDHMS) + " ");
            sql.append(")");

            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objSetting.strINPUT_FORM_CD
                    + "_strInputFormVersionCd=" + objSetting.strINPUT_FORM_VERSION_CD);
        } finally {
            endDAO(METHOD);
        }
        return blnResult;
    }

    /*
     * 機能       : 入力帳票登録 帳票設定テーブル情報更新(更新)削除処理
     * 引数       : 入力帳票コード　入力帳票バージョンコード
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean deleteInputFormSetting(String strInputFormCd, String strInputFormVersionCd)
            throws ScmSystemException {
        // Removes every setup row of one form version through deleteMInputForm. The helper does
        // not call startDAO or endDAO, so this wrapper supplies the bracket around it.
        String METHOD = this.getClass().getName() + ".deleteMInputFormSetting";
        boolean blnResult = false;

        try {
            startDAO(METHOD);

            // The helper reports its own failures with an empty context; if that report throws,
            // the exception reaches this catch, which reports it again with the form and version
            // codes.
            blnResult = deleteMInputForm("SEP_INPUT_FORM_SETUP", strInputFormCd, strInputFormVersionCd);

        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd + "_strInputFormVersionCd="
                    + strInputFormVersionCd);
        } finally {
            endDAO(METHOD);
        }
        return blnResult;
    }

    /*
     * 機能   : 入力帳票マスタにすでに登録されている情報からプロセス定義コードが存在するかの情報を取得する
     * 引数   : プロセス定義コード 入力帳票コード
     * return : 件数
     */
    @Override
    public long selectProcessDefCdCount(String strProcessDefCd, String strInputFormCd) throws ScmSystemException {
        // Counts forms other than strInputFormCd whose latest version is linked to strProcessDefCd
        // and has DELETE_FLG "0". A count above zero means that another form's latest live version
        // already uses this process definition.
        String METHOD = this.getClass().getName() + ".selectProcessDefCdCount";
        ResultSet rs = null;
        StringBuffer sql = null;
        long lngCount = 0;

        try {
            startDAO(METHOD);

            sql = new StringBuffer();

            sql.append("SELECT ");
            sql.append("COUNT(INPUT_FORM_CD) AS RECORD_COUNT ");
            sql.append("FROM ");
            // The inner query keeps, for each form code, only the row whose INPUT_FORM_VERSION_CD
            // equals that code's highest version; the correlated subquery compares the MAX_VERSION
            // rows with the outer SEP_M_INPUT_FORM row. Older versions never reach the outer
            // conditions.
            sql.append("( SELECT INPUT_FORM_CD, PROCESS_DEF_CD, DELETE_FLG ");
            sql.append("FROM SEP_M_INPUT_FORM ");
            sql.append("WHERE INPUT_FORM_VERSION_CD = ");
            sql.append("( SELECT MAX(INPUT_FORM_VERSION_CD ) ");
            sql.append("FROM SEP_M_INPUT_FORM MAX_VERSION ");
            sql
                    .append("WHERE MAX_VERSION.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ) ");

            sql.append(") ");
            sql.append("WHERE ");

            // Only the latest version is checked. If form 10 has version 1 linked to process P and
            // version 2 linked to Q, a query for P does not count form 10. If the latest version
            // has a DELETE_FLG other than "0", the form is not counted even when an older version
            // has "0".
            sql.append("PROCESS_DEF_CD = " + DataUtil.toSqlString(strProcessDefCd) + " ");
            // When strInputFormCd is given, that form is excluded so it is not counted against
            // itself; when DataUtil.isNull treats it as absent, every matching form is counted.
            if (!DataUtil.isNull(strInputFormCd)) {
                sql.append("AND INPUT_FORM_CD <> " + DataUtil.toSqlString(strInputFormCd) + " ");
            }
            sql.append("AND DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

            rs = executeQuery(sql.toString());

            // COUNT always returns one row, so the loop assigns exactly once; lngCount stays 0
            // only when the query fails and the exception path returns.
            while (rs.next()) {
                lngCount = rs.getLong("RECORD_COUNT");
            }

        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strProcessDefCd=" + strProcessDefCd);
        } finally {
            endDAO(METHOD);
        }
        return lngCount;
    }

    /*
     * 機能       : 入力帳票登録 入力帳票記入初期値設定テーブル情報更新(削除)
     * 引数       : 入力帳票コード　入力帳票バージョンコード
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean deleteInputFormInitValue(String strInputFormCd, String strInputFormVersionCd)
            throws ScmSystemException {
        // Clears all initial-value rows of one form version through deleteMInputForm, with the
        // same bracket and context handling as deleteInputFormSetting.
        String METHOD = this.getClass().getName() + ".deleteInputFormInitValue";
        boolean blnResult = false;

        try {
            startDAO(METHOD);

            blnResult = deleteMInputForm("SEP_INPUT_FORM_INIT_VAL", strInputFormCd, strInputFormVersionCd);
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd + "_strInputFormVersionCd="
                    + strInputFormVersionCd);
        } finally {
            endDAO(METHOD);
        }
        return blnResult;

    }

    /*
     * 機能       : 入力帳票登録 入力帳票記入初期値設定テーブル情報登録
     * 引数       : 入力帳票オブジェクト
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean insertInputFormInitValue(SepInputFormInitValDAOObject objInputFormInitVal)
            throws ScmSystemException {
        // Adds one initial-value row of eight columns; the detail number, INIT_VAL_DIV, sheet name
        // and cell position are taken from objInputFormInitVal unchanged.
        String METHOD = this.getClass().getName() + ".insertMInputFormSetting";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);

            sql = new StringBuffer();

            sql.append("INSERT INTO SEP_INPUT_FORM_INIT_VAL (");

            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("INPUT_FORM_INIT_VAL_DETAIL_NO, ");
            sql.append("INIT_VAL_DIV, ");
            sql.append("INPUT_FORM_SHEET_NAME, ");
            sql.append("INPUT_FORM_CELL_POSITION, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") VALUES (");

            sql.append(DataUtil.toSqlString(objInputFormInitVal.strINPUT_FORM_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormInitVal.strINPUT_FORM_VERSION_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormInitVal.bdecINPUT_FORM_INIT_VAL_DETAIL_NO) + ",");
            sql.append(DataUtil.toSqlString(objInputFormInitVal.strINIT_VAL_DIV) + ",");
            sql.append(DataUtil.toSqlString(objInputFormInitVal.strINPUT_FORM_SHEET_NAME) + ",");
            sql.append(DataUtil.toSqlString(objInputFormInitVal.strINPUT_FORM_CELL_POSITION) + ",");
            sql.append(DataUtil.toSqlString(objInputFormInitVal.strLAST_UPDATE_USER_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormInitVal.strLAST_UPDATE_YMDHMS) + " ");
            sql.append(")");

            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objInputFormInitVal.strINPUT_FORM_CD
                    + "_strInputFormVersionCd=" + objInputFormInitVal.strINPUT_FORM_VERSION_CD);
        } finally {
            endDAO(METHOD);
        }
        return blnResult;
    }

    /*
     * 機能       : 入力帳票登録 入力帳票データ抽出設定テーブル情報更新(削除)
     * 引数       : 入力帳票コード　入力帳票バージョンコード
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean deleteInputFormDataExtract(String strInputFormCd, String strInputFormVersionCd)
            throws ScmSystemException {
        // Clears all data-extract rows of one form version through deleteMInputForm; a version
        // with no such rows still yields true.
        String METHOD = this.getClass().getName() + ".deleteInputFormDataExtract";
        boolean blnResult = false;

        try {
            startDAO(METHOD);

            blnResult = deleteMInputForm("SEP_INPUT_FORM_DATA_EXTRACT", strInputFormCd, strInputFormVersionCd);
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd + "_strInputFormVersionCd="
                    + strInputFormVersionCd);
        } finally {
            endDAO(METHOD);
        }
        return blnResult;
    }

    /*
     * 機能       : 入力帳票登録 入力帳票データ抽出設定テーブル情報更新(登録)
     * 引数       : 入力帳票データ抽出設定オブジェクト
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean insertInputFormDataExtract(SepInputFormDataExtractDAOObject objInputFormDataExtract)
            throws ScmSystemException {
        // Adds one data-extract row. EXTRACT_ARTICLE comes from the BigDecimal field
        // bdecEXTRACT_ARTICLE and is rendered through DataUtil.toSqlString like the text values;
        // nine columns pair with nine values.
        String METHOD = this.getClass().getName() + ".insertInputFormDataExtract";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();

            sql.append("INSERT INTO SEP_INPUT_FORM_DATA_EXTRACT (");
            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("INPUT_FORM_EXTRACT_DETAIL_NO, ");
            sql.append("DATA_EXTRACT_CD, ");
            sql.append("EXTRACT_ARTICLE, ");
            sql.append("INPUT_FORM_SHEET_NAME, ");
            sql.append("INPUT_FORM_CELL_POSITION, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") VALUES (");

            sql.append(DataUtil.toSqlString(objInputFormDataExtract.strINPUT_FORM_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormDataExtract.strINPUT_FORM_VERSION_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormDataExtract.bdecINPUT_FORM_EXTRACT_DETAIL_NO) + ",");
            sql.append(DataUtil.toSqlString(objInputFormDataExtract.strDATA_EXTRACT_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormDataExtract.bdecEXTRACT_ARTICLE) + ",");
            sql.append(DataUtil.toSqlString(objInputFormDataExtract.strINPUT_FORM_SHEET_NAME) + ",");
            sql.append(DataUtil.toSqlString(objInputFormDataExtract.strINPUT_FORM_CELL_POSITION) + ",");
            sql.append(DataUtil.toSqlString(objInputFormDataExtract.strLAST_UPDATE_USER_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormDataExtract.strLAST_UPDATE_YMDHMS) + " ");
            sql.append(")");

            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objInputFormDataExtract.strINPUT_FORM_CD
                    + "_strInputFormVersionCd=" + objInputFormDataExtract.strINPUT_FORM_VERSION_CD);
        } finally {
            endDAO(METHOD);
        }
        return blnResult;
    }

    /*
     * 機能       : 入力帳票登録入力帳票自動採番設定テーブル情報更新(削除)
     * 引数       : 入力帳票コード　入力帳票バージョンコード
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean deleteInputFormAutoNo(String strInputFormCd, String strInputFormVersionCd)
            throws ScmSystemException {
        // Clears all auto-numbering rows of one form version through deleteMInputForm.
        String METHOD = this.getClass().getName() + ".deleteInputFormAutoNo";
        boolean blnResult = false;

        try {
            startDAO(METHOD);

            blnResult = deleteMInputForm("SEP_INPUT_FORM_AUTO_NO", strInputFormCd, strInputFormVersionCd);
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd + "_strInputFormVersionCd="
                    + strInputFormVersionCd);
        } finally {
            endDAO(METHOD);
        }
        return blnResult;
    }

    /*
     * 機能       : 入力帳票登録入力帳票権限設定テーブル情報更新(削除)
     * 引数       : 入力帳票コード
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean deleteInputFormAuth(String strInputFormCd) throws ScmSystemException {
        // Unlike the version-scoped deletes, this one matches on INPUT_FORM_CD alone, so the
        // form's authority rows go for every version at once. It builds its own statement because
        // deleteMInputForm always adds a version condition.
        String METHOD = this.getClass().getName() + ".deleteInputFormAuth";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();

            sql.append("DELETE FROM SEP_INPUT_FORM_AUTH ");
            // If insertInputFormAuth adds rows for a form without this delete running first, the
            // form's earlier authority rows remain beside the new ones.
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd));
            executeUpdate(sql.toString());

            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能       : 入力帳票登録入力帳票メンテナンス権限設定テーブル情報更新(削除)
     * 引数       : 入力帳票コード
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean deleteInputFormMainteAuth(String strInputFormCd) throws ScmSystemException {
        // Form-code-only delete like deleteInputFormAuth, applied to the maintenance authority
        // table; the rows of every version of the form are removed.
        String METHOD = this.getClass().getName() + ".deleteInputFormMainteAuth";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();

            sql.append("DELETE FROM SEP_INPUT_FORM_MAINTE_AUTH ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd));
            executeUpdate(sql.toString());

            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能       : 入力帳票登録 入力帳票カテゴリテーブル情報更新(削除)
     * 引数       : 入力帳票コード
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean deleteInputFormCategory(String strInputFormCd) throws ScmSystemException {
        // Form-code-only delete of the category rows, the counterpart of insertInputFormCategory,
        // which also writes no version code.
        String METHOD = this.getClass().getName() + ".deleteInputFormCategory";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();

            sql.append("DELETE FROM SEP_INPUT_FORM_CATEGORY ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd));
            executeUpdate(sql.toString());

            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能       : 入力帳票登録 入力帳票自動採番設定テーブル情報更新(登録)
     * 引数       : 入力帳票自動採番設定オブジェクト
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean insertInputFormAutoNo(SepInputFormAutoNoDAOObject objInputFormAutoNo) throws ScmSystemException {
        // Adds one auto-numbering row. Besides the form and version codes it records the timing
        // division, the process definition, form process and activity codes, the numbering code,
        // and the sheet and cell where the number is output; twelve columns pair positionally with
        // twelve values.
        String METHOD = this.getClass().getName() + ".insertInputFormAutoNo";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("INSERT INTO SEP_INPUT_FORM_AUTO_NO (");
            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("AUTO_NO_TIMING_DIV, ");
            sql.append("PROCESS_DEF_CD, ");
            sql.append("INPUT_FORM_PROCESS_CD, ");
            sql.append("AUTO_NO_ACTIVITY_CD, ");
            sql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
            sql.append("AUTO_NO_CD, ");
            sql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
            sql.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
            sql.append("LAST_UPDATE_USER_CD,");
            sql.append("LAST_UPDATE_YMDHMS");
            sql.append(") VALUES (");

            sql.append(DataUtil.toSqlString(objInputFormAutoNo.strINPUT_FORM_CD) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAutoNo.strINPUT_FORM_VERSION_CD) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAutoNo.strAUTO_NO_TIMING_DIV) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAutoNo.strPROCESS_DEF_CD) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAutoNo.strINPUT_FORM_PROCESS_CD) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAutoNo.strAUTO_NO_ACTIVITY_CD) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAutoNo.bdecINPUT_FORM_AUTO_NO_DETAIL_NO) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAutoNo.strAUTO_NO_CD) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAutoNo.strAUTO_NO_OUTPUT_SHEET_NAME) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAutoNo.strAUTO_NO_OUTPUT_CELL_POSITION) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAutoNo.strLAST_UPDATE_USER_CD) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAutoNo.strLAST_UPDATE_YMDHMS) + " ");
            sql.append(")");

            executeUpdate(sql.toString());

            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objInputFormAutoNo.strINPUT_FORM_CD);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能       : 入力帳票登録 入力帳票権限設定テーブル情報更新(登録)
     * 引数       : 入力帳票権限設定オブジェクト
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean insertInputFormAuth(SepInputFormAuthDAOObject objInputFormAuth) throws ScmSystemException {
        // Adds one authority row holding form code, INPUT_FORM_AUTH_DIV and a detail number but no
        // version code. The six *_ENABLE_FLG values are stored as given, with no defaulting here.
        String METHOD = this.getClass().getName() + ".insertInputFormAuth";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("INSERT INTO SEP_INPUT_FORM_AUTH (");
            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_AUTH_DIV, ");
            sql.append("INPUT_FORM_AUTH_DETAIL_NO, ");
            sql.append("AUTH_DIV, ");
            sql.append("AUTH_CD1, ");
            sql.append("AUTH_CD2, ");
            sql.append("ORGN_ENABLE_FLG, ");
            sql.append("DATA_INDICATE_ENABLE_FLG, ");
            sql.append("DATA_UPDATE_ENABLE_FLG, ");
            sql.append("DATA_DELETE_ENABLE_FLG, ");
            sql.append("EXCEL_FILE_SAVE_ENABLE_FLG, ");
            sql.append("EXCEL_FILE_PRINT_ENABLE_FLG, ");
            sql.append("LAST_UPDATE_USER_CD,");
            sql.append("LAST_UPDATE_YMDHMS");
            sql.append(") VALUES (");

            sql.append(DataUtil.toSqlString(objInputFormAuth.strINPUT_FORM_CD) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAuth.strINPUT_FORM_AUTH_DIV) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAuth.bdecINPUT_FORM_AUTH_DETAIL_NO) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAuth.strAUTH_DIV) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAuth.strAUTH_CD1) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAuth.strAUTH_CD2) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAuth.strORGN_ENABLE_FLG) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAuth.strDATA_INDICATE_ENABLE_FLG) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAuth.strDATA_UPDATE_ENABLE_FLG) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAuth.strDATA_DELETE_ENABLE_FLG) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAuth.strEXCEL_FILE_SAVE_ENABLE_FLG) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAuth.strEXCEL_FILE_PRINT_ENABLE_FLG) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAuth.strLAST_UPDATE_USER_CD) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormAuth.strLAST_UPDATE_YMDHMS) + " ");

            sql.append(")");
            executeUpdate(sql.toString());

            blnResult = true;

        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objInputFormAuth.strINPUT_FORM_CD);
        } finally {
            endDAO(METHOD);

        }

        return blnResult;
    }

    /*
     * 機能       : 入力帳票登録 入力帳票メンテナンス権限設定テーブル情報更新(登録)
     * 引数       : 入力帳票メンテナンス権限設定オブジェクト
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean insertInputFormMainteAuth(SepInputFormMainteAuthDAOObject objInputFormMainteAuth)
            throws ScmSystemException {
        // Adds one maintenance authority row. Compared with insertInputFormAuth it has no
        // INPUT_FORM_AUTH_DIV and only the ORGN_ENABLE_FLG flag, and like it carries no version
        // code.
        String METHOD = this.getClass().getName() + ".insertInputFormMainteAuth";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("INSERT INTO SEP_INPUT_FORM_MAINTE_AUTH (");
            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_AUTH_DETAIL_NO, ");
            sql.append("AUTH_DIV, ");
            sql.append("AUTH_CD1, ");
            sql.append("AUTH_CD2, ");
            sql.append("ORGN_ENABLE_FLG, ");
            sql.append("LAST_UPDATE_USER_CD,");
            sql.append("LAST_UPDATE_YMDHMS");
            sql.append(") VALUES (");

            sql.append(DataUtil.toSqlString(objInputFormMainteAuth.strINPUT_FORM_CD) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormMainteAuth.bdecINPUT_FORM_AUTH_DETAIL_NO) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormMainteAuth.strAUTH_DIV) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormMainteAuth.strAUTH_CD1) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormMainteAuth.strAUTH_CD2) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormMainteAuth.strORGN_ENABLE_FLG) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormMainteAuth.strLAST_UPDATE_USER_CD) + ", ");
            sql.append(DataUtil.toSqlString(objInputFormMainteAuth.strLAST_UPDATE_YMDHMS) + " ");
            sql.append(")");
            executeUpdate(sql.toString());

            blnResult = true;

        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objInputFormMainteAuth.strINPUT_FORM_CD);

        } finally {
            endDAO(METHOD);

        }

        return blnResult;
    }

    /*
     * 機能       : 入力帳票登録 他システム連携設定  入力帳票マスタテーブル情報更新(更新)
     * 引数       : 入力帳票マスタテーブルオブジェクト
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean updateMInputFormOtherSystem(SepMInputFormDAOObject objMInputForm) throws ScmSystemException {
        // Writes only the thirteen external-link columns (PDF, document manager, bulletin board,
        // quick binder) and the last-update user and time of one master version; every other
        // column, DELETE_FLG included, keeps its value. Together with updateMInputForm it covers
        // the columns that insertMInputForm writes at creation.
        String METHOD = this.getClass().getName() + ".updateMInputForm";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {

            startDAO(METHOD);

            sql = new StringBuffer();

            sql.append("UPDATE SEP_M_INPUT_FORM ");
            sql.append("SET ");
            // Values here use DataUtil.toSqlString, whereas insertMInputForm writes these same
            // columns through toSqlStringValue.
            sql.append("PDF_MAKE_USE_DIV" + "=" + DataUtil.toSqlString(objMInputForm.strPDF_MAKE_USE_DIV) + ",");
            sql.append("PDF_FILE_SAVE_ENABLE_FLG" + "="
                    + DataUtil.toSqlString(objMInputForm.strPDF_FILE_SAVE_ENABLE_FLG) + ",");
            sql.append("PDF_FILE_PRINT_ENABLE_FLG" + "="
                    + DataUtil.toSqlString(objMInputForm.strPDF_FILE_PRINT_ENABLE_FLG) + ",");
            sql.append("DOCUMENT_MANAGER_USE_DIV" + "="
                    + DataUtil.toSqlString(objMInputForm.strDOCUMENT_MANAGER_USE_DIV) + ",");
            sql.append("DOCUMENT_MANAGER_FOLDER_CD" + "="
                    + DataUtil.toSqlString(objMInputForm.strDOCUMENT_MANAGER_FOLDER_CD) + ",");
            sql.append("DOCUMENT_MANAGER_SAVE_FILE_DIV" + "="
                    + DataUtil.toSqlString(objMInputForm.strDOCUMENT_MANAGER_SAVE_FILE_DIV) + ",");
            sql.append("BULLETIN_BOARD_USE_DIV" + "="
                    + DataUtil.toSqlString(objMInputForm.strBULLETIN_BOARD_USE_DIV) + ",");
            sql.append("BULLETIN_BOARD_CLS_CD" + "=" + DataUtil.toSqlString(objMInputForm.strBULLETIN_BOARD_CLS_CD)
                    + ",");
            sql.append("BULLETIN_BOARD_SAVE_FILE_DIV" + "="
                    + DataUtil.toSqlString(objMInputForm.strBULLETIN_BOARD_SAVE_FILE_DIV) + ",");

            sql.append("QUICK_BINDER_USE_DIV" + "=" + DataUtil.toSqlString(objMInputForm.strQUICK_BINDER_USE_DIV)
                    + ",");
            sql.append("QUICK_BINDER_DB_ID" + "=" + DataUtil.toSqlString(objMInputForm.strQUICK_BINDER_DB_ID) + ",");
            sql.append("QUICK_BINDER_TREE_ID" + "=" + DataUtil.toSqlString(objMInputForm.strQUICK_BINDER_TREE_ID)
                    + ",");
            sql.append("QUICK_BINDER_SAVE_FILE_DIV" + "="
                    + DataUtil.toSqlString(objMInputForm.strQUICK_BINDER_SAVE_FILE_DIV) + ",");

            sql.append("LAST_UPDATE_USER_CD" + "=" + DataUtil.toSqlString(objMInputForm.strLAST_UPDATE_USER_CD) + ",");
            sql.append("LAST_UPDATE_YMDHMS" + "=" + DataUtil.toSqlString(objMInputForm.strLAST_UPDATE_YMDHMS) + " ");

            // The row is matched on both form code and version code, so other versions of the same
            // form keep their own external-link settings.
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(objMInputForm.strINPUT_FORM_CD));
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(objMInputForm.strINPUT_FORM_VERSION_CD));
            executeUpdate(sql.toString());

            blnResult = true;

        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objMInputForm.strINPUT_FORM_CD
                    + "_strInputFormVersionCd=" + objMInputForm.strINPUT_FORM_VERSION_CD);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能  : 在本設定テーブル削除 入力帳票スタンプ設定 _ 入力帳票スタンプ設定テーブル
     * 引数  : 入力帳票コード 入力帳票バージョンコード
     * return : 削除 true 削除しない false
     */
    @Override
    public boolean deleteInputFormStamp(String strInputFormCd, String strInputFormVersionCd) throws ScmSystemException {
        // Clears all stamp rows of one form version through deleteMInputForm. Run on the target
        // codes before insertInputFormStampSelect, it keeps the copied rows from landing beside
        // rows left from an earlier write.
        String METHOD = this.getClass().getName() + ".deleteInputFormStamp";
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            blnResult = deleteMInputForm("SEP_INPUT_FORM_STAMP", strInputFormCd, strInputFormVersionCd);
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd + "_strInputFormVersionCd="
                    + strInputFormVersionCd);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能  : 在本設定登録処理 入力帳票スタンプ設定 _ 入力帳票スタンプ設定テーブル
     * 引数  : 入力帳票スタンプ設定テーブルオブジェクト
     * 引数  : 複写元の 入力帳票コード 入力帳票バージョンコード
     * return : 登録成功 true 登録失敗 false
     */
    @Override
    public boolean insertInputFormStampSelect(SepInputFormStampDAOObject objInputFormStamp, String strInputFormCd,
            String strInputFormVersionCd) throws ScmSystemException {
        // Copies every stamp row of the source version, given by strInputFormCd and
        // strInputFormVersionCd, to the target version named in objInputFormStamp, in one INSERT
        // ... SELECT. Only the target codes and the last-update user and time are read from the
        // object; its other fields play no part.
        String METHOD = this.getClass().getName() + ".insertInputFormStamp";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("INSERT INTO SEP_INPUT_FORM_STAMP (");
            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("INPUT_FORM_STAMP_DETAIL_NO, ");
            sql.append("STAMP_ACTIVITY_CD, ");
            sql.append("STAMP_GROUP_CD, ");
            sql.append("STAMP_POSITION_HORIZON, ");
            sql.append("STAMP_POSITION_VERTICAL, ");
            sql.append("STAMP_PAGE_DIV, ");
            sql.append("STAMP_PAGE_NO, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") ");
            sql.append("SELECT ");
            // The target codes are selected as constants under the column aliases, replacing the
            // source codes, while detail number, activity, group, positions and page settings are
            // copied from each source row. For example, a source version with three stamp rows
            // gives three target rows with the same three detail numbers.
            sql.append(DataUtil.toSqlString(objInputFormStamp.strINPUT_FORM_CD) + " AS INPUT_FORM_CD, ");
            sql.append(DataUtil.toSqlString(objInputFormStamp.strINPUT_FORM_VERSION_CD) + " AS INPUT_FORM_VERSION_CD, ");
            sql.append("INPUT_FORM_STAMP_DETAIL_NO, ");
            sql.append("STAMP_ACTIVITY_CD, ");
            sql.append("STAMP_GROUP_CD, ");
            sql.append("STAMP_POSITION_HORIZON, ");
            sql.append("STAMP_POSITION_VERTICAL, ");
            sql.append("STAMP_PAGE_DIV, ");
            sql.append("STAMP_PAGE_NO, ");
            sql.append(DataUtil.toSqlString(objInputFormStamp.strLAST_UPDATE_USER_CD) + " AS LAST_UPDATE_USER_CD, ");
            sql.append(DataUtil.toSqlString(objInputFormStamp.strLAST_UPDATE_YMDHMS) + " AS LAST_UPDATE_YMDHMS ");
            sql.append("FROM ");
            sql.append("SEP_INPUT_FORM_STAMP ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd));
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd));

            // A source version with no stamp rows makes the SELECT empty, so nothing is inserted
            // and the method still returns true.
            executeUpdate(sql.toString());

            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objInputFormStamp.strINPUT_FORM_CD
                    + "_strInputFormVersionCd=" + objInputFormStamp.strINPUT_FORM_VERSION_CD);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能       : 在本設定テーブルの記入先更新(削除) 共通処理
     * 引数       : テーブル名 入力帳票コード 入力帳票バージョンコード
     * return   :　true 更新成功 false 更新失敗
     */
    private boolean deleteMInputForm(String strTableName, String strInputFormCd, String strInputFormVersionCd)
            throws ScmSystemException {
        // Shared delete for the version-scoped tables: removes every row of strTableName that
        // matches both codes. The table name is concatenated as given, not passed through
        // DataUtil, and each caller in this class passes a fixed table literal. There is no
        // startDAO or endDAO here; each caller brackets the call itself.
        String METHOD = this.getClass().getName() + ".deleteMInputForm";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            sql = new StringBuffer();
            sql.append("DELETE FROM ");
            sql.append(strTableName + " ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd));
            // Both conditions are always added, so this helper cannot serve the tables keyed by
            // form code alone; those have their own delete methods above.
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd));
            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            // Failures are reported with an empty context. If throwScmSystemException throws, the
            // caller's catch (Exception) receives the exception and reports it again with the form
            // and version codes.
            throwScmSystemException(METHOD, e, "");
        }

        return blnResult;
    }

    /*
     * 機能       : 在本設定テーブル削除 入力帳票クイックバインダ連携情報設定テーブル
     * 引数       : 入力帳票コード 入力帳票バージョンコード
     * return   :　true 削除成功 false 削除失敗
     */
    @Override
    public boolean deleteInputFormQbAttr(String strInputFormCd, String strInputFormVersionCd)
            throws ScmSystemException {
        // Clears the quick binder attribute rows of one form version through deleteMInputForm.
        String METHOD = this.getClass().getName() + ".deleteInputFormQbAttr";
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            blnResult = deleteMInputForm("SEP_INPUT_FORM_QB_ATTR", strInputFormCd, strInputFormVersionCd);
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd + "_strInputFormVersionCd="
                    + strInputFormVersionCd);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能       : 在本設定登録処理 入力帳票クイックバインダ連携情報設定テーブル (新規登録)
     * 引数       : 入力帳票クイックバインダ連携情報設定テーブルオブジェクト
     * return   :　true 登録成功 false 登録失敗
     */
    @Override
    public boolean insertInputFormQbAttr(SepInputFormQbAttrDAOObject objInputFormQbAttr) throws ScmSystemException {
        // Adds one quick binder attribute row from the object's own values;
        // insertInputFormQbAttrSelect below instead copies the rows of another version.
        String METHOD = this.getClass().getName() + ".insertInputFormQbAttr";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("INSERT INTO SEP_INPUT_FORM_QB_ATTR (");
            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("INPUT_FORM_QB_ATTR_DETAIL_NO, ");
            sql.append("INPUT_FORM_SHEET_NAME, ");
            sql.append("INPUT_FORM_CELL_POSITION, ");
            sql.append("INPUT_FORM_DATA_TYPE_DIV, ");
            sql.append("QB_ATTR, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") VALUES (");

            sql.append(DataUtil.toSqlString(objInputFormQbAttr.strINPUT_FORM_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormQbAttr.strINPUT_FORM_VERSION_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormQbAttr.bdecINPUT_FORM_QB_ATTR_DETAIL_NO) + ",");
            sql.append(DataUtil.toSqlString(objInputFormQbAttr.strINPUT_FORM_SHEET_NAME) + ",");
            sql.append(DataUtil.toSqlString(objInputFormQbAttr.strINPUT_FORM_CELL_POSITION) + ",");
            sql.append(DataUtil.toSqlString(objInputFormQbAttr.strINPUT_FORM_DATA_TYPE_DIV) + ",");
            sql.append(DataUtil.toSqlString(objInputFormQbAttr.strQB_ATTR) + ",");
            sql.append(DataUtil.toSqlString(objInputFormQbAttr.strLAST_UPDATE_USER_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormQbAttr.strLAST_UPDATE_YMDHMS) + " ");
            sql.append(")");
            executeUpdate(sql.toString());

            blnResult = true;

        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objInputFormQbAttr.strINPUT_FORM_CD
                    + "_strInputFormVersionCd=" + objInputFormQbAttr.strINPUT_FORM_VERSION_CD);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能       : 在本設定登録処理 入力帳票クイックバインダ連携情報設定テーブル
     * 引数       : 入力帳票クイックバインダ連携情報設定テーブルオブジェクト
     * 引数       : 複写元の 入力帳票コード 入力帳票バージョンコード
     * return   :　true 登録成功 false 登録失敗
     */
    @Override
    public boolean insertInputFormQbAttrSelect(SepInputFormQbAttrDAOObject objInputFormQbAttr, String strInputFormCd,
            String strInputFormVersionCd) throws ScmSystemException {
        // Copies all quick binder attribute rows of the source version to the target codes from
        // objInputFormQbAttr, keeping detail number, sheet, cell, data type and QB_ATTR and
        // stamping the object's last-update user and time. An empty source inserts nothing and
        // still returns true.
        String METHOD = this.getClass().getName() + ".insertInputFormQbAttrSelect";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("INSERT INTO SEP_INPUT_FORM_QB_ATTR (");
            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("INPUT_FORM_QB_ATTR_DETAIL_NO, ");
            sql.append("INPUT_FORM_SHEET_NAME, ");
            sql.append("INPUT_FORM_CELL_POSITION, ");
            sql.append("INPUT_FORM_DATA_TYPE_DIV, ");
            sql.append("QB_ATTR, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") ");
            sql.append("SELECT ");

            sql.append(DataUtil.toSqlString(objInputFormQbAttr.strINPUT_FORM_CD) + " AS INPUT_FORM_CD, ");
            sql.append(DataUtil.toSqlString(objInputFormQbAttr.strINPUT_FORM_VERSION_CD) + " AS INPUT_FORM_VERSION_CD, ");
            sql.append("INPUT_FORM_QB_ATTR_DETAIL_NO, ");
            sql.append("INPUT_FORM_SHEET_NAME, ");
            sql.append("INPUT_FORM_CELL_POSITION, ");
            sql.append("INPUT_FORM_DATA_TYPE_DIV, ");
            sql.append("QB_ATTR, ");
            sql.append(DataUtil.toSqlString(objInputFormQbAttr.strLAST_UPDATE_USER_CD) + " AS LAST_UPDATE_USER_CD, ");
            sql.append(DataUtil.toSqlString(objInputFormQbAttr.strLAST_UPDATE_YMDHMS) + " AS LAST_UPDATE_YMDHMS ");
            sql.append("FROM ");
            sql.append("SEP_INPUT_FORM_QB_ATTR ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd));
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd));
            executeUpdate(sql.toString());

            blnResult = true;

        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objInputFormQbAttr.strINPUT_FORM_CD
                    + "_strInputFormVersionCd=" + objInputFormQbAttr.strINPUT_FORM_VERSION_CD);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能       : 在本設定テーブル削除 入力帳票一般記事設定テーブル
     * 引数       : 入力帳票コード 入力帳票バージョンコード
     * return   :　true 削除成功 false 削除失敗
     */
    @Override
    public boolean deleteInputFormCommonArticle(String strInputFormCd, String strInputFormVersionCd)
            throws ScmSystemException {
        // Clears the common-article rows of one form version through deleteMInputForm.
        String METHOD = this.getClass().getName() + ".deleteInputFormCommonArticle";
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            blnResult = deleteMInputForm("SEP_INPUT_FORM_COMMON_ARTICLE", strInputFormCd, strInputFormVersionCd);

        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd + "_strInputFormVersionCd="
                    + strInputFormVersionCd);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能       : 在本設定テーブル削除 入力帳票データ抽出一般記事設定テーブル
     * 引数       : 入力帳票コード 入力帳票バージョンコード
     * return   :　true 削除成功 false 削除失敗
     */
    @Override
    public boolean deleteInputFormCommonExtract(String strInputFormCd, String strInputFormVersionCd)
            throws ScmSystemException {
        // Clears the rows of SEP_INPUT_FORM_COM_EXTRACT, the table insertInputFormCommonExtract
        // writes, for one form version through deleteMInputForm.
        String METHOD = this.getClass().getName() + ".deleteInputFormCommonExtract";

        boolean blnResult = false;

        try {
            startDAO(METHOD);
            blnResult = deleteMInputForm("SEP_INPUT_FORM_COM_EXTRACT", strInputFormCd, strInputFormVersionCd);

        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd + "_strInputFormVersionCd="
                    + strInputFormVersionCd);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能       : 在本設定登録処理 入力帳票一般記事設定テーブル
     * 引数       : 入力帳票一般記事設定テーブルオブジェクト
     * return   :　true 登録成功 false 登録失敗
     */
    @Override
    public boolean insertInputFormCommonArticle(SepInputFormCommonArticleDAOObject objInputFormCommonArticle)
            throws ScmSystemException {
        // Adds one common-article row. SEARCH_ARTICLE_FLG and LIST_INDICATE_FLG are stored exactly
        // as given, unlike the extract flag that insertInputFormCommonExtract maps to "1" or "0".
        String METHOD = this.getClass().getName() + ".insertInputFormCommonArticle";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();

            sql.append("INSERT INTO SEP_INPUT_FORM_COMMON_ARTICLE (");

            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("COMMON_ARTICLE_DIV, ");
            sql.append("SEARCH_ARTICLE_FLG, ");
            sql.append("LIST_INDICATE_FLG, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") VALUES (");

            sql.append(DataUtil.toSqlString(objInputFormCommonArticle.strINPUT_FORM_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormCommonArticle.strINPUT_FORM_VERSION_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormCommonArticle.strCOMMON_ARTICLE_DIV) + ",");
            sql.append(DataUtil.toSqlString(objInputFormCommonArticle.strSEARCH_ARTICLE_FLG) + ",");
            sql.append(DataUtil.toSqlString(objInputFormCommonArticle.strLIST_INDICATE_FLG) + ",");
            sql.append(DataUtil.toSqlString(objInputFormCommonArticle.strLAST_UPDATE_USER_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormCommonArticle.strLAST_UPDATE_YMDHMS) + " ");
            sql.append(")");
            executeUpdate(sql.toString());

            blnResult = true;

        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objInputFormCommonArticle.strINPUT_FORM_CD
                    + "_strInputFormVersionCd=" + objInputFormCommonArticle.strINPUT_FORM_VERSION_CD);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能       : 在本設定登録処理 入力帳票データ抽出一般記事設定テーブル
     * 引数       : 入力帳票データ抽出一般記事設定テーブルオブジェクト
     * return   :　true 更新成功 false 更新失敗
     */
    @Override
    public boolean insertInputFormCommonExtract(SepInputFormCommonExtractDAOObject objInputFormCommonExtract)
            throws ScmSystemException {
        String METHOD = this.getClass().getName() + ".insertInputFormCommonExtract";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);

            sql = new StringBuffer();
            sql.append("INSERT INTO SEP_INPUT_FORM_COM_EXTRACT (");

            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("DATA_EXTRACT_COM_ARTICLE_DIV, ");
            sql.append("DATA_EXTRACT_FLG, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") VALUES (");
            sql.append(DataUtil.toSqlString(objInputFormCommonExtract.strINPUT_FORM_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormCommonExtract.strINPUT_FORM_VERSION_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormCommonExtract.strDATA_EXTRACT_COM_ARTICLE_DIV) + ",");
            // DATA_EXTRACT_FLG is normalised: only the text "1" is stored as "1", and any other
            // value, for example "2" or "Y", is stored as "0", so this column only ever receives
            // one of those two values from this method.
            if (DataUtil.toString(objInputFormCommonExtract.strDATA_EXTRACT_FLG).equals("1")) {
                sql.append(DataUtil.toSqlString("1") + ",");
            } else {
                sql.append(DataUtil.toSqlString("0") + ",");
            }
            sql.append(DataUtil.toSqlString(objInputFormCommonExtract.strLAST_UPDATE_USER_CD) + ",");
            sql.append(DataUtil.toSqlString(objInputFormCommonExtract.strLAST_UPDATE_YMDHMS) + " ");
            sql.append(")");
            executeUpdate(sql.toString());

            blnResult = true;

        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objInputFormCommonExtract.strINPUT_FORM_CD
                    + "_strInputFormVersionCd=" + objInputFormCommonExtract.strINPUT_FORM_VERSION_CD);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能 : 在本設定更新処理 入力帳票マスタテーブル
     * 引数 : 入力帳票コード 提出依頼利用区分 提出依頼公開区分
     * return : 更新成功 true
     */
    @Override
    public boolean updateInputFormPresentRequest(String strInputFormCd, String strPresentRequestUseDiv,
            String strPresentRequestPublicDiv) throws ScmSystemException {
        // Sets the two present-request values on the master rows of a form. The WHERE has no
        // version or delete-flag condition, so every version of the form gets the same values; a
        // form code with no rows changes nothing and still returns true.
        String METHOD = this.getClass().getName() + ".updateInputFormPresentRequest";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("UPDATE SEP_M_INPUT_FORM ");
            sql.append("SET ");
            sql.append("PRESENT_REQUEST_USE_DIV = " + DataUtil.toSqlStringValue(strPresentRequestUseDiv) + ", ");
            sql.append("PRESENT_REQUEST_PUBLIC_DIV = " + DataUtil.toSqlStringValue(strPresentRequestPublicDiv) + " ");

            sql.append("WHERE ");
            sql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(strInputFormCd) + " ");

            executeUpdate(sql.toString());

            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;

    }

    /*
     * 機能   : 選択された入力帳票コードと　入力帳票バージョンコードのロケールIDを返す
     * 引数   : 入力帳票コード 入力帳票バージョンコード
     * return : ArrayList ロケールIDリスト
     */
    @Override
    public ArrayList selectLInputFormLocaleId(String strInputFormCd, String strInputFormVersionCd)
            throws ScmSystemException {
        // Returns the distinct locale IDs that have display-name rows for one form version; GROUP
        // BY collapses the per-article rows to one entry per locale. There is no ORDER BY, so the
        // list comes in whatever order the database returns.
        String METHOD = this.getClass().getName() + ".selectLInputFormLocaleId";
        StringBuffer sql = null;
        ResultSet rs = null;
        ArrayList arrResult = null;

        try {
            startDAO(METHOD);

            sql = new StringBuffer();

            sql.append("SELECT ");
            sql.append("LOCALE_ID ");
            sql.append("FROM SEP_L_INPUT_FORM ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd) + " ");
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd) + " ");
            sql.append("GROUP BY LOCALE_ID");

            rs = executeQuery(sql.toString());
            // The list is created only after the query succeeds, so the result is empty, not null,
            // when the version has no rows, and stays null only if the exception path returns.
            arrResult = new ArrayList();
            while (rs.next()) {
                // The lower-case label matches LOCALE_ID because JDBC column labels are compared
                // case-insensitively; each entry is the locale ID as a String.
                arrResult.add(rs.getString("locale_id"));
            }
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, null);
        } finally {
            endDAO(METHOD);
        }
        return arrResult;
    }

    /*
     * 機能       : 入力帳票登録 入力帳票表示名設定テーブル (新規登録)
     * 引数       : 入力帳票表示名設定テーブルオブジェクト
     * return   :　true 登録成功 false 登録失敗
     */
    @Override
    public boolean insertLInputForm(SepLInputFormDAOObject objLInputForm) throws ScmSystemException {
        // Adds one display-name row for a single article in a single locale. Ten columns pair
        // positionally with ten values, and the BigDecimal fields SORT_NO and PULURAL_DETAIL_NUM
        // are rendered through the same call as the text.
        String METHOD = this.getClass().getName() + ".insertLInputForm";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("INSERT INTO SEP_L_INPUT_FORM (");
            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("ARTICLE_CD, ");
            sql.append("LOCALE_ID, ");
            sql.append("INDICATE_NAME, ");
            sql.append("LOCALE_ARTICLE_DIV, ");
            sql.append("SORT_NO, ");
            sql.append("PULURAL_DETAIL_NUM, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") VALUES (");

            sql.append(DataUtil.toSqlString(objLInputForm.strINPUT_FORM_CD) + ",");
            sql.append(DataUtil.toSqlString(objLInputForm.strINPUT_FORM_VERSION_CD) + ",");
            sql.append(DataUtil.toSqlString(objLInputForm.strARTICLE_CD) + ",");
            sql.append(DataUtil.toSqlString(objLInputForm.strLOCALE_ID) + ",");
            sql.append(DataUtil.toSqlString(objLInputForm.strINDICATE_NAME) + ",");
            sql.append(DataUtil.toSqlString(objLInputForm.strLOCALE_ARTICLE_DIV) + ",");
            sql.append(DataUtil.toSqlString(objLInputForm.bdecSORT_NO) + ",");
            sql.append(DataUtil.toSqlString(objLInputForm.bdecPULURAL_DETAIL_NUM) + ",");
            sql.append(DataUtil.toSqlString(objLInputForm.strLAST_UPDATE_USER_CD) + ",");
            sql.append(DataUtil.toSqlString(objLInputForm.strLAST_UPDATE_YMDHMS) + " ");
            sql.append(")");
            executeUpdate(sql.toString());

            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objLInputForm.strINPUT_FORM_CD
                    + "_strInputFormVersionCd=" + objLInputForm.strINPUT_FORM_VERSION_CD);

        } finally {
            endDAO(METHOD);

        }

        return blnResult;
    }

    /*
     * 機能       : 入力帳票登録 入力帳票表示名設定テーブル (登録)
     * 引数       : 入力帳票表示名設定テーブルオブジェクト
     * return   :　true 登録成功 false 登録失敗
     */
    @Override
    public boolean updateLInputForm(SepLInputFormDAOObject objLInputForm) throws ScmSystemException {
        // Rewrites the display-name row found by form code, version code, article code and locale
        // ID. The four key columns are set to the same values used in WHERE, so the key does not
        // change; a key with no row changes nothing and still returns true.
        String METHOD = this.getClass().getName() + ".updateLInputForm";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("UPDATE SEP_L_INPUT_FORM ");
            sql.append("SET ");

            sql.append("INPUT_FORM_CD=" + DataUtil.toSqlString(objLInputForm.strINPUT_FORM_CD) + ",");
            sql.append("INPUT_FORM_VERSION_CD=" + DataUtil.toSqlString(objLInputForm.strINPUT_FORM_VERSION_CD) + ",");
            sql.append("ARTICLE_CD=" + DataUtil.toSqlString(objLInputForm.strARTICLE_CD) + ",");
            sql.append("LOCALE_ID=" + DataUtil.toSqlString(objLInputForm.strLOCALE_ID) + ",");
            sql.append("INDICATE_NAME=" + DataUtil.toSqlString(objLInputForm.strINDICATE_NAME) + ",");
            sql.append("LOCALE_ARTICLE_DIV=" + DataUtil.toSqlString(objLInputForm.strLOCALE_ARTICLE_DIV) + ",");
            sql.append("SORT_NO=" + DataUtil.toSqlString(objLInputForm.bdecSORT_NO) + ",");
            sql.append("PULURAL_DETAIL_NUM=" + DataUtil.toSqlString(objLInputForm.bdecPULURAL_DETAIL_NUM) + ",");

            sql.append("LAST_UPDATE_USER_CD=" + DataUtil.toSqlString(objLInputForm.strLAST_UPDATE_USER_CD) + ",");
            sql.append("LAST_UPDATE_YMDHMS=" + DataUtil.toSqlString(objLInputForm.strLAST_UPDATE_YMDHMS) + " ");
            sql.append("WHERE ");
            sql.append("INPUT_FORM_CD=" + DataUtil.toSqlString(objLInputForm.strINPUT_FORM_CD) + " ");
            sql.append("AND INPUT_FORM_VERSION_CD=" + DataUtil.toSqlString(objLInputForm.strINPUT_FORM_VERSION_CD)
                    + " ");
            sql.append("AND ARTICLE_CD=" + DataUtil.toSqlString(objLInputForm.strARTICLE_CD) + " ");

            sql.append("AND LOCALE_ID=" + DataUtil.toSqlString(objLInputForm.strLOCALE_ID) + " ");

            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objLInputForm.strINPUT_FORM_CD
                    + "_strInputFormVersionCd=" + objLInputForm.strINPUT_FORM_VERSION_CD);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能   : 入力帳票登録処理時のロケールID削除処理(同一入力帳票コードと 入力帳票バージョンコードとロケールIDが対象の削除)
     * 引数   : 入力帳票コード　入力帳票バージョンコード ロケールID
     * return : true 削除成功 false 削除失敗
     */
    @Override
    public boolean deleteLInputForm(String strInputFormCd, String strInputFormVersionCd, String strLocaleId)
            throws ScmSystemException {
        // Removes every article row of one locale for one form version; rows of the version's
        // other locales are left in place.
        String METHOD = this.getClass().getName() + ".deleteLInputForm";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();

            sql.append("DELETE FROM ");
            sql.append("SEP_L_INPUT_FORM ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd));
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd));

            sql.append("AND LOCALE_ID = " + DataUtil.toSqlString(strLocaleId));

            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "");
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能   : 入力帳票登録処理時のロケールID削除処理(指定ロケールIDに存在しない項目の削除)
     * 引数   : 入力帳票コード　入力帳票バージョンコード ロケールID
     * return : true 削除成功 false 削除失敗
     */
    @Override
    public boolean deleteLInputFormOther(String strInputFormCd, String strInputFormVersionCd, String strLocaleId)
            throws ScmSystemException {
        // Deletes, in every locale of the form version, the rows whose ARTICLE_CD has no row in
        // strLocaleId. Example: locale A holds articles 01 and 02, locale B holds 01, 02 and 03;
        // with strLocaleId A only B's row for 03 is deleted. If strLocaleId has no rows for the
        // version, nothing matches in the subquery and every row of the version is deleted.
        String METHOD = this.getClass().getName() + ".deleteLInputFormOther";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("DELETE FROM ");
            sql.append("SEP_L_INPUT_FORM ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd) + " ");
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd) + " ");
            sql.append("AND NOT EXISTS ");
            sql.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
            sql.append("FROM SEP_L_INPUT_FORM  ENTRY_LOCALE ");
            // Inside the subquery the unqualified INPUT_FORM_CD, INPUT_FORM_VERSION_CD and
            // LOCALE_ID resolve to ENTRY_LOCALE, the nearer scope. Only ARTICLE_CD is tied to the
            // outer row, which makes this a per-article existence test.
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd) + " ");
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd) + " ");
            sql.append("AND LOCALE_ID = " + DataUtil.toSqlString(strLocaleId) + " ");
            sql
                    .append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_INPUT_FORM.ARTICLE_CD) ");

            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "");
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能   : ロケールID追加処理(先頭ロケールの項目を追加ロケールに未登録分だけ登録)
     * 引数   : 入力帳票表示名設定テーブルオブジェクト　先頭ロケールID 追加ロケールID
     * return : true 登録成功 false 登録失敗
     */
    @Override
    public boolean insertLInputFormOther(SepLInputFormDAOObject objLInputForm, String strLocaleId, String strLocaleIdOt)
            throws ScmSystemException {
        // Adds to locale strLocaleIdOt each article that exists in locale strLocaleId of the same
        // form version but is missing from strLocaleIdOt. Added rows keep the article code,
        // LOCALE_ARTICLE_DIV, SORT_NO and PULURAL_DETAIL_NUM of the source row and take the
        // object's last-update user and time.
        String METHOD = this.getClass().getName() + ".insertLInputFormOther";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);

            sql = new StringBuffer();
            sql.append("INSERT INTO SEP_L_INPUT_FORM (");
            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("ARTICLE_CD, ");
            sql.append("LOCALE_ID, ");
            sql.append("INDICATE_NAME, ");
            sql.append("LOCALE_ARTICLE_DIV, ");
            sql.append("SORT_NO, ");
            sql.append("PULURAL_DETAIL_NUM, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") ");
            sql.append("SELECT ");
            sql.append(DataUtil.toSqlString(objLInputForm.strINPUT_FORM_CD) + ", ");
            sql.append(DataUtil.toSqlString(objLInputForm.strINPUT_FORM_VERSION_CD) + ", ");
            sql.append("ARTICLE_CD, ");
            sql.append(DataUtil.toSqlString(strLocaleIdOt) + ", ");
            // The display name is written as the literal '' instead of being copied, so each
            // article added to the target locale starts with a blank name.
            sql.append("'', ");

            sql.append("LOCALE_ARTICLE_DIV, ");
            sql.append("SORT_NO, ");
            sql.append("PULURAL_DETAIL_NUM, ");
            sql.append(DataUtil.toSqlString(objLInputForm.strLAST_UPDATE_USER_CD) + ",");
            sql.append(DataUtil.toSqlString(objLInputForm.strLAST_UPDATE_YMDHMS) + " ");

            sql.append("FROM ");
            sql.append("SEP_L_INPUT_FORM ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(objLInputForm.strINPUT_FORM_CD) + " ");
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(objLInputForm.strINPUT_FORM_VERSION_CD)
                    + " ");
            sql.append("AND LOCALE_ID = " + DataUtil.toSqlString(strLocaleId));
            // NOT EXISTS makes the call repeatable. Example: base locale with articles 01, 02 and
            // 03 and a target locale with only 01 gets 02 and 03 added; a second identical call
            // adds nothing, and the target's existing rows keep their names.
            sql.append("AND NOT EXISTS ");
            sql.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
            sql.append("FROM SEP_L_INPUT_FORM  ENTRY_LOCALE ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(objLInputForm.strINPUT_FORM_CD) + " ");
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(objLInputForm.strINPUT_FORM_VERSION_CD)
                    + " ");
            // As in deleteLInputFormOther, the unqualified columns in this subquery refer to
            // ENTRY_LOCALE; only ARTICLE_CD is correlated with the source row being selected.
            sql.append("AND LOCALE_ID = " + DataUtil.toSqlString(strLocaleIdOt));
            sql
                    .append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_INPUT_FORM.ARTICLE_CD ");
            sql.append(")");

            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objLInputForm.strINPUT_FORM_CD
                    + ",_strInputFormVersionCd=" + objLInputForm.strINPUT_FORM_VERSION_CD + ",_strFromLocaleId="
                    + strLocaleId + ",_strToLocaleId=" + strLocaleIdOt);
        } finally {
            endDAO(METHOD);

        }

        return blnResult;
    }

    /*
     * 機能   : 複写元の入力帳票表示名設定を指定ロケールID以外すべて複写登録
     * 引数   : 複写元入力帳票コード 複写元入力帳票バージョンコード 除外ロケールID 入力帳票表示名設定テーブルオブジェクト
     * return : true 登録成功 false 登録失敗
     */
    @Override
    public boolean insertLInputFormOther(String strInputFormCd, String strInputFormVersionCd, String strLocaleId,
            SepLInputFormDAOObject objLInputForm) throws ScmSystemException {
        // This overload copies from another form version: every display-name row of the source
        // version whose LOCALE_ID differs from strLocaleId is inserted under the target codes from
        // objLInputForm, keeping locale, name, division, sort number and detail count. Rows of
        // strLocaleId are not copied, so that locale gets no rows from this call.
        String METHOD = this.getClass().getName() + ".insertLInputFormOther";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);

            sql = new StringBuffer();
            sql.append("INSERT INTO SEP_L_INPUT_FORM (");
            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("ARTICLE_CD, ");
            sql.append("LOCALE_ID, ");
            sql.append("INDICATE_NAME, ");
            sql.append("LOCALE_ARTICLE_DIV, ");
            sql.append("SORT_NO, ");
            sql.append("PULURAL_DETAIL_NUM, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") ");
            sql.append("SELECT ");
            sql.append(DataUtil.toSqlString(objLInputForm.strINPUT_FORM_CD) + ", ");
            sql.append(DataUtil.toSqlString(objLInputForm.strINPUT_FORM_VERSION_CD) + ", ");
            sql.append("ARTICLE_CD, ");
            sql.append("LOCALE_ID, ");
            sql.append("INDICATE_NAME, ");
            sql.append("LOCALE_ARTICLE_DIV, ");
            sql.append("SORT_NO, ");
            sql.append("PULURAL_DETAIL_NUM, ");
            sql.append(DataUtil.toSqlString(objLInputForm.strLAST_UPDATE_USER_CD) + ",");
            sql.append(DataUtil.toSqlString(objLInputForm.strLAST_UPDATE_YMDHMS) + " ");
            sql.append("FROM ");
            sql.append("SEP_L_INPUT_FORM ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd) + " ");
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd) + " ");
            sql.append("AND LOCALE_ID <> " + DataUtil.toSqlString(strLocaleId));

            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objLInputForm.strINPUT_FORM_CD
                    + ",_strInputFormVersionCd=" + objLInputForm.strINPUT_FORM_VERSION_CD + ",_strFromLocaleId="
                    + strInputFormCd + ",_strToLocaleId=" + strInputFormVersionCd);
        } finally {
            endDAO(METHOD);

        }

        return blnResult;
    }

    /*
     * 機能  : 在本設定削除処理 入力帳票選択項目ロケール設定テーブル
     * 引数  : 入力帳票コード 入力帳票バージョンコード
     * return : true 削除成功 false 削除失敗
     */
    @Override
    public boolean deleteLInputFormSelect(String strInputFormCd, String strInputFormVersionCd)
            throws ScmSystemException {
        // Clears the selectable-locale rows of one form version through deleteMInputForm.
        String METHOD = this.getClass().getName() + ".deleteLInputFormSelect";
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            blnResult = deleteMInputForm("SEP_L_INPUT_FORM_SELECT", strInputFormCd, strInputFormVersionCd);
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd + "_strInputFormVersionCd="
                    + strInputFormVersionCd);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能       :在本設定登録処理 入力帳票選択項目ロケール設定テーブル
     * 引数       : 入力帳票選択項目ロケール設定テーブルオブジェクト
     * return   :　true 登録成功 false 登録失敗
     */
    @Override
    public boolean insertLInputFormSelect(SepLInputFormSelectDAOObject objLInputFormSelect) throws ScmSystemException {
        // Adds one row listing a locale as selectable for the form version. DEFAULT_LOCALE_FLG is
        // written as given, with no comparison against the flags of the version's other locale
        // rows.
        String METHOD = this.getClass().getName() + ".insertLInputFormSelect";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("INSERT INTO SEP_L_INPUT_FORM_SELECT (");

            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("LOCALE_ID, ");
            sql.append("DEFAULT_LOCALE_FLG, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") VALUES (");
            sql.append(DataUtil.toSqlString(objLInputFormSelect.strINPUT_FORM_CD) + ",");
            sql.append(DataUtil.toSqlString(objLInputFormSelect.strINPUT_FORM_VERSION_CD) + ",");
            sql.append(DataUtil.toSqlString(objLInputFormSelect.strLOCALE_ID) + ",");
            sql.append(DataUtil.toSqlString(objLInputFormSelect.strDEFAULT_LOCALE_FLG) + ",");
            sql.append(DataUtil.toSqlString(objLInputFormSelect.strLAST_UPDATE_USER_CD) + ",");
            sql.append(DataUtil.toSqlString(objLInputFormSelect.strLAST_UPDATE_YMDHMS) + " ");
            sql.append(")");
            executeUpdate(sql.toString());

            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objLInputFormSelect.strINPUT_FORM_CD
                    + "_strInputFormVersionCd=" + objLInputFormSelect.strINPUT_FORM_VERSION_CD);
        } finally {
            endDAO(METHOD);

        }

        return blnResult;
    }

    /*
     * 機能   : 入力帳票登録処理時のロケールID削除処理(同一入力帳票コードと 入力帳票バージョンコードとロケールIDが対象の削除)
     * 引数   : 入力帳票コード　入力帳票バージョンコード ロケールID
     * return : true 削除成功 false 削除失敗
     */
    @Override
    public boolean deleteLInputFormMessage(String strInputFormCd, String strInputFormVersionCd, String strLocaleId)
            throws ScmSystemException {
        // Message-table counterpart of deleteLInputForm: removes the message rows of one locale
        // for one form version.
        String METHOD = this.getClass().getName() + ".deleteLInputFormMessage";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();

            sql.append("DELETE FROM ");
            sql.append("SEP_L_INPUT_FORM_MESSAGE ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd));
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd));

            sql.append("AND LOCALE_ID = " + DataUtil.toSqlString(strLocaleId));

            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "");
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能   : 入力帳票登録処理時のロケールID削除処理(指定ロケールIDに存在しない項目の削除)
     * 引数   : 入力帳票コード　入力帳票バージョンコード ロケールID
     * return : true 削除成功 false 削除失敗
     */
    public boolean deleteLInputFormMessageOther(String strInputFormCd, String strInputFormVersionCd, String strLocaleId)
            throws ScmSystemException {
        // Same trimming as deleteLInputFormOther, applied to SEP_L_INPUT_FORM_MESSAGE: rows whose
        // ARTICLE_CD has no row in strLocaleId are deleted across all locales of the version, and
        // if strLocaleId has no rows at all every message row of the version is deleted.
        String METHOD = this.getClass().getName() + ".deleteLInputFormMessageOther";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("DELETE FROM ");
            sql.append("SEP_L_INPUT_FORM_MESSAGE ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd) + " ");
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd) + " ");
            sql.append("AND NOT EXISTS ");
            sql.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
            sql.append("FROM SEP_L_INPUT_FORM_MESSAGE  ENTRY_LOCALE ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd) + " ");
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd) + " ");
            sql.append("AND LOCALE_ID = " + DataUtil.toSqlString(strLocaleId) + " ");
            sql
                    .append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_INPUT_FORM_MESSAGE.ARTICLE_CD) ");

            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "");
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能   : 複写元の入力帳票メッセージ設定をすべて複写登録
     * 引数   : 複写元入力帳票コード 複写元入力帳票バージョンコード 入力帳票メッセージ設定テーブルオブジェクト
     * return : true 登録成功 false 登録失敗
     */
    @Override
    public boolean insertLInputFormMessageOther(String strInputFormCd, String strInputFormVersionCd,
            SepLInputFormMessageDAOObject objBodyArticle) throws ScmSystemException {
        // Copies every message row of the source version, in all locales, under the target codes
        // from objBodyArticle. Unlike the display-name copy there is no locale exclusion and no
        // PULURAL_DETAIL_NUM column; an empty source inserts nothing and still returns true.
        String METHOD = this.getClass().getName() + ".insertLInputFormMessageOther";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("INSERT INTO SEP_L_INPUT_FORM_MESSAGE (");
            sql.append("INPUT_FORM_CD, ");
            sql.append("INPUT_FORM_VERSION_CD, ");
            sql.append("ARTICLE_CD, ");
            sql.append("LOCALE_ID, ");
            sql.append("INDICATE_NAME, ");
            sql.append("LOCALE_ARTICLE_DIV, ");
            sql.append("SORT_NO, ");
            sql.append("LAST_UPDATE_USER_CD, ");
            sql.append("LAST_UPDATE_YMDHMS ");
            sql.append(") ");
            sql.append("SELECT ");
            sql.append(DataUtil.toSqlString(objBodyArticle.strINPUT_FORM_CD) + ", ");
            sql.append(DataUtil.toSqlString(objBodyArticle.strINPUT_FORM_VERSION_CD) + ", ");
            sql.append("ARTICLE_CD, ");
            sql.append("LOCALE_ID, ");
            sql.append("INDICATE_NAME, ");
            sql.append("LOCALE_ARTICLE_DIV, ");
            sql.append("SORT_NO, ");
            sql.append(DataUtil.toSqlString(objBodyArticle.strLAST_UPDATE_USER_CD) + ",");
            sql.append(DataUtil.toSqlString(objBodyArticle.strLAST_UPDATE_YMDHMS) + " ");
            sql.append("FROM ");
            sql.append("SEP_L_INPUT_FORM_MESSAGE ");
            sql.append("WHERE INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd) + " ");
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd) + " ");

            executeUpdate(sql.toString());
            blnResult = true;
        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + objBodyArticle.strINPUT_FORM_CD
                    + ",_strInputFormVersionCd=" + objBodyArticle.strINPUT_FORM_VERSION_CD + ",_strFromLocaleId="
                    + strInputFormCd + ",_strToLocaleId=" + strInputFormVersionCd);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }

    /*
     * 機能   : ソート順更新処理(ロケールID先頭と入力帳票表示名設定テーブルのソート順)
     * 引数   : 入力帳票コード 入力帳票バージョンコード ロケールID
     * return : true 登録成功 false 登録失敗
     */
    @Override
    public boolean updateLInputFormSortNo(String strInputFormCd, String strInputFormVersionCd, String strFromLocaleId)
            throws ScmSystemException {
        // Aligns the sort order of the other locales with strFromLocaleId: each row of the form
        // version in another locale takes the SORT_NO of the row with the same article code in
        // strFromLocaleId.
        String METHOD = this.getClass().getName() + ".updateLInputFormSortNo";
        StringBuffer sql = null;
        boolean blnResult = false;

        try {
            startDAO(METHOD);
            sql = new StringBuffer();
            sql.append("UPDATE SEP_L_INPUT_FORM ");
            sql.append("SET ");
            sql.append("SORT_NO = ");
            sql.append("( ");
            sql.append("SELECT ");
            sql.append("SORT_NO ");
            sql.append("FROM SEP_L_INPUT_FORM BASE_LOCALE ");
            // BASE_LOCALE is tied to the outer row on form code, version code and article code,
            // and the unqualified LOCALE_ID resolves to BASE_LOCALE. Example: the base locale has
            // article 01 at SORT_NO 3 and another locale has it at 7; after the update that row
            // holds 3.
            sql
                    .append("WHERE BASE_LOCALE.INPUT_FORM_CD = SEP_L_INPUT_FORM.INPUT_FORM_CD ");
            sql
                    .append("AND BASE_LOCALE.INPUT_FORM_VERSION_CD = SEP_L_INPUT_FORM.INPUT_FORM_VERSION_CD ");
            sql
                    .append("AND BASE_LOCALE.ARTICLE_CD = SEP_L_INPUT_FORM.ARTICLE_CD ");
            sql.append("AND LOCALE_ID = " + DataUtil.toSqlString(strFromLocaleId) + " ");
            sql.append(") ");
            sql.append("WHERE ");
            sql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(strInputFormCd) + " ");
            sql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(strInputFormVersionCd) + " ");

            // Base-locale rows are excluded and keep their own numbers. For a row whose article
            // has no base-locale row the scalar subquery yields no value and SORT_NO becomes NULL;
            // running deleteLInputFormOther for the same base locale first leaves no such rows.
            sql.append("AND LOCALE_ID <> " + DataUtil.toSqlString(strFromLocaleId) + " ");

            executeUpdate(sql.toString());
            blnResult = true;

        } catch (Exception e) {
            throwScmSystemException(METHOD, e, "_strInputFormCd=" + strInputFormCd + "_strInputFormVersionCd="
                    + strInputFormVersionCd);
        } finally {
            endDAO(METHOD);
        }

        return blnResult;
    }
}
