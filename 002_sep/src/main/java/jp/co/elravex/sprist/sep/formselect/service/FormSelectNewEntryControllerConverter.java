/*
 * Reads the new-entry screen's hidden request parameters into a FormSelectNewEntryControllerObject
 * and stores that object in the session input area under "FormSelectNewEntry".
 * FormSelectNewEntryServiceController.check calls convert first, then fills the remaining codes
 * itself according to the back flag. Only the form code, version code, present request code and
 * back flag are read here. Any Exception inside the try is rethrown through
 * throwScmSystemException, and endConvert runs in the finally block on every exit.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class FormSelectNewEntryControllerConverter extends SepControllerConverter
{
	/**
	 * コンストラクタ
	 * @param controller SepServiceController
	 */
	public FormSelectNewEntryControllerConverter(SepServiceController controller){
		super(controller);
	}
	
	/**
	 * converterメソッド
	 * @param objRequest リクエストパラメータ
	 * @return コントローラーオブジェクト
	 */
	public FormSelectNewEntryControllerObject convert(HttpServletRequest objRequest) throws SystemException
	{
		FormSelectNewEntryControllerObject objControllerObject = null;	//コントローラーオブジェクト
		
		try {
			startConvert();
			ParameterCom objParmCom = new ParameterCom();
			//コントローラーオブジェクトをインスタンス化
			objControllerObject = new FormSelectNewEntryControllerObject();
			//リクエストオブジェクトよりデータ取得
			objRequest.setCharacterEncoding(objParmCom.getUserCharEncoding());
			// The character encoding is set just before these reads because the servlet container
			// applies it only to parameters that have not yet been read.
			objControllerObject.strINPUT_FORM_CD                 = DataUtil.toString(super.getRequestParameter(objRequest, "hdnINPUT_FORM_CD"));
			objControllerObject.strINPUT_FORM_VERSION_CD         = DataUtil.toString(super.getRequestParameter(objRequest, "hdnINPUT_FORM_VERSION_CD"));
			objControllerObject.strPRESENT_REQUEST_CD            = DataUtil.toString(super.getRequestParameter(objRequest, "hdnPRESENT_REQUEST_CD"));
			objControllerObject.strBACK_FLG                      = DataUtil.toString(super.getRequestParameter(objRequest, "hdnBACK_FLG"));
			
			//コントローラーオブジェクトをセッションに保存
			this.getScmSession().setSessionInputValue("FormSelectNewEntry", objControllerObject);
			
		} catch (Exception e) {
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
		
		return objControllerObject;
	}
}
