/*
 * Turns the HTTP request for the pattern list screen into a controller object and keeps it in the
 * session. The user character encoding is set before any parameter is read, because the servlet
 * container applies it only to parameters that have not been parsed yet. The comma-separated
 * bpw_parameter_cds value is then copied and split, and its second element becomes the pattern
 * number. With no value, the pattern number is an empty string. The finished object is stored as
 * the session input value under "PortalNotPttnList", which the list service controller reads back
 * when the screen is entered again.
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
 * コントローラコンバータ
 */
public class PortalNotPttnListInitDisposalControllerConverter extends SepControllerConverter {

	/**
	 *　コンストラクタ
	 * @param controller SepServiceController
	 */
	public PortalNotPttnListInitDisposalControllerConverter(SepServiceController controller) {
		// Passes the owning service controller to the base converter, whose session and request
		// helpers convert uses.
		super(controller);
	}
	
	/**
	 * controllerObject変換メソッド
	 * @param request HTTPリクエスト
	 * @return controllerObject パターン選択画面コントローラオブジェクト
	 * @throws SystemException システムエラー
	 */
	public PortalNotPttnListInitDisposalControllerObject convert(HttpServletRequest request) throws SystemException {
		
		//controllerObject
    	PortalNotPttnListInitDisposalControllerObject controllerObject = null;
    	
		// Any failure inside, including encoding or parsing errors, goes to
		// throwScmSystemException, and endConvert in finally runs in every case to pair with
		// startConvert.
		try {
	        //共通処理開始
	        startConvert();
			
	        //ParameterComクラスのインスタンス化
	        ParameterCom parameterCom = new ParameterCom();
			
	        //controllerObjectのインスタンス化
	        controllerObject = new PortalNotPttnListInitDisposalControllerObject();
	        
	        //文字コードの設定
	        request.setCharacterEncoding(parameterCom.getUserCharEncoding());
	        
	        //申請書パラメータ
			controllerObject.strParameterCds = DataUtil.toString(super.getRequestParameter(request, "bpw_parameter_cds"));
			String[] parameter;
			// Example: "X,123" splits into the two tokens "X" and "123", and "123" becomes
			// strPttnNo.
			if(!DataUtil.isNull(controllerObject.strParameterCds)) {
	            //型変換
	            StringTokenizer token = new StringTokenizer(controllerObject.strParameterCds,",");
	            parameter = new String[token.countTokens()];
	            for(int i = 0 ; i <= token.countTokens() ; i++) {
	            	parameter[i] = token.nextToken();
	            }
	            //パターンNo.
				controllerObject.strPttnNo = parameter[1];
			} else {
				//パターンNo.
				controllerObject.strPttnNo = "";
			}
		    
	    	//controllerObjectをセッションに保存
	    	getScmSession().setSessionInputValue("PortalNotPttnList",controllerObject);
			
	    } catch (Exception e) {
			//システムエラーログ
			throwScmSystemException(e);
	    } finally {
	    	//終了
	    	endConvert();
	    }
		
		//controllerObjectを返す
		return controllerObject;
	}

}
