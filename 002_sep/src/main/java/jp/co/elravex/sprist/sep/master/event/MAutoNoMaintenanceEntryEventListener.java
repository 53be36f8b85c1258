/*
 * Handles the auto-number registration event: it casts the incoming event to
 * MAutoNoMaintenanceEntryEvent, gets the DAO registered under 'sep_mautonomaintenance' as
 * 'MAutoNoMaintenanceDelete', and passes both to a new MAutoNoMaintenanceEntryBiz, whose service
 * result it returns unchanged.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF;

public class MAutoNoMaintenanceEntryEventListener extends SepEventListener {

	/**
	 * ロジッククラスの処理を呼び出します。
	 */
	@Override
	protected EventResult fire(Event eventObj) throws SystemException, ApplicationException {

		// The cast below throws ClassCastException for any other event type, so this listener only
		// works for MAutoNoMaintenanceEntryEvent. The DAO is looked up before the business class
		// is built because service takes it as an argument.
		MAutoNoMaintenanceDeleteDAOIF  MAutoNoMaintenanceDeleteDAOIF = null;
		MAutoNoMaintenanceEntryBiz     MAutoNoMaintenanceEntryBiz    = null;
		MAutoNoMaintenanceEntryEvent   MAutoNoMaintenanceEntryEvent  = null;
		MAutoNoMaintenanceEntryEventResult MAutoNoMaintenanceEntryEventResult = null;

		//自身のイベントクラスにキャスト
		MAutoNoMaintenanceEntryEvent = (MAutoNoMaintenanceEntryEvent) eventObj;


		//DAOの取得
		MAutoNoMaintenanceDeleteDAOIF = (MAutoNoMaintenanceDeleteDAOIF)this.getSepDAO("sep_mautonomaintenance", "MAutoNoMaintenanceDelete", MAutoNoMaintenanceEntryEvent);


		//ビジネスクラスの生成
		MAutoNoMaintenanceEntryBiz = new MAutoNoMaintenanceEntryBiz((SepEvent) eventObj);

		//ビジネスクラスの実行
		MAutoNoMaintenanceEntryEventResult = MAutoNoMaintenanceEntryBiz.service(
				MAutoNoMaintenanceDeleteDAOIF, MAutoNoMaintenanceEntryEvent);

		// Exceptions from service are not caught here and go straight back to the caller.
		return MAutoNoMaintenanceEntryEventResult;
	}
}
