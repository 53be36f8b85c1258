/*
 * Declares the data-access contract, built on SepDAOIF, for input forms. It covers reading
 * extraction definitions (a header, columns, sort columns and conditions), turning those
 * definitions or a stored SQL text into a query and running it, and writing, reading and deleting
 * entered form data by pattern number and history number. The definition readers return typed DAO
 * object arrays that line up with the parameters of selectDataFromSetup and makeSqlGUI, so a
 * caller can fetch a definition and pass it straight on. The query runners return a raw ArrayList
 * whose element type the interface does not fix.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractClmDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;

/**
 * Callers must catch different exception types per method: most methods throw only
 * DataAccessException, the query runners add ApplicationException, getMaxHistoryNo throws
 * SystemException, and the three makeSql methods throw ScmSystemException.
 */
public interface InputFormComDAOIF extends SepDAOIF {
	/**
	 * An input form is identified by the pair of form code and version code. The same pair is the
	 * key for getSepInputFormSetup, selectTargetTable, getRepeatEndMark, the cancel and reuse
	 * setup lookups, and selectInputFormComExtractCount.
	 */
	public SepInputFormDataExtractDAOObject[] selectInputFormDataExtract(String _strInputFormCd, String _strInputFormVersionCd) throws DataAccessException;
	public SepMDataExtractDAOObject           selectMDataExtract(String _strDataExtractCd) throws DataAccessException;
	/**
	 * The one-argument overloads take only the extraction code. The two-argument overloads also
	 * take a BigDecimal detail number to narrow the result. The Sort variants return the same
	 * object type, which fits the sort-column argument of selectDataFromSetup and makeSqlGUI.
	 */
	public SepDataExtractClmDAOObject[]       selectDataExtractClm(String _strDataExtractCd) throws DataAccessException;
	public SepDataExtractClmDAOObject[]       selectDataExtractClm(String _strDataExtractCd, BigDecimal _bdecDetailNo) throws DataAccessException;
	public SepDataExtractClmDAOObject[]       selectDataExtractClmSort(String _strDataExtractCd) throws DataAccessException;
	public SepDataExtractClmDAOObject[]       selectDataExtractClmSort(String _strDataExtractCd, BigDecimal _bdecDetailNo) throws DataAccessException;
	public SepDataExtractConditionDAOObject[] selectDataExtractCondition(String _strDataExtractCd) throws DataAccessException;
	/**
	 * These three overloads take an SQL text plus login user, company, department, a date and a
	 * Hashtable of parameters, the same values makeSqlSQL takes. They differ in whether the first
	 * key is a BigDecimal pattern number or a String setup detail number, and whether an SQL
	 * element detail number is appended.
	 */
	public ArrayList                          selectDataFromSql(BigDecimal _strPttnNo, String _strSql, String _strUserCd, String _strUserName, String _strCompanyCd, String _strCompanyName, String _strDepartmentCd, String _strDepartmentName, String _strDate, Hashtable _strParameters) throws DataAccessException, ApplicationException;
	public ArrayList                          selectDataFromSql(String _strDataExtractSetupDetailNo, String _strSql, String _strUserCd, String _strUserName, String _strCompanyCd, String _strCompanyName, String _strDepartmentCd, String _strDepartmentName, String _strDate, Hashtable _strParameters) throws DataAccessException, ApplicationException;
	public ArrayList                          selectDataFromSql(BigDecimal _strPttnNo, String _strSql, String _strUserCd, String _strUserName, String _strCompanyCd, String _strCompanyName, String _strDepartmentCd, String _strDepartmentName, String _strDate, Hashtable _strParameters, BigDecimal _bdecSqlElementDetailNo) throws DataAccessException, ApplicationException;
	/**
	 * These two overloads take the SQL text alone, optionally with an SQL element detail number,
	 * and pass no user, company or parameter context.
	 */
	public ArrayList                          selectDataFromSql(String strSql) throws DataAccessException, ApplicationException;
	public ArrayList                          selectDataFromSql(String _strSql, BigDecimal _bdecSqlElementDetailNo) throws DataAccessException, ApplicationException;
	/**
	 * Takes exactly the parameter list of makeSqlGUI: the extraction header, column, sort and
	 * condition arrays, then system date, login date, login user, login month and year, a date and
	 * the parameter table. This lets a caller either build the SQL text or run it from the same
	 * inputs.
	 */
	public ArrayList                          selectDataFromSetup(
			BigDecimal _strPttnNo,
			SepMDataExtractDAOObject _objSepMDataExtract,
			SepDataExtractClmDAOObject[] _objSepDataExtractClmDAO,
			SepDataExtractClmDAOObject[] _objSepDataExtractClmSortDAO,
			SepDataExtractConditionDAOObject[] _objSepDataExtractConditionDAO,
			String _strSystemDate,
			String _strLoginDate,
			String _strLoginUserCd,
			String _strLoginUserName,
			String _strLoginMonth,
			String _strLoginYear,
			String _strDate,
			Hashtable _strParameters) throws DataAccessException, ApplicationException;
	/**
	 * The history number is a primitive long here and in selectOutputData, but a BigDecimal in
	 * getMaxHistoryNo, insertDetailNoEntryData and getEntryData. Values moving between these calls
	 * need converting.
	 */
	public String                             selectXlsSaveFlg(String _strPttnNo, long _lngHistoryNo) throws DataAccessException;
	/**
	 * insertData and updateData share one signature: pattern number, detail number, the setup
	 * array, a String array of input values, and a long start and end index that bound the part of
	 * that array to use. The signature does not fix whether the end index is inclusive.
	 */
	public void				                  insertData(String _strPttnNo, BigDecimal _bdecDetailNo, SepInputFormSetupDAOObject[] _inputFormSetup, String[] _strInputData, long _lngStartIndex, long _lngEndIndex) throws DataAccessException;
	public void				                  updateData(String _strPttnNo, BigDecimal _bdecDetailNo, SepInputFormSetupDAOObject[] _inputFormSetup, String[] _strInputData, long _lngStartIndex, long _lngEndIndex) throws DataAccessException;
	public void				                  deleteData(String _strPttnNo, String _strTableName) throws DataAccessException;
	public SepInputFormSetupDAOObject[]       getSepInputFormSetup(String _strInputFormCd, String _strInputFormVersionCd) throws DataAccessException;
	public SepInputFormSetupDAOObject[]       selectTargetTable(String _strInputFormCd, String _strInputFormVersionCd) throws DataAccessException;
	/**
	 * Both output readers take a column setup array and a table setup array of the same type that
	 * getSepInputFormSetup and selectTargetTable return.
	 */
	public ArrayList                          selectOutputData(String _strPttnNo, long _lngHistoryNo, SepInputFormSetupDAOObject[] _columnSetup, SepInputFormSetupDAOObject[] _tableSetup) throws DataAccessException;
	public ArrayList                          selectOutputDataEntryData(String _strPttnNo, long _lngHistoryNo, SepInputFormSetupDAOObject[] _columnSetup, SepInputFormSetupDAOObject[] _tableSetup) throws DataAccessException;
	public SepInputFormSetupDAOObject[]       getRepeatEndMark(String _strInputFormCd, String _strInputFormVersionCd) throws DataAccessException;
	public long                               selectDataCount(String _strPttnNo, BigDecimal _bdecDetailNo, String _strTableName) throws DataAccessException;
	public SepInputFormSetupDAOObject[]       getInputFormSetupCancel(String _strInputFormCd, String _strInputFormVersionCd, String _strCancelPttnIndicateFlg) throws DataAccessException;
	public SepInputFormSetupDAOObject[]       getInputFormSetupReUse(String _strInputFormCd, String _strInputFormVersionCd, String _strReUseIndicateFlg) throws DataAccessException;
	public BigDecimal                         getMaxHistoryNo(String _strPttnNo) throws SystemException;
	public long                               selectInputFormComExtractCount(String _strInputFormCd, String _strInputFormVersionCd) throws DataAccessException;
	public SepDataExtractSqlDAOObject[]       selectDataExtractSql(String _strPttnNo) throws DataAccessException;
	/**
	 * Returns the built SQL as a String instead of running it, and reports failure as
	 * ScmSystemException rather than DataAccessException.
	 */
	public String                             makeSqlSQL(BigDecimal _strPttnNo, String _strSql, String _strUserCd, String _strUserName, String _strCompanyCd, String _strCompanyName, String _strDepartmentCd, String _strDepartmentName, String _strDate, Hashtable _strParameters) throws ScmSystemException;
	public String                             makeSqlSQL(BigDecimal _strPttnNo, String _strSql, String _strUserCd, String _strUserName, String _strCompanyCd, String _strCompanyName, String _strDepartmentCd, String _strDepartmentName, String _strDate, Hashtable _strParameters, BigDecimal _bdecSqlElementDetailNo) throws ScmSystemException;
	public String                             makeSqlGUI(BigDecimal _strPttnNo, SepMDataExtractDAOObject _objSepMDataExtract, SepDataExtractClmDAOObject[] _objSepDataExtractClmDAO, SepDataExtractClmDAOObject[] _objSepDataExtractClmSortDAO, SepDataExtractConditionDAOObject[] _objSepDataExtractConditionDAO, String _strSystemDate, String _strLoginDate, String _strLoginUserCd, String _strLoginUserName, String _strLoginMonth, String _strLoginYear, String _strDate, Hashtable _strParameters) throws ScmSystemException;
	/**
	 * Every value, including the detail number and the update timestamp, is passed as a String.
	 * deleteSQL and the entry-data delete are keyed by the pattern number alone.
	 */
	public void                               insertSQL(String _strPttnNo, String _strDataExtractSetupDetailNo, String _strDataExtractSQL, String _strSheetName, String _strCellPosition, String _strLastUpdateUserCd, String _strLastUpdateYMDHMS) throws DataAccessException;
	public void                               deleteSQL(String _strPttnNo) throws DataAccessException;
	public void                               deleteEntryData(String _strPttnNo) throws DataAccessException;
	/**
	 * The parameters named _lngHistoryNo and _lngDetailNo are BigDecimal, not long.
	 */
	public void				                  insertDetailNoEntryData(String _strPttnNo, BigDecimal _lngHistoryNo,BigDecimal _lngDetailNo, String _strInputUserCd, String _strInputDateTime) throws DataAccessException;
	public SepEntryDataDAOObject[]            getEntryData(String _strPttnNo, BigDecimal _strHistroyNo) throws DataAccessException;
}
