package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchInitDisposalDAOObject;

/**
 * [SEP]データ検索(初期表示）のイベント結果クラス。
 */
public class EntryDataSearchInitDisposalEventResult extends SepEventResult {

    /** 様式一覧情報 */
    public EntryDataSearchInitDisposalDAOObject[] daoObject;

}
