/*
 * Handles a version-list event: it obtains the version-list DAO from getSepDAO with keys
 * sep_minputformmaintenance and MInputFormMaintenanceProcessVersionList, builds a
 * MInputFormMaintenanceProcessVersionListBiz and returns its service result. The event must be a
 * MInputFormMaintenanceProcessVersionListEvent, or the casts throw ClassCastException.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessVersionListDAOIF;

public class MInputFormMaintenanceProcessVersionListEventListener extends SepEventListener {
	/**
	 * 指定されたイベントを処理し、その処理の結果をイベントリザルトとして戻します。
	 * @param event イベント
	 * @return イベントの実行結果
	 * @throws SystemException 例外
	 * @throws ApplicationException 例外
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		EventResult result = null;
		MInputFormMaintenanceProcessVersionListDAOIF sepDAO = null;
		MInputFormMaintenanceProcessVersionListBiz biz = null;

		//DAO取得
		sepDAO = (MInputFormMaintenanceProcessVersionListDAOIF) getSepDAO("sep_minputformmaintenance",
				"MInputFormMaintenanceProcessVersionList",
				(MInputFormMaintenanceProcessVersionListEvent) event);

		//執行業務取得
		biz = new MInputFormMaintenanceProcessVersionListBiz((SepEvent) event);

		// Exceptions thrown by service reach the caller unchanged; endBiz has already run in the
		// Biz's finally block.
		result = biz.service(sepDAO, (MInputFormMaintenanceProcessVersionListEvent) event);

		sepDAO = null;
		biz = null;

		return result;
	}
}
