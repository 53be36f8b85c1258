package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 帳票分類言語使用登録イベントリザルト
 *
 */
public class MCategoryMaintenanceUseLocaleEntryEventResult extends SepEventResult {
}
