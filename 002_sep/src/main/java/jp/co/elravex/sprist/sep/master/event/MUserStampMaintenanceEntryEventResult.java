package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * スタンプマスタ登録EventResultクラス<br>
 *
 */
public class MUserStampMaintenanceEntryEventResult extends SepEventResult {

}
