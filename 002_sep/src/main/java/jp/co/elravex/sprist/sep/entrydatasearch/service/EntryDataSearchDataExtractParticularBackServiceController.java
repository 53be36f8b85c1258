/*
 * Redraws the data-extract option screen for the particular-indicate flow after the user returns
 * from extract selection. Like the correction variant, it overrides no check phase and reads two
 * session input values. The call context here is read under "EntryDataSearchParticularDataExtract"
 * as an EntryDataSearchParticularIndicateControllerObject, and the view targets
 * "indicate_particular_sid", with the application and service ids taken from disposalBackInfo.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

/**
 * データ抽出選択画面から抽出画面に戻る場合のサービス
 */
public class EntryDataSearchDataExtractParticularBackServiceController extends SepServiceController
{
	/** コントローラデータ */
	protected DataExtractOptionAppointInputControllerObject controllerObject;

	/** コントローラデータ(機能選択画面での入力チェックでセットするデータ) */
	protected EntryDataSearchParticularIndicateControllerObject controllerObjectCall;

	/**
	 * コンストラクタ
	 */
	public EntryDataSearchDataExtractParticularBackServiceController()
	{

	}

	/**
	 * サービスを実行します。
	 * @return サービス結果
	 * @exception SystemException システムエラー発生時
	 * @exception ApplicationException アプリケーションエラー発生時
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException
	{
		DataExtractOptionAppointViewConverter viewConverter;

		viewConverter = null;

		try {
			//受信データを取得
			controllerObject = (DataExtractOptionAppointInputControllerObject)
					getScmSession().getSessionInputValue(
									"EntryDataSearchDataExtractInput");

			// Only the present-request code of this object is used. If either session value is
			// absent, the dereferences below raise an exception, which is wrapped as a system
			// exception.
			controllerObjectCall = (EntryDataSearchParticularIndicateControllerObject)
					getScmSession().getSessionInputValue(
									"EntryDataSearchParticularDataExtract");

			//ログキー情報
			setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);

			//開始
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch",
							"sprist.sep.log_disposal." + this.getClass().getName());

			// Apart from the session key read above, the target "indicate_particular_sid" is the
			// only difference from the correction variant.
			viewConverter       = new DataExtractOptionAppointViewConverter(this);

			//View変換
			viewConverter.convert(
						getRequest(),
						controllerObject,
						"sep_entrydatasearch",
						"indicate_particular_sid",
						disposalBackInfo.getApplicationId(),
						disposalBackInfo.getServiceId(),
						"",
						controllerObjectCall.strPRESENT_REQUEST_CD);
		} catch(ApplicationException e) {
			// ApplicationException passes through unchanged; ScmSystemException and other
			// exceptions go through throwSystemException, and endService always runs.
			throw e;
		} catch(ScmSystemException e) {
			throwSystemException(e);
		} catch(Exception e) {
			throwSystemException("service", e);
		} finally {
			endService();
		}

		// The view is delivered by the converter, so nothing is returned.
		return null;
	}
}
