/*
 * Builds the search form model for the error case. The entered criteria are copied back unchanged,
 * the result count is set to zero and the result list is left empty. The model is then stored as
 * the session output value under MAutoNoMaintenanceSearch.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.master.view.MAutoNoMaintenanceSearchFormVM;

public class MAutoNoMaintenanceSearchErrorAfterDisposalViewConverter extends SepViewConverter{

	public MAutoNoMaintenanceSearchErrorAfterDisposalViewConverter(SepServiceController scontroller) {
		super(scontroller);
	}

	public void convert(HttpServletRequest request 
				,MAutoNoMaintenanceSearchControllerObject o_input
				) throws SystemException, ApplicationException {
		
		MAutoNoMaintenanceSearchFormVM o_ans = null;

		try { 
			this.startConvert();
			
			o_ans = new MAutoNoMaintenanceSearchFormVM();
			
			o_ans.txtAUTO_NO_DIV_NAME = o_input.strAUTO_NO_DIV_NAME;
			o_ans.txtAUTO_NO_NO_START = o_input.strAUTO_NO_NO_START;
			o_ans.txtAUTO_NO_NO_END = o_input.strAUTO_NO_NO_END;
			o_ans.txtAUTO_NO_DIGIT_COUNT = o_input.strAUTO_NO_DIGIT_COUNT;
			o_ans.txtNO_PREFIX = o_input.strNO_PREFIX;
			o_ans.txtNO_SURFIX = o_input.strNO_SURFIX;
			
			// A zero count and a null list make the screen show the user's criteria with no result
			// rows.
			o_ans.hdnRESULT_COUNT = 0;
			
			o_ans.lstResultFormVM = null;
					
			// This is the same key the normal search view converter writes, so both paths fill the
			// same screen model.
			this.getScmSession().setSessionOutputValue("MAutoNoMaintenanceSearch", o_ans);
		} catch (Exception exception) {
			this.throwScmSystemException(exception);

		} finally {
			this.endConvert();
		}
		
		
	}

}
