package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 自動採番情報登録一覧ビューモデル
 *
 *
 */
public class MAutoNoMaintenanceSearchResultFormVM extends SepViewObject
{

	/**
     * [自動採番コード]フィールド
     */
	public String hdnAUTO_NO_CD;

	/**
     * [自動採番名称]フィールド
     */
	public String txtAUTO_NO_DIV_NAME;

	/**
     * [自動採番No]フィールド
     */
	public String txtAUTO_NO_NO;

	/**
     * [自動採番桁数]フィールド
     */
	public String txtAUTO_NO_DIGIT_COUNT;

	/**
     * [自動採番加算値]フィールド
     */
	public String txtAUTO_NO_ADD_VAL;

	/**
     * [自動採番接頭辞]フィールド
     */
	public String txtNO_PREFIX;

	/**
     * [自動採番接尾辞]フィールド
     */
	public String txtNO_SURFIX;

	/**
     * [最終更新者コード]フィールド
     */
	public String hdnLAST_UPDATE_USER_CD;

	/**
     * [最終更新日時]フィールド
     */
	public String hdnLAST_UPDATE_YMDHMS;

}
