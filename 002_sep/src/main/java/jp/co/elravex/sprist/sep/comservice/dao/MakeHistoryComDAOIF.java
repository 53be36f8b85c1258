package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;

public interface MakeHistoryComDAOIF extends SepDAOIF {
	public SepInputFormSetupDAOObject[] selectMakeInfo(String strProcDefCd, String strInputFormProcessCd) throws DataAccessException; 
	public SepEntryBasicDataDAOObject   lockEntryBasicData(String strProcDefCd) throws DataAccessException;
	public BigDecimal                   selectHistoryNo(String strProcDefCd) throws DataAccessException;
	public void					        insertHistoryBasicData(String strProcDefCd, BigDecimal bdecHistoryNo) throws DataAccessException;
	public void					        insertHistoryBasicApproval(String strProcDefCd, BigDecimal bdecApprovalProcessCd, BigDecimal bdecHistoryNo) throws DataAccessException;
	public void					        insertHistoryBasicAutoNo(String strProcDefCd, BigDecimal bdecAutoNumberCd, BigDecimal bdecMax) throws DataAccessException;
	public void					        insertHistoryEntryData(String strProcDefCd, BigDecimal bdecHistoryNo, BigDecimal bdecDetailNo) throws DataAccessException;
	public void					        insertHistoryData(String strProcDefCd, BigDecimal bdecHistoryNo, BigDecimal bdecDetailNo, String strClmName, String[] strList) throws DataAccessException;
	public void				            deleteHistoryData(String strProcDefCd, long lngHistoryNo, String strClmName) throws DataAccessException;
	public boolean				        searchHistoryData(String strProcDefCd, BigDecimal bdecHistoryNo, String strSystemLoginId) throws DataAccessException;
	public void					        deleteHistoryEntryBasicAutoNo(String strProcDefCd,long bdecHistoryNo) throws DataAccessException;
	public void					        deleteHistoryEntryBasicApproval(String strProcDefCd, long bdecHistoryNo) throws DataAccessException;
	public void					        deleteHistoryEntryData(String strProcDefCd, long bdecHistoryNo) throws DataAccessException;
	/** 履歴データの保存フラグを取得します。 **/
	public String                       selectHistoryDataSaveFlg(String strProcessDefCd, String strLoginId) throws ScmSystemException;
}
