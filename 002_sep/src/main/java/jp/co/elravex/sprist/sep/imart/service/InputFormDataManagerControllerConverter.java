/*
 * Builds the controller object for the input form data manager service from an HTTP request,
 * reading the one input form code parameter into it. InputFormDataManagerServiceController calls
 * it from check.
 */
package jp.co.elravex.sprist.sep.imart.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 *   外部システム連携用コントローラーオブジェクト変換クラス(リトルサ－バ)
 */
public class InputFormDataManagerControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ。外部システム連携サービスのインスタンスを渡す。<br>
	 */
	public InputFormDataManagerControllerConverter(SepServiceController _objController) {
		super(_objController);
	}

	/**
	 * コントローラーオブジェクトを変換します。<br>
	 * ⅰ．リクエストからデータを取得し、InputFormDataManagerControllerObjectに格納する。<br>
	 * @param request入力パラメータ
	 * @return InputFormDataManagerControllerObject
	 */
	public InputFormDataManagerControllerObject convert(HttpServletRequest request) throws SystemException {

		InputFormDataManagerControllerObject objController = null;
	
		try {
			// startConvert and endConvert bracket the work, and endConvert sits in finally so it
			// runs even when conversion fails.
			startConvert();
	
			// [ 0 ] パラメータクラス、コントローラオブジェクトの作成
			ParameterCom objParameterCom = new ParameterCom();
			// The request encoding is set from the user setting before any parameter is read,
			// since a servlet request ignores a new encoding once its parameters are parsed.
			objController = new InputFormDataManagerControllerObject();
	
			// [ 1 ] パラメータを取得、コントローラオブジェクトに設定する
			// [ 1 ]-1 リクエストからデータを取得
			request.setCharacterEncoding(objParameterCom.getUserCharEncoding());
	
			// [ 1 ]-2  コントローラオブジェクトにデータを設定
			// パターンM_入力形態定義CD
			objController.strINPUT_PROCESS_CD = DataUtil.toString(getRequestParameter(request, "hdnINPUT_PROCESS_CD"));
			
		} catch (Exception e) {
			// Any exception, including a bad encoding name, is handed to throwScmSystemException.
			throwScmSystemException(e);
		} finally {
			endConvert();
		}

		return objController;
	}
}
