/*
 * Deletes a process definition's working data. When a process code is given, it removes all
 * work-table rows for that session and code through the DAO, then deletes the temporary
 * approval-format directory for the same pair. The result carries no data, so callers learn of
 * failure only through exceptions.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceWorkTableDAOIF;

public class MInputFormMaintenanceProcessDeleteBiz extends SepBiz {
	
    public MInputFormMaintenanceProcessDeleteBiz(SepEvent event) {
        super(event);
    }
    
	protected MInputFormMaintenanceProcessDeleteEventResult service (
			MInputFormMaintenanceWorkTableDAOIF daoIF,
			MInputFormMaintenanceProcessDeleteEvent event)
			throws SystemException, ApplicationException{
        
		MInputFormMaintenanceProcessDeleteEventResult evtResp = null;
		
		try {
			
			startBiz();
			
			evtResp = new MInputFormMaintenanceProcessDeleteEventResult();
	        
	        
			// When DataUtil.isNull reports no code, nothing is deleted and an empty result is
			// still returned.
			if (!DataUtil.isNull(event.strPROCESS_DEF_CD)) {

					daoIF.deleteAllWorkTable(event.getSessionId(), event.strPROCESS_DEF_CD);
					
					// Files are removed after the rows, so a failing table delete leaves the
					// directory in place.
					deleteApprovalFormatFile(event.getSessionId(), event.strPROCESS_DEF_CD);

			}

		} catch (ScmSystemException se) {
			throw se;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endBiz();
		}
		
		return evtResp;
	}
	
	
	
	private void deleteApprovalFormatFile(String sessionId, String strPROCESS_DEF_CD) throws SystemException {
		NetworkDirCom netDirCom = null;
		
		String inputFormApprovalFormatDirPath = DataGetCom.getTempInputFormApprovalFormatDirPath(sessionId, strPROCESS_DEF_CD);
		
		netDirCom =  new NetworkDirCom(inputFormApprovalFormatDirPath);
		
		netDirCom.delete();  
	}
}
