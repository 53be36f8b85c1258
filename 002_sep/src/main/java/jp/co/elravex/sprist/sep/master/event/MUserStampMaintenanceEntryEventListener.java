/*
 * Handles the stamp entry event. It gets a MUserStampMaintenanceEntryDAOIF from the factory under
 * the key MUserStampMaintenanceEntry, builds a MUserStampMaintenanceEntryBiz for the event, and
 * returns the result of its service method. The event is cast to MUserStampMaintenanceEntryEvent,
 * so another event type fails with a ClassCastException.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceEntryDAOIF;

/**
 * スタンプマスタ登録EventListenerクラス<br>
 * 
 */
public class MUserStampMaintenanceEntryEventListener extends SepEventListener {

	/**
	 * スタンプマスタ登録<br>
	 * 
	 * @param event イベントクラス
	 * @return EventResult イベント結果
	 * @throws SystemException, ApplicationException
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException ,ApplicationException {

		MUserStampMaintenanceEntryBiz biz = null;
		MUserStampMaintenanceEntryDAOIF daoIf = null;

		// Replaced by the value service returns, since the Biz creates its own result.
		MUserStampMaintenanceEntryEventResult eventResult= new MUserStampMaintenanceEntryEventResult();

		// 1) DAOインスタンス生成(ファクトリから取得する)
		daoIf =(MUserStampMaintenanceEntryDAOIF) this.getSepDAO("sep_muserstampmaintenance", "MUserStampMaintenanceEntry", (SepEvent)event);

		// 2) Bizインスタンス生成
		biz = new MUserStampMaintenanceEntryBiz((SepEvent)event);

		// 3) サービスメソッドの呼出し
		eventResult = biz.service(daoIf, (MUserStampMaintenanceEntryEvent)event);

		// 4) イベント結果返却
		return eventResult;
	}

}
