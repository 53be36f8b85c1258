/*
 * Translates between codes and their display names using two static maps built from the code
 * master rows that CodeComDAO returns. setCode reads every row, turns each name through
 * DataGetCom.getMessage, and fills one map keyed by group code plus code and another keyed by
 * group code plus message text. getCodeName and getCode call setCode first whenever blnCodeSet is
 * false, then look up the concatenated key.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.util.HashMap;

import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.comobject.SepMCdDAOObject;
import jp.co.elravex.sprist.sep.comservice.dao.CodeComDAOIF;

public class CodeCom {
	private static final String		DAO_APPLICATION_ID	= "sep_common"	;
    private static final String		DAO_KEY				= "CodeComDAO";
    /**
     * Static and volatile, so maps built by one instance's setCode are seen by every instance and
     * thread.
     */
    private static volatile HashMap mapCodeName;
    private static volatile HashMap mapCode;
    private static boolean blnCodeSet = false;
    private String strLoginGroupId;

    /**
     * Rebuilds both maps from scratch into new maps and then replaces the static ones, so a
     * reader never sees a partly filled map.
     */
    public synchronized void setCode() throws SystemException {
    	String strLogMethodName = getClass().getName() + ".setCode";
    	DataAccessController	dac = null;
    	String strMessageCode;
    	CodeComDAOIF dao = null;
		SepMCdDAOObject[]	wkSepMCdDAOObject	= null;
    	try{
    		dac = DataManager.getDataManager().getDataAccessController();
			// The login group is fetched on first use and then kept for this instance.
			if(strLoginGroupId == null){
				this.setLoginGroupId();
			}
    		dao = (CodeComDAOIF)dac.getDAO(DAO_APPLICATION_ID, DAO_KEY,strLoginGroupId);
    		wkSepMCdDAOObject = dao.selectMCode();
    		HashMap wkMapCodeName = new HashMap(wkSepMCdDAOObject.length);
    		HashMap wkMapCode = new HashMap(wkSepMCdDAOObject.length);
    		for(int i=0; i < wkSepMCdDAOObject.length;i++){
    			strMessageCode = DataGetCom.getMessage(wkSepMCdDAOObject[i].strCD_NAME);
    			// Keys are plain concatenations with no separator: group 01 with code A gives key
    			// 01A, which maps to the message text.
    			wkMapCodeName.put(wkSepMCdDAOObject[i].strCD_GROUP_CD + wkSepMCdDAOObject[i].strCD , strMessageCode);
    			// Reverse map from group plus message text to code; if two rows share a group and
    			// text, the later row's code replaces the earlier one.
    			wkMapCode.put(wkSepMCdDAOObject[i].strCD_GROUP_CD + strMessageCode , wkSepMCdDAOObject[i].strCD);
    		}
    		mapCodeName = wkMapCodeName;
    		mapCode = wkMapCode;
    	}catch(SystemException ex){
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"");
			throw new SystemException(ex.getMessage(), ex);
    	}finally{
    		if(dac != null){
    			dac.release();
    		}
    	}
    	
    	blnCodeSet = false;
    }

    /**
     * Returns null when the group and code pair has no entry; a setCode failure is logged again
     * here and rethrown.
     */
    public String getCodeName(String wkCodeGroupCd,String wkCd) throws SystemException{
    	String strLogMethodName = getClass().getName() + ".getCodeName";
    	String strReturn = null;
    	
    	if (blnCodeSet == false){
			try {
				this.setCode();
			} catch (SystemException ex) {
				SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"");
				throw new SystemException(ex.getMessage(), ex);
			}    		
    	}
    	
    	StringBuffer key = new StringBuffer();
    	key.append(wkCodeGroupCd);
    	key.append(wkCd);
    	if(mapCodeName.get(key.toString()) != null){
    		strReturn = (String)mapCodeName.get(key.toString());
    	}
    	return strReturn;
    }	

    /**
     * Reverse lookup by name, with the same reload rule and the same null result as getCodeName.
     */
    public String getCode(String wkCodeGroupCd,String wkCdName) throws SystemException{
    	String strLogMethodName = getClass().getName() + ".getCode";
    	String strReturn = null;
    	
    	if (blnCodeSet == false){
			try {
				this.setCode();
			} catch (SystemException ex) {
				SepLogCom.getInstance().logExceptionInfo(strLogMethodName,ex.getMessage(),"");
				throw new SystemException(ex.getMessage(), ex);
			}    		
    	}
    	
    	StringBuffer key = new StringBuffer();
    	key.append(wkCodeGroupCd);
    	key.append(wkCdName);
    	if(mapCode.get(key.toString()) != null){
    		strReturn = (String)mapCode.get(key.toString());
    	}
    	return strReturn;
    }
	
	/**
	 * Delegates to DataGetCom.getLoginGroupId instead of reading the session directly.
	 */
	private void setLoginGroupId() throws SystemException {

		this.strLoginGroupId = DataGetCom.getLoginGroupId();

	}
}
