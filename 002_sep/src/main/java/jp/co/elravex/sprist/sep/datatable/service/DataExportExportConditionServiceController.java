/*
 * Shows the output-condition screen for one data export setting. check() turns the request into a
 * controller object holding the setup code. service() then logs the operation and dispatches a
 * DataExportExportCondition event with that code. It passes the code and the event result's
 * daoObject to DataExportExportConditionViewConverter, which builds the screen model. service()
 * relies on the field that check() sets.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.DataExportExportConditionEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataExportExportConditionEventResult;

/**
 * データエクスポート一覧 出力条件指定画面のサービスコントローラ
 */
public class DataExportExportConditionServiceController extends SepServiceController {
	protected DataExportExportConditionControllerObject controllerObject;

	/**
	 * check処理
	 *
	 * @throws SystemException　予期せぬシステムエラー
	 */
	public void check() throws SystemException {

		// コントローラーコンバーター
		DataExportExportConditionControllerConverter controllerConverter = null;

		try {
			this.startCheck();

			controllerConverter = new DataExportExportConditionControllerConverter(this);

			// 画面項目の入力値をコントローラオブジェクトに詰める
			controllerObject = controllerConverter.convert(getRequest());

		} catch (ScmSystemException e) {
			// A ScmSystemException from the converter is passed to throwSystemException as it is;
			// other exceptions are passed with the method name "check".
			this.throwSystemException(e);
		} catch (Exception e) {
			this.throwSystemException("check", e);
		} finally {
			this.endCheck();
		}
	}

	/**
	 * service処理
	 *
	 * @return null
	 * @throws ApplicationException　アプリケーションエラー発生時
	 * @throws SystemException　予期せぬシステムエラー
	 */
	@Override
	public ServiceResult service() throws SystemException,
			ApplicationException {
		// サービス結果
		ServiceResult result = null;
		DataExportExportConditionEvent event = null;

		try {
			this.setKeyInfo("strDataExportSetupCd=" + controllerObject.strDataExportSetupCd);
			this.startService("sprist.sep.log_function.datatable.DataExport", "sprist.sep.log_disposal." + this.getClass().getName());

			event = (DataExportExportConditionEvent) this.createSepEvent("sep_datatable", "DataExportExportCondition", this);

			// Only the setup code is copied onto the event, not the whole controller object.
			event.strDataExportSetupCd = controllerObject.strDataExportSetupCd;

			// イベントdispatch
			DataExportExportConditionEventResult eventResult
				= (DataExportExportConditionEventResult)this.dispatchEvent(event);

			// コンバータを使って画面に送るモデルを作成
			DataExportExportConditionViewConverter viewConverter = new DataExportExportConditionViewConverter(this);
			// The fourth argument is null here. The dispatch result must be a
			// DataExportExportConditionEventResult, or the cast above throws and the error is
			// reported as a system error.
			viewConverter.convert(this.getRequest(), controllerObject.strDataExportSetupCd, eventResult.daoObject, null);

		} catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException e) {
			this.throwSystemException(e);
		} catch (Exception e) {
			this.throwSystemException("service", e);
		} finally {

			this.endService();
		}
		// result is never assigned, so null is returned; the screen output comes from the view
		// converter.
		return result;
	}
}
