/*
 * Copies hdnPTTN_NO and hdnLAST_UPDATE_YMDHMS from a delete request into a new delete controller
 * object as plain strings, after setting the user character encoding. It saves the object in the
 * session under EntryDataSearchEntryDataSearchDelete and returns it to the delete service
 * controller's check.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class EntryDataSearchEntryDataSearchDeleteControllerConverter
		extends
			SepControllerConverter {

	public EntryDataSearchEntryDataSearchDeleteControllerConverter(
			SepServiceController serviceController) {
		super(serviceController);
	}

	public EntryDataSearchEntryDataSearchDeleteControllerObject convert(
			HttpServletRequest request) throws SystemException {

		EntryDataSearchEntryDataSearchDeleteControllerObject controllerObject = null;
		ParameterCom parameter = null;

		try {
			startConvert();
			parameter = new ParameterCom();
			controllerObject = new EntryDataSearchEntryDataSearchDeleteControllerObject();

			// リクエストからパラメータを取得
			request.setCharacterEncoding(parameter.getUserCharEncoding());

			//★★
			//ユーザが入力した値は、ここでコントローラーオブジェクトに格納する。
			//ここでは、String⇔Int の変換はしないこと。
			//★★
			controllerObject.strPTTN_NO = DataUtil
					.toString(super.getRequestParameter(request,
							"hdnPTTN_NO"));

			// The last-update timestamp reaches the delete event unchanged, next to the number. No
			// default is applied, so a missing field stays as DataUtil.toString returns it.
			controllerObject.strLAST_UPDATE_YMDHMS = DataUtil
			.toString(super.getRequestParameter(request,
					"hdnLAST_UPDATE_YMDHMS"));

			getScmSession().setSessionInputValue("EntryDataSearchEntryDataSearchDelete", controllerObject);

		} catch (Exception ex) {
			throwScmSystemException(ex);
		} finally {
			endConvert();
		}
		return controllerObject;
	}
}
