/*
 * Handles the import request of the maintenance screen. fire casts the event once, requests the
 * import DAO, and runs MOutputFormMaintenanceImportBiz with both. Its result carries an entry
 * controller object for the screen.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceImportDAOIF;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <br>
 * <br>
 *	帳票メンテナンス(E-01_02)のインポートボタンを処理する
 * <br>
 * @see MOutputFormMaintenanceImportEvent
 * @see MOutputFormMaintenanceImportEventResult
 * @see MOutputFormMaintenanceImportBiz
 * @see MOutputFormMaintenanceImportDAOIF
 */
public class MOutputFormMaintenanceImportEventListener extends SepEventListener {
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		MOutputFormMaintenanceImportDAOIF sepDAO = null;
		// The single cast to oEvent is reused for the DAO lookup, the Biz constructor and the
		// service call. Any other event type fails at that cast before any work starts.
		MOutputFormMaintenanceImportEvent oEvent = null;

		MOutputFormMaintenanceImportEventResult result = null;

		//Cast
		oEvent = (MOutputFormMaintenanceImportEvent)event;

		//SEPデータアクセスオブジェクト生成
		//SepDAOSwitchServiceでデータアクセスオブジェクトを生成
		sepDAO = (MOutputFormMaintenanceImportDAOIF)getSepDAO("sep_moutputformmaintenance" ,"MOutputFormMaintenanceImport",oEvent);

		//業務処理実行クラスインスタンス生成
		result = new MOutputFormMaintenanceImportBiz(oEvent).service(sepDAO,oEvent);

		// Exceptions from the Biz are not caught and reach the framework unchanged.
		return result;
	}
}
