/*
 * Runs the register/edit request in two stages. check builds the controller object from the
 * request through the converter and validator. service then hands that object, with the session's
 * Excel template and cooperation object, to the entry event. The stages share state only through
 * the controllerObject field, so service depends on check having run first. After the event is
 * dispatched, the session template and the saved request data are cleared, and the next
 * application and service IDs are stored in the session.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceEntryEvent;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceEntryRequestSaveCom;

//******************************************************************************
// サービスコントローラークラス - 帳票登録/編集
//******************************************************************************
public class MInputFormMaintenanceEntryServiceController extends SepServiceController
{
	/**
	 * Set by check and read by service; it stays null if conversion fails.
	 */
	MInputFormMaintenanceEntryControllerObject controllerObject;

	/**
	 * チェック処理.
	 * 
	 * @exception RequestException, SystemException
	 */
	public void check( )
			throws RequestException, SystemException
	{
		// The converter receives the validator during convert, so both must exist before the
		// conversion step.
		MInputFormMaintenanceEntryControllerConverter controllerConverter = null;
		MInputFormMaintenanceEntryValidator validator = null;
		
		try
		{
			startCheck();

			// コントローラーコンバーター作成
			controllerConverter = new MInputFormMaintenanceEntryControllerConverter( this );

			// バリデータ作成
			validator = new MInputFormMaintenanceEntryValidator( this );

			// コントローラーオブジェクト作成
			this.controllerObject = controllerConverter.convert( this.getRequest(), validator );				

			// バリデーション処理実行
			// Validatorオブジェクトのvalidateメソッドを実行し、入力チェック処理を行う
			validator.validate( this.controllerObject );
		}
		catch( RequestException rT )
		{
			// Request errors from validation pass through unchanged; otherwise the generic
			// Exception branch below would wrap them as system errors.
			throw rT;
		}
		catch( ScmSystemException e )
		{
			throwSystemException(e);
		}
		catch( Exception e )
		{
			throwSystemException("check", e);
		}
		finally
		{
			endCheck();
		}
	}

	/**
	 * サービス処理.
	 * 
	 * @return 処理結果
	 * @exception SystemException
	 * @exception ApplicationException
	 * @exception RequestException 
	 */
	@Override
	public ServiceResult service( )
			throws SystemException, ApplicationException, RequestException
	{
		ScmFileTempObject objExcelFile  = null;
		
		try
		{
			// Reads the form code through the object built in check; without a prior check this
			// dereferences null.
			this.setKeyInfo("strINPUT_FORM_CD=" + this.controllerObject.controllerObject.strINPUT_FORM_CD );
			startService("sprist.sep.log_function.master.MInputFormMaintenance",
			             "sprist.sep.log_disposal." + this.getClass().getName());

			// セッションからExcelファイル(一時ファイル指定)を取得する
			objExcelFile = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(this);

			// イベントモデル呼び出し
			MInputFormMaintenanceEntryEvent entryEvent =
				(MInputFormMaintenanceEntryEvent)this.createSepEvent("sep_minputformmaintenance", "MInputFormMaintenanceEntry", this);
			entryEvent.controllerObject = this.controllerObject;
			// The event holds the same object as this controller, so the template file is attached
			// to this controller's basic object too.
			entryEvent.controllerObject.controllerObject.objInputFormFile = objExcelFile;
			// 連携登録用コントローラーオブジェクト
			entryEvent.cooperationControllerObject =
				(MInputFormMaintenanceCooperationEntryControllerObject)getScmSession().
				                                                       getSessionInputValue("CooperationEntryInputFormMaster");
			
			// The session cleanup below runs only after dispatch returns; if the event throws, the
			// template and the saved request data stay in the session.
			this.dispatchEvent(entryEvent);
			
			// セッションからExcelファイルをクリアする
			MInputFormMaintenanceCorrectionServiceController.clearSessionFormatFile(this);
			
			// リクエスト保存用のデータを全て削除する
			MInputFormMaintenanceEntryRequestSaveCom saveCom = new MInputFormMaintenanceEntryRequestSaveCom(this.getRequest().getSession().getId());
			saveCom.deleteAll();

			String strAPID;
			String strSVID;
			
			// 区分によりサービスIDを変更する
			strAPID = "sep_minputformmaintenance";
			// Calling equals on the literal keeps a null return flag on the else branch instead of
			// failing. "05" leads to entry_after_sid, and any other value to
			// back_all_search_disposal_sid.
			if( "05".equals( this.controllerObject.strRETURN_FLG ) )
			{
				strSVID = "entry_after_sid";
			}
			else
			{
				strSVID = "back_all_search_disposal_sid";
			}
			
			// 変数をセッションに格納
			getScmSession().setSessionApId(strAPID);
			getScmSession().setSessionSvId(strSVID);

		}
		catch( ApplicationException ae )
		{
			// Application errors from the event are rethrown as they are rather than turned into
			// system exceptions.
			throw ae; 
		}
		catch( ScmSystemException e )
		{
			throwSystemException(e);
		}
		catch( Exception e )
		{
			throwSystemException("service", e);
		}
		finally
		{
			endService();
		}

		return null;
	}
}
