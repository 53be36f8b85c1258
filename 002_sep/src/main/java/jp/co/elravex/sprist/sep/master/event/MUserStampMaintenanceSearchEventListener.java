/*
 * Routes the personal stamp list search event. It fetches the search DAO under
 * sep_muserstampmaintenance / MUserStampMaintenanceSearch, creates the search business object for
 * the event and returns its service result.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenanceSearchDAOIF;

/** 個人印メンテナンス イベントリスナ 印影一覧 */
public class MUserStampMaintenanceSearchEventListener extends SepEventListener {

	/**
	 * イベント処理 発火
	 * 
	 * @param event イベント
	 * @return EventResult イベント結果情報
	 * @throws SystemException SystemException
	 * @throws ApplicationException ApplicationException
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {

		/** イベント結果クラス */
		MUserStampMaintenanceSearchEventResult result = null;
		/** ビジネスクラス 個人印メンテナンス 印影一覧 */
		MUserStampMaintenanceSearchBiz biz = null;
		/** 個人印メンテナンス インターフェイスクラス 印影一覧 */
		MUserStampMaintenanceSearchDAOIF dao = null;
		
		result = new MUserStampMaintenanceSearchEventResult();
		
		// The event is cast to MUserStampMaintenanceSearchEvent already for the DAO lookup, so
		// another event type fails with ClassCastException before any business object is built.
		dao = (MUserStampMaintenanceSearchDAOIF)this.getSepDAO(
				"sep_muserstampmaintenance",
				"MUserStampMaintenanceSearch",
				(MUserStampMaintenanceSearchEvent) event);
		
		biz = new MUserStampMaintenanceSearchBiz((SepEvent) event);
		// The empty result created above is replaced by the service return.
		result =
			biz.service(dao, (MUserStampMaintenanceSearchEvent) event);

		return result;
	}
}
