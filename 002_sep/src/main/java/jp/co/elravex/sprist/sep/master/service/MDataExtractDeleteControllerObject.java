package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * データ抽出設定削除コントローラオブジェクトクラス
 */
public class MDataExtractDeleteControllerObject extends SepControllerObject {

	// 画面入力項目

	/** データ抽出設定コード*/
	public String strDATA_EXTRACT_CD;

	/** データ抽出カテゴリーコード*/
	public String strDATA_EXTRACT_CATEGORY_CD;

	/** データ抽出設定名*/
	public String strDATA_EXTRACT_NAME;

	/** ソート順序*/
	public String strDATA_EXTRACT_SORT_NO;

	/** データ抽出設定区分*/
	public String strDATA_EXTRACT_SETUP_DIV;

	/** データ抽出SQL対象DB*/
	public String strDATA_EXTRACT_DB_ID;

	/** データ抽出SQL*/
	public String strDATA_EXTRACT_SQL;

	/** データ抽出対象テーブル*/
	public String strDATA_EXTRACT_TBL_NAME;

	/** 更新者コード*/
	public String strLAST_UPDATE_USER_CD;

	/** 更新日時*/
	public String strLAST_UPDATE_YMDHMS;

	/** 削除対象チェックボックス*/
	public String strDELETE_FLG;

	/**カテゴリーコード*/
	public String hdnDATA_EXTRACT_CATEGORY_CD;

}
