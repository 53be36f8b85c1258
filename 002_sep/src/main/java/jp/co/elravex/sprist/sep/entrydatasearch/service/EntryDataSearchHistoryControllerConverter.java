/*
 * Reads the application number and back flag from hidden request fields into a new
 * EntryDataSearchHistoryControllerObject and stores it in the session under
 * "EntryDataSearchHistory". EntryDataSearchHistoryServiceController uses the returned object
 * directly, while the back and delete service controllers read the stored copy again on later
 * requests.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * SEP取込情報閲覧 入力情報照会
 * 初期処理共通サービスコンバータクラス
 * イベントを実行できる状態にコンバートする
 */
public class EntryDataSearchHistoryControllerConverter extends SepControllerConverter {
    /**
     * コンストラクタ
     * @param controller
     */
    public EntryDataSearchHistoryControllerConverter(SepServiceController controller)
    {
        super(controller);
    }
    
    /**
     * コンバート処理<br>
     * @param request HTTPリクエスト
     * @return サービスコントローラーオブジェクト
     * @throws SystemException
     */
    public EntryDataSearchHistoryControllerObject convert(HttpServletRequest request)
    throws SystemException {
    	EntryDataSearchHistoryControllerObject controllerObject = null;
    	ParameterCom parameter =  null;
       	try {
       		startConvert();
       		parameter = new ParameterCom();
       		controllerObject = new EntryDataSearchHistoryControllerObject();
       		// The user character encoding is set before any parameter is read, because a servlet
       		// request applies an encoding only to parameters it has not yet parsed.
       		request.setCharacterEncoding(parameter.getUserCharEncoding());
       		// 画面項目 → アクションフォーム

       		// 申請No
       		controllerObject.strPTTN_NO = DataUtil.toString(super.getRequestParameter(request,"hdnPTTN_NO") );
       		// 戻るフラグ
       		controllerObject.strBACK_FLG = DataUtil.toString(super.getRequestParameter(request,"hdnBACK_FLG") );
           
               // フォーム → セッションコントローラオブジェクト
           this.getScmSession().setSessionInputValue("EntryDataSearchHistory", controllerObject);
       	} catch (Exception e) {
    	    // Any failure, including the encoding call and the session store, is passed to
    	    // throwScmSystemException, and endConvert still runs in the finally block.
    	    throwScmSystemException(e);
    	} finally {
    	    endConvert();
    	}
       	return controllerObject;
    }
}
