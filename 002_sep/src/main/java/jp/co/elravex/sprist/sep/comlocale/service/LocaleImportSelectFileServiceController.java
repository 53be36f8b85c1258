/*
 * Handles the import file selection request in two steps: check converts the request into a
 * LocaleImportSelectFileControllerObject kept in a field, and service logs that object's function
 * division and runs LocaleImportSelectFileViewConverter, which puts the screen's view model in the
 * session. service depends on check having run first on the same instance, because
 * controllerObject is only assigned there.
 */
package jp.co.elravex.sprist.sep.comlocale.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

public class LocaleImportSelectFileServiceController extends SepServiceController{

	//---------- インスタンス変数 ----------//

	//コントローラーオブジェクト
	LocaleImportSelectFileControllerObject controllerObject;


    //---------- インスタンスメソッド ----------//

	//チェック
	public void check() throws RequestException, SystemException{

		try {
			//開始メッセージ
			super.startCheck();

			//Converterオブジェクト
			LocaleImportSelectFileControllerConverter converter =
					new LocaleImportSelectFileControllerConverter(this);

			//コントローラオブジェクトに変換
			controllerObject = converter.convert(super.getRequest());

		} catch ( ScmSystemException e ) {
			// An ScmSystemException goes to throwSystemException as is, while any other exception
			// is passed on together with the name of the failing step.
			super.throwSystemException(e);
		} catch ( Exception e ) {
			super.throwSystemException("check", e);
		} finally {
			//終了メッセージ
			super.endCheck();
		}
	}

	//サービス
	@Override
	public ServiceResult service() throws SystemException, ApplicationException, RequestException{

		try {
			//ログキー情報セット
			super.setKeyInfo("strLOCALE_FUNCTION_DIV="+controllerObject.strLOCALE_FUNCTION_DIV);

			// 機能コード
			String strFunctionLogCode = "sprist.sep.log_function.comlocale.Locale";

			//開始メッセージ
			super.startService(strFunctionLogCode, "sprist.sep.log_disposal." + this.getClass().getName());

			//Viewコンバーター実行
			LocaleImportSelectFileViewConverter viewConverter = new LocaleImportSelectFileViewConverter(this);
			viewConverter.convert(super.getRequest(), controllerObject);
		} catch ( ApplicationException e ) {
			throw e;
		} catch ( ScmSystemException e ) {
			super.throwSystemException(e);
		} catch ( Exception e ) {
			super.throwSystemException("service", e);
		} finally {
			//終了メッセージ
			super.endService();
		}

		// No ServiceResult is built; the outcome is the view model that the view converter stored
		// in the session.
		return null;
	}
}
