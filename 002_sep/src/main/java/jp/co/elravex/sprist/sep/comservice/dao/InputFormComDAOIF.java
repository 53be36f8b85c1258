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

public interface InputFormComDAOIF extends SepDAOIF {
	public SepInputFormDataExtractDAOObject[] selectInputFormDataExtract(String strProcDefCd, String strInputFormProcessCd) throws DataAccessException;
	public SepMDataExtractDAOObject           selectMDataExtract(String strProcDefCd) throws DataAccessException;
	public SepDataExtractClmDAOObject[]       selectDataExtractClm(String strProcDefCd) throws DataAccessException;
	public SepDataExtractClmDAOObject[]       selectDataExtractClm(String strProcDefCd, BigDecimal bdecDataExtractNo) throws DataAccessException;
	public SepDataExtractClmDAOObject[]       selectDataExtractClmSort(String strProcDefCd) throws DataAccessException;
	public SepDataExtractClmDAOObject[]       selectDataExtractClmSort(String strProcDefCd, BigDecimal bdecDataExtractNo) throws DataAccessException;
	public SepDataExtractConditionDAOObject[] selectDataExtractCondition(String strProcDefCd) throws DataAccessException;
	public ArrayList                          selectDataFromSql(BigDecimal bdecRownum, String strRecStart, String strRecEnd, String strTargetTblName, String strSubQuery, String strFrom, String strWhere, String strOrderby, String strReptCount, Hashtable htblReptItem) throws DataAccessException, ApplicationException;
	public ArrayList                          selectDataFromSql(String strSql, String strUserId, String strReptCount, String strMemo, String strClmName1, String strClmName2, String strClmName3, String strClmName4, String strClmName5, Hashtable htblReptItem) throws DataAccessException, ApplicationException;
	public ArrayList                          selectDataFromSql(BigDecimal bdecRownum, String strRecStart, String strRecEnd, String strTargetTblName, String strSubQuery, String strFrom, String strWhere, String strOrderby, String strReptCount, Hashtable htblReptItem, BigDecimal bdecCount) throws DataAccessException, ApplicationException;
	public ArrayList                          selectDataFromSql(String strSql) throws DataAccessException, ApplicationException;
	public ArrayList                          selectDataFromSql(String strSql, BigDecimal bdecStartHistoryNo) throws DataAccessException, ApplicationException;
	public ArrayList                          selectDataFromSetup(
			BigDecimal bdecHistoryNo,
			SepMDataExtractDAOObject masterSetup,
			SepDataExtractClmDAOObject[] selectSetup,
			SepDataExtractClmDAOObject[] outputSetup,
			SepDataExtractConditionDAOObject[] conditionSetup,
			String strTargetTblName,
			String strSubQuery,
			String strReptCount,
			String strClmNameChange,
			String strFrom,
			String strWhere,
			String strOrderby,
			Hashtable htblReptItem) throws DataAccessException, ApplicationException;
	public String                             selectXlsSaveFlg(String strProcDefCd, long lngHistoryNo) throws DataAccessException;
	public void				                  insertData(String strProcDefCd, BigDecimal bdecHistoryNo, SepInputFormSetupDAOObject[] setup, String[] strDataList, long lngExtractDay, long lngExtractInterval) throws DataAccessException;
	public void				                  updateData(String strProcDefCd, BigDecimal bdecHistoryNo, SepInputFormSetupDAOObject[] setup, String[] strDataList, long lngExtractDay, long lngExtractInterval) throws DataAccessException;
	public void				                  deleteData(String strProcDefCd, String strSessionId) throws DataAccessException;
	public SepInputFormSetupDAOObject[]       getSepInputFormSetup(String strProcDefCd, String strInputFormProcessCd) throws DataAccessException;
	public SepInputFormSetupDAOObject[]       selectTargetTable(String strProcDefCd, String strInputFormProcessCd) throws DataAccessException;
	public ArrayList                          selectOutputData(String strProcDefCd, long lngStartRecCount, SepInputFormSetupDAOObject[] setup, SepInputFormSetupDAOObject[] repeatEndMark) throws DataAccessException;
	public ArrayList                          selectOutputDataEntryData(String strProcDefCd, long lngStartRecCount, SepInputFormSetupDAOObject[] setup, SepInputFormSetupDAOObject[] repeatEndMark) throws DataAccessException;
	public SepInputFormSetupDAOObject[]       getRepeatEndMark(String strProcDefCd, String strInputFormProcessCd) throws DataAccessException;
	public long                               selectDataCount(String strProcDefCd, BigDecimal bdecHistoryNo, String strSystemLoginId) throws DataAccessException;
	public SepInputFormSetupDAOObject[]       getInputFormSetupCancel(String strProcDefCd, String strSessionId, String strSystemLoginId) throws DataAccessException;
	public SepInputFormSetupDAOObject[]       getInputFormSetupReUse(String strProcDefCd, String strInputFormProcessCd, String strSystemLoginId) throws DataAccessException;
	public BigDecimal                         getMaxHistoryNo(String strProcDefCd) throws SystemException;
	public long                               selectInputFormComExtractCount(String strProcDefCd, String strInputFormProcessCd) throws DataAccessException;
	public SepDataExtractSqlDAOObject[]       selectDataExtractSql(String strProcDefCd) throws DataAccessException;
	public String                             makeSqlSQL(BigDecimal bdecProcDefCd, String strRecStart, String strRecEnd, String strTargetTblName, String strSubQuery, String strFrom, String strWhere, String strOrderby, String strReptCount, Hashtable htblReptItem) throws ScmSystemException;
	public String                             makeSqlSQL(BigDecimal bdecProcDefCd, String strRecStart, String strRecEnd, String strTargetTblName, String strSubQuery, String strFrom, String strWhere, String strOrderby, String strReptCount, Hashtable htblReptItem, BigDecimal lngHistoryNo) throws ScmSystemException;
	public String                             makeSqlGUI(BigDecimal bdecProcDefCd, SepMDataExtractDAOObject masterSetup, SepDataExtractClmDAOObject[] selectSetup, SepDataExtractClmDAOObject[] outputSetup, SepDataExtractConditionDAOObject[] conditionSetup, String strTargetTblName, String strSubQuery, String strReptCount, String strClmNameChange, String strFrom, String strWhere, String strOrderby, Hashtable htblReptItem) throws ScmSystemException;
	public void                               insertSQL(String strProcDefCd, String strSql, String strUserId, String strReptCount, String strMemo, String strAfterReport, String strCRAfterActivity) throws DataAccessException;
	public void                               deleteSQL(String strProcDefCd) throws DataAccessException;
	public void                               deleteEntryData(String strProcDefCd) throws DataAccessException;
	public void				                  insertDetailNoEntryData(String strProcDefCd, BigDecimal bdecHistoryNo,BigDecimal bdecCount, String strSystemLoginId, String strClmName) throws DataAccessException;
	public SepEntryDataDAOObject[]            getEntryData(String strProcDefCd, BigDecimal bdecHistoryNo) throws DataAccessException;
}
