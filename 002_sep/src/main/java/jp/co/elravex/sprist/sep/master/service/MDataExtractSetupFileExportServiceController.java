/*
 * Exports a data-extract setup file as a download. check() turns the request into a controller
 * object holding the extract code and keeps it in the controllerObject field. service() reads that
 * field, so check must run first. service() copies the code into an event created for
 * "sep_mdataextract"/"MDataExtractDataExport", dispatches it, and passes the result's objFile with
 * the request to DownloadFileComViewConverter. Both methods bracket their work with start/end
 * calls and route any failure other than ApplicationException to throwSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSetupFileExportEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSetupFileExportEventResult;

//サービスコントローラクラス
public class MDataExtractSetupFileExportServiceController extends SepServiceController
{

	//コントローラオブジェクトインスタンス
	protected MDataExtractSetupFileExportControllerObject controllerObject = null;

	/**
	 * チェック処理を行う。
	 * コントローラコンバータでリクエストからコントローラオブジェクトを生成する。
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void check() throws SystemException
	{
		//例外エラーメッセージ
		String strFunctionName = "check";

		// The finally block pairs endCheck with startCheck even when conversion throws.
		// ScmSystemException is caught before the generic Exception so it goes to the one-argument
		// throwSystemException instead of being reported with the function name.
		try
		{
			//基本処理開始
			this.startCheck();

			//コントローラオブジェクトを生成する
			this.controllerObject = new MDataExtractSetupFileExportControllerConverter(this).convert(this.getRequest());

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
		MDataExtractSetupFileExportEvent MDataExtractSetupFileExportEvent = null;
		// Stays null until dispatchEvent returns; its objFile is the only part handed on to the
		// view converter.
		MDataExtractSetupFileExportEventResult result = null;

		//例外エラーメッセージ
		String strFunctionName = "service";


		// setKeyInfo dereferences controllerObject before startService runs, so a service call
		// without a prior check throws NullPointerException here, which the generic catch routes
		// to throwSystemException.
		try
		{
			//基本処理開始
			//ログを使用する場合のみ記述
			this.setKeyInfo("strDataExtractCd=" + this.controllerObject.strDATA_EXTRACT_CD);

			// The disposal log key is built from the runtime class name, so a subclass logs under
			// its own name rather than this one.
			this.startService("sprist.sep.log_function.master.MDataExtract", "sprist.sep.log_disposal." + this.getClass().getName());


			// イベントクラスを生成します。
			MDataExtractSetupFileExportEvent = (MDataExtractSetupFileExportEvent)createSepEvent("sep_mdataextract", "MDataExtractDataExport", this);

			//デリバリオブジェクト-> イベントオブジェクトの順でイベントオブジェクトへセットする。--

			MDataExtractSetupFileExportEvent.strDATA_EXTRACT_CD = this.controllerObject.strDATA_EXTRACT_CD;

			//デリバリオブジェクトのセットはここまで--

			// このイベントを、イベント委譲します。
			result = (MDataExtractSetupFileExportEventResult)this.dispatchEvent(MDataExtractSetupFileExportEvent);


			//コンバータクラスを生成し、次画面へのデータ転送を行います。
			//ビューコンバータ呼び出し
			new DownloadFileComViewConverter(this).convert(getRequest(), result.objFile);

		}
		catch(ApplicationException e)
		{
			// Business errors from the event are rethrown unchanged. This catch sits first so the
			// generic Exception catch below cannot convert them into system errors.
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

		return null;	//ファイル出力はサービスの結果を返さない
	}
}
