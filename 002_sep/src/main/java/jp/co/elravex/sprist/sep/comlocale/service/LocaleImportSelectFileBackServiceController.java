/*
 * Redisplays the locale import file selection screen when returning to it. check takes the
 * controller object saved in session under "LocaleImportSelectFile" instead of reading the
 * request. service logs the function division and passes that object to
 * LocaleImportSelectFileViewConverter. The controllerObject field comes from
 * LocaleImportSelectFileServiceController.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;

/**
 * TODO 多言語共通
 */
public class LocaleImportSelectFileBackServiceController extends LocaleImportSelectFileServiceController {

	/**
     * チェックメソッド
     * @exception SystemException システム例外
     */
	@Override
	public void check() throws RequestException, SystemException {

	    try {
			// The session value is cast to LocaleImportSelectFileControllerObject; a value of
			// another type raises ClassCastException, which the generic catch turns into a system
			// exception.
			startCheck();

			//##########################
		    //		コントローラーオブジェクトをセッションから
		    //##########################
			controllerObject = (LocaleImportSelectFileControllerObject)
			                   super.getScmSession().getSessionInputValue("LocaleImportSelectFile");

        } catch (ScmSystemException ofScm) {
			throwSystemException(ofScm);
		} catch (Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
	}

    /**
     * サービスメソッド
     * @return サービス結果
     * @exception ApplicationException アプリケーション例外
     * @exception SystemException システム例外
	 * @exception RequestException 検証例外
     */
	@Override
	public ServiceResult service()
			throws SystemException, ApplicationException, RequestException {
		try {
			setKeyInfo("strLOCALE_FUNCTION_DIV=" + controllerObject.strLOCALE_FUNCTION_DIV);
			startService("sprist.sep.log_function.comlocale.Locale",
					"sprist.sep.log_disposal." + this.getClass().getName());

			//ビューコンバータ
			LocaleImportSelectFileViewConverter con = new LocaleImportSelectFileViewConverter(this);
			// The same converter as the forward path rebuilds the screen from the saved object, so
			// the earlier inputs reappear.
			con.convert(super.getRequest(), controllerObject);
			con = null;

        } catch (ApplicationException e) {
			throw e;
		} catch (ScmSystemException ofScm) {
			throwSystemException(ofScm);
		} catch (Exception e) {
			throwSystemException("service", e);
		} finally {
			endService();
		}
		// Output comes from the view converter; service returns null.
		return null;
	}

}
