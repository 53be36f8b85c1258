/*
 * Prepares the initial display of the data import screen. It sets the request's character encoding
 * from ParameterCom and stores a new DataImportInitDisposalControllerObject, which has no fields,
 * in session under "DataImportListIndicate". No request parameters are read.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * データインポート（初期表示時） コントローラコンバータクラス
 */
public class DataImportInitDisposalControllerConverter extends SepControllerConverter 
{
	//-----------------------------------------------
	// コンストラクタ
	//-----------------------------------------------

	/**
	 * コンストラクタ
	 * @param	controller	SepServiceController
	 */
	public DataImportInitDisposalControllerConverter(SepServiceController controller) 
	{
		super(controller);
	}

	/**
	 * HTTPリクエストからコントローラオブジェクトを取り出す
	 * @param request HttpServletRequest
	 * @return コントローラーオブジェクト
	 */
	public DataImportInitDisposalControllerObject convert(HttpServletRequest request) throws SystemException
	{
		DataImportInitDisposalControllerObject con = null;
		ParameterCom parameterCom = null;
		try
		{
			startConvert();

			// The encoding is set here so that later parameter reads in the same request decode
			// with the user's encoding.
			parameterCom = new ParameterCom();
			
			con = new DataImportInitDisposalControllerObject();
	
			// 文字セット設定
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());

			// コントローラーオブジェクトをセッションに設定
			getScmSession().setSessionInputValue("DataImportListIndicate", con);
		}
		catch (Exception e)
		{
			throwScmSystemException(e);
		} 
		finally
		{
			endConvert();
		}

		// If an exception occurs, throwScmSystemException handles it and endConvert still runs in
		// finally.
		return con;
	}

}
