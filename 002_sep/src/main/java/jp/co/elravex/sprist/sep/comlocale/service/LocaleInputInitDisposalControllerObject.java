package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 管理設定：表記選択　入力処理 コントローラオブジェクト
 * 
 *
 */
public class LocaleInputInitDisposalControllerObject extends SepControllerObject {

	/** 起動モード */
	public String strLOCALE_FUNCTION_DIV;
	/** キーコード */
	public String strKEY_CD1;
	/** キーコード */
	public String strKEY_CD2;
	/** アプリケーションID */
	public String strBACK_APPLICATION_ID;
	/** サービスID */
	public String strBACK_SERVICE_ID;
	/** アプリケーションID */
	public String strENTRY_BACK_APPLICATION_ID;
	/** サービスID */
	public String strENTRY_BACK_SERVICE_ID;
}
