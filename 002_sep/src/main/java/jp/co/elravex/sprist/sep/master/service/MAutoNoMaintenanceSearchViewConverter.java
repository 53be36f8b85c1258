/*
 * Builds the search screen model from the criteria and the event result, and stores it as the
 * session output value under MAutoNoMaintenanceSearch. The criteria are copied back to the form
 * fields. Each DAO row becomes one result row at the same index, with numeric columns turned into
 * strings and the code and last-update values kept as hidden fields.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;
import jp.co.elravex.sprist.sep.master.event.MAutoNoMaintenanceSearchEventResult;
import jp.co.elravex.sprist.sep.master.view.MAutoNoMaintenanceSearchFormVM;
import jp.co.elravex.sprist.sep.master.view.MAutoNoMaintenanceSearchResultFormVM;

public class MAutoNoMaintenanceSearchViewConverter extends SepViewConverter {

	public MAutoNoMaintenanceSearchViewConverter(SepServiceController sscontroller) {
		super(sscontroller);
	}

	public void convert(HttpServletRequest request, MAutoNoMaintenanceSearchControllerObject o_input,
			MAutoNoMaintenanceSearchEventResult o_EventResult) throws SystemException, ApplicationException {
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
			
			// A null daoObjectList leaves this null, while an empty array yields an empty result
			// array.
			o_ans.lstResultFormVM = null;

			

			SepMAutoNoDAOObject[] o_daolist = o_EventResult.daoObjectList;
				if (o_daolist != null) {
					MAutoNoMaintenanceSearchResultFormVM[] array_output = new MAutoNoMaintenanceSearchResultFormVM[o_daolist.length];

					for (int count = 0; count < o_daolist.length; count++) {
						array_output[count] = new MAutoNoMaintenanceSearchResultFormVM();

						array_output[count].txtAUTO_NO_DIV_NAME = o_daolist[count].strAUTO_NO_DIV_NAME;
						// The three number columns are converted with DataUtil.toString, while the
						// name, NO_PREFIX and NO_SURFIX strings are copied directly.
						array_output[count].txtAUTO_NO_NO = DataUtil.toString(o_daolist[count].bdecAUTO_NO_NO);
						
						array_output[count].txtAUTO_NO_DIGIT_COUNT = DataUtil.toString(o_daolist[count].bdecAUTO_NO_DIGIT_COUNT);
						
						array_output[count].txtAUTO_NO_ADD_VAL = DataUtil.toString(o_daolist[count].bdecAUTO_NO_ADD_VAL);
						
						array_output[count].txtNO_PREFIX = o_daolist[count].strNO_PREFIX;
						
						array_output[count].txtNO_SURFIX = o_daolist[count].strNO_SURFIX;
						
						
						// The row's code and its last-update user and time go with each row as
						// hidden fields.
						array_output[count].hdnAUTO_NO_CD = DataUtil.toString(o_daolist[count].strAUTO_NO_CD);
						array_output[count].hdnLAST_UPDATE_USER_CD = DataUtil.toString(o_daolist[count].strLAST_UPDATE_USER_CD);
						array_output[count].hdnLAST_UPDATE_YMDHMS = DataUtil.toString(o_daolist[count].strLAST_UPDATE_YMDHMS);

						


					}
					o_ans.lstResultFormVM = array_output;
				}

				// The model is written whether or not rows were found, so the screen still gets
				// the criteria back.
				this.getScmSession().setSessionOutputValue("MAutoNoMaintenanceSearch", o_ans);
			
				
		} catch (Exception exception) {
			this.throwScmSystemException(exception);
		} finally {
			this.endConvert();
		}
	}
}
