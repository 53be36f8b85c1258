/*
 * Runs the initial display of the data export condition list in two steps, check and service.
 * check clears the entire session and then runs the controller converter, which stores a fresh
 * input object. service dispatches the DataExportInitDisposal event and hands the setup rows in
 * its result to the view converter, which places the list view model in the session. Business
 * exceptions go through throwSystemException, other exceptions are tagged with the method name,
 * and an ApplicationException from service passes through unchanged.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.datatable.event.DataExportInitDisposalEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataExportInitDisposalEventResult;

/**
 * データ抽出条件一覧画面初期化処理サービスクラス
 */
public class DataExportInitDisposalServiceController extends SepServiceController {

	/**
	 * チェック処理
	 *
	 * @throws SystemException システム例外
	 */
	@Override
	public void check() throws SystemException {

		// コントローラーオブジェクト
		DataExportInitDisposalControllerObject dataExportInitDisposalControllerObject = null;

		try {
			// 処理開始（チェック処理）
			startCheck();

			// セッションクリア
			getScmSession().clearSessionAll();

			// コンバータ呼び出し
			DataExportInitDisposalControllerConverter dataExportInitDisposalControllerConverter = new DataExportInitDisposalControllerConverter(this);
			// The converter runs after the session is cleared so the input object it stores
			// survives; running it first would lose that object.
			dataExportInitDisposalControllerObject = dataExportInitDisposalControllerConverter.convert(getRequest());

		} catch (ScmSystemException e) {// 業務例外が発生した場合
			throwSystemException(e);

		} catch (Exception e) { // システム例外が発生した場合
			throwSystemException("check", e);

		} finally { // 処理終了（チェック処理）
			endCheck();
		}
	}

	/**
	 * データ抽出条件一覧画面初期化処理
	 *
	 * @return サービス結果
	 * @throws SystemException 内部エラー
	 * @throws ApplicationException アプリケーション例外
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		// 抽出条件設定マスタデータオブジェクト
		SepMDataExportSetupDAOObject[] sepMDataExportSetupDAOObject = null;

		// イベント
		DataExportInitDisposalEvent event = null;

		// イベント結果
		DataExportInitDisposalEventResult eventResult = null;

		// ビューコンバータ
		DataExportInitDisposalViewConverter dataExportInitDisposalViewConverter = null;

		// An empty log key is passed because this request carries no parameter value to identify
		// it.
		try {
			// キー情報を引数にとりログ出力の前処理を行う
			setKeyInfo("");

			// 処理開始ログ
			startService("sprist.sep.log_function.datatable.DataExport", "sprist.sep.log_disposal." + this.getClass().getName());

			// イベントを作成
			event = (DataExportInitDisposalEvent) createSepEvent("sep_datatable",
					"DataExportInitDisposal",
					this);

			// イベント発行
			eventResult = (DataExportInitDisposalEventResult) dispatchEvent(event);

			// daoObject holds the export setup rows returned by the event. The view converter
			// treats null or zero rows as an empty list.
			sepMDataExportSetupDAOObject = eventResult.daoObject;

			dataExportInitDisposalViewConverter = new DataExportInitDisposalViewConverter(this);

			dataExportInitDisposalViewConverter.convert(getRequest(), sepMDataExportSetupDAOObject);

		} catch (ApplicationException e) {
			// アプリケーション例外はそのまま外にスローする
			throw e;
		} catch (ScmSystemException e) { // 業務例外
			throwSystemException(e);

		} catch (Exception e) { // システム例外
			throwSystemException("service", e);

		} finally {
			// 処理終了ログ
			endService();
		}
		// The result is null; the screen data reaches the view through the session output value
		// set by the view converter.
		return null;
	}
}
