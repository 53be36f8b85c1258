package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * <PRE>
 * データ抽出機能・マスタファイル取込画面コントローラオブジェクト
 * </PRE>
 */
public class MDataExtractSelectFileImportControllerObject extends SepControllerObject
{
	/**
	 * Both fields may be empty strings taken from request parameters and are passed on to the view
	 * without checks.
	 */
	public String           hdnRETURN_FLG;                    //遷移元判別フラグ
    public String           hdnDATA_EXTRACT_CATEGORY_CD;       //データ抽出カテゴリコード
    
	/**
	 * コンストラクタ
	 * @param なし
	 * @return なし
	 * @throws なし
	 */
	public MDataExtractSelectFileImportControllerObject()
	{
		//処理なし
	}
}
