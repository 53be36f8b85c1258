/*
 * Copies the four file-select values into hidden fields of a new DataImportSelectFileVM and stores
 * it in session as "DataImportSelectFile". The normal file-select controller uses it after a valid
 * submission, and the import error controller uses it to redisplay. The request argument is not
 * read.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.datatable.view.DataImportSelectFileVM;

/**
 * データインポートインポートファイルセレクト ビューコンバータクラス
 */
public class DataImportImportFileSelectViewConverter extends SepViewConverter
{
	/**
	 * コンストラクタ
	 * @param	controller	SepServiceController
	 */
	public DataImportImportFileSelectViewConverter(SepServiceController controller) 

	{
		super(controller);
	}

	
	/**
	 * コントローラオブジェクトからビューバリューを生成しセッションに設定する
	 * @param request HttpServletRequest
	 * @param controllerObject コントローラーオブジェクト
	 */
	public void convert(HttpServletRequest request , DataImportImportFileSelectControllerObject controllerObject) throws SystemException, ApplicationException
	{

		DataImportSelectFileVM vm = null;

		try
		{
			startConvert();
	
			// 入力インスタンスを生成
			vm = new DataImportSelectFileVM();

			//データインポート情報
			//Controller →　ViewValue
			vm.hdnDataImportSetupCd			=     controllerObject.strDataImportSetupCd;
			
			// Every value is copied unchanged with no tag building, so null fields stay null in
			// the view value.
			vm.hdnDataImportSetupEntryDiv	=     controllerObject.strDataImportSetupEntryDiv;
			
			vm.hdnInputFormCd = controllerObject.strInputFormCd;
			
			vm.hdnWfStatus = controllerObject.strWfStatus;
			
			
			// ViewValueをセッションに設定
			this.getScmSession().setSessionOutputValue("DataImportSelectFile",vm);
			
			
		} catch (Exception e) {
			// Any exception is handed to throwScmSystemException, and endConvert runs in finally.
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
	}

}
