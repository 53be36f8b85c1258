/*
 * Builds and runs the SQL that registers data export settings in four tables: the setup master
 * SEP_M_DATA_EXPORT_SETUP, its detail rows in SEP_DATA_EXPORT_SETUP, the per-locale item list
 * SEP_L_DATA_EXPORT and the locale selection SEP_L_DATA_EXPORT_SELECT. Each method follows the
 * same frame: startDAO, build one statement in a StringBuffer with values passed through
 * DataUtil.toSqlString, run it with executeQuery or executeUpdate, hand any exception to
 * throwScmSystemException, and call endDAO in finally. lockMDataExportSetup runs a locking SELECT
 * on the master, and selectMDataExportSetupMaxNo yields the next setup number as the current
 * maximum plus one. The remaining statements copy, prune or realign one locale's SEP_L_DATA_EXPORT
 * rows against another's using INSERT ... SELECT, NOT EXISTS and correlated subqueries.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataExportDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataExportSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * データ出力登録DAOクラス
 * 
 */
public class DataExportEntryDAO extends DataExportCorrectionDAO implements DataExportEntryDAOIF {

    /**
     * ロック(排他制御)処理
     * 
     * @exception ScmSystemException
     */
    @Override
    public void lockMDataExportSetup() throws ScmSystemException {
        // this method name
        String strMethodName = getClass().getName() + ".lockMDataExportSetup";
        // ResultSet object
        ResultSet resultSet = null;

        // The effect of this method is the lock taken by the query itself; no value is returned,
        // and any rows returned are not examined.
        try {
            // startDAO opens the DAO frame under this method's name, and the matching endDAO in
            // the finally block runs whether the query succeeds or throws.
            startDAO(strMethodName);

            // Parameter object
            ParameterCom comParameter = new ParameterCom();
            // Get group using the DB.
            String strGroupUseDB = comParameter.getGroupUseDB();

            // SQL statement
            StringBuffer strbfSQL = new StringBuffer();
            // Only the key column is selected, because the statement exists to lock the rows, not
            // to read their contents.
            strbfSQL.append("SELECT ");
            strbfSQL.append("DATA_EXPORT_SETUP_CD  ");
            strbfSQL.append("FROM SEP_M_DATA_EXPORT_SETUP ");
            // DBNativeSqlCom.getLock supplies the locking clause for the database group read from
            // ParameterCom, so the locking syntax follows the configured group rather than being
            // fixed in this SQL text.
            strbfSQL.append(DBNativeSqlCom.getLock(strGroupUseDB));

            // Execute a query
            resultSet = executeQuery(strbfSQL.toString());
        } catch (Exception exception) {
            // Any failure, including one while reading the group setting or building the lock
            // clause, goes to throwScmSystemException with an empty detail string.
            throwScmSystemException(strMethodName, exception, "");
        } finally {
            // endDAO sits in finally so the frame opened by startDAO is closed on the failure path
            // as well.
            endDAO(strMethodName);
        }
    }

    /**
     * データポート設定マスタ - [データポート設定番号]最大値取得処理
     * 
     * @return 最大値
     * @exception ScmSystemException
     */
    @Override
    public BigDecimal selectMDataExportSetupMaxNo() throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".selectMDataExportSetupMaxNo";
        // Return value
        BigDecimal bdecDataPortSetupMaxNo = null;
        // ResultSet
        ResultSet resultSet = null;
        try {
            startDAO(strMethodName);

            // SQL statement
            StringBuffer strbfSQL = new StringBuffer();
            strbfSQL.append("SELECT ");
            // An aggregate without GROUP BY always returns exactly one row, even on an empty
            // table, where MAX_NO comes back NULL.
            strbfSQL.append("MAX(DATA_EXPORT_SETUP_CD) AS MAX_NO ");
            strbfSQL.append("FROM SEP_M_DATA_EXPORT_SETUP ");
            // Execute a query
            resultSet = executeQuery(strbfSQL.toString());

            // Next number: maximum + 1, or 1 when there is no record yet
            while (resultSet.next()) {
                // Two cases: an empty table gives MAX_NO NULL, detected by DataUtil.isNull, so the
                // result is 1; a stored maximum of 5 gives 5 + 1 = 6.
                if (DataUtil.isNull(resultSet.getString("MAX_NO"))) {
                    bdecDataPortSetupMaxNo = new BigDecimal(1);
                } else {
                    // The column is read as a string and converted by NumberUtil.toNumberTypeZero
                    // into a BigDecimal before 1 is added.
                    bdecDataPortSetupMaxNo = NumberUtil.toNumberTypeZero(resultSet.getString("MAX_NO")).add(
                            new BigDecimal(1));
                }
            }
        } catch (Exception exception) {
            throwScmSystemException(strMethodName, exception, "");
        } finally {
            endDAO(strMethodName);
        }
        // The value returned is the next number to use (maximum plus one), not the maximum itself;
        // it stays null only if no row was read.
        return bdecDataPortSetupMaxNo;
    }

    /**
     * データポート設定マスタ登録処理
     * 
     * @param _objMDataExportSetup SepMDataExportSetupDAOObject
     * @return 成功：true 失敗：false
     * @exception ScmSystemException
     */
    @Override
    public boolean insertMDataExportSetup(SepMDataExportSetupDAOObject _objMDataExportSetup)
            throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".insertMDataExportSetup";
        // 戻り値
        boolean boolReturn = false;
        // boolReturn is set to true only after executeUpdate returns, so an exception anywhere in
        // this block leaves it false.
        try {
            // Start DAO
            startDAO(strMethodName);
            // Generate a query string. (values strings are enclosed in
            // parentheses ).
            StringBuffer strSQL = new StringBuffer();
            // The column list here and the VALUES list below must stay in the same order, eleven
            // entries each; adding a column means adding to both.
            strSQL.append("INSERT INTO SEP_M_DATA_EXPORT_SETUP (");
            strSQL.append("DATA_EXPORT_SETUP_CD,");
            strSQL.append("DATA_EXPORT_SETUP_NAME,");
            strSQL.append("DATA_EXPORT_SETUP_SORT_NO,");
            strSQL.append("HEAD_OUTPUT_DIV,");
            strSQL.append("SEPARATE_CHAR_DIV,");
            strSQL.append("SEPARATE_CHAR,");
            strSQL.append("ENCLOSED_CHAR_DIV,");
            strSQL.append("ENCLOSED_CHAR,");
            strSQL.append("LAST_UPDATE_USER_CD,");
            strSQL.append("LAST_UPDATE_YMDHMS,");
            strSQL.append("DELETE_FLG"); 
            strSQL.append(") VALUES (");
            // The setup code comes from the caller's object; this method does not generate it.
            strSQL.append(DataUtil.toSqlString(_objMDataExportSetup.strDATA_EXPORT_SETUP_CD) + ", ");
            strSQL.append(DataUtil.toSqlString(_objMDataExportSetup.strDATA_EXPORT_SETUP_NAME) + ", ");
            // The sort number is a BigDecimal field but goes through the same DataUtil.toSqlString
            // call as the text fields.
            strSQL.append(DataUtil.toSqlString(_objMDataExportSetup.bdecDATA_EXPORT_SETUP_SORT_NO) + ", ");
            strSQL.append(DataUtil.toSqlString(_objMDataExportSetup.strHEAD_OUTPUT_DIV) + ", ");
            strSQL.append(DataUtil.toSqlString(_objMDataExportSetup.strSEPARATE_CHAR_DIV) + ", ");
            strSQL.append(DataUtil.toSqlString(_objMDataExportSetup.strSEPARATE_CHAR) + ", ");
            strSQL.append(DataUtil.toSqlString(_objMDataExportSetup.strENCLOSED_CHAR_DIV) + ", ");
            strSQL.append(DataUtil.toSqlString(_objMDataExportSetup.strENCLOSED_CHAR) + ", ");
            strSQL.append(DataUtil.toSqlString(_objMDataExportSetup.strLAST_UPDATE_USER_CD) + ", ");
            strSQL.append(DataUtil.toSqlString(_objMDataExportSetup.strLAST_UPDATE_YMDHMS) + ", ");
            // DELETE_FLG is written from the object as well, so the insert decides whether the new
            // row starts out active or logically deleted.
            strSQL.append(DataUtil.toSqlString(_objMDataExportSetup.strDELETE_FLG));
            strSQL.append(")");
            // Execute query
            executeUpdate(strSQL.toString());
            // True (from normal termination processing)
            boolReturn = true;
        } catch (Exception exception) {
            // The setup code is added to the error detail so a failed insert can be tied to its
            // record; building that string reads a field of _objMDataExportSetup.
            throwScmSystemException(strMethodName, exception, "strDataExportSetupCd="
                                        + _objMDataExportSetup.strDATA_EXPORT_SETUP_CD);
        } finally {
            // Ending process
            endDAO(strMethodName);
        }
        // true means executeUpdate completed without an exception; the affected row count is not
        // checked.
        return boolReturn;
    }

    /**
     * データポート設定マスタ更新処理
     * 
     * @param _objMDataExportSetup SepMDataExportSetupDAOObject
     * @return 成功：true 失敗：false
     * @exception ScmSystemException
     */
    @Override
    public boolean updateMDataExportSetup(SepMDataExportSetupDAOObject _objMDataExportSetup)
            throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".updateMDataExportSetup";
        // 戻り値
        boolean boolReturn = false;
        // Same frame as the insert: boolReturn becomes true only after the statement has run.
        try {
            // Start DAO
            startDAO(strMethodName);
            // Generate a query string.
            StringBuffer strSQL = new StringBuffer();
            // Every non-key column is overwritten from the object, so the caller must fill all
            // fields, not only the ones that changed.
            strSQL.append("UPDATE SEP_M_DATA_EXPORT_SETUP ");
            strSQL.append("SET ");
            strSQL.append("DATA_EXPORT_SETUP_NAME = " + DataUtil.toSqlString(_objMDataExportSetup.strDATA_EXPORT_SETUP_NAME) + ", ");
            strSQL.append("DATA_EXPORT_SETUP_SORT_NO = " + DataUtil.toSqlString(_objMDataExportSetup.bdecDATA_EXPORT_SETUP_SORT_NO) + ", ");
            strSQL.append("HEAD_OUTPUT_DIV = " + DataUtil.toSqlString(_objMDataExportSetup.strHEAD_OUTPUT_DIV) + ", ");
            strSQL.append("SEPARATE_CHAR_DIV = " + DataUtil.toSqlString(_objMDataExportSetup.strSEPARATE_CHAR_DIV) + ", ");
            strSQL.append("SEPARATE_CHAR = " + DataUtil.toSqlString(_objMDataExportSetup.strSEPARATE_CHAR) + ", ");
            strSQL.append("ENCLOSED_CHAR_DIV = " + DataUtil.toSqlString(_objMDataExportSetup.strENCLOSED_CHAR_DIV) + ", ");
            strSQL.append("ENCLOSED_CHAR = " + DataUtil.toSqlString(_objMDataExportSetup.strENCLOSED_CHAR) + ", ");
            strSQL.append("LAST_UPDATE_USER_CD = " + DataUtil.toSqlString(_objMDataExportSetup.strLAST_UPDATE_USER_CD) + ", ");
            strSQL.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString(_objMDataExportSetup.strLAST_UPDATE_YMDHMS) + ", ");
            // DELETE_FLG is among the written columns, so this one update can mark a setup deleted
            // or bring it back.
            strSQL.append("DELETE_FLG = " + DataUtil.toSqlString(_objMDataExportSetup.strDELETE_FLG) + " ");
            // The row is found by DATA_EXPORT_SETUP_CD alone; if no row has that code, nothing
            // changes and the method still returns true, because the update count is ignored.
            strSQL.append("WHERE DATA_EXPORT_SETUP_CD = " + DataUtil.toSqlString(_objMDataExportSetup.strDATA_EXPORT_SETUP_CD));

            // Execute query
            executeUpdate(strSQL.toString());
            // True (from normal termination processing)
            boolReturn = true;
        } catch (Exception exception) {
            // The context string carries the setup code from the object, as in the insert.
            throwScmSystemException(strMethodName, exception, "strDataExportSetupCd="
                                        + _objMDataExportSetup.strDATA_EXPORT_SETUP_CD);
        } finally {
            // Ending process
            endDAO(strMethodName);
        }
        return boolReturn;
    }

    /**
     * データポート設定マスタ最終更新年月日時間取得処理
     * 
     * @param _strDataExportSetupCd データポート設定番号
     * @return 最終更新年月日時間（該当なしの場合は空文字）
     * @exception ScmSystemException
     */
    @Override
    public String selectMDataExportSetupLastRecordDate(String _strDataExportSetupCd) throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".selectMDataExportSetupLastRecordDate";
        // 最終更新年月日時間
        String strLastRecordDate = "";
        // ResultSet
        ResultSet resultSet = null;
        // strLastRecordDate starts as the empty string, which is what the caller receives when no
        // row matches.
        try {
            startDAO(strMethodName);
            // SQL statement
            StringBuffer strbfSQL = new StringBuffer();
            strbfSQL.append("SELECT LAST_UPDATE_YMDHMS ");
            strbfSQL.append("FROM SEP_M_DATA_EXPORT_SETUP ");
            // The code is compared as a literal built by DataUtil.toSqlString, the same way the
            // insert and update write it.
            strbfSQL.append("WHERE DATA_EXPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataExportSetupCd) + " ");
            // Only rows with DELETE_FLG '0' are read, so a logically deleted setup returns the
            // empty string exactly as a missing one does.
            strbfSQL.append("AND DELETE_FLG = " + DataUtil.toSqlString("0"));

            // Execute a query
            resultSet = executeQuery(strbfSQL.toString());

            // if rather than while: only the first matching row is read, e.g. code "3" with an
            // active row returns that row's LAST_UPDATE_YMDHMS.
            if (resultSet.next()) {
                // DataUtil.toString wraps the column value before it replaces the empty-string
                // default.
                strLastRecordDate = DataUtil.toString(resultSet.getString("LAST_UPDATE_YMDHMS"));
            }
        } catch (Exception exception) {
            throwScmSystemException(strMethodName, exception, "_strDataExportSetupCd=" + _strDataExportSetupCd);
        } finally {
            endDAO(strMethodName);
        }
        // The string is returned as stored; no date parsing happens here.
        return strLastRecordDate;
    }

    /**
     * データポート設定登録処理
     * 
     * @param _strDataExportSetupCd データポート設定番号
     * @param _objSepDataExportSetup SepDataExportSetupDAOObject
     * @return 成功：true 失敗：false
     * @exception ScmSystemException
     */
    @Override
    public boolean insertDataExportSetup(String _strDataExportSetupCd, SepDataExportSetupDAOObject _objSepDataExportSetup)
            throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".insertDataExportSetup";
        // 戻り値
        boolean boolReturn = false;
        // Same insert frame: startDAO, build, executeUpdate, then true.
        try {
            // Start DAO
            startDAO(strMethodName);
            // Generate a query string. (values strings are enclosed in
            // parentheses ).
            StringBuffer strSQL = new StringBuffer();
            // Ten columns and ten values; the first value comes from the separate
            // _strDataExportSetupCd argument, not from the detail object.
            strSQL.append("INSERT INTO SEP_DATA_EXPORT_SETUP (");
            strSQL.append("DATA_EXPORT_SETUP_CD,");
            strSQL.append("DATA_EXPORT_SETUP_DETAIL_NO,");
            strSQL.append("EXPORT_SORT_NO,");
            strSQL.append("DATA_EXPORT_TBL_NAME,");
            strSQL.append("DATA_EXPORT_CLM_NAME,");
            strSQL.append("DATA_EXPORT_DATA_TYPE_DIV,");
            strSQL.append("SEARCH_ARTICLE_FLG,"); 
            strSQL.append("INDICATE_ARTICLE_NAME,"); 
            strSQL.append("LAST_UPDATE_USER_CD,"); 
            strSQL.append("LAST_UPDATE_YMDHMS");  
            strSQL.append(") VALUES (");
            // Taking the code as an argument lets the same detail object be written under whatever
            // setup code the caller passes.
            strSQL.append(DataUtil.toSqlString(_strDataExportSetupCd) + ", ");
            // DATA_EXPORT_SETUP_DETAIL_NO and EXPORT_SORT_NO are BigDecimal fields on the object.
            strSQL.append(DataUtil.toSqlString(_objSepDataExportSetup.bdecDATA_EXPORT_SETUP_DETAIL_NO) + ", ");
            strSQL.append(DataUtil.toSqlString(_objSepDataExportSetup.bdecEXPORT_SORT_NO) + ", ");
            strSQL.append(DataUtil.toSqlString(_objSepDataExportSetup.strDATA_EXPORT_TBL_NAME) + ", ");
            strSQL.append(DataUtil.toSqlString(_objSepDataExportSetup.strDATA_EXPORT_CLM_NAME) + ", ");
            strSQL.append(DataUtil.toSqlString(_objSepDataExportSetup.strDATA_EXPORT_DATA_TYPE_DIV) + ", ");
            // SEARCH_ARTICLE_FLG and INDICATE_ARTICLE_NAME are copied from the object unchanged.
            strSQL.append(DataUtil.toSqlString(_objSepDataExportSetup.strSEARCH_ARTICLE_FLG) + ", ");
            strSQL.append(DataUtil.toSqlString(_objSepDataExportSetup.strINDICATE_ARTICLE_NAME) + ", ");
            strSQL.append(DataUtil.toSqlString(_objSepDataExportSetup.strLAST_UPDATE_USER_CD) + ", ");
            strSQL.append(DataUtil.toSqlString(_objSepDataExportSetup.strLAST_UPDATE_YMDHMS) + ")");

            // Execute query
            executeUpdate(strSQL.toString());
            // True (from normal termination processing)
            boolReturn = true;
        } catch (Exception exception) {
            // The error detail names the setup code argument, not a field of the detail object.
            throwScmSystemException(strMethodName, exception, "_strDataExportSetupCd=" + _strDataExportSetupCd);
        } finally {
            // Ending process
            endDAO(strMethodName);
        }
        return boolReturn;
    }

    /**
     * データポート設定削除処理
     * 
     * @param _strDataExportSetupCd データポート設定番号
     * @return 成功：true 失敗：false
     * @exception ScmSystemException
     */
    @Override
    public boolean deleteDataExportSetup(String _strDataExportSetupCd) throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".deleteDataExportSetup";
        // 戻り値
        boolean boolReturn = false;
        try {
            // Start DAO
            startDAO(strMethodName);
            // The statement is a plain DELETE with one condition.
            StringBuffer strSQL = new StringBuffer();
            // SQLを組み立て
            strSQL.append("DELETE FROM SEP_DATA_EXPORT_SETUP ");
            // Every detail row of the setup code is removed, whatever its detail number; a code
            // with no rows is not an error and still returns true.
            strSQL.append("WHERE DATA_EXPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataExportSetupCd));

            // Execute query
            executeUpdate(strSQL.toString());
            // True (from normal termination processing)
            boolReturn = true;
        } catch (Exception exception) {
            // Failures report the setup code argument as context.
            throwScmSystemException(strMethodName, exception, "_strDataExportSetupCd=" + _strDataExportSetupCd);
        } finally {
            // Ending process
            endDAO(strMethodName);
        }
        return boolReturn;
    }
    
    /**
     * 言語毎項目リスト(データエクスポート用)言語ID取得
     * 
     * @param _strDataExportSetupCd データポート設定番号
     * @return ArrayList<String>
     * @exception ScmSystemException
     */
    @Override
    public ArrayList selectLDataExportLocaleId(String _strDataExportSetupCd) throws ScmSystemException {

        // This method name
        String strMethodName = getClass().getName() + ".selectLDataExportSetupLocaleId";
        // ResultSet
        ResultSet resultSet = null;
        // 戻り値
        ArrayList aryArticleCd = null;
        // aryArticleCd stays null only if an exception interrupts the block before the list is
        // created.
        try {
            startDAO(strMethodName);
            // SQL statement
            StringBuffer strbfSQL = new StringBuffer();
            strbfSQL.append("SELECT ");
            strbfSQL.append("LOCALE_ID ");
            strbfSQL.append("FROM SEP_L_DATA_EXPORT ");
            // Only rows of the given setup code are considered.
            strbfSQL.append("WHERE DATA_EXPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataExportSetupCd)
                    + " ");
            // GROUP BY LOCALE_ID collapses the rows to one per locale, giving the distinct locale
            // IDs used by this setup; with no ORDER BY, the list order is whatever the database
            // returns.
            strbfSQL.append("GROUP BY LOCALE_ID");

            // Execute a query
            resultSet = executeQuery(strbfSQL.toString());

            // 言語IDリスト作成
            aryArticleCd = new ArrayList();
            // The list is created before the loop, so a setup with no rows gives an empty list
            // rather than null.
            while (resultSet.next()) {
                // The lowercase label still matches LOCALE_ID because JDBC looks up column labels
                // without regard to case.
                aryArticleCd.add(resultSet.getString("locale_id"));
            }
        } catch (Exception exception) {
            // This method passes null as the detail string instead of the setup code.
            throwScmSystemException(strMethodName, exception, null);
        } finally {
            endDAO(strMethodName);
        }
        // The raw ArrayList holds String locale IDs, so callers cast each element.
        return aryArticleCd;
    }

    /**
     * 言語毎項目リスト(データエクスポート用)登録処理
     * 
     * @param _objSepLDataExport SepLDataExportDAOObject
     * @return 成功：true 失敗：false
     * @exception ScmSystemException
     */
    @Override
    public boolean insertLDataExport(SepLDataExportDAOObject _objSepLDataExport)
            throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".insertLDataExportSetup";
        // 戻り値
        boolean boolReturn = false;
        // Same insert frame as the other registration methods.
        try {
            // Start DAO
            startDAO(strMethodName);
            // Generate a query string. (values strings are enclosed in
            // parentheses ).
            StringBuffer strbfSQL = new StringBuffer();
            // Eight columns and eight values, in matching order.
            strbfSQL.append("INSERT INTO SEP_L_DATA_EXPORT (");
            strbfSQL.append("DATA_EXPORT_SETUP_CD, ");
            strbfSQL.append("ARTICLE_CD, ");
            strbfSQL.append("LOCALE_ID, ");
            strbfSQL.append("INDICATE_NAME, ");
            strbfSQL.append("LOCALE_ARTICLE_DIV, ");
            strbfSQL.append("SORT_NO, ");
            strbfSQL.append("LAST_UPDATE_USER_CD, ");
            strbfSQL.append("LAST_UPDATE_YMDHMS "); 
            strbfSQL.append(") VALUES (");
            // DATA_EXPORT_SETUP_CD, ARTICLE_CD and LOCALE_ID together are the values
            // updateLDataExport later uses to find this row.
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.strDATA_EXPORT_SETUP_CD) + ",");
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.strARTICLE_CD) + ",");
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.strLOCALE_ID) + ",");
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.strINDICATE_NAME) + ",");
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.strLOCALE_ARTICLE_DIV) + ",");
            // bdecSORT_NO is a BigDecimal; it sets the row's place in the item order, which
            // updateLDataExportSortNo can later overwrite from a base locale.
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.bdecSORT_NO) + ",");
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.strLAST_UPDATE_USER_CD) + ",");
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.strLAST_UPDATE_YMDHMS) + " "); 
            strbfSQL.append(")");

            // Execute query
            executeUpdate(strbfSQL.toString());
            // True (from normal termination processing)
            boolReturn = true;
        } catch (Exception exception) {
            // The context string carries the setup code from the object.
            throwScmSystemException(strMethodName, exception, "_strDataExportSetupCd="
                                        + _objSepLDataExport.strDATA_EXPORT_SETUP_CD);
        } finally {
            // Ending process
            endDAO(strMethodName);
        }
        return boolReturn;
    }

    /**
     * 言語毎項目リスト(データエクスポート用)更新処理
     * 
     * @param _objSepLDataExport SepLDataExportDAOObject
     * @return 成功：true 失敗：false
     * @exception ScmSystemException
     */
    @Override
    public boolean updateLDataExport(SepLDataExportDAOObject _objSepLDataExport)
            throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".updateLDataExportSetup";
        // 戻り値
        boolean boolReturn = false;
        // Same update frame: true only after executeUpdate returns.
        try {
            // Start DAO
            startDAO(strMethodName);
            // Generate a query string.
            StringBuffer strbfSQL = new StringBuffer();
            // The SET clause writes the three key columns back with the same values the WHERE
            // clause matches on, so in effect only INDICATE_NAME, LOCALE_ARTICLE_DIV, SORT_NO and
            // the update stamps change.
            strbfSQL.append("UPDATE SEP_L_DATA_EXPORT ");
            strbfSQL.append("SET ");
            strbfSQL.append("DATA_EXPORT_SETUP_CD=" + DataUtil.toSqlString(_objSepLDataExport.strDATA_EXPORT_SETUP_CD) + ",");
            strbfSQL.append("ARTICLE_CD=" + DataUtil.toSqlString(_objSepLDataExport.strARTICLE_CD) + ",");
            strbfSQL.append("LOCALE_ID=" + DataUtil.toSqlString(_objSepLDataExport.strLOCALE_ID) + ",");
            strbfSQL.append("INDICATE_NAME=" + DataUtil.toSqlString(_objSepLDataExport.strINDICATE_NAME) + ",");
            strbfSQL.append("LOCALE_ARTICLE_DIV=" + DataUtil.toSqlString(_objSepLDataExport.strLOCALE_ARTICLE_DIV) + ",");
            strbfSQL.append("SORT_NO=" + DataUtil.toSqlString(_objSepLDataExport.bdecSORT_NO) + ",");
            strbfSQL.append("LAST_UPDATE_USER_CD=" + DataUtil.toSqlString(_objSepLDataExport.strLAST_UPDATE_USER_CD) + ",");
            strbfSQL.append("LAST_UPDATE_YMDHMS=" + DataUtil.toSqlString(_objSepLDataExport.strLAST_UPDATE_YMDHMS) + " ");
            strbfSQL.append("WHERE ");
            // A row is identified by setup code, article code and locale ID together; with no
            // match nothing changes and true is still returned.
            strbfSQL.append("DATA_EXPORT_SETUP_CD=" + DataUtil.toSqlString(_objSepLDataExport.strDATA_EXPORT_SETUP_CD) + " ");
            strbfSQL.append("AND ARTICLE_CD=" + DataUtil.toSqlString(_objSepLDataExport.strARTICLE_CD) + " ");
            strbfSQL.append("AND LOCALE_ID=" + DataUtil.toSqlString(_objSepLDataExport.strLOCALE_ID) + " ");

            // Execute query
            executeUpdate(strbfSQL.toString());
            // True (from normal termination processing)
            boolReturn = true;
        } catch (Exception exception) {
            // The context string carries only the setup code, not the article or locale.
            throwScmSystemException(strMethodName, exception, "_strDataExportSetupCd="
                                        + _objSepLDataExport.strDATA_EXPORT_SETUP_CD);
        } finally {
            // Ending process
            endDAO(strMethodName);
        }
        return boolReturn;
    }

    /**
     * 言語毎項目リスト(データエクスポート用)削除処理
     * 
     * @param _strDataExportSetupCd データポート設定番号
     * @param _strLocaleId 言語ID
     * @return 成功：true 失敗：false
     * @exception ScmSystemException
     */
    @Override
    public boolean deleteLDataExport(String _strDataExportSetupCd, String _strLocaleId)
            throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".deleteLDataExportSetup";
        // 戻り値
        boolean boolReturn = false;
        // Same delete frame as deleteDataExportSetup.
        try {
            // Start DAO
            startDAO(strMethodName);
            StringBuffer strSQL = new StringBuffer();
            // SQLを組み立て
            strSQL.append("DELETE FROM ");
            strSQL.append("SEP_L_DATA_EXPORT ");
            // Removes every row of one locale for the setup, whatever the article; rows of other
            // locales and other setups are untouched.
            strSQL.append("WHERE DATA_EXPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataExportSetupCd));
            strSQL.append("AND LOCALE_ID = " + DataUtil.toSqlString(_strLocaleId));

            // Execute query
            executeUpdate(strSQL.toString());
            // True (from normal termination processing)
            boolReturn = true;
        } catch (Exception exception) {
            // Failures here pass an empty detail string.
            throwScmSystemException(strMethodName, exception, "");
        } finally {
            // Ending process
            endDAO(strMethodName);
        }
        return boolReturn;
    }
    
    /**
     * その他言語毎項目リスト(データエクスポート用)削除処理
     * 
     * @param _strDataExportSetupCd データポート設定番号
     * @param _strLocaleId 言語ID
     * @return 成功：true 失敗：false
     * @exception ScmSystemException
     */
    @Override
    public boolean deleteLDataExportOther(String _strDataExportSetupCd, String _strLocaleId)
            throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".deleteLDataExportSetupOther";
        // 戻り値
        boolean boolReturn = false;
        // Same delete frame as deleteLDataExport.
        try {
            // Start DAO
            startDAO(strMethodName);
            StringBuffer strSQL = new StringBuffer();
            // SQLを組み立て
            strSQL.append("DELETE FROM ");
            strSQL.append("SEP_L_DATA_EXPORT ");
            // The outer condition limits the delete to the given setup code.
            strSQL.append("WHERE DATA_EXPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataExportSetupCd)
                           + " ");
            // Deletes rows of the setup, in any locale, whose article has no row in the reference
            // locale _strLocaleId; e.g. if the reference locale holds articles 1 and 2 and another
            // locale holds 1, 2 and 3, only that other locale's article 3 row is removed.
            strSQL.append("AND NOT EXISTS ");
            strSQL.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
            strSQL.append("FROM SEP_L_DATA_EXPORT  ENTRY_LOCALE ");
            // The unqualified DATA_EXPORT_SETUP_CD and LOCALE_ID inside the subquery resolve to
            // ENTRY_LOCALE, the nearest table in scope, so the subquery reads the reference
            // locale's rows.
            strSQL.append("WHERE DATA_EXPORT_SETUP_CD = "
                            + DataUtil.toSqlString(_strDataExportSetupCd) + " ");
            strSQL.append("AND LOCALE_ID = " + DataUtil.toSqlString(_strLocaleId) + " ");
            // The correlation on ARTICLE_CD ties each outer row to the reference locale's row for
            // the same article; rows of the reference locale always match themselves and so
            // survive.
            strSQL.append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_DATA_EXPORT.ARTICLE_CD) ");

            // Execute query
            executeUpdate(strSQL.toString());
            // True (from normal termination processing)
            boolReturn = true;
        } catch (Exception exception) {
            // Failures here pass an empty detail string.
            throwScmSystemException(strMethodName, exception, "");
        } finally {
            // Ending process
            endDAO(strMethodName);
        }
        return boolReturn;
    }

    /**
     * 言語毎項目リスト(データエクスポート用)その他言語登録処理 - METHOD
     * 
     * @param _objSepLDataExport SepLDataExportDAOObject
     * @param _strFromLocaleId 複写元言語ID
     * @param _strToLocaleId 複写先言語ID
     * @return 成功：true 失敗：false
     * @exception ScmSystemException
     */
    @Override
    public boolean insertLDataExportOther(SepLDataExportDAOObject _objSepLDataExport,String _strFromLocaleId, String _strToLocaleId)
            throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".insertLDataExportSetupOther";
        // 戻り値
        boolean boolReturn = false;
        // Same insert frame; boolReturn becomes true once the INSERT ... SELECT has run, however
        // many rows it copied, including none.
        try {
            // Start DAO
            startDAO(strMethodName);
            // Generate a query string.
            StringBuffer strbfSQL = new StringBuffer();
            // The eight-column list must stay aligned with the SELECT list below, which mixes
            // literal values and copied columns.
            strbfSQL.append("INSERT INTO SEP_L_DATA_EXPORT (");
            strbfSQL.append("DATA_EXPORT_SETUP_CD, ");
            strbfSQL.append("ARTICLE_CD, ");
            strbfSQL.append("LOCALE_ID, ");
            strbfSQL.append("INDICATE_NAME, ");
            strbfSQL.append("LOCALE_ARTICLE_DIV, ");
            strbfSQL.append("SORT_NO, ");
            strbfSQL.append("LAST_UPDATE_USER_CD, ");
            strbfSQL.append("LAST_UPDATE_YMDHMS ");
            strbfSQL.append(") ");
            // Copies the from-locale's rows into the to-locale for articles the to-locale lacks;
            // e.g. from-locale articles 1, 2, 3 and to-locale article 1 give new to-locale rows
            // for 2 and 3.
            strbfSQL.append("SELECT ");
            // The setup code for new rows is the same code used to read the source rows, so the
            // copy stays within one setup.
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.strDATA_EXPORT_SETUP_CD) + ", ");
            strbfSQL.append("ARTICLE_CD, ");
            // The target locale ID is a literal, replacing the source row's LOCALE_ID in every
            // copied row.
            strbfSQL.append(DataUtil.toSqlString(_strToLocaleId) + ", ");
            // INDICATE_NAME is written as an empty string, so the target locale gets the article
            // without a display name; LOCALE_ARTICLE_DIV and SORT_NO are carried over from the
            // source row.
            strbfSQL.append("'', ");
            strbfSQL.append("LOCALE_ARTICLE_DIV, ");
            strbfSQL.append("SORT_NO, ");
            // The update stamps come from the object, not from the source rows.
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.strLAST_UPDATE_USER_CD) + ",");
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.strLAST_UPDATE_YMDHMS) + " ");
            strbfSQL.append("FROM ");
            strbfSQL.append("SEP_L_DATA_EXPORT ");
            strbfSQL.append("WHERE DATA_EXPORT_SETUP_CD = "
                            + DataUtil.toSqlString(_objSepLDataExport.strDATA_EXPORT_SETUP_CD)
                            + " ");
            strbfSQL.append("AND LOCALE_ID = "
                            + DataUtil.toSqlString(_strFromLocaleId));
            // NOT EXISTS skips articles the target locale already has, so running the same copy
            // twice inserts nothing the second time.
            strbfSQL.append("AND NOT EXISTS ");
            strbfSQL.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
            strbfSQL.append("FROM SEP_L_DATA_EXPORT  ENTRY_LOCALE ");
            strbfSQL.append("WHERE DATA_EXPORT_SETUP_CD = "
                            + DataUtil.toSqlString(_objSepLDataExport.strDATA_EXPORT_SETUP_CD)
                            + " ");
            // As in deleteLDataExportOther, the unqualified columns in the subquery resolve to
            // ENTRY_LOCALE, the target locale's rows.
            strbfSQL.append("AND LOCALE_ID = "
                            + DataUtil.toSqlString(_strToLocaleId));
            // After deleteLDataExportOther with the same reference locale, this copy leaves each
            // locale holding the same article set as the reference.
            strbfSQL.append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_DATA_EXPORT.ARTICLE_CD ");
            strbfSQL.append(")");

            // Execute query
            executeUpdate(strbfSQL.toString());
            // True (from normal termination processing)
            boolReturn = true;
        } catch (Exception exception) {
            // The context string names the setup code and both locale IDs.
            throwScmSystemException(strMethodName, exception, "_strDataExportSetupCd="
                                        + _objSepLDataExport.strDATA_EXPORT_SETUP_CD + "," +
                                        "_strFromLocaleId=" + _strFromLocaleId + "," + 
                                        "_strToLocaleId=" + _strToLocaleId);
        } finally {
            // Ending process
            endDAO(strMethodName);
        }
        return boolReturn;
    }

    /**
     * 言語毎項目リスト(データエクスポート用)その他言語登録処理 - METHOD
     * 
     * @param _strDataExportSetupCd 複写元データポート設定番号
     * @param _strExcludeLocaleId 除外する言語ID
     * @param _objSepLDataExport SepLDataExportDAOObject
     * @return 成功：true 失敗：false
     * @exception ScmSystemException
     */
    @Override
    public boolean insertLDataExportOther(String _strDataExportSetupCd, String _strExcludeLocaleId, SepLDataExportDAOObject _objSepLDataExport)
            throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".insertLDataExportSetupOther";
        // 戻り値
        boolean boolReturn = false;
        // Same insert frame as the other overload.
        try {
            // Start DAO
            startDAO(strMethodName);
            // Generate a query string.
            StringBuffer strbfSQL = new StringBuffer();
            // Same eight-column list as the other inserts into SEP_L_DATA_EXPORT.
            strbfSQL.append("INSERT INTO SEP_L_DATA_EXPORT (");
            strbfSQL.append("DATA_EXPORT_SETUP_CD, ");
            strbfSQL.append("ARTICLE_CD, ");
            strbfSQL.append("LOCALE_ID, ");
            strbfSQL.append("INDICATE_NAME, ");
            strbfSQL.append("LOCALE_ARTICLE_DIV, ");
            strbfSQL.append("SORT_NO, ");
            strbfSQL.append("LAST_UPDATE_USER_CD, ");
            strbfSQL.append("LAST_UPDATE_YMDHMS ");
            strbfSQL.append(") ");
            strbfSQL.append("SELECT ");
            // The target setup code comes from the object, while the source code is the separate
            // _strDataExportSetupCd argument, so rows can move between two different setups.
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.strDATA_EXPORT_SETUP_CD) + ", ");
            strbfSQL.append("ARTICLE_CD, ");
            // Unlike the other overload, LOCALE_ID and INDICATE_NAME are copied as they are, so
            // every copied locale keeps its names.
            strbfSQL.append("LOCALE_ID, ");
            strbfSQL.append("INDICATE_NAME, ");
            strbfSQL.append("LOCALE_ARTICLE_DIV, ");
            strbfSQL.append("SORT_NO, ");
            // Only the update stamps are replaced by the object's values.
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.strLAST_UPDATE_USER_CD) + ",");
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExport.strLAST_UPDATE_YMDHMS) + " ");
            strbfSQL.append("FROM ");
            strbfSQL.append("SEP_L_DATA_EXPORT ");
            strbfSQL.append("WHERE DATA_EXPORT_SETUP_CD = "
                            + DataUtil.toSqlString(_strDataExportSetupCd)
                            + " ");
            // Only the excluded locale is dropped; with source code 10 holding ja, en and zh rows
            // and ja excluded, the en and zh rows are inserted under the target code. Nothing here
            // filters out rows the target code already has, unlike the NOT EXISTS in the other
            // overload.
            strbfSQL.append("AND LOCALE_ID <> "
                            + DataUtil.toSqlString(_strExcludeLocaleId));

            // Execute query
            executeUpdate(strbfSQL.toString());
            // True (from normal termination processing)
            boolReturn = true;
        } catch (Exception exception) {
            // The context string carries both the target and the source setup codes.
            throwScmSystemException(strMethodName, exception, "_strDataExportSetupCd="
                                        + _objSepLDataExport.strDATA_EXPORT_SETUP_CD + "," +
                                        "_strFromLocaleId=" + _strDataExportSetupCd);
        } finally {
            // Ending process
            endDAO(strMethodName);
        }
        return boolReturn;
    }

    /**
     * エクスポート言語設定マスタリスト(データエクスポート用)削除処理
     * 
     * @param _strDataExportSetupCd データポート設定番号
     * @return 成功：true 失敗：false
     * @exception ScmSystemException
     */
    @Override
    public boolean deleteLDataExportSelect(String _strDataExportSetupCd)
            throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".deleteLDataExportSetupSelect";
        // 戻り値
        boolean boolReturn = false;
        // Same delete frame as the other deletes.
        try {
            // Start DAO
            startDAO(strMethodName);
            StringBuffer strSQL = new StringBuffer();
            // SQLを組み立て
            strSQL.append("DELETE FROM ");
            strSQL.append("SEP_L_DATA_EXPORT_SELECT ");
            // Every locale selection row of the setup is removed at once.
            strSQL.append("WHERE DATA_EXPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataExportSetupCd));

            // Execute query
            executeUpdate(strSQL.toString());
            // True (from normal termination processing)
            boolReturn = true;
        } catch (Exception exception) {
            // Failures report the setup code argument as context.
            throwScmSystemException(strMethodName, exception, "_strDataExportSetupCd="
                                        + _strDataExportSetupCd);
        } finally {
            // Ending process
            endDAO(strMethodName);
        }
        return boolReturn;
    }

    /**
     * エクスポート言語設定マスタリスト(データエクスポート用)登録処理
     * 
     * @param _objSepLDataExportSelect SepLDataExportSelectDAOObject
     * @return 成功：true 失敗：false
     * @exception ScmSystemException
     */
    @Override
    public boolean insertLDataExportSelect(SepLDataExportSelectDAOObject _objSepLDataExportSelect)
            throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".insertLDataExportSetupSelect";
        // 戻り値
        boolean boolReturn = false;
        // Same insert frame as the other registration methods.
        try {
            // Start DAO
            startDAO(strMethodName);
            // Generate a query string. (values strings are enclosed in
            // parentheses ).
            StringBuffer strbfSQL = new StringBuffer();
            // One row per selected locale, five columns and five values in matching order.
            strbfSQL.append("INSERT INTO SEP_L_DATA_EXPORT_SELECT (");
            strbfSQL.append("DATA_EXPORT_SETUP_CD, ");
            strbfSQL.append("LOCALE_ID, ");
            strbfSQL.append("DEFAULT_LOCALE_FLG, ");
            strbfSQL.append("LAST_UPDATE_USER_CD, ");
            strbfSQL.append("LAST_UPDATE_YMDHMS "); 
            strbfSQL.append(") VALUES (");
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExportSelect.strDATA_EXPORT_SETUP_CD) + ",");
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExportSelect.strLOCALE_ID) + ",");
            // DEFAULT_LOCALE_FLG is stored as given; this method does not check how many locales
            // of a setup carry it.
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExportSelect.strDEFAULT_LOCALE_FLG) + ",");
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExportSelect.strLAST_UPDATE_USER_CD) + ",");
            strbfSQL.append(DataUtil.toSqlString(_objSepLDataExportSelect.strLAST_UPDATE_YMDHMS) + " ");
            strbfSQL.append(")");

            // Execute query
            executeUpdate(strbfSQL.toString());

            // True (from normal termination processing)
            boolReturn = true;
        } catch (Exception exception) {
            // The context string carries the setup code from the object.
            throwScmSystemException(strMethodName, exception, "_strDataExportSetupCd="
                                        + _objSepLDataExportSelect.strDATA_EXPORT_SETUP_CD);
        } finally {
            // Ending process
            endDAO(strMethodName);
        }
        return boolReturn;
    }

    /**
     * 表示順番を変更
     * 
     * @param _strDataExportSetupCd データポート設定番号
     * @param _strLocaleId 言語ID
     * @return 成功：true 失敗：false
     * @exception ScmSystemException
     */
    @Override
    public boolean updateLDataExportSortNo(String _strDataExportSetupCd, String _strLocaleId)
            throws ScmSystemException {
        // This method name
        String strMethodName = getClass().getName() + ".updateLDataExportSortNo";
        // 戻り値
        boolean boolReturn = false;
        // Same update frame: true once the statement has run, whatever the number of rows changed.
        try {
            // Start DAO
            startDAO(strMethodName);
            // Generate a query string.
            StringBuffer strbfSQL = new StringBuffer();
            // Copies SORT_NO from the base locale _strLocaleId to every other locale's row of the
            // same setup and article; e.g. base article A at 3 and English article A at 7 leave
            // English A at 3.
            strbfSQL.append("UPDATE SEP_L_DATA_EXPORT ");
            strbfSQL.append("SET ");
            strbfSQL.append("SORT_NO = ");
            strbfSQL.append("( ");
            strbfSQL.append("SELECT ");
            strbfSQL.append("SORT_NO ");
            strbfSQL.append("FROM SEP_L_DATA_EXPORT BASE_LOCALE ");
            // The subquery is correlated to the row being updated through the setup code and the
            // article code.
            strbfSQL.append("WHERE BASE_LOCALE.DATA_EXPORT_SETUP_CD = SEP_L_DATA_EXPORT.DATA_EXPORT_SETUP_CD ");
            strbfSQL.append("AND BASE_LOCALE.ARTICLE_CD = SEP_L_DATA_EXPORT.ARTICLE_CD ");
            // The unqualified LOCALE_ID here resolves to BASE_LOCALE, selecting the base locale's
            // row for that article.
            strbfSQL.append("AND LOCALE_ID =" + DataUtil.toSqlString(_strLocaleId) + " ");
            strbfSQL.append(") ");
            strbfSQL.append("WHERE ");
            strbfSQL.append("DATA_EXPORT_SETUP_CD = " + DataUtil.toSqlString(_strDataExportSetupCd) + " ");
            // <> leaves the base locale's own rows unchanged; a row whose article has no
            // base-locale row gets NULL, because a scalar subquery that finds no row yields NULL.
            strbfSQL.append("AND LOCALE_ID <> " + DataUtil.toSqlString(_strLocaleId) + " ");

            // Execute query
            executeUpdate(strbfSQL.toString());
            // True (from normal termination processing)
            boolReturn = true;
        } catch (Exception exception) {
            // Failures report the setup code argument as context, without the locale.
            throwScmSystemException(strMethodName, exception, "_strDataExportSetupCd="
                                        + _strDataExportSetupCd);
        } finally {
            // Ending process
            endDAO(strMethodName);
        }
        return boolReturn;
    }

}
