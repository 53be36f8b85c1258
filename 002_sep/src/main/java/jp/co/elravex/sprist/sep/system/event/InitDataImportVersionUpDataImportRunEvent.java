package jp.co.elravex.sprist.sep.system.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * Version Up データ導入画面のイベント
 */
public class InitDataImportVersionUpDataImportRunEvent extends SepEvent {

    /**
     * 対象データベース
     */
    public String strTargetDatabase;

}
