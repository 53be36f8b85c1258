/*
 * Re-renders the input-history screen from search values already kept in the session, without
 * reading the request for them. service() takes the EntryDataSearchHistoryControllerObject stored
 * under "EntryDataSearchHistory" by EntryDataSearchHistoryControllerConverter, so that converter
 * must have run on an earlier request. It copies the application number and back flag into a
 * history event and dispatches it. It then hands the event result to
 * EntryDataSearchHistoryViewConverter, which puts the screen model into the session output.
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
 * 戻るボタン共通サービスクラス
 */
public class EntryDataSearchHistoryBackServiceController extends SepServiceController {
    /**
     * Filled at the start of service() from the session, not by a check() step as in the other
     * controllers.
     */
    protected EntryDataSearchHistoryControllerObject controllerObject = null;
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {
        try {
        	// If nothing is stored under this key, the field read on the next line fails and the
        	// error leaves through the generic Exception branch.
        	controllerObject = (EntryDataSearchHistoryControllerObject)this.getScmSession().getSessionInputValue("EntryDataSearchHistory");
            
        	this.setKeyInfo("strProvisionalPetitionNo=" + controllerObject.strPTTN_NO);
        	startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + this.getClass().getName());
        	// イベントを作成する
 	        EntryDataSearchHistoryEvent	event = (EntryDataSearchHistoryEvent) createSepEvent("sep_entrydatasearch", "EntryDataSearchHistory", this);
 	        
            event.strPttnNo                = controllerObject.strPTTN_NO;
            event.strBackFlg                = controllerObject.strBACK_FLG;
            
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
    		// endService runs on success and on failure alike, pairing the startService call made
    		// inside the try.
    		this.endService();
    	}
        return null;
    }
}
