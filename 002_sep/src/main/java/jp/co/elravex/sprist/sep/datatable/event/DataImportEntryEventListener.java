/*
 * Handles the data import setting save event. The event is cast to DataImportEntryEvent, the DAO
 * registered under "sep_datatable" and "DataImportEntry" is looked up, and a new
 * DataImportEntryBiz runs with it. The biz result is returned as is; exceptions from the lookup or
 * the biz are not caught here.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportEntryDAOIF;

/**
 * データ取込設定登録・更新イベントリスナークラス
 */
public class DataImportEntryEventListener extends SepEventListener {

	/**
	 * コンストラクタ
	 */
	public DataImportEntryEventListener() {
		super();
	}

	/**
	 * イベントを処理する
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {

		EventResult eventResult;
		Object sepDAO = null;
		DataImportEntryBiz biz = null;
		DataImportEntryEvent localEvent = null;
		DataImportEntryEventResult localEventResult = null;

		localEvent = (DataImportEntryEvent) event;

		sepDAO = this.getSepDAO("sep_datatable", "DataImportEntry", localEvent);

		// biz処理を実行する
		biz = new DataImportEntryBiz(localEvent);
		// A new biz is built for each event, so its daoIf and getCom fields are never shared
		// between calls.
		localEventResult = biz.service((DataImportEntryDAOIF) sepDAO, localEvent);

		// 取得したデータを合わせて返す
		eventResult = localEventResult;

		return eventResult;
	}

}
