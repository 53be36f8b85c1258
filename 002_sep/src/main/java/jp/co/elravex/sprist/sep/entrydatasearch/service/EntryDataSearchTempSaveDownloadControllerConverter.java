/*
 * Reads the hidden form code, version code and back flag from the request into a new download
 * controller object. It stores that object in the session under "EntryDataSearchTempSaveDownload"
 * and returns it.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 入力データ参照－参照単票Downloadコントローラコンバータ
 */
public class EntryDataSearchTempSaveDownloadControllerConverter extends SepControllerConverter {
	
	/**
	 * コンストラクタ
	 * @param _parent 自身を呼び出したサービスコントローラ
	 */
	public EntryDataSearchTempSaveDownloadControllerConverter (SepServiceController _parent) {
		super(_parent);
	}
	
	/**
	 * リクエストから値を取り出し、ControllerObjectを生成する。
	 * @param _request リクエスト
	 * @return ControllerObject
	 */
	@SuppressWarnings("deprecation")
	public EntryDataSearchTempSaveDownloadControllerObject convert(HttpServletRequest _request) throws SystemException{
		
		/***************************************
		 * ローカル変数
		 ***************************************/
		ParameterCom parameterCom = null;
		// Stays null if creation fails before step [2], and the same instance is stored in the
		// session and returned.
		EntryDataSearchTempSaveDownloadControllerObject controllerObject = null;
		
		try{
			/** [1] convert開始処理を行う。*/
			startConvert();

			// The servlet request encoding must be set to the user encoding before any parameter
			// is read. Once parameters have been parsed, setCharacterEncoding no longer has any
			// effect.
			parameterCom = new ParameterCom();
			
			/** [2] ControllerObjectを生成する。 */
			controllerObject = new EntryDataSearchTempSaveDownloadControllerObject();
			
			/** [3] JSPからのリクエストにより設定された値を取り出しコントローラーオブジェクトに設定する。 */
			_request.setCharacterEncoding(parameterCom.getUserCharEncoding());
			
			// 入力データ参照＞入力項目設定画面＞ＨＩＤＤＥＮリクエストパラメータ取得
			// hidden情報を取得して連動用情報を設定
			controllerObject.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(_request, "hdnINPUT_FORM_CD"));
			controllerObject.strINPUT_FORM_VERSION_CD = DataUtil.toString(super.getRequestParameter(_request, "hdnINPUT_FORM_VERSION_CD"));
			// The back flag is stored here, but the download service copies only the form code and
			// version into its event.
			controllerObject.strBACK_FLG = DataUtil.toString(super.getRequestParameter(_request, "hdnBACK_FLG"));
	
			/** [4]「ControllerObject」を画面間連動の為に、共通領域へセット */
			super.getScmSession().setSessionInputValue("EntryDataSearchTempSaveDownload", controllerObject);
			
		}catch(Exception e){
			// Any failure, including an unsupported encoding, is wrapped as an ScmSystemException,
			// and endConvert() runs in either case.
			throwScmSystemException(e);
		}finally{
			/** [5] convert終了処理を行う。*/
			endConvert();
		}
		
		return controllerObject;
	}
}
