package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォーム編集権限情報登録画面
 *
 *
 */
public class MInputFormMaintenanceInputAuthFormVM extends SepViewObject
{
	/**
     * [認証区分]
     */
	public String txtAUTH_DIV;

	/**
     * [認証区分名]
     */
	public String txtAUTH_DIV_NAME;
	/**
     * [認証コード１]
     */
	public String txtAUTH_CD1;

	/**
     * [認証コード２]
     */
	public String txtAUTH_CD2;

	/**
     * [認証名]
     */
	public String txtAUTH_NAME;

	/**
     * [オリジナルフォーム作成可能フラグ]
     */
	public String txtORGN_ENABLE_FLG;

	/**
     * [参照可能区分]
     */
	public String hdnDATA_INDICATE_ENABLE_FLG;

	/**
     * [編集可能区分]
     */
	public String hdnDATA_UPDATE_ENABLE_FLG;

	/**
     * [削除可能区分]
     */
	public String hdnDATA_DELETE_ENABLE_FLG;

	/**
	 * [ファイル保存可能区分]フィールド
	 */
	public String hdnEXCEL_FILE_SAVE_ENABLE_FLG;


	/**
	 * [ファイル印刷可能区分]フィールド
	 */
	public String hdnEXCEL_FILE_PRINT_ENABLE_FLG;


}
