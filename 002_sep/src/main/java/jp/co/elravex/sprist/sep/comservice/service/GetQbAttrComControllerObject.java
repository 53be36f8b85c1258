package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * <PRE>
 * 機能概要：項目参照元情報＋紐付け先情報取得
 * <BR><BR>
 * 入力条件：DBID 
 * 取得データ：項目参照元情報＋紐付け先情報リスト
 * </PRE>
 */
public class GetQbAttrComControllerObject extends SepControllerObject {
	
	/**
	 * DBID
	 */
	public String strDBID;
	
	/**
	 * 頭に空行を追加するかどうか
	 */
	public String strADD_FIRST_NULL;
}
