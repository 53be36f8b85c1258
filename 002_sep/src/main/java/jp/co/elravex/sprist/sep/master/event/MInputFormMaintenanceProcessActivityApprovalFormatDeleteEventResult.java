package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * イベントリザルト
 */
public class MInputFormMaintenanceProcessActivityApprovalFormatDeleteEventResult extends SepEventResult {
	/** メッセージ */
	public String strMessage;
}
