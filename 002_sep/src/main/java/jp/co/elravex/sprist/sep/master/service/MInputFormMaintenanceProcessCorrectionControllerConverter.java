/*
 * Turns the correction screen request into a controller object. It first sets the request encoding
 * from ParameterCom, then reads the parent screen's hidden input form code, input form version
 * code and process definition code through DataUtil.toString. Errors go to
 * throwScmSystemException, and endConvert always runs.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

// 帳票入力プロセス修正画面用ControllerConverter
public class MInputFormMaintenanceProcessCorrectionControllerConverter extends SepControllerConverter
{
	// コンストラクタ
	public MInputFormMaintenanceProcessCorrectionControllerConverter(
			SepServiceController con)
	{
		super(con);
	}

	// 帳票入力プロセス修正画面用ControllerObjectを生成
	public MInputFormMaintenanceProcessCorrectionControllerObject convert(
			HttpServletRequest request)
			throws
			SystemException
	{
		MInputFormMaintenanceProcessCorrectionControllerObject conObj = null;
		ParameterCom parameterCom = null;
		try
		{

			startConvert();
			parameterCom = new ParameterCom();

			conObj = new MInputFormMaintenanceProcessCorrectionControllerObject();

			// The encoding has to be set before any parameter is read, because the servlet
			// container decodes parameters with the encoding in effect at the first read.
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// 親画面から取得
			conObj.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(
					request,
					"hdnINPUT_FORM_CD"));

			conObj.strINPUT_FORM_VERSION_CD = DataUtil.toString(super.getRequestParameter(
					request,
					"hdnINPUT_FORM_VERSION_CD"));

			conObj.strPROCESS_DEF_CD = DataUtil.toString(super.getRequestParameter(
					request,
					"hdnPROCESS_DEF_CD"));

		}
		catch (Exception e)
		{
			throwScmSystemException(e);
			// Reached only if throwScmSystemException returns normally; the object then holds only
			// the fields set before the failure.
			return conObj;
		}
		finally
		{
			endConvert();
		}

		return conObj;

	}
}
