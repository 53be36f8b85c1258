/*
 * Handles the bulletin board cooperation event by casting it, fetching the
 * "BulletinBoradCooperation" DAO from "sep_imart", and returning the result of
 * BulletinBoradCooperationBiz.service.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.imart.dao.BulletinBoradCooperationDAOIF;

/**
 * 掲示板連携のリスナクラス。
 */

public class BulletinBoradCooperationEventListener extends SepEventListener {

	/**
	 * {@inheritDoc} Biz実行
	 */
	@Override
	protected EventResult fire(Event e) throws SystemException, ApplicationException {
		BulletinBoradCooperationDAOIF daoif = null;
		BulletinBoradCooperationEventResult result = null;
		// The cast throws ClassCastException for any other event type.
		BulletinBoradCooperationEvent event = (BulletinBoradCooperationEvent) e;

		daoif = (BulletinBoradCooperationDAOIF) getSepBpwDAO("sep_imart", "BulletinBoradCooperation" , event);

		// The Biz receives the event in its constructor and again as the service argument; it
		// reads its inputs from the argument.
		result = new BulletinBoradCooperationBiz(event).service(daoif , event);

		return result;
	}
}
