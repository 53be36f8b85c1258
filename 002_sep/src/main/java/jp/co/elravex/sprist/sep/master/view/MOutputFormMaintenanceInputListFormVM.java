package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 帳票メンテナンス入力画面VM
 */
public class MOutputFormMaintenanceInputListFormVM extends SepViewObject {

	/** ソート番号 */
	public String txtSortNo;

	/** 出力順ソート番号 */
	public String txtOutputSortNo;

	/** Excelシート名 */
	public String txtSheetName;

	/** Excel出力セル位置 */
	public String txtCellPosition;

	/** テーブル名 */
	public String selTableName;

	/** カラム名 */
	public String selColumnName;

	/** データ種別 */
	public String selDataType;

	/** 日付グルーピング区分 */
	public String selGroupingDiv;

	/** 指標項目名 */
	public String txtIndicateArticleName;

	/** 検索項目フラグ */
	public String chkSearchArticleFlg;

	/** 一覧表示項目フラグ */
	public String chkListIndicateArticleFlg;

	/** 一覧集計出力区分 */
	public String chkDetailTotalOutputDiv;

	/** 指標項目名コード */
	public String hdnINDICATE_ARTICLE_NAME_CD;

}
