package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	帳票メンテナンス(E-01_02)の登録ボタンを実行したリザルト
 * <BR>
 * @see MOutputFormMaintenanceEntryEvent
 * @see MOutputFormMaintenanceEntryBiz
 * @see MOutputFormMaintenanceEntryEventListener
 */
public class MOutputFormMaintenanceEntryEventResult extends SepEventResult {
}
