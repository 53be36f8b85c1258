/*
 * Obtains the DAO registered as "MInputFormMaintenanceProcessActivityApprovalFormatDelete" and
 * runs MInputFormMaintenanceProcessActivityApprovalFormatDeleteBiz. That Biz updates the work
 * table and deletes the temporary approval format file for the activity named in the event.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessActivityApprovalFormatDeleteDAOIF;

/**
 * Listener 決裁書式削除
 */
public class MInputFormMaintenanceProcessActivityApprovalFormatDeleteEventListener extends SepEventListener {

	/**
	 * 主処理
	 *
	 * @param event イベント
	 * @return イベントリザルト
	 * @throws SystemException システム系例外
	 * @throws ApplicationException アプリケーション例外
	 */
	protected EventResult fire(Event event)
			throws SystemException, ApplicationException {
		// 変数宣言
		MInputFormMaintenanceProcessActivityApprovalFormatDeleteDAOIF sepDAO = null;
		EventResult result = null;

		// DAOを取得
		sepDAO = (MInputFormMaintenanceProcessActivityApprovalFormatDeleteDAOIF) getSepDAO(
				"sep_minputformmaintenance", "MInputFormMaintenanceProcessActivityApprovalFormatDelete",
				(SepEvent) event);

		// Unlike the download listener, this one needs a DAO because its Biz changes a work-table
		// row as well as the file. The event must be an
		// MInputFormMaintenanceProcessActivityApprovalFormatDeleteEvent or the cast fails.
		result = (new MInputFormMaintenanceProcessActivityApprovalFormatDeleteBiz((SepEvent) event))
				.service(sepDAO,(MInputFormMaintenanceProcessActivityApprovalFormatDeleteEvent) event);

		sepDAO = null;

		//EventResultリターン
		return result;
	}
}
