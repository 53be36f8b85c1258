/*
 * Handles the stamp correction event. It gets two DAOs from the factory under the
 * sep_muserstampmaintenance application, builds a MUserStampMaintenanceCorrectionBiz bound to the
 * event, and returns whatever the Biz service produces. The event must be a
 * MUserStampMaintenanceCorrectionEvent, because it is cast to that type for the service call.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceCorrectionDAOIF;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceSearchDAOIF;

/**
 * スタンプマスタ照会EventListenerクラス<br>
 * 
 */
public class MUserStampMaintenanceCorrectionEventListener extends SepEventListener {

	/**
	 * スタンプマスタ照会<br>
	 * 
	 * @param event イベントクラス
	 * @return EventResult イベント結果
	 * @throws SystemException, ApplicationException
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException ,ApplicationException {

		MUserStampMaintenanceCorrectionBiz biz = null;
		MUserStampMaintenanceCorrectionDAOIF daoIf = null;
    	MUserStampMaintenanceSearchDAOIF daoIfResult = null;

		// This preset result is replaced by the value service returns, so the object created here
		// is never returned.
		MUserStampMaintenanceCorrectionEventResult eventResult= new MUserStampMaintenanceCorrectionEventResult();

		// 1) DAOインスタンス生成(ファクトリから取得する)
		daoIf =(MUserStampMaintenanceCorrectionDAOIF) this.getSepDAO("sep_muserstampmaintenance", "MUserStampMaintenanceCorrection", (SepEvent)event);
		// Both DAOs are looked up by key, and the casts require the factory to return objects that
		// implement the matching interfaces for these keys.
		daoIfResult =(MUserStampMaintenanceSearchDAOIF) this.getSepDAO("sep_muserstampmaintenance", "MUserStampMaintenanceSearch", (SepEvent)event);

		// 2) Bizインスタンス生成
		biz = new MUserStampMaintenanceCorrectionBiz((SepEvent)event);

		// 3) サービスメソッドの呼出し
		eventResult = biz.service(daoIf,daoIfResult, (MUserStampMaintenanceCorrectionEvent)event);

		// 4) イベント結果返却
		return eventResult;
	}

}
