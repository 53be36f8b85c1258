package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データエクスポート設定条件画面明細（DataExportConditionForm）のViewObjectクラス
 */
public class DataExportConditionFormVM extends SepViewObject {

	/* 一覧部 */
	/** 明細no */
	public String strDetailNo;

	/** テーブル名称 */
	public String strTableName;

	/** 列名称 */
	public String strColumnName;

	/** データ種別 */
	public String strDataTypeDiv;

	/** 項目名称 */
	public String strIndicateArticleName;

	/* 一覧部 */
	/** 条件1 */
	public String strCondition1;

	/** 条件2 */
	public String strCondition2;

	/** 条件3 */
	public String strCondition3;

	/** 条件4 */
	public String strCondition4;

	/** 検索演算子区分 */
	public String selSearchOperatorDiv;

}
