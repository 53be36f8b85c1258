package jp.co.elravex.sprist.sep.system.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * 初期データ導入画面のISのイベント<br>
 */
public class InitDataImportSepInitDisposalEvent extends SepEvent {

}
