/*
 * Reads the four hidden codes for the process activity setup screen from the request into a new
 * setup indicate controller object. The request encoding comes from ParameterCom and is set before
 * any parameter is read, because the servlet API applies it only to parameters read afterwards.
 * Each value passes through DataUtil.toString.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * パラメータ取得用のコンバーターです。
 * 
 */
public class MInputFormMaintenanceProcessActivitySetupIndicateControllerConverter extends SepControllerConverter {
	/**
	 * コンストラクタです。
	 * 
	 * @param sepServiceController 呼び出し元クラス
	 */
	public MInputFormMaintenanceProcessActivitySetupIndicateControllerConverter(SepServiceController sepServiceController) {
		super(sepServiceController);
	}

	/**
	 * リクエストからパラメータ取得処理を行います。
	 * 
	 * @param request リクエスト
     * @return ControllerObject
     * @exception SystemException システム例外
	 */
	public MInputFormMaintenanceProcessActivitySetupIndicateControllerObject convert(HttpServletRequest request)
		throws SystemException {

		//定義
		MInputFormMaintenanceProcessActivitySetupIndicateControllerObject controllerObject = null;
		ParameterCom parameterCom = null;

		try {
			//開始
			startConvert();

			// 宣言
			parameterCom = new ParameterCom();
            controllerObject = new MInputFormMaintenanceProcessActivitySetupIndicateControllerObject() ;

            // Encode
            request.setCharacterEncoding(parameterCom.getUserCharEncoding());
            
            //パラメータ取り出し
			controllerObject.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_CD"));
			controllerObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_VERSION_CD"));

			controllerObject.strPROCESS_DEF_CD = DataUtil.toString(super.getRequestParameter(request, "hdnPROCESS_DEF_CD"));
			controllerObject.strINPUT_FORM_PROCESS_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_PROCESS_CD"));

		} catch (Exception e){
			// Any failure is rethrown as a system exception, including an unsupported encoding
			// name.
			throwScmSystemException(e);
		} finally {
			//終了
			endConvert();
		}

		// The service controller passes this object to the event and to both view converters.
		return controllerObject;
	}

}
