/*
 * Holds the posted input of the auto-numbering entry form: the selected use-locale ids as a list,
 * the entry locale, the record fields as strings, the last-update values and the entry flag. The
 * entry controller converter fills all of them.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 自動採番保守・登録フォームコントローラオブジェクトクラス
 */
public class MAutoNoMaintenanceEntryControllerObject extends SepControllerObject {

	// 使用言語コード
	public ArrayList aryUSE_LOCALE;

	public String strENTRY_LOCALE;                  // 入力用言語コード 
	public String strAUTO_NO_CD;     			//自動採番コード 
	public String strAUTO_NO_DIV_NAME;      	//採番区分名
	public String strNO_PREFIX;             	//採番接頭辞
	public String strAUTO_NO_NO;            	//自動採番番号
	public String strAUTO_NO_DIGIT_COUNT;   	//自動採番桁数
	public String strAUTO_NO_ADD_VAL;      		//自動採番加算値
	public String strNO_SURFIX;             	//採番接尾辞
	public String strLAST_UPDATE_USER_CD;   	//最終更新者コード
	public String strLAST_UPDATE_YMDHMS;    	//最終更新日時
	public String strEntryFlg;					//登録可否フラグ
	
}
