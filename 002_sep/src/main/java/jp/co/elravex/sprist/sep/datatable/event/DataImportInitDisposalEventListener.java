/*
 * Handles the data import wizard's initialization event. It casts the incoming event and asks
 * getSepDAO for the DataImportInitDisposal DAO of the sep_datatable application. It then passes
 * that DAO to DataImportInitDisposalBiz.service and returns the result. Any SystemException or
 * ApplicationException from those calls goes straight to the caller.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportInitDisposalDAOIF;

/**
 * ウィザード用の初期化処理のEventListener
 *
 */
public class DataImportInitDisposalEventListener extends SepEventListener{

	/*
	 * Eventリスナーを実装する
	 *
	 * @see jp.co.intra_mart.framework.base.event.AbstractEventLogic#fire(jp.co.intra_mart.framework.base.event.Event)
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {

		//DAO
		DataImportInitDisposalDAOIF sepDAO = null;
		//EventResult
		DataImportInitDisposalEventResult sepEventResult = null;

		//Eventクラスにキャスト
		DataImportInitDisposalEvent sepEvent = (DataImportInitDisposalEvent)event;
		//DAOを生成
		sepDAO=(DataImportInitDisposalDAOIF)this.getSepDAO("sep_datatable", "DataImportInitDisposal", sepEvent);
		//Bizを実行して結果を取得
		sepEventResult=new DataImportInitDisposalBiz(sepEvent).service(sepDAO);
		//結果を取得後、DAOを破棄
		sepDAO=null;
		// The Biz result is returned unchanged. Setting sepDAO to null beforehand only clears this
		// method's local reference.
		return sepEventResult;
	}

}
