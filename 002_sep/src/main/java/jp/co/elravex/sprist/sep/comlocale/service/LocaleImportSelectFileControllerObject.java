/*
 * Holds the hidden values of the import file selection screen as public string fields, which the
 * request converter fills, the session holds and the view converter reads.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class LocaleImportSelectFileControllerObject extends SepControllerObject {

	// 隠し

	//プルダウン選択状態保持
	public String strLOCALE_FUNCTION_DIV;

	//大分類
	public String strKEY_CD1;

	//中分類
	public String strKEY_CD2;


	// 画面状態退避用
	// 隠し
	public String strBACK_APPLICATION_ID;
	public String strBACK_SERVICE_ID;
	public String strENTRY_BACK_APPLICATION_ID;
	public String strENTRY_BACK_SERVICE_ID;

}
