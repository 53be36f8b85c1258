/*
 * Runs the combined import of an input form, a setup file and table files. check builds the
 * controller object with the converter and validates it, and service reads that field, so check
 * must run first. service dispatches, in order, the all-import event with the whole object, an
 * input-form import event with a copy of the form fields, and one table-creation event per
 * non-empty table file. It then runs validateSave on a clone of the import result and saves the
 * outcome through MInputFormMaintenanceEntryRequestSaveCom. Finally it shows the input form
 * through IndicateExcelViewConverter, stores the form file in the session as a temp-file object,
 * and puts the cooperation object and an Excel helper flag in session.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;
import jp.co.elravex.sprist.sep.datatable.event.TblCreateNewCreateEvent;
import jp.co.elravex.sprist.sep.datatable.service.TblCreateNewCreateControllerObject;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceAllImportEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceEntryRequestSaveCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceImportEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceImportEventResult;

//サービスコントローラクラス
public class MInputFormMaintenanceAllImportServiceController extends SepServiceController
{

	//コントローラオブジェクトインスタンス
	protected MInputFormMaintenanceAllImportControllerObject controllerObject = null;

	/**
	 * チェック処理を行う。
	 * コントローラクラス及びバリデータクラスのvalidateを呼び出す。
	 * @throws SystemException システムエラーが発生した場合
	 */
	public void check() throws RequestException, SystemException
	{
		//バリデータクラスの呼び出し
		MInputFormMaintenanceAllImportValidator validator = null;
		MInputFormMaintenanceAllImportControllerConverter converter = null;

		//例外エラーメッセージ
		String strFunctionName = "check";

		try
		{
			//基本処理開始
			this.startCheck();

			//コントローラコンバータとバリデータを生成する
			converter = new MInputFormMaintenanceAllImportControllerConverter(this);
			// Both objects receive this controller and are built before conversion, so conversion
			// runs only after both have been constructed.
			validator = new MInputFormMaintenanceAllImportValidator(this);

			//コントローラオブジェクトを生成する
			this.controllerObject = converter.convert( this.getRequest() );

			//必須入力・型チェック・データ長のチェック等
			validator.validate(this.controllerObject);

		}
		catch (RequestException e)
		{
			// Input errors from the validator propagate unchanged instead of being turned into
			// system errors below.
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
		MInputFormMaintenanceAllImportEvent event = null;
		// Holds the session id used as the key when the validated entry is saved.
		MInputFormMaintenanceEntryRequestSaveCom objCom = null;
		// Supplies both the controller object that is validated and saved, and the cooperation
		// object put in the session.
		MInputFormMaintenanceImportEventResult resultImport = null;
		MInputFormMaintenanceImportControllerObject objMInputFormMaintenanceImportControllerObject = null;
		MInputFormMaintenanceImportEvent objMInputFormMaintenanceImportEvent = null;
		TblCreateNewCreateControllerObject objTblCreateNewCreateControllerObject = null;
		TblCreateNewCreateEvent objTblCreateNewCreateEvent = null;

		//例外エラーメッセージ
		String strFunctionName = "service";

		// Both file objects are dereferenced here, before startService runs.
		try
		{
			//基本処理開始
			//ログを使用する場合のみ記述
			this.setKeyInfo("strFormatFileName=" + this.controllerObject.objInputFormFile.getFileName() + " " +
						"strSetupFileName=" + this.controllerObject.objSetupFile.getFileName());

			this.startService("sprist.sep.log_function.master.MInputFormMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());


			// イベントクラスを生成します。
			event = (MInputFormMaintenanceAllImportEvent)createSepEvent("sep_minputformmaintenance", "MInputFormMaintenanceAllImport", this);

			// デリバリオブジェクトをイベントクラスに設定します。
			event.controllerObject = this.controllerObject;

			// The return value is not kept. Only an exception from this dispatch changes the flow,
			// stopping every later step.
			this.dispatchEvent(event);

			// The import event gets a fresh controller object carrying five fields. The table-file
			// array is not copied because table files are dispatched separately below.
			objMInputFormMaintenanceImportControllerObject = new MInputFormMaintenanceImportControllerObject();
			objMInputFormMaintenanceImportControllerObject.objInputFormFile = this.controllerObject.objInputFormFile;
			objMInputFormMaintenanceImportControllerObject.objSetupFile = this.controllerObject.objSetupFile;
			objMInputFormMaintenanceImportControllerObject.strEntryDivFlg = this.controllerObject.strEntryDivFlg;
			objMInputFormMaintenanceImportControllerObject.strFileSelectDivFlg = this.controllerObject.strFileSelectDivFlg;
			objMInputFormMaintenanceImportControllerObject.strSessionID = this.controllerObject.strSessionID;

			objMInputFormMaintenanceImportEvent = (MInputFormMaintenanceImportEvent)createSepEvent("sep_minputformmaintenance", "MInputFormMaintenanceImport", this);

			// デリバリオブジェクトをイベントクラスに設定します。
			objMInputFormMaintenanceImportEvent.controllerObject = objMInputFormMaintenanceImportControllerObject;
			// Each table-creation event below gets the same back application and service ids, so
			// every event after the first one in this flow shares them.
			objMInputFormMaintenanceImportEvent.strBackApplicationId = "sep_minputformmaintenance";
			objMInputFormMaintenanceImportEvent.strBackServiceId = "error_after_all_import_sid";

			// The flow continues to table creation only after this import returns, and its result
			// is needed later for the save and the session.
			resultImport = (MInputFormMaintenanceImportEventResult)this.dispatchEvent(objMInputFormMaintenanceImportEvent);
			// Loops over the array sized by hdnTBL_FILE_COUNT. An empty array skips straight to
			// the save.
			for (int i = 0; i < this.controllerObject.controllerTblFile.length; i++)
			{
				//TB取込なしのデータは処理対象から除外
				if (this.controllerObject.controllerTblFile[i].objTblFile != null
					&& !this.controllerObject.controllerTblFile[i].objTblFile.isEmpty())
				{
					// A new event and controller object are created for each file, so nothing
					// carries over between iterations.
					objTblCreateNewCreateEvent = (TblCreateNewCreateEvent)createSepEvent("sep_datatable", "TblCreateNewCreate", this);
					objTblCreateNewCreateControllerObject = new TblCreateNewCreateControllerObject();
					objTblCreateNewCreateControllerObject.objTblFile = this.controllerObject.controllerTblFile[i].objTblFile;
					objTblCreateNewCreateEvent.controllerObject = objTblCreateNewCreateControllerObject;
					objTblCreateNewCreateEvent.strBackApplicationId = "sep_minputformmaintenance";
					objTblCreateNewCreateEvent.strBackServiceId = "error_after_all_import_sid";
					// The flag is set to false on every table event before it is dispatched.
					objTblCreateNewCreateEvent.blnExistErrorFlg = false;
					// このイベントを、イベント委譲します。
					this.dispatchEvent(objTblCreateNewCreateEvent);
				}
			}
			//コントローラオブジェクトを生成する
			MInputFormMaintenanceEntryControllerObject controllerObjectSave = new MInputFormMaintenanceEntryValidator(this).validateSave((MInputFormMaintenanceEntryControllerObject)resultImport.controllerObject.clone());
			//リクエストテーブル登録
			objCom = new MInputFormMaintenanceEntryRequestSaveCom(this.getRequest().getSession().getId());
			// Runs only after all table events have been dispatched. What is saved is the object
			// returned by validateSave on a clone, not resultImport.controllerObject itself.
			objCom.save(controllerObjectSave);

			//コンバータクラスを生成し、次画面へのデータ転送を行います。
			//ビューコンバータ呼び出し
			new IndicateExcelViewConverter(this).convert(getRequest(), this.controllerObject.objInputFormFile);


			// 入力フォーマットファイルをセッションに保存
			MInputFormMaintenanceCorrectionServiceController.saveSessionFormatFile(this, new ScmFileTempObject(
				this.controllerObject.objInputFormFile, DataGetCom.getTempDirPath()));

			// セッション情報を格納します。
			//非表示項目格納用
			this.getScmSession().setSessionInputValue("CooperationEntryInputFormMaster", resultImport.cooperationControllerObject);
			//Excel画面のヘルパーを指定
			this.getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "1");

		}
		catch(ApplicationException e)
		{
			// Application errors from any of the dispatched events skip the system-exception
			// wrapping below.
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
