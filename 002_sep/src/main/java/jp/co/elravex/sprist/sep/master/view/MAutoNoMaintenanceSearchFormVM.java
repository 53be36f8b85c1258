package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 自動採番情報登録メンテナンス画面ビューモデル
 */
public class MAutoNoMaintenanceSearchFormVM extends SepViewObject
{

	/**
	 * [自動採番名称]フィールド
	 */
	public String txtAUTO_NO_DIV_NAME;

	/**
	 * [自動採番No:Start]フィールド
	 */
	public String txtAUTO_NO_NO_START;

	/**
	 * [自動採番No:End]フィールド
	 */
	public String txtAUTO_NO_NO_END;

	/**
	 * [自動採番桁数]フィールド
	 */
	public String txtAUTO_NO_DIGIT_COUNT;

	/**
	 * [自動採番接頭辞]フィールド
	 */
	public String txtNO_PREFIX;

	/**
	 * [自動採番接尾辞]フィールド
	 */
	public String txtNO_SURFIX;


	/**
	 * 検索結果件数
	 */
	public int hdnRESULT_COUNT;

	/**
	 * 自動採番リストビューオブジェクト
	 */
	public jp.co.elravex.sprist.sep.master.view.MAutoNoMaintenanceSearchResultFormVM[] lstResultFormVM;
}
