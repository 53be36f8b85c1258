/*
 * Handles the delete request of the output-form maintenance screen. fire casts the framework's
 * generic Event to MOutputFormMaintenanceDeleteEvent, obtains the delete DAO, and passes both to a
 * new MOutputFormMaintenanceDeleteBiz. It returns whatever result that Biz's service method
 * builds.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceDeleteDAOIF;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <br>
 * <br>
 *	帳票メンテナンス(E-02)の削除ボタンを処理する
 * <br>
 * @see MOutputFormMaintenanceDeleteEvent
  * @see MOutputFormMaintenanceDeleteEventResult
 * @see MOutputFormMaintenanceDeleteBiz
 * @see MOutputFormMaintenanceDeleteDAOIF
 */
public class MOutputFormMaintenanceDeleteEventListener extends SepEventListener {
	/**
	 * The framework must deliver a MOutputFormMaintenanceDeleteEvent here. Any other event type
	 * fails a cast with ClassCastException before the DAO is requested.
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		MOutputFormMaintenanceDeleteDAOIF sepDAO = null;
		MOutputFormMaintenanceDeleteEventResult result = null;

		//SEPデータアクセスオブジェクト生成
		//SepDAOSwitchServiceでデータアクセスオブジェクトを生成
		sepDAO = (MOutputFormMaintenanceDeleteDAOIF)getSepDAO("sep_moutputformmaintenance" ,"MOutputFormMaintenanceDelete",(MOutputFormMaintenanceDeleteEvent)event);

		//業務処理実行クラスインスタンス生成
		result = new MOutputFormMaintenanceDeleteBiz((SepEvent)event).service(sepDAO,(MOutputFormMaintenanceDeleteEvent)event);

		// No exception is caught in this method, so errors from the Biz reach the framework
		// unchanged.
		return result;
	}
}
