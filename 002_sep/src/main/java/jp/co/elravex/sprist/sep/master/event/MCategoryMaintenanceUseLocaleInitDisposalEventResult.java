package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 帳票分類言語設定の初期表示イベントリザルト<br>
 *
 */
public class MCategoryMaintenanceUseLocaleInitDisposalEventResult extends SepEventResult {
	/** カテゴリー区分 */
	public String strFORM_CATEGORY_DIV;

	/** 選択されロケールIDのリスト */
	public SepLocaleObject[] daoObjectSelectLocale;

	/** 編集ロケールのロケールID */
	public String strEntryLocaleId = "";

	/** カテゴリの最終更新時刻　YYYY/MM/DD|HH24:MI:SS */
	public String strLastUpdateYmdhms = "";
}
