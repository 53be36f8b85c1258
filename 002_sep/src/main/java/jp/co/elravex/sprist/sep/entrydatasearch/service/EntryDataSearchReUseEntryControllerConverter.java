/*
 * Turns the copy and request-interrupt/cancel request into a controller object and stores it in
 * the session. The two-argument convert reads the pattern number, the input form code and version,
 * the request code and the back flag from hidden request parameters. It then puts the object under
 * the given session name. The one-argument form uses "EntryDataSearchReUseEntry", the key from
 * which EntryDataSearchReUseBackServiceController later reads it.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 申請書の複製および依頼中断・取消のServiceControllerConverter
 */
public class EntryDataSearchReUseEntryControllerConverter extends SepControllerConverter {

	/**
	 * コンストラクタ
	 * @param serviceController サービスコントローラ
	 */
	public EntryDataSearchReUseEntryControllerConverter(SepServiceController serviceController){
		// The base converter supplies request parameter access, the session and the start/end
		// hooks.
		super(serviceController);
	}
	
	/**
	 * コンバータ
	 * @param request リクエスト
	 * @return EntryDataSearchReUseEntryControllerObject EntryDataSearchReUseEntryControllerObject
	 * @exception SystemException システム例外
	 */
	public EntryDataSearchReUseEntryControllerObject convert(HttpServletRequest request) throws SystemException{
		// Delegates with the fixed key, so callers that need another session slot call the
		// two-argument form directly.
		return this.convert(request, "EntryDataSearchReUseEntry");
	}
	/**
	 * 変換メソッド
	 * @param request リクエスト
	 * @param strSessionName String セッションオブジェクト名称
	 * @return EntryDataSearchReUseEntryControllerObject EntryDataSearchReUseEntryControllerObject
	 * @exception SystemException システム例外
	 */
	public EntryDataSearchReUseEntryControllerObject convert(HttpServletRequest request, String strSessionName) throws SystemException{
		
		// Stays null until created; if creation fails, nothing is stored in the session.
		EntryDataSearchReUseEntryControllerObject object = null;

		try {
			// 変換処理開始ログ出力
			startConvert();
			
			// The encoding from ParameterCom must be set before the first parameter read, or the
			// Servlet API ignores it.
			ParameterCom parameterCom = new ParameterCom();

			// コントローラオブジェクト作成
			object = new EntryDataSearchReUseEntryControllerObject();
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// リクエストのパラメータを取得
			object.strPTTN_NO  = DataUtil.toString(super.getRequestParameter(request, "hdnPTTN_NO"));
			// Each value goes through DataUtil.toString, and no field is checked for emptiness
			// here.
			object.strINPUT_FORM_CD  = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_CD"));
			object.strINPUT_FORM_VERSION_CD  = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_VERSION_CD"));
			object.strPRESENT_REQUEST_CD  = DataUtil.toString(super.getRequestParameter(request, "hdnPRESENT_REQUEST_CD"));
			
			//バックフラグとエントリーバックフラグの両方にリクエストのバックフラグをセットする。
			object.strBACK_FLG = DataUtil.toString(super.getRequestParameter(request, "hdnBACK_FLG"));
			// Reads the same "hdnBACK_FLG" parameter as the line above, so both flags start out
			// equal.
			object.strENTRY_BACK_FLG = DataUtil.toString(super.getRequestParameter(request, "hdnBACK_FLG"));
			
			// セッションにコントローラを格納
			getScmSession().setSessionInputValue(strSessionName, object);
			
		} catch(Exception e) {
			// An exception skips the session store above, so the session keeps whatever value it
			// held under that name before.
			throwScmSystemException(e);
		} finally {
			// 変換処理終了ログ出力
			endConvert();
		}
		
		return object;
	}
}
