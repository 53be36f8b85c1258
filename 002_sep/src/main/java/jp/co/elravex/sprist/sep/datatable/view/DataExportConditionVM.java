package jp.co.elravex.sprist.sep.datatable.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データエクスポート設定条件画面DataExportConditionFormの大クラスのViewObjectクラス
 */
public class DataExportConditionVM extends SepViewObject {

	/** エクスポート設定コード */
	public String strDataExportSetupCd;

	/** 履歴出力フラグ */
	public String strHistoryOutputFlg;

	/** 削除済データ出力フラグ */
	public String strDeleteOutputFlg;

	/* 申請ステータスの情報*/
	/** 申請ステータス */
	public ArrayList aryWF_STATUS;

	/* データ登録元の情報*/
	/** データ登録元 */
	public ArrayList aryDATA_ENTRY_DIV;

	/* 保存用 */
	/** ワークフロー使用区分 */
	public String hdnWF_USE_DIV;

	/* 一覧部 */
	/** データエクスポート設定条件のForm */
	public DataExportConditionFormVM[] formDataExportCondition;
}
