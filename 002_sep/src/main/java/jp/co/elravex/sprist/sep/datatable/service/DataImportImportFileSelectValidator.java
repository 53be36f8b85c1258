/*
 * Validates the file-select choices in two steps, which validate() runs in order. First, required
 * checks on the input form and the workflow status. Then a rule that rejects status "01" when the
 * newest version of the chosen input form has processes. Required errors use the inherited
 * createValidate. The process rule uses createValidateEx, which builds its message through
 * DataGetCom and throws through ExceptionCom, either as a back exception or as a close exception,
 * depending on the inherited strThrowExceptionDiv. RequestException is rethrown unchanged at every
 * level, and other exceptions are wrapped with the name of the failing method.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ExceptionCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.MasterGetCom;

/**
 * データインポート インポートファイルセレクト コントローラーバリデータークラス
 *
 */
public class DataImportImportFileSelectValidator extends SepValidator 
{

	
	/**
	 * コンストラクタ
	 * @param controller	SepServiceController
	 */
	public DataImportImportFileSelectValidator(SepServiceController controller)
	{
		// バリデータを管理するアプリケーションIDおよび　エラー画面のサービスIDをセット
		super("sep_datatable", "error_after_indicate_data_import_new_import_setup_sid", controller);
	}

	//================================================================================
	// バリデータ
	//================================================================================
	public void validate(DataImportImportFileSelectControllerObject controllerObject) throws SystemException, RequestException
	{
		try
		{
			startValidate();

			// 項目必須チェック
			checkIndispensable(controllerObject);
			
			// その他チェック
			checkOther(controllerObject);
			
		}
		catch (RequestException re)
		{
			throw re;
		}
		catch (ScmSystemException se)
		{
			// ScmSystemException is rethrown as is, so errors already wrapped inside a check
			// method are not wrapped a second time.
			throw se;
		} 
		catch (Exception e) 
		{
			throwScmSystemException(e);
		} 
		finally
		{
			endValidate();
		}
	}

	/**
	 * 項目必須チェック
	 * @param controllerObject コントローラーオブジェクト
	 */
	private void checkIndispensable(DataImportImportFileSelectControllerObject controllerObject) throws RequestException, SystemException
	{
		
		// Each check method wraps unexpected exceptions with its own method name, so a system
		// error shows which step failed.
		try
		{
			//メソッド開始
			startValidate("checkIndispensable");
		
			// ---------------------
			// インプットフォーム
			// ---------------------
			if (DataUtil.isNull(controllerObject.strInputFormCd))
			{
				
				//インプットフォーム必須入力エラー
				createValidate("sprist.scm.W-00-001", "sprist.sep.label_datatable_import_input_form", ""); 
			
			}	
	
			// ---------------------
			// ワークフローステータス
			// ---------------------
			if (DataUtil.isNull(controllerObject.strWfStatus))
			{
				
				//ワークフローステータス必須入力エラー
				createValidate("sprist.scm.W-00-001", "sprist.sep.label_datatable_import_list_wf_status", ""); 
			
			}	
		
		}
		catch (RequestException re)
		{
			throw re;
		}
		catch (Exception e)
		{
			// Reached only for exceptions that are not RequestException, for example a failure
			// inside DataUtil or createValidate other than the validation error itself.
			throwScmSystemException("checkIndispensable", e, "");
		} 
		finally
		{
			// メソッド終了
			endValidate("checkIndispensable");
		}
	}
	
	/**
	 * その他チェック
	 * @param controllerObject
	 * @throws RequestException
	 */
	public void checkOther(DataImportImportFileSelectControllerObject controllerObject) throws RequestException, SystemException
	{
		// MasterGetCom provides both lookups below: first the newest version number of the input
		// form, then that version's processes.
		MasterGetCom 							inputFormCom = null;
		String									inputFormNewestVersion		= null;
		SepInputFormProcessDAOObject[]			processDAOObject			= null;
		
		try
		{
			// メソッド開始
			startValidate("checkOther");
			
			// インプットフォームComクラスのインスタンス生成
			inputFormCom					= new MasterGetCom();
			

			
			// 最新バージョン取得
			inputFormNewestVersion = inputFormCom.getExMInputFormMaxVersion(controllerObject.strInputFormCd);
			
			// Only the newest version is checked, so processes defined on older versions of the
			// same form do not affect the result.
			processDAOObject = inputFormCom.getExInputFormProcess(controllerObject.strInputFormCd, inputFormNewestVersion);
			
			// A null result and an empty array both mean there are no processes, and then every
			// status passes.
			if(processDAOObject != null && processDAOObject.length > 0 )
			{	
			
				//プロセスがある場合、かつ、ステータスが"01"の場合のみエラー	
				if (controllerObject.strWfStatus.equals("01"))
				{
					
					// With a null label key, createValidateEx skips the label lookup, so the
					// message gets a null label and DataUtil.toString(null) as the added
					// parameter.
					createValidateEx("sprist.sep.W-01-037",null, null);
				}
			}
		}
		catch (RequestException re)
		{
			throw re;
		}
		catch (Exception e)
		{
			throwScmSystemException("checkOther", e, "");
		} 
		finally
		{
			// メソッド終了
			endValidate("checkOther");
		}
	}
	
	

	
	/**
	 * ラベルキーからラベルを取得し、エラーを発生させる
	 * @param messageId メッセージID
	 * @param labelKey ラベルキー
	 * @param addParam 追加パラメータ
	 */
	public void createValidateEx(String messageId, String labelKey, String addParam) throws RequestException ,SystemException
	{
		String label = null;
		// The label stays null when no key is given, and the message is then built without a
		// label.
		if (labelKey != null )
		{
			label = DataGetCom.getMessage(labelKey, null, null);
		}
		this.createValidate2Ex(messageId , label , DataUtil.toString(addParam));
	}
		
	/**
	 * エラー区分に応じてリクエスト例外をスローする
	 * @param messageId メッセージID
	 * @param labelName ラベル名
	 * @param addMessage 追加メッセージ
	 */
	public void createValidate2Ex(String messageId, String labelName, String addMessage) throws RequestException ,SystemException
	{
		// Any value other than "EXCEPTION_RQ_BACK" takes the close path below.
		if ( strThrowExceptionDiv.equals("EXCEPTION_RQ_BACK"))
		{
			// The back exception carries the inherited back application and service IDs along with
			// the built message.
			ExceptionCom.throwRqExceptionBack(DataGetCom.getMessage(messageId, labelName, addMessage), strBackApplicationID, strBackServiceID);
		}
		else
		{
			ExceptionCom.throwRqExceptionClose(DataGetCom.getMessage(messageId, labelName, addMessage));
		}
	}


}
