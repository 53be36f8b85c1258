package jp.co.elravex.sprist.sep.system.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * 初期サンプルデータ導入画面のイベント
 */
public class InitDataImportSampleDataImportRunEvent extends SepEvent {

    /**
     * 対象データベース
     */
    public String strTargetDatabase;

}
