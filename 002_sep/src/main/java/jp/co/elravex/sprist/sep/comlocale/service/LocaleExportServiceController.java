/*
 * Handles a locale export request in two steps. check converts the request into a controller
 * object held in a field, and service reads that field, so service depends on check having run
 * first. service records the function division as log key info and dispatches a LocaleExport event
 * for the "sep_common" application. It then passes the file in the event result to
 * DownloadFileComViewConverter, which writes the download. ApplicationException is rethrown as is,
 * while ScmSystemException and other exceptions become system exceptions.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleExportEvent;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleExportEventResult;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;

/**
 * ＴＯＤＯ　多言語共通
 * サービスコントローラクラス
 */
public class LocaleExportServiceController extends SepServiceController {
// メンバ変数
	/** コントローラオブジェクト */
	protected LocaleExportControllerObject controllerObject = null;
	
	/**
     * チェックメソッド
     * @exception SystemException システム例外
     */
	public void check() throws SystemException {

	    try {
			startCheck();

			//##########################
		    //		コンバートクラス実行
		    //##########################
		    LocaleExportControllerConverter con = new LocaleExportControllerConverter(this);

		    //コントローラオブジェクト保持
		    controllerObject = con.convert(super.getRequest());

		    // Clearing the local only drops this reference; the controller object stays in the
		    // field for service.
		    con = null;
	    } catch (ScmSystemException ofScm) {
			throwSystemException(ofScm);
		} catch (Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
	}

	/**
	 * ＴＯＤＯ　多言語共通
     * サービスメソッド
     * @return サービス結果
     * @exception ApplicationException アプリケーション例外
     * @exception SystemException システム例外
     */
	@Override
	public ServiceResult service()
	throws SystemException, ApplicationException {

		//イベント結果
		LocaleExportEventResult objResult = null;

		try {
			// Reads controllerObject, so if check stored nothing this line fails, and the generic
			// catch turns the failure into a system exception.
			setKeyInfo("strLOCALE_FUNCTION_DIV=" + controllerObject.strLOCALE_FUNCTION_DIV);
			startService("sprist.sep.log_function.comlocale.Locale",
					"sprist.sep.log_disposal." + this.getClass().getName());

			//##########################
			//		イベント発行
			//##########################
		    //イベント生成
			LocaleExportEvent ofEvent =
						(LocaleExportEvent)super.createSepEvent("sep_common", "LocaleExport",this);

			//必要なパラメータをセット
		    ofEvent.controllerObject = controllerObject;

		    //イベント実行
			objResult = (LocaleExportEventResult)super.dispatchEvent(ofEvent);

			//##########################
		    //		ビューコンバータ
		    //##########################

			// ダウンロードファイルビューコンバータクラス
			DownloadFileComViewConverter comDownload = new DownloadFileComViewConverter( this );
			// The response comes from the download converter, and service returns null instead of
			// a ServiceResult.
			comDownload.convert( getRequest(), objResult.objFile );


        } catch (ApplicationException e) {
			throw e;
        } catch (ScmSystemException e) {
        	throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			endService();
		}
		return null;
	}

}
