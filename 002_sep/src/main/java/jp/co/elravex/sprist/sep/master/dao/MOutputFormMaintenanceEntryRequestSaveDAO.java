/*
 * Reads and writes per-session rows in a set of work tables: SEP_H_OUTPUT_FORM plus its setup,
 * data extract, auth, maintenance auth, select-language, category, common article and PRE_PUB
 * tables, all keyed on SESSION_ID. Each insert method turns the public fields of one DAO object
 * into a single INSERT statement. Each select method rebuilds such objects from the rows of one
 * session. Multi-row selects return arrays ordered by DETAIL_NO that are empty rather than null
 * when nothing matches, while the two single-row selects return null in that case.
 * deleteAllWorkTable clears eight of the tables for a session by calling deleteWorkTable once per
 * table. Every method shares one error rule: a DataAccessException is logged with the session id
 * and rethrown unchanged, and any other exception is logged and wrapped in a new
 * DataAccessException that keeps it as the cause.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepHLOutputFormSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormComArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputPublicFormDAOObject;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * The class declares no fields, so calls share no state inside it. Each public method builds its
 * own SQL text, runs exactly one statement through the inherited executeUpdate or executeQuery,
 * and returns. Any connection or transaction handling lives in SepDAO, not here.
 */
public class MOutputFormMaintenanceEntryRequestSaveDAO extends SepDAO
  implements MOutputFormMaintenanceEntryRequestSaveDAOIF {

  /**
   * Nothing is initialised here, because every method receives what it needs through its
   * parameters.
   */
  public MOutputFormMaintenanceEntryRequestSaveDAO() {
  }

  /**
   * Calls deleteWorkTable once for each of eight tables, in the fixed order below, always with the
   * same session id. The deletes are separate statements, so if the fifth one throws, the first
   * four have already been issued and the last three are never run. Zero matching rows in any
   * table does not stop the sequence.
   */
  public void deleteAllWorkTable(String _strSessionId) throws DataAccessException {
    // The name is built from getClass().getName(), so an instance of a subclass logs under the
    // subclass's name rather than this one.
    String strLogMethodName = this.getClass().getName() + ".deleteAllWorkTable";

    try {
      //SEP_H_様式
      deleteWorkTable("SEP_H_OUTPUT_FORM", _strSessionId);
      //SEP_H_様式権限
      deleteWorkTable("SEP_H_OUTPUT_FORM_AUTH", _strSessionId);
      //SEP_H_様式データ抽出
      deleteWorkTable("SEP_H_OUTPUT_FORM_DATA_EXTRACT", _strSessionId);
      //SEP_H_様式メンテナンス権限
      deleteWorkTable("SEP_H_OUTPUT_FORM_MAINTE_AUTH", _strSessionId);
      //SEP_H_様式設定値
      deleteWorkTable("SEP_H_OUTPUT_FORM_SETUP", _strSessionId);
      //SEP_HL_様式選択言語
      deleteWorkTable("SEP_HL_OUTPUT_FORM_SELECT", _strSessionId);
      //SEP_H_様式カテゴリー
      deleteWorkTable("SEP_H_OUTPUT_FORM_CATEGORY", _strSessionId);
      //SEP_H_様式共通品目
      deleteWorkTable("SEP_H_OUTPUT_FORM_COM_ARTICLE", _strSessionId);
    } catch(DataAccessException dae) {
      // A failure inside deleteWorkTable has already been logged there under deleteWorkTable's own
      // name. It is logged a second time here, under deleteAllWorkTable, with the same session id.
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _strSessionId);
      // The same exception instance is rethrown, so the caller sees the message and cause set
      // inside deleteWorkTable unchanged rather than a second layer of wrapping.
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _strSessionId);
      // The original exception becomes the cause and its message is reused. As a result, callers
      // of this method receive every Exception subtype only as a DataAccessException.
      throw new DataAccessException(e.getMessage(), e);
    }
  }
  
  /**
   * Deletes every row of the named table whose SESSION_ID matches the given id. The result of
   * executeUpdate is not examined, so deleting nothing is treated the same as deleting many rows.
   */
  public void deleteWorkTable(String _strTableName, String _strSessionId) throws DataAccessException {
    String strLogMethodName = this.getClass().getName() + ".deleteWorkTable";
    StringBuffer sbInner = null;

    try {
      StringBuffer sbSQL = new StringBuffer();
      // The table name is concatenated into the statement as is, without going through DataUtil,
      // so it must be a bare table name like the constants deleteAllWorkTable passes. Only the
      // session id passes through the helper.
      sbSQL.append("DELETE FROM " + _strTableName + " ");
      sbSQL.append("WHERE ");
      // The text returned by DataUtil.toSqlStringWhere is placed directly after the equals sign.
      // The fragments carry trailing spaces because they are joined with no separator, and without
      // them keywords and values would run together.
      sbSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");

      executeUpdate(sbSQL.toString());
    } catch(DataAccessException dae) {
      // The log context holds only the session id, not _strTableName, so which table failed has to
      // be read from the exception message itself.
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _strSessionId);
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _strSessionId);
      throw new DataAccessException(e.getMessage(), e);
    }
  }

  /**
   * Writes one SEP_H_OUTPUT_FORM row from the given object. No existing row for the session is
   * checked for or removed here; clearing is left to deleteWorkTable or deleteAllWorkTable.
   * selectHOutputForm later maps back only the first matching row it reads.
   */
  public void insertHOutputForm(SepHOutputFormDAOObject _objSepHOutputFormDAOObject) throws DataAccessException {
    String strLogMethodName = this.getClass().getName() + ".insertHOutputForm";
    StringBuffer sbInner = null;

    try {
      StringBuffer sbSQL = new StringBuffer();
      // Columns and values are paired purely by position: the sixteen columns listed here match
      // the sixteen values appended below. Adding or moving a column means changing both lists
      // here, the SELECT list in selectHOutputForm, and its field mapping.
      sbSQL.append("INSERT INTO SEP_H_OUTPUT_FORM ( ");
      sbSQL.append("SESSION_ID, ");
      sbSQL.append("INDICATE_TAB_NO, ");
      sbSQL.append("ENTRY_LOCALE, ");
      sbSQL.append("FILE_IMPORT_FLG, ");
      sbSQL.append("DOWNLOAD_BUTTOM_VISIBLE_FLG, ");
      sbSQL.append("OUTPUT_FORM_CD, ");
      sbSQL.append("OUTPUT_FORM_DIV_NAME, ");
      sbSQL.append("OUTPUT_FORM_COMMENT, ");
      sbSQL.append("FORMAT_FILE_NAME, ");
      sbSQL.append("REPORT_FORM_DIV, ");
      sbSQL.append("DETAIL_OUTPUT_DIV, ");
      sbSQL.append("OUTPUT_DIRECTION, ");
      sbSQL.append("LAST_UPDATE_USER_CD, ");
      sbSQL.append("LAST_UPDATE_YMDHMS, ");
      sbSQL.append("DELETE_FLG, ");
      // The last column has a trailing space but no comma, so the VALUES keyword that follows
      // completes the column list correctly.
      sbSQL.append("CREATE_YMDHMS ");
      sbSQL.append(") VALUES ( ");
      // Each field goes through DataUtil.toSqlStringValue, and whatever text it returns is
      // concatenated into the statement as the value for the column in the same position above.
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strSESSION_ID) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strINDICATE_TAB_NO) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strENTRY_LOCALE) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strFILE_IMPORT_FLG) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strDOWNLOAD_BUTTOM_VISIBLE_FLG) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strOUTPUT_FORM_CD) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strOUTPUT_FORM_DIV_NAME) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strOUTPUT_FORM_COMMENT) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strFORMAT_FILE_NAME) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strREPORT_FORM_DIV) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strDETAIL_OUTPUT_DIV) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strOUTPUT_DIRECTION) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strLAST_UPDATE_USER_CD) + ", ");
      // Both timestamp columns and DELETE_FLG are taken from the caller's object as strings. This
      // method supplies no value of its own for any column.
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strLAST_UPDATE_YMDHMS) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strDELETE_FLG) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDAOObject.strCREATE_YMDHMS) + " ");
      sbSQL.append(") ");

      // The statement is run through the inherited executeUpdate, and its result is not used.
      executeUpdate(sbSQL.toString());
    } catch(DataAccessException dae) {
      // The insert methods take no separate session id, so the log context reads strSESSION_ID
      // from the object that was being written.
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _objSepHOutputFormDAOObject.strSESSION_ID);
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _objSepHOutputFormDAOObject.strSESSION_ID);
      throw new DataAccessException(e.getMessage(), e);
    }
  }
  
  /**
   * Writes one SEP_H_OUTPUT_FORM_SETUP row. The HEAD_DETAIL_DIV stored here is the value
   * selectHOutputFormSetup filters on, so this row is read back only by a call that passes the
   * same division string.
   */
  public void insertHOutputFormSetup(SepHOutputFormSetupDAOObject _objSepHOutputFormSetupDAOObject) throws DataAccessException {
    String strLogMethodName = this.getClass().getName() + ".insertHOutputFormSetup";
    StringBuffer sbInner = null;

    try {
      StringBuffer sbSQL = new StringBuffer();
      // Eighteen columns are listed here, paired by position with the eighteen values appended
      // from the setup object below.
      sbSQL.append("INSERT INTO SEP_H_OUTPUT_FORM_SETUP ( ");
      sbSQL.append("SESSION_ID, ");
      sbSQL.append("HEAD_DETAIL_DIV, ");
      sbSQL.append("DETAIL_NO, ");
      sbSQL.append("OUTPUT_FORM_SETUP_DETAIL_NO, ");
      sbSQL.append("OUTPUT_FORM_SETUP_SORT_NO, ");
      sbSQL.append("OUTPUT_FORM_SHEET_NAME, ");
      sbSQL.append("OUTPUT_FORM_CELL_POSITION, ");
      sbSQL.append("OUTPUT_TBL_NAME, ");
      sbSQL.append("OUTPUT_CLM_NAME, ");
      sbSQL.append("OUTPUT_FORM_DATA_TYPE_DIV, ");
      sbSQL.append("SEARCH_ARTICLE_FLG, ");
      sbSQL.append("LIST_INDICATE_FLG, ");
      sbSQL.append("INDICATE_ARTICLE_NAME_CD, ");
      sbSQL.append("INDICATE_ARTICLE_NAME, ");
      sbSQL.append("DATE_GROUP_DIV, ");
      sbSQL.append("OUTPUT_SORT_NO, ");
      sbSQL.append("TOTAL_OUTPUT_DIV, ");
      sbSQL.append("CREATE_YMDHMS ");
      sbSQL.append(") VALUES ( ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strSESSION_ID) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strHEAD_DETAIL_DIV) + ", ");
      // DETAIL_NO is the only BigDecimal field in this row and is handed to the same
      // DataUtil.toSqlStringValue call as the strings. The two OUTPUT_FORM_SETUP numbers that
      // follow are carried as strings and are read back with getString.
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.bdecDETAIL_NO) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strOUTPUT_FORM_SETUP_DETAIL_NO) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strOUTPUT_FORM_SETUP_SORT_NO) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strOUTPUT_FORM_SHEET_NAME) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strOUTPUT_FORM_CELL_POSITION) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strOUTPUT_TBL_NAME) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strOUTPUT_CLM_NAME) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strOUTPUT_FORM_DATA_TYPE_DIV) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strSEARCH_ARTICLE_FLG) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strLIST_INDICATE_FLG) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strINDICATE_ARTICLE_NAME_CD) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strINDICATE_ARTICLE_NAME) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strDATE_GROUP_DIV) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strOUTPUT_SORT_NO) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strTOTAL_OUTPUT_DIV) + ", ");
      // CREATE_YMDHMS ends the list with no comma, matching the last column name above.
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormSetupDAOObject.strCREATE_YMDHMS) + " ");
      sbSQL.append(") ");

      executeUpdate(sbSQL.toString());
    } catch(DataAccessException dae) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _objSepHOutputFormSetupDAOObject.strSESSION_ID);
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _objSepHOutputFormSetupDAOObject.strSESSION_ID);
      throw new DataAccessException(e.getMessage(), e);
    }
  }
  
  /**
   * Writes one SEP_H_OUTPUT_FORM_DATA_EXTRACT row. Unlike the setup and auth tables, this table
   * has no division column, so selectHOutputFormDataExtract returns every row stored for the
   * session.
   */
  public void insertHOutputFormDataExtract(SepHOutputFormDataExtractDAOObject _objSepHOutputFormDataExtractDAOObject) throws DataAccessException {
    String strLogMethodName = this.getClass().getName() + ".insertHOutputFormDataExtract";
    StringBuffer sbInner = null;

    try {
      StringBuffer sbSQL = new StringBuffer();
      // Eight columns are listed here, paired by position with the eight values below.
      sbSQL.append("INSERT INTO SEP_H_OUTPUT_FORM_DATA_EXTRACT ( ");
      sbSQL.append("SESSION_ID, ");
      sbSQL.append("DETAIL_NO, ");
      sbSQL.append("OUTPUT_FORM_EXTRACT_DETAIL_NO, ");
      sbSQL.append("DATA_EXTRACT_CD, ");
      sbSQL.append("EXTRACT_ARTICLE, ");
      sbSQL.append("OUTPUT_FORM_SHEET_NAME, ");
      sbSQL.append("OUTPUT_FORM_CELL_POSITION, ");
      sbSQL.append("CREATE_YMDHMS ");
      sbSQL.append(") VALUES ( ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDataExtractDAOObject.strSESSION_ID) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDataExtractDAOObject.bdecDETAIL_NO) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDataExtractDAOObject.strOUTPUT_FORM_EXTRACT_DETAIL_NO) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDataExtractDAOObject.strDATA_EXTRACT_CD) + ", ");
      // EXTRACT_ARTICLE is held as a BigDecimal, like DETAIL_NO. selectHOutputFormDataExtract
      // reads it back with getBigDecimal rather than through DataUtil.toString.
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDataExtractDAOObject.bdecEXTRACT_ARTICLE) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDataExtractDAOObject.strOUTPUT_FORM_SHEET_NAME) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDataExtractDAOObject.strOUTPUT_FORM_CELL_POSITION) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDataExtractDAOObject.strCREATE_YMDHMS) + " ");
      sbSQL.append(") ");

      executeUpdate(sbSQL.toString());
    } catch(DataAccessException dae) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _objSepHOutputFormDataExtractDAOObject.strSESSION_ID);
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _objSepHOutputFormDataExtractDAOObject.strSESSION_ID);
      throw new DataAccessException(e.getMessage(), e);
    }
  }
  
  /**
   * Writes one SEP_H_OUTPUT_FORM_AUTH row. OUTPUT_FORM_AUTH_DIV divides the session's rows into
   * groups, and selectHOutputFormAuth returns only the group whose division value it is given.
   */
  public void insertHOutputFormAuth(SepHOutputFormAuthDAOObject _objSepHOutputFormAuthDAOObject) throws DataAccessException {
    String strLogMethodName = this.getClass().getName() + ".insertHOutputFormAuth";
    StringBuffer sbInner = null;

    try {
      StringBuffer sbSQL = new StringBuffer();
      // Thirteen columns are listed here, paired by position with the thirteen values below.
      sbSQL.append("INSERT INTO SEP_H_OUTPUT_FORM_AUTH ( ");
      sbSQL.append("SESSION_ID, ");
      sbSQL.append("OUTPUT_FORM_AUTH_DIV, ");
      sbSQL.append("DETAIL_NO, ");
      sbSQL.append("OUTPUT_FORM_AUTH_DETAIL_NO, ");
      sbSQL.append("AUTH_DIV, ");
      sbSQL.append("AUTH_CD1, ");
      sbSQL.append("AUTH_CD2, ");
      sbSQL.append("ORGN_ENABLE_FLG, ");
      sbSQL.append("DATA_OUTPUT_ENABLE_FLG, ");
      sbSQL.append("EXCEL_FILE_SAVE_ENABLE_FLG, ");
      sbSQL.append("EXCEL_FILE_PRINT_ENABLE_FLG, ");
      sbSQL.append("AUTH_NAME, ");
      sbSQL.append("CREATE_YMDHMS ");
      sbSQL.append(") VALUES ( ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormAuthDAOObject.strSESSION_ID) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormAuthDAOObject.strOUTPUT_FORM_AUTH_DIV) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormAuthDAOObject.bdecDETAIL_NO) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormAuthDAOObject.strOUTPUT_FORM_AUTH_DETAIL_NO) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormAuthDAOObject.strAUTH_DIV) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormAuthDAOObject.strAUTH_CD1) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormAuthDAOObject.strAUTH_CD2) + ", ");
      // The four flag fields are stored as whatever text the helper returns for the given strings.
      // No value or range check is made on them here.
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormAuthDAOObject.strORGN_ENABLE_FLG) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormAuthDAOObject.strDATA_OUTPUT_ENABLE_FLG) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormAuthDAOObject.strEXCEL_FILE_SAVE_ENABLE_FLG) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormAuthDAOObject.strEXCEL_FILE_PRINT_ENABLE_FLG) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormAuthDAOObject.strAUTH_NAME) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormAuthDAOObject.strCREATE_YMDHMS) + " ");
      sbSQL.append(") ");

      executeUpdate(sbSQL.toString());
    } catch(DataAccessException dae) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _objSepHOutputFormAuthDAOObject.strSESSION_ID);
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _objSepHOutputFormAuthDAOObject.strSESSION_ID);
      throw new DataAccessException(e.getMessage(), e);
    }
  }

  /**
   * Writes one SEP_H_OUTPUT_FORM_MAINTE_AUTH row. Its columns are those of the auth table minus
   * OUTPUT_FORM_AUTH_DIV, DATA_OUTPUT_ENABLE_FLG, EXCEL_FILE_SAVE_ENABLE_FLG and
   * EXCEL_FILE_PRINT_ENABLE_FLG, which is why its select takes no division argument.
   */
  public void insertHOutputFormMainteAuth(SepHOutputFormMainteAuthDAOObject _objSepHOutputFormDetailDAOObject) throws DataAccessException {
    String strLogMethodName = this.getClass().getName() + ".insertHOutputFormMainteAuth";
    StringBuffer sbInner = null;
    
    try {
      StringBuffer sbSQL = new StringBuffer();
      // Nine columns are listed here, paired by position with the nine values below.
      sbSQL.append("INSERT INTO SEP_H_OUTPUT_FORM_MAINTE_AUTH ( ");
      sbSQL.append("SESSION_ID, ");
      sbSQL.append("DETAIL_NO, ");
      sbSQL.append("OUTPUT_FORM_AUTH_DETAIL_NO, ");
      sbSQL.append("AUTH_DIV, ");
      sbSQL.append("AUTH_CD1, ");
      sbSQL.append("AUTH_CD2, ");
      sbSQL.append("ORGN_ENABLE_FLG, ");
      sbSQL.append("AUTH_NAME, ");
      sbSQL.append("CREATE_YMDHMS ");
      sbSQL.append(") VALUES ( ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDetailDAOObject.strSESSION_ID) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDetailDAOObject.bdecDETAIL_NO) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDetailDAOObject.strOUTPUT_FORM_AUTH_DETAIL_NO) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDetailDAOObject.strAUTH_DIV) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDetailDAOObject.strAUTH_CD1) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDetailDAOObject.strAUTH_CD2) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDetailDAOObject.strORGN_ENABLE_FLG) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDetailDAOObject.strAUTH_NAME) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormDetailDAOObject.strCREATE_YMDHMS) + " ");
      sbSQL.append(") ");

      executeUpdate(sbSQL.toString());
    } catch(DataAccessException dae) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _objSepHOutputFormDetailDAOObject.strSESSION_ID);
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _objSepHOutputFormDetailDAOObject.strSESSION_ID);
      throw new DataAccessException(e.getMessage(), e);
    }
  }

  /**
   * Writes one SEP_HL_OUTPUT_FORM_SELECT row pairing a DETAIL_NO with a LOCALE_ID. A session can
   * hold several such rows, and selectHLOutputFormSelect returns them sorted by DETAIL_NO.
   */
  public void insertHLOutputFormSelect(SepHLOutputFormSelectDAOObject _objSepHLOutputFormLangDAOObject) throws DataAccessException {
    String strLogMethodName = this.getClass().getName() + ".insertHLOutputFormSelect";
    StringBuffer sbInner = null;

    try {
      StringBuffer sbSQL = new StringBuffer();
      // Four columns are listed here, paired by position with the four values below.
      sbSQL.append("INSERT INTO SEP_HL_OUTPUT_FORM_SELECT ( ");
      sbSQL.append("SESSION_ID, ");
      sbSQL.append("DETAIL_NO, ");
      sbSQL.append("LOCALE_ID, ");
      sbSQL.append("CREATE_YMDHMS ");
      sbSQL.append(") VALUES ( ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHLOutputFormLangDAOObject.strSESSION_ID) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHLOutputFormLangDAOObject.bdecDETAIL_NO) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHLOutputFormLangDAOObject.strLOCALE_ID) + ", ");
      sbSQL.append(DataUtil.toSqlStringValue(_objSepHLOutputFormLangDAOObject.strCREATE_YMDHMS) + " ");
      sbSQL.append(") ");

      executeUpdate(sbSQL.toString());
    } catch(DataAccessException dae) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _objSepHLOutputFormLangDAOObject.strSESSION_ID);
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _objSepHLOutputFormLangDAOObject.strSESSION_ID);
      throw new DataAccessException(e.getMessage(), e);
    }
  }
  
  /**
   * Returns null when the session has no SEP_H_OUTPUT_FORM row, so callers must test for null.
   * When several rows match, only the first one read is mapped, and because there is no ORDER BY,
   * which row that is is not fixed.
   */
  public SepHOutputFormDAOObject selectHOutputForm(String _strSessionId) throws DataAccessException {
    String strLogMethodName = this.getClass().getName() + ".selectHOutputForm";
    StringBuffer sbInner = null;
    SepHOutputFormDAOObject objSepHOutputFormDAOObject = null;
    ResultSet rsResultSetParent = null;
    ResultSet rsResultSetChild = null;

    try {
      StringBuffer sbSQL = new StringBuffer();
      // The SELECT list repeats the sixteen columns written by insertHOutputForm, and every name
      // used with getString below must appear in it.
      sbSQL.append("SELECT ");
      sbSQL.append("SESSION_ID, ");
      sbSQL.append("INDICATE_TAB_NO, ");
      sbSQL.append("ENTRY_LOCALE, ");
      sbSQL.append("FILE_IMPORT_FLG, ");
      sbSQL.append("DOWNLOAD_BUTTOM_VISIBLE_FLG, ");
      sbSQL.append("OUTPUT_FORM_CD, ");
      sbSQL.append("OUTPUT_FORM_DIV_NAME, ");
      sbSQL.append("OUTPUT_FORM_COMMENT, ");
      sbSQL.append("FORMAT_FILE_NAME, ");
      sbSQL.append("REPORT_FORM_DIV, ");
      sbSQL.append("DETAIL_OUTPUT_DIV, ");
      sbSQL.append("OUTPUT_DIRECTION, ");
      sbSQL.append("LAST_UPDATE_USER_CD, ");
      sbSQL.append("LAST_UPDATE_YMDHMS, ");
      sbSQL.append("DELETE_FLG, ");
      sbSQL.append("CREATE_YMDHMS ");
      sbSQL.append("FROM ");
      sbSQL.append("SEP_H_OUTPUT_FORM ");
      sbSQL.append("WHERE ");
      sbSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");

      // The query runs through the inherited executeQuery, and the ResultSet is read only within
      // this method.
      rsResultSetParent = executeQuery(sbSQL.toString());

      // An if rather than a while is used here, so at most one object is built even when more rows
      // exist.
      if(rsResultSetParent.next()) {

        objSepHOutputFormDAOObject = new SepHOutputFormDAOObject();
        // Each string column is passed through DataUtil.toString before being stored. A name given
        // to getString that is not in the SELECT list makes the driver raise an SQLException,
        // which the generic catch below wraps.
        objSepHOutputFormDAOObject.strSESSION_ID = DataUtil.toString(rsResultSetParent.getString("SESSION_ID"));
        objSepHOutputFormDAOObject.strINDICATE_TAB_NO = DataUtil.toString(rsResultSetParent.getString("INDICATE_TAB_NO"));
        objSepHOutputFormDAOObject.strENTRY_LOCALE = DataUtil.toString(rsResultSetParent.getString("ENTRY_LOCALE"));
        objSepHOutputFormDAOObject.strFILE_IMPORT_FLG = DataUtil.toString(rsResultSetParent.getString("FILE_IMPORT_FLG"));
        objSepHOutputFormDAOObject.strDOWNLOAD_BUTTOM_VISIBLE_FLG = DataUtil.toString(rsResultSetParent.getString("DOWNLOAD_BUTTOM_VISIBLE_FLG"));
        objSepHOutputFormDAOObject.strOUTPUT_FORM_CD = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_CD"));
        objSepHOutputFormDAOObject.strOUTPUT_FORM_DIV_NAME = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_DIV_NAME"));
        objSepHOutputFormDAOObject.strOUTPUT_FORM_COMMENT = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_COMMENT"));
        objSepHOutputFormDAOObject.strFORMAT_FILE_NAME = DataUtil.toString(rsResultSetParent.getString("FORMAT_FILE_NAME"));
        objSepHOutputFormDAOObject.strREPORT_FORM_DIV = DataUtil.toString(rsResultSetParent.getString("REPORT_FORM_DIV"));
        objSepHOutputFormDAOObject.strDETAIL_OUTPUT_DIV = DataUtil.toString(rsResultSetParent.getString("DETAIL_OUTPUT_DIV"));
        objSepHOutputFormDAOObject.strOUTPUT_DIRECTION = DataUtil.toString(rsResultSetParent.getString("OUTPUT_DIRECTION"));
        objSepHOutputFormDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rsResultSetParent.getString("LAST_UPDATE_USER_CD"));
        objSepHOutputFormDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rsResultSetParent.getString("LAST_UPDATE_YMDHMS"));
        objSepHOutputFormDAOObject.strDELETE_FLG = DataUtil.toString(rsResultSetParent.getString("DELETE_FLG"));
        objSepHOutputFormDAOObject.strCREATE_YMDHMS = DataUtil.toString(rsResultSetParent.getString("CREATE_YMDHMS"));        
      }
    } catch(DataAccessException dae) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _strSessionId);
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _strSessionId);
      throw new DataAccessException(e.getMessage(), e);
    }
    // This return is reached only when no exception was thrown. The object is still null here when
    // the first next() call returned false.
    return objSepHOutputFormDAOObject;
  }
  
  /**
   * Returns the session's SEP_H_OUTPUT_FORM_SETUP rows whose HEAD_DETAIL_DIV equals
   * _strHeadDetailDiv, as an array sorted by DETAIL_NO. Rows stored under another division are
   * left out, and a zero-length array, not null, is returned when none match.
   */
  public SepHOutputFormSetupDAOObject[] selectHOutputFormSetup(String _strSessionId, String _strHeadDetailDiv) throws DataAccessException {
    String strLogMethodName = this.getClass().getName() + ".selectHOutputFormSetup";
    StringBuffer sbInner = null;
    SepHOutputFormSetupDAOObject aobjSepHOutputFormSetupDAOObject[] = null;
    // Objects are collected in an untyped ArrayList as rows are read, because the row count is
    // known only once the ResultSet is exhausted.
    ArrayList arraylistTemp = new ArrayList();
    ResultSet rsResultSetParent = null;
    ResultSet rsResultSetChild = null;

    try {
      StringBuffer sbSQL = new StringBuffer();
      sbSQL.append("SELECT ");
      sbSQL.append("SESSION_ID, ");
      sbSQL.append("HEAD_DETAIL_DIV, ");
      sbSQL.append("DETAIL_NO, ");
      sbSQL.append("OUTPUT_FORM_SETUP_DETAIL_NO, ");
      sbSQL.append("OUTPUT_FORM_SETUP_SORT_NO, ");
      sbSQL.append("OUTPUT_FORM_SHEET_NAME, ");
      sbSQL.append("OUTPUT_FORM_CELL_POSITION, ");
      sbSQL.append("OUTPUT_TBL_NAME, ");
      sbSQL.append("OUTPUT_CLM_NAME, ");
      sbSQL.append("OUTPUT_FORM_DATA_TYPE_DIV, ");
      sbSQL.append("SEARCH_ARTICLE_FLG, ");
      sbSQL.append("LIST_INDICATE_FLG, ");
      sbSQL.append("INDICATE_ARTICLE_NAME_CD, ");
      sbSQL.append("INDICATE_ARTICLE_NAME, ");
      sbSQL.append("DATE_GROUP_DIV, ");
      sbSQL.append("OUTPUT_SORT_NO, ");
      sbSQL.append("TOTAL_OUTPUT_DIV, ");
      sbSQL.append("CREATE_YMDHMS ");
      sbSQL.append("FROM ");
      sbSQL.append("SEP_H_OUTPUT_FORM_SETUP ");
      sbSQL.append("WHERE ");
      sbSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
      // The second condition keeps rows of other divisions for the same session out of the result.
      // Without it, both kinds would be mixed in one array.
      sbSQL.append("AND HEAD_DETAIL_DIV = " + DataUtil.toSqlStringWhere(_strHeadDetailDiv) + " ");
      // The ORDER BY fixes the array order by DETAIL_NO only. Rows that share a DETAIL_NO come
      // back in whatever order the database chooses.
      sbSQL.append("ORDER BY ");
      sbSQL.append("DETAIL_NO ");

      rsResultSetParent = executeQuery(sbSQL.toString());
      SepHOutputFormSetupDAOObject objSepHOutputFormSetupDAOObject = null;

      while(rsResultSetParent.next()) {

        objSepHOutputFormSetupDAOObject = new SepHOutputFormSetupDAOObject();
        objSepHOutputFormSetupDAOObject.strSESSION_ID = DataUtil.toString(rsResultSetParent.getString("SESSION_ID"));
        objSepHOutputFormSetupDAOObject.strHEAD_DETAIL_DIV = DataUtil.toString(rsResultSetParent.getString("HEAD_DETAIL_DIV"));
        // DETAIL_NO is read with getBigDecimal and stored directly, without DataUtil.toString. A
        // SQL NULL in that column therefore becomes a null field, because JDBC's getBigDecimal
        // returns null for NULL.
        objSepHOutputFormSetupDAOObject.bdecDETAIL_NO = rsResultSetParent.getBigDecimal("DETAIL_NO");
        objSepHOutputFormSetupDAOObject.strOUTPUT_FORM_SETUP_DETAIL_NO = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_SETUP_DETAIL_NO"));
        objSepHOutputFormSetupDAOObject.strOUTPUT_FORM_SETUP_SORT_NO = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_SETUP_SORT_NO"));
        objSepHOutputFormSetupDAOObject.strOUTPUT_FORM_SHEET_NAME = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_SHEET_NAME"));
        objSepHOutputFormSetupDAOObject.strOUTPUT_FORM_CELL_POSITION = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_CELL_POSITION"));
        objSepHOutputFormSetupDAOObject.strOUTPUT_TBL_NAME = DataUtil.toString(rsResultSetParent.getString("OUTPUT_TBL_NAME"));
        objSepHOutputFormSetupDAOObject.strOUTPUT_CLM_NAME = DataUtil.toString(rsResultSetParent.getString("OUTPUT_CLM_NAME"));
        objSepHOutputFormSetupDAOObject.strOUTPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_DATA_TYPE_DIV"));
        objSepHOutputFormSetupDAOObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rsResultSetParent.getString("SEARCH_ARTICLE_FLG"));
        objSepHOutputFormSetupDAOObject.strLIST_INDICATE_FLG = DataUtil.toString(rsResultSetParent.getString("LIST_INDICATE_FLG"));
        objSepHOutputFormSetupDAOObject.strINDICATE_ARTICLE_NAME_CD = DataUtil.toString(rsResultSetParent.getString("INDICATE_ARTICLE_NAME_CD"));
        objSepHOutputFormSetupDAOObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(rsResultSetParent.getString("INDICATE_ARTICLE_NAME"));
        objSepHOutputFormSetupDAOObject.strDATE_GROUP_DIV = DataUtil.toString(rsResultSetParent.getString("DATE_GROUP_DIV"));
        objSepHOutputFormSetupDAOObject.strOUTPUT_SORT_NO = DataUtil.toString(rsResultSetParent.getString("OUTPUT_SORT_NO"));
        objSepHOutputFormSetupDAOObject.strTOTAL_OUTPUT_DIV = DataUtil.toString(rsResultSetParent.getString("TOTAL_OUTPUT_DIV"));
        objSepHOutputFormSetupDAOObject.strCREATE_YMDHMS = DataUtil.toString(rsResultSetParent.getString("CREATE_YMDHMS"));
        arraylistTemp.add(objSepHOutputFormSetupDAOObject);
      }
      // toArray is given a typed array presized to the list, so the result has exactly that many
      // elements. For example, three rows with DETAIL_NO 1, 2 and 3 give a length-3 array in that
      // order, and zero rows give a zero-length array.
      aobjSepHOutputFormSetupDAOObject = (SepHOutputFormSetupDAOObject[])arraylistTemp.toArray(new SepHOutputFormSetupDAOObject[arraylistTemp.size()]);
    } catch(DataAccessException dae) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _strSessionId);
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _strSessionId);
      throw new DataAccessException(e.getMessage(), e);
    }
    return aobjSepHOutputFormSetupDAOObject;
  }
  
  /**
   * Returns every SEP_H_OUTPUT_FORM_DATA_EXTRACT row of the session, sorted by DETAIL_NO. There is
   * no second filter, and a zero-length array is returned when the session has no rows.
   */
  public SepHOutputFormDataExtractDAOObject[] selectHOutputFormDataExtract(String _strSessionId) throws DataAccessException {
    String strLogMethodName = this.getClass().getName() + ".selectHOutputFormDataExtract";
    StringBuffer sbInner = null;
    SepHOutputFormDataExtractDAOObject aobjSepHOutputFormDataExtractDAOObject[] = null;
    ArrayList arraylistTemp = new ArrayList();
    ResultSet rsResultSetParent = null;
    ResultSet rsResultSetChild = null;

    try {
      StringBuffer sbSQL = new StringBuffer();
      sbSQL.append("SELECT ");
      sbSQL.append("SESSION_ID, ");
      sbSQL.append("DETAIL_NO, ");
      sbSQL.append("OUTPUT_FORM_EXTRACT_DETAIL_NO, ");
      sbSQL.append("DATA_EXTRACT_CD, ");
      sbSQL.append("EXTRACT_ARTICLE, ");
      sbSQL.append("OUTPUT_FORM_SHEET_NAME, ");
      sbSQL.append("OUTPUT_FORM_CELL_POSITION, ");
      sbSQL.append("CREATE_YMDHMS ");
      sbSQL.append("FROM ");
      sbSQL.append("SEP_H_OUTPUT_FORM_DATA_EXTRACT ");
      sbSQL.append("WHERE ");
      sbSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
      sbSQL.append("ORDER BY ");
      // Sorting is on DETAIL_NO alone. OUTPUT_FORM_EXTRACT_DETAIL_NO is a string column and plays
      // no part in the order.
      sbSQL.append("DETAIL_NO ");

      rsResultSetParent = executeQuery(sbSQL.toString());
      SepHOutputFormDataExtractDAOObject objSepHOutputFormDataExtractDAOObject = null;

      while(rsResultSetParent.next()) {

        objSepHOutputFormDataExtractDAOObject = new SepHOutputFormDataExtractDAOObject();
        objSepHOutputFormDataExtractDAOObject.strSESSION_ID = DataUtil.toString(rsResultSetParent.getString("SESSION_ID"));
        objSepHOutputFormDataExtractDAOObject.bdecDETAIL_NO = rsResultSetParent.getBigDecimal("DETAIL_NO");
        objSepHOutputFormDataExtractDAOObject.strOUTPUT_FORM_EXTRACT_DETAIL_NO = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_EXTRACT_DETAIL_NO"));
        objSepHOutputFormDataExtractDAOObject.strDATA_EXTRACT_CD = DataUtil.toString(rsResultSetParent.getString("DATA_EXTRACT_CD"));
        // EXTRACT_ARTICLE is read as a BigDecimal, matching how insertHOutputFormDataExtract
        // writes it, so NULL stays null instead of passing through DataUtil.
        objSepHOutputFormDataExtractDAOObject.bdecEXTRACT_ARTICLE = rsResultSetParent.getBigDecimal("EXTRACT_ARTICLE");
        objSepHOutputFormDataExtractDAOObject.strOUTPUT_FORM_SHEET_NAME = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_SHEET_NAME"));
        objSepHOutputFormDataExtractDAOObject.strOUTPUT_FORM_CELL_POSITION = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_CELL_POSITION"));
        objSepHOutputFormDataExtractDAOObject.strCREATE_YMDHMS = DataUtil.toString(rsResultSetParent.getString("CREATE_YMDHMS"));
        arraylistTemp.add(objSepHOutputFormDataExtractDAOObject);
      }
      // Zero rows produce an empty array here rather than null, so callers can loop over the
      // result without a null test.
      aobjSepHOutputFormDataExtractDAOObject = (SepHOutputFormDataExtractDAOObject[])arraylistTemp.toArray(new SepHOutputFormDataExtractDAOObject[arraylistTemp.size()]);
    } catch(DataAccessException dae) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _strSessionId);
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _strSessionId);
      throw new DataAccessException(e.getMessage(), e);
    }
    return aobjSepHOutputFormDataExtractDAOObject;
  }
  
  /**
   * Returns the session's SEP_H_OUTPUT_FORM_AUTH rows whose OUTPUT_FORM_AUTH_DIV equals
   * _strOutputFormAuthDiv, sorted by DETAIL_NO. A division value that no row carries yields an
   * empty array rather than an error.
   */
  public SepHOutputFormAuthDAOObject[] selectHOutputFormAuth(String _strSessionId, String _strOutputFormAuthDiv) throws DataAccessException {
    String strLogMethodName = this.getClass().getName() + ".selectHOutputFormAuth";
    StringBuffer sbInner = null;
    SepHOutputFormAuthDAOObject aobjSepHOutputFormAuthDAOObject[] = null;
    ArrayList arraylistTemp = new ArrayList();
    ResultSet rsResultSetParent = null;
    ResultSet rsResultSetChild = null;

    try {
      StringBuffer sbSQL = new StringBuffer();
      sbSQL.append("SELECT ");
      sbSQL.append("SESSION_ID, ");
      sbSQL.append("OUTPUT_FORM_AUTH_DIV, ");
      sbSQL.append("DETAIL_NO, ");
      sbSQL.append("OUTPUT_FORM_AUTH_DETAIL_NO, ");
      sbSQL.append("AUTH_DIV, ");
      sbSQL.append("AUTH_CD1, ");
      sbSQL.append("AUTH_CD2, ");
      sbSQL.append("ORGN_ENABLE_FLG, ");
      sbSQL.append("DATA_OUTPUT_ENABLE_FLG, ");
      sbSQL.append("EXCEL_FILE_SAVE_ENABLE_FLG, ");
      sbSQL.append("EXCEL_FILE_PRINT_ENABLE_FLG, ");
      sbSQL.append("AUTH_NAME, ");
      sbSQL.append("CREATE_YMDHMS ");
      sbSQL.append("FROM ");
      sbSQL.append("SEP_H_OUTPUT_FORM_AUTH ");
      sbSQL.append("WHERE ");
      sbSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
      // The division is passed through the same DataUtil.toSqlStringWhere helper as the session
      // id, so both conditions compare against the text that helper returns.
      sbSQL.append("AND OUTPUT_FORM_AUTH_DIV = " + DataUtil.toSqlStringWhere(_strOutputFormAuthDiv) + " ");
      sbSQL.append("ORDER BY ");
      sbSQL.append("DETAIL_NO ");

      rsResultSetParent = executeQuery(sbSQL.toString());
      SepHOutputFormAuthDAOObject objSepHOutputFormAuthDAOObject = null;

      while(rsResultSetParent.next()) {

        objSepHOutputFormAuthDAOObject = new SepHOutputFormAuthDAOObject();
        objSepHOutputFormAuthDAOObject.strSESSION_ID = DataUtil.toString(rsResultSetParent.getString("SESSION_ID"));
        objSepHOutputFormAuthDAOObject.strOUTPUT_FORM_AUTH_DIV = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_AUTH_DIV"));
        // Only DETAIL_NO is read as a BigDecimal. The other twelve columns come back as strings
        // through DataUtil.toString.
        objSepHOutputFormAuthDAOObject.bdecDETAIL_NO = rsResultSetParent.getBigDecimal("DETAIL_NO");
        objSepHOutputFormAuthDAOObject.strOUTPUT_FORM_AUTH_DETAIL_NO = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_AUTH_DETAIL_NO"));
        objSepHOutputFormAuthDAOObject.strAUTH_DIV = DataUtil.toString(rsResultSetParent.getString("AUTH_DIV"));
        objSepHOutputFormAuthDAOObject.strAUTH_CD1 = DataUtil.toString(rsResultSetParent.getString("AUTH_CD1"));
        objSepHOutputFormAuthDAOObject.strAUTH_CD2 = DataUtil.toString(rsResultSetParent.getString("AUTH_CD2"));
        objSepHOutputFormAuthDAOObject.strORGN_ENABLE_FLG = DataUtil.toString(rsResultSetParent.getString("ORGN_ENABLE_FLG"));
        objSepHOutputFormAuthDAOObject.strDATA_OUTPUT_ENABLE_FLG = DataUtil.toString(rsResultSetParent.getString("DATA_OUTPUT_ENABLE_FLG"));
        objSepHOutputFormAuthDAOObject.strEXCEL_FILE_SAVE_ENABLE_FLG = DataUtil.toString(rsResultSetParent.getString("EXCEL_FILE_SAVE_ENABLE_FLG"));
        objSepHOutputFormAuthDAOObject.strEXCEL_FILE_PRINT_ENABLE_FLG = DataUtil.toString(rsResultSetParent.getString("EXCEL_FILE_PRINT_ENABLE_FLG"));
        objSepHOutputFormAuthDAOObject.strAUTH_NAME = DataUtil.toString(rsResultSetParent.getString("AUTH_NAME"));
        objSepHOutputFormAuthDAOObject.strCREATE_YMDHMS = DataUtil.toString(rsResultSetParent.getString("CREATE_YMDHMS"));
        arraylistTemp.add(objSepHOutputFormAuthDAOObject);
      }
      // The array has one element per matching row, in DETAIL_NO order, and is empty when no row
      // matched.
      aobjSepHOutputFormAuthDAOObject = (SepHOutputFormAuthDAOObject[])arraylistTemp.toArray(new SepHOutputFormAuthDAOObject[arraylistTemp.size()]);
    } catch(DataAccessException dae) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _strSessionId);
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _strSessionId);
      throw new DataAccessException(e.getMessage(), e);
    }
    return aobjSepHOutputFormAuthDAOObject;
  }

  /**
   * Returns every SEP_H_OUTPUT_FORM_MAINTE_AUTH row of the session, sorted by DETAIL_NO. This
   * table has no division column, so no second argument is needed.
   */
  public SepHOutputFormMainteAuthDAOObject[] selectHOutputFormMainteAuth(String _strSessionId) throws DataAccessException {
    String strLogMethodName = this.getClass().getName() + ".selectHOutputFormMainteAuth";
    StringBuffer sbInner = null;
    SepHOutputFormMainteAuthDAOObject aobjSepHOutputFormMainteAuthDAOObject[] = null;
    ArrayList arraylistTemp = new ArrayList();
    ResultSet rsResultSetParent = null;
    ResultSet rsResultSetChild = null;
    
    try {
      StringBuffer sbSQL = new StringBuffer();
      sbSQL.append("SELECT ");
      sbSQL.append("SESSION_ID, ");
      sbSQL.append("DETAIL_NO, ");
      sbSQL.append("OUTPUT_FORM_AUTH_DETAIL_NO, ");
      sbSQL.append("AUTH_DIV, ");
      sbSQL.append("AUTH_CD1, ");
      sbSQL.append("AUTH_CD2, ");
      sbSQL.append("ORGN_ENABLE_FLG, ");
      sbSQL.append("AUTH_NAME, ");
      sbSQL.append("CREATE_YMDHMS ");
      sbSQL.append("FROM ");
      sbSQL.append("SEP_H_OUTPUT_FORM_MAINTE_AUTH ");
      sbSQL.append("WHERE ");
      sbSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
      sbSQL.append("ORDER BY ");
      // As in the other list selects, only DETAIL_NO orders the rows, and ties come back in an
      // order the database chooses.
      sbSQL.append("DETAIL_NO ");

      rsResultSetParent = executeQuery(sbSQL.toString());
      SepHOutputFormMainteAuthDAOObject objSepHOutputFormMainteAuthDAOObject = null;

      while(rsResultSetParent.next()) {

        objSepHOutputFormMainteAuthDAOObject = new SepHOutputFormMainteAuthDAOObject();
        objSepHOutputFormMainteAuthDAOObject.strSESSION_ID = DataUtil.toString(rsResultSetParent.getString("SESSION_ID"));
        // DETAIL_NO keeps the BigDecimal type it was written with, so callers compare it as a
        // number rather than as text.
        objSepHOutputFormMainteAuthDAOObject.bdecDETAIL_NO = rsResultSetParent.getBigDecimal("DETAIL_NO");
        objSepHOutputFormMainteAuthDAOObject.strOUTPUT_FORM_AUTH_DETAIL_NO = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_AUTH_DETAIL_NO"));
        objSepHOutputFormMainteAuthDAOObject.strAUTH_DIV = DataUtil.toString(rsResultSetParent.getString("AUTH_DIV"));
        objSepHOutputFormMainteAuthDAOObject.strAUTH_CD1 = DataUtil.toString(rsResultSetParent.getString("AUTH_CD1"));
        objSepHOutputFormMainteAuthDAOObject.strAUTH_CD2 = DataUtil.toString(rsResultSetParent.getString("AUTH_CD2"));
        objSepHOutputFormMainteAuthDAOObject.strORGN_ENABLE_FLG = DataUtil.toString(rsResultSetParent.getString("ORGN_ENABLE_FLG"));
        objSepHOutputFormMainteAuthDAOObject.strAUTH_NAME = DataUtil.toString(rsResultSetParent.getString("AUTH_NAME"));
        objSepHOutputFormMainteAuthDAOObject.strCREATE_YMDHMS = DataUtil.toString(rsResultSetParent.getString("CREATE_YMDHMS"));
        arraylistTemp.add(objSepHOutputFormMainteAuthDAOObject);
      }
      // An empty result becomes a zero-length array rather than null.
      aobjSepHOutputFormMainteAuthDAOObject = (SepHOutputFormMainteAuthDAOObject[])arraylistTemp.toArray(new SepHOutputFormMainteAuthDAOObject[arraylistTemp.size()]);
    } catch(DataAccessException dae) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _strSessionId);
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _strSessionId);
      throw new DataAccessException(e.getMessage(), e);
    }
    return aobjSepHOutputFormMainteAuthDAOObject;
  }
  
  /**
   * Returns every SEP_HL_OUTPUT_FORM_SELECT row of the session, sorted by DETAIL_NO, each holding
   * one LOCALE_ID. The result is an empty array when the session has none.
   */
  public SepHLOutputFormSelectDAOObject[] selectHLOutputFormSelect(String _strSessionId) throws DataAccessException {
    String strLogMethodName = this.getClass().getName() + ".selectHLOutputFormSelect";
    StringBuffer sbInner = null;
    SepHLOutputFormSelectDAOObject aobjSepHLOutputFormSelectDAOObject[] = null;
    ArrayList arraylistTemp = new ArrayList();
    ResultSet rsResultSetParent = null;
    ResultSet rsResultSetChild = null;
    
    try {
      StringBuffer sbSQL = new StringBuffer();
      sbSQL.append("SELECT ");
      sbSQL.append("SESSION_ID, ");
      sbSQL.append("DETAIL_NO, ");
      sbSQL.append("LOCALE_ID, ");
      sbSQL.append("CREATE_YMDHMS ");
      sbSQL.append("FROM ");
      sbSQL.append("SEP_HL_OUTPUT_FORM_SELECT ");
      sbSQL.append("WHERE ");
      sbSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
      sbSQL.append("ORDER BY ");
      sbSQL.append("DETAIL_NO ");

      rsResultSetParent = executeQuery(sbSQL.toString());
      SepHLOutputFormSelectDAOObject objSepHLOutputFormSelectDAOObject = null;

      while(rsResultSetParent.next()) {

        objSepHLOutputFormSelectDAOObject = new SepHLOutputFormSelectDAOObject();
        objSepHLOutputFormSelectDAOObject.strSESSION_ID = DataUtil.toString(rsResultSetParent.getString("SESSION_ID"));
        objSepHLOutputFormSelectDAOObject.bdecDETAIL_NO = rsResultSetParent.getBigDecimal("DETAIL_NO");
        objSepHLOutputFormSelectDAOObject.strLOCALE_ID = DataUtil.toString(rsResultSetParent.getString("LOCALE_ID"));
        objSepHLOutputFormSelectDAOObject.strCREATE_YMDHMS = DataUtil.toString(rsResultSetParent.getString("CREATE_YMDHMS"));
        arraylistTemp.add(objSepHLOutputFormSelectDAOObject);
      }
      // The array length equals the number of locale rows stored for the session. For example, two
      // inserts for one session give a length-2 array.
      aobjSepHLOutputFormSelectDAOObject = (SepHLOutputFormSelectDAOObject[])arraylistTemp.toArray(new SepHLOutputFormSelectDAOObject[arraylistTemp.size()]);
    } catch(DataAccessException dae) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _strSessionId);
      throw dae;
    } catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _strSessionId);
      throw new DataAccessException(e.getMessage(), e);
    }
    return aobjSepHLOutputFormSelectDAOObject;
  }
  
	/**
	 * Writes one SEP_H_OUTPUT_FORM_CATEGORY row. OUTPUT_FORM_CATEGORY_SORT_NO is carried as a
	 * string next to the BigDecimal DETAIL_NO, and selectHOutputFormCategory orders by DETAIL_NO,
	 * not by that sort number.
	 */
	public void insertHOutputFormCategory(SepHOutputFormCategoryDAOObject _objSepHOutputFormCategoryDAOObject) throws DataAccessException {
		String strLogMethodName = this.getClass().getName() + ".insertHOutputFormCategory";
		StringBuffer sbInner = null;
		try {
			StringBuffer sbSQL = new StringBuffer();
			// Five columns are listed here, paired by position with the five values below.
			sbSQL.append("INSERT INTO SEP_H_OUTPUT_FORM_CATEGORY ( ");
			sbSQL.append("SESSION_ID, ");
			sbSQL.append("DETAIL_NO, ");
			sbSQL.append("OUTPUT_FORM_CATEGORY_SORT_NO, ");
			sbSQL.append("OUTPUT_FORM_CATEGORY_CD, ");
			sbSQL.append("CREATE_YMDHMS ");
			sbSQL.append(") VALUES ( ");
			sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormCategoryDAOObject.strSESSION_ID) + ", ");
			sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormCategoryDAOObject.bdecDETAIL_NO) + ", ");
			sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormCategoryDAOObject.strOUTPUT_FORM_CATEGORY_SORT_NO) + ", ");
			sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormCategoryDAOObject.strOUTPUT_FORM_CATEGORY_CD) + ", ");
			sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormCategoryDAOObject.strCREATE_YMDHMS) + " ");
			sbSQL.append(") ");

			executeUpdate(sbSQL.toString());
		}
		catch (DataAccessException dae) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _objSepHOutputFormCategoryDAOObject.strSESSION_ID);
			throw dae;
		}
		catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _objSepHOutputFormCategoryDAOObject.strSESSION_ID);
			throw new DataAccessException(e.getMessage(), e);
		}
	}

	/**
	 * Writes one SEP_H_OUTPUT_FORM_COM_ARTICLE row, which selectHOutputFormCommonArticle reads
	 * back. SEARCH_ARTICLE_FLG and LIST_INDICATE_FLG appear in this table as well as in the setup
	 * table, and each table is written and read on its own.
	 */
	public void insertHOutputFormComArticle(SepHOutputFormComArticleDAOObject _objSepHOutputFormComArticleDAOObject) throws DataAccessException {
		String strLogMethodName = this.getClass().getName() + ".insertHOutputFormComArticle";
		StringBuffer sbInner = null;
		try {
			StringBuffer sbSQL = new StringBuffer();
			// Six columns are listed here, paired by position with the six values below.
			sbSQL.append("INSERT INTO SEP_H_OUTPUT_FORM_COM_ARTICLE ( ");
			sbSQL.append("SESSION_ID, ");
			sbSQL.append("DETAIL_NO, ");
			sbSQL.append("COMMON_ARTICLE_DIV, ");
			sbSQL.append("SEARCH_ARTICLE_FLG, ");
			sbSQL.append("LIST_INDICATE_FLG, ");
			sbSQL.append("CREATE_YMDHMS ");
			sbSQL.append(") VALUES ( ");
			sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormComArticleDAOObject.strSESSION_ID) + ", ");
			sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormComArticleDAOObject.bdecDETAIL_NO) + ", ");
			sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormComArticleDAOObject.strCOMMON_ARTICLE_DIV) + ", ");
			sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormComArticleDAOObject.strSEARCH_ARTICLE_FLG) + ", ");
			sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormComArticleDAOObject.strLIST_INDICATE_FLG) + ", ");
			sbSQL.append(DataUtil.toSqlStringValue(_objSepHOutputFormComArticleDAOObject.strCREATE_YMDHMS) + " ");
			sbSQL.append(") ");

			executeUpdate(sbSQL.toString());
		}
		catch (DataAccessException dae) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _objSepHOutputFormComArticleDAOObject.strSESSION_ID);
			throw dae;
		}
		catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _objSepHOutputFormComArticleDAOObject.strSESSION_ID);
			throw new DataAccessException(e.getMessage(), e);
		}
	}

	/**
	 * Writes one SEP_H_OUTPUT_FORM_PRE_PUB row holding only the session id and
	 * PRESENT_REQUEST_PUBLIC_DIV. Unlike the other inserts it sets neither DETAIL_NO nor
	 * CREATE_YMDHMS, and selectHOutputPublic maps at most one such row back.
	 */
	public void insertHOutputPublicForm(SepHOutputPublicFormDAOObject objSepHOutputPublicFormDAOObject) throws DataAccessException {
		String strLogMethodName = this.getClass().getName() + ".insertHOutputPublicForm";
		StringBuffer sbInner = null;
		try {
			StringBuffer sbSQL = new StringBuffer();
			// The table name here differs from the DAO object's name, so selectHOutputPublic must
			// name this same table for the row to be found.
			sbSQL.append("INSERT INTO SEP_H_OUTPUT_FORM_PRE_PUB ( ");
			sbSQL.append("SESSION_ID, ");
			sbSQL.append("PRESENT_REQUEST_PUBLIC_DIV ");
			sbSQL.append(") VALUES ( ");
			sbSQL.append(DataUtil.toSqlStringValue(objSepHOutputPublicFormDAOObject.strSESSION_ID) + ", ");
			sbSQL.append(DataUtil.toSqlStringValue(objSepHOutputPublicFormDAOObject.strPRESENT_REQUEST_PUBLIC_DIV) + " ");
			sbSQL.append(") ");

			executeUpdate(sbSQL.toString());
		}
		catch (DataAccessException dae) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + objSepHOutputPublicFormDAOObject.strSESSION_ID);
			throw dae;
		}
		catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + objSepHOutputPublicFormDAOObject.strSESSION_ID);
			throw new DataAccessException(e.getMessage(), e);
		}
	}
  
	/**
	 * Returns the session's SEP_H_OUTPUT_FORM_COM_ARTICLE rows, as written by
	 * insertHOutputFormComArticle, sorted by DETAIL_NO. A zero-length array is returned when there
	 * are none.
	 */
	public SepHOutputFormComArticleDAOObject[] selectHOutputFormCommonArticle(String _strSessionId) throws DataAccessException {
		String strLogMethodName = this.getClass().getName() + ".selectHOutputFormCommonArticle";
		StringBuffer sbInner = null;
		SepHOutputFormComArticleDAOObject aobjSepHOutputFormComArticleDAOObject[] = null;
		ArrayList arraylistTemp = new ArrayList();
		ResultSet rsResultSetParent = null;
		ResultSet rsResultSetChild = null;
		try {
			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append("SELECT ");
			sbSQL.append("SESSION_ID, ");
			sbSQL.append("DETAIL_NO, ");
			sbSQL.append("COMMON_ARTICLE_DIV, ");
			sbSQL.append("SEARCH_ARTICLE_FLG, ");
			sbSQL.append("LIST_INDICATE_FLG, ");
			sbSQL.append("CREATE_YMDHMS ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_H_OUTPUT_FORM_COM_ARTICLE ");
			sbSQL.append("WHERE ");
			sbSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			sbSQL.append("ORDER BY ");
			sbSQL.append("DETAIL_NO ");

			rsResultSetParent = executeQuery(sbSQL.toString());
			SepHOutputFormComArticleDAOObject objSepHOutputFormComArticleDAOObject = null;
			while (rsResultSetParent.next()) {
				objSepHOutputFormComArticleDAOObject = new SepHOutputFormComArticleDAOObject();
				objSepHOutputFormComArticleDAOObject.strSESSION_ID = DataUtil.toString(rsResultSetParent.getString("SESSION_ID"));
				// DETAIL_NO is read as a BigDecimal, and the three remaining data columns pass
				// through DataUtil.toString.
				objSepHOutputFormComArticleDAOObject.bdecDETAIL_NO = rsResultSetParent.getBigDecimal("DETAIL_NO");
				objSepHOutputFormComArticleDAOObject.strCOMMON_ARTICLE_DIV = DataUtil.toString(rsResultSetParent.getString("COMMON_ARTICLE_DIV"));
				objSepHOutputFormComArticleDAOObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rsResultSetParent.getString("SEARCH_ARTICLE_FLG"));
				objSepHOutputFormComArticleDAOObject.strLIST_INDICATE_FLG = DataUtil.toString(rsResultSetParent.getString("LIST_INDICATE_FLG"));
				objSepHOutputFormComArticleDAOObject.strCREATE_YMDHMS = DataUtil.toString(rsResultSetParent.getString("CREATE_YMDHMS"));
				arraylistTemp.add(objSepHOutputFormComArticleDAOObject);
			}
			// The typed, presized target array makes the cast safe for any row count, including
			// zero.
			aobjSepHOutputFormComArticleDAOObject = (SepHOutputFormComArticleDAOObject[]) arraylistTemp.toArray(new SepHOutputFormComArticleDAOObject[arraylistTemp.size()]);
		} catch (DataAccessException dae) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _strSessionId);
			throw dae;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _strSessionId);
			throw new DataAccessException(e.getMessage(), e);
		}
		return aobjSepHOutputFormComArticleDAOObject;
	}
  
	/**
	 * Returns the session's SEP_H_OUTPUT_FORM_CATEGORY rows sorted by DETAIL_NO. The string
	 * OUTPUT_FORM_CATEGORY_SORT_NO is returned as stored, for the caller to use.
	 */
	public SepHOutputFormCategoryDAOObject[] selectHOutputFormCategory(String _strSessionId) throws DataAccessException {
		String strLogMethodName = this.getClass().getName() + ".selectHOutputFormCategory";
		StringBuffer sbInner = null;
		SepHOutputFormCategoryDAOObject aobjSepHOutputFormCategoryDAOObject[] = null;
		ArrayList arraylistTemp = new ArrayList();
		ResultSet rsResultSetParent = null;
		ResultSet rsResultSetChild = null;
		try {
			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append("SELECT ");
			sbSQL.append("SESSION_ID, ");
			sbSQL.append("DETAIL_NO, ");
			sbSQL.append("OUTPUT_FORM_CATEGORY_SORT_NO, ");
			sbSQL.append("OUTPUT_FORM_CATEGORY_CD, ");
			sbSQL.append("CREATE_YMDHMS ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_H_OUTPUT_FORM_CATEGORY ");
			sbSQL.append("WHERE ");
			sbSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			sbSQL.append("ORDER BY ");
			sbSQL.append("DETAIL_NO ");

			rsResultSetParent = executeQuery(sbSQL.toString());
			SepHOutputFormCategoryDAOObject objSepHOutputFormCategoryDAOObject = null;
			while (rsResultSetParent.next()) {
				objSepHOutputFormCategoryDAOObject = new SepHOutputFormCategoryDAOObject();
				objSepHOutputFormCategoryDAOObject.strSESSION_ID = DataUtil.toString(rsResultSetParent.getString("SESSION_ID"));
				objSepHOutputFormCategoryDAOObject.bdecDETAIL_NO = rsResultSetParent.getBigDecimal("DETAIL_NO");
				objSepHOutputFormCategoryDAOObject.strOUTPUT_FORM_CATEGORY_SORT_NO = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_CATEGORY_SORT_NO"));
				objSepHOutputFormCategoryDAOObject.strOUTPUT_FORM_CATEGORY_CD = DataUtil.toString(rsResultSetParent.getString("OUTPUT_FORM_CATEGORY_CD"));
				objSepHOutputFormCategoryDAOObject.strCREATE_YMDHMS = DataUtil.toString(rsResultSetParent.getString("CREATE_YMDHMS"));
				arraylistTemp.add(objSepHOutputFormCategoryDAOObject);
			}
			// As in every list select here, no rows gives an empty array rather than null.
			aobjSepHOutputFormCategoryDAOObject = (SepHOutputFormCategoryDAOObject[]) arraylistTemp.toArray(new SepHOutputFormCategoryDAOObject[arraylistTemp.size()]);
		} catch (DataAccessException dae) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _strSessionId);
			throw dae;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _strSessionId);
			throw new DataAccessException(e.getMessage(), e);
		}
		return aobjSepHOutputFormCategoryDAOObject;
	}
	/**
	 * Returns the session's SEP_H_OUTPUT_FORM_PRE_PUB row, or null when the session has none. If
	 * several rows exist, only the first one read is mapped, and with no ORDER BY which row that
	 * is is not fixed.
	 */
	public SepHOutputPublicFormDAOObject selectHOutputPublic(String _strSessionId) throws DataAccessException {
		String strLogMethodName = this.getClass().getName() + ".selectHOutputPublic";
		StringBuffer sbInner = null;
		SepHOutputPublicFormDAOObject objSepHOutputPublicFormDAOObject = null;
		ResultSet rsResultSetParent = null;
		ResultSet rsResultSetChild = null;
		try {
			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append("SELECT ");
			sbSQL.append("SESSION_ID, ");
			sbSQL.append("PRESENT_REQUEST_PUBLIC_DIV ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_H_OUTPUT_FORM_PRE_PUB ");
			sbSQL.append("WHERE ");
			sbSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");

			rsResultSetParent = executeQuery(sbSQL.toString());
			// An if rather than a loop is used, so at most one object is filled.
			if (rsResultSetParent.next()) {
				objSepHOutputPublicFormDAOObject = new SepHOutputPublicFormDAOObject();
				objSepHOutputPublicFormDAOObject.strSESSION_ID = DataUtil.toString(rsResultSetParent.getString("SESSION_ID"));
				objSepHOutputPublicFormDAOObject.strPRESENT_REQUEST_PUBLIC_DIV = DataUtil.toString(rsResultSetParent.getString("PRESENT_REQUEST_PUBLIC_DIV"));
			}
		} catch (DataAccessException dae) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, dae.getMessage(), "_strSessionId=" + _strSessionId);
			throw dae;
		} catch (Exception e) {
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, e.getMessage(), "_strSessionId=" + _strSessionId);
			throw new DataAccessException(e.getMessage(), e);
		}
		// This is still null when the query returned no row, so callers must test for null before
		// reading strPRESENT_REQUEST_PUBLIC_DIV.
		return objSepHOutputPublicFormDAOObject;
	}
}
