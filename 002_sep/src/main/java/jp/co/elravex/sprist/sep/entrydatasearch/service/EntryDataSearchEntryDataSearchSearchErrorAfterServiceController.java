/*
 * Rebuilds the search screen after a search error from the input the controller converter stored
 * in the session. check must run first, since it loads that input into controllerObject, which
 * service reads. service dispatches an EntryDataSearchEntryDataSearchEvent for the form code and
 * version to get the common and setup search article lists. It wraps them in a search result with
 * zero hits and no row data and hands that, with the stored input, to the view converter, so the
 * screen shows the previous conditions without results.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchEventResult;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchSearchEventResult;

/**
 * データ入力フォーム検索検索エラー後のサービスコントローラーです。
 */
public class EntryDataSearchEntryDataSearchSearchErrorAfterServiceController
	extends  SepServiceController{
	
	/** 
	 * コントローラーオブジェクト格納先<br>
	 */
	protected EntryDataSearchEntryDataSearchSearchControllerObject controllerObject;
	
	public EntryDataSearchEntryDataSearchSearchErrorAfterServiceController() {
		super();
	}
	
	/**
	 * セッションからコントローラーオブジェクトを取得します。<br>
	 * 
	 * @throws SystemException
	 */
	public void check() throws SystemException {
		try{
			// 処理開始
			startCheck();
			// If the session holds nothing under this key, controllerObject becomes null and
			// service fails when it builds its key info. A value of another type makes the cast
			// throw here, and throwSystemException wraps it.
			controllerObject = (EntryDataSearchEntryDataSearchSearchControllerObject)super.getScmSession().getSessionInputValue("EntryDataSearchEntryDataSearchSearch");
	
			
		}catch(Exception e) {
				throwSystemException("check",e);
		}finally{
				endCheck();
		}
	}
	
	/**
	 * 本処理を行ないます。<br>
	 * 
	 * @return 常にnull
	 * @throws SystemException
	 * @throws ApplicationException
	 */
	@Override
	public ServiceResult service()
		throws SystemException, ApplicationException {
		// 構造体

		EntryDataSearchEntryDataSearchSearchViewConverter     ser  = null;  // ビューコンバーター クラス
		
		
		//イベント			
		EntryDataSearchEntryDataSearchEventResult dispatchResult = null;
		EntryDataSearchEntryDataSearchEvent event = null;

		try{			
			
			setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);
			super.startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + super.getClass().getName());
				
			// イベント生成
			event = (EntryDataSearchEntryDataSearchEvent)super.createSepEvent("sep_entrydatasearch", "EntryDataSearchEntryDataSearch", this);	
			event.strInputFormCd = controllerObject.strINPUT_FORM_CD;
			event.strInputFormVersionCd = controllerObject.strINPUT_FORM_VERSION_CD;
			
			// イベント発行　リストを取得
			dispatchResult = (EntryDataSearchEntryDataSearchEventResult) super.dispatchEvent(event);				
			
			// ViewConverter
			ser = new EntryDataSearchEntryDataSearchSearchViewConverter(this);

			// 構造体作成
			EntryDataSearchEntryDataSearchSearchEventResult dr = new EntryDataSearchEntryDataSearchSearchEventResult();
			
			// The count and data object are fixed at zero and null, so the view converter gets no
			// result rows; only the article lists come from the dispatched event.
			dr.lngCount = 0;
			dr.daoObject = null;
			
			dr.commonSearchArticle_ = dispatchResult.commonSearchArticle;
			dr.setupSearchArticle_ = dispatchResult.setupSearchArticle;

			// 変換処理
			ser.convert(super.getRequest(), controllerObject, dr, super.getUserInfo().getUserID());			
			
		} catch(ApplicationException e) {
				// Application exceptions pass through unchanged. ScmSystemException goes to the
				// overload without a method name, anything else is wrapped with "service", and
				// endService runs in every case.
				throw e;
		} catch(ScmSystemException e) {
				throwSystemException(e);
		} catch(Exception e) {
				throwSystemException("service",e);
		} finally{
				super.endService();
		}
		
		// No ServiceResult is produced; output is left to the view converter, which was given the
		// request above.
		return null;
	}
}
