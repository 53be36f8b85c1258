/*
 * Copies three hidden fields of the form selection screen from the request into a new
 * FormSelectInitValSetupControllerObject: hdnINPUT_FORM_CD, hdnPRESENT_REQUEST_CD and hdnBACK_FLG.
 * It then saves the object in the session under "FormSelectInitValSetup", where the back service
 * controller later reads it. The request encoding is set from ParameterCom before any parameter is
 * read, because servlet request encoding only affects parameters read after it is set.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class FormSelectInitValSetupControllerConverter extends
		SepControllerConverter {

	public FormSelectInitValSetupControllerConverter(SepServiceController serviceController) {
		super(serviceController);
	}

	/**
	 * Returns the new object, which is also the one left in the session.
	 */
	public FormSelectInitValSetupControllerObject convert(
			HttpServletRequest request) throws SystemException {

		//変数定義
		FormSelectInitValSetupControllerObject controllerObject = null;
    	ParameterCom comParameter = null;

		try {
			//処理ログ用
			startConvert();

			//パラメータ取得用オブジェクト
			comParameter = new ParameterCom();

			//CONTROLLEROBJECTの生成
			controllerObject = new FormSelectInitValSetupControllerObject();

			//キャラクタエンコーディング設定
			request.setCharacterEncoding(comParameter.getUserCharEncoding());

			//request内容を代入
			// 入力情報
			//-------------------------------------------------------------------------------------------------
            //hdnINPUT_FORM_CD
            controllerObject.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_CD"));
            //hdnPRESENT_REQUEST_CD
            controllerObject.strPRESENT_REQUEST_CD = DataUtil.toString(super.getRequestParameter(request, "hdnPRESENT_REQUEST_CD"));
            //hdnBACK_FLG
            controllerObject.strBACK_FLG = DataUtil.toString(super.getRequestParameter(request, "hdnBACK_FLG"));

			//----------------------------------------------------------------------------------
			//自クラス情報をスコープに保持
			//----------------------------------------------------------------------------------
			getScmSession().setSessionInputValue("FormSelectInitValSetup", controllerObject);

		} catch(Exception e){
            //システム例外発生時は画面表示用の情報をセットします。
            throwScmSystemException(e);
			// If throwScmSystemException returns, the caller gets whatever was built before the
			// failure, or null if the object was never created. In that case nothing is saved in
			// the session, because saving is the last step of the try block.
			return controllerObject;
        } finally {
            endConvert();
        }
		return controllerObject;
	}
}
