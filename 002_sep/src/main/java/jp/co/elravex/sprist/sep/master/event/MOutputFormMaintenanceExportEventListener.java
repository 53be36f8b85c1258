/*
 * Handles the export request of the maintenance screen. fire casts the event once, requests the
 * export DAO, and runs MOutputFormMaintenanceExportBiz with both. The returned result carries the
 * exported Excel data file.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceExportDAOIF;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	帳票メンテナンス(E-01_02)のエクスポートボタンを処理する
 * <BR>
 * @see MOutputFormMaintenanceExportEvent
 * @see MOutputFormMaintenanceExportEventResult
 * @see MOutputFormMaintenanceExportBiz
 * @see MOutputFormMaintenanceExportDAOIF
 */
public class MOutputFormMaintenanceExportEventListener extends SepEventListener {
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		MOutputFormMaintenanceExportDAOIF sepDAO = null;
		// Casting once to oEvent lets the same typed reference serve the DAO lookup, the Biz
		// constructor and the service call. A wrong event type fails at that cast before anything
		// else runs.
		MOutputFormMaintenanceExportEvent oEvent = null;

		MOutputFormMaintenanceExportEventResult result = null;

		//キャスト
		oEvent = (MOutputFormMaintenanceExportEvent)event;

		//SEPデータアクセスオブジェクト生成
		//SepDAOSwitchServiceでデータアクセスオブジェクトを生成
		sepDAO = (MOutputFormMaintenanceExportDAOIF)getSepDAO("sep_moutputformmaintenance","MOutputFormMaintenanceExport",oEvent);

		//業務処理実行クラスインスタンス生成
		result = new MOutputFormMaintenanceExportBiz(oEvent).service(sepDAO,oEvent);

		// No exception is caught here, so Biz errors pass straight to the framework.
		return result;
	}
}
