package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * [SEP]データ検索(履歴データ削除）のイベント情報クラス。
 */
public class EntryDataSearchHistoryDeleteEvent extends SepEvent {

    /** パターン番号 */
    public String strPttnNo;

    /** 履歴番号 */
    public String strHistoryNo;



}
