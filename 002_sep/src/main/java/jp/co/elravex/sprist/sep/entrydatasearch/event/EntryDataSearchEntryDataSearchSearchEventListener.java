package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchEntryDataSearchSearchDAOIF;

/**
 * データ入力登録/データ検索 検索のイベントリスナーです。
 * 
 */
public class EntryDataSearchEntryDataSearchSearchEventListener extends SepEventListener {

  /**
   * コンストラクタ
   */
  public EntryDataSearchEntryDataSearchSearchEventListener() {
  }
  @Override
  protected EventResult fire(Event systemEvent) throws SystemException, ApplicationException {

    EntryDataSearchEntryDataSearchSearchEvent clusterEvent = null;
    EntryDataSearchEntryDataSearchSearchDAOIF iSepDAO = null;
    EventResult eventResult = null;

    clusterEvent = (EntryDataSearchEntryDataSearchSearchEvent)systemEvent;
    // The DAO is looked up by application id "sep_entrydatasearch" and key
    // "EntryDataSearchEntryDataSearchSearch"; it must implement
    // EntryDataSearchEntryDataSearchSearchDAOIF or the cast fails.
    iSepDAO = (EntryDataSearchEntryDataSearchSearchDAOIF)getSepDAO("sep_entrydatasearch", "EntryDataSearchEntryDataSearchSearch", clusterEvent);
    // A new Biz is built for each fired event, so no state is kept between searches.
    eventResult = new EntryDataSearchEntryDataSearchSearchBiz(clusterEvent).service(iSepDAO, clusterEvent);

    return eventResult;
  }
}
