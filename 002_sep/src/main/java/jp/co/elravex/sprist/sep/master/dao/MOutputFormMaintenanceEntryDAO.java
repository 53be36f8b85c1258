/*
 * Writes output-form master data and the tables that hang off it, each keyed by OUTPUT_FORM_CD, by
 * building one SQL string per call and running it through the executeQuery or executeUpdate
 * inherited from SepDAO. Every public method follows the same frame: startDAO at the top of the
 * try block, endDAO in finally, and any exception handed to throwScmSystemException along with the
 * form code where one is at hand. Methods return true only after the statement comes back. Child
 * tables have a delete-all-for-this-form method and a one-row insert, so callers can rebuild a
 * form's rows in two steps. A group of SEP_L_OUTPUT_FORM methods copies, prunes and re-sorts
 * localized rows so that other locales match a base locale.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepLOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLOutputFormSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;

/**
 * DAO for registering output form maintenance data.
 * 
 */
public class MOutputFormMaintenanceEntryDAO extends SepDAO implements
    MOutputFormMaintenanceEntryDAOIF {

  /*
   * (非 Javadoc)
   * 
   * @see MOutputFormMaintenanceEntryDAOIF#selectMOutputFormMaxNo()
   */
  @Override
  public long selectMOutputFormMaxNo() throws ScmSystemException {

    // The class name plus the method name gives a label that startDAO and endDAO use and that
    // throwScmSystemException reports, so each method builds its own label the same way.
    final String methodName = this.getClass().getName()
        + ".selectMOutputFormMaxNo";

    ResultSet resultSet = null;
    StringBuffer sql = null;
    // This stays 0 only if no row is read. A MAX aggregate without GROUP BY always returns exactly
    // one row, so a normal run always overwrites it.
    long lngNo = 0;

    try {
      // startDAO sits inside the try so that endDAO in finally always closes what it opened, even
      // when building or running the query fails.
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("SELECT ");
      sql.append("MAX(OUTPUT_FORM_CD) AS MAX_NO ");
      sql.append("FROM SEP_M_OUTPUT_FORM");

      // The result is the highest existing code. The next free code is worked out below, not in
      // SQL.
      resultSet = this.executeQuery(sql.toString());

      // The loop runs once because the aggregate yields a single row. A loop is used instead of an
      // if, but the effect is the same.
      while (resultSet.next()) {
        // MAX returns NULL when SEP_M_OUTPUT_FORM has no rows, so numbering starts at 1 for an
        // empty table.
        if (DataUtil.isNull(DataUtil.toString(resultSet.getString("MAX_NO")))) {
          lngNo = 1;
        } else {
          // The maximum is read through BigDecimal, one is added, and the text is parsed as long.
          // For example, a stored maximum of "42" becomes 43. A code that is not numeric text
          // makes the BigDecimal constructor or parseLong throw, which lands in the catch below.
          lngNo = Long.parseLong(DataUtil.toString(new BigDecimal(resultSet
              .getString("MAX_NO")).add(new BigDecimal(1))));
        }
      }
    } catch (Exception exception) {
      // Clearing the local reference has no effect on the database cursor. Any cleanup of it is
      // left to endDAO.
      resultSet = null;
      this.throwScmSystemException(methodName, exception, null);
    } finally {
      // endDAO runs on both success and failure, so every startDAO above is matched by exactly one
      // endDAO.
      this.endDAO(methodName);
    }
    // The caller gets MAX+1, or 1 for an empty table. The code is not reserved, so two callers
    // reading at the same time can receive the same number.
    return lngNo;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#insertMOutputForm(SepMOutputFormDAOObject
   * )
   */
  @Override
  public boolean insertMOutputForm(SepMOutputFormDAOObject _entryObj)
      throws ScmSystemException {

    // Inserts one header row for an output form. Every column value comes from _entryObj,
    // including the form code, user, timestamp and delete flag, so the caller must fill them all
    // before calling.
    final String methodName = this.getClass().getName() + ".insertMOutputForm";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      // The column list and the VALUES list below are built in the same order, ten entries each.
      // Adding or moving a column means editing both lists at the same position.
      sql.append("INSERT INTO SEP_M_OUTPUT_FORM (");
      sql.append("OUTPUT_FORM_CD,");
      sql.append("OUTPUT_FORM_DIV_NAME,");
      sql.append("OUTPUT_FORM_COMMENT,");
      sql.append("FORMAT_FILE_NAME,");
      sql.append("REPORT_FORM_DIV,");
      sql.append("DETAIL_OUTPUT_DIV,");
      sql.append("OUTPUT_DIRECTION,");
      sql.append("LAST_UPDATE_USER_CD,");
      sql.append("LAST_UPDATE_YMDHMS,");
      sql.append("DELETE_FLG");
      sql.append(") VALUES (");
      // Values in this method go through DataUtil.toSqlStringValue, while most child-table inserts
      // use DataUtil.toSqlString. Keep the helper each method already uses when adding a column.
      sql.append(DataUtil.toSqlStringValue(_entryObj.strOUTPUT_FORM_CD) + ", ");
      sql.append(DataUtil.toSqlStringValue(_entryObj.strOUTPUT_FORM_DIV_NAME)
          + ", ");
      sql.append(DataUtil.toSqlStringValue(_entryObj.strOUTPUT_FORM_COMMENT)
          + ", ");
      sql.append(DataUtil.toSqlStringValue(_entryObj.strFORMAT_FILE_NAME)
          + ", ");
      sql.append(DataUtil.toSqlStringValue(_entryObj.strREPORT_FORM_DIV)
          + ", ");
      sql.append(DataUtil.toSqlStringValue(_entryObj.strDETAIL_OUTPUT_DIV)
          + ", ");
      sql.append(DataUtil.toSqlStringValue(_entryObj.strOUTPUT_DIRECTION)
          + ", ");
      sql.append(DataUtil.toSqlStringValue(_entryObj.strLAST_UPDATE_USER_CD)
          + ", ");
      sql.append(DataUtil.toSqlStringValue(_entryObj.strLAST_UPDATE_YMDHMS)
          + ", ");
      sql.append(DataUtil.toSqlStringValue(_entryObj.strDELETE_FLG) + ")");

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      // This is reached only after executeUpdate returns. A false result therefore means the
      // statement failed and its exception was passed to throwScmSystemException.
      blnRet = true;

    } catch (Exception exception) {
      // The form code is added to the error context so the failing row can be identified in logs.
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _entryObj.strOUTPUT_FORM_CD);
    } finally {
      sql = null;
      // endDAO runs last in finally, after the local buffer is cleared, the same order used by
      // every method in this class.
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#updateMOutputForm(SepMOutputFormDAOObject
   * )
   */
  @Override
  public boolean updateMOutputForm(SepMOutputFormDAOObject _entryObj)
      throws ScmSystemException {

    // Rewrites the header row of one form code. All listed columns are overwritten from _entryObj
    // except FORMAT_FILE_NAME, which is kept when the new value is empty.
    final String methodName = this.getClass().getName() + ".updateMOutputForm";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      sql.append("UPDATE SEP_M_OUTPUT_FORM ");
      sql.append("SET ");
      // Each assignment before DELETE_FLG ends with ", ". That lets the optional FORMAT_FILE_NAME
      // clause in the middle be left out without breaking the comma sequence.
      sql.append("OUTPUT_FORM_DIV_NAME = "
          + DataUtil.toSqlStringValue(_entryObj.strOUTPUT_FORM_DIV_NAME)
          + ", ");
      sql.append("OUTPUT_FORM_COMMENT = "
          + DataUtil.toSqlStringValue(_entryObj.strOUTPUT_FORM_COMMENT)
          + ", ");

      /* 更新項目が、NULLでない場合 */
      if (!DataUtil.isNull(_entryObj.strFORMAT_FILE_NAME)) {
        // Only reached when DataUtil.isNull reports a value. Otherwise the stored file name stays
        // unchanged, so an update without a newly chosen format file keeps the old one.
        sql.append("FORMAT_FILE_NAME = "
            + DataUtil.toSqlStringValue(_entryObj.strFORMAT_FILE_NAME) + ", ");
      }

      sql.append("REPORT_FORM_DIV = "
          + DataUtil.toSqlStringValue(_entryObj.strREPORT_FORM_DIV) + ", ");
      sql.append("DETAIL_OUTPUT_DIV = "
          + DataUtil.toSqlStringValue(_entryObj.strDETAIL_OUTPUT_DIV) + ", ");
      sql.append("OUTPUT_DIRECTION = "
          + DataUtil.toSqlStringValue(_entryObj.strOUTPUT_DIRECTION) + ", ");
      sql.append("LAST_UPDATE_USER_CD = "
          + DataUtil.toSqlStringValue(_entryObj.strLAST_UPDATE_USER_CD) + ", ");
      sql.append("LAST_UPDATE_YMDHMS = "
          + DataUtil.toSqlStringValue(_entryObj.strLAST_UPDATE_YMDHMS) + ", ");
      // DELETE_FLG is the last SET item and so has no trailing comma. A column added after it must
      // move that comma.
      sql.append("DELETE_FLG = " + DataUtil.toSqlStringValue(_entryObj.strDELETE_FLG) + " ");

      // The WHERE clause matches on OUTPUT_FORM_CD alone and uses DataUtil.toSqlStringWhere rather
      // than the value helper used in SET.
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlStringWhere(_entryObj.strOUTPUT_FORM_CD));

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      // The row count from executeUpdate is not examined, so an update that matches no row still
      // returns true.
      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _entryObj.strOUTPUT_FORM_CD);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#insertMOutputPublic(java.lang.String,
   * java.lang.String)
   */
  @Override
  public boolean insertMOutputPublic(String _strOutputFormCd,
      String _strPresentRequestPublicDiv) throws ScmSystemException {

    // Adds the single present/request/public division row for a form to SEP_M_OUTPUT_FORM_PRE_PUB.
    // Both values come in as plain strings rather than a DAO object.
    final String methodName = this.getClass().getName()
        + ".insertMOutputPublic";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("INSERT INTO SEP_M_OUTPUT_FORM_PRE_PUB (");
      sql.append("OUTPUT_FORM_CD,");
      sql.append("PRESENT_REQUEST_PUBLIC_DIV");
      sql.append(") VALUES (");
      sql.append(DataUtil.toSqlStringValue(_strOutputFormCd) + ", ");
      // Only two columns are written. The table takes no user or timestamp here.
      sql.append(DataUtil.toSqlStringValue(_strPresentRequestPublicDiv) + ")");

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _strOutputFormCd);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#updateMOutputPublic(java.lang.String,
   * java.lang.String)
   */
  @Override
  public boolean updateMOutputPublic(String _strOutputFormCd,
      String _strPresentRequestPublicDiv) throws ScmSystemException {

    // Changes PRESENT_REQUEST_PUBLIC_DIV for the row with the given form code. If no row exists,
    // nothing changes and the method still returns true.
    final String methodName = this.getClass().getName()
        + ".updateMOutputPublic";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("UPDATE SEP_M_OUTPUT_FORM_PRE_PUB ");
      sql.append("SET ");
      // The single SET item ends with a space so the WHERE clause appended next stays separated.
      sql.append("PRESENT_REQUEST_PUBLIC_DIV = "
          + DataUtil.toSqlStringValue(_strPresentRequestPublicDiv) + " ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlStringWhere(_strOutputFormCd));

      // ＳＱＬを実行する
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _strOutputFormCd);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#deleteMOutputPublic(java.lang.String)
   */
  @Override
  public void deleteMOutputPublic(String _strOutputFormCd)
      throws ScmSystemException {

    // Removes the public-division row of a form. Unlike the other deletes, it returns nothing, so
    // success is signalled only by the absence of an exception.
    final String methodName = this.getClass().getName()
        + ".deleteMOutputPublic";
    StringBuffer sql = null;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("DELETE FROM SEP_M_OUTPUT_FORM_PRE_PUB ");
      // This WHERE uses DataUtil.toSqlString, while the update above uses toSqlStringWhere for the
      // same column.
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd));

      // ＳＱＬを実行する
      this.executeUpdate(sql.toString());

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _strOutputFormCd);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#selectMOutputFormLastRecordDate(java.lang
   * .String)
   */
  @Override
  public String selectMOutputFormLastRecordDate(String _strOutputFormCd)
      throws ScmSystemException {

    // Reads the last-update timestamp of a form's header row, but only while the row is not
    // logically deleted.
    final String methodName = this.getClass().getName()
        + ".selectMOutputFormLastRecordDate";
    StringBuffer sql = null;
    ResultSet resultSet = null;
    // The empty string is the result when no active row matches, so callers must treat "" as "not
    // found" rather than expect null.
    String strRet = "";

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("SELECT ");
      sql.append("LAST_UPDATE_YMDHMS ");
      sql.append("FROM SEP_M_OUTPUT_FORM ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd) + " ");
      // Rows with DELETE_FLG other than "0" are ignored, so a logically deleted form also yields
      // "".
      sql.append("AND DELETE_FLG = " + DataUtil.toSqlString("0"));

      resultSet = this.executeQuery(sql.toString());

      // Only the first row is read. The query filters on the form code alone.
      if (resultSet.next()) {
        // DataUtil.toString is applied to the column value before it is returned. What it turns a
        // NULL column into is decided by DataUtil.
        strRet = DataUtil.toString(resultSet.getString("LAST_UPDATE_YMDHMS"));
      }
    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _strOutputFormCd);
    } finally {
      resultSet = null;
      this.endDAO(methodName);
    }
    return strRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#insertMOutputFormSetting(java.lang.String,
   * SepOutputFormSetupDAOObject)
   */
  @Override
  public boolean insertMOutputFormSetting(String _strOutputFormCd,
      SepOutputFormSetupDAOObject _entryObj) throws ScmSystemException {

    // Inserts one layout row for a form. The form code comes from the separate _strOutputFormCd
    // argument, not from _entryObj, so the same setup object can be written under a given code.
    final String methodName = this.getClass().getName()
        + ".insertMOutputFormSetting";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      // Seventeen columns are listed, and the VALUES part below must list the same seventeen in
      // the same order.
      sql.append("INSERT INTO SEP_OUTPUT_FORM_SETUP (");

      sql.append("OUTPUT_FORM_CD,");
      sql.append("OUTPUT_FORM_SETUP_DETAIL_NO,");
      sql.append("HEAD_DETAIL_DIV,");
      sql.append("OUTPUT_FORM_SETUP_SORT_NO,");
      sql.append("OUTPUT_SORT_NO,");
      sql.append("OUTPUT_FORM_SHEET_NAME,");
      sql.append("OUTPUT_FORM_CELL_POSITION,");
      sql.append("OUTPUT_TBL_NAME,");
      sql.append("OUTPUT_CLM_NAME,");
      sql.append("OUTPUT_FORM_DATA_TYPE_DIV,");
      sql.append("SEARCH_ARTICLE_FLG,");
      sql.append("LIST_INDICATE_FLG,");
      sql.append("INDICATE_ARTICLE_NAME,");
      sql.append("DATE_GROUP_DIV,");
      sql.append("TOTAL_OUTPUT_DIV,");
      sql.append("LAST_UPDATE_USER_CD,");
      sql.append("LAST_UPDATE_YMDHMS");
      sql.append(") VALUES (");
      sql.append(DataUtil.toSqlString(_strOutputFormCd) + ", ");
      // The detail number and the two sort numbers are BigDecimal fields. Everything else is a
      // string, and all of them are rendered into the SQL text by DataUtil.toSqlString.
      sql.append(DataUtil.toSqlString(_entryObj.bdecOUTPUT_FORM_SETUP_DETAIL_NO)
          + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strHEAD_DETAIL_DIV) + ", ");
      sql.append(DataUtil
          .toSqlString(_entryObj.bdecOUTPUT_FORM_SETUP_SORT_NO) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.bdecOUTPUT_SORT_NO) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_SHEET_NAME)
          + ", ");
      sql.append(DataUtil
          .toSqlString(_entryObj.strOUTPUT_FORM_CELL_POSITION) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strOUTPUT_TBL_NAME) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strOUTPUT_CLM_NAME) + ", ");
      sql.append(DataUtil
          .toSqlString(_entryObj.strOUTPUT_FORM_DATA_TYPE_DIV) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strSEARCH_ARTICLE_FLG) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strLIST_INDICATE_FLG) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strINDICATE_ARTICLE_NAME)
          + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strDATE_GROUP_DIV) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strTOTAL_OUTPUT_DIV) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_USER_CD) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_YMDHMS) + ")");

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _strOutputFormCd);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#deleteMOutputFormSetting(java.lang.String
   * )
   */
  @Override
  public boolean deleteMOutputFormSetting(String _strOutputFormCd)
      throws ScmSystemException {

    // Removes every setup row of the form in one statement. A form with no setup rows still
    // returns true.
    final String methodName = this.getClass().getName()
        + ".deleteMOutputFormSetting";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("DELETE FROM SEP_OUTPUT_FORM_SETUP ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd));

      // ＳＱＬを実行する
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _strOutputFormCd);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#deleteOutputFormAuth(java.lang.String)
   */
  @Override
  public boolean deleteOutputFormAuth(String _strOutputFormCd)
      throws ScmSystemException {

    // Deletes all output authorization rows of one form, whatever their authorization division or
    // detail number.
    final String methodName = this.getClass().getName()
        + ".deleteOutputFormAuth";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("DELETE FROM SEP_OUTPUT_FORM_AUTH ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd));

      // ＳＱＬを実行する
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _strOutputFormCd);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#insertOutputFormAuth(java.lang.String,
   * SepOutputFormAuthDAOObject)
   */
  @Override
  public boolean insertOutputFormAuth(String _strOutputFormCd,
      SepOutputFormAuthDAOObject _entryObj) throws ScmSystemException {

    // Adds one authorization row. The form code is taken from the argument and the remaining
    // eleven columns come from _entryObj.
    final String methodName = this.getClass().getName()
        + ".insertOutputFormAuth";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      // The column names end with ", " while the last two use "," alone. Both forms are valid SQL,
      // so the spacing carries no meaning.
      sql.append("INSERT INTO SEP_OUTPUT_FORM_AUTH (");
      sql.append("OUTPUT_FORM_CD, ");
      sql.append("OUTPUT_FORM_AUTH_DIV, ");
      sql.append("OUTPUT_FORM_AUTH_DETAIL_NO, ");
      sql.append("AUTH_DIV, ");
      sql.append("AUTH_CD1, ");
      sql.append("AUTH_CD2, ");
      sql.append("ORGN_ENABLE_FLG, ");
      sql.append("DATA_OUTPUT_ENABLE_FLG, ");
      sql.append("EXCEL_FILE_SAVE_ENABLE_FLG, ");
      sql.append("EXCEL_FILE_PRINT_ENABLE_FLG, ");
      sql.append("LAST_UPDATE_USER_CD,");
      sql.append("LAST_UPDATE_YMDHMS");
      sql.append(") VALUES (");
      sql.append(DataUtil.toSqlString(_strOutputFormCd) + ", ");
      // The authorization division and detail number come before the authorization division/code
      // pair. Together they identify which entry of the form this row is.
      sql.append(DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_AUTH_DIV) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.bdecOUTPUT_FORM_AUTH_DETAIL_NO)
          + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strAUTH_DIV) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strAUTH_CD1) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strAUTH_CD2) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strORGN_ENABLE_FLG) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strDATA_OUTPUT_ENABLE_FLG)
          + ", ");
      sql.append(DataUtil
          .toSqlString(_entryObj.strEXCEL_FILE_SAVE_ENABLE_FLG) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strEXCEL_FILE_PRINT_ENABLE_FLG)
          + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_USER_CD) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_YMDHMS) + ")");

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _strOutputFormCd);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#deleteOutputFormMainteAuth(java.lang.String
   * )
   */
  @Override
  public boolean deleteOutputFormMainteAuth(String _strOutputFormCd)
      throws ScmSystemException {

    // Deletes every maintenance authorization row of the form. The pattern matches
    // deleteOutputFormAuth but targets SEP_OUTPUT_FORM_MAINTE_AUTH.
    final String methodName = this.getClass().getName()
        + ".deleteOutputFormMainteAuth";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("DELETE FROM SEP_OUTPUT_FORM_MAINTE_AUTH ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd));

      // ＳＱＬを実行する
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _strOutputFormCd);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;

  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#insertOutputFormMainteAuth(java.lang.String
   * , SepOutputFormMainteAuthDAOObject)
   */
  @Override
  public boolean insertOutputFormMainteAuth(String _strOutputFormCd,
      SepOutputFormMainteAuthDAOObject _entryObj) throws ScmSystemException {

    // Adds one maintenance authorization row. It has the same key-like columns as the output
    // authorization insert but none of the data-output or Excel flags.
    final String methodName = this.getClass().getName()
        + ".insertOutputFormMainteAuth";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      sql.append("INSERT INTO SEP_OUTPUT_FORM_MAINTE_AUTH (");
      sql.append("OUTPUT_FORM_CD, ");
      sql.append("OUTPUT_FORM_AUTH_DETAIL_NO, ");
      sql.append("AUTH_DIV, ");
      sql.append("AUTH_CD1, ");
      sql.append("AUTH_CD2, ");
      sql.append("ORGN_ENABLE_FLG, ");
      sql.append("LAST_UPDATE_USER_CD,");
      sql.append("LAST_UPDATE_YMDHMS");
      sql.append(") VALUES (");
      // The form code comes from the argument, and only the detail number is a BigDecimal.
      sql.append(DataUtil.toSqlString(_strOutputFormCd) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.bdecOUTPUT_FORM_AUTH_DETAIL_NO)
          + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strAUTH_DIV) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strAUTH_CD1) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strAUTH_CD2) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strORGN_ENABLE_FLG) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_USER_CD) + ", ");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_YMDHMS) + ")");

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _strOutputFormCd);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#deleteOutputFormDataExtract(java.lang.
   * String)
   */
  @Override
  public boolean deleteOutputFormDataExtract(String _strOutputFormCd)
      throws ScmSystemException {

    // Deletes every data-extract row of the form. deleteOutputFormCommonExtract further down
    // issues the same DELETE on the same table through deleteMOutputForm.
    final String methodName = this.getClass().getName()
        + ".deleteOutputFormDataExtract";

    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("DELETE FROM SEP_OUTPUT_FORM_DATA_EXTRACT ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd));

      // ＳＱＬを実行する
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _strOutputFormCd);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#insertOutputFormDataExtract(SepOutputFormDataExtractDAOObject
   * )
   */
  @Override
  public boolean insertOutputFormDataExtract(
      SepOutputFormDataExtractDAOObject _entryObj) throws ScmSystemException {

    // Adds one data-extract row. The form code here is read from _entryObj.strOUTPUT_FORM_CD,
    // unlike the authorization inserts, which take it as an argument.
    final String methodName = this.getClass().getName()
        + ".insertOutputFormDataExtract";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      sql.append("INSERT INTO SEP_OUTPUT_FORM_DATA_EXTRACT (");
      sql.append("OUTPUT_FORM_CD, ");
      sql.append("OUTPUT_FORM_EXTRACT_DETAIL_NO, ");
      sql.append("DATA_EXTRACT_CD, ");
      sql.append("EXTRACT_ARTICLE, ");
      sql.append("OUTPUT_FORM_SHEET_NAME, ");
      sql.append("OUTPUT_FORM_CELL_POSITION, ");
      sql.append("LAST_UPDATE_USER_CD, ");
      sql.append("LAST_UPDATE_YMDHMS ");
      sql.append(") VALUES (");
      sql.append(DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_CD) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.bdecOUTPUT_FORM_EXTRACT_DETAIL_NO)
          + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strDATA_EXTRACT_CD) + ",");
      // EXTRACT_ARTICLE is filled from a BigDecimal field, so the value is rendered as a number
      // through DataUtil.toSqlString.
      sql.append(DataUtil.toSqlString(_entryObj.bdecEXTRACT_ARTICLE) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_SHEET_NAME)
          + ",");
      sql.append(DataUtil
          .toSqlString(_entryObj.strOUTPUT_FORM_CELL_POSITION) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_USER_CD) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_YMDHMS) + " ");
      sql.append(")");

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _entryObj.strOUTPUT_FORM_CD);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#selectLOutputFormLocaleId(java.lang.String
   * )
   */
  @Override
  public ArrayList selectLOutputFormLocaleId(String _strOutputFormCd)
      throws ScmSystemException {

    // Lists the distinct locale ids that already have localized rows for the form. It returns a
    // raw ArrayList of Strings in whatever order the database returns the groups.
    final String methodName = this.getClass().getName()
        + ".selectLOutputFormLocaleId";

    ResultSet resultSet = null;
    StringBuffer sql = null;
    ArrayList arrLocaleList = null;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("SELECT ");
      sql.append("LOCALE_ID ");
      sql.append("FROM SEP_L_OUTPUT_FORM ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd) + " ");
      // GROUP BY on the only selected column collapses the per-article rows, so each locale
      // appears once.
      sql.append("GROUP BY LOCALE_ID");

      resultSet = this.executeQuery(sql.toString());
      // The list is created only after the query succeeds. If the query fails, the method ends
      // with a null list, while a form with no rows yields an empty list.
      arrLocaleList = new ArrayList();
      while (resultSet.next()) {
        // JDBC matches column labels without regard to case, so the lower-case label finds
        // LOCALE_ID.
        arrLocaleList.add(resultSet.getString("locale_id"));
      }
    } catch (Exception exception) {
      // No context string is passed here, so the error report does not include the form code.
      resultSet = null;
      this.throwScmSystemException(methodName, exception, null);
    } finally {
      this.endDAO(methodName);
    }
    return arrLocaleList;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#insertLOutputForm(SepLOutputFormDAOObject
   * )
   */
  @Override
  public boolean insertLOutputForm(SepLOutputFormDAOObject _entryObj)
      throws ScmSystemException {

    // Inserts one localized label row keyed by form code, article code and locale id. All eight
    // values, including the key, come from _entryObj.
    final String methodName = this.getClass().getName()
        + ".insertLOutputForm";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      // Column order here matches the copying inserts further down, which select the same eight
      // columns.
      sql.append("INSERT INTO SEP_L_OUTPUT_FORM (");
      sql.append("OUTPUT_FORM_CD, ");
      sql.append("ARTICLE_CD, ");
      sql.append("LOCALE_ID, ");
      sql.append("INDICATE_NAME, ");
      sql.append("LOCALE_ARTICLE_DIV, ");
      sql.append("SORT_NO, ");
      sql.append("LAST_UPDATE_USER_CD, ");
      sql.append("LAST_UPDATE_YMDHMS ");
      sql.append(") VALUES (");
      sql.append(DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_CD) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strARTICLE_CD) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLOCALE_ID) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strINDICATE_NAME) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLOCALE_ARTICLE_DIV) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.bdecSORT_NO) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_USER_CD) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_YMDHMS) + " ");
      sql.append(")");

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _entryObj.strOUTPUT_FORM_CD);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#updateLOutputForm(SepLOutputFormDAOObject
   * )
   */
  @Override
  public boolean updateLOutputForm(SepLOutputFormDAOObject _entryObj)
      throws ScmSystemException {

    // Updates one localized row located by form code, article code and locale id.
    final String methodName = this.getClass().getName()
        + ".updateLOutputForm";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      sql.append("UPDATE SEP_L_OUTPUT_FORM ");
      sql.append("SET ");
      // The key columns are also set, but to the same values used in the WHERE clause, so in
      // effect only INDICATE_NAME, LOCALE_ARTICLE_DIV, SORT_NO and the update stamp change.
      sql.append("OUTPUT_FORM_CD="
          + DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_CD) + ",");
      sql.append("ARTICLE_CD="
          + DataUtil.toSqlString(_entryObj.strARTICLE_CD) + ",");
      sql.append("LOCALE_ID=" + DataUtil.toSqlString(_entryObj.strLOCALE_ID)
          + ",");
      sql.append("INDICATE_NAME="
          + DataUtil.toSqlString(_entryObj.strINDICATE_NAME) + ",");
      sql.append("LOCALE_ARTICLE_DIV="
          + DataUtil.toSqlString(_entryObj.strLOCALE_ARTICLE_DIV) + ",");
      sql.append("SORT_NO=" + DataUtil.toSqlString(_entryObj.bdecSORT_NO)
          + ",");
      sql.append("LAST_UPDATE_USER_CD="
          + DataUtil.toSqlString(_entryObj.strLAST_UPDATE_USER_CD) + ",");
      sql.append("LAST_UPDATE_YMDHMS="
          + DataUtil.toSqlString(_entryObj.strLAST_UPDATE_YMDHMS) + " ");
      sql.append("WHERE ");
      // All three conditions must match. A row with the same article under another locale is left
      // alone.
      sql.append("OUTPUT_FORM_CD="
          + DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_CD) + " ");
      sql.append("AND ARTICLE_CD="
          + DataUtil.toSqlString(_entryObj.strARTICLE_CD) + " ");
      sql.append("AND LOCALE_ID=" + DataUtil.toSqlString(_entryObj.strLOCALE_ID)
          + " ");

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _entryObj.strOUTPUT_FORM_CD);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#deleteLOutputForm(java.lang.String,
   * java.lang.String)
   */
  @Override
  public boolean deleteLOutputForm(String _strOutputFormCd, String _strLocaleId)
      throws ScmSystemException {

    // Removes every localized row of one form for a single locale.
    final String methodName = this.getClass().getName()
        + ".deleteLOutputForm";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      sql.append("DELETE FROM ");

      sql.append("SEP_L_OUTPUT_FORM ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd));
      sql.append("AND LOCALE_ID = "
          + DataUtil.toSqlString(_strLocaleId));

      // ＳＱＬを実行する
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      // An empty context string is passed, so a failure report here carries neither the form code
      // nor the locale.
      this.throwScmSystemException(methodName, exception, "");
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#deleteLOutputFormOther(java.lang.String
   * , java.lang.String)
   */
  @Override
  public boolean deleteLOutputFormOther(String _strOutputFormCd,
      String _strLocaleId) throws ScmSystemException {

    // Deletes the form's localized rows whose article code does not exist under the given locale.
    // Rows of that locale always survive, because each one matches itself.
    final String methodName = this.getClass().getName()
        + ".deleteLOutputFormOther";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("DELETE FROM ");
      sql.append("SEP_L_OUTPUT_FORM ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd) + " ");
      // NOT EXISTS is a correlated test against the same table under the alias ENTRY_LOCALE.
      // Unqualified OUTPUT_FORM_CD and LOCALE_ID inside the subquery refer to ENTRY_LOCALE, the
      // nearest scope.
      sql.append("AND NOT EXISTS ");
      sql.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
      sql.append("FROM SEP_L_OUTPUT_FORM  ENTRY_LOCALE ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd) + " ");
      sql.append("AND LOCALE_ID = " + DataUtil.toSqlString(_strLocaleId) + " ");
      // The outer row is kept when the given locale has the same article. For example, if the
      // given locale holds articles A and B and another locale holds A, B and C, only that
      // locale's C row is deleted.
      sql.append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_OUTPUT_FORM.ARTICLE_CD) ");

      // ＳＱＬを実行する
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "");
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#insertLOutputFormOther(SepLOutputFormDAOObject
   * , java.lang.String, java.lang.String)
   */
  @Override
  public boolean insertLOutputFormOther(SepLOutputFormDAOObject _entryObj,
      String _strFromLocaleId, String _strToLocaleId) throws ScmSystemException {

    // Fills gaps in one locale by copying rows from another. Each article the source locale has
    // and the target locale lacks is inserted under _strToLocaleId.
    final String methodName = this.getClass().getName()
        + ".insertLOutputFormOther";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      sql.append("INSERT INTO SEP_L_OUTPUT_FORM (");
      sql.append("OUTPUT_FORM_CD, ");
      sql.append("ARTICLE_CD, ");
      sql.append("LOCALE_ID, ");
      sql.append("INDICATE_NAME, ");
      sql.append("LOCALE_ARTICLE_DIV, ");
      sql.append("SORT_NO, ");
      sql.append("LAST_UPDATE_USER_CD, ");
      sql.append("LAST_UPDATE_YMDHMS ");
      sql.append(") ");

      // INSERT ... SELECT writes every qualifying source row at once. The form code, target
      // locale, user and timestamp are literals, while ARTICLE_CD, LOCALE_ARTICLE_DIV and SORT_NO
      // are copied from the source row.
      sql.append("SELECT ");
      sql.append(DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_CD) + ", ");
      sql.append("ARTICLE_CD, ");
      sql.append(DataUtil.toSqlString(_strToLocaleId) + ", ");
      // INDICATE_NAME is inserted as an empty string, so the copied articles exist in the target
      // locale without a label until one is written.
      sql.append("'', ");
      sql.append("LOCALE_ARTICLE_DIV, ");
      sql.append("SORT_NO, ");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_USER_CD) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_YMDHMS) + " ");
      sql.append("FROM ");
      sql.append("SEP_L_OUTPUT_FORM ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_CD) + " ");
      sql.append("AND LOCALE_ID = " + DataUtil.toSqlString(_strFromLocaleId));
      // The subquery skips articles already present under the target locale, so running the copy
      // twice adds nothing the second time.
      sql.append("AND NOT EXISTS ");
      sql.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
      sql.append("FROM SEP_L_OUTPUT_FORM  ENTRY_LOCALE ");
      sql.append("WHERE OUTPUT_FORM_CD = " + DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_CD)+ " ");
      sql.append("AND LOCALE_ID = " + DataUtil.toSqlString(_strToLocaleId));
      // For example, if the source locale has A, B and C and the target has A, rows B and C are
      // added for the target with empty names and the source's sort numbers.
      sql.append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_OUTPUT_FORM.ARTICLE_CD ");
      sql.append(")");

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception,
          "_strOutputFormCd=" + _entryObj.strOUTPUT_FORM_CD + ",_strFromLocaleId="
              + _strFromLocaleId + ",_strToLocaleId=" + _strToLocaleId);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * Copies the localized rows of the given output form, except those of the
   * given locale, to the output form of _entryObj.
   */
  public boolean insertLOutputFormOther(String _strOutputFormCd, String _strFromLocaleId,
      SepLOutputFormDAOObject _entryObj) throws ScmSystemException {

    // Unlike the overload above, this one keeps LOCALE_ID and INDICATE_NAME from each source row,
    // and the source and target form codes can differ.
    final String methodName = this.getClass().getName()
        + ".insertLOutputFormOther";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      sql.append("INSERT INTO SEP_L_OUTPUT_FORM (");
      sql.append("OUTPUT_FORM_CD, ");
      sql.append("ARTICLE_CD, ");
      sql.append("LOCALE_ID, ");
      sql.append("INDICATE_NAME, ");
      sql.append("LOCALE_ARTICLE_DIV, ");
      sql.append("SORT_NO, ");
      sql.append("LAST_UPDATE_USER_CD, ");
      sql.append("LAST_UPDATE_YMDHMS ");
      sql.append(") ");

      // Only the form code, user and timestamp are taken from _entryObj. Its locale, article and
      // name fields play no part here.
      sql.append("SELECT ");
      sql.append(DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_CD) + ", ");
      sql.append("ARTICLE_CD, ");
      sql.append("LOCALE_ID, ");
      sql.append("INDICATE_NAME, ");
      sql.append("LOCALE_ARTICLE_DIV, ");
      sql.append("SORT_NO, ");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_USER_CD) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_YMDHMS) + " ");
      sql.append("FROM ");
      sql.append("SEP_L_OUTPUT_FORM ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd) + " ");
      // The "<>" test copies every locale except _strFromLocaleId. With locales X, Y and Z and X
      // given, the rows of Y and Z are copied under the new form code.
      sql.append("AND LOCALE_ID <> " + DataUtil.toSqlString(_strFromLocaleId));

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception,
          "_strOutputFormCd=" + _entryObj.strOUTPUT_FORM_CD + ",_strFromLocaleId="
              + _strFromLocaleId);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }
  
  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#deleteLOutputFormSelect(java.lang.String)
   */
  @Override
  public boolean deleteLOutputFormSelect(String _strOutputFormCd)
      throws ScmSystemException {

    // Deletes every locale-selection row of the form in SEP_L_OUTPUT_FORM_SELECT.
    final String methodName = this.getClass().getName()
        + ".deleteLOutputFormSelect";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      sql.append("DELETE FROM ");

      sql.append("SEP_L_OUTPUT_FORM_SELECT ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd));

      // ＳＱＬを実行する
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _strOutputFormCd);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#insertLOutputFormSelect(SepLOutputFormSelectDAOObject
   * )
   */
  @Override
  public boolean insertLOutputFormSelect(SepLOutputFormSelectDAOObject _entryObj)
      throws ScmSystemException {

    // Adds one locale-selection row for a form, recording the locale and whether it is the form's
    // default.
    final String methodName = this.getClass().getName()
        + ".insertLOutputFormSelect";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      sql.append("INSERT INTO SEP_L_OUTPUT_FORM_SELECT (");
      sql.append("OUTPUT_FORM_CD, ");
      sql.append("LOCALE_ID, ");
      sql.append("DEFAULT_LOCALE_FLG, ");
      sql.append("LAST_UPDATE_USER_CD, ");
      sql.append("LAST_UPDATE_YMDHMS ");
      sql.append(") VALUES (");
      sql.append(DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_CD) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLOCALE_ID) + ",");
      // DEFAULT_LOCALE_FLG is written as given. Nothing here checks how many of a form's locales
      // carry the default flag.
      sql.append(DataUtil.toSqlString(_entryObj.strDEFAULT_LOCALE_FLG) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_USER_CD) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_YMDHMS) + " ");
      sql.append(")");

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception,
          "_strOutputFormCd=" + _entryObj.strOUTPUT_FORM_CD);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }
  
  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#updateLOutputFormSortNo(java.lang.String,
   * java.lang.String)
   */
  @Override
  public boolean updateLOutputFormSortNo(String _strOutputFormCd, String _strLocaleId)
      throws ScmSystemException {

    // Aligns sort numbers across locales. Every row of the form outside _strLocaleId takes the
    // SORT_NO that the same article has under _strLocaleId.
    final String methodName = this.getClass().getName()
        + ".updateLOutputFormSortNo";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("UPDATE SEP_L_OUTPUT_FORM ");
      sql.append("SET ");

      // SORT_NO is set from a scalar subquery. If the base locale lacks an article, the subquery
      // returns no row and that row's SORT_NO becomes NULL. More than one matching row would make
      // the database raise an error.
      sql.append("SORT_NO = ");
      sql.append("( ");
      sql.append("SELECT ");
      sql.append("SORT_NO ");
      sql.append("FROM SEP_L_OUTPUT_FORM BASE_LOCALE ");
      sql.append("WHERE BASE_LOCALE.OUTPUT_FORM_CD = SEP_L_OUTPUT_FORM.OUTPUT_FORM_CD ");
      sql.append("AND BASE_LOCALE.ARTICLE_CD = SEP_L_OUTPUT_FORM.ARTICLE_CD ");
      // LOCALE_ID is unqualified, so it refers to BASE_LOCALE, the nearest scope, and selects the
      // base locale's row of the same article.
      sql.append("AND LOCALE_ID = " + DataUtil.toSqlString(_strLocaleId) + " ");
      sql.append(") ");
      sql.append("WHERE ");
      sql.append("OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOutputFormCd) + " ");
      // Base-locale rows are excluded from the update target. For example, if article A has sort 3
      // in the base locale and 7 in another locale, the 7 becomes 3.
      sql.append("AND LOCALE_ID <> " + DataUtil.toSqlString(_strLocaleId) + " ");

      // ＳＱＬを実行する
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      // This context label reads "_strInputFormCd" although the value is the output form code.
      this.throwScmSystemException(methodName, exception, "_strInputFormCd="
          + _strOutputFormCd);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#insertOutputFormCategory(SepOutputFormCategoryDAOObject
   * )
   */
  @Override
  public boolean insertOutputFormCategory(
      SepOutputFormCategoryDAOObject _entryObj) throws ScmSystemException {

    // Inserts one category link for a form, with that category's sort position taken from a
    // BigDecimal field.
    final String methodName = this.getClass().getName()
        + ".insertOutputFormCategory";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      sql.append("INSERT INTO SEP_OUTPUT_FORM_CATEGORY (");
      sql.append("OUTPUT_FORM_CD, ");
      sql.append("OUTPUT_FORM_CATEGORY_CD, ");
      sql.append("OUTPUT_FORM_CATEGORY_SORT_NO, ");
      sql.append("LAST_UPDATE_USER_CD, ");
      sql.append("LAST_UPDATE_YMDHMS ");
      sql.append(") VALUES (");
      sql.append(DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_CD) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_CATEGORY_CD)
          + ",");
      sql.append(DataUtil.toSqlString(_entryObj.bdecOUTPUT_FORM_CATEGORY_SORT_NO)
          + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_USER_CD) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_YMDHMS) + " ");
      sql.append(")");

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "strOUTPUT_FORM_CD="
          + _entryObj.strOUTPUT_FORM_CD);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#deleteOutputFormCategory(java.lang.String)
   */
  @Override
  public boolean deleteOutputFormCategory(String _strOutputFormCd)
      throws ScmSystemException {

    // Removes every category link of the form in one statement.
    final String methodName = this.getClass().getName()
        + ".deleteOutputFormCategory";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("DELETE FROM SEP_OUTPUT_FORM_CATEGORY ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd));

      // ＳＱＬを実行する
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strOutputFormCd="
          + _strOutputFormCd);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#deleteOutputFormComArticle(java.lang.String
   * )
   */
  @Override
  public boolean deleteOutputFormComArticle(String _strOutputFormCd)
      throws ScmSystemException {

    // Clears the form's common-article rows by delegating to deleteMOutputForm. That helper runs
    // no startDAO or endDAO of its own and relies on the bracket opened here.
    final String methodName = this.getClass().getName()
        + ".deleteOutputFormComArticle";
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      // 出力フォーム共通項目を削除する。
      blnRet = this.deleteMOutputForm("SEP_OUTPUT_FORM_COM_ARTICLE",
          _strOutputFormCd);

    } catch (Exception exception) {
      // An exception raised inside deleteMOutputForm has already gone through
      // throwScmSystemException there. This catch handles whatever that call throws.
      this.throwScmSystemException(methodName, exception, "_strInputFormCd="
          + _strOutputFormCd);
    } finally {
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#deleteOutputFormCommonExtract(java.lang
   * .String)
   */
  @Override
  public boolean deleteOutputFormCommonExtract(String _strOutputFormCd)
      throws ScmSystemException {

    // Clears SEP_OUTPUT_FORM_DATA_EXTRACT for the form through the shared helper. The resulting
    // DELETE is the same one deleteOutputFormDataExtract issues directly.
    final String methodName = this.getClass().getName()
        + ".deleteOutputFormCommonExtract";
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      // 抽出共通コードを削除する。
      blnRet = this.deleteMOutputForm("SEP_OUTPUT_FORM_DATA_EXTRACT",
          _strOutputFormCd);

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "_strInputFormCd="
          + _strOutputFormCd);
    } finally {
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /**
   * マスタ共通メソッド。
   * 
   * @param _strTableName
   *            テーブル名
   * @param _strOutputFormCd
   *            出力フォームコード
   * 
   * @return boolean
   * @throws ScmSystemException
   *             システム例外
   */
  private boolean deleteMOutputForm(String _strTableName, String _strOutputFormCd)
      throws ScmSystemException {

    // Deletes all rows of the given table for one form code. The table name is put straight into
    // the SQL text, so only the fixed names passed by the two callers above reach it.
    final String methodName = this.getClass().getName()
        + ".deleteMOutputForm";
    StringBuffer sql = null;
    boolean blnDelFlg = false;

    // No startDAO, endDAO or finally here. The helper must run inside a caller's startDAO/endDAO
    // bracket, which both callers in this class provide.
    try {

      sql = new StringBuffer();
      // The table name is followed by a space so that the WHERE clause appended next stays a
      // separate token.
      sql.append("DELETE FROM ");
      // 編集対象のテーブル
      sql.append(_strTableName + " ");
      sql.append("WHERE OUTPUT_FORM_CD = "
          + DataUtil.toSqlString(_strOutputFormCd));

      this.executeUpdate(sql.toString());

      blnDelFlg = true;
    } catch (Exception exception) {
      // The empty context string means the report names only the helper's label, not the table or
      // form code.
      this.throwScmSystemException(methodName, exception, "");
    }
    return blnDelFlg;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#insertOutputFormCommonArticle(SepOutputFormCommonArticleDAOObject
   * )
   */
  @Override
  public boolean insertOutputFormCommonArticle(
      SepOutputFormCommonArticleDAOObject _entryObj) throws ScmSystemException {

    // The label passed to startDAO and endDAO reads insertInputFormCommonArticle although this
    // method inserts into the output-form table. A search of logs for this method must use that
    // label.
    final String methodName = this.getClass().getName()
        + ".insertInputFormCommonArticle";
    StringBuffer sql = null;
    boolean blnRet = false;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();
      // One common-article row records its division and two flags, SEARCH_ARTICLE_FLG and
      // LIST_INDICATE_FLG, for the form.
      sql.append("INSERT INTO SEP_OUTPUT_FORM_COM_ARTICLE (");
      sql.append("OUTPUT_FORM_CD, ");
      sql.append("COMMON_ARTICLE_DIV, ");
      sql.append("SEARCH_ARTICLE_FLG, ");
      sql.append("LIST_INDICATE_FLG, ");
      sql.append("LAST_UPDATE_USER_CD, ");
      sql.append("LAST_UPDATE_YMDHMS ");
      sql.append(") VALUES (");
      sql.append(DataUtil.toSqlString(_entryObj.strOUTPUT_FORM_CD) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strCOMMON_ARTICLE_DIV) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strSEARCH_ARTICLE_FLG) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLIST_INDICATE_FLG) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_USER_CD) + ",");
      sql.append(DataUtil.toSqlString(_entryObj.strLAST_UPDATE_YMDHMS) + " ");
      sql.append(")");

      // ＳＱＬを実行する。
      this.executeUpdate(sql.toString());

      blnRet = true;

    } catch (Exception exception) {
      this.throwScmSystemException(methodName, exception, "strOUTPUT_FORM_CD="
          + _entryObj.strOUTPUT_FORM_CD);
    } finally {
      sql = null;
      this.endDAO(methodName);
    }
    return blnRet;
  }

  /*
   * (非 Javadoc)
   * 
   * @see
   * MOutputFormMaintenanceEntryDAOIF#selectInputFormForOutputFormCheck(java.
   * util.ArrayList, java.util.ArrayList)
   */
  @Override
  public ArrayList selectInputFormForOutputFormCheck(
      ArrayList _arrCheckInputTableList, ArrayList _arrCheckInputClmList)
      throws ScmSystemException {

    // Finds input-form setups whose header columns match the given table and column names, limited
    // to input-form versions with a current, non-deleted basic-data row. The result is one object
    // per match.
    final String methodName = this.getClass().getName()
        + ".selectInputFormForOutputFormCheck";
    StringBuffer sql = null;
    // The list exists before the query runs, so no match yields an empty list rather than null.
    ArrayList arrResultList = new ArrayList();
    ResultSet resultSet = null;

    try {
      this.startDAO(methodName);

      sql = new StringBuffer();

      sql.append("SELECT ");
      // MAX(PTTN_NO) is selected alongside the grouped columns, but the loop below does not read
      // it.
      sql.append("MAX(SEP_ENTRY_BASIC_DATA.PTTN_NO), INPUT_TBL_NAME, INPUT_CLM_NAME, SEP_INPUT_FORM_SETUP.INPUT_FORM_CD, SEP_INPUT_FORM_SETUP.INPUT_FORM_VERSION_CD, PULURAL_DETAIL_NUM ");
      sql.append("FROM SEP_INPUT_FORM_SETUP ");

      // 直近の入力基本情報を参照するためInputFormSetupとinputbasicdataを結合する
      sql.append("INNER JOIN ");
      // The inner join on form code and version drops setup rows that have no basic-data row for
      // the same version.
      sql.append("SEP_ENTRY_BASIC_DATA ");
      sql.append("ON ");
      sql.append("SEP_INPUT_FORM_SETUP.INPUT_FORM_CD = SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD ");
      sql.append("AND SEP_INPUT_FORM_SETUP.INPUT_FORM_VERSION_CD = SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD ");

      sql.append("WHERE ");
      // The two IN lists are applied independently. A row matches when its table is in the first
      // list and its column is in the second, even if that table and column were not listed as a
      // pair.
      sql.append("INPUT_TBL_NAME IN"
          + DataUtil.toSqlInString(_arrCheckInputTableList) + " ");
      sql.append("AND INPUT_CLM_NAME IN"
          + DataUtil.toSqlInString(_arrCheckInputClmList) + " ");
      // HEAD_DETAIL_DIV "01" keeps only setup rows of that division. The value goes through
      // toSqlStringValue while the conditions below use toSqlString.
      sql.append("AND HEAD_DETAIL_DIV = "
          + DataUtil.toSqlStringValue("01"));

      // 履歴Noが0
      sql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = "
          + DataUtil.toSqlString(new BigDecimal(0)) + " ");

      // 基本情報データが削除されていないもの
      sql.append("AND SEP_ENTRY_BASIC_DATA.DELETE_FLG = "
          + DataUtil.toSqlString("0") + " ");

      // Grouping by every non-aggregated column gives one row per table, column, form, version and
      // plural-detail count, however many basic-data rows joined.
      sql.append("GROUP BY ");
      sql.append("INPUT_TBL_NAME, ");
      sql.append("INPUT_CLM_NAME, ");
      sql.append("SEP_INPUT_FORM_SETUP.INPUT_FORM_CD, ");
      sql.append("SEP_INPUT_FORM_SETUP.INPUT_FORM_VERSION_CD, ");
      sql.append("PULURAL_DETAIL_NUM ");
      // The order by form code and then version lets callers walk the matches form by form.
      sql.append("ORDER BY ");
      sql.append("SEP_INPUT_FORM_SETUP.INPUT_FORM_CD, ");
      sql.append("SEP_INPUT_FORM_SETUP.INPUT_FORM_VERSION_CD ");

      resultSet = this.executeQuery(sql.toString());

      // Each result row becomes one MOutputFormMaintenanceCheckInputFormDAOObject holding five
      // string fields.
      while (resultSet.next()) {

        MOutputFormMaintenanceCheckInputFormDAOObject entryInputFormObj = null;

        entryInputFormObj = new MOutputFormMaintenanceCheckInputFormDAOObject();

        entryInputFormObj.strTABLE_NAME = resultSet.getString("INPUT_TBL_NAME");
        entryInputFormObj.strCOLUMN_NAME = resultSet
            .getString("INPUT_CLM_NAME");
        // INPUT_FORM_CD and INPUT_FORM_VERSION_CD are read by their bare labels, although the
        // SELECT lists them with the SEP_INPUT_FORM_SETUP prefix.
        entryInputFormObj.strINPUT_FORM_CD = resultSet
            .getString("INPUT_FORM_CD");
        entryInputFormObj.strINPUT_FORM_VERSION_CD = resultSet
            .getString("INPUT_FORM_VERSION_CD");
        entryInputFormObj.strPULURAL_DETAIL_NUM = resultSet
            .getString("PULURAL_DETAIL_NUM");

        arrResultList.add(entryInputFormObj);
      }

    } catch (Exception exception) {
      // The failing SQL text is included in the error context. sql is assigned before any
      // statement can fail, so it is not null here.
      this.throwScmSystemException(methodName, exception, "SQL: " + sql.toString());
    } finally {
      resultSet = null;
      sql = null;
      this.endDAO(methodName);
    }
    // On success the list holds one entry per grouped row, in the order set by ORDER BY.
    return arrResultList;
  }
}
