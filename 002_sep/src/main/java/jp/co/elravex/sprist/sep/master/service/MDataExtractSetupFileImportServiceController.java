/*
 * Handles a setup-file upload for data extraction. check builds the controller object with
 * MDataExtractSetupFileImportControllerConverter, keeps it in the controllerObject field, and then
 * runs MDataExtractSetupFileImportValidator on it. service depends on that field, so check must
 * run first. service hands the whole controller object to an event created for
 * "sep_mdataextract"/"MDataExtractDataInput", dispatches it, and passes the result to
 * MDataExtractCorrectionViewConverter. Input errors and application errors are rethrown as they
 * are; other failures go to throwSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MDataExtractCorrectionEventResult;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSetupFileImportEvent;

//サービスコントローラクラス
public class MDataExtractSetupFileImportServiceController extends SepServiceController
{

	//コントローラオブジェクトインスタンス
	MDataExtractSetupFileImportControllerObject controllerObject;

	/**
	 * チェック処理を行う。
	 * コントローラクラス及びバリデータクラスのvalidateを呼び出す。
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void check() throws RequestException, SystemException

	{
		//例外エラーメッセージ
		String strFunctionName = "check";

		//バリデータクラスの呼び出し
		MDataExtractSetupFileImportValidator validator = null;
		// Both the converter and the validator receive this controller, so they share its request
		// and session.
		MDataExtractSetupFileImportControllerConverter converter = null;

		try
		{
			//基本処理開始
			this.startCheck();

			//コントローラオブジェクトを生成する
			converter = new MDataExtractSetupFileImportControllerConverter(this);
			validator = new MDataExtractSetupFileImportValidator(this);
			// Conversion runs before validation, and if convert throws, validate is never reached.
			this.controllerObject = converter.convert(getRequest());

			//必須入力・型チェック・データ長のチェック等
			validator.validate(this.controllerObject);
		}
		catch (RequestException e)
		{
			// Input errors raised during validation propagate unchanged. Catching them in the
			// generic Exception block below would report them as system errors instead.
			throw(e);
		}
		//catch:ScmExceptionからScmSystemExceptionの共通関数throwSystemExceptionを使用してSystemExceptionをスローする。
		catch (ScmSystemException e)
		{
			//共通例外処理で飛ばす。
			throwSystemException(e);
		}
		//catch:ScmException以外からScmSystemExceptionの共通関数throwSystemExceptionを使用してSystemExceptionをスローする。
		catch (Exception e)
		{
			//共通例外処理で飛ばす。
			throwSystemException(strFunctionName, e);
		}
		finally
		{
			//基本処理終了
			this.endCheck();
		}
	}

	/**
	 * サービス処理を行う。
	 * ビジネスロジック、画面へのデータ転送を行う。
	 * @return 次画面情報（使用しない）
	 * @throws SystemException システムエラーが発生した場合。
	 * @throws ApplicationException アプリケーションエラーが発生した場合
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException
	{
		//sepで使用する独自オブジェクト
		MDataExtractSetupFileImportEvent event = null;
		// The dispatched result is cast to the correction screen's result type. If the event
		// returns any other type, the cast throws ClassCastException, and the generic catch routes
		// it to throwSystemException.
		MDataExtractCorrectionEventResult result = null;

		//例外エラーメッセージ
		String strFunctionName = "service";


		// controllerObject is dereferenced before startService runs, so service relies on check
		// having set it.
		try
		{
			//基本処理開始
			//ログを使用する場合のみ記述
			this.setKeyInfo("txtDATA_EXTRACT_CATEGORY_CD=" + controllerObject.txtDATA_EXTRACT_CATEGORY_CD);

			// The disposal log key comes from the runtime class name.
			this.startService("sprist.sep.log_function.master.MDataExtract", "sprist.sep.log_disposal." + this.getClass().getName());


			// イベントクラスを生成します。
			event = (MDataExtractSetupFileImportEvent)createSepEvent("sep_mdataextract", "MDataExtractDataInput", this);

			// デリバリオブジェクトをイベントクラスに設定します。
			event.controllerObject = controllerObject;

			// このイベントを、イベント委譲します。
			result = (MDataExtractCorrectionEventResult)this.dispatchEvent(event);

			//コンバータクラスを生成し、次画面へのデータ転送を行います。
			//ビューコンバータ呼び出し
			new MDataExtractCorrectionViewConverter(this).convert(getRequest(), result);
		}
		catch(ApplicationException e)
		{
			// Application errors from the event skip the system-exception wrapping below.
			throw e;
		}
		//catch:ScmExceptionからScmSystemExceptionの共通関数throwSystemExceptionを使用してSystemExceptionをスローする。
		catch (ScmSystemException e)
		{
			//共通例外処理で飛ばす。
			throwSystemException(e);
		}
		//catch:ScmException以外からScmSystemExceptionの共通関数throwSystemExceptionを使用してSystemExceptionをスローする。
		catch (Exception e)
		{
			//共通例外処理で飛ばす。
			throwSystemException(strFunctionName, e);
		}
		finally
		{
			//基本処理終了
			this.endService();
		}

		return null;	//次画面情報は返さない
	}
}
