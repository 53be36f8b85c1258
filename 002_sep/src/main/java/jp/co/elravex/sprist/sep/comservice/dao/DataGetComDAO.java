/*
 * Read-only queries over the form, entry, authorization, category, organization and QuickBinder
 * tables, plus catalogue lookups through DBNativeSqlCom. Most public methods build one SQL string
 * in a StringBuffer from fixed text and values rendered by DataUtil, run it through the
 * executeQuery inherited from SepDAO, and map the rows into DAO objects, arrays, Hashtable lists
 * or a single value. makeSql instead returns the statement text, and selectDataFromSql runs SQL
 * handed to it by the caller. The class has no fields of its own, so the methods can be called in
 * any order. Failures are mostly logged through SepLogCom or ScmLogCom and rethrown as
 * DataAccessException. A missing row usually gives null, though several list methods return an
 * empty array or list.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.QbsXAttrlistDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.comservice.UserAuthConditionInfo;

/**
 * データ取得(共通処理)DAOクラス
 */

public class DataGetComDAO extends SepDAO implements DataGetComDAOIF {

  /**
   * Lists the tables of the connected schema as code/name pairs (TABLE_NAME, TABLE_COMMENT). The
   * list comes from the dialect-specific catalogue query that DBNativeSqlCom.selectDataTableList
   * builds for the database division and the connect user name. _bolWithView is passed through to
   * that query unchanged. Names in the comma-separated skip string are removed in Java after the
   * query runs. When no table remains the result is null rather than an empty array, so callers
   * must check for null.
   */
  public DataGetComDAOObject[] getDBTableDiv(String _strDataBaseDiv, String _strSkipCode , boolean _bolWithView) throws DataAccessException {

    ResultSet     rsTbl     = null;

    DataGetComDAOObject divObject   = null;
    ArrayList divList    = null;

    ArrayList strSkipCodeArray      = null;
    ArrayList strSkipTableArray   = null;
    DataGetComDAOObject[] divObjectArray = null;

    try {

      // The skip string is split only when DataUtil.isNull reports it as present. Otherwise
      // strSkipTableArray stays null and the filter inside the row loop is bypassed entirely.
      if (!DataUtil.isNull(_strSkipCode)) {
        strSkipCodeArray = DataUtil.separateString(_strSkipCode, ",");
      }

      if (strSkipCodeArray != null) {
        // Each skip code is first passed through DBNativeSqlCom.convertIdString for the same
        // database division. The loop then compares with List.contains, an exact String.equals
        // match against TABLE_NAME as the catalogue returns it. Example: a skip string of "A,B"
        // gives a two-element list of converted ids, and any row whose TABLE_NAME equals one of
        // them is dropped. Duplicate codes in the skip string do no harm.
        strSkipTableArray = new ArrayList();
        for (int i=0;i<strSkipCodeArray.size();i++) {
          strSkipTableArray.add(DBNativeSqlCom.convertIdString(_strDataBaseDiv,(String)strSkipCodeArray.get(i)));
        }
      }

      //クエリー実行
      rsTbl = executeQuery(DBNativeSqlCom.selectDataTableList(_strDataBaseDiv, getConnectUserName(), _bolWithView));

      divList = new ArrayList();

      while(rsTbl.next()) {
        //除外対象マスタはとばす
        if (strSkipTableArray != null) {
          // A skipped row never creates an object, so the output keeps the catalogue's row order
          // minus the excluded names.
          if (strSkipTableArray.contains(rsTbl.getString("TABLE_NAME"))) {
            continue;
          }
        }

        divObject = new DataGetComDAOObject();
        divObject.divCode = rsTbl.getString("TABLE_NAME");
        divObject.divName = rsTbl.getString("TABLE_COMMENT");

        divList.add(divObject);
      }

      // The list is copied into an array only when it holds at least one element. With zero rows,
      // divObjectArray keeps its initial null.
      if (divList.size() > 0) {
        //取得値
        divObjectArray = new DataGetComDAOObject[divList.size()];
        for (int i=0;i<divList.size();i++) {
          divObjectArray[i] = (DataGetComDAOObject)divList.get(i);
        }
      }

    }
    catch(Exception e) {
      // The log context holds the database division and the raw skip string. The exception is then
      // rethrown as DataAccessException with the original as its cause, so no partial result ever
      // reaches the caller.
      SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.getDBTableDiv",e.getMessage(),"_strDataBaseDiv =" + DataUtil.toSqlString(_strDataBaseDiv)+",_strSkipCode = "+DataUtil.toSqlString(_strSkipCode));
      throw new DataAccessException(e.getMessage(), e);
    }
    return divObjectArray;
  }

  /**
   * Same shape as getDBTableDiv, but it reads the application's own table register SEP_M_TBL
   * instead of the database catalogue. TBL_ID becomes the code and TBL_NAME the name, ordered by
   * TBL_ID. Skip codes are compared raw against TBL_ID with no convertIdString step, so they must
   * be written exactly as stored. The result is null when every row is skipped or the table is
   * empty.
   */
  public DataGetComDAOObject[] getExUdTableDiv(String _strSkipCode) throws DataAccessException {

    ResultSet     rsTbl     = null;

    DataGetComDAOObject divObject   = null;
    ArrayList divList    = null;

    ArrayList strSkipCodeArray      = null;
    DataGetComDAOObject[] divObjectArray = null;

    // The query is fixed text with no parameters; all filtering happens row by row in the loop
    // below, not in SQL.
    StringBuffer SQL      = new StringBuffer();

    try {

      if (!DataUtil.isNull(_strSkipCode)) {
        strSkipCodeArray = DataUtil.separateString(_strSkipCode, ",");
      }

      //クエリー実行
      SQL.append("SELECT ");
      SQL.append("TBL_ID, ");
      SQL.append("TBL_NAME ");
      SQL.append("FROM ");
      SQL.append("SEP_M_TBL ");
      SQL.append("ORDER BY ");
      SQL.append("TBL_ID ");

      rsTbl = executeQuery(SQL.toString());

      divList = new ArrayList();

      while(rsTbl.next()) {
        //除外対象マスタはとばす
        if (strSkipCodeArray != null) {
          if (strSkipCodeArray.contains(rsTbl.getString("TBL_ID"))) {
            continue;
          }
        }

        divObject = new DataGetComDAOObject();
        divObject.divCode = rsTbl.getString("TBL_ID");
        divObject.divName = rsTbl.getString("TBL_NAME");

        divList.add(divObject);
      }

      // An empty result leaves divObjectArray null, matching the other list-of-codes methods in
      // this class.
      if (divList.size() > 0) {
        //取得値
        divObjectArray = new DataGetComDAOObject[divList.size()];
        for (int i=0;i<divList.size();i++) {
          divObjectArray[i] = (DataGetComDAOObject)divList.get(i);
        }
      }

    }
    catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.getExUdTableDiv",e.getMessage(),"_strSkipCode = "+DataUtil.toSqlString(_strSkipCode));
      throw new DataAccessException(e.getMessage(), e);
    }
    return divObjectArray;
  }

  /**
   * Returns the columns of one physical table (COLUMN_NAME, COLUMN_COMMENT) through
   * DBNativeSqlCom.selectDataColumnList. Unlike getDBTableDiv, the excluded column names are
   * handed to that query as a String array, so the filtering happens in SQL and the loop keeps
   * every row it receives. A blank skip string leaves strSkipCodeArray null. The result is null
   * when no column is returned.
   */
  public DataGetComDAOObject[] getDBColumnDiv(String _strDataBaseDiv, String _strSkipCode, String _strTableName) throws DataAccessException {

    ResultSet     rsClm     = null;

    DataGetComDAOObject divObject   = null;
    ArrayList divList    = null;

    ArrayList strSkipClmArray       = null;
    String[] strSkipCodeArray     = null;
    DataGetComDAOObject[] divObjectArray = null;

    try {

      if (!DataUtil.isNull(_strSkipCode)) {
        strSkipClmArray = DataUtil.separateString(_strSkipCode, ",");
        if (strSkipClmArray != null) {
          // ArrayList.toArray with a presized String[] produces the typed array the query builder
          // takes. For example, a skip string of "C1,C2" becomes {"C1","C2"}.
          strSkipCodeArray = (String[])strSkipClmArray.toArray(new String[strSkipClmArray.size()]);
        }
      }

      //クエリー実行
      rsClm = executeQuery(DBNativeSqlCom.selectDataColumnList(_strDataBaseDiv, _strTableName, strSkipCodeArray , getConnectUserName()));

      divList = new ArrayList();

      while(rsClm.next()) {

        divObject = new DataGetComDAOObject();
        divObject.divCode = rsClm.getString("COLUMN_NAME");
        divObject.divName = rsClm.getString("COLUMN_COMMENT");

        divList.add(divObject);
      }

      if (divList.size() > 0) {
        //取得値
        divObjectArray = new DataGetComDAOObject[divList.size()];
        for (int i=0;i<divList.size();i++) {
          divObjectArray[i] = (DataGetComDAOObject)divList.get(i);
        }
      }

    }
    catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.getDBColumnDiv",e.getMessage(),"_strDataBaseDiv =" + DataUtil.toSqlString(_strDataBaseDiv)+",_strSkipCode = "+DataUtil.toSqlString(_strSkipCode));
      throw new DataAccessException(e.getMessage(), e);
    }
    return divObjectArray;
  }

  /**
   * Column list for a table registered in SEP_TBL_DETAIL (CLM_ID as code, CLM_NAME as name),
   * ordered by TBL_DETAIL_SORT_NO. Excluded columns are written into a NOT IN clause. Each one is
   * converted by convertIdString for _strDataBaseDiv and quoted by DataUtil.toSqlString. The
   * result is null when no column remains.
   */
  public DataGetComDAOObject[] getExUdColumnDiv(String _strDataBaseDiv, String _strSkipCode, String _strTableName) throws DataAccessException {

    ResultSet     rsClm     = null;

    DataGetComDAOObject divObject   = null;
    ArrayList divList    = null;

    ArrayList strSkipClmArray       = null;
    String[] strSkipCodeArray     = null;
    DataGetComDAOObject[] divObjectArray = null;

    StringBuffer SQL      = new StringBuffer();

    try {

      if (!DataUtil.isNull(_strSkipCode)) {
        strSkipClmArray = DataUtil.separateString(_strSkipCode, ",");
        if (strSkipClmArray != null) {
          strSkipCodeArray = (String[])strSkipClmArray.toArray(new String[strSkipClmArray.size()]);
        }
      }

      //クエリー実行
      SQL.append("SELECT ");
      SQL.append("CLM_ID, ");
      SQL.append("CLM_NAME ");
      SQL.append("FROM ");
      SQL.append("SEP_TBL_DETAIL ");
      SQL.append("WHERE ");
      // toSqlStringWhere renders the table id as the comparison literal. The trailing space keeps
      // the next appended clause apart from it.
      SQL.append("TBL_ID = "+ DataUtil.toSqlStringWhere(_strTableName) +" ");

      //除外対象マスタはとばす
      if (strSkipCodeArray != null&&strSkipCodeArray[0] != null && strSkipCodeArray[0].length()>0) {
        StringBuffer strSkip = new StringBuffer();
        for (int i=0;i<strSkipCodeArray.length;i++) {
          // The separator is written only before the second and later items, so a single code
          // gives "(x)" with no stray comma.
          if (strSkip.length() > 0) {
            strSkip.append(", ");
          }
          strSkip.append(DataUtil.toSqlString(DBNativeSqlCom.convertIdString(_strDataBaseDiv,strSkipCodeArray[i])));
        }
        SQL.append("AND CLM_ID NOT IN (" + strSkip.toString() + ") ");
      }

      SQL.append("ORDER BY ");
      SQL.append("TBL_DETAIL_SORT_NO ");

      rsClm = executeQuery(SQL.toString());

      divList = new ArrayList();

      while(rsClm.next()) {

        divObject = new DataGetComDAOObject();
        divObject.divCode = rsClm.getString("CLM_ID");
        divObject.divName = rsClm.getString("CLM_NAME");

        divList.add(divObject);
      }

      if (divList.size() > 0) {
        //取得値
        divObjectArray = new DataGetComDAOObject[divList.size()];
        for (int i=0;i<divList.size();i++) {
          divObjectArray[i] = (DataGetComDAOObject)divList.get(i);
        }
      }

    }
    catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.getExUdColumnDiv",e.getMessage(),"_strTableName =" + DataUtil.toSqlString(_strTableName)+",_strSkipCode = "+DataUtil.toSqlString(_strSkipCode));
      throw new DataAccessException(e.getMessage(), e);
    }
    return divObjectArray;
  }

  /**
   * Resolves a table id to the name the database catalogue reports, using the dialect-specific
   * selectTableCount query for the connect user. Only TABLE_NAME of the first row is read. A null
   * result means the catalogue returned no row for that id in the connected schema.
   */
  public String getUserTblDBTableName(String _strDataBaseDiv,String _strTblId) throws DataAccessException {

    String strFunName = this.getClass().getName() + ".getUserTblDBTableName";

    ResultSet     rsResult     = null;
    StringBuffer SQL      = new StringBuffer();
    String strTableName = null;

    try {

      // The whole statement comes from DBNativeSqlCom; the StringBuffer only holds it and nothing
      // is appended around it.
      SQL.append(DBNativeSqlCom.selectTableCount(_strDataBaseDiv,_strTblId,getConnectUserName()));

      //クエリー実行
      rsResult = executeQuery(SQL.toString());
      if(rsResult.next()) {
        strTableName = rsResult.getString("TABLE_NAME");
      }
    }
    catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"_strTblId ="+ DataUtil.toSqlString(_strTblId));
      throw new DataAccessException(e.getMessage(), e);
    }
    return strTableName;
  }
  
  /**
   * Looks up the registered name TBL_NAME for a TBL_ID in SEP_M_TBL. The result is null when the
   * id is not registered; if several rows match, the first one read wins.
   */
  public String getDBTableName(String _strTblId) throws DataAccessException {

    ResultSet     rsResult     = null;
    StringBuffer SQL      = new StringBuffer();
    String strTableName = null;

    try {
      SQL.append("SELECT TBL_NAME ");
      SQL.append("FROM SEP_M_TBL ");
      SQL.append("WHERE ");
      SQL.append("TBL_ID = " + DataUtil.toSqlString(_strTblId));
      
      // クエリー実行
      rsResult = executeQuery(SQL.toString());
      
      if(rsResult.next()) {
        strTableName = rsResult.getString("TBL_NAME");
      }
    }
    catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.getDBTableName",e.getMessage(),"_strTblId ="+ DataUtil.toSqlString(_strTblId));
      throw new DataAccessException(e.getMessage(), e);
    }
    return strTableName;
  }

  /**
   * Returns CLM_NAME from SEP_TBL_DETAIL for one pair of table id and column id, or null when that
   * pair is not registered.
   */
  public String getDBColumnName(String _strTblId, String _strClmId) throws DataAccessException {

    ResultSet     rsResult     = null;
    StringBuffer SQL      = new StringBuffer();
    String strColumnName = null;

    try {
      SQL.append("SELECT CLM_NAME ");
      SQL.append("FROM SEP_TBL_DETAIL ");
      SQL.append("WHERE ");
      SQL.append("TBL_ID = " + DataUtil.toSqlString(_strTblId));
      SQL.append("AND ");
      SQL.append("CLM_ID = " + DataUtil.toSqlString(_strClmId));
      
      // クエリー実行
      rsResult = executeQuery(SQL.toString());
      
      if(rsResult.next()) {
        strColumnName = rsResult.getString("CLM_NAME");
      }
    }
    catch(Exception e) {
      SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.getDBColumnName",e.getMessage(),"_strTblId =" + DataUtil.toSqlString(_strTblId)+",_strClmId = "+DataUtil.toSqlString(_strClmId));
      throw new DataAccessException(e.getMessage(), e);
    }
    return strColumnName;
  }

  /**
   * Reads a column's declared size without fetching any data. "WHERE 1 = 0" makes the query return
   * no rows while still exposing result set metadata. The table and column names are concatenated
   * into the SQL as given, without quoting, so they must be plain identifiers that exist.
   * _strDataBaseDiv is used only in the log message.
   */
  public long getDBColumnLength(String _strDataBaseDiv, String _strTableName, String _strColumnName) throws DataAccessException {

    ResultSet     rsColmun     = null;
    StringBuffer SQL      = new StringBuffer();
    long lngColumnLength = 0;

    try {
        SQL.append("SELECT " + _strColumnName + " ");
        SQL.append("FROM " + _strTableName + " ");
        SQL.append("WHERE ");
        SQL.append("1 = 0 ");
        
        // クエリー実行
        rsColmun = (executeQuery(SQL.toString()));
        // カラムの文字数取得
        lngColumnLength = rsColmun.getMetaData().getPrecision(1);
    }
    catch (Exception e){
      SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.getDBColumnLength",e.getMessage(),"_strDataBaseDiv =" + DataUtil.toSqlString(_strDataBaseDiv)+",_strTableName = " + DataUtil.toSqlString(_strTableName)+",_strColumnName = " + DataUtil.toSqlString(_strColumnName));
      throw new DataAccessException(e.getMessage(), e);
    }
    return lngColumnLength;
  }
    
    /**
     * Returns the registered number of decimal digits for one column in SEP_TBL_DETAIL. A missing
     * row and a SQL NULL in DCML_DIGIT_COUNT both give 0. That is because the local variable
     * starts at 0 and ResultSet.getInt maps NULL to 0.
     */
    public int getTableDcmlDigitCount(String _strTblId , String _strClmId) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".getTabeleDcmlDigitCount";

      ResultSet     rsDcmlDigit     = null;
      StringBuffer SQL      = new StringBuffer();
      int intDcmlDigit = 0;

      try {
        SQL.append("SELECT ");
        SQL.append("DCML_DIGIT_COUNT ");
        SQL.append("FROM ");
        SQL.append("SEP_TBL_DETAIL ");
        SQL.append("WHERE ");
        SQL.append("TBL_ID = " + DataUtil.toSqlStringWhere(_strTblId) + " ");
        SQL.append("AND CLM_ID = " + DataUtil.toSqlStringWhere(_strClmId) + " ");

        //クエリー実行
        rsDcmlDigit = executeQuery(SQL.toString());

        //取得値
        if(rsDcmlDigit.next()) {
          intDcmlDigit = rsDcmlDigit.getInt("DCML_DIGIT_COUNT");
        }
      }
      catch(Exception e) {
          SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      return intDcmlDigit;
    }

    /**
     * Loads one input form setup row by form code and detail number. The detail number arrives as
     * a String and is turned into a number by NumberUtil.toNumberTypeZero before toSqlStringWhere
     * renders it. Text columns pass through DataUtil.toString. The BigDecimal detail number is
     * stored exactly as getBigDecimal returns it, so it is null only when the column is NULL. The
     * method returns null when no row matches.
     */
    public SepInputFormSetupDAOObject selectInputSetup(String _strINPUT_FORM_CD,String _strINPUT_FORM_SETUP_DETAIL_NO) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectPetitionSetup";

      ResultSet     rs       = null;
      StringBuffer SQL      = new StringBuffer();

      SepInputFormSetupDAOObject    sepInputFormSetupDAOObject = null;

      try {
        SQL.append("SELECT ");
        SQL.append("INPUT_FORM_CD, ");
        SQL.append("INPUT_FORM_SETUP_DETAIL_NO, ");
        SQL.append("INPUT_FORM_SHEET_NAME, ");
        SQL.append("INPUT_FORM_CELL_POSITION, ");
        SQL.append("INPUT_TBL_NAME, ");
        SQL.append("INPUT_CLM_NAME, ");
        SQL.append("INPUT_FORM_DATA_TYPE_DIV, ");
        SQL.append("SEARCH_ARTICLE_FLG, ");
        SQL.append("LIST_INDICATE_FLG, ");
        SQL.append("INDICATE_ARTICLE_NAME, ");
        SQL.append("LAST_UPDATE_USER_CD, ");
        SQL.append("LAST_UPDATE_YMDHMS ");
        SQL.append("FROM ");
        SQL.append("SEP_INPUT_FORM_SETUP ");
        SQL.append("WHERE ");
        SQL.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(_strINPUT_FORM_CD) + " ");
        SQL.append("AND INPUT_FORM_SETUP_DETAIL_NO = " + DataUtil.toSqlStringWhere(NumberUtil.toNumberTypeZero(_strINPUT_FORM_SETUP_DETAIL_NO)) + " ");

        rs = executeQuery(SQL.toString());
        if(rs.next()) {
          sepInputFormSetupDAOObject = new SepInputFormSetupDAOObject();
          sepInputFormSetupDAOObject.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
          sepInputFormSetupDAOObject.bdecINPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("INPUT_FORM_SETUP_DETAIL_NO");
          sepInputFormSetupDAOObject.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
          sepInputFormSetupDAOObject.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));
          sepInputFormSetupDAOObject.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));
          sepInputFormSetupDAOObject.strINPUT_CLM_NAME = DataUtil.toString(rs.getString("INPUT_CLM_NAME"));
          sepInputFormSetupDAOObject.strINPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("INPUT_FORM_DATA_TYPE_DIV"));
          sepInputFormSetupDAOObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
          sepInputFormSetupDAOObject.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
          sepInputFormSetupDAOObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
          sepInputFormSetupDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
          sepInputFormSetupDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      return sepInputFormSetupDAOObject;
    }


    /**
     * Output-form counterpart of selectInputSetup: it reads one SEP_OUTPUT_FORM_SETUP row by form
     * code and numeric detail number. Three BigDecimal fields are copied raw from JDBC: the detail
     * number, the setup sort number and the output sort number. OUTPUT_SORT_NO therefore stays
     * null when the column is NULL. The method returns null when no row matches.
     */
    public SepOutputFormSetupDAOObject selectOutputSetup(String _strOUTPUT_FORM_CD,String _strOUTPUT_FORM_SETUP_DETAIL_NO) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectOutputSetup";

      ResultSet     rs       = null;
      StringBuffer SQL      = new StringBuffer();

      SepOutputFormSetupDAOObject    sepOutputFormSetupDAOObject = null;

      try {
        SQL.append("SELECT ");
        SQL.append("OUTPUT_FORM_CD, ");
        SQL.append("OUTPUT_FORM_SETUP_DETAIL_NO, ");
        SQL.append("HEAD_DETAIL_DIV, ");
        SQL.append("OUTPUT_FORM_SETUP_SORT_NO, ");
        SQL.append("OUTPUT_FORM_SHEET_NAME, ");
        SQL.append("OUTPUT_FORM_CELL_POSITION, ");
        SQL.append("OUTPUT_TBL_NAME, ");
        SQL.append("OUTPUT_CLM_NAME, ");
        SQL.append("OUTPUT_FORM_DATA_TYPE_DIV, ");
        SQL.append("SEARCH_ARTICLE_FLG, ");
        SQL.append("LIST_INDICATE_FLG, ");
        SQL.append("INDICATE_ARTICLE_NAME, ");
        SQL.append("DATE_GROUP_DIV, ");
        SQL.append("OUTPUT_SORT_NO, ");
        SQL.append("TOTAL_OUTPUT_DIV, ");
        SQL.append("LAST_UPDATE_USER_CD, ");
        SQL.append("LAST_UPDATE_YMDHMS ");
        SQL.append("FROM ");
        SQL.append("SEP_OUTPUT_FORM_SETUP ");
        SQL.append("WHERE ");
        SQL.append("OUTPUT_FORM_CD = " + DataUtil.toSqlStringWhere(_strOUTPUT_FORM_CD) + " ");
        SQL.append("AND OUTPUT_FORM_SETUP_DETAIL_NO = " + DataUtil.toSqlStringWhere(NumberUtil.toNumberTypeZero(_strOUTPUT_FORM_SETUP_DETAIL_NO)) + " ");

        rs = executeQuery(SQL.toString());
        if(rs.next()) {
          sepOutputFormSetupDAOObject = new SepOutputFormSetupDAOObject();
          sepOutputFormSetupDAOObject.strOUTPUT_FORM_CD = DataUtil.toString(rs.getString("OUTPUT_FORM_CD"));
          sepOutputFormSetupDAOObject.bdecOUTPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("OUTPUT_FORM_SETUP_DETAIL_NO");
          sepOutputFormSetupDAOObject.strHEAD_DETAIL_DIV = DataUtil.toString(rs.getString("HEAD_DETAIL_DIV"));
          sepOutputFormSetupDAOObject.bdecOUTPUT_FORM_SETUP_SORT_NO = rs.getBigDecimal("OUTPUT_FORM_SETUP_SORT_NO");
          sepOutputFormSetupDAOObject.strOUTPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("OUTPUT_FORM_SHEET_NAME"));
          sepOutputFormSetupDAOObject.strOUTPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("OUTPUT_FORM_CELL_POSITION"));
          sepOutputFormSetupDAOObject.strOUTPUT_TBL_NAME = DataUtil.toString(rs.getString("OUTPUT_TBL_NAME"));
          sepOutputFormSetupDAOObject.strOUTPUT_CLM_NAME = DataUtil.toString(rs.getString("OUTPUT_CLM_NAME"));
          sepOutputFormSetupDAOObject.strOUTPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("OUTPUT_FORM_DATA_TYPE_DIV"));
          sepOutputFormSetupDAOObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
          sepOutputFormSetupDAOObject.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
          sepOutputFormSetupDAOObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
          sepOutputFormSetupDAOObject.strDATE_GROUP_DIV = DataUtil.toString(rs.getString("DATE_GROUP_DIV"));
          sepOutputFormSetupDAOObject.bdecOUTPUT_SORT_NO = rs.getBigDecimal("OUTPUT_SORT_NO");
          sepOutputFormSetupDAOObject.strTOTAL_OUTPUT_DIV = DataUtil.toString(rs.getString("TOTAL_OUTPUT_DIV"));
          sepOutputFormSetupDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
          sepOutputFormSetupDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      return sepOutputFormSetupDAOObject;
    }


    /**
     * Selects one SEP_DATA_EXTRACT_SETUP row by setup code and numeric detail number. The detail
     * number and EXPORT_SORT_NO come back as raw BigDecimals; every text column passes through
     * DataUtil.toString. The result is null when nothing matches.
     */
    public SepDataExportSetupDAOObject selectDataExportSetup(String _strDATA_EXPORT_SETUP_CD,String _strDATA_EXPORT_SETUP_DETAIL_NO)
throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectDataExportSetup";

      ResultSet     rs       = null;
      StringBuffer SQL      = new StringBuffer();
      SepDataExportSetupDAOObject    sepDataExportSetupDAOObject = null;

      try {
        SQL.append("SELECT ");
        SQL.append("DATA_EXPORT_SETUP_CD, ");
        SQL.append("DATA_EXPORT_SETUP_DETAIL_NO, ");
        SQL.append("DATA_EXPORT_TBL_NAME, ");
        SQL.append("DATA_EXPORT_CLM_NAME, ");
        SQL.append("DATA_EXPORT_DATA_TYPE_DIV, ");
        SQL.append("SEARCH_ARTICLE_FLG, ");
        SQL.append("INDICATE_ARTICLE_NAME, ");
        SQL.append("EXPORT_SORT_NO, ");
        SQL.append("LAST_UPDATE_USER_CD, ");
        SQL.append("LAST_UPDATE_YMDHMS ");
        SQL.append("FROM ");
        SQL.append("SEP_DATA_EXPORT_SETUP ");
        SQL.append("WHERE ");
        SQL.append("DATA_EXPORT_SETUP_CD = " + DataUtil.toSqlStringWhere(_strDATA_EXPORT_SETUP_CD) + " ");
        SQL.append("AND DATA_EXPORT_SETUP_DETAIL_NO = " + DataUtil.toSqlStringWhere(NumberUtil.toNumberTypeZero(_strDATA_EXPORT_SETUP_DETAIL_NO)) + " ");

        rs = executeQuery(SQL.toString());
        if(rs.next()) {
          sepDataExportSetupDAOObject = new SepDataExportSetupDAOObject();
          sepDataExportSetupDAOObject.strDATA_EXPORT_SETUP_CD = DataUtil.toString(rs.getString("DATA_EXPORT_SETUP_CD"));
          sepDataExportSetupDAOObject.bdecDATA_EXPORT_SETUP_DETAIL_NO = rs.getBigDecimal("DATA_EXPORT_SETUP_DETAIL_NO");
          sepDataExportSetupDAOObject.strDATA_EXPORT_TBL_NAME = DataUtil.toString(rs.getString("DATA_EXPORT_TBL_NAME"));
          sepDataExportSetupDAOObject.strDATA_EXPORT_CLM_NAME = DataUtil.toString(rs.getString("DATA_EXPORT_CLM_NAME"));
          sepDataExportSetupDAOObject.strDATA_EXPORT_DATA_TYPE_DIV = DataUtil.toString(rs.getString("DATA_EXPORT_DATA_TYPE_DIV"));
          sepDataExportSetupDAOObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
          sepDataExportSetupDAOObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
          sepDataExportSetupDAOObject.bdecEXPORT_SORT_NO = rs.getBigDecimal("EXPORT_SORT_NO");
          sepDataExportSetupDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
          sepDataExportSetupDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      return sepDataExportSetupDAOObject;
    }

//入力(閲覧権限)
    public SepInputFormAuthDAOObject selectInputFormAuthDiv (String _strINPUT_FORM_CD, String _strINPUT_FORM_AUTH_DIV, UserAuthConditionInfo _objUserConditionInfo, boolean _bolPublicOnly, ArrayList _strUserBelongOrgnCdArray) throws DataAccessException {

      // Reads the input form auth flags for one form. An auth list subquery from DBNativeSqlCom is
      // wrapped in a derived table and filtered on INPUT_FORM_CD. The overload depends on
      // _strINPUT_FORM_AUTH_DIV. When it is null, the list is built from the user condition, the
      // public-only switch and the user's organization codes. Otherwise it is built from the
      // condition, that auth division and the switch. Only the first matching row is mapped, and
      // null is returned when none exists.
      String strFunName     =this.getClass().getName() + ".selectInputFormAuthDiv";
      ResultSet rs          = null;
      StringBuffer SQL      = new StringBuffer();
      SepInputFormAuthDAOObject sepInputFormAuthDAOObject = null;

      try {
        SQL.append("SELECT ");
        SQL.append("INPUT_FORM_CD, ");
        SQL.append("ORGN_ENABLE_FLG, ");
        SQL.append("INPUT_FORM_AUTH_DIV, ");
        SQL.append("DATA_INDICATE_ENABLE_FLG, ");
        SQL.append("DATA_UPDATE_ENABLE_FLG, ");
        SQL.append("DATA_DELETE_ENABLE_FLG, ");
        SQL.append("EXCEL_FILE_SAVE_ENABLE_FLG, ");
        SQL.append("EXCEL_FILE_PRINT_ENABLE_FLG ");
        SQL.append("FROM ");
        SQL.append("( ");
        if(_strINPUT_FORM_AUTH_DIV == null){
          // 認証区分が組織認証にあるかないか確認しデータリストを取得
          SQL.append(DBNativeSqlCom.createInputFormAuthList(_objUserConditionInfo,_bolPublicOnly,_strUserBelongOrgnCdArray));
        }else{
        	SQL.append(DBNativeSqlCom.createInputFormAuthList(_objUserConditionInfo,_strINPUT_FORM_AUTH_DIV,_bolPublicOnly));
        }
        
        // The alias SEP_INPUT_FORM_AUTH names the derived table. The outer select list and WHERE
        // clause refer to the subquery's columns through it by their plain names.
        SQL.append(") SEP_INPUT_FORM_AUTH ");
        SQL.append("WHERE ");
        SQL.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strINPUT_FORM_CD) + " ");
        
        //クエリー実行
        rs = executeQuery(SQL.toString());
        //モデル設定
        if(rs.next()) {
          sepInputFormAuthDAOObject = new SepInputFormAuthDAOObject();
          sepInputFormAuthDAOObject.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
          sepInputFormAuthDAOObject.strINPUT_FORM_AUTH_DIV = DataUtil.toString(rs.getString("INPUT_FORM_AUTH_DIV"));
          sepInputFormAuthDAOObject.strDATA_INDICATE_ENABLE_FLG = DataUtil.toString(rs.getString("DATA_INDICATE_ENABLE_FLG"));
          sepInputFormAuthDAOObject.strDATA_UPDATE_ENABLE_FLG = DataUtil.toString(rs.getString("DATA_UPDATE_ENABLE_FLG"));
          sepInputFormAuthDAOObject.strDATA_DELETE_ENABLE_FLG = DataUtil.toString(rs.getString("DATA_DELETE_ENABLE_FLG"));
          sepInputFormAuthDAOObject.strEXCEL_FILE_SAVE_ENABLE_FLG = DataUtil.toString(rs.getString("EXCEL_FILE_SAVE_ENABLE_FLG"));
          sepInputFormAuthDAOObject.strEXCEL_FILE_PRINT_ENABLE_FLG = DataUtil.toString(rs.getString("EXCEL_FILE_PRINT_ENABLE_FLG"));
        }     
      }
      catch(Exception e){
         SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
         throw new DataAccessException(e.getMessage(),e);
      }
      return sepInputFormAuthDAOObject;
    }
   

    /**
     * Returns the highest auth division code granted to the user for one input form, optionally
     * limited to rows where one permission flag is '1'. The select list is followed directly by
     * the fragment from createInputFormAuthCondition. That fragment must supply the FROM and a
     * WHERE clause, since the next appended text starts with AND. MAX compares the codes as text,
     * so rows "01" and "04" give "04". GROUP BY on the form code leaves at most one row; null
     * means no matching row.
     */
    public String selectInputFormMaxAuthDiv(String _strINPUT_FORM_CD,  String _strINPUT_FORM_AUTH_DIV, UserAuthConditionInfo _objUserConditionInfo, boolean _bolPublicOnly) throws DataAccessException {

       String        strFunName   =this.getClass().getName() + ".selectInputFormMaxAuthDiv";
       ResultSet     rs           = null;
       StringBuffer  SQL          = new StringBuffer();
       String        strInputFormAuthDiv     = null;
       try {
         SQL.append("SELECT ");
         SQL.append("MAX(SEP_INPUT_FORM_AUTH.INPUT_FORM_AUTH_DIV) AS INPUT_FORM_AUTH_DIV ");
         SQL.append(DBNativeSqlCom.createInputFormAuthCondition(_objUserConditionInfo, _bolPublicOnly));
         SQL.append("AND ");  
         SQL.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = " + DataUtil.toSqlString(_strINPUT_FORM_CD) + " ");
         //閲覧権限があると判断できるmaxAuthDiv取得
         if (_strINPUT_FORM_AUTH_DIV.equals("01")){
           SQL.append("AND SEP_INPUT_FORM_AUTH.DATA_INDICATE_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
         }
         //更新権限があると判断できるmaxAuthDiv取得
         if (_strINPUT_FORM_AUTH_DIV.equals("02")){
           SQL.append("AND SEP_INPUT_FORM_AUTH.DATA_UPDATE_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
         }
         //削除権限があると判断できるmaxAuthDiv取得
         if (_strINPUT_FORM_AUTH_DIV.equals("03")){
           SQL.append("AND SEP_INPUT_FORM_AUTH.DATA_DELETE_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
         //Excelファイル保存権限があると判断できるmaxAuthDiv取得
         }else if (_strINPUT_FORM_AUTH_DIV.equals("05")){
           SQL.append("AND SEP_INPUT_FORM_AUTH.EXCEL_FILE_SAVE_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
         //Excelファイル印刷権限があると判断できるmaxAuthDiv取得
         }else if (_strINPUT_FORM_AUTH_DIV.equals("06")){
           SQL.append("AND SEP_INPUT_FORM_AUTH.EXCEL_FILE_PRINT_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
         }
         SQL.append("GROUP BY ");
         SQL.append("SEP_M_INPUT_FORM.INPUT_FORM_CD ");
         rs = (this.executeQuery(SQL.toString()));
         if(rs.next()) {
           strInputFormAuthDiv = DataUtil.toString(rs.getString("INPUT_FORM_AUTH_DIV"));
         }     
       }
       catch(Exception e){
          SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
          throw new DataAccessException(e.getMessage(),e);
       }
         return strInputFormAuthDiv;
     }

  //出力
    public SepOutputFormAuthDAOObject selectOutputFormAuthDiv (String _strOUTPUT_FORM_CD, String _strOUTPUT_FORM_AUTH_DIV, UserAuthConditionInfo _objUserConditionInfo, ArrayList _strUserBelongOrgnCdArray) throws DataAccessException {

      // Output-form counterpart of selectInputFormAuthDiv. The list from createOutputFormAuthList,
      // built from the user condition and the organization codes, is wrapped as
      // SEP_OUTPUT_FORM_AUTH and filtered by form code. The first row's form code, auth division
      // and data output flag are returned. The result is null when the user has no row for the
      // form.
      String strFunName     =this.getClass().getName() + ".selectOutputFormAuthDiv";
      ResultSet rs          = null;
      StringBuffer SQL      = new StringBuffer();
      SepOutputFormAuthDAOObject sepOutputFormAuthDAOObject = null;

      try {
        SQL.append("SELECT ");
        SQL.append("OUTPUT_FORM_CD, ");
        SQL.append("OUTPUT_FORM_AUTH_DIV, ");
        SQL.append("DATA_OUTPUT_ENABLE_FLG ");
        SQL.append("FROM ");
        SQL.append("( ");
        // 認証区分が組織認証にあるかないか確認しデータリストを取得
        SQL.append(DBNativeSqlCom.createOutputFormAuthList(_objUserConditionInfo,_strUserBelongOrgnCdArray));
        SQL.append(") SEP_OUTPUT_FORM_AUTH ");
        SQL.append("WHERE ");
        SQL.append("OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOUTPUT_FORM_CD) + " ");
        //クエリー実行
        rs = executeQuery(SQL.toString());
        //モデル設定
          if(rs.next()) {
            sepOutputFormAuthDAOObject = new SepOutputFormAuthDAOObject();
            sepOutputFormAuthDAOObject.strOUTPUT_FORM_CD = DataUtil.toString(rs.getString("OUTPUT_FORM_CD"));
            sepOutputFormAuthDAOObject.strOUTPUT_FORM_AUTH_DIV = DataUtil.toString(rs.getString("OUTPUT_FORM_AUTH_DIV"));
            sepOutputFormAuthDAOObject.strDATA_OUTPUT_ENABLE_FLG = DataUtil.toString(rs.getString("DATA_OUTPUT_ENABLE_FLG"));
          }
      }
      catch(Exception e){
         SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
         throw new DataAccessException(e.getMessage(),e);
      }
      return sepOutputFormAuthDAOObject;
    }
 
    /**
     * Highest output auth division for one output form, built like selectInputFormMaxAuthDiv. The
     * fragment from createOutputFormAuthCondition supplies FROM and WHERE, then the form code and
     * an optional flag filter follow. MAX with GROUP BY leaves one row or none, and the codes
     * compare as text. The division string must be non-null. Values other than "04", "05" and "06"
     * add no flag filter, so the plain maximum over all the user's rows is returned.
     */
    public String selectOutputFormMaxAuthDiv(String _strOUTPUT_FORM_CD, String _strOUTPUT_FORM_AUTH_DIV,UserAuthConditionInfo _objUserConditionInfo) throws DataAccessException {

      String        strFunName   =this.getClass().getName() + ".selectOutputFormMaxAuthDiv";
      ResultSet     rs           = null;
      StringBuffer  SQL          = new StringBuffer();
      String        strOutputFormAuthDiv     = null;
      try {
        SQL.append("SELECT ");
        SQL.append("MAX(SEP_OUTPUT_FORM_AUTH.OUTPUT_FORM_AUTH_DIV) AS OUTPUT_FORM_AUTH_DIV ");
        SQL.append(DBNativeSqlCom.createOutputFormAuthCondition(_objUserConditionInfo));
        SQL.append("AND ");  
        SQL.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = " + DataUtil.toSqlString(_strOUTPUT_FORM_CD) + " ");
        //データ出力権有りの場合
        if (_strOUTPUT_FORM_AUTH_DIV.equals("04")){
          SQL.append("AND SEP_OUTPUT_FORM_AUTH.DATA_OUTPUT_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
        //Excel保存権有りの場合
        }else if (_strOUTPUT_FORM_AUTH_DIV.equals("05")){
          SQL.append("AND SEP_OUTPUT_FORM_AUTH.EXCEL_FILE_SAVE_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
        //Excel印刷権有りの場合
        }else if (_strOUTPUT_FORM_AUTH_DIV.equals("06")){
          SQL.append("AND SEP_OUTPUT_FORM_AUTH.EXCEL_FILE_PRINT_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
        }
        SQL.append("GROUP BY ");
        SQL.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD ");
        rs = (this.executeQuery(SQL.toString()));
          if(rs.next()) {
            strOutputFormAuthDiv = DataUtil.toString(rs.getString("OUTPUT_FORM_AUTH_DIV"));
          }     
      }
      catch(Exception e){
         SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
         throw new DataAccessException(e.getMessage(),e);
      }
        return strOutputFormAuthDiv;
    }

    /**
     * Loads one live entry basic data row (DELETE_FLG '0') by pattern number and history number.
     * The long history number is wrapped in a BigDecimal before going through
     * DataUtil.toSqlString. A deleted row is treated exactly like a missing one and yields null.
     */
    public SepEntryBasicDataDAOObject selectExEntryBasicData(String _strPTTN_NO , long _lngHISTORY_NO) throws DataAccessException {
      
      String strFunName = this.getClass().getName() + ".selectExEntryBasicData";
      
      ResultSet     rs       = null;
      StringBuffer SQL      = new StringBuffer();
      SepEntryBasicDataDAOObject    sepEntryBasicDataDAOObject = null;
      
      try {
        SQL.append("SELECT ");
        SQL.append("PTTN_NO, ");
        SQL.append("HISTORY_NO, ");
        SQL.append("PROCESS_DEF_CD, ");
        SQL.append("PROCESS_CD, ");
        SQL.append("PROCESS_COUNT, ");
        SQL.append("INPUT_FORM_CD, ");
        SQL.append("INPUT_FORM_VERSION_CD, ");
        SQL.append("INPUT_FORM_FILE_NAME, ");
        SQL.append("DATA_ENTRY_DIV, ");
        SQL.append("WF_STATUS, ");
        SQL.append("WF_USE_DIV, ");
        SQL.append("INPUT_FORM_ENTRY_USER_CD, ");
        SQL.append("COMPANY_CD, ");
        SQL.append("ORGN_CD, ");
        SQL.append("APPROVAL_STATUS, ");
        SQL.append("APPROVAL_USER_CD, ");
        SQL.append("PTTN_SITUATION_FLG, ");
        SQL.append("ENTRY_USER_CD, ");
        SQL.append("ENTRY_DATE, ");
        SQL.append("LAST_UPDATE_USER_CD, ");
        SQL.append("LAST_UPDATE_YMDHMS, ");
        SQL.append("DELETE_FLG ");
        SQL.append("FROM ");
        SQL.append("SEP_ENTRY_BASIC_DATA ");
        SQL.append("WHERE ");
        SQL.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(_strPTTN_NO) + " ");
        SQL.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(_lngHISTORY_NO)) + " ");
        SQL.append("AND ");
        SQL.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
        
        //クエリー実行
        rs = executeQuery(SQL.toString());
        //モデル設定
        if(rs.next()) {
          sepEntryBasicDataDAOObject = new SepEntryBasicDataDAOObject();
          sepEntryBasicDataDAOObject.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
          // HISTORY_NO and PROCESS_COUNT both pass through NumberUtil.toNumberTypeZero. HISTORY_NO
          // is read as a BigDecimal first, while PROCESS_COUNT is read as a String and converted
          // from that.
          sepEntryBasicDataDAOObject.bdecHISTORY_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("HISTORY_NO"));
          sepEntryBasicDataDAOObject.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
          sepEntryBasicDataDAOObject.strPROCESS_CD = DataUtil.toString(rs.getString("PROCESS_CD"));
          sepEntryBasicDataDAOObject.bdecPROCESS_COUNT = NumberUtil.toNumberTypeZero(rs.getString("PROCESS_COUNT"));
          sepEntryBasicDataDAOObject.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
          sepEntryBasicDataDAOObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
          sepEntryBasicDataDAOObject.strINPUT_FORM_FILE_NAME = DataUtil.toString(rs.getString("INPUT_FORM_FILE_NAME"));
          sepEntryBasicDataDAOObject.strDATA_ENTRY_DIV = DataUtil.toString(rs.getString("DATA_ENTRY_DIV"));
          sepEntryBasicDataDAOObject.strWF_STATUS = DataUtil.toString(rs.getString("WF_STATUS"));
          sepEntryBasicDataDAOObject.strWF_USE_DIV = DataUtil.toString(rs.getString("WF_USE_DIV"));
          sepEntryBasicDataDAOObject.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(rs.getString("INPUT_FORM_ENTRY_USER_CD"));
          sepEntryBasicDataDAOObject.strCOMPANY_CD = DataUtil.toString(rs.getString("COMPANY_CD"));
          sepEntryBasicDataDAOObject.strORGN_CD = DataUtil.toString(rs.getString("ORGN_CD"));
          sepEntryBasicDataDAOObject.strAPPROVAL_STATUS = DataUtil.toString(rs.getString("APPROVAL_STATUS"));
          sepEntryBasicDataDAOObject.strAPPROVAL_USER_CD = DataUtil.toString(rs.getString("APPROVAL_USER_CD"));
          sepEntryBasicDataDAOObject.strPTTN_SITUATION_FLG = DataUtil.toString(rs.getString("PTTN_SITUATION_FLG"));
          sepEntryBasicDataDAOObject.strENTRY_USER_CD = DataUtil.toString(rs.getString("ENTRY_USER_CD"));
          sepEntryBasicDataDAOObject.strENTRY_DATE = DataUtil.toString(rs.getString("ENTRY_DATE"));
          sepEntryBasicDataDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
          sepEntryBasicDataDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
          sepEntryBasicDataDAOObject.strDELETE_FLG = DataUtil.toString(rs.getString("DELETE_FLG"));
        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      return sepEntryBasicDataDAOObject;
    }
    
    /** 
     * 入力基礎データから、パターン番号・プロセスコード別の最大履歴番号を取得します。
     */
    public BigDecimal selectExEntryBasicDataMaxHistryNo(String _strPttnNo, String _strProcessCd) throws DataAccessException {
      
      // Finds the largest history number for a pattern and process code among live rows. It sorts
      // HISTORY_NO descending and keeps only the first row rather than using MAX; the remaining
      // rows are never read. The result is null when the pattern has no live row for that process
      // code. Failures are logged under the selectExEntryBasicData name.
      String strFunName = this.getClass().getName() + ".selectExEntryBasicData";
      
      ResultSet     rs       = null;
      StringBuffer SQL      = new StringBuffer();
      BigDecimal bdecMaxHistoryNo      = null;
      
      try {
        SQL.append("SELECT ");
        SQL.append("PTTN_NO, ");
        SQL.append("HISTORY_NO ");
        SQL.append("FROM ");
        SQL.append("SEP_ENTRY_BASIC_DATA ");
        SQL.append("WHERE ");
        SQL.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
        SQL.append("AND ");
        SQL.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD = " + DataUtil.toSqlString(_strProcessCd) + " ");
        SQL.append("AND ");
        SQL.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
        // The descending order is what makes the first row the maximum. Rows with history 0, 1 and
        // 2 come back as 2, 1, 0, so the method returns 2.
        SQL.append("ORDER BY HISTORY_NO DESC");
        
        //クエリー実行
        rs = executeQuery(SQL.toString());
        //モデル設定
        if(rs.next()) {
          bdecMaxHistoryNo = NumberUtil.toNumberTypeZero(rs.getBigDecimal("HISTORY_NO"));
        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      return bdecMaxHistoryNo;
    }
    
    /**
     * 履歴番号0のパターンのうち、指定プロセス定義の入力基礎データ件数を取得します。
     */
    public long selectPttnEntryBasicDataCount(String _strINPUT_FORM_CD, String _strINPUT_FORM_VERSION_CD, String _strPROCESS_DEF_CD) throws DataAccessException {
      // Subquery B lists the patterns of this form version that have a live history-0 row. Outer
      // table A then counts every row of those patterns for the given process definition, at any
      // history number and whatever A's own DELETE_FLG is. Example: pattern P has a live history-0
      // row, plus rows for process definition X at history 0 and 1. Both X rows match, so P adds
      // 2. COUNT with no GROUP BY always returns one row, so an empty match gives 0.
      String strFunName     = this.getClass().getName() + ".selectPttnEntryBasicDataCount";
      ResultSet rs          = null;
      StringBuffer SQL      = new StringBuffer();
      long lngRecordCount = 0;
      try {
        SQL.append("SELECT ");
        SQL.append("COUNT(A.PTTN_NO) AS RECORD_COUNT ");
        SQL.append("FROM ");
        
        SQL.append("SEP_ENTRY_BASIC_DATA A, ");
        
        SQL.append("( ");
        SQL.append("SELECT ");
        SQL.append("PTTN_NO ");
        SQL.append("FROM ");
        SQL.append("SEP_ENTRY_BASIC_DATA ");
        SQL.append("WHERE ");
        SQL.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strINPUT_FORM_CD) + " ");
        SQL.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strINPUT_FORM_VERSION_CD) + " ");
        SQL.append("AND HISTORY_NO = " + DataUtil.toSqlString(0L) + " ");
        SQL.append("AND DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
        SQL.append(") B ");
        
        SQL.append("WHERE ");
        SQL.append("A.INPUT_FORM_CD = " + DataUtil.toSqlString(_strINPUT_FORM_CD) + " ");
        SQL.append("AND A.INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strINPUT_FORM_VERSION_CD) + " ");
        SQL.append("AND A.PROCESS_DEF_CD = " + DataUtil.toSqlString(_strPROCESS_DEF_CD) + " ");
        SQL.append("AND A.PTTN_NO = B.PTTN_NO ");
        
        //クエリー実行
        rs = executeQuery(SQL.toString());
        //モデル設定
        if(rs.next()) {
            lngRecordCount = rs.getLong("RECORD_COUNT");
        }
      }
      catch(Exception e){
         SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
         throw new DataAccessException(e.getMessage(),e);
      }
        return lngRecordCount;
    }

    /**
     * Returns all approval records of one pattern history, ordered by
     * INPUT_FORM_APPROVAL_DETAIL_NO. Each numeric key is passed through
     * NumberUtil.toNumberTypeZero. When the pattern history has no approval rows, the result is
     * null, not an empty array.
     */
    public SepEntryBasicApprovalDAOObject[] selectEntryBasicApprovalData(String _strPTTN_NO , long _lngHISTORY_NO) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectEntryBasicApprovalData";

      ResultSet    rs         = null;
      StringBuffer SQL       = new StringBuffer();
      SepEntryBasicApprovalDAOObject    sepEntryBasicApprovalDAOObject = null;
      SepEntryBasicApprovalDAOObject[]    sepEntryBasicApprovalDAOObjectArray = null;
      ArrayList listApproval = null;

      try {
        SQL.append("SELECT ");
        SQL.append("PTTN_NO, ");
        SQL.append("HISTORY_NO, ");
        SQL.append("INPUT_FORM_APPROVAL_DETAIL_NO, ");
        SQL.append("TARGET_PROCESS_DEF_CD, ");
        SQL.append("TARGET_PROCESS_DEF_VERSION_CD, ");
        SQL.append("TARGET_PROCESS_CD, ");
        SQL.append("TARGET_ACTIVITY_CD, ");
        SQL.append("DISPOSAL_YMD, ");
        SQL.append("COMPANY_CD, ");
        SQL.append("ORGN_CD, ");
        SQL.append("DISPOSAL_USER_CD, ");
        SQL.append("APPROVAL_TYPE_DIV, ");
        SQL.append("APPROVAL_COMMENT, ");
        SQL.append("LAST_UPDATE_USER_CD, ");
        SQL.append("LAST_UPDATE_YMDHMS ");
        SQL.append("FROM ");
        SQL.append("SEP_ENTRY_BASIC_APPROVAL ");
        SQL.append("WHERE ");
        SQL.append("PTTN_NO = " + DataUtil.toSqlString(_strPTTN_NO) + " ");
        SQL.append("AND HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(_lngHISTORY_NO)) + " ");
        SQL.append("ORDER BY INPUT_FORM_APPROVAL_DETAIL_NO ");

        //クエリー実行
        rs = executeQuery(SQL.toString());

        listApproval = new ArrayList();
        //モデル設定
        while(rs.next()) {
          sepEntryBasicApprovalDAOObject = new SepEntryBasicApprovalDAOObject();
          sepEntryBasicApprovalDAOObject.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
          sepEntryBasicApprovalDAOObject.bdecHISTORY_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("HISTORY_NO"));
          sepEntryBasicApprovalDAOObject.bdecINPUT_FORM_APPROVAL_DETAIL_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("INPUT_FORM_APPROVAL_DETAIL_NO"));
          sepEntryBasicApprovalDAOObject.strTARGET_PROCESS_DEF_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_CD"));
          sepEntryBasicApprovalDAOObject.strTARGET_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_VERSION_CD"));
          sepEntryBasicApprovalDAOObject.strTARGET_PROCESS_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_CD"));
          sepEntryBasicApprovalDAOObject.strTARGET_ACTIVITY_CD = DataUtil.toString(rs.getString("TARGET_ACTIVITY_CD"));
          sepEntryBasicApprovalDAOObject.strDISPOSAL_YMD = DataUtil.toString(rs.getString("DISPOSAL_YMD"));
          sepEntryBasicApprovalDAOObject.strCOMPANY_CD = DataUtil.toString(rs.getString("COMPANY_CD"));
          sepEntryBasicApprovalDAOObject.strORGN_CD = DataUtil.toString(rs.getString("ORGN_CD"));
          sepEntryBasicApprovalDAOObject.strDISPOSAL_USER_CD = DataUtil.toString(rs.getString("DISPOSAL_USER_CD"));
          sepEntryBasicApprovalDAOObject.strAPPROVAL_TYPE_DIV = DataUtil.toString(rs.getString("APPROVAL_TYPE_DIV"));
          sepEntryBasicApprovalDAOObject.strAPPROVAL_COMMENT = DataUtil.toString(rs.getString("APPROVAL_COMMENT"));
          sepEntryBasicApprovalDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
          sepEntryBasicApprovalDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));

          listApproval.add(sepEntryBasicApprovalDAOObject);
        }

        if(listApproval.size() > 0) {
          // The runtime type of the toArray result comes from the presized argument, so the cast
          // to SepEntryBasicApprovalDAOObject[] matches it.
          sepEntryBasicApprovalDAOObjectArray = (SepEntryBasicApprovalDAOObject[])listApproval.toArray(new SepEntryBasicApprovalDAOObject[listApproval.size()]);

        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      return sepEntryBasicApprovalDAOObjectArray;
    }

    /**
     * This overload narrows the approval rows to one target process definition, definition version
     * and activity; TARGET_PROCESS_CD is not a filter. Only the first row in detail-number order
     * is mapped. So with several approvals at the same activity, the lowest detail number wins.
     * The result is null when none match.
     */
    public SepEntryBasicApprovalDAOObject selectEntryBasicApprovalData(String _strPTTN_NO , long _lngHISTORY_NO ,String _strTargetProcessDefCd, String _strTargetProcessDefVersionCd, String _strTargetActivityCd ) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectEntryBasicApprovalData";

      ResultSet    rs         = null;
      StringBuffer SQL       = new StringBuffer();
      SepEntryBasicApprovalDAOObject    sepEntryBasicApprovalDAOObject = null;

      try {
        SQL.append("SELECT ");
        SQL.append("PTTN_NO, ");
        SQL.append("HISTORY_NO, ");
        SQL.append("INPUT_FORM_APPROVAL_DETAIL_NO, ");
        SQL.append("TARGET_PROCESS_DEF_CD, ");
        SQL.append("TARGET_PROCESS_DEF_VERSION_CD, ");
        SQL.append("TARGET_PROCESS_CD, ");
        SQL.append("TARGET_ACTIVITY_CD, ");
        SQL.append("DISPOSAL_YMD, ");
        SQL.append("COMPANY_CD, ");
        SQL.append("ORGN_CD, ");
        SQL.append("DISPOSAL_USER_CD, ");
        SQL.append("APPROVAL_TYPE_DIV, ");
        SQL.append("APPROVAL_COMMENT, ");
        SQL.append("LAST_UPDATE_USER_CD, ");
        SQL.append("LAST_UPDATE_YMDHMS ");
        SQL.append("FROM ");
        SQL.append("SEP_ENTRY_BASIC_APPROVAL ");
        SQL.append("WHERE ");
        SQL.append("PTTN_NO = " + DataUtil.toSqlString(_strPTTN_NO) + " ");
        SQL.append("AND HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(_lngHISTORY_NO)) + " ");
        SQL.append("AND TARGET_PROCESS_DEF_CD = " + DataUtil.toSqlString(_strTargetProcessDefCd) + " ");
        SQL.append("AND TARGET_PROCESS_DEF_VERSION_CD = " + DataUtil.toSqlString(_strTargetProcessDefVersionCd) + " ");
        SQL.append("AND TARGET_ACTIVITY_CD = " + DataUtil.toSqlString(_strTargetActivityCd) + " ");
        SQL.append("ORDER BY INPUT_FORM_APPROVAL_DETAIL_NO ");

        //クエリー実行
        rs = executeQuery(SQL.toString());
        //モデル設定
        if(rs.next()) {
          sepEntryBasicApprovalDAOObject = new SepEntryBasicApprovalDAOObject();
          sepEntryBasicApprovalDAOObject.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
          sepEntryBasicApprovalDAOObject.bdecHISTORY_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("HISTORY_NO"));
          sepEntryBasicApprovalDAOObject.bdecINPUT_FORM_APPROVAL_DETAIL_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("INPUT_FORM_APPROVAL_DETAIL_NO"));
          sepEntryBasicApprovalDAOObject.strTARGET_PROCESS_DEF_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_CD"));
          sepEntryBasicApprovalDAOObject.strTARGET_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_VERSION_CD"));
          sepEntryBasicApprovalDAOObject.strTARGET_PROCESS_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_CD"));
          sepEntryBasicApprovalDAOObject.strTARGET_ACTIVITY_CD = DataUtil.toString(rs.getString("TARGET_ACTIVITY_CD"));
          sepEntryBasicApprovalDAOObject.strDISPOSAL_YMD = DataUtil.toString(rs.getString("DISPOSAL_YMD"));
          sepEntryBasicApprovalDAOObject.strCOMPANY_CD = DataUtil.toString(rs.getString("COMPANY_CD"));
          sepEntryBasicApprovalDAOObject.strORGN_CD = DataUtil.toString(rs.getString("ORGN_CD"));
          sepEntryBasicApprovalDAOObject.strDISPOSAL_USER_CD = DataUtil.toString(rs.getString("DISPOSAL_USER_CD"));
          sepEntryBasicApprovalDAOObject.strAPPROVAL_TYPE_DIV = DataUtil.toString(rs.getString("APPROVAL_TYPE_DIV"));
          sepEntryBasicApprovalDAOObject.strAPPROVAL_COMMENT = DataUtil.toString(rs.getString("APPROVAL_COMMENT"));
          sepEntryBasicApprovalDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
          sepEntryBasicApprovalDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      return sepEntryBasicApprovalDAOObject;
    }

    /**
     * Returns the auto-number settings of one pattern history, ordered by
     * INPUT_FORM_AUTO_NO_DETAIL_NO. Unlike the approval list, the array is built unconditionally.
     */
    public SepEntryBasicAutoNoDAOObject[] selectEntryBasicAutoNoData(String _strPTTN_NO , long _lngHISTORY_NO) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectEntryBasicAutoNoData";

      ResultSet    rs         = null;
      StringBuffer SQL       = new StringBuffer();
      SepEntryBasicAutoNoDAOObject    sepEntryBasicAutoNoDAOObject = null;
      SepEntryBasicAutoNoDAOObject[]    sepEntryBasicAutoNoDAOObjectArray = null;
      ArrayList listAutoNo = null;

      try {
        SQL.append("SELECT ");
        SQL.append("PTTN_NO, ");
        SQL.append("HISTORY_NO, ");
        SQL.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
        SQL.append("AUTO_NO_TIMING_DIV, ");
        SQL.append("TARGET_PROCESS_DEF_CD, ");
        SQL.append("TARGET_PROCESS_DEF_VERSION_CD, ");
        SQL.append("TARGET_PROCESS_CD, ");
        SQL.append("TARGET_ACTIVITY_CD, ");
        SQL.append("AUTO_NO_NO, ");
        SQL.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
        SQL.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
        SQL.append("LAST_UPDATE_USER_CD, ");
        SQL.append("LAST_UPDATE_YMDHMS ");
        SQL.append("FROM ");
        SQL.append("SEP_ENTRY_BASIC_AUTO_NO ");
        SQL.append("WHERE ");
        SQL.append("PTTN_NO = " + DataUtil.toSqlString(_strPTTN_NO) + " ");
        SQL.append("AND HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(_lngHISTORY_NO)) + " ");
        SQL.append("ORDER BY INPUT_FORM_AUTO_NO_DETAIL_NO ");

        //クエリー実行
        rs = executeQuery(SQL.toString());

        listAutoNo = new ArrayList();
        //モデル設定
        while(rs.next()) {
          sepEntryBasicAutoNoDAOObject = new SepEntryBasicAutoNoDAOObject();
          sepEntryBasicAutoNoDAOObject.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
          sepEntryBasicAutoNoDAOObject.bdecHISTORY_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("HISTORY_NO"));
          sepEntryBasicAutoNoDAOObject.bdecINPUT_FORM_AUTO_NO_DETAIL_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("INPUT_FORM_AUTO_NO_DETAIL_NO"));
          sepEntryBasicAutoNoDAOObject.strAUTO_NO_TIMING_DIV = DataUtil.toString(rs.getString("AUTO_NO_TIMING_DIV"));
          sepEntryBasicAutoNoDAOObject.strTARGET_PROCESS_DEF_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_CD"));
          sepEntryBasicAutoNoDAOObject.strTARGET_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_VERSION_CD"));
          sepEntryBasicAutoNoDAOObject.strTARGET_PROCESS_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_CD"));
          sepEntryBasicAutoNoDAOObject.strTARGET_ACTIVITY_CD = DataUtil.toString(rs.getString("TARGET_ACTIVITY_CD"));
          sepEntryBasicAutoNoDAOObject.strAUTO_NO_NO = DataUtil.toString(rs.getString("AUTO_NO_NO"));
          sepEntryBasicAutoNoDAOObject.strAUTO_NO_OUTPUT_SHEET_NAME = DataUtil.toString(rs.getString("AUTO_NO_OUTPUT_SHEET_NAME"));
          sepEntryBasicAutoNoDAOObject.strAUTO_NO_OUTPUT_CELL_POSITION = DataUtil.toString(rs.getString("AUTO_NO_OUTPUT_CELL_POSITION"));
          sepEntryBasicAutoNoDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
          sepEntryBasicAutoNoDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));

          listAutoNo.add(sepEntryBasicAutoNoDAOObject);
        }

        // toArray on an empty list returns the zero-length array passed in, so no rows gives an
        // empty array rather than null.
        sepEntryBasicAutoNoDAOObjectArray = (SepEntryBasicAutoNoDAOObject[])listAutoNo.toArray(new SepEntryBasicAutoNoDAOObject[listAutoNo.size()]);
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      return sepEntryBasicAutoNoDAOObjectArray;
    }

    /**
     * Counts how many process definitions are linked to a form version in SEP_INPUT_FORM_PROCESS.
     * COUNT(*) always yields one row, so 0 means no link.
     */
    public long countSepInputFormProcess(String _strINPUT_FORM_CD , String _strINPUT_FORM_VERSION_CD) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".countSepInputFormProcess";

      ResultSet    rs      = null;
      StringBuffer SQL     = new StringBuffer();
      long lngRecordCount  = 0;

      try {
        SQL.append("SELECT ");
        SQL.append("COUNT(*) AS RECORD_COUNT ");
        SQL.append("FROM ");
        SQL.append("SEP_INPUT_FORM_PROCESS ");
        SQL.append("WHERE ");
        SQL.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strINPUT_FORM_CD) + " ");
        SQL.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strINPUT_FORM_VERSION_CD) + " ");
        
        //クエリー実行
        rs = executeQuery(SQL.toString());

        if(rs.next()) {
          lngRecordCount = rs.getLong("RECORD_COUNT");
        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      return lngRecordCount;
    }

    /**
     * Returns the non-deleted codes of one code group as Hashtables keyed "CD" and "CD_NAME", in
     * SORT_NO order. An unknown group gives an empty list, not null. Failures are logged with the
     * group code under the selectCode name.
     */
    public ArrayList selectCdList(String _strCdGroupCd) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectCode";

      ResultSet rs      = null;
      StringBuffer SQL  = new StringBuffer();
      ArrayList cdList  = null;

      try {

        // SQL文作成
        SQL.append("SELECT ");
        SQL.append("CD, ");
        SQL.append("CD_NAME ");
        SQL.append("FROM SEP_M_CD ");
        SQL.append("WHERE ");
        SQL.append("CD_GROUP_CD = " + DataUtil.toSqlString(_strCdGroupCd) + " ");
        SQL.append("AND ");
        SQL.append("DELETE_FLG = " + DataUtil.toSqlString("0"));
        SQL.append("ORDER BY SORT_NO ");

        //クエリー実行
        rs = super.executeQuery(SQL.toString());

        cdList = new ArrayList();
        //モデル設定
        while(rs.next()) {
          // Hashtable.put throws NullPointerException for a null value. Each column therefore goes
          // through DataUtil.toString before it is stored.
          Hashtable cdData = new Hashtable();
          cdData.put("CD", DataUtil.toString(rs.getString("CD")));
          cdData.put("CD_NAME", DataUtil.toString(rs.getString("CD_NAME")));
          cdList.add(cdData);
        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"_strCdGroupCd=" + _strCdGroupCd);
        throw new DataAccessException(e.getMessage(), e);
      }
      finally {
        // The result set is closed in finally on both the success path and the failure path. If
        // close fails, the DataAccessException thrown here replaces any exception already leaving
        // the try block, following Java's finally semantics.
        try {
          if(rs != null) {
            rs.close();
          }
        }
        catch(SQLException e) {
          SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"_strCdGroupCd=" + _strCdGroupCd);
          throw new DataAccessException(e.getMessage(), e);
        }
      }

      return cdList;
    }

    //QuickBinderDbIdの取得
    public ArrayList selectQuickBinderDbIdDiv() throws DataAccessException {

      // Lists every QuickBinder database in qbs_x_db as a Hashtable keyed "dbid" and "dbname",
      // ordered by dbid. An empty table gives an empty list.
      StringBuffer SQL = new StringBuffer();

      try {

        //クエリー作成
        SQL.append("SELECT dbid, ");
        SQL.append("dbname ");
        SQL.append("FROM qbs_x_db ");
        SQL.append("ORDER BY dbid");
        //クエリー実行
        ResultSet rs = super.executeQuery(SQL.toString());

        ArrayList qbList = new ArrayList();
        //モデル設定
        while(rs.next()) {
          Hashtable qbData = new Hashtable();
          qbData.put("dbid", rs.getString("dbid")); //DBID
          qbData.put("dbname", rs.getString("dbname")); //DBID名称
          qbList.add(qbData);
        }

        return qbList;
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.getQuickBinderDbIdDiv",e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
    }

    //QuickBinderTreeIdの取得
    public ArrayList selectQuickBinderTreeIdDiv(String _strDbId, String _strDbType) throws DataAccessException {

      // Returns the tree rows of one QuickBinder database. It joins qbs_x_treerel to qbs_x_tree on
      // treerel.pnode = tree.treeid and filters by dbid. Each row becomes a Hashtable with treeid,
      // pnode, treename and lv as strings.
      StringBuffer SQL = new StringBuffer();

      try {
        //クエリー作成
        SQL.append("SELECT ");
        SQL.append("qbs_x_treerel.treeid, ");
        SQL.append("qbs_x_treerel.pnode, ");
        SQL.append("qbs_x_treerel.treename, ");
        SQL.append("qbs_x_treerel.lv ");
        SQL.append("FROM ");
        SQL.append("qbs_x_treerel, qbs_x_tree ");
        SQL.append("WHERE ");
        SQL.append("qbs_x_treerel.pnode = qbs_x_tree.treeid ");
        SQL.append("AND dbid = " + DataUtil.toSqlString(_strDbId) + " ");
        // The qbs_x_tree level is wrapped by DBNativeSqlCom.getToNumber for the given database
        // type, so it sorts as a number within each treeid. Sorted as text, "10" would come before
        // "2".
        SQL.append("ORDER BY qbs_x_treerel.treeid, " + DBNativeSqlCom.getToNumber(_strDbType, "qbs_x_tree.lv") + " ");
        
        //クエリー実行
        ResultSet rs = super.executeQuery(SQL.toString());

        ArrayList qbList = new ArrayList();
        //モデル設定
        while(rs.next()) {
          Hashtable qbData = new Hashtable();
          qbData.put("treeid", DataUtil.toString(rs.getString("treeid"))); //ルートID
          qbData.put("pnode", DataUtil.toString(rs.getString("pnode"))); //親ノード
          qbData.put("treename", DataUtil.toString(rs.getString("treename"))); //ツリー名
          qbData.put("lv", DataUtil.toString(rs.getString("lv"))); //深さ
          qbList.add(qbData);
        }

        return qbList;
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.getQuickBinderTreeIdDiv",e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
    }

    //QuickBinderTreeId下位階層の取得
    public ArrayList selectQuickBinderTreeIdChild(ArrayList _strUserBelongOrgnCdArray, String _strDbId, String _strPnode, String _strTargetDate) throws DataAccessException {

      // Returns the direct children of one node, matching both dbid and pnode, from qbs_x_tree.
      // The inner join to qbs_x_security on securityid keeps only nodes that have a security row.
      // If a node matches several security rows, the GROUP BY over all four selected columns
      // collapses them into one row per node, ordered by treeid.
      StringBuffer SQL = new StringBuffer(); //SQL文格納用

      try {
        //クエリー作成
        SQL.append("SELECT ");
        SQL.append("qbs_x_tree.treeid, ");
        SQL.append("qbs_x_tree.pnode, ");
        SQL.append("qbs_x_tree.treename, ");
        SQL.append("qbs_x_tree.lv ");
        SQL.append("FROM ");
        SQL.append("qbs_x_tree, ");
        SQL.append("qbs_x_security ");
        SQL.append("WHERE ");
        SQL.append("qbs_x_tree.dbid = " + DataUtil.toSqlString(_strDbId) + " ");
        SQL.append("AND qbs_x_tree.pnode = " + DataUtil.toSqlString(_strPnode) + " ");
        SQL.append("AND qbs_x_tree.securityid = qbs_x_security.securityid ");
        SQL.append("GROUP BY ");
        SQL.append("qbs_x_tree.treeid, ");
        SQL.append("qbs_x_tree.pnode, ");
        SQL.append("qbs_x_tree.treename, ");
        SQL.append("qbs_x_tree.lv ");
        SQL.append("ORDER BY qbs_x_tree.treeid ");

        //クエリー実行
        ResultSet rs = super.executeQuery(SQL.toString());

        ArrayList qbList = new ArrayList();
        //モデル設定
        while(rs.next()) {
          Hashtable qbData = new Hashtable();
          qbData.put("treeid", DataUtil.toString(rs.getString("treeid"))); //ルートID
          qbData.put("pnode", DataUtil.toString(rs.getString("pnode"))); //親ノード
          qbData.put("treename", DataUtil.toString(rs.getString("treename"))); //ツリー名
          qbData.put("lv", DataUtil.toString(rs.getString("lv"))); //階層
          qbList.add(qbData);
        }

        return qbList;
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.selectQuickBinderTreeIdChild",e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
    }

    //QuickBinderDbIdの名称取得
    public DataGetComDAOObject selectQuickBinderDbIdNeme(String _strDbId) throws DataAccessException {
      // Looks up one QuickBinder database by dbid and returns it as a DataGetComDAOObject, with
      // dbid in divCode and dbname in divName. The result is null when the id is unknown.
      StringBuffer SQL          = new StringBuffer();
      DataGetComDAOObject dbidObject = null;

      try {
        //クエリー作成
        SQL.append("SELECT dbid, ");
        SQL.append("dbname ");
        SQL.append("FROM qbs_x_db ");
        SQL.append("WHERE ");
        SQL.append("dbid = " + DataUtil.toSqlString(_strDbId));
        
        //クエリー実行
        ResultSet rs = super.executeQuery(SQL.toString());

        //モデル設定
        if(rs.next()) {
          dbidObject = new DataGetComDAOObject();
          // The columns are selected in lower case but read as "DBID" and "DBNAME". JDBC matches
          // column labels in ResultSet getters without regard to case.
          dbidObject.divCode = rs.getString("DBID");
          dbidObject.divName = rs.getString("DBNAME");
        }

        return dbidObject;
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.selectQuickBinderDbIdNeme",e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
    }

    //QuickBinderTreeIdの名称取得
    public QuickBinderTreeDAOObject selectQuickBinderTreeIdName(String _strTreeId) throws DataAccessException {

      // Reads a single tree node by treeid, returning its id, name and parent node in a
      // QuickBinderTreeDAOObject, or null when the id is unknown. The upper-case labels read below
      // match the lower-case select list because JDBC getters ignore case.
      StringBuffer SQL                   = new StringBuffer();
      QuickBinderTreeDAOObject treeObject = null;

      try {

        //クエリー作成
        SQL.append("SELECT treeid, ");
        SQL.append("treename, ");
        SQL.append("pnode ");
        SQL.append("FROM qbs_x_tree ");
        SQL.append("WHERE ");
        SQL.append("treeid = " + DataUtil.toSqlString(_strTreeId));
        
        //クエリー実行
        ResultSet rs = super.executeQuery(SQL.toString());

        //モデル設定
        if(rs.next()) {
          treeObject = new QuickBinderTreeDAOObject();
          treeObject.strTREEID = rs.getString("TREEID"); //ルートID
          treeObject.strTREENAME = rs.getString("TREENAME"); //ツリー名
          treeObject.strPNODE = rs.getString("PNODE"); //親ノード
        }

        return treeObject;
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.selectQuickBinderTreeIdName",e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
    }

    /**
     * Returns code and name of process definitions that are not invalidated (invalid_flag '0').
     * The name comes from the version row whose version_cd equals the definition's
     * last_version_cd. A non-empty code list restricts the result through an IN clause, while an
     * empty list returns every valid definition. The list must not be null, because size() is
     * called on it. Rows are ordered by process_def_cd.
     */
    public ArrayList selectProcessDefList(ArrayList _strProcessDefCdArray) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectProcessDefList";

      StringBuffer SQL   = new StringBuffer();
      ArrayList defList  = new ArrayList();
      ResultSet rs = null;

      try {

        //クエリー作成
        SQL.append("select ");
        SQL.append("b_bpw_m_process_def.process_def_cd, ");
        SQL.append("b_bpw_m_version.process_def_name ");
        SQL.append("from ");
        SQL.append("b_bpw_m_process_def, ");
        SQL.append("b_bpw_m_version ");
        SQL.append("where ");
        SQL.append("b_bpw_m_version.process_def_cd = b_bpw_m_process_def.process_def_cd ");
        SQL.append("and b_bpw_m_version.version_cd = b_bpw_m_process_def.last_version_cd ");
        if(_strProcessDefCdArray.size() > 0) {
          // Whatever DataUtil.toSqlInString returns is appended straight after "IN ", so it must
          // be a complete IN operand for the whole list.
          SQL.append("and b_bpw_m_process_def.process_def_cd IN " + DataUtil.toSqlInString(_strProcessDefCdArray) + " ");
        }
        SQL.append("and b_bpw_m_process_def.invalid_flag = '0' ");
        SQL.append("order by b_bpw_m_process_def.process_def_cd ");

        //クエリー実行
        rs = super.executeQuery(SQL.toString());

        while(rs.next()) {
          Hashtable pdData = new Hashtable();
          pdData.put("PROCESS_DEF_CD",DataUtil.toString(rs.getString("process_def_cd")));
          pdData.put("PROCESS_DEF_NAME",DataUtil.toString(rs.getString("process_def_name")));
          defList.add(pdData);
        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      finally {
        try {
          if(rs != null) {
            rs.close();
          }
        }
        catch(SQLException e) {
          SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
          throw new DataAccessException(e.getMessage(), e);
        }
      }
      return defList;
    }

    /**
     * Combines the view, update and delete flags of every SEP_INPUT_FORM_AUTH rule that applies to
     * a user for one non-deleted form, taking MAX so any '1' grants. AUTH_DIV decides whether a
     * rule applies: "01" when AUTH_CD1 is the user; "02" for department membership on the target
     * date; "03" when AUTH_CD1 is in the given list; "04" for public group membership on that
     * date. Example: a "02" rule with update '1' and a "01" rule with update '0' give update '1'.
     */
    public Hashtable selectDataEnableFlg(String _strINPUT_FORM_CD ,String _strUSER_CD , ArrayList _strAUTH_CDArray , String _strTARGET_YMD) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectDataEnableFlg";

      ResultSet rs      = null;
      StringBuffer SQL  = new StringBuffer();
      Hashtable ret = null;

      try {

        // SQL文作成
        SQL.append("SELECT ");
        SQL.append("MAX(SEP_INPUT_FORM_AUTH.DATA_INDICATE_ENABLE_FLG) AS DATA_INDICATE_ENABLE_FLG, ");
        SQL.append("MAX(SEP_INPUT_FORM_AUTH.DATA_UPDATE_ENABLE_FLG) AS DATA_UPDATE_ENABLE_FLG, ");
        SQL.append("MAX(SEP_INPUT_FORM_AUTH.DATA_DELETE_ENABLE_FLG) AS DATA_DELETE_ENABLE_FLG ");
        SQL.append("FROM ");

        // Both attachment tables are LEFT JOINed, so rules of every division keep their rows
        // through the joins. The division-specific WHERE branches then require the matching
        // attachment columns. Those branches discard rows where the join found no membership.
        SQL.append("((SEP_M_INPUT_FORM LEFT JOIN SEP_INPUT_FORM_AUTH ");
        SQL.append("ON SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_AUTH.INPUT_FORM_CD) ");
        SQL.append("LEFT JOIN b_m_department_attach_t ");
        SQL.append("ON b_m_department_attach_t.company_cd = SEP_INPUT_FORM_AUTH.AUTH_CD1 ");
        SQL.append("AND b_m_department_attach_t.department_cd = SEP_INPUT_FORM_AUTH.AUTH_CD2) ");
        SQL.append("LEFT JOIN b_m_public_group_attach_t ");
        SQL.append("ON  b_m_public_group_attach_t.public_group_set_cd = SEP_INPUT_FORM_AUTH.AUTH_CD1 ");
        SQL.append("AND b_m_public_group_attach_t.public_group_cd = SEP_INPUT_FORM_AUTH.AUTH_CD2 ");

        SQL.append("WHERE ");
        SQL.append("SEP_M_INPUT_FORM.INPUT_FORM_CD = " + DataUtil.toSqlString(_strINPUT_FORM_CD) + " ");
        SQL.append("AND SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

        SQL.append("AND ( ");

        SQL.append("( ");
        SQL.append("SEP_INPUT_FORM_AUTH.AUTH_DIV = " + DataUtil.toSqlString("01") + " ");
        SQL.append("AND SEP_INPUT_FORM_AUTH.AUTH_CD1 = " + DataUtil.toSqlString(_strUSER_CD) + " ");
        SQL.append(") OR ");

        SQL.append("( ");
        SQL.append("SEP_INPUT_FORM_AUTH.AUTH_DIV = " + DataUtil.toSqlString("02") + " ");
        SQL.append("AND b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(_strUSER_CD) + " ");
        // The dates are compared as SQL literals, forming the half-open range start_date <= target
        // < end_date. An attachment whose end_date equals the target date no longer counts.
        SQL.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(_strTARGET_YMD) + " ");
        SQL.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(_strTARGET_YMD) + " ");

        // The "03" branch is inserted only for a non-null, non-empty code list. Without it, the ")
        // OR " written after this block closes the "02" group directly, and the parentheses still
        // balance.
        if(_strAUTH_CDArray != null && _strAUTH_CDArray.size() > 0) {
          SQL.append(") OR ");
          SQL.append("( ");
          SQL.append("SEP_INPUT_FORM_AUTH.AUTH_DIV = " + DataUtil.toSqlString("03") + " ");
          SQL.append("AND SEP_INPUT_FORM_AUTH.AUTH_CD1 IN ( ");

          for(int i=0;i< _strAUTH_CDArray.size() ;i++){

            if(i > 0) {
              SQL.append(", ");
            }
            // Each code is rendered by toSqlStringValue and the codes are joined with ", ". Two
            // codes give "IN ( a, b) ", with a and b their literals.
            SQL.append(DataUtil.toSqlStringValue((String)_strAUTH_CDArray.get(i)));
          }

          SQL.append(") ");
        }
        SQL.append(") OR ");

        SQL.append("( ");
        SQL.append("SEP_INPUT_FORM_AUTH.AUTH_DIV = " + DataUtil.toSqlString("04") + " ");
        SQL.append("AND b_m_public_group_attach_t.user_cd = " + DataUtil.toSqlString(_strUSER_CD) + " ");
        SQL.append("AND b_m_public_group_attach_t.start_date <= " + DataUtil.toSqlString(_strTARGET_YMD) + " ");
        SQL.append("AND b_m_public_group_attach_t.end_date > " + DataUtil.toSqlString(_strTARGET_YMD) + " ");
        SQL.append(") ");

        SQL.append(") ");

        //クエリー実行
        rs = super.executeQuery(SQL.toString());

        //モデル設定
        while(rs.next()) {
          // An aggregate with no GROUP BY returns one row even when no rule matches. So ret is
          // built from that row, whose values come from SQL NULLs through DataUtil.toString; the
          // loop keeps the last row it reads.
          ret = new Hashtable();
          ret.put("DATA_INDICATE_ENABLE_FLG",DataUtil.toString(rs.getString("DATA_INDICATE_ENABLE_FLG")));
          ret.put("DATA_UPDATE_ENABLE_FLG",DataUtil.toString(rs.getString("DATA_UPDATE_ENABLE_FLG")));
          ret.put("DATA_DELETE_ENABLE_FLG",DataUtil.toString(rs.getString("DATA_DELETE_ENABLE_FLG")));
        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      finally {
        try {
          if(rs != null) {
            rs.close();
          }
        }
        catch(SQLException e) {
          SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
          throw new DataAccessException(e.getMessage(), e);
        }
      }
      return ret;
    }

    /**
     * makeSqlメソッド
     * @throws ScmSystemException
     */
    public String makeSql(boolean _bloCount,String _strProcessDefCd, String _strPttnNo,UserAuthConditionInfo _objConditionInfo,boolean _bolPublicOnly,PageCom pageCom,ArrayList _strUserBelongOrgnCdArray) throws ScmSystemException {

        // Builds, without running it, the SQL that lists entry patterns (history 0, not deleted)
        // of the input forms linked to a process definition which the user may update. The tables
        // are the form-process link, the form master, the entry data LEFT JOINed to the user's
        // departments (TBL_DEPARTMENT), and TBL_AUTH from createInputFormAuthList. With _bloCount
        // true, no ORDER BY is added. startDAO and endDAO bracket the build, and failures go to
        // throwScmSystemException.
        String strFunName = this.getClass().getName() + ".makeSql";

        StringBuffer SQL      = null;  //SQL文格納用

        try {
          startDAO(strFunName);
          SQL = new StringBuffer();

          //クエリー作成
          SQL.append("SELECT ");
          SQL.append("SEP_ENTRY_BASIC_DATA.PTTN_NO, ");
          SQL.append("SEP_ENTRY_BASIC_DATA.HISTORY_NO, ");
          SQL.append("SEP_ENTRY_BASIC_DATA.LAST_UPDATE_YMDHMS, ");
          SQL.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD, ");
          SQL.append("SEP_ENTRY_BASIC_DATA.ORGN_CD, ");
          SQL.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD, ");     

          SQL.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD, ");
          SQL.append("SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD, ");
          SQL.append("SEP_ENTRY_BASIC_DATA.ENTRY_DATE, ");
          SQL.append("SEP_ENTRY_BASIC_DATA.DATA_ENTRY_DIV, ");
          SQL.append("SEP_M_INPUT_FORM.INPUT_FORM_DIV_NAME ");
          SQL.append("FROM ");
          SQL.append("SEP_INPUT_FORM_PROCESS, ");
          SQL.append("SEP_M_INPUT_FORM, ");        
          SQL.append("SEP_ENTRY_BASIC_DATA ");
          // SEP_ENTRY_BASIC_DATA must stay last in the comma list. An explicit JOIN binds to the
          // table just before it, and the ON clause refers only to that table and TBL_DEPARTMENT.
          SQL.append("LEFT JOIN ");
          SQL.append("( ");
          SQL.append("SELECT ");
          SQL.append("b_m_department_attach_t.company_cd, ");
          SQL.append("b_m_department_attach_t.department_cd, ");
          SQL.append("b_m_company_version_b.version_cd ");
          SQL.append("FROM ");
          SQL.append("b_m_department_attach_t, ");
          SQL.append("b_m_company_version_b ");
          SQL.append("WHERE ");
          // A department counts only when both the user's attachment and the company's version
          // cover the target date. The "02" scope check below compares the entry's company and
          // organization against these rows.
          SQL.append("b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(_objConditionInfo.getUserCd()) + " ");
          SQL.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(_objConditionInfo.getTargetDate()) + " ");
          SQL.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(_objConditionInfo.getTargetDate()) + " ");
          SQL.append("AND b_m_department_attach_t.company_cd = b_m_company_version_b.company_cd ");
          SQL.append("AND b_m_company_version_b.start_date <= " + DataUtil.toSqlString(_objConditionInfo.getTargetDate()) + " ");
          SQL.append("AND b_m_company_version_b.end_date > " + DataUtil.toSqlString(_objConditionInfo.getTargetDate()) + " ");
          SQL.append(") TBL_DEPARTMENT ");
          SQL.append("ON ");
          SQL.append("SEP_ENTRY_BASIC_DATA.COMPANY_CD = TBL_DEPARTMENT.company_cd ");
          SQL.append("AND SEP_ENTRY_BASIC_DATA.ORGN_CD = TBL_DEPARTMENT.department_cd, ");
          SQL.append("( ");
          // 認証区分が組織認証にあるかないか確認しデータリストを取得
          SQL.append(DBNativeSqlCom.createInputFormAuthList(_objConditionInfo,_bolPublicOnly,_strUserBelongOrgnCdArray));
          SQL.append(") TBL_AUTH ");
          SQL.append("WHERE ");
          SQL.append("SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
          SQL.append("AND TBL_AUTH.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
          SQL.append("AND SEP_INPUT_FORM_PROCESS.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
          SQL.append("AND SEP_INPUT_FORM_PROCESS.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");
          SQL.append("AND SEP_INPUT_FORM_PROCESS.PROCESS_DEF_CD = " + DataUtil.toSqlString(_strProcessDefCd) + " ");
          // Entries must be on the same form version that SEP_M_INPUT_FORM records. Entries saved
          // under any other version of the form are excluded.
          SQL.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_CD = SEP_M_INPUT_FORM.INPUT_FORM_CD ");
          SQL.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_VERSION_CD = SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD ");
          SQL.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");
          SQL.append("AND SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
          // Without a pattern number, the list is limited to rows with WF_STATUS "01" and
          // PTTN_SITUATION_FLG "0". With a pattern number, only that pattern is selected and those
          // two columns are not checked.
          if(DataUtil.isNull(_strPttnNo)) {
            SQL.append("AND SEP_ENTRY_BASIC_DATA.WF_STATUS = " + DataUtil.toSqlString("01") + " ");
            SQL.append("AND SEP_ENTRY_BASIC_DATA.PTTN_SITUATION_FLG = " + DataUtil.toSqlString("0") + " ");
          } else {
            SQL.append("AND SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
          }
          // The update flag is required first, and then the scope depends on the auth division.
          // "04" admits any entry of the form. "02" admits only entries whose company and
          // organization match a TBL_DEPARTMENT row. "01" admits only entries the user registered.
          // Example: a user with division "02" attached to department D sees entries recorded
          // under D but not those of other departments.
          SQL.append("AND TBL_AUTH.DATA_UPDATE_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
          SQL.append("AND ( ");
          SQL.append("TBL_AUTH.INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlString("04") + " ");
          SQL.append("OR ");
          SQL.append("( ");
          SQL.append("TBL_AUTH.INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlString("02") + " ");
          SQL.append("AND (SEP_ENTRY_BASIC_DATA.COMPANY_CD = TBL_DEPARTMENT.company_cd ");
          SQL.append("AND SEP_ENTRY_BASIC_DATA.ORGN_CD = TBL_DEPARTMENT.department_cd) ");
          SQL.append(") ");
          SQL.append("OR ");
          SQL.append("( ");
          SQL.append("TBL_AUTH.INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlString("01") + " ");
          SQL.append("AND SEP_ENTRY_BASIC_DATA.INPUT_FORM_ENTRY_USER_CD = " + DataUtil.toSqlString(_objConditionInfo.getUserCd()) + " ");
          SQL.append(") ");          
          SQL.append(") ");

          if(!_bloCount){

            // The sort key and the direction are checked with isSortColumn and isSortDirection
            // before either is concatenated into ORDER BY. A failed check throws
            // IllegalArgumentException, which the catch below hands to throwScmSystemException.
            // Blank values skip the check.
            if(pageCom != null) {
              if(!DataUtil.isNull(pageCom.getSortKey()) && !isSortColumn(pageCom.getSortKey())) {
                throw new IllegalArgumentException("sortKey=" + pageCom.getSortKey());
              }
              if(!DataUtil.isNull(pageCom.getSortDiv()) && !isSortDirection(pageCom.getSortDiv())) {
                throw new IllegalArgumentException("sortDiv=" + pageCom.getSortDiv());
              }
            }

            if(pageCom != null && !DataUtil.isNull(pageCom.getSortKey())) {
              SQL.append("ORDER BY " + pageCom.getSortKey() + " ");
              if(!DataUtil.isNull(pageCom.getSortDiv())) {
                  SQL.append(" "+ pageCom.getSortDiv());
              }

              // 指定ソートキーの後にパターン番号のソートを追加する
              if(!pageCom.getSortKey().equals("SEP_ENTRY_BASIC_DATA.PTTN_NO") ){
                SQL.append(", SEP_ENTRY_BASIC_DATA.PTTN_NO ");
                  if(!DataUtil.isNull(pageCom.getSortDiv())) {
                      SQL.append(" "+ pageCom.getSortDiv());
                  }
              }

            } else {
              // With no sort key, the direction defaults to "asc" and is written back into
              // pageCom. The caller's PageCom therefore shows the default after the call.
              if(DataUtil.isNull(pageCom.getSortDiv())) {
                pageCom.setSortDiv("asc");
              }

              SQL.append("ORDER BY ");
              SQL.append("SEP_ENTRY_BASIC_DATA.PTTN_NO " + pageCom.getSortDiv() + " ");
            }
          }

        } catch (Exception e) {
          this.throwScmSystemException(strFunName, e, "_strProcessDefCd=" + _strProcessDefCd);
        } finally {
          this.endDAO(strFunName);
        }

        return SQL.toString();
    }

    /**
     * Accepts, after trimming, one or more segments of letters, digits and underscores joined by
     * single dots; null fails. "PTTN_NO" and "SEP_ENTRY_BASIC_DATA.PTTN_NO" pass. "PTTN_NO desc",
     * "A..B" and an empty string fail, so the key cannot carry a direction or an expression.
     */
    private static boolean isSortColumn(String _strSortKey) {
      return _strSortKey != null
          && _strSortKey.trim().matches("[A-Za-z0-9_]+(\\.[A-Za-z0-9_]+)*");
    }

    /**
     * Accepts only "asc" or "desc" in any letter case, ignoring surrounding spaces. "DESC" passes,
     * while "descending" and null fail.
     */
    private static boolean isSortDirection(String _strSortDiv) {
      return _strSortDiv != null
          && ("asc".equalsIgnoreCase(_strSortDiv.trim()) || "desc".equalsIgnoreCase(_strSortDiv.trim()));
    }
    
    /**
     * Loads the common article setting for one form version and indicate-article division. The
     * loop overwrites objResult on each row, so with several matches the last row read is
     * returned. The result is null when none match, and the result set is closed in finally.
     */
    public SepInputFormCommonArticleDAOObject selectInputFormCommonArticle(String _strInputFormCd , String _strInputFormVersionCd , String _strIndicateArticleDiv) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectInputFormCommonArticle";

      ResultSet rs = null;
      SepInputFormCommonArticleDAOObject objResult = null;

      try {
        
        StringBuffer SQL = new StringBuffer();
        
        SQL.append("SELECT ");
        SQL.append("INPUT_FORM_CD, ");
        SQL.append("INPUT_FORM_VERSION_CD, ");
        SQL.append("COMMON_ARTICLE_DIV, ");
        SQL.append("SEARCH_ARTICLE_FLG, ");
        SQL.append("LIST_INDICATE_FLG, ");
        SQL.append("LAST_UPDATE_USER_CD, ");
        SQL.append("LAST_UPDATE_YMDHMS ");
        SQL.append("FROM ");
        SQL.append("SEP_INPUT_FORM_COMMON_ARTICLE ");        
        SQL.append("WHERE ");
        SQL.append("SEP_INPUT_FORM_COMMON_ARTICLE.INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
        SQL.append("AND ");
        SQL.append("SEP_INPUT_FORM_COMMON_ARTICLE.INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
        SQL.append("AND ");
        SQL.append("SEP_INPUT_FORM_COMMON_ARTICLE.INDICATE_ARTICLE_DIV = " + DataUtil.toSqlString(_strIndicateArticleDiv) + " ");

        //クエリー実行
        rs = super.executeQuery(SQL.toString());

        //モデル設定
        while(rs.next()) {
          objResult = new SepInputFormCommonArticleDAOObject();
          objResult.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
          objResult.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
          objResult.strCOMMON_ARTICLE_DIV = DataUtil.toString(rs.getString("COMMON_ARTICLE_DIV"));
          objResult.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
          objResult.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
          objResult.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
          objResult.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      finally {
        try {
          if(rs != null) {
            rs.close();
          }
        }
        catch(SQLException e) {
          SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
          throw new DataAccessException(e.getMessage(), e);
        }
      }
      return objResult;
    }    

    /**
     * Returns all non-deleted auto-number masters ordered by AUTO_NO_CD, each as a Hashtable with
     * "AUTO_NO_CD" and "AUTO_NO_DIV_NAME". The list is returned from inside try, and the finally
     * block still closes the result set before the caller receives it.
     */
    public ArrayList selectAutoNoList() throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectAutoNoList";

      ResultSet rs = null;

      try {
        StringBuffer SQL = new StringBuffer();
        
        SQL.append("SELECT ");
        SQL.append("AUTO_NO_CD, ");
        SQL.append("AUTO_NO_DIV_NAME ");
        SQL.append("FROM ");
        SQL.append("SEP_M_AUTO_NO ");        
        SQL.append("WHERE ");
        SQL.append("DELETE_FLG = " + DataUtil.toSqlString("0"));
        SQL.append("ORDER BY AUTO_NO_CD ");

        //クエリー実行
        rs = super.executeQuery(SQL.toString());

        ArrayList autoNoList = new ArrayList();

        //モデル設定
        while(rs.next()) {
          Hashtable cate = new Hashtable();
          cate.put("AUTO_NO_CD", DataUtil.toString(rs.getString("AUTO_NO_CD")));
          cate.put("AUTO_NO_DIV_NAME", DataUtil.toString(rs.getString("AUTO_NO_DIV_NAME")));
          autoNoList.add(cate);
        }
        return autoNoList;
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      finally {
        try {
          if(rs != null) {
            rs.close();
          }
        }
        catch(SQLException e) {
          SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
          throw new DataAccessException(e.getMessage(), e);
        }
      }

    }

    /**
     * Lists the process definition codes linked to one form version, as one single-key Hashtable
     * ("PROCESS_DEF_CD") per row. No ORDER BY is given, so rows come in whatever order the
     * database returns them. The result is an empty list when nothing is linked.
     */
    public ArrayList selectProcessDefCd(String _strInputFormCd , String _strInputFormVersionCd) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectProcessDefCd";

      ResultSet rs = null;

      try {
        StringBuffer SQL = new StringBuffer();
        
        SQL.append("SELECT ");
        SQL.append("PROCESS_DEF_CD ");
        SQL.append("FROM ");
        SQL.append("SEP_INPUT_FORM_PROCESS ");        
        SQL.append("WHERE ");
        SQL.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
        SQL.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");

        //クエリー実行
        rs = super.executeQuery(SQL.toString());

        ArrayList processDefCdList = new ArrayList();

        //モデル設定
        while(rs.next()) {
          Hashtable processDefCd = new Hashtable();
          processDefCd.put("PROCESS_DEF_CD", DataUtil.toString(rs.getString("PROCESS_DEF_CD")));
          processDefCdList.add(processDefCd);
        }
        return processDefCdList;
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
      finally {
        try {
          if(rs != null) {
            rs.close();
          }
        }
        catch(SQLException e) {
          SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
          throw new DataAccessException(e.getMessage(), e);
        }
      }

    }

    //QuickBinderCloumデータの取得（複数取得）
    public ArrayList selectQbsXAttrlist(String _strQuickBinderDbId) throws DataAccessException {

      // Returns the attributes with colsys '0' of one QuickBinder database. Each is a Hashtable
      // with dbid, col, colname, coltype, collength and colsys, all stored as strings. No ORDER BY
      // is applied. A two-argument overload with the same name fetches a single attribute.
      StringBuffer SQL      = new StringBuffer();

      try {
        //クエリー作成
        SQL.append("SELECT ");
        SQL.append("dbid, ");
        SQL.append("col, ");
        SQL.append("colname, ");
        SQL.append("coltype, ");
        SQL.append("collength, ");
        SQL.append("colsys ");
        SQL.append("FROM ");
        SQL.append("qbs_x_attrlist ");
        SQL.append("WHERE ");
        SQL.append("dbid = " + DataUtil.toSqlString(_strQuickBinderDbId) + " ");
        SQL.append("AND colsys = " + DataUtil.toSqlString("0") + " ");

        //クエリー実行
        ResultSet rs = super.executeQuery(SQL.toString());

        ArrayList sepQbsXAttrlist = new ArrayList();
        //モデル設定
        while(rs.next()) {
          Hashtable qbQbsXAttrlistData = new Hashtable();
          qbQbsXAttrlistData.put("dbid",DataUtil.toString(rs.getString("dbid")));               //データベースID
          qbQbsXAttrlistData.put("col",DataUtil.toString(rs.getString("col")));                 //属性ID
          qbQbsXAttrlistData.put("colname",DataUtil.toString(rs.getString("colname")));         //属性名
          qbQbsXAttrlistData.put("coltype",DataUtil.toString(rs.getString("coltype")));         //データタイプ
          qbQbsXAttrlistData.put("collength",DataUtil.toString(rs.getString("collength")));     //属性長
          qbQbsXAttrlistData.put("colsys",DataUtil.toString(rs.getString("colsys")));     //区分
          sepQbsXAttrlist.add(qbQbsXAttrlistData);
        }

        return sepQbsXAttrlist;
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.selectQbsXAttrlist",e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
    }
    
    //QuickBinderCloumデータ
    public QbsXAttrlistDAOObject selectQbsXAttrlist(String _strQuickBinderDbId,String _strQuickBinderColId) throws DataAccessException {
      // Two-argument overload that fetches one attribute by database id and column id, still
      // limited to colsys '0'. collength is read as a BigDecimal and normalised through
      // NumberUtil.toNumberTypeZero, whereas the list overload keeps it as a string. The first row
      // wins, and the result is null when the attribute is absent.
      QbsXAttrlistDAOObject qbsXAttrlistDAOObject = null;
      StringBuffer SQL          = new StringBuffer();

      try {
        //クエリー作成
        SQL.append("SELECT ");
        SQL.append("dbid, ");
        SQL.append("col, ");
        SQL.append("colname, ");
        SQL.append("coltype, ");
        SQL.append("collength, ");
        SQL.append("colsys ");
        SQL.append("FROM qbs_x_attrlist ");
        
        SQL.append("WHERE ");
        SQL.append("dbid = " + DataUtil.toSqlString(_strQuickBinderDbId) + " ");
        SQL.append("AND col = " + DataUtil.toSqlString(_strQuickBinderColId) + " ");
        SQL.append("AND colsys = " + DataUtil.toSqlString("0") + " ");  
        SQL.append("ORDER BY colsys, col ");

        
        //クエリー実行
        ResultSet rs = super.executeQuery(SQL.toString());

        //モデル設定
        if(rs.next()) {
          qbsXAttrlistDAOObject = new QbsXAttrlistDAOObject();
          qbsXAttrlistDAOObject.strDBID = DataUtil.toString(rs.getString("dbid"));               //データベースID
          qbsXAttrlistDAOObject.strCOL = DataUtil.toString(rs.getString("col"));                 //属性ID
          qbsXAttrlistDAOObject.strCOLNAME = DataUtil.toString(rs.getString("colname"));         //属性名
          qbsXAttrlistDAOObject.strCOLTYPE = DataUtil.toString(rs.getString("coltype"));         //データタイプ
          qbsXAttrlistDAOObject.bdecCOLLENGTH = NumberUtil.toNumberTypeZero(rs.getBigDecimal("collength"));     //属性長
          qbsXAttrlistDAOObject.strCOLSYS = DataUtil.toString(rs.getString("colsys"));         //区分
        }

        return qbsXAttrlistDAOObject;
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo("DataGetComDAO.selectQbsXAttrlist",e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
    }

    /**
     * データ抽出を取得（カテゴリ一致）
     */
    public SepMDataExtractDAOObject[] selectDataExtractInCategory(String _strDataExtractCategoryCd) throws DataAccessException {
      // Lists non-deleted data extracts joined to their category rows, ordered by category sort
      // number and then extract code. A blank category code selects rows under the fixed category
      // literal plus rows whose category code is NULL; a given code selects exact matches only.
      // Because of the inner join, an extract with no category row is not listed.
      String strFunName = this.getClass().getName() + ".selectDataExtractInCategory";

      ResultSet     rs        = null;
      StringBuffer SQL        = new StringBuffer();
      SepMDataExtractDAOObject    sepMDataExtractDAOObject = null;
      ArrayList dataExtractList = null;
      SepMDataExtractDAOObject[] sepMDataExtractDAOObjectArray = null;

      try {

        SQL.append("SELECT ");
        SQL.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD,");
        SQL.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_SETUP_DIV,");
        SQL.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_NAME, ");
        SQL.append("SEP_M_DATA_EXTRACT.LAST_UPDATE_USER_CD, ");
        SQL.append("SEP_M_DATA_EXTRACT.LAST_UPDATE_YMDHMS, ");
        SQL.append("SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CATEGORY_CD ");
        SQL.append("FROM SEP_M_DATA_EXTRACT, ");
        SQL.append("SEP_DATA_EXTRACT_CATEGORY ");

        //データ抽出取得SQL文（カテゴリ一致）
        SQL.append("WHERE SEP_M_DATA_EXTRACT.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
        SQL.append("AND SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD = SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CD ");

        // 画面表示カテゴリ取得SQL文
        if(DataUtil.isNull(_strDataExtractCategoryCd)){
          SQL.append("AND (SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CATEGORY_CD = "
                   + DataUtil.toSqlStringWhere("30000000000000000000") + " ");
          SQL.append("OR SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CATEGORY_CD IS NULL) "); 
        }else{
          SQL.append("AND SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CATEGORY_CD = " 
                   + DataUtil.toSqlStringWhere(_strDataExtractCategoryCd)+" ");
        }
        SQL.append("ORDER BY ");
        SQL.append("SEP_DATA_EXTRACT_CATEGORY.DATA_EXTRACT_CATEGORY_SORT_NO, ");
        SQL.append("SEP_M_DATA_EXTRACT.DATA_EXTRACT_CD ");

        //クエリー実行
        rs = executeQuery(SQL.toString());

        dataExtractList = new ArrayList();

        //モデル設定
        while(rs.next()) {
          sepMDataExtractDAOObject = new SepMDataExtractDAOObject();
          sepMDataExtractDAOObject.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
          sepMDataExtractDAOObject.strDATA_EXTRACT_SETUP_DIV = DataUtil.toString(rs.getString("DATA_EXTRACT_SETUP_DIV"));
          sepMDataExtractDAOObject.strDATA_EXTRACT_CATEGORY_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CATEGORY_CD"));
          sepMDataExtractDAOObject.strDATA_EXTRACT_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_NAME"));
          sepMDataExtractDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
          sepMDataExtractDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
          dataExtractList.add(sepMDataExtractDAOObject);
        }

        // An empty list produces the zero-length array passed to toArray, so callers get an empty
        // array rather than null.
        sepMDataExtractDAOObjectArray = (SepMDataExtractDAOObject[]) dataExtractList.toArray(new SepMDataExtractDAOObject[dataExtractList.size()]);
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"_strDataExtractCategoryCd="+_strDataExtractCategoryCd);
        throw new DataAccessException(e.getMessage(), e);
      }
      return sepMDataExtractDAOObjectArray;
    }

    /**
     * データ抽出を取得（キー一致）
     */
    public SepMDataExtractDAOObject selectDataExtract(String _strDataExtractCd) throws DataAccessException {
      // Loads one non-deleted data extract by code, including its database id, stored SQL text and
      // table name. The result is null when the code is unknown or marked deleted.
      String strFunName = this.getClass().getName() + ".selectDataExtract";

      StringBuffer  SQL         = new StringBuffer();
      ResultSet     rs          = null;
      SepMDataExtractDAOObject    sepMDataExtractDAOObject = null;

      try {
        SQL.append("SELECT ");
        SQL.append("DATA_EXTRACT_CD,");
        SQL.append("DATA_EXTRACT_SETUP_DIV,");
        SQL.append("DATA_EXTRACT_DB_ID,");
        SQL.append("DATA_EXTRACT_NAME, ");
        SQL.append("DATA_EXTRACT_SQL, ");
        SQL.append("DATA_EXTRACT_TBL_NAME, ");
        SQL.append("LAST_UPDATE_USER_CD, ");
        SQL.append("LAST_UPDATE_YMDHMS ");
        SQL.append("FROM SEP_M_DATA_EXTRACT ");

        //データ抽出取得SQL文（キー一致）
        SQL.append("WHERE DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
        SQL.append("AND DATA_EXTRACT_CD = " + DataUtil.toSqlString(_strDataExtractCd) + " ");

        //クエリー実行
        rs = executeQuery(SQL.toString());

        //モデル設定
        if(rs.next()) {
          sepMDataExtractDAOObject = new SepMDataExtractDAOObject();
          sepMDataExtractDAOObject.strDATA_EXTRACT_CD = DataUtil.toString(rs.getString("DATA_EXTRACT_CD"));
          sepMDataExtractDAOObject.strDATA_EXTRACT_SETUP_DIV = DataUtil.toString(rs.getString("DATA_EXTRACT_SETUP_DIV"));
          sepMDataExtractDAOObject.strDATA_EXTRACT_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_NAME"));
          sepMDataExtractDAOObject.strDATA_EXTRACT_DB_ID = DataUtil.toString(rs.getString("DATA_EXTRACT_DB_ID"));
          sepMDataExtractDAOObject.strDATA_EXTRACT_SQL = DataUtil.toString(rs.getString("DATA_EXTRACT_SQL"));
          sepMDataExtractDAOObject.strDATA_EXTRACT_TBL_NAME = DataUtil.toString(rs.getString("DATA_EXTRACT_TBL_NAME"));
          sepMDataExtractDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
          sepMDataExtractDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"_strDataExtractCd="+_strDataExtractCd);
        throw new DataAccessException(e.getMessage(), e);
      }
      return sepMDataExtractDAOObject;
    }

    /**
     * 入力様式を取得（カテゴリ一致）
     */
    public SepMInputFormDAOObject[] selectInputFormInCategory(String _strInputFormCategoryCd) throws DataAccessException {
      // Lists non-deleted input forms assigned to exactly the given category, ordered by form
      // code. There is no NULL-category branch as in selectDataExtractInCategory. The result is an
      // empty array when none match.
      String strFunName = this.getClass().getName() + ".selectInputFormInCategory";

      ResultSet     rs        = null;
      StringBuffer SQL        = new StringBuffer();
      SepMInputFormDAOObject    sepMInputFormDAOObject = null;
      ArrayList inputFormList = null;
      SepMInputFormDAOObject[] sepMInputFormDAOObjectArray = null;

      try {
        SQL.append("SELECT ");
        SQL.append("SEP_M_INPUT_FORM.INPUT_FORM_CD,");
        SQL.append("INPUT_FORM_DIV_NAME,");
        SQL.append("SEP_M_INPUT_FORM.LAST_UPDATE_USER_CD, ");
        SQL.append("SEP_M_INPUT_FORM.LAST_UPDATE_YMDHMS ");
        SQL.append("FROM SEP_M_INPUT_FORM, ");
        SQL.append("SEP_INPUT_FORM_CATEGORY ");

        //データ抽出取得SQL文（カテゴリ一致）
        SQL.append("WHERE DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
        SQL.append("AND SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CD ");

        // 画面表示カテゴリ取得SQL文（カテゴリ一致）
        SQL.append("AND SEP_INPUT_FORM_CATEGORY.INPUT_FORM_CATEGORY_CD = " 
                 + DataUtil.toSqlString(_strInputFormCategoryCd) + " ");
        SQL.append("ORDER BY ");
        SQL.append("SEP_M_INPUT_FORM.INPUT_FORM_CD ");
        //クエリー実行
        rs = executeQuery(SQL.toString());

        inputFormList = new ArrayList();

        //モデル設定
        while(rs.next()) {
          sepMInputFormDAOObject = new SepMInputFormDAOObject();
          sepMInputFormDAOObject.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
          sepMInputFormDAOObject.strINPUT_FORM_DIV_NAME = DataUtil.toString(rs.getString("INPUT_FORM_DIV_NAME"));
          sepMInputFormDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
          sepMInputFormDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
          inputFormList.add(sepMInputFormDAOObject);
        }

        sepMInputFormDAOObjectArray = (SepMInputFormDAOObject[]) inputFormList.toArray(new SepMInputFormDAOObject[inputFormList.size()]);
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"_strInputFormCategoryCd="+_strInputFormCategoryCd);
        throw new DataAccessException(e.getMessage(), e);
      }
      return sepMInputFormDAOObjectArray;
    }

    /**
     * 出力様式を取得（カテゴリ一致）
     */
    public SepMOutputFormDAOObject[] selectOutputFormInCategory(String _strOutputFormCategoryCd) throws DataAccessException {
      // Output-form version of the category list: non-deleted output forms whose category matches
      // exactly, ordered by form code. The result is an empty array when nothing matches.
      String strFunName = this.getClass().getName() + ".selectOutputFormInCategory";

      ResultSet     rs        = null;
      StringBuffer SQL        = new StringBuffer();
      SepMOutputFormDAOObject    sepMOutputFormDAOObject = null;
      ArrayList outputFormList = null;
      SepMOutputFormDAOObject[] sepMOutputFormDAOObjectArray = null;

      try {

        SQL.append("SELECT ");
        SQL.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD,");
        SQL.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_DIV_NAME,");
        SQL.append("SEP_M_OUTPUT_FORM.LAST_UPDATE_USER_CD, ");
        SQL.append("SEP_M_OUTPUT_FORM.LAST_UPDATE_YMDHMS ");
        SQL.append("FROM SEP_M_OUTPUT_FORM, ");
        SQL.append("SEP_OUTPUT_FORM_CATEGORY ");

        //データ抽出取得SQL文（カテゴリ一致）
        SQL.append("WHERE SEP_M_OUTPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
        SQL.append("AND SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CD ");

        // 画面表示カテゴリ取得SQL文（カテゴリ一致）
        SQL.append("AND SEP_OUTPUT_FORM_CATEGORY.OUTPUT_FORM_CATEGORY_CD = " 
             +  DataUtil.toSqlString(_strOutputFormCategoryCd) + " ");
        SQL.append("ORDER BY ");
        SQL.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD ");

        //クエリー実行
        rs = executeQuery(SQL.toString());

        outputFormList = new ArrayList();

        //モデル設定
        while(rs.next()) {
          sepMOutputFormDAOObject = new SepMOutputFormDAOObject();
          sepMOutputFormDAOObject.strOUTPUT_FORM_CD = DataUtil.toString(rs.getString("OUTPUT_FORM_CD"));
          sepMOutputFormDAOObject.strOUTPUT_FORM_DIV_NAME = DataUtil.toString(rs.getString("OUTPUT_FORM_DIV_NAME"));
          sepMOutputFormDAOObject.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
          sepMOutputFormDAOObject.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
          outputFormList.add(sepMOutputFormDAOObject);
        }

        sepMOutputFormDAOObjectArray = (SepMOutputFormDAOObject[]) outputFormList.toArray(new SepMOutputFormDAOObject[outputFormList.size()]);
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"_strOutputFormCategoryCd="+_strOutputFormCategoryCd);
        throw new DataAccessException(e.getMessage(), e);
      }
      return sepMOutputFormDAOObjectArray;
    }

    /**
     * カテゴリ管理マスタの情報を取得
     */
    public ArrayList selectFormCategory(String _strFormCategoryDiv ,String _strParentFormCategoryCd) throws DataAccessException {

      // Returns the non-deleted child categories of a parent within one category division, as code
      // and name Hashtables ordered by FORM_CATEGORY_SORT_NO. A blank parent is replaced by the
      // fixed code of division "01" to "04", and the condition then also admits a NULL parent. For
      // any other division, the blank value is used as given. The division must be non-null when
      // the parent is blank, because equals is called on it.
      String strFunName = this.getClass().getName() + ".selectFormCategory";

      ResultSet rs = null;
      StringBuffer SQL = new StringBuffer();

      try {
        // SQL文作成
        // カテゴリ管理マスタの情報を取得
        SQL.append("SELECT ");
        SQL.append("FORM_CATEGORY_CD, ");
        SQL.append("FORM_CATEGORY_NAME ");
        SQL.append("FROM ");
        SQL.append("SEP_M_FORM_CATEGORY ");
        SQL.append("WHERE ");
        SQL.append("FORM_CATEGORY_DIV =  " + DataUtil.toSqlString(_strFormCategoryDiv)+" ");
        // 親カテゴリ未指定時は区分ごとの最上位カテゴリを対象とする
        if (DataUtil.isNull(_strParentFormCategoryCd)){
          if (_strFormCategoryDiv.equals("01")){
            // The reassignment changes only this method's copy of the parameter; the caller's
            // value is untouched.
            _strParentFormCategoryCd = "10000000000000000000";
          }else if(_strFormCategoryDiv.equals("02")){
            _strParentFormCategoryCd = "20000000000000000000";
          }else if(_strFormCategoryDiv.equals("03")){
            _strParentFormCategoryCd = "30000000000000000000";
          }else if(_strFormCategoryDiv.equals("04")){
            _strParentFormCategoryCd = "40000000000000000000";
          }
            SQL.append("AND (PARENT_FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strParentFormCategoryCd) + " ");
            SQL.append("OR PARENT_FORM_CATEGORY_CD IS NULL) "); 
        }else{
          SQL.append("AND PARENT_FORM_CATEGORY_CD = " + DataUtil.toSqlString(_strParentFormCategoryCd)+" ");
        }
        SQL.append("AND DELETE_FLG =  " + DataUtil.toSqlString("0")+" ");
        SQL.append("ORDER BY ");
        SQL.append("FORM_CATEGORY_SORT_NO ");
        // クエリー実行
        rs = executeQuery(SQL.toString());

        ArrayList formDataList = new ArrayList();

        // モデル設定
        while(rs.next()) {
          Hashtable formData = new Hashtable();
          formData.put("FORM_CATEGORY_CD", DataUtil.toString(rs.getString("FORM_CATEGORY_CD")));
          formData.put("FORM_CATEGORY_NAME", DataUtil.toString(rs.getString("FORM_CATEGORY_NAME")));
          formDataList.add(formData);
        }

        return formDataList;
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
        throw new DataAccessException(e.getMessage(), e);
      }
    }

    /**
     * Returns the distinct output table names used by one output form, sorted by name. Each name
     * is wrapped in a SepOutputFormSetupDAOObject in which only strOUTPUT_TBL_NAME is filled. The
     * result is an empty array when the form has no setup rows.
     */
    public SepOutputFormSetupDAOObject[] selectOutputFormTargetTable(String _strOutputFormCd) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectOutputFormTargetTable";

      ResultSet rs = null;
      StringBuffer SQL = new StringBuffer();
      SepOutputFormSetupDAOObject objSepOutputFormSetupDAOObject = null;
      SepOutputFormSetupDAOObject[] objSepOutputFormSetupDAOObjectArray = null;
      ArrayList list = null;

      try {
        SQL.append("SELECT DISTINCT ");
        SQL.append("OUTPUT_TBL_NAME ");
        SQL.append("FROM ");
        SQL.append("SEP_OUTPUT_FORM_SETUP ");
        SQL.append("WHERE ");
        SQL.append("OUTPUT_FORM_CD =  " + DataUtil.toSqlString(_strOutputFormCd)+" ");
        SQL.append("ORDER BY ");
        SQL.append("OUTPUT_TBL_NAME ");

        rs = executeQuery(SQL.toString());

        list = new ArrayList();

        //データをArrayListに詰める
        while(rs.next()) {
          objSepOutputFormSetupDAOObject = new SepOutputFormSetupDAOObject();
          objSepOutputFormSetupDAOObject.strOUTPUT_TBL_NAME = DataUtil.toString(rs.getString("OUTPUT_TBL_NAME"));
          list.add(objSepOutputFormSetupDAOObject);
        }
        objSepOutputFormSetupDAOObjectArray = (SepOutputFormSetupDAOObject[])list.toArray(new SepOutputFormSetupDAOObject[list.size()]);

      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"_strOutputFormCd=" + _strOutputFormCd);
        throw new DataAccessException(e.getMessage(), e);
      }
      return objSepOutputFormSetupDAOObjectArray;
    }

    /**
     * Returns the placed setup items of one output form as fully mapped
     * SepOutputFormSetupDAOObjects, excluding rows the IS NOT NULL conditions reject. Ordering is
     * by table name only, so items within one table come back in database order. The result is an
     * empty array when none qualify.
     */
    public SepOutputFormSetupDAOObject[] selectOutputFormOutputArticle(String _strOutputFormCd) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectOutputFormOutputArticle";

      ResultSet rs = null;
      StringBuffer SQL = new StringBuffer();
      SepOutputFormSetupDAOObject objSepOutputFormSetupDAOObject = null;
      SepOutputFormSetupDAOObject[] objSepOutputFormSetupDAOObjectArray = null;
      ArrayList list = null;

      try {
        SQL.append("SELECT ");
        SQL.append("OUTPUT_FORM_CD, ");
        SQL.append("OUTPUT_FORM_SETUP_DETAIL_NO, ");
        SQL.append("HEAD_DETAIL_DIV, ");
        SQL.append("OUTPUT_FORM_SETUP_SORT_NO, ");
        SQL.append("OUTPUT_FORM_SHEET_NAME, ");
        SQL.append("OUTPUT_FORM_CELL_POSITION, ");
        SQL.append("OUTPUT_TBL_NAME, ");
        SQL.append("OUTPUT_CLM_NAME, ");
        SQL.append("OUTPUT_FORM_DATA_TYPE_DIV, ");
        SQL.append("SEARCH_ARTICLE_FLG, ");
        SQL.append("LIST_INDICATE_FLG, ");
        SQL.append("INDICATE_ARTICLE_NAME, ");
        SQL.append("DATE_GROUP_DIV, ");
        SQL.append("TOTAL_OUTPUT_DIV ");
        SQL.append("FROM ");
        SQL.append("SEP_OUTPUT_FORM_SETUP ");
        // 出力先テーブル・列・シート・セルが全て設定された項目のみ対象
        SQL.append("WHERE ");
        SQL.append("OUTPUT_FORM_CD =  " + DataUtil.toSqlString(_strOutputFormCd) + " ");
        SQL.append("AND OUTPUT_TBL_NAME IS NOT NULL ");
        SQL.append("AND OUTPUT_CLM_NAME IS NOT NULL "); 
        SQL.append("AND OUTPUT_FORM_SHEET_NAME IS NOT NULL ");
        SQL.append("AND OUTPUT_FORM_CELL_POSITION IS NOT NULL ");
        SQL.append("ORDER BY ");
        SQL.append("OUTPUT_TBL_NAME ");

        rs = executeQuery(SQL.toString());

        list = new ArrayList();

        //データをArrayListに詰める
        while(rs.next()) {
          objSepOutputFormSetupDAOObject = new SepOutputFormSetupDAOObject();
          objSepOutputFormSetupDAOObject.strOUTPUT_FORM_CD = DataUtil.toString(rs.getString("OUTPUT_FORM_CD"));
          objSepOutputFormSetupDAOObject.bdecOUTPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("OUTPUT_FORM_SETUP_DETAIL_NO");
          objSepOutputFormSetupDAOObject.strHEAD_DETAIL_DIV = DataUtil.toString(rs.getString("HEAD_DETAIL_DIV"));
          objSepOutputFormSetupDAOObject.bdecOUTPUT_FORM_SETUP_SORT_NO = rs.getBigDecimal("OUTPUT_FORM_SETUP_SORT_NO");
          objSepOutputFormSetupDAOObject.strOUTPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("OUTPUT_FORM_SHEET_NAME"));
          objSepOutputFormSetupDAOObject.strOUTPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("OUTPUT_FORM_CELL_POSITION"));
          objSepOutputFormSetupDAOObject.strOUTPUT_TBL_NAME = DataUtil.toString(rs.getString("OUTPUT_TBL_NAME"));
          objSepOutputFormSetupDAOObject.strOUTPUT_CLM_NAME = DataUtil.toString(rs.getString("OUTPUT_CLM_NAME"));
          objSepOutputFormSetupDAOObject.strOUTPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("OUTPUT_FORM_DATA_TYPE_DIV"));
          objSepOutputFormSetupDAOObject.strSEARCH_ARTICLE_FLG = DataUtil.toString(rs.getString("SEARCH_ARTICLE_FLG"));
          objSepOutputFormSetupDAOObject.strLIST_INDICATE_FLG = DataUtil.toString(rs.getString("LIST_INDICATE_FLG"));
          objSepOutputFormSetupDAOObject.strINDICATE_ARTICLE_NAME = DataUtil.toString(rs.getString("INDICATE_ARTICLE_NAME"));
          objSepOutputFormSetupDAOObject.strDATE_GROUP_DIV = DataUtil.toString(rs.getString("DATE_GROUP_DIV"));
          objSepOutputFormSetupDAOObject.strTOTAL_OUTPUT_DIV = DataUtil.toString(rs.getString("TOTAL_OUTPUT_DIV"));

          list.add(objSepOutputFormSetupDAOObject);
        }
        objSepOutputFormSetupDAOObjectArray = (SepOutputFormSetupDAOObject[])list.toArray(new SepOutputFormSetupDAOObject[list.size()]);

      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"_strOutputFormCd=" + _strOutputFormCd);
        throw new DataAccessException(e.getMessage(), e);
      }
      return objSepOutputFormSetupDAOObjectArray;
    }

    /**
     * Returns the sort-priority setup rows of one output form and head/detail division, as an
     * ArrayList of SepOutputFormSetupDAOObject rather than an array. One branch takes rows with
     * OUTPUT_SORT_NO > 0 and the other takes rows where it IS NULL. A row holding 0 or a negative
     * number falls into neither list. The result is an empty list when nothing matches.
     */
    public ArrayList selectOutputFormOutputSort(String _strOutputFormCd , String _strHeadDetailDiv , boolean _bolOutputSort) throws DataAccessException {

      String strFunName = this.getClass().getName() + ".selectOutputFormOutputSort";

      ResultSet rs = null;
      StringBuffer SQL = new StringBuffer();
      SepOutputFormSetupDAOObject objSepOutputFormSetupDAOObject = null;
      ArrayList list = null;

      try {
        SQL.append("SELECT ");
        SQL.append("OUTPUT_FORM_SETUP_DETAIL_NO, ");
        SQL.append("OUTPUT_TBL_NAME, ");
        SQL.append("OUTPUT_CLM_NAME, ");
        SQL.append("OUTPUT_FORM_DATA_TYPE_DIV, ");
        SQL.append("HEAD_DETAIL_DIV, ");
        SQL.append("DATE_GROUP_DIV, ");
        SQL.append("OUTPUT_SORT_NO ");
        SQL.append("FROM ");
        SQL.append("SEP_OUTPUT_FORM_SETUP ");
        SQL.append("WHERE ");
        SQL.append("OUTPUT_FORM_CD =  " + DataUtil.toSqlString(_strOutputFormCd) + " ");
        SQL.append("AND HEAD_DETAIL_DIV =  " + DataUtil.toSqlString(_strHeadDetailDiv) + " ");
        if(!_bolOutputSort) {//bolOutputSortがfalseの場合（優先順位の選択リストに表示）
          SQL.append("AND OUTPUT_SORT_NO > 0 ");
        } else {//bolOutputSortがtrueの場合（優先順位の未選択リストに表示）
          SQL.append("AND OUTPUT_SORT_NO IS NULL ");
        }
        SQL.append("ORDER BY ");
        SQL.append("OUTPUT_SORT_NO ");

        rs = executeQuery(SQL.toString());

        list = new ArrayList();

        //データをArrayListに詰める
        while(rs.next()) {
          objSepOutputFormSetupDAOObject = new SepOutputFormSetupDAOObject();
          objSepOutputFormSetupDAOObject.bdecOUTPUT_FORM_SETUP_DETAIL_NO = rs.getBigDecimal("OUTPUT_FORM_SETUP_DETAIL_NO");
          objSepOutputFormSetupDAOObject.strOUTPUT_TBL_NAME = DataUtil.toString(rs.getString("OUTPUT_TBL_NAME"));
          objSepOutputFormSetupDAOObject.strOUTPUT_CLM_NAME = DataUtil.toString(rs.getString("OUTPUT_CLM_NAME"));
          objSepOutputFormSetupDAOObject.strOUTPUT_FORM_DATA_TYPE_DIV = DataUtil.toString(rs.getString("OUTPUT_FORM_DATA_TYPE_DIV"));
          objSepOutputFormSetupDAOObject.strHEAD_DETAIL_DIV = DataUtil.toString(rs.getString("HEAD_DETAIL_DIV"));
          objSepOutputFormSetupDAOObject.strDATE_GROUP_DIV = DataUtil.toString(rs.getString("DATE_GROUP_DIV"));
          objSepOutputFormSetupDAOObject.bdecOUTPUT_SORT_NO = rs.getBigDecimal("OUTPUT_SORT_NO");

          list.add(objSepOutputFormSetupDAOObject);
        }
      }
      catch(Exception e) {
        SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"_strOutputFormCd=" + _strOutputFormCd);
        throw new DataAccessException(e.getMessage(), e);
      }
      return list;
    }

    //対象日時点のユーザー所属件数を取得
    public long countSepUser(String _strUserCd,String _strTargetYmd) throws DataAccessException {

      // Counts the user's department attachments valid on the target date whose company also has a
      // version valid on that date. Both checks use the half-open range start <= date < end. The
      // date string must use the same format as the stored columns, because the comparison is
      // between SQL literals. A result of 0 means the user belongs to no department on that date.
      String strFunName     =this.getClass().getName() + ".countSepUser";
      ResultSet rs          = null;
      StringBuffer SQL      = new StringBuffer();
      long lngRecordCount = 0;

      try {
        SQL.append("SELECT ");
        SQL.append("COUNT(*) AS RECORD_COUNT ");
        SQL.append("FROM ");
        SQL.append("b_m_department_attach_t, b_m_company_version_b ");
        SQL.append("WHERE ");
        SQL.append("b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(_strUserCd) + " ");
        SQL.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(_strTargetYmd) + " ");
        SQL.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(_strTargetYmd) + " ");
        SQL.append("AND b_m_department_attach_t.company_cd = b_m_company_version_b.company_cd ");
        SQL.append("AND b_m_company_version_b.start_date <= " + DataUtil.toSqlString(_strTargetYmd) + " ");
        SQL.append("AND b_m_company_version_b.end_date > " + DataUtil.toSqlString(_strTargetYmd) + " ");
        //クエリー実行
        rs = executeQuery(SQL.toString());
        //取得値
        if(rs.next()) {
          lngRecordCount = rs.getLong("RECORD_COUNT");
        }
      }
      catch(Exception e){
         SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
         throw new DataAccessException(e.getMessage(),e);
      }
      return lngRecordCount;
    }

    public ArrayList selectOrganizationParent(String _strCompanyCd,
            String _strVersionCd,
            ArrayList _strUserBelongOrgnCdArray)
      throws DataAccessException{

      // Returns the parent department codes of the given departments in one company and hierarchy
      // version. depth > 0 excludes the departments themselves, and rows are ordered by depth,
      // then by department sort_key. A null or empty department list adds no department filter, so
      // every parent in that company version is returned. With no DISTINCT, a parent shared by two
      // of the departments can appear more than once. Failures are logged through ScmLogCom
      // together with the IN list.
      final String strFunName = this.getClass().getName() + ".selectCompanyVersion";
      StringBuffer SQL = new StringBuffer();
      String strGroup_ = "";
      ResultSet rs = null;

      try{
        SQL.append("select ");
        SQL.append("b_m_department_inclusion_b.parent_department_cd ");
        SQL.append("from ");
        SQL.append("b_m_department_inclusion_b ");
        SQL.append(", b_m_department_b ");
        SQL.append("where ");
        SQL.append("b_m_department_b.company_cd = b_m_department_inclusion_b.company_cd ");
        SQL.append("and b_m_department_b.department_cd = b_m_department_inclusion_b.department_cd ");
        SQL.append("and b_m_department_b.company_cd = " + DataUtil.toSqlString(_strCompanyCd) + " ");
        SQL.append("and b_m_department_inclusion_b.version_cd = " + DataUtil.toSqlString(_strVersionCd) + " ");

        // strGroup_ is declared before the try block so that the catch can include the built IN
        // list in its log line.
        strGroup_ = ArrayToWhereIn(_strUserBelongOrgnCdArray);
        if(strGroup_.length() > 0){
          SQL.append("and b_m_department_b.department_cd in " + strGroup_ + " ");
        }

        SQL.append("and depth > 0 ");

        SQL.append("order by ");
        SQL.append("b_m_department_inclusion_b.depth, ");
        SQL.append("b_m_department_b.sort_key");

        rs = this.executeQuery(SQL.toString());
        ArrayList strUserBelongParentOrgnCdArray = new ArrayList();

        while(rs.next()){
          strUserBelongParentOrgnCdArray.add(DataUtil.toString(rs.getString("parent_department_cd")));
        }
        // trimToSize only shrinks the list's internal capacity; its contents and order are
        // unchanged.
        strUserBelongParentOrgnCdArray.trimToSize();
        return strUserBelongParentOrgnCdArray;
      }
      catch(Exception e){
          ScmLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage()," _strCompanyCd:" + _strCompanyCd + " _strVersionCd:"
                + _strVersionCd + " strGroup_:"+strGroup_);
        throw new DataAccessException(e.getMessage(),e);
      }

    }

    /**
     * Builds a parenthesised IN operand. Each element's toString goes through
     * DataUtil.toSqlString, the results are joined with commas, and the whole is wrapped as "( ...
     * )". Two elements x and y give "( X,Y )", with X and Y their literals. A null or empty list
     * gives an empty string, which callers test to drop the IN clause. A null element throws
     * NullPointerException at toString.
     */
    private String ArrayToWhereIn(ArrayList _datArray){
      StringBuffer after=null;
      if(_datArray == null || _datArray.isEmpty()){
        after = new StringBuffer("");
      }else{
        after = new StringBuffer();
        for(int i =0; _datArray.size()>i; i++){
          if(i > 0) after.append(",");
          after.append(DataUtil.toSqlString(_datArray.get(i).toString()));

        }
      }
      if(after.length() > 0) {
        after.insert(0,"( ");
        after.append(" )");
      }

      return after.toString();
    }

    /**
     * Returns the highest ORGN_ENABLE_FLG among department-type ("02") input form auth rules whose
     * AUTH_CD2 names the organization, across all forms and regardless of AUTH_CD1. MAX without
     * GROUP BY always yields one row. When no rule names the organization, the value is
     * DataUtil.toString applied to a SQL NULL.
     */
    public String selectOrgnEnableFlg(String _strOrgnCd) throws DataAccessException {

      final String strFunName = this.getClass().getName() + ".selectOrgnEnableFlg";
      String strOrgnEnableFlg = null;
      ResultSet     rs        = null;
      StringBuffer SQL        = new StringBuffer();

      try {
        // SQL文作成
        // 入力様式権限データを取得
        SQL.append("SELECT  ");
        SQL.append("MAX(ORGN_ENABLE_FLG) AS ORGN_ENABLE_FLG ");
        SQL.append("FROM ");
        SQL.append("SEP_INPUT_FORM_AUTH ");
        SQL.append("WHERE ");
        SQL.append("AUTH_DIV = " + DataUtil.toSqlString("02") + " ");
        SQL.append("AND AUTH_CD2 = " + DataUtil.toSqlString(_strOrgnCd) + " ");

        // クエリー実行
        rs = executeQuery(SQL.toString());

        // モデル設定
        while(rs.next()) {
          strOrgnEnableFlg = DataUtil.toString(rs.getString("ORGN_ENABLE_FLG"));
        }
      }
      catch(Exception e){
        ScmLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage()," _strOrgnCd:" + _strOrgnCd);
        throw new DataAccessException(e.getMessage(),e);
      }
      return strOrgnEnableFlg;
    }

    /**
     * データ抽出列情報を取得
     */
    public DataGetComDAOObject[] selectExtractClmData(String _strDataExtractCd) throws DataAccessException {

      // Lists the column names of one data extract in detail-number order, putting each name into
      // both divCode and divName. The result is null when the extract has no column rows. endDAO
      // runs in finally.
      String strFunName = this.getClass().getName() + ".selectExtractClmData";
      ResultSet rs = null;
      StringBuffer SQL = new StringBuffer();
      ArrayList dataList = null;
      DataGetComDAOObject objDataGetComDAO = null;
      DataGetComDAOObject[] objDataGetComDAOArray = null;

      try {

        SQL.append("SELECT ");
        SQL.append("DATA_EXTRACT_CD, ");
        SQL.append("DATA_EXTRACT_CLM_DETAIL_NO, ");
        SQL.append("DATA_EXTRACT_CLM_NAME, ");
        SQL.append("DATA_EXTRACT_SORT_NO, ");
        SQL.append("LAST_UPDATE_USER_CD, ");
        SQL.append("LAST_UPDATE_YMDHMS ");
        SQL.append("FROM ");
        SQL.append("SEP_DATA_EXTRACT_CLM ");
        SQL.append("WHERE DATA_EXTRACT_CD =" + DataUtil.toSqlString(_strDataExtractCd) + " ");
        SQL.append("ORDER BY ");
        SQL.append("DATA_EXTRACT_CLM_DETAIL_NO ");

        //クエリー実行
        rs = this.executeQuery(SQL.toString());

        dataList = new ArrayList();

        //モデル設定
        while(rs.next()) {
          objDataGetComDAO = new DataGetComDAOObject();
          objDataGetComDAO.divCode = rs.getString("DATA_EXTRACT_CLM_NAME");
          objDataGetComDAO.divName = rs.getString("DATA_EXTRACT_CLM_NAME");
          dataList.add(objDataGetComDAO);
        }
        if(dataList.size() > 0) {
          objDataGetComDAOArray = new DataGetComDAOObject[dataList.size()];
          for(int i=0 ; i< dataList.size() ; i++){
            objDataGetComDAOArray[i] = (DataGetComDAOObject)dataList.get(i);
          }
        }
      }
      catch(Exception e) {
          throw new DataAccessException(e.getMessage(), e);
      }
      finally{
        this.endDAO(strFunName);
      }
      return objDataGetComDAOArray;
    }

    /** 
     * ユーザーの所属組織について、上位組織コード（自組織を含む）の一覧を取得します。
     */
    public ArrayList selectDepartmentCd(UserAuthConditionInfo _objUserAuthConditionInfo) throws DataAccessException{
      // The subquery collects departments the user is attached to on the target date, in companies
      // appearing as AUTH_CD1 of some SEP_OUTPUT_FORM_AUTH row. It joins attach_t to attach_b on
      // user, department and company. The outer query returns the distinct parent codes with depth
      // >= 0, which includes depth 0. Example: with a depth-0 row for D and a depth-1 row linking
      // D to C, a user in D gets D and C. The result set is closed in finally.
      String strFunName       = this.getClass().getName() + ".selectDepartmentCd";
    
      StringBuffer SQL        = new StringBuffer();
      ResultSet    rs         = null;
    
      try {
        SQL.append("SELECT distinct b_m_department_inclusion_b.parent_department_cd AS parent_department_cd ");
        SQL.append("FROM b_m_department_inclusion_b, ");
        SQL.append("SEP_OUTPUT_FORM_AUTH ");
        SQL.append("WHERE ");
        SQL.append("b_m_department_inclusion_b.company_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD1 ");
        SQL.append(" AND b_m_department_inclusion_b.depth >= 0 ");
    
        SQL.append("AND b_m_department_inclusion_b.department_cd IN ( ");
        SQL.append("SELECT ");
        SQL.append("distinct b_m_department_attach_b.department_cd ");
        SQL.append("FROM ");
        SQL.append("b_m_department_attach_t, ");
        SQL.append("b_m_department_attach_b ");
        SQL.append(",SEP_OUTPUT_FORM_AUTH ");
        SQL.append("WHERE ");
        SQL.append("b_m_department_attach_t.user_cd = b_m_department_attach_b.user_cd  ");
        SQL.append("AND ");
        SQL.append("b_m_department_attach_t.department_cd = b_m_department_attach_b.department_cd ");
        SQL.append("AND  ");
        SQL.append("b_m_department_attach_t.company_cd = b_m_department_attach_b.company_cd  ");
        SQL.append(" AND  ");
        SQL.append(" b_m_department_attach_t.company_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD1  ");
        SQL.append("AND  ");
        SQL.append(" b_m_department_attach_t.user_cd  = " + DataUtil.toSqlStringValue(_objUserAuthConditionInfo.getUserCd()));
      
        SQL.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(_objUserAuthConditionInfo.getTargetDate()) + " ");
        SQL.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(_objUserAuthConditionInfo.getTargetDate()) + " ");
        SQL.append(") ");
    
        rs = super.executeQuery(SQL.toString());
        ArrayList result = new ArrayList();
        while(rs.next()) {
          result.add(DataUtil.toString(rs.getString("parent_department_cd")));
        }    
        return result;
      }
      catch(Exception e){
        SepLogCom.getInstance().logExceptionInfo(strFunName, e.getMessage(), "_strUserId=" + _objUserAuthConditionInfo.getUserCd());
        throw new DataAccessException(e.getMessage(), e);
      }
      finally{
        try{
          if(rs != null){
             rs.close();
          }
        }
        catch(SQLException e){
          SepLogCom.getInstance().logExceptionInfo(strFunName, e.getMessage(), "_strUserId=" + _objUserAuthConditionInfo.getUserCd());
          throw new DataAccessException(e.getMessage(), e);
        }
      }
    }

      /**
       * Returns DATA_EXTRACT_DB_ID of a non-deleted data extract. The loop keeps the last row
       * read, and null means there is no such live extract.
       */
      public String getDbId(String _strDataExtractCd)throws DataAccessException{
          String strFunName  = this.getClass().getName() + ".getDbId";
          StringBuffer SQL   = null;
          ResultSet rs       = null;
          String strDbId = null;
          try{
              SQL = new StringBuffer();
              SQL.append("SELECT ");
              SQL.append("DATA_EXTRACT_DB_ID ");
              SQL.append("FROM SEP_M_DATA_EXTRACT ");
              SQL.append("WHERE ");
              SQL.append("DATA_EXTRACT_CD =  " + DataUtil.toSqlString(_strDataExtractCd)+" ");
              SQL.append("AND DELETE_FLG =  " + DataUtil.toSqlString("0")+" ");
              rs=this.executeQuery(SQL.toString());
              while(rs.next()) {
                strDbId = DataUtil.toString(rs.getString("DATA_EXTRACT_DB_ID"));
              }
          }
          catch (Exception e) {
              SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"_strDataExtractCd=" + _strDataExtractCd);
              throw new DataAccessException(e.getMessage(), e);
          }
          return strDbId;
      }
      
      /**
       * Runs caller-supplied extract SQL as given and returns only the column count from its
       * metadata, without reading any rows. Any failure while running the statement or reading its
       * metadata becomes an ApplicationException. Its message has every ":" replaced by a space
       * and is then trimmed, so "E1: bad name" becomes "E1  bad name".
       */
      public int selectDataFromSql(String _strDataExtractSql)throws DataAccessException, ApplicationException{
    	  String strFunName  = this.getClass().getName() + ".selectDataFromSql";
    	  ResultSet rs       = null;
          try{
              try{
            	  rs = this.executeQuery(_strDataExtractSql);
            	  return rs.getMetaData().getColumnCount();
              }
              catch (Exception e) {
            	  SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),DataUtil.toString(_strDataExtractSql));
            	  // SQLエラーは専用例外クラスで
                  throw new ApplicationException(DataUtil.toString(e.getMessage()).replaceAll(":", " ").trim());
              }
          }
          catch(ApplicationException ape) {
        	  // インターマート付属の例外クラス
              throw ape;	  
          }
          catch (Exception e) {
              // This catch is reached only when the inner catch block itself throws something
              // other than ApplicationException, for example while logging. The
              // ApplicationException branch above passes the mapped error through without wrapping
              // it in DataAccessException.
              SepLogCom.getInstance().logExceptionInfo(strFunName,e.getMessage(),"");
              throw new DataAccessException(e.getMessage(), e);
          }
      }
}
