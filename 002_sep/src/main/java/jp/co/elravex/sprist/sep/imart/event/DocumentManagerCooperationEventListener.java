/*
 * Entry point for document manager cooperation: fire casts the incoming event, obtains the DAO
 * registered under the "sep_imart" and "DocumentManagerCooperation" keys, builds a Biz around the
 * same event, and returns the result of its service call.
 */
package jp.co.elravex.sprist.sep.imart.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.imart.dao.DocumentManagerCooperationDAOIF;

/**
 * 文書管理連携　イベントリスナー
 * <p>
 * イベントをBizクラスに渡して処理を実行します。
 */
public class DocumentManagerCooperationEventListener extends SepEventListener {

	/**
	 * 文書管理連携処理を実行します。
	 * @param event EventListener Object
	 * @return EventResult
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {

		DocumentManagerCooperationEvent typeCastEvent = null;
		DocumentManagerCooperationDAOIF dao = null;
		DocumentManagerCooperationBiz biz = null;
		DocumentManagerCooperationEventResult result = null;

		// The cast throws ClassCastException if an event of another type is routed to this
		// listener.
		typeCastEvent = (DocumentManagerCooperationEvent)event;
		// The event is passed to the DAO lookup as well; the key pair must match the DAO
		// configuration.
		dao = (DocumentManagerCooperationDAOIF)getSepBpwDAO(
				"sep_imart",
				"DocumentManagerCooperation",
				typeCastEvent);
		biz = new DocumentManagerCooperationBiz(typeCastEvent);
		result = biz.service(dao, typeCastEvent);
		dao = null;
		biz = null;

		return result;
	}
}
