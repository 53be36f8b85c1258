package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * テーブル作成　更新画面　コントローラオブジェクトクラスです。
 *
 */
public class TblCreateCorrectionControllerObject extends SepControllerObject {

	/* テーブル名入力項目 */
	public String hdnTABLE_NAME;
	/* テーブルコード入力項目 */
	public String hdnTBL_CD;
	/* テーブルカテゴリーコード入力項目 */
	public String hdnTBL_CATEGORY_CD;
	/* テーブルカテゴリー並順入力項目 */
	public String txtTBL_CATEGORY_SORT_NO;
	/* カテゴリー入力項目 */
	public String hdnCATEGORY_CD;
	/* 戻りボタン入力フラグ */
	public String hdnRETURN_FLAG;

}
