/*
 * Reads the entry data search form fields from the HTTP request into a new controller object,
 * keeping every value as a string. It fills in a default back flag and stores the object in the
 * session under EntryDataSearchEntryDataSearch before returning it. Failures go through
 * throwScmSystemException, and endConvert runs in finally either way.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class EntryDataSearchEntryDataSearchControllerConverter
		extends
			SepControllerConverter {

	public EntryDataSearchEntryDataSearchControllerConverter(
			SepServiceController serviceController) {
		super(serviceController);
	}

	public EntryDataSearchEntryDataSearchControllerObject convert(
			HttpServletRequest request) throws SystemException {

		EntryDataSearchEntryDataSearchControllerObject controllerObject = null;
		ParameterCom parameter = null;

		try {
			startConvert();
			// The user character encoding from ParameterCom must be set on the request before any
			// parameter is read, because the servlet API ignores it once parameters have been
			// parsed.
			parameter = new ParameterCom();
			controllerObject = new EntryDataSearchEntryDataSearchControllerObject();

			// リクエストからパラメータを取得
			request.setCharacterEncoding(parameter.getUserCharEncoding());

			//★★
			//ユーザが入力した値は、ここでコントローラーオブジェクトに格納する。
			//ここでは、String⇔Int の変換はしないこと。
			//★★
			controllerObject.strINPUT_FORM_CD = DataUtil
					.toString(super.getRequestParameter(request,
							"hdnINPUT_FORM_CD"));

			controllerObject.strINPUT_FORM_VERSION_CD = DataUtil
					.toString(super.getRequestParameter(request,
							"selINPUT_FORM_VERSION_CD"));

			controllerObject.strFORM_CATEGORY_CD = DataUtil
					.toString(super.getRequestParameter(request,
							"hdnFORM_CATEGORY_CD"));

			//修正画面からの戻りか初期表示の判断
			controllerObject.strBACK_FLG = DataUtil
					.toString(super.getRequestParameter(request,
							"hdnBACK_FLG"));

			//空の場合は初期表示
			if (DataUtil.isNull(controllerObject.strBACK_FLG)) {
				// The back flag is never left empty for later steps. For example, a request
				// without hdnBACK_FLG gets "01", while any non-empty posted value is kept
				// unchanged.
				controllerObject.strBACK_FLG = "01";
			}

			controllerObject.strPRESENT_REQUEST_FLG = DataUtil
			.toString(super.getRequestParameter(request,
					"hdnPRESENT_REQUEST_FLG"));

			//セッションにコントローラーオブジェクトを保存
			getScmSession().setSessionInputValue("EntryDataSearchEntryDataSearch", controllerObject);

		} catch (Exception ex) {
			throwScmSystemException(ex);
		} finally {
			endConvert();
		}
		return controllerObject;
	}
}
