/*
 * Reads the four hidden fields of the cancel request into a new
 * EntryDataSearchCancelControllerObject and returns it. Each value is passed through
 * DataUtil.toString, and the object is stored in the session input area under
 * "EntryDataSearchCancel". Any exception raised during the conversion is handed to
 * throwScmSystemException, and endConvert runs on every exit after startConvert.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

//##################################################
//*  機能名     : EntryDataSearchCancel
//##################################################
public class EntryDataSearchCancelControllerConverter extends SepControllerConverter{
    public EntryDataSearchCancelControllerConverter(SepServiceController service){
        super(service);
    }

	// ##################################################
	// *  変換
	// ##################################################
	public EntryDataSearchCancelControllerObject convert(HttpServletRequest request) throws SystemException {
		EntryDataSearchCancelControllerObject 	InputObj = null;
		try {
			startConvert();

			ParameterCom parameter = new ParameterCom();//文字コードの取得に使用

			InputObj = new EntryDataSearchCancelControllerObject();
			// The encoding is set before any parameter is read because the servlet request applies
			// it only to parameters it has not parsed yet. Reading first would decode the hidden
			// fields with the container default.
			request.setCharacterEncoding(parameter.getUserCharEncoding());

			//リクエスト内容の変換　（リクエスト→入力情報オブジェクト）
				InputObj.strPTTN_NO = DataUtil.toString(super.getRequestParameter(request,"hdnPTTN_NO"));	// パターン番号
				InputObj.strHISTORY_NO = DataUtil.toString(super.getRequestParameter(request, "hdnHISTORY_NO"));	// 履歴番号
				InputObj.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_ENTRY_USER_CD"));				// 入力フォーム起票者コード
				InputObj.strBACK_FLG = DataUtil.toString(super.getRequestParameter(request,"hdnBACK_FLG"));	// 業務ボタンにより遷移元画面を特定

			getScmSession().setSessionInputValue("EntryDataSearchCancel", InputObj);
		}
		catch(Exception e) {
			throwScmSystemException(e);
		}
		finally {
			endConvert();
		}

    	return InputObj;
    }//convert()
}
