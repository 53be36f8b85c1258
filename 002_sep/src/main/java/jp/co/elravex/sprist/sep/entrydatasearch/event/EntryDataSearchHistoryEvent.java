package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * [SEP]データ検索(履歴データ）のイベント情報クラス。
 */
public class EntryDataSearchHistoryEvent extends SepEvent {

    /** パターン番号 */
    public String strPttnNo;

    /** 画面遷移元フラグ */
    public String strBackFlg;


}
