package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchSearchAllSearchDAOObject;

/**
 * イベント結果 データ検索 全件検索
 */
public class EntryDataSearchSearchAllSearchEventResult extends SepEventResult {

    /** DAOオブジェクト データ検索 全件検索 */
    public EntryDataSearchSearchAllSearchDAOObject[] daoObject;
    
    /** ヒット件数 */
    public long lngCount;
}
