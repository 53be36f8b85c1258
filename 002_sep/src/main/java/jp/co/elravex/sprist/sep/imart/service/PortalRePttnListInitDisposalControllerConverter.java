/*
 * Reads the reuse list's request into a new controller object and stores that object in session
 * input under "PortalRePttnList". The caller gets the same instance back. The request encoding
 * comes from ParameterCom, and "bpw_parameter_cds" supplies the comma-separated parameter code
 * string. startConvert and endConvert bracket the work, and failures go to
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.imart.service;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 再利用一覧のコントローラコンバータクラス
 *
 */
public class PortalRePttnListInitDisposalControllerConverter extends SepControllerConverter{

	/**
	 * コンストラクタ
	 * @param controller サービスコントローラ
	 */
	public PortalRePttnListInitDisposalControllerConverter(SepServiceController controller){
		super(controller);
	}

	/**
	 * コンバートメソッド
	 * @param requestServlet HttpServletRequest
	 * @return PortalRePttnListInitDisposalControllerObjectコントローラオブジェクト
	 */
	public PortalRePttnListInitDisposalControllerObject convert(HttpServletRequest requestServlet)
			throws SystemException {

		PortalRePttnListInitDisposalControllerObject controllerObject = null;
		ParameterCom parameterCom = null;
		String[] strParameterCdArray = null;

		// The character encoding is set before any request parameter is read, because the servlet
		// API applies it only to parameters that have not yet been parsed.
		try {
			// コンバート処理開始
			this.startConvert();
			// パラメータ共通の生成
			parameterCom = new ParameterCom();
			// コントローラオブジェクトの生成
			controllerObject = new PortalRePttnListInitDisposalControllerObject();
			//リクエストに文字コードを設定
			requestServlet.setCharacterEncoding(parameterCom.getUserCharEncoding());
			// SMTパラメータ文字列
			controllerObject.strParameterCds =
					DataUtil.toString(super.getRequestParameter(requestServlet, "bpw_parameter_cds"));
			if (!DataUtil.isNull(controllerObject.strParameterCds)) {
				StringTokenizer tokenizerParCd =
					new StringTokenizer(controllerObject.strParameterCds, ",");
				strParameterCdArray = new String[tokenizerParCd.countTokens()];
				for(int i=0; i <= tokenizerParCd.countTokens(); i++){
					strParameterCdArray[i] = tokenizerParCd.nextToken();
				}
			}

			// 設定した値を、セッションに保持する
			this.getScmSession().setSessionInputValue
				("PortalRePttnList", controllerObject);
		}catch(Exception exception){
			// Any failure, including a bad encoding name, is routed to the common system-exception
			// handling.
			this.throwScmSystemException(exception);
		} finally {
			// endConvert runs in finally, so it pairs with startConvert even when conversion
			// fails.
			this.endConvert();
		}
		// This is the same instance that was just stored in session, so later reads of the session
		// input see these values.
		return controllerObject;
	}
}
