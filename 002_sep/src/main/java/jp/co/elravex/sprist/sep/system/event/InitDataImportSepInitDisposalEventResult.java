package jp.co.elravex.sprist.sep.system.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 初期データ導入画面のISのイベントの結果<br>
 */
public class InitDataImportSepInitDisposalEventResult extends SepEventResult {

    /**
     * SeRIS共通レコード件数
     */
    public long lngRecordCountSep;

    /**
     * SeRIS共通初期データレコード件数
     */
    public long lngRecordCountSample;

    /**
     * SeRISバージョンアップ用スキーマレコード件数
     */
    public long lngRecordCountVersionUp;
}
