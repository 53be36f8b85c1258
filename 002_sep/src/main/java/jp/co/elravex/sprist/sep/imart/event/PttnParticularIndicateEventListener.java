/*
 * Handles an individual instruction pattern view event. It casts the incoming event to
 * PttnParticularIndicateEvent, so any other event type fails with a ClassCastException. It then
 * obtains the DAO registered as "sep_imart"/"PttnParticularIndicate" for that event, builds a
 * PttnParticularIndicateBiz around the same event and delegates to its service method.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.imart.dao.PttnParticularIndicateDAOIF;

/**
 * [説明]
 *    個別指示パターン[参照] イベントをリスナするクラス。
 *
 */
public class PttnParticularIndicateEventListener extends SepEventListener {

	/**
	 * [説明]
	 *    イベント処理を実行する
	 *
	 * [引数]
	 *    イベントクラス
	 *
	 * [返値]
	 *    イベント結果クラス
	 *
	 */
	@Override
	protected EventResult fire(Event _e) throws SystemException, ApplicationException {

		PttnParticularIndicateDAOIF dao = null;										// DAOクラス
		PttnParticularIndicateBiz biz = null;										// ビジネスロジッククラス

		EventResult result = null;													// イベント結果クラス


		/** キャスト */
		PttnParticularIndicateEvent ev = (PttnParticularIndicateEvent)_e;

		/** DAOをインスタンス */
		dao = (PttnParticularIndicateDAOIF)getSepDAO("sep_imart", "PttnParticularIndicate", ev);

		/** ビジネスロジックをインスタンス */
		biz = new PttnParticularIndicateBiz(ev);

		/** ビジネスロジックを実行 */
		result = biz.service(dao, ev);

		// Returns the Biz's PttnParticularIndicateEventResult as a plain EventResult. Exceptions
		// from service propagate unchanged.
		return result;
	}
}
