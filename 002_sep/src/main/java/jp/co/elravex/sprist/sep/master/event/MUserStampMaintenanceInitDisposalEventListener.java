/*
 * Handles the initial display event. It gets a MUserStampMaintenanceInitDisposalDAOIF from the
 * factory under the key MUserStampMaintenanceInitDisposal, creates a
 * MUserStampMaintenanceInitDisposalBiz for the event, and returns the stamp group result its
 * service builds. The event is cast to MUserStampMaintenanceInitDisposalEvent for the call.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceInitDisposalDAOIF;

/**
 * スタンプマスタ初期表示EventListenerクラス<br>
 * 
 */
public class MUserStampMaintenanceInitDisposalEventListener extends SepEventListener {

	/**
	 * スタンプマスタ初期表示<br>
	 * 
	 * @param event イベントクラス
	 * @return EventResult イベント結果
	 * @throws SystemException, ApplicationException
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException ,ApplicationException {

		MUserStampMaintenanceInitDisposalBiz biz = null;
		MUserStampMaintenanceInitDisposalDAOIF daoIf = null;

		// Overwritten by the value service returns, so this instance itself is never returned to
		// the framework.
		MUserStampMaintenanceInitDisposalEventResult eventResult= new MUserStampMaintenanceInitDisposalEventResult();
		
		// 1) DAOインスタンス生成(ファクトリから取得する)
		daoIf =(MUserStampMaintenanceInitDisposalDAOIF) this.getSepDAO("sep_muserstampmaintenance", "MUserStampMaintenanceInitDisposal", (SepEvent)event);

		// 2) Bizインスタンス生成
		biz = new MUserStampMaintenanceInitDisposalBiz((SepEvent)event);

		// 3) サービスメソッドの呼出し 
		eventResult = biz.service(daoIf, (MUserStampMaintenanceInitDisposalEvent)event);

		// 4) イベント結果返却
		return eventResult;
	}

}
