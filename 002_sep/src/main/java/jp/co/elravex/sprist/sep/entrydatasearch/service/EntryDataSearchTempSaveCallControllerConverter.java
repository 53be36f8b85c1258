/*
 * Reads the hidden fields of a temporary-save call request into an
 * EntryDataSearchTempSaveCallControllerObject, stores it in the session under an input key chosen
 * by the caller, and returns it. The one-argument convert uses the key
 * "EntryDataSearchTempSaveCall", while the data extract service passes its own key, so the same
 * request values can be kept under different names. Parameter reading happens after the request
 * encoding is set, inside a startConvert/endConvert pair.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 *【一時保存データ呼出】のコントローラオブジェクトを構築する
 *
 */
public class EntryDataSearchTempSaveCallControllerConverter extends SepControllerConverter
{
	//------------------------------------------------------------
	// コンストラクタ
	//------------------------------------------------------------
	public EntryDataSearchTempSaveCallControllerConverter(SepServiceController controller){
		super(controller);
	}

	//------------------------------------------------------------
	// 通常のControllerオブジェクトを設定
	//------------------------------------------------------------
	public EntryDataSearchTempSaveCallControllerObject convert (HttpServletRequest request) throws SystemException
	{
		return this.convert(request, "EntryDataSearchTempSaveCall");
	}

	//------------------------------------------------------------
	// Controllerオブジェクトにパラメータを設定
	//------------------------------------------------------------
	public EntryDataSearchTempSaveCallControllerObject convert (
			HttpServletRequest request,
			String callName) throws SystemException
	{
		//COMサービス
		ParameterCom cmnParameterCom = null;

		//インプット
		EntryDataSearchTempSaveCallControllerObject inputObj = null;

		// request.setCharacterEncoding only affects parameters read after it, so it must stay
		// ahead of every getRequestParameter call below.
		try
		{
			//処理開始
			this.startConvert();

			//COMサービス取得
			cmnParameterCom = new ParameterCom();

			//インプットを取得
			inputObj = new EntryDataSearchTempSaveCallControllerObject();

			//文字エンコードを設定
			request.setCharacterEncoding(cmnParameterCom.getUserCharEncoding());

			//各値を設定
			inputObj.strPTTN_NO  = DataUtil.toString(super.getRequestParameter(request, "hdnPTTN_NO"));
			// Each field takes the hidden input whose name swaps the str prefix for hdn, for
			// example hdnORGN_CD into strORGN_CD, passed through DataUtil.toString.
			inputObj.strINPUT_FORM_CD  = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_CD"));
			inputObj.strINPUT_FORM_VERSION_CD  = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_VERSION_CD"));
			inputObj.strINPUT_FORM_ENTRY_USER_CD  = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_ENTRY_USER_CD"));
			inputObj.strPRESENT_REQUEST_CD = DataUtil.toString(super.getRequestParameter(request, "hdnPRESENT_REQUEST_CD"));
			inputObj.strCOMPANY_CD  = DataUtil.toString(super.getRequestParameter(request, "hdnCOMPANY_CD"));
			inputObj.strORGN_CD  = DataUtil.toString(super.getRequestParameter(request, "hdnORGN_CD"));
			inputObj.strLAST_UPDATE_YMDHMS  = DataUtil.toString(super.getRequestParameter(request, "hdnLAST_UPDATE_YMDHMS"));

			//戻るフラグ・再利用フラグを取得
			inputObj.strBACK_FLG  = DataUtil.toString(super.getRequestParameter(request, "hdnBACK_FLG"));
			inputObj.strTEMP_SAVE_CALL_RE_USE = DataUtil.toString(super.getRequestParameter(request, "hdnTEMP_SAVE_CALL_RE_USE"));

			//セッションに設定
			this.getScmSession().setSessionInputValue(callName, inputObj);

		}
		catch (Exception e)
		{
			// Any failure, including one from setting the encoding, goes to
			// throwScmSystemException, and endConvert still runs in finally.
			this.throwScmSystemException(e);
		}
		finally
		{
			this.endConvert();
		}
		// Returns the filled object so the caller can use the values directly without reading them
		// back from the session.
		return inputObj;
	}
}
