/*
 * Reads the file-select form's two hidden fields and two select fields from the HTTP request into
 * a new DataImportImportFileSelectControllerObject. It stores that object in session under
 * "DataImportSelectFileIndicate", where the file-select error redisplay controller reads it, and
 * returns the same instance to the caller.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * データインポートインポートファイルセレクト コントローラビーンズクラス
 */

public class DataImportImportFileSelectControllerConverter extends SepControllerConverter 
{
	//-----------------------------------------------
	// コンストラクタ
	//-----------------------------------------------

	/**
	 * コンストラクタ
	 * @param	controller	SepServiceController
	 */
	public DataImportImportFileSelectControllerConverter(SepServiceController controller) 
	{
		super(controller);
	}

	/**
	 * HTTPリクエストからコントローラオブジェクトを取り出す
	 * @param request HttpServletRequest
	 * @return コントローラーオブジェクト
	 */
	public DataImportImportFileSelectControllerObject convert(HttpServletRequest request) throws SystemException
	{
		DataImportImportFileSelectControllerObject con = null;
		ParameterCom parameterCom = null;
		try
		{
			startConvert();

			// The user's encoding must be set on the request before any parameter is read, because
			// the servlet API ignores setCharacterEncoding once parameters have been parsed.
			parameterCom = new ParameterCom();
			
			con = new DataImportImportFileSelectControllerObject();
	
			// 文字セット設定
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());
			

			
			//データインポート呼び出し用No設定
			con.strDataImportSetupCd 					= DataUtil.toString(super.getRequestParameter(request, "hdnDATA_IMPORT_SETUP_CD"));
			
			//エントリー区分設定
			con.strDataImportSetupEntryDiv				= DataUtil.toString(super.getRequestParameter(request, "hdnDATA_IMPORT_SETUP_ENTRY_DIV"));
			
			// Select values go through DataUtil.toString like the hidden fields, and an unselected
			// value is later caught by the validator's DataUtil.isNull check.
			con.strInputFormCd							= DataUtil.toString(super.getRequestParameter(request, "selINPUT_FORM_CD"));
			con.strWfStatus								= DataUtil.toString(super.getRequestParameter(request, "selWF_STATUS"));
			

			// コントローラーオブジェクトをセッションに設定
			this.getScmSession().setSessionInputValue("DataImportSelectFileIndicate",con);
		}
		catch (Exception e)
		{
			throwScmSystemException(e);
		} 
		finally
		{
			endConvert();
		}

		// The returned object is the same instance held in session, so later changes made by the
		// caller are also seen by the error redisplay.
		return con;
	}

}
