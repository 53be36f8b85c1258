/*
 * Handles a request for one table definition's details in two phases. check() converts the HTTP
 * request into controllerObject. service() then copies values from that object into an event,
 * dispatches the event, and passes the result to the view converter, which stores the screen data
 * in the session. check() must run before service(), because service() reads controllerObject
 * without a null test. Each phase is bracketed by start/end calls whose end call sits in finally,
 * and unexpected exceptions become system exceptions. service() always returns null.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateParticularIndicateEvent;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateParticularIndicateEventResult;

/**
 * <p>
 * テーブル定義照会のサービスコントローラ
 */

public class TblCreateParticularIndicateServiceController extends SepServiceController {

	/**
	 * コントローラオブジェクト
	 */
	protected TblCreateParticularIndicateControllerObject controllerObject;

	/**
	 * 	コントローラーチェック処理
	 *
	 * @throws SystemException
	 * 						システムエラーが発生した場合
	 */
	public void check() throws SystemException {

		// Only conversion happens here, with no input validation. A ScmSystemException is passed
		// on as is, while any other exception is wrapped with "check" as the method label.
		try {
			// チェック処理開始
			startCheck();

			// コントローラ→コントローラオブジェクト
			TblCreateParticularIndicateControllerConverter controllerConverte =
				new TblCreateParticularIndicateControllerConverter(this);
			// controllerObject is the state shared with service(). If conversion throws, the field
			// keeps its earlier value, which is null on a fresh controller.
			this.controllerObject = controllerConverte.convert(getRequest());
			// 入力チェックなし

		// エラー処理
		} catch (ScmSystemException scmEx) {
			// [ScmSystemException]システムエラー
			throwSystemException(scmEx);
		} catch (Exception e) {
			// [Exception]予期せぬ例外
			throwSystemException("check", e);
		} finally {
			// This runs even when throwSystemException raises, so the check phase is always
			// closed.
			endCheck();
		}
	}

	/**
	 * <P>
	 * サービス処理実行
	 *
	 * @return		サービス処理結果
	 *
	 * @throws SystemException
	 * 						システムエラーが発生した場合
	 * @throws ApplicationException
	 * 						アプリケーションエラーが発生した場合
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException  {

		// An ApplicationException is rethrown untouched so the caller sees the application error
		// itself. Other failures are wrapped as system exceptions with "service" as the label.
		try {
			// サービス処理開始
			setKeyInfo("strTableName=" + controllerObject.strTableName);
			// The log disposal key is built from the runtime class name, so a subclass logs under
			// its own name. setKeyInfo is called first so the table name is set before the service
			// starts.
			startService("sprist.sep.log_function.datatable.TblCreate",
					"sprist.sep.log_disposal." + this.getClass().getName());

			// イベント生成・実行
			TblCreateParticularIndicateEvent event = (TblCreateParticularIndicateEvent)createSepEvent(
					"sep_datatable", "TblCreateParticularIndicate", this);
			// Only the table name and the return flag reach the event. strCategoryName and
			// hdnCategoryCd of the controller object are not passed on.
			event.strTableName = controllerObject.strTableName;
			event.strReturnFlag = controllerObject.strReturnFlag;
			TblCreateParticularIndicateEventResult result =
					(TblCreateParticularIndicateEventResult)dispatchEvent(event);

			// ビューコンバータの実行
			TblCreateParticularIndicateViewConverter converter
					= new TblCreateParticularIndicateViewConverter(this);
			// The converter writes its output into the session instead of returning it, and the
			// option argument is given as an empty string.
			converter.convert(getRequest(), controllerObject.strTableName,
					controllerObject.strReturnFlag, result, "");

		// エラー処理
		} catch (ApplicationException appEx) {
			// [ApplicationException]アプリケーションエラー
			throw appEx;
		} catch (ScmSystemException scmEx) {
			// [ScmSystemException]システムエラー
			throwSystemException(scmEx);
		} catch (Exception e) {
			// [Exception]予期せぬ例外
			throwSystemException("service", e);
		// 後処理
		} finally {
			// This runs on every exit path, including after a rethrown ApplicationException.
			endService();
		}

		// [ServiceResult]処理結果
		return null;
	}
}
