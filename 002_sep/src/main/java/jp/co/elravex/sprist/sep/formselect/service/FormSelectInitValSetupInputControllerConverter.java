/*
 * Collects the entries of the initial-value setup input screen into a
 * FormSelectInitValSetupInputControllerObject: form code, version code, selected company and
 * organization, entry user, processing date and present request code. It saves that object in the
 * session under "FormSelectInitValSetupInput". FormSelectInitValBackServiceController reads the
 * saved object to redraw the screen with the same entries, and
 * FormSelectInitValSetupServiceController deletes it on a fresh visit. The character encoding
 * comes from ParameterCom and is set before any parameter is read, and each value passes through
 * DataUtil.toString.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class FormSelectInitValSetupInputControllerConverter extends
		SepControllerConverter {

	public FormSelectInitValSetupInputControllerConverter(SepServiceController serviceController) {
		super(serviceController);
	}

	/**
	 * The object is stored exactly as received, with no checks here.
	 * FormSelectInitValSetupInputValidator applies the required-field and date-type checks to
	 * strDATE, and the authority checks to the company, organization and entry user, on the same
	 * object type.
	 */
	public FormSelectInitValSetupInputControllerObject convert(
			HttpServletRequest request) throws SystemException {

		//変数定義
		FormSelectInitValSetupInputControllerObject controllerObject = null;
    	ParameterCom comParameter = null;

		try {
			//処理ログ用
			startConvert();

			//パラメータ取得用オブジェクト
			comParameter = new ParameterCom();

			//CONTROLLEROBJECTの生成
			controllerObject = new FormSelectInitValSetupInputControllerObject();

			//キャラクタエンコーディング設定
			request.setCharacterEncoding(comParameter.getUserCharEncoding());

			//request内容を代入
			// 入力情報
			//-------------------------------------------------------------------------------------------------
			//hdnINPUT_FORM_CD
            controllerObject.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_CD"));
          //hdnINPUT_FORM_VERSION_CD
            controllerObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_VERSION_CD"));
            //selTARGET_COMPANY_CD
            controllerObject.strTARGET_COMPANY_CD = DataUtil.toString(super.getRequestParameter(request, "selTARGET_COMPANY_CD"));
            //selTARGET_ORGN_CD
            controllerObject.strTARGET_ORGN_CD = DataUtil.toString(super.getRequestParameter(request, "selTARGET_ORGN_CD"));
            //hdnINPUT_FORM_ENTRY_USER_CD
            controllerObject.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_ENTRY_USER_CD"));

            //txtDATE
            controllerObject.strDATE = DataUtil.toString(super.getRequestParameter(request, "txtDATE"));

            //hdnPRESENT_REQUEST_CD
            controllerObject.strPRESENT_REQUEST_CD = DataUtil.toString(super.getRequestParameter(request, "hdnPRESENT_REQUEST_CD"));
          //-------------------------------------------------------------------------------------------------

			//----------------------------------------------------------------------------------
			//自クラス情報をスコープに保持
			//----------------------------------------------------------------------------------
			getScmSession().setSessionInputValue("FormSelectInitValSetupInput", controllerObject);

		} catch(Exception e){
            //システム例外発生時は画面表示用の情報をセットします。
            throwScmSystemException(e);
			// If throwScmSystemException returns, the partly filled object (or null) is returned
			// and the session keeps whatever it held before, since saving is the last step of the
			// try block.
			return controllerObject;
        } finally {
            endConvert();
        }
		return controllerObject;
	}
}
