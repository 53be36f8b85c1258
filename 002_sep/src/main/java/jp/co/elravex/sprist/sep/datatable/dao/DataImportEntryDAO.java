/*
 * Builds and runs SQL for the data-import setup tables: the setup master SEP_M_DATA_IMPORT_SETUP,
 * its detail rows in SEP_DATA_IMPORT_SETUP, the per-locale item rows in SEP_L_DATA_IMPORT and the
 * locale selection rows in SEP_L_DATA_IMPORT_SELECT. Each method follows one pattern: call
 * startDAO, assemble the statement text in a StringBuffer with every value passed through
 * DataUtil.toSqlString, run it with the inherited executeQuery or executeUpdate, pass any
 * exception to throwScmSystemException with a context string, and call endDAO in finally. The
 * SEP_L_DATA_IMPORT methods work across the locales of one setup code. They copy item rows that
 * one locale has and another lacks, delete rows whose item is absent from a reference locale, and
 * align sort numbers to a base locale. The class holds no fields, so calls share state only
 * through the database.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataImportDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataImportSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * Takes its query helpers and the startDAO/endDAO/throwScmSystemException calls from
 * DataImportCorrectionDAO and supplies the DataImportEntryDAOIF operations. Each method works only
 * from its arguments and the current table contents.
 */
public class DataImportEntryDAO extends DataImportCorrectionDAO implements DataImportEntryDAOIF {

    /**
     * データ取込設定マスタロック確認
     * 
     */
    @Override
    public void lockMDataImportSetup() throws ScmSystemException {
        // Built from the runtime class, so a subclass reports its own name in the startDAO, endDAO
        // and exception calls of this method.
        String strMethodName = this.getClass().getName() + ".lockMDataImportSetup";
        ResultSet clResultSet = null;

        java.lang.StringBuffer strbfSQL = null;
        try {
            this.startDAO(strMethodName);

            ParameterCom comParameterCom = new ParameterCom();
            // The setting returned here is the only input to DBNativeSqlCom.getLock below, so the
            // same call can produce different SQL text depending on that configured value.
            String strUseDB = comParameterCom.getGroupUseDB();

            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();

            strbfSQL.append("SELECT ");
            strbfSQL.append("DATA_IMPORT_SETUP_CD  ");

            strbfSQL.append("FROM SEP_M_DATA_IMPORT_SETUP ");
            // There is no WHERE clause, so the statement and its appended clause cover every row
            // of the master rather than one setup code.
            strbfSQL.append(DBNativeSqlCom.getLock(strUseDB));

            // The result set is assigned but never read or returned; running the statement is the
            // method's only effect, and a failure surfaces through throwScmSystemException.
            clResultSet = executeQuery(strbfSQL.toString());
        } catch (Exception e) {
            // The context string is empty because the method takes no arguments worth reporting.
            this.throwScmSystemException(strMethodName, e, "");
        } finally {
            // Running endDAO in finally pairs it with the startDAO above on both the success path
            // and the failure path.
            this.endDAO(strMethodName);
        }
    }

    /**
     * データ取込設定マスタのMAX番号に１足したものを返却する（データが存在しない場合は１）
     * 
     */
    @Override
    public BigDecimal selectMDataImportSetupMaxNo() throws ScmSystemException {
        // Produces the next setup code number as the column maximum plus one, with 1 when the
        // table is empty. Nothing here reserves the number, so two callers reading before either
        // inserts get the same value unless the caller serialises them.
        String strMethodName = this.getClass().getName() + ".selectMDataImportSetupMaxNo";
        BigDecimal bdecMaxNo = null;
        ResultSet clResultSet = null;

        java.lang.StringBuffer strbfSQL = null;
        try {
            this.startDAO(strMethodName);
            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();

            strbfSQL.append("SELECT ");
            strbfSQL.append("MAX(DATA_IMPORT_SETUP_CD) AS MAX_NO ");

            strbfSQL.append("FROM SEP_M_DATA_IMPORT_SETUP ");
            // An aggregate MAX without GROUP BY returns exactly one row even for an empty table,
            // with NULL as its value, so the loop body normally runs once.
            clResultSet = executeQuery(strbfSQL.toString());

            // 結果処理
            while (clResultSet.next()) {
                // Noが無い場合はNo=1とする
                if (DataUtil.isNull(clResultSet.getString("MAX_NO"))) {
                    // Example: with no master rows, MAX_NO comes back NULL and the method returns
                    // 1.
                    bdecMaxNo = new BigDecimal(1);
                    // Noが存在する場合はNo＋１とする
                } else {
                    // Example: if the largest stored code reads "12", the text is converted by
                    // NumberUtil.toNumberTypeZero and 1 is added, giving 13.
                    bdecMaxNo = (NumberUtil.toNumberTypeZero(clResultSet.getString("MAX_NO"))).add(new BigDecimal(1));
                }
            }
        } catch (Exception e) {
            this.throwScmSystemException(strMethodName, e, "");
        } finally {
            this.endDAO(strMethodName);
        }
        // Stays null only if the query returned no row, or if the failure path returns here
        // without throwing.
        return bdecMaxNo;
    }

    /**
     * データ取込設定マスタを登録する
     * @param sepMDataImportSetupDAOObject データ取込設定マスタ
     */
    @Override
    public boolean insertMDataImportSetup(SepMDataImportSetupDAOObject sepMDataImportSetupDAOObject) throws ScmSystemException {
        // Inserts one master row from the DAO object. The twelve values appended below must stay
        // in the same order as the twelve column names, and only the last value is appended
        // without a trailing comma.
        String strMethodName = this.getClass().getName() + ".insertMDataImportSetup";
        java.lang.StringBuffer strbfSQL = null;

        try {
            this.startDAO(strMethodName);

            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();
            strbfSQL.append("INSERT INTO SEP_M_DATA_IMPORT_SETUP (");
            strbfSQL.append("DATA_IMPORT_SETUP_CD,");
            strbfSQL.append("DATA_IMPORT_SETUP_NAME,");
            strbfSQL.append("DATA_IMPORT_SETUP_SORT_NO,");
            strbfSQL.append("DATA_IMPORT_SETUP_ENTRY_DIV,");
            strbfSQL.append("HEAD_EXIST_DIV,");
            strbfSQL.append("SEPARATE_CHAR_DIV,");
            strbfSQL.append("SEPARATE_CHAR,");
            strbfSQL.append("ENCLOSED_CHAR_DIV,");
            strbfSQL.append("ENCLOSED_CHAR,");
            strbfSQL.append("LAST_UPDATE_USER_CD,");
            strbfSQL.append("LAST_UPDATE_YMDHMS,");
            strbfSQL.append("DELETE_FLG");
            strbfSQL.append(") VALUES (");

            //データ取込設定コード
            strbfSQL.append(DataUtil.toSqlString(sepMDataImportSetupDAOObject.strDATA_IMPORT_SETUP_CD) + ", ");
            // データ取込設定名称
            strbfSQL.append(DataUtil.toSqlString(sepMDataImportSetupDAOObject.strDATA_IMPORT_SETUP_NAME) + ", ");
            // データ取込設定並び順
            strbfSQL.append(DataUtil.toSqlString(sepMDataImportSetupDAOObject.bdecDATA_IMPORT_SETUP_SORT_NO) + ", ");
            // データ取込設定内容区分
            strbfSQL.append(DataUtil.toSqlString(sepMDataImportSetupDAOObject.strDATA_IMPORT_SETUP_ENTRY_DIV) + ", ");
            // ヘッダ存在区分
            strbfSQL.append(DataUtil.toSqlString(sepMDataImportSetupDAOObject.strHEAD_EXIST_DIV) + ", ");
            // 区切り文字区分
            strbfSQL.append(DataUtil.toSqlString(sepMDataImportSetupDAOObject.strSEPARATE_CHAR_DIV) + ", ");
            // 区切り文字
            strbfSQL.append(DataUtil.toSqlString(sepMDataImportSetupDAOObject.strSEPARATE_CHAR) + ", ");
            // 囲い文字区分
            strbfSQL.append(DataUtil.toSqlString(sepMDataImportSetupDAOObject.strENCLOSED_CHAR_DIV) + ", ");
            // 囲い文字
            strbfSQL.append(DataUtil.toSqlString(sepMDataImportSetupDAOObject.strENCLOSED_CHAR) + ", ");
            // 最終更新者コード
            strbfSQL.append(DataUtil.toSqlString(sepMDataImportSetupDAOObject.strLAST_UPDATE_USER_CD) + ", ");
            // 最終更新日時
            strbfSQL.append(DataUtil.toSqlString(sepMDataImportSetupDAOObject.strLAST_UPDATE_YMDHMS) + ", ");
            // 削除フラグ
            strbfSQL.append(DataUtil.toSqlString(sepMDataImportSetupDAOObject.strDELETE_FLG));

            strbfSQL.append(")");

            executeUpdate(strbfSQL.toString());
            // The finally block still runs endDAO before true reaches the caller.
            return true;

        } catch (Exception e) {
            this.throwScmSystemException(strMethodName, e, "");
        } finally {
            this.endDAO(strMethodName);
        }
        // Reached only if throwScmSystemException returns instead of throwing; every successful
        // path returns true inside the try.
        return false;
    }

    /**
     * データ取込設定マスタを更新する
     * @param sepMDataImportSetupDAOObject データ取込設定マスタ
     */
    @Override
    public boolean updateMDataImportSetup(SepMDataImportSetupDAOObject sepMDataImportSetupDAOObject) throws ScmSystemException {
        // Overwrites every non-key column of the master row that has the given setup code. Null
        // fields on the object are written as whatever toSqlString yields for them rather than
        // skipped, so the caller must fill the object completely.
        String strMethodName = this.getClass().getName() + ".updateMDataImportSetup";
        java.lang.StringBuffer strbfSQL = null;

        try {
            this.startDAO(strMethodName);
            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();
            strbfSQL.append("UPDATE SEP_M_DATA_IMPORT_SETUP ");
            strbfSQL.append("SET ");
            strbfSQL.append("DATA_IMPORT_SETUP_NAME = " + DataUtil.toSqlString(sepMDataImportSetupDAOObject.strDATA_IMPORT_SETUP_NAME) + ", ");
            strbfSQL.append("DATA_IMPORT_SETUP_SORT_NO = " + DataUtil.toSqlString(sepMDataImportSetupDAOObject.bdecDATA_IMPORT_SETUP_SORT_NO) + ", ");
            strbfSQL.append("DATA_IMPORT_SETUP_ENTRY_DIV = "
                    + DataUtil.toSqlString(sepMDataImportSetupDAOObject.strDATA_IMPORT_SETUP_ENTRY_DIV)
                    + ", ");
            strbfSQL.append("HEAD_EXIST_DIV = " + DataUtil.toSqlString(sepMDataImportSetupDAOObject.strHEAD_EXIST_DIV) + ", ");
            strbfSQL.append("SEPARATE_CHAR_DIV = " + DataUtil.toSqlString(sepMDataImportSetupDAOObject.strSEPARATE_CHAR_DIV) + ", ");
            strbfSQL.append("SEPARATE_CHAR = " + DataUtil.toSqlString(sepMDataImportSetupDAOObject.strSEPARATE_CHAR) + ", ");
            strbfSQL.append("ENCLOSED_CHAR_DIV = " + DataUtil.toSqlString(sepMDataImportSetupDAOObject.strENCLOSED_CHAR_DIV) + ", ");
            strbfSQL.append("ENCLOSED_CHAR = " + DataUtil.toSqlString(sepMDataImportSetupDAOObject.strENCLOSED_CHAR) + ", ");
            strbfSQL.append("LAST_UPDATE_USER_CD = " + DataUtil.toSqlString(sepMDataImportSetupDAOObject.strLAST_UPDATE_USER_CD) + ", ");
            strbfSQL.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString(sepMDataImportSetupDAOObject.strLAST_UPDATE_YMDHMS) + ", ");
            // DELETE_FLG is among the overwritten columns, so the object has to carry the intended
            // flag value or the row's flag changes.
            strbfSQL.append("DELETE_FLG = " + DataUtil.toSqlString(sepMDataImportSetupDAOObject.strDELETE_FLG) + " ");

            // The setup code appears only in the WHERE clause, so this method cannot change it.
            // When no row has that code, nothing is updated and true is still returned.
            strbfSQL.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(sepMDataImportSetupDAOObject.strDATA_IMPORT_SETUP_CD));

            executeUpdate(strbfSQL.toString());
            return true;
        } catch (Exception e) {
            this.throwScmSystemException(strMethodName, e, "");
        } finally {
            this.endDAO(strMethodName);
        }
        return false;
    }

    /**
     * データ取込設定マスタから最終更新日時を返却する
     * 
     */
    @Override
    public String selectMDataImportSetupLastRecordDate(String strDataImportSetupCd) throws ScmSystemException {
        // Reads the stored update timestamp of one live master row, identified by setup code.
        String strMethodName = this.getClass().getName() + ".selectMDataImportSetupLastRecordDate";
        String strLastUpdateYmdhms = "";
        ResultSet clResultSet = null;

        java.lang.StringBuffer strbfSQL = null;
        try {
            this.startDAO(strMethodName);
            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();

            strbfSQL.append("SELECT LAST_UPDATE_YMDHMS ");

            strbfSQL.append("FROM SEP_M_DATA_IMPORT_SETUP ");
            strbfSQL.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(strDataImportSetupCd) + " ");
            // Rows whose DELETE_FLG is not "0" are filtered out, so a flagged row gives the same
            // empty result as a missing one.
            strbfSQL.append("AND DELETE_FLG = " + DataUtil.toSqlString("0"));
            clResultSet = executeQuery(strbfSQL.toString());

            // 結果処理（0件の場合は空を返す）
            if (clResultSet.next()) {
                // 最終更新日時取得
                strLastUpdateYmdhms = DataUtil.toString(clResultSet.getString("LAST_UPDATE_YMDHMS"));
            }
        } catch (Exception e) {
            this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd=" + strDataImportSetupCd);
        } finally {
            this.endDAO(strMethodName);
        }
        // Empty string when no live row matched; otherwise the first row's LAST_UPDATE_YMDHMS as
        // converted by DataUtil.toString.
        return strLastUpdateYmdhms;
    }

    /**
     * データ取込設定を登録する
     * @param strDataImportSetupCd データ取込設定コード
     */
    @Override
    public boolean insertDataImportSetup(String strDataImportSetupCd, SepDataImportSetupDAOObject sepDataImportSetupDAOObject) throws ScmSystemException {
        // Inserts one detail row. The setup code is taken from the parameter, not from the object,
        // so the same object contents can be stored under whichever code the caller passes. Nine
        // columns take nine values in matching order.
        String strMethodName = this.getClass().getName() + ".insertDataImportSetup";
        java.lang.StringBuffer strbfSQL = null;

        try {
            this.startDAO(strMethodName);

            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();
            strbfSQL.append("INSERT INTO SEP_DATA_IMPORT_SETUP (");
            strbfSQL.append("DATA_IMPORT_SETUP_CD,");
            strbfSQL.append("DATA_IMPORT_SETUP_DETAIL_NO,");
            strbfSQL.append("DATA_IMPORT_CSV_CLM_NO,");
            strbfSQL.append("DATA_IMPORT_TBL_NAME,");
            strbfSQL.append("DATA_IMPORT_CLM_NAME,");
            strbfSQL.append("DATA_IMPORT_DATA_TYPE_DIV,");
            strbfSQL.append("DATA_IMPORT_SETUP_ARTICLE_DIV,");
            strbfSQL.append("LAST_UPDATE_USER_CD,");
            strbfSQL.append("LAST_UPDATE_YMDHMS");
            strbfSQL.append(") VALUES (");

            //データ取込設定コード
            strbfSQL.append(DataUtil.toSqlString(strDataImportSetupCd) + ", ");
            // データ取込設定詳細NO
            strbfSQL.append(DataUtil.toSqlString(sepDataImportSetupDAOObject.bdecDATA_IMPORT_SETUP_DETAIL_NO) + ", ");
            // データ取込CSV列NO
            strbfSQL.append(DataUtil.toSqlString(sepDataImportSetupDAOObject.bdecDATA_IMPORT_CSV_CLM_NO) + ", ");
            // データ取込テーブル名
            strbfSQL.append(DataUtil.toSqlString(sepDataImportSetupDAOObject.strDATA_IMPORT_TBL_NAME) + ", ");
            // データ取込列名
            strbfSQL.append(DataUtil.toSqlString(sepDataImportSetupDAOObject.strDATA_IMPORT_CLM_NAME) + ", ");
            // データ取込データタイプ区分
            strbfSQL.append(DataUtil.toSqlString(sepDataImportSetupDAOObject.strDATA_IMPORT_DATA_TYPE_DIV) + ", ");
            // データ取込設定項目区分
            strbfSQL.append(DataUtil.toSqlString(sepDataImportSetupDAOObject.strDATA_IMPORT_SETUP_ARTICLE_DIV) + ", ");
            // 最終更新者コード
            strbfSQL.append(DataUtil.toSqlString(sepDataImportSetupDAOObject.strLAST_UPDATE_USER_CD) + ", ");
            // 最終更新日時
            strbfSQL.append(DataUtil.toSqlString(sepDataImportSetupDAOObject.strLAST_UPDATE_YMDHMS) + ")");

            executeUpdate(strbfSQL.toString());
            return true;

        } catch (Exception e) {
            this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd=" + strDataImportSetupCd);
        } finally {
            this.endDAO(strMethodName);
        }
        return false;
    }

    /**
     * データ取込設定を削除する
     * @param strDataImportSetupCd データ取込設定コード
     */
    @Override
    public boolean deleteDataImportSetup(String strDataImportSetupCd) throws ScmSystemException {
        // Removes every detail row of the setup code in one statement. When nothing matches, the
        // statement deletes nothing and true is still returned.
        String strMethodName = this.getClass().getName() + ".deleteDataImportSetup";
        java.lang.StringBuffer strbfSQL = null;

        try {
            this.startDAO(strMethodName);
            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();
            strbfSQL.append("DELETE FROM SEP_DATA_IMPORT_SETUP ");
            strbfSQL.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(strDataImportSetupCd));

            executeUpdate(strbfSQL.toString());
            return true;
        } catch (Exception e) {
            this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd=" + strDataImportSetupCd);
        } finally {
            this.endDAO(strMethodName);
        }
        return false;
    }

    /**
     * データ取込マスタの言語ＩＤを取得する
     * 
     */
    @Override
    public ArrayList selectLDataImportLocaleId(String strDataImportSetupCd) throws ScmSystemException {
        // Collects the locale IDs that have at least one item row for the setup code.
        String strMethodName = this.getClass().getName() + ".selectLDataImportSetupLocaleId";
        ArrayList strckLDataImportList = null;
        ResultSet clResultSet = null;
        java.lang.StringBuffer strbfSQL = null;
        try {
            this.startDAO(strMethodName);

            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();

            strbfSQL.append("SELECT ");
            strbfSQL.append("LOCALE_ID ");

            strbfSQL.append("FROM SEP_L_DATA_IMPORT ");
            strbfSQL.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(strDataImportSetupCd) + " ");
            // GROUP BY collapses the per-item rows so each locale ID appears once. There is no
            // ORDER BY, so the list order is whatever the database returns.
            strbfSQL.append("GROUP BY LOCALE_ID");
            clResultSet = executeQuery(strbfSQL.toString());

            // The list is created before the loop, so a setup code with no item rows yields an
            // empty list rather than null.
            strckLDataImportList = new ArrayList();
            while (clResultSet.next()) {
                
                // JDBC matches column labels case-insensitively, so the lower-case label reads the
                // LOCALE_ID column selected above.
                strckLDataImportList.add(clResultSet.getString("locale_id"));
            }
        } catch (Exception e) {
            // Unlike most methods here, no context string is passed for this failure.
            this.throwScmSystemException(strMethodName, e, null);
        } finally {
            this.endDAO(strMethodName);
        }
        return strckLDataImportList;
    }

    /**
     * データ取込マスタを登録する
     * @param sepLDataImportDAOObject データ取込マスタ
     */
    @Override
    public boolean insertLDataImport(SepLDataImportDAOObject sepLDataImportDAOObject) throws ScmSystemException {
        // Inserts one item row keyed by setup code, item code and locale ID. Eight columns take
        // eight values in matching order.
        String strMethodName = this.getClass().getName() + ".insertLDataImportSetup";
        java.lang.StringBuffer strbfSQL = null;

        try {
            this.startDAO(strMethodName);
            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();
            strbfSQL.append("INSERT INTO SEP_L_DATA_IMPORT (");
            strbfSQL.append("DATA_IMPORT_SETUP_CD, ");
            strbfSQL.append("ARTICLE_CD, ");
            strbfSQL.append("LOCALE_ID, ");
            strbfSQL.append("INDICATE_NAME, ");
            strbfSQL.append("LOCALE_ARTICLE_DIV, ");
            strbfSQL.append("SORT_NO, ");
            strbfSQL.append("LAST_UPDATE_USER_CD, ");
            strbfSQL.append("LAST_UPDATE_YMDHMS ");
            strbfSQL.append(") VALUES (");

            //データ取込設定コード
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.strDATA_IMPORT_SETUP_CD) + ",");
            // 項目コード
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.strARTICLE_CD) + ",");
            // 言語ＩＤ
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.strLOCALE_ID) + ",");
            // 表示名称
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.strINDICATE_NAME) + ",");
            // 言語項目区分
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.strLOCALE_ARTICLE_DIV) + ",");
            // 並び順
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.bdecSORT_NO) + ",");
            // 最終更新者コード
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.strLAST_UPDATE_USER_CD) + ",");
            // 最終更新日時
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.strLAST_UPDATE_YMDHMS) + " ");
            strbfSQL.append(")");

            executeUpdate(strbfSQL.toString());
            return true;

        } catch (Exception e) {
            // The failure context carries the setup code from the object being inserted.
            this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd=" + sepLDataImportDAOObject.strDATA_IMPORT_SETUP_CD);
        } finally {
            this.endDAO(strMethodName);
        }
        return false;
    }

    /**
     * データ取込マスタを更新する
     * @param sepLDataImportDAOObject データ取込マスタ
     */
    @Override
    public boolean updateLDataImport(SepLDataImportDAOObject sepLDataImportDAOObject) throws ScmSystemException {
        // Updates the item row matched by setup code, item code and locale ID. The three key
        // columns also appear in SET with the same values used in WHERE, so they end unchanged. In
        // effect only the display name, the locale item division, the sort number and the audit
        // columns change.
        String strMethodName = this.getClass().getName() + ".updateLDataImportSetup";
        java.lang.StringBuffer strbfSQL = null;

        try {
            this.startDAO(strMethodName);
            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();
            strbfSQL.append("UPDATE SEP_L_DATA_IMPORT ");
            strbfSQL.append("SET ");

            //データ取込設定コード
            strbfSQL.append("DATA_IMPORT_SETUP_CD=" + DataUtil.toSqlString(sepLDataImportDAOObject.strDATA_IMPORT_SETUP_CD) + ",");
            // 項目コード
            strbfSQL.append("ARTICLE_CD=" + DataUtil.toSqlString(sepLDataImportDAOObject.strARTICLE_CD) + ",");
            // 言語ＩＤ
            strbfSQL.append("LOCALE_ID=" + DataUtil.toSqlString(sepLDataImportDAOObject.strLOCALE_ID) + ",");
            // 表示名称
            strbfSQL.append("INDICATE_NAME=" + DataUtil.toSqlString(sepLDataImportDAOObject.strINDICATE_NAME) + ",");
            // 言語項目区分
            strbfSQL.append("LOCALE_ARTICLE_DIV=" + DataUtil.toSqlString(sepLDataImportDAOObject.strLOCALE_ARTICLE_DIV) + ",");
            // 並び順
            strbfSQL.append("SORT_NO=" + DataUtil.toSqlString(sepLDataImportDAOObject.bdecSORT_NO) + ",");
            // 最終更新者コード
            strbfSQL.append("LAST_UPDATE_USER_CD=" + DataUtil.toSqlString(sepLDataImportDAOObject.strLAST_UPDATE_USER_CD) + ",");
            // 最終更新日時
            strbfSQL.append("LAST_UPDATE_YMDHMS=" + DataUtil.toSqlString(sepLDataImportDAOObject.strLAST_UPDATE_YMDHMS) + " ");

            strbfSQL.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(sepLDataImportDAOObject.strDATA_IMPORT_SETUP_CD) + " ");
            strbfSQL.append("AND ARTICLE_CD = " + DataUtil.toSqlString(sepLDataImportDAOObject.strARTICLE_CD) + " ");
            // When no row matches all three keys, nothing is updated and true is still returned;
            // an absent row is not inserted.
            strbfSQL.append("AND LOCALE_ID = " + DataUtil.toSqlString(sepLDataImportDAOObject.strLOCALE_ID) + " ");

            executeUpdate(strbfSQL.toString());
            return true;
        } catch (Exception e) {
            this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd=" + sepLDataImportDAOObject.strDATA_IMPORT_SETUP_CD);
        } finally {
            this.endDAO(strMethodName);
        }
        return false;
    }

    /**
     * データ取込マスタを削除する
     * @param strDataImportSetupCd データ取込設定コード
     */
    @Override
    public boolean deleteLDataImport(String strDataImportSetupCd, String strLocaleId) throws ScmSystemException {
        // Removes every item row of one locale for the setup code, leaving the other locales' rows
        // in place.
        String strMethodName = this.getClass().getName() + ".deleteLDataImportSetup";
        java.lang.StringBuffer strbfSQL = null;

        try {
            this.startDAO(strMethodName);
            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();
            strbfSQL.append("DELETE FROM ");
            strbfSQL.append("SEP_L_DATA_IMPORT ");

            strbfSQL.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(strDataImportSetupCd));
            strbfSQL.append("AND LOCALE_ID = " + DataUtil.toSqlString(strLocaleId));

            executeUpdate(strbfSQL.toString());
            return true;

        } catch (Exception e) {
            this.throwScmSystemException(strMethodName, e, "");
        } finally {
            this.endDAO(strMethodName);
        }
        return false;
    }

    /**
     * データ取込マスタを削除する
     * @param strDataImportSetupCd データ取込設定コード
     */
    @Override
    public boolean deleteLDataImportOther(String strDataImportSetupCd, String strLocaleId) throws ScmSystemException {

        // Trims the setup code's item rows to the items present in the reference locale. Rows of
        // any locale whose ARTICLE_CD has no row under strLocaleId are deleted. The reference
        // locale's own rows always match themselves, so they survive.
        String strMethodName = this.getClass().getName() + ".deleteLDataImportSetupOther";
        java.lang.StringBuffer strbfSQL = null;

        try {
            this.startDAO(strMethodName);
            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();
            strbfSQL.append("DELETE FROM ");
            strbfSQL.append("SEP_L_DATA_IMPORT ");

            // The outer table is left without an alias, so SEP_L_DATA_IMPORT.ARTICLE_CD in the
            // subquery refers to the row being considered for deletion.
            strbfSQL.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(strDataImportSetupCd) + " ");
            strbfSQL.append("AND NOT EXISTS ");
            strbfSQL.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
            strbfSQL.append("FROM SEP_L_DATA_IMPORT  ENTRY_LOCALE ");
            // Unqualified columns inside the subquery resolve to ENTRY_LOCALE, the innermost
            // table, so this restricts the reference rows to the same setup code and the given
            // locale.
            strbfSQL.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(strDataImportSetupCd) + " ");
            strbfSQL.append("AND LOCALE_ID = " + DataUtil.toSqlString(strLocaleId) + " ");

            // Example: if the reference locale ja holds items A and B and locale en holds A, B and
            // C, only en's C row is deleted.
            strbfSQL.append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_DATA_IMPORT.ARTICLE_CD) ");

            executeUpdate(strbfSQL.toString());
            return true;

        } catch (Exception e) {
            this.throwScmSystemException(strMethodName, e, "");
        } finally {
            this.endDAO(strMethodName);
        }
        return false;
    }

    /**
     * データ取込マスタを登録する(未登録言語ID分)
     * @param sepLDataImportDAOObject データ取込マスタ
     * @param strFromLocaleId 複写元言語ＩＤ
     * @param strToLocaleId 複写先言語ＩＤ
     */
    @Override
    public boolean insertLDataImportOther(SepLDataImportDAOObject sepLDataImportDAOObject, String strFromLocaleId, String strToLocaleId)
            throws ScmSystemException {

        // Fills in a target locale's item rows by copying every item that the source locale has
        // and the target lacks, within one setup code.
        String strMethodName = this.getClass().getName() + ".insertLDataImportSetupOther";
        java.lang.StringBuffer strbfSQL = null;

        try {
            this.startDAO(strMethodName);
            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();
            strbfSQL.append("INSERT INTO SEP_L_DATA_IMPORT (");
            strbfSQL.append("DATA_IMPORT_SETUP_CD, ");
            strbfSQL.append("ARTICLE_CD, ");
            strbfSQL.append("LOCALE_ID, ");
            strbfSQL.append("INDICATE_NAME, ");
            strbfSQL.append("LOCALE_ARTICLE_DIV, ");
            strbfSQL.append("SORT_NO, ");
            strbfSQL.append("LAST_UPDATE_USER_CD, ");
            strbfSQL.append("LAST_UPDATE_YMDHMS ");
            strbfSQL.append(") ");
            strbfSQL.append("SELECT ");

            // データ取込設定コード
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.strDATA_IMPORT_SETUP_CD) + ", ");
            // 項目コード
            strbfSQL.append("ARTICLE_CD, ");
            // 言語ＩＤ
            strbfSQL.append(DataUtil.toSqlString(strToLocaleId) + ", ");
            // 表示名称
            strbfSQL.append("'', ");
            // 区分
            strbfSQL.append("LOCALE_ARTICLE_DIV, ");
            // 並び順
            strbfSQL.append("SORT_NO, ");
            // 最終更新者コード
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.strLAST_UPDATE_USER_CD) + ",");
            // 最終更新日時
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.strLAST_UPDATE_YMDHMS) + " ");

            strbfSQL.append("FROM ");
            strbfSQL.append("SEP_L_DATA_IMPORT ");
            strbfSQL.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(sepLDataImportDAOObject.strDATA_IMPORT_SETUP_CD) + " ");
            // Source rows: the from-locale rows of this setup code.
            strbfSQL.append("AND LOCALE_ID = " + DataUtil.toSqlString(strFromLocaleId));
            strbfSQL.append("AND NOT EXISTS ");
            strbfSQL.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
            strbfSQL.append("FROM SEP_L_DATA_IMPORT  ENTRY_LOCALE ");
            strbfSQL.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(sepLDataImportDAOObject.strDATA_IMPORT_SETUP_CD) + " ");
            strbfSQL.append("AND LOCALE_ID = " + DataUtil.toSqlString(strToLocaleId));
            // The NOT EXISTS guard skips items the target locale already has. Example: from ja
            // holds A, B and C, and to en holds A, so en rows for B and C are inserted; a second
            // identical call inserts nothing.
            strbfSQL.append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_DATA_IMPORT.ARTICLE_CD ");
            strbfSQL.append(")");

            executeUpdate(strbfSQL.toString());
            return true;

        } catch (Exception e) {
            this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd=" + sepLDataImportDAOObject.strDATA_IMPORT_SETUP_CD
                    + ",_strFromLocaleId=" + strFromLocaleId + ",_strToLocaleId=" + strToLocaleId);
        } finally {
            this.endDAO(strMethodName);
        }
        return false;
    }

    /**
     * データ取込マスタを登録する(未登録データ分)
     * @param strDataImportSetupCd 複写元データ取込設定コード
     * @param strExcludeLocaleId 除外する言語ＩＤ
     * @param sepLDataImportDAOObject データ取込マスタ
     */
    @Override
    public boolean insertLDataImportOther(String strDataImportSetupCd, String strExcludeLocaleId, SepLDataImportDAOObject sepLDataImportDAOObject)
            throws ScmSystemException {

        // Copies the item rows of another setup code into the object's setup code for every locale
        // except one. Locale ID, display name, division and sort number are kept from each source
        // row, and the audit columns are taken from the object.
        String strMethodName = this.getClass().getName() + ".insertLDataImportSetupOther";
        java.lang.StringBuffer strbfSQL = null;

        try {
            this.startDAO(strMethodName);
            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();
            strbfSQL.append("INSERT INTO SEP_L_DATA_IMPORT (");
            strbfSQL.append("DATA_IMPORT_SETUP_CD, ");
            strbfSQL.append("ARTICLE_CD, ");
            strbfSQL.append("LOCALE_ID, ");
            strbfSQL.append("INDICATE_NAME, ");
            strbfSQL.append("LOCALE_ARTICLE_DIV, ");
            strbfSQL.append("SORT_NO, ");
            strbfSQL.append("LAST_UPDATE_USER_CD, ");
            strbfSQL.append("LAST_UPDATE_YMDHMS ");
            strbfSQL.append(") ");
            strbfSQL.append("SELECT ");

            // データ取込設定コード
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.strDATA_IMPORT_SETUP_CD) + ", ");
            // 項目コード
            strbfSQL.append("ARTICLE_CD, ");
            // 言語ＩＤ
            strbfSQL.append("LOCALE_ID, ");
            // 表示名称
            strbfSQL.append("INDICATE_NAME, ");
            // 区分
            strbfSQL.append("LOCALE_ARTICLE_DIV, ");
            // 並び順
            strbfSQL.append("SORT_NO, ");
            // 最終更新者コード
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.strLAST_UPDATE_USER_CD) + ",");
            // 最終更新日時
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportDAOObject.strLAST_UPDATE_YMDHMS) + " ");

            strbfSQL.append("FROM ");
            strbfSQL.append("SEP_L_DATA_IMPORT ");
            strbfSQL.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(strDataImportSetupCd) + " ");
            // Example: if source code S1 has rows in ja, en and zh and the excluded locale is ja,
            // the en and zh rows are copied under the object's code. In SQL, a NULL LOCALE_ID
            // never satisfies <>, so such rows are not copied either.
            strbfSQL.append("AND LOCALE_ID <> " + DataUtil.toSqlString(strExcludeLocaleId));

            // Unlike the other overload there is no NOT EXISTS guard, so rows that already exist
            // under the target code are not skipped by the SELECT.
            executeUpdate(strbfSQL.toString());
            return true;

        } catch (Exception e) {
            this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd=" + sepLDataImportDAOObject.strDATA_IMPORT_SETUP_CD
                    + ",_strFromLocaleId=" + strDataImportSetupCd);
        } finally {
            this.endDAO(strMethodName);
        }
        return false;
    }

    /**
     * データ取込言語選択マスタを削除する
     * @param strDataImportSetupCd データ取込設定コード
     */
    @Override
    public boolean deleteLDataImportSelect(String strDataImportSetupCd) throws ScmSystemException {
        // Removes every locale selection row of the setup code; true is returned even when none
        // existed.
        String strMethodName = this.getClass().getName() + ".deleteLDataImportSetupSelect";
        java.lang.StringBuffer strbfSQL = null;

        try {
            this.startDAO(strMethodName);
            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();
            strbfSQL.append("DELETE FROM ");
            strbfSQL.append("SEP_L_DATA_IMPORT_SELECT ");

            strbfSQL.append("WHERE DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(strDataImportSetupCd));

            executeUpdate(strbfSQL.toString());
            return true;

        } catch (Exception e) {
            this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd=" + strDataImportSetupCd);
        } finally {
            this.endDAO(strMethodName);
        }
        return false;
    }

    /**
     * データ取込マスタ言語マスタを登録する
     * @param sepLDataImportSelectDAOObject データ取込言語選択マスタ
     */
    @Override
    public boolean insertLDataImportSelect(SepLDataImportSelectDAOObject sepLDataImportSelectDAOObject) throws ScmSystemException {

        // Inserts one locale selection row. The five values follow the five column names in order,
        // including the default-locale flag.
        String strMethodName = this.getClass().getName() + ".insertLDataImportSetupSelect";
        java.lang.StringBuffer strbfSQL = null;

        try {
            this.startDAO(strMethodName);
            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();
            strbfSQL.append("INSERT INTO SEP_L_DATA_IMPORT_SELECT (");
            strbfSQL.append("DATA_IMPORT_SETUP_CD, ");
            strbfSQL.append("LOCALE_ID, ");
            strbfSQL.append("DEFAULT_LOCALE_FLG, ");
            strbfSQL.append("LAST_UPDATE_USER_CD, ");
            strbfSQL.append("LAST_UPDATE_YMDHMS ");
            strbfSQL.append(") VALUES (");

            //データ取込設定コード
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportSelectDAOObject.strDATA_IMPORT_SETUP_CD) + ",");
            // 言語ＩＤ
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportSelectDAOObject.strLOCALE_ID) + ",");
            // デフォルト言語フラグ
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportSelectDAOObject.strDEFAULT_LOCALE_FLG) + ",");
            // 最終更新者コード
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportSelectDAOObject.strLAST_UPDATE_USER_CD) + ",");
            // 最終更新日時
            strbfSQL.append(DataUtil.toSqlString(sepLDataImportSelectDAOObject.strLAST_UPDATE_YMDHMS) + " ");

            strbfSQL.append(")");

            executeUpdate(strbfSQL.toString());
            return true;

        } catch (Exception e) {
            // The failure context carries the setup code from the object being inserted.
            this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd=" + sepLDataImportSelectDAOObject.strDATA_IMPORT_SETUP_CD);
        } finally {
            this.endDAO(strMethodName);
        }
        return false;
    }

    /**
     * データ取込マスタを更新する(並び順)
     * @param strDataImportSetupCd      	データ取込設定コード
     * @param strLocaleId 					言語ＩＤ
     */
    @Override
    public boolean updateLDataImportSortNo(String strDataImportSetupCd, String strLocaleId) throws ScmSystemException {
        // Makes every other locale of the setup code use the base locale's sort numbers, matched
        // item by item.
        String strMethodName = this.getClass().getName() + ".updateLDataImportSortNo";
        java.lang.StringBuffer strbfSQL = null;

        try {
            this.startDAO(strMethodName);
            // ＳＱＬの実行
            strbfSQL = new java.lang.StringBuffer();

            strbfSQL.append("UPDATE SEP_L_DATA_IMPORT ");
            strbfSQL.append("SET ");
            strbfSQL.append("SORT_NO = ");
            strbfSQL.append("( ");
            strbfSQL.append("SELECT ");
            strbfSQL.append("SORT_NO ");
            strbfSQL.append("FROM SEP_L_DATA_IMPORT BASE_LOCALE ");
            // The correlated subquery pairs each outer row with the base-locale row of the same
            // setup code and item code.
            strbfSQL.append("WHERE BASE_LOCALE.DATA_IMPORT_SETUP_CD = SEP_L_DATA_IMPORT.DATA_IMPORT_SETUP_CD ");
            strbfSQL.append("AND BASE_LOCALE.ARTICLE_CD = SEP_L_DATA_IMPORT.ARTICLE_CD ");
            // Unqualified LOCALE_ID here binds to BASE_LOCALE, the innermost table, which is what
            // selects the base locale's row.
            strbfSQL.append("AND LOCALE_ID =" + DataUtil.toSqlString(strLocaleId) + " ");
            strbfSQL.append(") ");
            strbfSQL.append("WHERE ");
            strbfSQL.append("DATA_IMPORT_SETUP_CD = " + DataUtil.toSqlString(strDataImportSetupCd) + " ");
            // The base locale itself is excluded, so its numbers serve as the source and are left
            // unchanged. Example: ja has A=1 and B=2, and en has A=5 and B=3; with ja as the base,
            // en becomes A=1 and B=2. When the base locale has no row for an item, the scalar
            // subquery yields no value and SQL sets that row's SORT_NO to NULL.
            strbfSQL.append("AND LOCALE_ID <> " + DataUtil.toSqlString(strLocaleId) + " ");

            executeUpdate(strbfSQL.toString());
            return true;

        } catch (Exception e) {
            this.throwScmSystemException(strMethodName, e, "_strDataImportSetupCd=" + strDataImportSetupCd);
        } finally {
            this.endDAO(strMethodName);
        }
        return false;
    }
}
