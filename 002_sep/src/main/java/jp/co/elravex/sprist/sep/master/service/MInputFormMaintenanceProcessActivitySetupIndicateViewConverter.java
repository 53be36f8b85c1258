/*
 * Builds the display model for the process activity setup screen. It copies the parent screen's
 * process definition and input form process codes from the controller object, and takes the target
 * process definition and version codes from the event result's DAO object. It resolves their
 * display names through DataGetCom and stores the model in the session output. Any exception
 * inside is rethrown through throwScmSystemException, and endConvert runs on every path.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivitySetupIndicateEventResult;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessActivitySetupFormVM;

public class MInputFormMaintenanceProcessActivitySetupIndicateViewConverter extends SepViewConverter
{
	public MInputFormMaintenanceProcessActivitySetupIndicateViewConverter(
			SepServiceController con)
	{
		super(con);
	}

	public void convert(
			HttpServletRequest request,
			MInputFormMaintenanceProcessActivitySetupIndicateControllerObject conObj,
			MInputFormMaintenanceProcessActivitySetupIndicateEventResult eveRes)
			throws
			SystemException,
			ApplicationException

	{
		MInputFormMaintenanceProcessActivitySetupFormVM formView = null;
		Hashtable htTarget = null;
		DataGetCom common = null;

		try
		{
			startConvert();
			common = new DataGetCom();
			formView = new MInputFormMaintenanceProcessActivitySetupFormVM();

			/*
			 * 親画面からの情報
			 */
			formView.hdnPROCESS_DEF_CD = conObj.strPROCESS_DEF_CD;
			formView.hdnINPUT_FORM_PROCESS_CD = conObj.strINPUT_FORM_PROCESS_CD;

			/*
			 * 登録画面
			 */
			formView.dspTARGET_PROCESS_DEF_CD = eveRes.daoObject.strTARGET_PROCESS_DEF_CD;
			// The name is looked up from the code, so the screen shows both the code and its
			// resolved name.
			formView.dspTARGET_PROCESS_DEF_NAME = common.getBpwProcessDefName(eveRes.daoObject.strTARGET_PROCESS_DEF_CD);

			htTarget = common.getBpwProcessDefVersionInfo(eveRes.daoObject.strTARGET_PROCESS_DEF_CD,
					eveRes.daoObject.strTARGET_PROCESS_DEF_VERSION_CD);

			formView.dspTARGET_PROCESS_DEF_VERSION_CD = eveRes.daoObject.strTARGET_PROCESS_DEF_VERSION_CD;

			// Only the version_name entry of the version info table is used.
			formView.dspTARGET_PROCESS_DEF_VERSION_NAME = (String) htTarget.get("version_name");

			// The model is handed over under this session key; convert itself returns nothing.
			this.getScmSession().setSessionOutputValue("InputFormMaintenanceProcessActivitySetup", formView);
		}
		catch (Exception e)
		{
			throwScmSystemException(e);
		}
		finally
		{
			endConvert();
		}
	}
}
