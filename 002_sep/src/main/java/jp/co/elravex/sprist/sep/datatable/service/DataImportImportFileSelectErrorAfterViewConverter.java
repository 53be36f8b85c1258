/*
 * Turns the file-select controller object back into the new-import-setup form's view value, so
 * that screen can be shown again with the user's earlier choices. The result is stored in session
 * as "DataImportNewImportSetup". The request argument is not read.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.TagCom;
import jp.co.elravex.sprist.sep.datatable.view.DataImportNewImportSetupFormVM;

/**
 * データインポートインポートファイルセレクト（入力値エラー再表示時） ビューコンバータクラス
 */
public class DataImportImportFileSelectErrorAfterViewConverter extends SepViewConverter
{
	/**
	 * コンストラクタ
	 * @param	controller	SepServiceController
	 */
	public DataImportImportFileSelectErrorAfterViewConverter(SepServiceController controller) 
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
		DataImportNewImportSetupFormVM vm = null;

		try
		{
			startConvert();
			
			// 入力インスタンスを生成
			vm = new DataImportNewImportSetupFormVM();

			//Controller → ViewValue
			vm.hdnDATA_IMPORT_SETUP_CD				= controllerObject.strDataImportSetupCd;
			// The hidden setup code and entry division are copied as plain strings.
			vm.hdnDATA_IMPORT_SETUP_ENTRY_DIV		= controllerObject.strDataImportSetupEntryDiv;
			
			// The select fields are rebuilt by TagCom from the previously chosen input form code
			// and workflow status, rather than copied as raw values.
			vm.selINPUT_FORM_CD						= TagCom.getInputFormNewestVersionTag(controllerObject.strInputFormCd);
			vm.selWF_STATUS							= TagCom.getDataImportWfStatusTag(controllerObject.strWfStatus);
			
			
			// ViewValueをセッションに設定
			this.getScmSession().setSessionOutputValue("DataImportNewImportSetup",vm);
			

		} catch (Exception e) {
			// Any failure, including one from a TagCom call, goes to throwScmSystemException, and
			// endConvert runs in finally on every path.
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
	}

}
