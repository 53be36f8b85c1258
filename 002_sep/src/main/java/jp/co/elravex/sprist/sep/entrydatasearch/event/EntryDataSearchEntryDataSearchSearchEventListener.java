/*
 * Bridges the framework's event dispatch to the search business logic. Each call casts the
 * incoming event, resolves the search DAO by application and key name, and runs a new Biz instance
 * with that DAO and event. The Biz result is returned unchanged.
 */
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
  /**
   * A new Biz is built on every call, so no search state carries over between events.
   */
  @Override
  protected EventResult fire(Event systemEvent) throws SystemException, ApplicationException {

    EntryDataSearchEntryDataSearchSearchEvent sepEvent = null;
    EntryDataSearchEntryDataSearchSearchDAOIF iSepDAO = null;
    EventResult eventResult = null;

    // Assumes the framework dispatches only search events here; any other event type fails this
    // cast with ClassCastException.
    sepEvent = (EntryDataSearchEntryDataSearchSearchEvent)systemEvent;
    // The DAO is resolved with the same application id that the Biz uses for its error screens,
    // and then cast to the search DAO interface.
    iSepDAO = (EntryDataSearchEntryDataSearchSearchDAOIF)getSepDAO("sep_entrydatasearch", "EntryDataSearchEntryDataSearchSearch", sepEvent);
    eventResult = new EntryDataSearchEntryDataSearchSearchBiz(sepEvent).service(iSepDAO, sepEvent);

    return eventResult;
  }
}
