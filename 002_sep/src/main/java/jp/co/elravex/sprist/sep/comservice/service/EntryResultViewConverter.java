/*
 * Puts a result message for the registration result screen into an EntryResultViewObject and
 * stores it in the Scm session under "EntryResultCommon". The work is bracketed by startConvert
 * and endConvert, and any exception is wrapped by throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.view.EntryResultViewObject;

/**
 * 登録画面ビュー変換クラス
 * 
 */
public class EntryResultViewConverter extends SepViewConverter {

/*	========================================================================
 *	コンストラクタ
 *	======================================================================== */
	/**
	 * コンストラクタ
	 * 
	 * @param svcCtroller サービスコントローラ
	 */
	public EntryResultViewConverter( SepServiceController svcCtroller
		) {
		
		// 親クラスのコンストラクタをコールする
		super( svcCtroller );
	}

/*	========================================================================
 *	パブリックメソッド
 *	======================================================================== */

	/**
	 * ビュー変換
	 * @param request
	 * @param strResultMsg　画面表示する結果メッセージ
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	public void convert(HttpServletRequest request		// HTTPリクエスト
			, String strResultMsg					// 処理結果メッセージ
		) throws SystemException, ApplicationException{

		// 各種フィールド初期化
		EntryResultViewObject dataViewObject = null;

		// endConvert runs in finally whether or not storing the view object succeeds.
		try{
			this.startConvert();

	 		// ビューオブジェクトの設定
	 		dataViewObject  = new EntryResultViewObject();

	 		// The message is stored exactly as passed in.
	 		dataViewObject.strResultMsg = strResultMsg;

			// データをSessionにセットScmセッション
			this.getScmSession().setSessionOutputValue("EntryResultCommon", dataViewObject);

		}catch(Exception e){
			// Any exception, such as one from the session store, is wrapped as a system exception.
			throwScmSystemException(e);
		}finally{
			endConvert();
		}
	}	
}
