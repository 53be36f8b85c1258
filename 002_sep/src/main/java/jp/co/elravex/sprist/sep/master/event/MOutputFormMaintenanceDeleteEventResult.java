package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	帳票メンテナンス(E-02)の削除ボタンを実行したリザルト
 * <BR>
 * @see MOutputFormMaintenanceDeleteEvent
 * @see MOutputFormMaintenanceDeleteBiz
 * @see MOutputFormMaintenanceDeleteEventListener
 */
public class MOutputFormMaintenanceDeleteEventResult extends SepEventResult {
}
