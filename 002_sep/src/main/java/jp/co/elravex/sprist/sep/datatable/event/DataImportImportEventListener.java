/*
 * Dispatches the data import event. The event is cast to DataImportImportEvent, the DAO registered
 * under "sep_datatable" and "DataImportImport" is fetched for it, and a new DataImportImportBiz
 * runs with that DAO. Its result is returned directly, and any other event type fails the cast
 * with ClassCastException.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportImportDAOIF;

/**
 * 
 * データ取込イベントリスナークラス
 *
 */
public class DataImportImportEventListener extends SepEventListener {

	/**
	 * コンストラクタ
	 */
	public DataImportImportEventListener() {
		super();
	}

	/**
	 * イベントを処理する
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {

		Object sepDAO = null;
		DataImportImportBiz biz = null;
		DataImportImportEvent localEvent = null;
		DataImportImportEventResult localEventResult = null;

		localEvent = (DataImportImportEvent) event;

		sepDAO = this.getSepDAO("sep_datatable", "DataImportImport", localEvent);

		// biz処理を実行する
		biz = new DataImportImportBiz(localEvent);
		localEventResult = biz.service((DataImportImportDAOIF) sepDAO, localEvent);

		return localEventResult;
	}

}
