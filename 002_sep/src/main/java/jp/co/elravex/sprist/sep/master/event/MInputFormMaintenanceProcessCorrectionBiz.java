/*
 * Loads three parts of one input-form process definition into a single result: the process row,
 * its approval row and its setup rows. All three lookups use the session ID and strPROCESS_DEF_CD
 * from the event. The process and approval lookups are checked for null and reported with message
 * "sprist.scm.W-00-028", while the setup array is stored as returned.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.sep.common.event.SepBiz;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessCorrectionDAOIF;

public class MInputFormMaintenanceProcessCorrectionBiz extends SepBiz{
    
    public MInputFormMaintenanceProcessCorrectionBiz(SepEvent event) {
        super(event);
    }
    
	protected MInputFormMaintenanceProcessCorrectionEventResult service (
			MInputFormMaintenanceProcessCorrectionDAOIF daoIF,
			MInputFormMaintenanceProcessCorrectionEvent event)
			throws SystemException, ApplicationException{
        
        MInputFormMaintenanceProcessCorrectionEventResult evtResp = null;
        
		try {
			
	        // startBiz is paired with endBiz in the finally block, so the end call runs whether
	        // the lookups succeed or throw.
	        startBiz();
	        
	        evtResp = new MInputFormMaintenanceProcessCorrectionEventResult();
	        
	        evtResp.daoObjectProcess = daoIF.selectInputFormProcess(event.getSessionId(), event.strPROCESS_DEF_CD);
	        
	        if(evtResp.daoObjectProcess == null)
			{
                String strDataNotExists  = DataGetCom.getMessage("sprist.scm.W-00-028");
               
	           ExceptionCom.throwApExceptionClose(strDataNotExists);
			}		
	        
	        evtResp.daoObjectApproval = daoIF.selectInputFormApproval(event.getSessionId(), event.strPROCESS_DEF_CD);
	        
	        if(evtResp.daoObjectApproval == null)
			{
               String strDataNotExists  = DataGetCom.getMessage("sprist.scm.W-00-028");
               
	           ExceptionCom.throwApExceptionClose(strDataNotExists);
			}
	        
	        // Unlike the two lookups above, this array is not checked for null or emptiness and
	        // goes straight into the result.
	        evtResp.daoObjectProcessSetup = daoIF.selectInputFormProcessSetup(event.getSessionId(), event.strPROCESS_DEF_CD);

		} catch (ApplicationException ae) {
			throw ae;
		} catch (ScmSystemException se) {
			throw se;
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endBiz();
		}
      
        return evtResp;
		
	}

}
