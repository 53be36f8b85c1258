package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス入力画面 入力フォームセットアップ（見出し行・明細行）VM
 */
public class MInputFormMaintenanceInputListFormVM extends SepViewObject {

	/** 入力フォームセットアップ明細No */
	public String txtINPUT_FORM_SETUP_DETAIL_NO;

	/** 複数明細行NO */
	public String txtPULURAL_DETAIL_NUM;

	/** 入力シート名 */
	public String txtINPUT_FORM_SHEET_NAME;

	/** 入力セル位置 */
	public String txtINPUT_FORM_CELL_POSITION;

	/** 入力テーブル名 */
	public String selINPUT_TBL_NAME;

	/** 入力カラム名 */
	public String selINPUT_CLM_NAME;

	/** 計算式フラグ */
	public String chkINPUT_CLM_FORMULA_FLG;

	/** 入力フォームデータタイプ区分 */
	public String selINPUT_FORM_DATA_TYPE_DIV;

	/** データ検索対象項目 */
	public String chkSEARCH_ARTICLE_FLG;

	/** リスト表示フラグ */
	public String chkLIST_INDICATE_FLG;

	/** 引用データ表示フラグ */
	public String chkRE_USE_INDICATE_FLG;

	/** 取消・データ修正新規申請時項目表示フラグ */
	public String chkCANCEL_PTTN_INDICATE_FLG;

	/** 表示項目名コード */
	public String hdnINDICATE_ARTICLE_NAME_CD;

	/** 表示項目名 */
	public String txtINDICATE_ARTICLE_NAME;

	/** 繰返し終了項目 */
	public String txtREPEAT_END_ARTICLE_FLG;

	/** 繰返し終了項目内容 */
	public String txtREPEAT_END_MARK;

}
