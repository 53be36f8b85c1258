/*
 * Hands out numbers and codes from the AutoNoComDAO registered under the sep_common application.
 * The login group is read from the session once, in the constructor, and every later call selects
 * the DAO for that group. Each public method follows the same steps: obtain a
 * DataAccessController, fetch the DAO, pass its arguments together with the current system time
 * formatted as yyyy/MM/dd|HH:mm:ss, and release the controller in finally.
 */
package jp.co.elravex.sprist.sep.comservice;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.dao.AutoNoComDAOIF;

public class AutoNoCom extends SepDAO {

    private static final String		DAO_APPLICATION_ID	= "sep_common"	;
    private static final String		DAO_KEY				= "AutoNoComDAO";
	/**
	 * Fixed at construction, so an instance keeps using the group that was logged in when it was
	 * created.
	 */
	private String strLoginGroupId;

	public AutoNoCom() throws SystemException{
		strLoginGroupId = AutoNoCom.getLoginGroupId();
	}
	
	/**
	 * Static so it can be called without an instance; any failure, including a missing session, is
	 * logged and rethrown as SystemException.
	 */
	public static String getLoginGroupId() throws SystemException {

		try {
			return AccessSecurityManager.getInstance().getSessionInfo().getLoginGroup();

		} catch(Exception e) {
			SepLogCom.getInstance().logExceptionInfo("getLoginGroupId", e.getMessage(), null);
			throw new SystemException(e.getMessage(), e);
		}

	}

	/**
	 * Returns whatever the DAO yields for the number code and key at the current time; on failure
	 * the log line carries the code, e.g. _strAutoNoCd=X01 for code X01.
	 */
	public String getAutoNo(String pstrAutoNoCd,String pstrAutoNoKey) throws SystemException{
		String strLogMethodName = getClass().getName() + ".getAutoNo";
		AutoNoComDAOIF			dao = null;
	    DataAccessController	dac = null;
		String strReturnValue = null;
		try {
			dac = DataManager.getDataManager().getDataAccessController();
			dao = (AutoNoComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY,strLoginGroupId);
			// Date and time are joined by a vertical bar: four-digit year, two-digit month and
			// day, then 24-hour hour, minute and second.
			strReturnValue = dao.getAutoNo(pstrAutoNoCd,pstrAutoNoKey,
												DateUtil.toDateFormat(DateUtil.getSysDate(),"yyyy/MM/dd|HH:mm:ss"));
		}catch(Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"_strAutoNoCd=" + pstrAutoNoCd);
			throw new SystemException(ex.getMessage(), ex);
		}finally{
			// The null check covers a failure inside getDataAccessController itself, where there
			// is nothing to release; otherwise release runs after both success and failure.
			if(dac != null){
				dac.release();
			}
		}
		return strReturnValue;

	}

	/**
	 * Like getAutoNo but with only the number code, and no argument is written to the log on
	 * failure.
	 */
	public String getPttnNo(String pstrAutoNoCd) throws SystemException{
		String strLogMethodName = getClass().getName() + ".getPttnNo";
		AutoNoComDAOIF			dao = null;
	    DataAccessController	dac = null;
		String strReturnValue = null;
		try {
			dac = DataManager.getDataManager().getDataAccessController();
			dao = (AutoNoComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY,strLoginGroupId);
			strReturnValue = dao.getPttnNo(pstrAutoNoCd,DateUtil.toDateFormat(DateUtil.getSysDate(),"yyyy/MM/dd|HH:mm:ss"));
		}catch(Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"");
			throw new SystemException(ex.getMessage(), ex);
		}finally{
			if(dac != null){
				dac.release();
			}
		}
		return strReturnValue;

	}

	/**
	 * Returns the DAO's result for the key as of the current system time; a null from the DAO is
	 * returned unchanged.
	 */
	public String getPresentRequestDefCd(String pstrKey) throws SystemException{
		String strLogMethodName = getClass().getName() + ".getPresentRequestDefCd";
		AutoNoComDAOIF			dao = null;
	    DataAccessController	dac = null;
		String strReturnValue = null;
		try {
			dac = DataManager.getDataManager().getDataAccessController();
			dao = (AutoNoComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY,strLoginGroupId);
			strReturnValue = dao.getPresentRequestDefCd(pstrKey,DateUtil.toDateFormat(DateUtil.getSysDate(),"yyyy/MM/dd|HH:mm:ss"));
		}catch(Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"");
			throw new SystemException(ex.getMessage(), ex);
		}finally{
			if(dac != null){
				dac.release();
			}
		}
		return strReturnValue;

	}

	/**
	 * Same steps as getPresentRequestDefCd, calling the DAO's getPresentRequestCd instead.
	 */
	public String getPresentRequestCd(String pstrKey) throws SystemException{
		String strLogMethodName = getClass().getName() + ".getPresentRequestCd";
		AutoNoComDAOIF			dao = null;
	    DataAccessController	dac = null;
		String strReturnValue = null;
		try {
			dac = DataManager.getDataManager().getDataAccessController();
			dao = (AutoNoComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY,strLoginGroupId);
			strReturnValue = dao.getPresentRequestCd(pstrKey,DateUtil.toDateFormat(DateUtil.getSysDate(),"yyyy/MM/dd|HH:mm:ss"));
		}catch(Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"");
			throw new SystemException(ex.getMessage(), ex);
		}finally{
			if(dac != null){
				dac.release();
			}
		}
		return strReturnValue;

	}

	/**
	 * Takes no argument; the DAO receives only the current time.
	 */
	public String getBatchLogNo() throws SystemException{
		String strLogMethodName = getClass().getName() + ".getBatchLogNo";
		AutoNoComDAOIF			dao = null;
	    DataAccessController	dac = null;
		String strReturnValue = null;
		try {
			dac = DataManager.getDataManager().getDataAccessController();
			dao = (AutoNoComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY,strLoginGroupId);
			strReturnValue = dao.getBatchLogNo(DateUtil.toDateFormat(DateUtil.getSysDate(),"yyyy/MM/dd|HH:mm:ss"));
		}catch(Exception ex){
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"");
			throw new SystemException(ex.getMessage(), ex);
		}finally{
			if(dac != null){
				dac.release();
			}
		}
		return strReturnValue;

	}
}
