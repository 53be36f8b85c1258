/*
 * Handles the PDF preview event. It obtains the DAO registered under sep_minputformmaintenance and
 * MInputFormMaintenanceProcessActivityPdfPreview, builds a new
 * MInputFormMaintenanceProcessActivityPdfPreviewBiz for the event, and returns whatever that
 * object's service method produces. The event must be a
 * MInputFormMaintenanceProcessActivityPdfPreviewEvent, because it is cast to that type for
 * service.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessActivityPdfPreviewDAOIF;

/**
 * イベントリスナ
 */
public class MInputFormMaintenanceProcessActivityPdfPreviewEventListener extends SepEventListener {
	/**
	 * リスナ発火時の処理
	 * @param     event     イベント(サブクラスの MInputFormMaintenanceProcessActivityPdfPreviewEvent で渡すことを想定)
	 * @return    EventResult イベントオブジェクト(サブクラスの MInputFormMaintenanceProcessActivityPdfPreviewEventResult で渡すことを想定)
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		// DAOIF
		MInputFormMaintenanceProcessActivityPdfPreviewDAOIF daoIf =
				(MInputFormMaintenanceProcessActivityPdfPreviewDAOIF) getSepDAO("sep_minputformmaintenance", "MInputFormMaintenanceProcessActivityPdfPreview", (SepEvent)event);

		// イベントリザルト
		EventResult eventResult = null;

		// ロジック呼び出し
		MInputFormMaintenanceProcessActivityPdfPreviewBiz biz =
		        new MInputFormMaintenanceProcessActivityPdfPreviewBiz((SepEvent) event);
		// Exceptions from service are not caught here and reach the caller of fire.
		eventResult = biz.service(daoIf, (MInputFormMaintenanceProcessActivityPdfPreviewEvent) event);

		daoIf = null;
		biz   = null;

		// The result is the preview event result that carries the stamped PDF file.
		return eventResult;
	}
}
