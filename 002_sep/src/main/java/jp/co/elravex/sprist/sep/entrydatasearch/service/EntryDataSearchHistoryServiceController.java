/*
 * Serves the first display of the input-history screen and the back button that returns to it.
 * check() runs EntryDataSearchHistoryControllerConverter on the request, which also leaves its
 * object in the session for later delete and back requests. service() then copies the application
 * number and back flag into a history event and dispatches it. It hands the result arrays and the
 * flag to EntryDataSearchHistoryViewConverter, which stores the screen model in the session
 * output.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchHistoryEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchHistoryEventResult;

/**
 * SEP取込情報閲覧 入力情報照会
 * 画面初期表示・戻るボタン押下共通サービスクラス
 */
public class EntryDataSearchHistoryServiceController extends SepServiceController {
	
    /**
     * Set by check(); service() dereferences it, so check() must have run first on the same
     * instance.
     */
    protected EntryDataSearchHistoryControllerObject controllerObject = null;
	/**
     * 開始処理
     * リクエストから受け取ったデータの初期処理
     * Converter のコンストラクタをコールしてコントローラーオブジェクトを作成する。
     * @throws SystemException
     */
	public void check() throws SystemException {
        try {
            startCheck();
            controllerObject = new EntryDataSearchHistoryControllerConverter(this).convert(getRequest());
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
			// The key info carries the application number alone, e.g. "A01" gives
			// "strPTTN_NO=A01".
			this.setKeyInfo("strPTTN_NO=" + controllerObject.strPTTN_NO);
        	startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + this.getClass().getName());
        	// イベントを作成する
 	        EntryDataSearchHistoryEvent	event = (EntryDataSearchHistoryEvent) createSepEvent("sep_entrydatasearch", "EntryDataSearchHistory", this);
 	        
            event.strPttnNo                     = controllerObject.strPTTN_NO;
            // The same back flag goes both to the event and, below, to the view converter, so the
            // query and the screen work from one value.
            event.strBackFlg                    = controllerObject.strBACK_FLG;
            
            // イベントを実行する
	        EntryDataSearchHistoryEventResult result = (EntryDataSearchHistoryEventResult) dispatchEvent(event);
        	
        	// 画面コンバータを作成する
	        EntryDataSearchHistoryViewConverter view = new EntryDataSearchHistoryViewConverter(this);
 	        
            // 画面コンバート
	        view.convert(getRequest(),
	        		     result.daoObject,
	        		     result.commonIndicateArticle_,
	        		     result.indicateDAOObject,
	        		     controllerObject.strBACK_FLG);
	        
        } catch (ApplicationException ae) {
        	throw ae;
        } catch (ScmSystemException scme) {
    		throwSystemException(scme);
    	} catch (Exception e) {
    		throwSystemException("service", e);
    	} finally {
    		this.endService();
    	}
		
		return null;
    }
}
