/*
 * Holds the fields of the auto-numbering record chosen for deletion, as strings read from the
 * request's hidden fields, and reaches the delete event through its controllerObject field.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 自動採番保守「削除」サービスコントローラオブジェクトクラス
*/
public class MAutoNoMaintenanceDeleteControllerObject extends SepControllerObject {

	public String strAUTO_NO_CD            ;	//自動採番コード  
	public String strAUTO_NO_DIV_NAME      ;	//採番区分名
	public String strNO_PREFIX             ;	//採番接頭辞
	public String strAUTO_NO_NO            ;	//自動採番番号
	public String strAUTO_NO_DIGIT_COUNT   ;	//自動採番桁数
	public String strAUTO_NO_ADD_VAL	   ;	//自動採番加算値
	public String strNO_SURFIX             ;	//採番接尾辞
	public String strLAST_UPDATE_USER_CD   ;	//最終更新者コード
	public String strLAST_UPDATE_YMDHMS    ;	//最終更新日時
}
