/*
 * Routes the stamp preview event. It obtains the preview DAO under sep_muserstampmaintenance /
 * MUserStampMaintenancePreview, builds a MUserStampMaintenancePreviewBiz for the event and returns
 * whatever its service produces.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MUserStampMaintenancePreviewDAOIF;

/** 個人印メンテナンス イベントリスナ 印影プレビュー */
public class MUserStampMaintenancePreviewEventListener extends SepEventListener {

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

		MUserStampMaintenancePreviewEventResult result = null;
 
		/** 個人印メンテナンス ビジネスクラス 印影プレビュー */
		MUserStampMaintenancePreviewBiz biz = null;
		
		/** 個人印メンテナンス インターフェイスクラス 印影プレビュー */
		MUserStampMaintenancePreviewDAOIF dao = null;
		
		result = new MUserStampMaintenancePreviewEventResult();
		
		dao = (MUserStampMaintenancePreviewDAOIF)this.getSepDAO(
				"sep_muserstampmaintenance",
				"MUserStampMaintenancePreview",
				(SepEvent) event);
		
		biz = new MUserStampMaintenancePreviewBiz((SepEvent) event);
		// The cast to MUserStampMaintenancePreviewEvent happens only here, after the DAO lookup,
		// so another event type fails with ClassCastException at this point. The result created
		// above is replaced by the service return.
		result = biz.service(dao, (MUserStampMaintenancePreviewEvent) event);

		return result;
	}
}
