/*
 * Looks up the DAO registered as "MInputFormMaintenanceInitDisposal" under
 * "sep_minputformmaintenance". It passes that DAO with the event to
 * MInputFormMaintenanceInitDisposalBiz and returns the Biz result, an input form list, unchanged.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceInitDisposalDAOIF;

/**
 * 帳票設計更新
 */
public class MInputFormMaintenanceInitDisposalEventListener extends SepEventListener {

	/**
	 * 主処理
	 *
	 * @param event イベント
	 * @return result イベントリザルト
	 * @throws SystemException <code>SystemException</code>
	 * @throws ApplicationException <code>ApplicationException</code>
	 */
	protected EventResult fire(Event event)
			throws SystemException, ApplicationException {
		// 変数宣言
		MInputFormMaintenanceInitDisposalDAOIF sepDAO = null;
		EventResult result = null;

		// DAOを取得
		sepDAO = (MInputFormMaintenanceInitDisposalDAOIF) getSepDAO(
				"sep_minputformmaintenance", "MInputFormMaintenanceInitDisposal",
				(SepEvent) event);

		// The event is cast twice: to SepEvent for the Biz constructor, and to
		// MInputFormMaintenanceInitDisposalEvent for service, which reads its controllerObject.
		// Any other event type fails here with ClassCastException.
		result = (new MInputFormMaintenanceInitDisposalBiz((SepEvent) event))
				.service(sepDAO, (MInputFormMaintenanceInitDisposalEvent) event);

		sepDAO = null;

		//EventResultリターン
		return result;
	}
}
