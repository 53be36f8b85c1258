/*
 * Validates the import request by requiring a selected file. A null csvFile, or one whose
 * isEmpty() is true, triggers message W-00-052 through createValidate, using the select-file
 * label. ScmSystemException is rethrown as is, and other non-request exceptions are wrapped. The
 * error service ID passed to the superclass is "error_after_import_data_import_sid".
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepValidator;

/**
 * データインポート インポート コントローラーバリデータークラス
 *
 */
public class DataImportImportValidator extends SepValidator 
{


	/**
	 * コンストラクタ
	 * @param controller	SepServiceController
	 */
	public DataImportImportValidator(SepServiceController controller)
	{
		// バリデータを管理するアプリケーションIDおよび　エラー画面のサービスIDをセット
		super("sep_datatable", "error_after_import_data_import_sid", controller);
	}

	//================================================================================
	// バリデータ
	//================================================================================
	public void validate(DataImportImportControllerObject controllerObject) throws SystemException, RequestException
	{
		try
		{
			startValidate();

			// 項目必須チェック
			checkIndispensable(controllerObject);
			
		}
		catch (RequestException re)
		{
			throw re;
		}
		catch (ScmSystemException se)
		{
			// Already wrapped system errors pass through so they are not wrapped again.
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
	 * @param comObj コントローラーオブジェクト
	 */
	private void checkIndispensable(DataImportImportControllerObject comObj) throws RequestException, SystemException
	{
		// A null file and a file whose isEmpty() is true are treated the same, so both give the
		// same required-file message.
		try
		{
			//メソッド開始
			startValidate("checkIndispensable");
		
			// ---------------------
			// 選択ファイル
			// ---------------------
			if (comObj.csvFile == null || comObj.csvFile.isEmpty())
			{
				
				//W-00-052 選択ファイル必須入力エラー
				createValidate("sprist.scm.W-00-052", "sprist.sep.label_datatable_import_select_file", null);				
			}	
		
		}
		catch (RequestException re)
		{
			throw re;
		}
		catch (Exception e)
		{
			// Wraps unexpected errors with the method name "checkIndispensable" and an empty added
			// parameter.
			throwScmSystemException("checkIndispensable", e, "");
		} 
		finally
		{
			// メソッド終了
			endValidate("checkIndispensable");
		}
	}
}
