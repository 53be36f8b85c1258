/*
 * Handles the stamp delete event. It fetches a DAO from the factory under the key
 * MUserStampMaintenanceDelete, creates a MUserStampMaintenanceDeleteBiz for the event, and returns
 * its service result.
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
 * スタンプマスタ削除EventListenerクラス<br>
 * 
 */
public class MUserStampMaintenanceDeleteEventListener extends SepEventListener {

	/**
	 * スタンプマスタ削除<br>
	 * 
	 * @param event イベントクラス
	 * @return EventResult イベント結果
	 * @throws SystemException, ApplicationException
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException ,ApplicationException {

		MUserStampMaintenanceDeleteBiz biz = null;
		// This is typed as the entry DAO interface, so the object the factory returns for the
		// delete key must implement MUserStampMaintenanceEntryDAOIF or the cast fails.
		MUserStampMaintenanceEntryDAOIF daoIf = null;

		// Overwritten by the value service returns.
		MUserStampMaintenanceDeleteEventResult eventResult= new MUserStampMaintenanceDeleteEventResult();

		// 1) DAOインスタンス生成(ファクトリから取得する)
		daoIf =(MUserStampMaintenanceEntryDAOIF) this.getSepDAO("sep_muserstampmaintenance", "MUserStampMaintenanceDelete", (SepEvent)event);

		// 2) Bizインスタンス生成
		biz = new MUserStampMaintenanceDeleteBiz((SepEvent)event);

		// 3) サービスメソッドの呼出し
		eventResult = biz.service(daoIf, (MUserStampMaintenanceDeleteEvent)event);

		// 4) イベント結果返却
		return eventResult;
	}

}
