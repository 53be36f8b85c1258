package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * フォームカテゴリ区分のデフォルトロケール取得イベントリザルト。
 */
public class MCategoryMaintenanceCategoryIndicateEventResult extends SepEventResult {

	/** フォームカテゴリ区分 */
	public String strFORM_CATEGORY_DIV;
	/** ロケールID */
	public String strLocaleId;

}
