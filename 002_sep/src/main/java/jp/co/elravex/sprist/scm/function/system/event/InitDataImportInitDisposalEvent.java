package jp.co.elravex.sprist.scm.function.system.event;

import jp.co.elravex.sprist.scm.common.event.BaseEvent;

/**
 * 初期データ導入画面のIS（SCM）のイベント<br>
 */
public class InitDataImportInitDisposalEvent extends BaseEvent {

}
