/*
 * Reads the select-file screen's hidden fields from the request into a controller object, stores
 * it in the session as input value "MOutputFormMaintenanceSelectFile", and returns it. Each field
 * passes through DataUtil.toString.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * コントローラーコンバーター
 */
public class MOutputFormMaintenanceSelectFileControllerConverter
	extends SepControllerConverter
{
	/**
	 * コンストラクタ
	 */
	public MOutputFormMaintenanceSelectFileControllerConverter(SepServiceController contoller)
	{
		super(contoller);
	}

	/**
	 * コンバート
	 * 
	 * @param request リクエスト
	 * @return コントローラーオブジェクトクラス
	 * @exception SystemException
	 */
	public MOutputFormMaintenanceSelectFileControllerObject convert(HttpServletRequest request)
			throws SystemException 
	{
		MOutputFormMaintenanceSelectFileControllerObject controllerObject = null;
		ParameterCom param;

		try{
			//開始処理
			this.startConvert();
			param = new ParameterCom();
			controllerObject = new MOutputFormMaintenanceSelectFileControllerObject();

			// The servlet API applies a character encoding only if it is set before any parameter
			// is read, so this call must stay ahead of every getRequestParameter call.
			request.setCharacterEncoding(param.getUserCharEncoding());

			// Each hidden field maps to the field of the same name; a new hidden field needs both
			// a line here and a field in the controller object.
			controllerObject.strOUTPUT_FORM_CD = 
						DataUtil.toString(this.getRequestParameter(request, "hdnOUTPUT_FORM_CD"));
			controllerObject.strFORM_CATEGORY_CD = 
						DataUtil.toString(this.getRequestParameter(request, "hdnFORM_CATEGORY_CD"));
			controllerObject.strENTRY_DIV_FLG = 
						DataUtil.toString(this.getRequestParameter(request, "hdnENTRY_DIV_FLG"));
			controllerObject.strFILE_IMPORT_FLG = 
						DataUtil.toString(this.getRequestParameter(request, "hdnFILE_IMPORT_FLG"));
			controllerObject.strINPUT_WINDOW_FLG = 
						DataUtil.toString(this.getRequestParameter(request, "hdnINPUT_WINDOW_FLG"));
			controllerObject.strDOWNLOAD_BUTTOM_VISIBLE_FLG
						= DataUtil.toString(this.getRequestParameter(request, "hdnDOWNLOAD_BUTTOM_VISIBLE_FLG"));
      controllerObject.strRETURN_FLG = 
						DataUtil.toString(this.getRequestParameter(request, "hdnRETURN_FLG"));
			//セッションに格納
			this.getScmSession().setSessionInputValue("MOutputFormMaintenanceSelectFile",
					controllerObject);

		}catch (Exception e){
			//その他の例外
			this.throwScmSystemException(e);
		}finally{
			//終了処理
			this.endConvert();
		}

		// The returned object is the same instance that was stored in the session.
		return controllerObject;
	}
}
