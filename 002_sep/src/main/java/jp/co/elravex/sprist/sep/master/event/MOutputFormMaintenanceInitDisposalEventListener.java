/*
 * Handles the opening of the maintenance screen when it is not reached through form issuance. fire
 * obtains the init-disposal DAO, runs MOutputFormMaintenanceInitDisposalBiz with the event, and
 * returns its result with the form list for the screen.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceInitDisposalDAOIF;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	帳票メンテナンス(E-02)が帳票発行(L-01)を経由せずに呼び出された際の処理
 * <BR>
 * @see MOutputFormMaintenanceInitDisposalEvent
 * @see MOutputFormMaintenanceInitDisposalEventResult
 * @see MOutputFormMaintenanceInitDisposalBiz
 * @see MOutputFormMaintenanceInitDisposalDAOIF
 */
public class MOutputFormMaintenanceInitDisposalEventListener extends SepEventListener {
	/**
	 * getSepDAO receives the event only as a SepEvent, so the specific cast happens at the service
	 * call. A wrong event type therefore fails only after the DAO has been created.
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		MOutputFormMaintenanceInitDisposalDAOIF sepDAO = null;
		MOutputFormMaintenanceInitDisposalEventResult result = null;


		//SEPデータアクセスオブジェクト生成
		//SepDAOSwitchServiceでデータアクセスオブジェクトを生成
		sepDAO = (MOutputFormMaintenanceInitDisposalDAOIF)getSepDAO("sep_moutputformmaintenance" ,"MOutputFormMaintenanceInitDisposal",(SepEvent)event);

		//業務処理実行クラスインスタンス生成
		result = new MOutputFormMaintenanceInitDisposalBiz((SepEvent)event).service(sepDAO,(MOutputFormMaintenanceInitDisposalEvent)event);

		// Exceptions from the Biz reach the framework uncaught.
		return result;
	}
}
