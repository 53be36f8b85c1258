/*
 * Handles a data export entry event. It casts the event to DataExportEntryEvent and gets the
 * DataExportEntryDAOIF registered under "sep_datatable"/"DataExportEntry" for that event. It then
 * runs DataExportEntryBiz.service with the DAO and returns that result unchanged. Exceptions from
 * the business logic are not caught here.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportEntryDAOIF;

/**
 * データ出力設定イベントリスナクラス
 */
public class DataExportEntryEventListener extends SepEventListener{

  @Override
  protected EventResult fire(Event event)
  throws SystemException, ApplicationException {

    DataExportEntryDAOIF daoIf = null;
    EventResult result = null;
    DataExportEntryEvent refEvent = null;

    // イベント取得
    refEvent = (DataExportEntryEvent)event;

    // DAO取得
    daoIf = (DataExportEntryDAOIF)getSepDAO("sep_datatable", "DataExportEntry", refEvent);

    // ビジネスロジックの実行
    DataExportEntryBiz biz = new DataExportEntryBiz( refEvent );
    result = biz.service(daoIf, refEvent);
    daoIf = null;
    refEvent = null;

    return result;
  }
}
