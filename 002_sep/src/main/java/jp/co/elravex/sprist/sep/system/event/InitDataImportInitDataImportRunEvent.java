package jp.co.elravex.sprist.sep.system.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * 初期データ導入画面のイベント
 */
public class InitDataImportInitDataImportRunEvent extends SepEvent {

    /**
     * 対象データベース
     */
    public String strTargetDatabase;

}
