/*
 * Handles the data export setup file export event by casting it to its specific event type,
 * fetching the DAO registered under the sep_datatable and DataExportSetupFileExport keys, and
 * passing both to a new business object. The business object's result is returned unchanged.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportSetupFileExportDAOIF;

/**
 * データ出力設定ファイル出力のイベントリスナークラス
 */
public class DataExportSetupFileExportEventListener extends SepEventListener {

	@Override
	protected EventResult fire(final Event l_event) throws SystemException,
			ApplicationException {

		DataExportSetupFileExportEventResult eventResult = null;
		DataExportSetupFileExportDAOIF l_dao = null;
		DataExportSetupFileExportEvent l_conEvent = null;
		DataExportSetupFileExportBiz l_conBiz = null;

        /* SEP 共通イベントクラスにキャスト */
		l_conEvent = (DataExportSetupFileExportEvent) l_event;
		/* Daoオブジェクトの取得 */
		l_dao = (DataExportSetupFileExportDAOIF) this.getSepDAO("sep_datatable", "DataExportSetupFileExport",
				l_conEvent);
		/* ビジネスクラスの生成 */
		l_conBiz = new DataExportSetupFileExportBiz(l_conEvent);

		// Any exception from service propagates out of fire; a different event type reaching this
		// listener would already have failed at the cast.
		eventResult = l_conBiz.service(l_dao, l_conEvent);

		return eventResult;
	}
}
