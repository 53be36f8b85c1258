/*
 * Deletes one stored input-history row and then re-renders the same history screen. check() builds
 * the delete values from the request through EntryDataSearchHistoryDeleteControllerConverter and
 * keeps them in controllerObject, so it must run before service(). service() dispatches a delete
 * event with the application and history numbers, then dispatches a fresh history query for the
 * same application number. It passes that query's result to EntryDataSearchHistoryViewConverter,
 * together with the back flag from the "EntryDataSearchHistory" session object.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchHistoryDeleteEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchHistoryEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchHistoryEventResult;

/**
 * SEP取込情報閲覧 入力情報照会
 * 履歴削除サービスクラス
 */
public class EntryDataSearchHistoryDeleteServiceController extends SepServiceController {
    /**
     * Set only by check(); service() reads it without a null test.
     */
    protected EntryDataSearchHistoryDeleteControllerObject controllerObject = null;
    /**
     * 開始処理
     * リクエストから受け取ったデータの初期処理
     * Converter のコンストラクタをコールしてコントローラーオブジェクトを作成する。
     * @throws SystemException
     */
    public void check() throws SystemException
    {
        try {
            startCheck();
        	controllerObject = new EntryDataSearchHistoryDeleteControllerConverter(this).convert(getRequest());
        } catch (ScmSystemException scme) {
  	        throwSystemException(scme);
  	    } catch (Exception e) {
  	        throwSystemException("check", e);
	    } finally {
	        endCheck();
	    }
    }
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {
        try {
            // The key info joins both numbers with no separator, e.g. application "A01" and
            // history "3" give "strPTTN_NO=A01strHISTORY_NO=3".
            setKeyInfo("strPTTN_NO=" + controllerObject.strPTTN_NO+ "strHISTORY_NO=" + controllerObject.strHISTORY_NO);
            startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + this.getClass().getName());
            // イベントを作成する
        	EntryDataSearchHistoryDeleteEvent	event = (EntryDataSearchHistoryDeleteEvent) createSepEvent("sep_entrydatasearch", "EntryDataSearchHistoryDelete", this);
        	// 削除条件をイベントにセットする
        	event.strPttnNo    = controllerObject.strPTTN_NO;
        	event.strHistoryNo = controllerObject.strHISTORY_NO;
        	// 削除イベントを実行する
        	this.dispatchEvent(event);

        	// 戻るフラグは照会画面のコントローラオブジェクト（セッション上）から取り出す
        	EntryDataSearchHistoryControllerObject historyControllerObject = (EntryDataSearchHistoryControllerObject)this.getScmSession().getSessionInputValue("EntryDataSearchHistory");
        	// Only the application number is set on this query event. The back flag for the view
        	// comes from historyControllerObject instead, which needs the history screen's
        	// converter to have stored it in the session earlier.
        	EntryDataSearchHistoryEvent historyEvent = (EntryDataSearchHistoryEvent) createSepEvent("sep_entrydatasearch", "EntryDataSearchHistory", this);
        	
            historyEvent.strPttnNo                = controllerObject.strPTTN_NO;
            
            // イベントを実行する
	        EntryDataSearchHistoryEventResult result = (EntryDataSearchHistoryEventResult)dispatchEvent(historyEvent);
        	
        	// 画面コンバータを作成する
	        EntryDataSearchHistoryViewConverter view = new EntryDataSearchHistoryViewConverter(this);
 	        
            // 画面コンバート
	        view.convert(getRequest(),
	        		     result.daoObject,
	        		     result.commonIndicateArticle_,
	        		     result.indicateDAOObject,
	        		     historyControllerObject.strBACK_FLG);
        } catch (ApplicationException ae) {
        	throw ae;
        } catch (ScmSystemException scme) {
	        throwSystemException(scme);
	    } catch (Exception e) {
	        throwSystemException("service", e);
	    } finally {
    	    endService();
    	}
        // この機能は処理後、同じ画面遷移なので戻り値はnullとする
        return null;
  }
}
