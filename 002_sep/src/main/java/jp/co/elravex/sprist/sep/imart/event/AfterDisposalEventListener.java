/*
 * Handles the disposal-after-application event. It casts the incoming event, looks up two BPW DAOs
 * under "sep_imart" with the same event, and passes both to AfterDisposalBiz.service together with
 * an AfterDisposalAddOnEntryBiz built on that event. The listener returns whatever that call
 * produces.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.imart.dao.AddOnEntryDAOIF;
import jp.co.elravex.sprist.sep.imart.dao.AfterDisposalDAOIF;

/**
 * 申請後中止のリスナクラス。
 */
public class AfterDisposalEventListener extends SepEventListener {

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected EventResult fire(Event e) throws SystemException, ApplicationException {

		// The cast below fails with ClassCastException if fire receives any event other than an
		// AfterDisposalEvent.
		AfterDisposalDAOIF afterDisposalDao = null;
		AddOnEntryDAOIF addOnEntryDao = null;

		// イベントキャストする
		AfterDisposalEvent afterDisposalEvent = (AfterDisposalEvent)e;

		// BPWDAOをインスタンス化する
		afterDisposalDao = (AfterDisposalDAOIF)getSepBpwDAO("sep_imart", "AfterDisposal", afterDisposalEvent);
		// This DAO is cast to AddOnEntryDAOIF, the type that AfterDisposalAddOnEntryBiz.service
		// takes.
		addOnEntryDao = (AddOnEntryDAOIF)getSepBpwDAO("sep_imart", "AddOnEntry", afterDisposalEvent);

		// ビジネスロジック呼び出し
		return new AfterDisposalBiz(afterDisposalEvent)
			.service(afterDisposalDao, addOnEntryDao, new AfterDisposalAddOnEntryBiz(afterDisposalEvent));
	}
}
