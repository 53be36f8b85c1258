/*
 * Entry point for importing a data-export setup file. It casts the generic event to
 * DataExportSetupFileImportEvent, obtains the DataExportCorrection DAO for sep_datatable through
 * getSepDAO, and passes both to a new DataExportSetupFileImportBiz. An event of another type fails
 * the cast with ClassCastException. The DAO reference is used only for this one service call.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataExportCorrectionDAOIF;

/**
* 概要<br>
* データ出力設定ファイル取込イベントリスナクラス<br>
*/
public class DataExportSetupFileImportEventListener extends SepEventListener {

	/**
	 * コンストラクタ。
	 */
	public DataExportSetupFileImportEventListener() {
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
		DataExportCorrectionDAOIF sepDAO = null;
		DataExportSetupFileImportEventResult ret = null;
		DataExportSetupFileImportEvent e = null;

		//キャスト
		e = (DataExportSetupFileImportEvent) event;

		//DAOIFのインスタンスを取得する。
		sepDAO = (DataExportCorrectionDAOIF) getSepDAO("sep_datatable", "DataExportCorrection", e);
		//ビジネスロジック実行
		ret = new DataExportSetupFileImportBiz(e).service(sepDAO,(DataExportSetupFileImportEvent) event);
		sepDAO = null;

		return ret;
	}
}
