/*
 * Reads the temp-save call screen's hidden request parameters into a
 * FormSelectTempSaveCallControllerObject and stores it in the session input area. The one-argument
 * convert uses a fixed key, while the two-argument form lets the caller pick the key, so the same
 * parameters can be kept under separate entries. Unlike the new-entry converter, this one reads
 * the entry user, company and organization codes directly from the request.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class FormSelectTempSaveCallControllerConverter
		extends SepControllerConverter
{
	/**
	 * コンストラクタ
	 * @param controller SepServiceController
	 */
	public FormSelectTempSaveCallControllerConverter(SepServiceController controller)
	{
		super(controller);
	}
	
	/**
	 * コンバート処理
	 * @param objRequest リクエスト
	 * @return Object   格納オブジェクト
	 * @throws SystemException
	 */
	public FormSelectTempSaveCallControllerObject convert(HttpServletRequest objRequest) throws SystemException
	{
		// This delegates with "FormSelectTempSaveCall" as the session key, so both overloads share
		// the same parsing and error handling.
		return this.convert(objRequest, "FormSelectTempSaveCall");
	}
	
	/**
	 * convertメソッド
	 * キーを選択できるオーバーロードメソッド
	 * @param objRequest リクエストパラメータ
	 * @param strKey セッション保存キー
	 * @return コントローラーオブジェクト
	 */
	public FormSelectTempSaveCallControllerObject convert(HttpServletRequest objRequest, String strKey) throws SystemException
	{
		FormSelectTempSaveCallControllerObject objControllerObject = null;	//コントローラーオブジェクト
		
		try {
			startConvert();
			
			//ParameterComの生成
			ParameterCom objParmCom = new ParameterCom();
			
			//コントローラーオブジェクトをインスタンス化
			objControllerObject = new FormSelectTempSaveCallControllerObject();
			
			//リクエストオブジェクトよりデータ取得
			objRequest.setCharacterEncoding(objParmCom.getUserCharEncoding());
			// The encoding set just before these reads takes effect only because no parameter has
			// been read yet. Each value is passed through DataUtil.toString before it is stored.
			objControllerObject.strINPUT_FORM_CD                = DataUtil.toString(super.getRequestParameter(objRequest, "hdnINPUT_FORM_CD"));
			objControllerObject.strINPUT_FORM_VERSION_CD        = DataUtil.toString(super.getRequestParameter(objRequest, "hdnINPUT_FORM_VERSION_CD"));
			objControllerObject.strINPUT_FORM_ENTRY_USER_CD     = DataUtil.toString(super.getRequestParameter(objRequest, "hdnINPUT_FORM_ENTRY_USER_CD"));
			objControllerObject.strTARGET_COMPANY_CD            = DataUtil.toString(super.getRequestParameter(objRequest, "hdnTARGET_COMPANY_CD"));
			objControllerObject.strTARGET_ORGN_CD               = DataUtil.toString(super.getRequestParameter(objRequest, "hdnTARGET_ORGN_CD"));
			objControllerObject.strPRESENT_REQUEST_CD           = DataUtil.toString(super.getRequestParameter(objRequest, "hdnPRESENT_REQUEST_CD"));
			objControllerObject.strBACK_FLG                     = DataUtil.toString(super.getRequestParameter(objRequest, "hdnBACK_FLG"));
			
			//コントローラーオブジェクトをセッションに保存
			this.getScmSession().setSessionInputValue(strKey, objControllerObject);
			
		} catch (Exception e) {
			// Any Exception from parsing or from the session write is rethrown through
			// throwScmSystemException, and endConvert runs in finally.
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
		
		return objControllerObject;
		
	}
	
}
