/*
 * Reads the hidden fields of the correction request into a new
 * EntryDataSearchCorrectionControllerObject and returns it. The object is stored in the session
 * input area under the key the caller passes. Because the key is chosen by the caller, the same
 * conversion can fill different slots. The back controller reads two of them:
 * "EntryDataSearchCorrection" and "EntryDataSearchDataExtract".
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

//##################################################
//*  機能名     : EntryDataSearchCorrection
//##################################################
public class EntryDataSearchCorrectionControllerConverter extends SepControllerConverter{
    public EntryDataSearchCorrectionControllerConverter(SepServiceController service){
        super(service);
    }

	//##################################################
	// *  変換
	// ##################################################
    public EntryDataSearchCorrectionControllerObject convert(HttpServletRequest request,String strSession) throws SystemException {
    	EntryDataSearchCorrectionControllerObject 	InputObj = null;
		try {
			startConvert();

			ParameterCom parameter = new ParameterCom();//文字コードの取得に使用

			InputObj = new EntryDataSearchCorrectionControllerObject();
			// This must come before the first parameter read because the servlet request applies
			// the encoding only to parameters it has not yet parsed.
			request.setCharacterEncoding(parameter.getUserCharEncoding());

			//リクエスト内容の変換　（リクエスト→入力情報オブジェクト）
			InputObj.strPTTN_NO = DataUtil.toString(super.getRequestParameter(request, "hdnPTTN_NO"));	 		// パターン番号
			InputObj.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_CD"));					// 入力フォームコード
			InputObj.strINPUT_FORM_VERSION_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_VERSION_CD"));					// 入力フォームバージョンコード
			InputObj.strLAST_UPDATE_YMDHMS = DataUtil.toString(super.getRequestParameter(request, "hdnLAST_UPDATE_YMDHMS")); 	// 最終更新年月日時分秒
			//現在の限定承認依頼の可否
			InputObj.strPRESENT_REQUEST_CD = DataUtil.toString(super.getRequestParameter(request, "hdnPRESENT_REQUEST_CD"));
			InputObj.strBACK_FLG = DataUtil.toString(super.getRequestParameter(request,"hdnBACK_FLG"));	//業務ボタンにより遷移元画面を特定
			InputObj.strENTRY_BACK_FLG = DataUtil.toString(super.getRequestParameter(request,"hdnBACK_FLG"));	//業務ボタンにより遷移元申請書を特定
			getScmSession().setSessionInputValue(strSession, InputObj);
		}
		catch(Exception e) {
			// Any failure, including an encoding name the container does not support, is passed to
			// throwScmSystemException, and endConvert still runs afterwards.
			throwScmSystemException(e);
		}
		finally {
			endConvert();
		}

    	return InputObj;
    }//convert()

}
