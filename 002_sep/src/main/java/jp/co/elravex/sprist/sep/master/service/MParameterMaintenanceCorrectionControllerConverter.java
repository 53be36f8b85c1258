/*
 * Reads the system parameter code from the request into a controller object and stores it in the
 * session as input value "ParameterMasterCorrection". The output stored later by the view
 * converter uses the same key name.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * コントローラーコンバーター
 */
public class MParameterMaintenanceCorrectionControllerConverter
	extends SepControllerConverter
{
	/**
	 * コンストラクタ
	 */
	public MParameterMaintenanceCorrectionControllerConverter(SepServiceController contoller)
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
	public MParameterMaintenanceCorrectionControllerObject convert(HttpServletRequest request)
			throws SystemException 
	{
		//戻り値
		MParameterMaintenanceCorrectionControllerObject controllerObject = null;

		try{
			// 開始処理
			this.startConvert();
			// RequestからControllerObjectに変換
			controllerObject = new MParameterMaintenanceCorrectionControllerObject();
			// Stored exactly as getRequestParameter returns it, without the DataUtil.toString step
			// that other converters apply.
			controllerObject.strSYS_PARAMETER_CD = this.getRequestParameter(request, "hdnSYS_PARAMETER_CD");
			//セッションに格納
			this.getScmSession().setSessionInputValue("ParameterMasterCorrection",
					controllerObject);
		}catch (Exception e){
			//SCMコンテキストの例外の例外に格納しなおしてエラー画面へ遷移
			this.throwScmSystemException(e);
		}finally{
			// 終了処理
			this.endConvert();
		}

		return controllerObject;
	}
}
