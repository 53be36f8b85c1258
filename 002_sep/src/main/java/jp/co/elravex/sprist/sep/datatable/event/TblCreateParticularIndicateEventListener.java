/*
 * Handles a TblCreateParticularIndicateEvent by fetching the DAO registered for "sep_datatable"
 * and "TblCreateParticularIndicate", running TblCreateParticularIndicateBiz.service with that DAO
 * and the event, and returning its result. The incoming event must be a
 * TblCreateParticularIndicateEvent, or the cast fails with ClassCastException.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.TblCreateParticularIndicateDAOIF;

public class TblCreateParticularIndicateEventListener extends SepEventListener {

	/**
	 * コンストラクタ
	 */
	public TblCreateParticularIndicateEventListener() {
		super();
	}

	/**
	 * 個別用（戻るボタン＜データ表示＞）
	 * @param event TblCreateParticularIndicateEvent
	 * @return TblCreateParticularIndicateEventResult
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {

		TblCreateParticularIndicateEventResult eventResult = null;
		TblCreateParticularIndicateDAOIF dao = null;
		TblCreateParticularIndicateEvent strEvent = null;
		Object bizResult = null;

		// 入力パラメータ：再設定
		strEvent = (TblCreateParticularIndicateEvent)event;
		
		// DAOオブジェクト取得
		dao = (TblCreateParticularIndicateDAOIF)getSepDAO("sep_datatable", "TblCreateParticularIndicate", strEvent);

		// ビジネス処理実施
		TblCreateParticularIndicateBiz biz = new TblCreateParticularIndicateBiz(strEvent);
		// The Biz is built with the same event it receives. Exceptions from service propagate to
		// the caller without any handling here.
		bizResult = biz.service(dao, strEvent);

		// ビジネスリザルトをイベントリザルトにキャスト
		eventResult = (TblCreateParticularIndicateEventResult)bizResult;

		return eventResult;
	}
}
