package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 自動番号の登録のイベントリザルトクラス
 */
public class MAutoNoMaintenanceEntryEventResult extends SepEventResult {

}
