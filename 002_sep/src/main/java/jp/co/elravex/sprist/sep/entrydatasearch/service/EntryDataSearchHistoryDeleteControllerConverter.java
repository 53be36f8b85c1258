/*
 * Takes the application number and history number from hidden request fields and puts them in a
 * new EntryDataSearchHistoryDeleteControllerObject. It saves that object in the session under
 * "EntryDataSearchHistoryDelete". EntryDataSearchHistoryDeleteServiceController.check() calls
 * convert() and keeps the returned object, whose two values then pick the history row to delete.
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
 * 履歴削除サービスコンバータクラス
 * イベントを実行できる状態にコンバートする
 * この処理では引数のEntryDataSearchHistoryDeleteControllerObjectに値をセットし、コントローラオブジェクト(セッション上)へのセットする処理のみ行う。
 * 本サービスを呼出すアクションクラスでcheckメソッドより送信されるリクエストパラメータを個々に取り出し、コントローラオブジェクトにセットする。
 * そしてService()で使用するイベント処理にて削除条件として利用する。
 */
public class EntryDataSearchHistoryDeleteControllerConverter extends SepControllerConverter {
    /**
     * コンストラクタ
     * @param controller
     */
    public EntryDataSearchHistoryDeleteControllerConverter(SepServiceController controller)
    {
        super(controller);
    }
    
    /**
     * コンバート処理<br>
     * @param request HTTPリクエスト
     * @return サービスコントローラーオブジェクト
     * @throws SystemException
     */
    public EntryDataSearchHistoryDeleteControllerObject convert(HttpServletRequest request)
    throws SystemException {
    	EntryDataSearchHistoryDeleteControllerObject controllerObject = null;
    	ParameterCom parameter =  null;
       	try {
       		startConvert();
       		parameter = new ParameterCom();
       		controllerObject = new EntryDataSearchHistoryDeleteControllerObject();
       		// Set before the first getRequestParameter call, since a servlet request applies an
       		// encoding only to parameters that have not been parsed yet.
       		request.setCharacterEncoding(parameter.getUserCharEncoding());
       		// 画面項目 → アクションフォーム

 			// 申請No
       		controllerObject.strPTTN_NO = DataUtil.toString(super.getRequestParameter(request,"hdnPTTN_NO") );
       		// 履歴NO
       		controllerObject.strHISTORY_NO = DataUtil.toString(super.getRequestParameter(request,"hdnHISTORY_NO") );
       		
               
               // フォーム → セッションコントローラオブジェクト
           this.getScmSession().setSessionInputValue("EntryDataSearchHistoryDelete", controllerObject);
       	} catch (Exception e) {
    	    // Errors from the encoding call, the parameter reads or the session store all go to
    	    // throwScmSystemException, and endConvert is reached through finally either way.
    	    throwScmSystemException(e);
    	} finally {
    	    endConvert();
    	}
       	// On the normal path this is the same object that was just placed in the session.
       	return controllerObject;
    }
}
