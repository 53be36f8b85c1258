package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * スタンプマスタ削除EventResultクラス<br>
 *
 */
public class MUserStampMaintenanceDeleteEventResult extends SepEventResult {

}
