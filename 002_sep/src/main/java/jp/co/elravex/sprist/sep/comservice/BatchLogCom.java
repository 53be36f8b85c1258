/*
 * Writes batch log rows through the BatchLogComDAO of the sep_common application under one batch
 * log number. The constructor fixes that number and reads the login group from the session; putlog
 * then fetches the DAO for that group, inserts the given rows with the pattern number and number
 * code, and releases the data access controller in finally.
 */
package jp.co.elravex.sprist.sep.comservice;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepBatchLogDAOObject;
import jp.co.elravex.sprist.sep.comservice.dao.BatchLogComDAOIF;

public class BatchLogCom extends SepDAO {

    private static final String		DAO_APPLICATION_ID	= "sep_common"	;
    private static final String		DAO_KEY				= "BatchLogComDAO";
	String strBatchLogNo;
	String strLoginGroupId;
	
	public BatchLogCom(String pBatchLogNo) throws SystemException{
		strBatchLogNo = pBatchLogNo;
		strLoginGroupId = BatchLogCom.getLoginGroupId();
	}
	
	/**
	 * Unlike putlog, failures here are logged through ScmLogCom before being rethrown as
	 * SystemException.
	 */
	public static String getLoginGroupId() throws SystemException {

		try {
			return AccessSecurityManager.getInstance().getSessionInfo().getLoginGroup();

		} catch(Exception e) {
			ScmLogCom.getInstance().logExceptionInfo("getLoginGroupId", e.getMessage(), null);
			throw new SystemException(e.getMessage(), e);
		}

	}

	/**
	 * The array goes to the DAO as given; failures are logged through SepLogCom under a method
	 * name ending in .putLog and rethrown as SystemException.
	 */
	public void putlog(String strPatternNo,String strAutoNoCd,SepBatchLogDAOObject[] pSepBatchLogDAOObject) throws SystemException {
		String strLogMethodName = getClass().getName() + ".putLog";
		BatchLogComDAOIF			dao = null;
	    DataAccessController	dac = null;
	    SepBatchLogDAOObject[] par = null;
		try{
			dac = DataManager.getDataManager().getDataAccessController();
			dao = (BatchLogComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY,strLoginGroupId);
			dao.insert(strBatchLogNo,strPatternNo,strAutoNoCd,pSepBatchLogDAOObject);
		}catch(Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"");
			throw new SystemException(ex.getMessage(), ex);
		}finally{
			if(dac != null){
				dac.release();
			}
			par = null;
		}
	}	
}
