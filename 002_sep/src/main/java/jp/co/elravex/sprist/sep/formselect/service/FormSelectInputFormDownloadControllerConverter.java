/*
 * Reads the form code, present request code and back flag from the request into a
 * FormSelectInputFormDownloadControllerObject. It then sets the object's version code to the
 * form's largest version from MasterGetCom and saves the object in the session under
 * "FormSelectInputFormDownload". The company, organization and entry user fields are not set here
 * and stay null. The version lookup uses the form code just read, so it must follow the parameter
 * reads, and the request encoding is set before any of them.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class FormSelectInputFormDownloadControllerConverter extends
		SepControllerConverter {

	public FormSelectInputFormDownloadControllerConverter(SepServiceController serviceController) {
		super(serviceController);
	}

	/**
	 * The version code comes from the master lookup, not from the request, so any version sent by
	 * the screen is ignored.
	 */
	public FormSelectInputFormDownloadControllerObject convert(
			HttpServletRequest request) throws SystemException {

		//変数定義
		FormSelectInputFormDownloadControllerObject controllerObject = null;
    	ParameterCom comParameter = null;
    	MasterGetCom comMasterGet = null;

		try {
			//処理ログ用
			startConvert();

			//パラメータ・マスタ取得用オブジェクト
			comParameter = new ParameterCom();
			comMasterGet = new MasterGetCom();

			//CONTROLLEROBJECTの生成
			controllerObject = new FormSelectInputFormDownloadControllerObject();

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

          //-----------------------------------------------------------------------------
            //最大バージョンを取得
            //-----------------------------------------------------------------------------
            controllerObject.strINPUT_FORM_VERSION_CD = comMasterGet.getExMInputFormMaxVersion(controllerObject.strINPUT_FORM_CD);
            
			//----------------------------------------------------------------------------------
			//自クラス情報をスコープに保持
			//----------------------------------------------------------------------------------
			getScmSession().setSessionInputValue("FormSelectInputFormDownload", controllerObject);

		} catch(Exception e){
            //システム例外発生時は画面表示用の情報をセットします。
            throwScmSystemException(e);
			// If throwScmSystemException returns, the caller gets the partly filled object or
			// null, and nothing is saved in the session.
			return controllerObject;
        } finally {
            endConvert();
        }
		return controllerObject;
	}
}
