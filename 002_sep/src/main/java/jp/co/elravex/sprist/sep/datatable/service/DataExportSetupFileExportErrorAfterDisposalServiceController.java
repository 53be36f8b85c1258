/*
 * Rebuilds the data export condition list after an export fails. check loads the controller object
 * saved under DataExportSetupFileExport into the controllerObject field. service uses that
 * object's setup code only as the log key, then dispatches the same DataExportInitDisposal event
 * as the initial display and passes its rows to DataExportInitDisposalViewConverter. Unlike the
 * initial display, the session is not cleared first, so the saved export input stays available.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.DataExportInitDisposalEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataExportInitDisposalEventResult;

/**
 * データ抽出条件設定画面エクスポートエラー後処理サービスクラス<br>
 */
public class DataExportSetupFileExportErrorAfterDisposalServiceController extends SepServiceController {

	/**
	 * This field is set by check and read by service, so service depends on check having run first
	 * on the same instance.
	 */
	DataExportSetupFileExportControllerObject controllerObject;

	/**
	 * Every exception here, including business exceptions, is passed to throwSystemException
	 * together with the method name.
	 */
	@Override
	public void check() throws SystemException {

		try {
			startCheck();

			//セッションからコントローラーオブジェクトを取り出す。
			controllerObject =
					(DataExportSetupFileExportControllerObject)getScmSession().getSessionInputValue("DataExportSetupFileExport");

		} catch (Exception e) {

			//システム例外が発生した場合
			throwSystemException("check",e);
		} finally {

			endCheck();
		}
	}

	/**
	 * Returns null; the rebuilt list reaches the screen through the session output set by the view
	 * converter.
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		//イベント
		DataExportInitDisposalEvent event = null;

		//イベント結果
		DataExportInitDisposalEventResult eventResult = null;

		//ビューコンバータ
		DataExportInitDisposalViewConverter dataExportInitDisposalViewConverter = null;

		try {
			// キー情報を引数にとりログ出力の前処理を行う
			setKeyInfo("strDataExportSetupCd=" + controllerObject.strDATA_EXPORT_SETUP_CD);

			// 処理開始ログ
			startService("sprist.sep.log_function.datatable.DataExport", "sprist.sep.log_disposal." + this.getClass().getName());

			//イベントを作成
			event = (DataExportInitDisposalEvent)
				createSepEvent("sep_datatable","DataExportInitDisposal",this);

			//イベント発行
			eventResult = (DataExportInitDisposalEventResult)dispatchEvent(event);

			//ビューコンバート
			dataExportInitDisposalViewConverter = new DataExportInitDisposalViewConverter(this);

			// The setup rows from the event go straight to the view converter, which copies each
			// row's code and name into the list view model.
			dataExportInitDisposalViewConverter.convert(getRequest(),eventResult.daoObject);

		} catch (ApplicationException e) {

			throw e;
		} catch (ScmSystemException e) {

			//業務例外などをテンプレートに返す。
			throwSystemException(e);
		} catch (Exception e) {

			//システム例外
			throwSystemException("service",e);
		} finally {

			//処理終了
			endService();
		}

		return null;
	}
}
