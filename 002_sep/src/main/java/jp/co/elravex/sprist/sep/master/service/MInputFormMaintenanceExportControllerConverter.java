/*
 * Reads the form code, version code and form category code from hidden request fields into a new
 * export controller object, stores it in the session under MInputFormMaintenanceExport, and
 * returns it. startConvert and endConvert bracket the work, and any exception goes to
 * throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

//******************************************************************************
// コントローラーコンバータークラス - 帳票登録/編集エクスポート
//******************************************************************************
public class MInputFormMaintenanceExportControllerConverter extends SepControllerConverter
{
	/**
	 * コントローラーコンバータのコンストラクター.
	 * 
	 * @param serviceController サービスコントローラー
	 */
	public MInputFormMaintenanceExportControllerConverter( SepServiceController serviceController )
	{
		super( serviceController );
	}

	/**
	 * コントローラーオブジェクトの情報を詰め替え.<br>
	 * 	・リクエストからコントローラーオブジェクトにセット<br>
	 * 		リクエストの文字コードをユーザー文字コードに設定する<br>
	 * @param request  パラメータ
	 * @return コントローラーオブジェクト
	 * @exception SystemException
	 */
	public MInputFormMaintenanceExportControllerObject convert( HttpServletRequest request )
		throws SystemException
	{
		MInputFormMaintenanceExportControllerObject controllerObject = null;
		ParameterCom parameterCom = null;
		try
		{
			startConvert();
	
			// ParameterComを作成
			parameterCom = new ParameterCom();
			// コントローラーオブジェクトを作成
			controllerObject = new MInputFormMaintenanceExportControllerObject();
			// The encoding must be set before the first parameter is read, because a servlet
			// request ignores setCharacterEncoding once parameters have been parsed. Moving this
			// line below the reads would decode them with the default encoding.
			request.setCharacterEncoding(parameterCom.getUserCharEncoding());
			// セッターメソッドの呼び出し
			// 帳票CD
			controllerObject.strINPUT_FORM_CD = 
				DataUtil.toString( super.getRequestParameter( request, "hdnINPUT_FORM_CD") );
			// バージョンCD
			controllerObject.strINPUT_FORM_VERSION_CD = 
				DataUtil.toString( super.getRequestParameter( request, "hdnINPUT_FORM_VERSION_CD") );
			// 帳票区分CD
			controllerObject.strFORM_CATEGORY_CD = 
				DataUtil.toString( super.getRequestParameter( request, "hdnFORM_CATEGORY_CD") );

			// セッションに保持する。
			getScmSession().setSessionInputValue("MInputFormMaintenanceExport", controllerObject);
		}
		catch( Exception e )
		{
			throwScmSystemException(e);
		}
		finally
		{
			// Runs on every path, so each startConvert is matched by an endConvert.
			endConvert(); 
		}
		return controllerObject;
	}
}
