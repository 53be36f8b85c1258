package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * [SEP]データ検索(初期表示）のイベント情報クラス。
 */
public class EntryDataSearchInitDisposalEvent extends SepEvent {

    /** 様式区分コード */
    public String strFormCategoryCd;

    /** 遷移区分 */
    public String strTransitionDiv;

}
