package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * <PRE>
 * 機能概要：テーブル情報取得
 * <BR><BR>
 * 入力条件：DB_ID 
 * 取得データ：テーブルリスト
 * </PRE>
 */
public class GetTblComControllerObject extends SepControllerObject {
	
	/**
	 * DB_ID
	 */
	public String strDB_ID;
	
	/**
	 * 特定項目スキップ用外部業務コード
	 */
	public String strSKIP_CD;
	
	/**
	 * 頭に空行を追加するかどうか
	 */
	public String strADD_FIRST_NULL;
	
	/**
	 * すべてのテーブルを取得するかどうか
	 */
	public String strALL_TBL_FLG; 
}
