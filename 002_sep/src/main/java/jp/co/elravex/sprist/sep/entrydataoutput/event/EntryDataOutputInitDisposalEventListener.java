/*
 * Handles the initial-display event. fire casts the incoming event and looks up the DAO registered
 * under sep_entrydataoutput and EntryDataOutputInitDisposal through getSepDAO. It then returns
 * whatever EntryDataOutputInitDisposalBiz.service produces for that DAO and event.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputInitDisposalDAOIF;

public class EntryDataOutputInitDisposalEventListener extends SepEventListener {

	//コンストラクタ
	public EntryDataOutputInitDisposalEventListener() {
		super();
	}

	/**
	 * 本メソッドは、イベントの処理本体を行います。
	 */
	protected EventResult fire(Event event)
	                    throws SystemException, ApplicationException{

		EntryDataOutputInitDisposalDAOIF			dao = null;			//データベース接続用のDAO
		EntryDataOutputInitDisposalEvent			revent = null;		//イベントで受け取るイベント
		EntryDataOutputInitDisposalEventResult		result = null;		//イベントに返すイベント結果
		EntryDataOutputInitDisposalBiz				biz = null;			//イベントの業務ロジック

		try{

			//イベントのキャストを行います。
			revent = (EntryDataOutputInitDisposalEvent)event;

			//DAOの取得を行います。
			dao = (EntryDataOutputInitDisposalDAOIF) getSepDAO("sep_entrydataoutput", "EntryDataOutputInitDisposal", revent);

			//ビジネスロジック処理結果を受け取ります。
			biz = new EntryDataOutputInitDisposalBiz(revent);
			// Nothing is caught here, so exceptions from the cast, the DAO lookup or the business
			// logic leave fire after the finally block runs.
			result = biz.service(dao, revent);

		} finally {
			//DAOの参照を解放します。
			dao = null;
		}

		return result;
	}
}
