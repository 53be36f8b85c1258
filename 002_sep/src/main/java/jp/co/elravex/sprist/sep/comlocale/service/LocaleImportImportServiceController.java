/*
 * Runs the import step of the locale import screen. check converts the multipart request,
 * validates that a non-empty file was uploaded and stores the controller object in a field that
 * service then reads. service logs the function division and key codes, dispatches a
 * LocaleImportImport event, builds a pager and sets its sort key from the returned locale list and
 * function division. LocaleImportImportViewConverter then stores the input screen's view model.
 * Validation failures leave check as RequestException, and other failures become system
 * exceptions.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleImportImportEvent;
import jp.co.elravex.sprist.sep.comlocale.event.LocaleImportImportEventResult;

/**
 * TODO 多言語共通
 * サービスコントローラクラス
 */
public class LocaleImportImportServiceController extends LocaleInputInitDisposalServiceController {
// メンバ変数
	/** コントローラオブジェクト */
	LocaleImportImportControllerObject controllerObject = null;

	/**
     * チェックメソッド
     * @exception SystemException システム例外
     */
	@Override
	public void check() throws RequestException, SystemException {

		// コンバータクラス
		LocaleImportImportControllerConverter con = null;
		// バリデータクラス
		LocaleImportImportValidator validator = null;

	    try {
			startCheck();

			//##########################
		    //		コンバートクラス実行
		    //##########################
		    con = new LocaleImportImportControllerConverter(this);

		    //コントローラオブジェクト保持
		    controllerObject = con.convert(super.getRequest());

			//##########################
			//		バリデータクラス実行
			//##########################
			validator = new LocaleImportImportValidator(this);
			// Validation runs only after conversion succeeds, since it reads the file from the
			// converted object; its RequestException is rethrown below unchanged rather than
			// wrapped as a system exception.
			validator.validate(controllerObject);

		    con = null;

	    } catch (RequestException ofReq) {
			throw ofReq;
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
	throws SystemException, ApplicationException, RequestException {

		//イベント結果
		LocaleImportImportEventResult objResult = null;

		try {
			// The three values are concatenated as given, so a null field appears as the text
			// "null" in the key info.
			setKeyInfo("strLOCALE_FUNCTION_DIV=" + controllerObject.strLOCALE_FUNCTION_DIV + ",strKEY_CD1=" + controllerObject.strKEY_CD1 + ",strKEY_CD2=" + controllerObject.strKEY_CD2);
			startService("sprist.sep.log_function.comlocale.Locale",
					"sprist.sep.log_disposal." + this.getClass().getName());

			//##########################
			//		イベント発行
			//##########################
		    //イベント生成
			LocaleImportImportEvent ofEvent = (LocaleImportImportEvent)super.createSepEvent("sep_common",
							"LocaleImportImport", this);

			//必要なパラメータをセット
		    ofEvent.controllerObject = controllerObject;

		    //イベント実行
		    objResult = (LocaleImportImportEventResult)super.dispatchEvent(ofEvent);

			//##########################
		    //		ソート処理
		    //##########################
			//パラメータより共通ページャクラスを生成
			PageCom pageCom = super.pageComMake();
			//フォーマット区分とカラムソートをセット
			super.setPageComSortKey(getRequest(), "LocaleInput", objResult.localeObject, controllerObject.strLOCALE_FUNCTION_DIV, pageCom);

			//##########################
		    //		ビューコンバータ
		    //##########################
		    LocaleImportImportViewConverter con = new LocaleImportImportViewConverter(this);
		    con.convert(super.getRequest(), controllerObject, objResult);
		    con = null;

        } catch (ApplicationException e) {
			// ApplicationException from the event passes through unchanged, while
			// ScmSystemException and other exceptions are wrapped by throwSystemException.
			throw e;
        } catch (ScmSystemException e) {
        	throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			endService();
		}
		// The screen is built from the view model the converter stored in session; service itself
		// returns null rather than a ServiceResult.
		return null;
	}

}
