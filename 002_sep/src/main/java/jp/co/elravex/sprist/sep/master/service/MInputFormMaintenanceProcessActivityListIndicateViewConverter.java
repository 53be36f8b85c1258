/*
 * Builds the client-side activity tree for the process activity setup screen. It takes the target
 * process definition code and the activity rows from the setup indicate event result. Each name is
 * HTML-encoded and then escaped for a double-quoted script string, and the pieces are joined into
 * one array literal. The four hidden codes from the controller object are copied into a list form,
 * the literal is stored on that form, and the form goes into the session under
 * InputFormMaintenanceProcessActivityList. The finally block makes sure endConvert follows
 * startConvert.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.web.util.HTMLEncoder;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.master.event.MInputFormMaintenanceProcessActivitySetupIndicateEventResult;
import jp.co.elravex.sprist.sep.master.view.MInputFormMaintenanceProcessActivityListFormVM;

/**
 * 画面描画用変換クラスです。
 */
public class MInputFormMaintenanceProcessActivityListIndicateViewConverter extends SepViewConverter {
	/**
	 * コンストラクタです。
	 * 
	 * @param sepServiceController 呼び出し元クラス
	 */
	public MInputFormMaintenanceProcessActivityListIndicateViewConverter(SepServiceController sepServiceController) {
		super(sepServiceController);
	}

	/**
	 * イベント処理結果からViewFormを作成しSessionへ格納する処理を定義します。
	 * 
	 * @param request リクエスト
	 * @param controllerObject 入力データ
	 * @param EventResult イベント処理結果
     * @exception SystemException システム例外
	 */
	public void convert(
			HttpServletRequest request,
			MInputFormMaintenanceProcessActivitySetupIndicateControllerObject controllerObject,
			MInputFormMaintenanceProcessActivitySetupIndicateEventResult EventResult)
		throws SystemException, ApplicationException {

		//定義
		MInputFormMaintenanceProcessActivityListFormVM formData = null;
		
		DataGetCom dgCom = null;
		StringBuffer string = null;
		Hashtable hstRecord = null;
		
		String strPROCESS_DEF_NAME = null;
		String strACTIVITY_NAME = null;
		
		try{
			//開始
			startConvert();
			
			//宣言
			dgCom = new DataGetCom();
			formData = new MInputFormMaintenanceProcessActivityListFormVM();	//フォーム宣言
			formData.hdnINPUT_FORM_CD = controllerObject.strINPUT_FORM_CD;
			formData.hdnINPUT_FORM_VERSION_CD = controllerObject.strINPUT_FORM_VERSION_CD;
			formData.hdnPROCESS_DEF_CD = controllerObject.strPROCESS_DEF_CD;
			formData.hdnINPUT_FORM_PROCESS_CD = controllerObject.strINPUT_FORM_PROCESS_CD;
			
			string = new StringBuffer();
			hstRecord = new Hashtable();
			
			// The outer array opens here and closes after the loop. Its first two items are the
			// process name and an empty placeholder, followed by one two-item array per activity.
			string.append("[");

			//プロセス取得
			strPROCESS_DEF_NAME = dgCom.getBpwProcessDefName(EventResult.daoObject.strTARGET_PROCESS_DEF_CD);
			// The name is HTML-encoded first. getString then escapes backslashes and double quotes
			// so the name can sit inside the double-quoted item built below.
			strPROCESS_DEF_NAME = getString(HTMLEncoder.encodeValue(strPROCESS_DEF_NAME));
			// Each single quote gets a backslash in front of it, so a'b is written as a\'b.
			strPROCESS_DEF_NAME = strPROCESS_DEF_NAME.replaceAll("\\'", "\\\\'");
			string.append("\"" + strPROCESS_DEF_NAME + "\",");
			string.append("\"\",");	//ダミーを設定
			for(int i = 0; i < EventResult.aryActivity.size(); i++) {
				// Commas go only between activity arrays. The first activity array follows the
				// comma already written after the placeholder.
				if  (i > 0) {
					string.append(",");
				}
				string.append("[");
				hstRecord = (Hashtable)EventResult.aryActivity.get(i);
				strACTIVITY_NAME = (String)hstRecord.get("ACTIVITY_NAME");
				strACTIVITY_NAME = getString(HTMLEncoder.encodeValue(strACTIVITY_NAME));
				strACTIVITY_NAME = strACTIVITY_NAME.replaceAll("\\'", "\\\\'");
				string.append("\"" + strACTIVITY_NAME + "\"");
				string.append(",");
				// Rows whose ACTIVITY_TYPE_CD is "2" link to selectSubProcess, and all other rows
				// link to selectActivity. In both cases the encoded ACTIVITY_CD is the only
				// argument, inside single quotes.
				if("2".equals((String)hstRecord.get("ACTIVITY_TYPE_CD"))){
					string.append("\"javascript:selectSubProcess('"
							+ HTMLEncoder.encodeValue((String)hstRecord.get("ACTIVITY_CD"))
							+ "')" + "\"");
				} else {
					string.append("\"javascript:selectActivity('"
							+ HTMLEncoder.encodeValue((String)hstRecord.get("ACTIVITY_CD"))
							+ "')" + "\"");
				}
				string.append("]");
			}
			string.append("]");
			
			// With one activity the result reads ["P","",["A","javascript:selectActivity('C')"]],
			// where P is the process name, A the activity name and C its code.
			formData.strActivityTree = string.toString();
			
			//SessionにFormを格納
			getScmSession().setSessionOutputValue("InputFormMaintenanceProcessActivityList", formData);
			
		} catch (Exception e) {
			// Any failure ends here and is rethrown as a system exception, including a null name
			// reaching getString. A failure before the session step leaves the session untouched.
			throwScmSystemException(e);
		} finally {
			endConvert();
		}
	
	}

	/**
	 * 文字の扱い
	 * 
     * @param obj
     * @return strReturnData
     */
	protected String getString(Object obj) {
		String strReturnData = (String)obj;
		// Each backslash is doubled first and each double quote then gets a backslash, so a\b"c
		// becomes a\\b\"c. Doing it the other way round would double the backslashes added for the
		// quotes. The cast fails if obj is not a String, and a null value fails on replaceAll.
		strReturnData = strReturnData.replaceAll("\\\\", "\\\\\\\\");
		strReturnData = strReturnData.replaceAll("\\\"", "\\\\\\\"");
		return strReturnData;
	}

}
