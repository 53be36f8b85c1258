/*
 * Turns the PDF display request into a controller object. It sets the request character encoding
 * from ParameterCom, then reads the single pattern number parameter.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 入力形様PDF表示のServiceControllerConverter
 */
public class EntryDataSearchPdfIndicateControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ
	 * @param serviceController サービスコントローラ
	 */
	public EntryDataSearchPdfIndicateControllerConverter(SepServiceController serviceController){
		// The base converter keeps the service controller for request parameter access and
		// logging.
		super(serviceController);
	}
	
	/**
	 * 変換メソッド
	 * @param request リクエスト
	 * @return EntryDataSearchPdfIndicateControllerObject EntryDataSearchPdfIndicateControllerObject
	 * @exception SystemException システム例外
	 */
	public EntryDataSearchPdfIndicateControllerObject convert(HttpServletRequest request) throws SystemException{
		
		// Stays null until the object is created inside the try.
		EntryDataSearchPdfIndicateControllerObject object = null;

		try {
			// 変換処理開始ログ出力
			startConvert();
			
			// ParameterCom supplies the user's character encoding, which must be set before any
			// request parameter is read.
			ParameterCom parameterCom = new ParameterCom();

			// コントローラオブジェクト作成
			object = new EntryDataSearchPdfIndicateControllerObject();
			// Under the Servlet API, setCharacterEncoding has no effect once parameters have been
			// read, so this call has to come before getRequestParameter.
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// リクエストのパラメータを取得
			object.strPTTN_NO  = DataUtil.toString(super.getRequestParameter(request, "hdnPTTN_NO"));
			
		} catch(Exception e) {
			// Any failure, including an unsupported encoding name, is rethrown in
			// ScmSystemException form.
			throwScmSystemException(e);
		} finally {
			// 変換処理終了ログ出力
			endConvert();
		}
		
		// Returns the object holding the pattern number taken from "hdnPTTN_NO".
		return object;
	}
}
