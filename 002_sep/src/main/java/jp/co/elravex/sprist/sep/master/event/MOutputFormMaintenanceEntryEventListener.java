/*
 * Handles the register request of the output-form maintenance screen. fire casts the framework's
 * Event to MOutputFormMaintenanceEntryEvent, obtains the entry DAO under the
 * MOutputFormMaintenanceEntry key, and runs MOutputFormMaintenanceEntryBiz with both. It returns
 * that Biz's result.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MOutputFormMaintenanceEntryDAOIF;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <br>
 * <br>
 *	帳票メンテナンス(E-01_02)の登録ボタンを処理する
 * <br>
 * @see MOutputFormMaintenanceEntryEvent
  * @see MOutputFormMaintenanceEntryEventResult
 * @see MOutputFormMaintenanceEntryBiz
 * @see MOutputFormMaintenanceEntryDAOIF
 */
public class MOutputFormMaintenanceEntryEventListener extends SepEventListener {
	/**
	 * The incoming event must be a MOutputFormMaintenanceEntryEvent. Any other type fails with
	 * ClassCastException before the DAO is created.
	 */
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		MOutputFormMaintenanceEntryDAOIF sepDAO = null;
		MOutputFormMaintenanceEntryEventResult result = null;

		//SEPデータアクセスオブジェクト生成
		//SepDAOSwitchServiceでデータアクセスオブジェクトを生成
		sepDAO = (MOutputFormMaintenanceEntryDAOIF)getSepDAO("sep_moutputformmaintenance" ,"MOutputFormMaintenanceEntry",(MOutputFormMaintenanceEntryEvent)event);

		//業務処理実行クラスインスタンス生成
		result = new MOutputFormMaintenanceEntryBiz((SepEvent)event).service(sepDAO,(MOutputFormMaintenanceEntryEvent)event);

		// Errors from the Biz are not caught here and reach the framework as thrown.
		return result;
	}
}
