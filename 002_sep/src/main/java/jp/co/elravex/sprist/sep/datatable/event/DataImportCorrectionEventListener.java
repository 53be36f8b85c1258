/*
 * Entry point for showing a stored data-import setup. It casts the event to
 * DataImportCorrectionEvent, obtains the DataImportCorrection DAO for sep_datatable through
 * getSepDAO, and runs DataImportCorrectionBiz.service with both. An event of another type fails
 * the cast with ClassCastException. The DAO reference is used only for this one service call.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportCorrectionDAOIF;

public class DataImportCorrectionEventListener extends SepEventListener {

	/**
	 * コンストラクタ。
	 */
	public DataImportCorrectionEventListener() {
	}

	 /**
	 * イベントを実行する。
	 * @param event イベント
	 * @return イベント結果
	 * @throws SystemException システム例外
	 * @throws ApplicationException アプリケーション例外
	 */
	@Override
	protected EventResult fire(Event event) throws SystemException, ApplicationException {
		DataImportCorrectionDAOIF sepDAO = null;
		DataImportCorrectionEventResult ret = null;
		DataImportCorrectionEvent e = null;

		//キャスト
		e = (DataImportCorrectionEvent)event;

		//DAOIFのインスタンスを取得する。
		sepDAO = (DataImportCorrectionDAOIF)getSepDAO("sep_datatable", "DataImportCorrection", e);
		//ビジネスロジック実行
		ret = new DataImportCorrectionBiz(e).service(sepDAO,e);
		sepDAO = null;

		return ret;
	}
}
