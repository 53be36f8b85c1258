/*
 * Handles the setup-file export event. It casts the incoming event to the export event type, which
 * fails with ClassCastException for any other type, and fetches the DAO. It passes both to a new
 * MDataExtractSetupFileExportBiz and returns that call's result, which carries the generated
 * workbook file.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MDataExtractDeleteDAOIF;

/**
 * マスタデータ抽出設定ファイル出力機能の主処理クラス<br>
 *
 *
 */
public class MDataExtractSetupFileExportEventListener extends SepEventListener {

	/**
	 * マスタデータ抽出設定ファイル出力機能の主処理<br>
	 * @param event イベント<br>
	 * @return イベント処理結果<br>
	 * @throws SystemException システムエラー
	 * @throws ApplicationException 業務エラー
	 */
	@Override
	protected EventResult fire(
			Event event) throws SystemException, ApplicationException {

			MDataExtractSetupFileExportEventResult eventResult = null;
			MDataExtractDeleteDAOIF daoif = null;

			// Event型をマスタデータ抽出設定ファイル出力Event型へキャストする
			MDataExtractSetupFileExportEvent objEvent = (MDataExtractSetupFileExportEvent) event;

			// The DAO registered under sep_mdataextract and MDataExtractDelete is looked up with
			// the event; the business class uses its select methods to read all five data sets for
			// the extraction code.
			daoif =
				(MDataExtractDeleteDAOIF) getSepDAO("sep_mdataextract","MDataExtractDelete",
				objEvent);

			//マスタデータ抽出設定ファイル出力
			eventResult =
				(new MDataExtractSetupFileExportBiz(objEvent)).service(daoif,objEvent);

		// Whatever the business call returns is passed back as is, and its exceptions propagate to
		// the caller.
		return eventResult;
	}
}
