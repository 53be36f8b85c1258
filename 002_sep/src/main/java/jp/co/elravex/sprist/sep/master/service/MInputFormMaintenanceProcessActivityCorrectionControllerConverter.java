/*
 * Reads the five hidden form fields that identify a form, version, process definition, form
 * process and activity into a new correction controller object for the activity correction screen.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class MInputFormMaintenanceProcessActivityCorrectionControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ
	 * @param servicectrl サービスコントローラ
	 */
	public MInputFormMaintenanceProcessActivityCorrectionControllerConverter(SepServiceController servicectrl) {
		super(servicectrl);
	}

	/**
	 * @param request HTTPリクエスト
	 * @return MInputFormMaintenanceProcessActivityCorrectionControllerObject
	 * @exception システム標準例外
	 */
	public MInputFormMaintenanceProcessActivityCorrectionControllerObject convert(HttpServletRequest request) throws SystemException {

		// Stays null if construction fails before the object is assigned; the exception itself
		// goes to throwScmSystemException.
		MInputFormMaintenanceProcessActivityCorrectionControllerObject controllerObject = null;

		try {
			startConvert();

			// Postのパラメータをセット
			ParameterCom parameterCom = new ParameterCom();
			controllerObject = new MInputFormMaintenanceProcessActivityCorrectionControllerObject();
			// The encoding must be set before any parameter is read, since the servlet API ignores
			// it once the request body has been parsed.
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// Each field name on the object drops the hdn prefix of its request parameter; values
			// pass through DataUtil.toString.
			controllerObject.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_CD"));
			controllerObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_VERSION_CD"));
			controllerObject.strPROCESS_DEF_CD = DataUtil.toString(super.getRequestParameter(request, "hdnPROCESS_DEF_CD"));
			controllerObject.strINPUT_FORM_PROCESS_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_PROCESS_CD"));
			controllerObject.strACTIVITY_CD = DataUtil.toString(super.getRequestParameter(request, "hdnACTIVITY_CD"));

		} catch (Exception se) {
			throwScmSystemException(se);
		} finally {
			endConvert();
		}
		return controllerObject;
	}

}
