/*
 * Declares the data-access contract, built on SepDAOIF, for making history copies of entered form
 * data. A history is copied from an existing history number to a new one across basic data,
 * approval, auto-number, entry data and named tables, and each history can be searched or deleted
 * by table. Copy methods take BigDecimal history numbers, while delete methods take a long.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;

public interface MakeHistoryComDAOIF extends SepDAOIF {
	/**
	 * The form is identified by the pair of form code and version code, as in the other form DAOs.
	 */
	public SepInputFormSetupDAOObject[] selectMakeInfo(String _strInputFormCd, String _strInputFormVersionCd) throws DataAccessException; 
	public SepEntryBasicDataDAOObject   lockEntryBasicData(String _strPttnNo) throws DataAccessException;
	public BigDecimal                   selectHistoryNo(String _strPttnNo) throws DataAccessException;
	public void					        insertHistoryBasicData(String _strPttnNo, BigDecimal _bdecNewHistoryNo) throws DataAccessException;
	/**
	 * The insert methods from here down take a source and a new history number.
	 * insertHistoryBasicData takes only the new one.
	 */
	public void					        insertHistoryBasicApproval(String _strPttnNo, BigDecimal _bdecHistoryNo, BigDecimal _bdecNewHistoryNo) throws DataAccessException;
	public void					        insertHistoryBasicAutoNo(String _strPttnNo, BigDecimal _bdecHistoryNo, BigDecimal _bdecNewHistoryNo) throws DataAccessException;
	public void					        insertHistoryEntryData(String _strPttnNo, BigDecimal _bdecHistoryNo, BigDecimal _bdecNewHistoryNo) throws DataAccessException;
	/**
	 * Takes the target table name and its column names, so a single method serves any table.
	 */
	public void					        insertHistoryData(String _strPttnNo, BigDecimal _bdecHistoryNo, BigDecimal _bdecNewHistoryNo, String _strTableName, String[] _strColumns) throws DataAccessException;
	public void				            deleteHistoryData(String _strPttnNo, long _lHistoryNo, String _strTableName) throws DataAccessException;
	public boolean				        searchHistoryData(String _strPttnNo, BigDecimal _bdecHistoryNo, String _strTableName) throws DataAccessException;
	public void					        deleteHistoryEntryBasicAutoNo(String _strPttnNo,long _lHistoryNo) throws DataAccessException;
	public void					        deleteHistoryEntryBasicApproval(String _strPttnNo, long _lHistoryNo) throws DataAccessException;
	public void					        deleteHistoryEntryData(String _strPttnNo, long _lHistoryNo) throws DataAccessException;
	/** 履歴データの保存フラグを取得します。 **/
	public String                       selectHistoryDataSaveFlg(String _strInputFormCd, String _strInputFormVersionCd) throws ScmSystemException;
}
