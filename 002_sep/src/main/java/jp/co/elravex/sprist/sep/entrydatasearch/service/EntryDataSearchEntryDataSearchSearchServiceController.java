/*
 * Runs the entry-data search and its paging and sorting. check treats a request as a new search
 * when page_move, sort_div and sort_key are all absent: the converter parses and stores the input,
 * the validator checks it, and a fresh PageCom is saved. Otherwise check updates the PageCom in
 * the session and reloads the earlier input. service reads the PageCom, dispatches the search
 * event with both objects, records the total count and passes the result to the view converter.
 * Both objects sit in the session under the strContentsName key string, so check must run before
 * service.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchSearchEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchEntryDataSearchSearchEventResult;

/**
 * データ入力フォーム検索検索のサービスコントローラーです。
 */
public class EntryDataSearchEntryDataSearchSearchServiceController
	extends  SepServiceController{

	/** 
	 * コンテンツ名
	 */
	protected static final String strContentsName = "EntryDataSearchEntryDataSearchSearch";

	/** 
	 * コントローラーオブジェクト格納先<br>
	 */
	protected EntryDataSearchEntryDataSearchSearchControllerObject controllerObject;
	

	public EntryDataSearchEntryDataSearchSearchServiceController() {
		super();
	}
	

    /**
     * validate チェックを行います。<br>
     * 
     * 
     * @throws RequestException
     * @throws SystemException
     */
    public void check() throws  RequestException,SystemException {
            
        PageCom pageCom = null;
            
        // In a new search the converter stores its result before validate runs. A RequestException
        // from validate is rethrown unchanged below, and pageComMake is then skipped, leaving any
        // earlier PageCom in place.
        try {
                
            // 処理開始
            startCheck();
            
            // 初期画面から遷移してきた場合
            if(DataUtil.isNull(super.getRequest().getParameter("page_move")) && DataUtil.isNull(super.getRequest().getParameter("sort_div")) && DataUtil.isNull(super.getRequest().getParameter("sort_key"))){
				
				// コンバーターにより オリジナル構造体へ値を設定
				EntryDataSearchEntryDataSearchSearchControllerConverter        ConverterObject = 
						new EntryDataSearchEntryDataSearchSearchControllerConverter(this);
				// バリデーターによる チェック
				EntryDataSearchEntryDataSearchSearchValidator                  Validator       =
						new EntryDataSearchEntryDataSearchSearchValidator(this);

				// セッションに値をセット
				controllerObject = ConverterObject.convert(super.getRequest());

				// バリデーション
				Validator.validate(controllerObject);
				
				// ここでPageComを作る
				pageComMake(super.getRequest(), strContentsName);
					
                
            }else{
                // ページング、ソーティングの場合
                pageCom = (PageCom)super.getScmSession().getSessionPageMoveInfo(strContentsName);
                
                // The PageCom must already be in the session from an earlier new search; if it is
                // missing, the first call on it throws and throwSystemException wraps the
                // exception. The three parameters are applied independently, so one request may
                // change the page and the sort together.
                if(!DataUtil.isNull(super.getRequest().getParameter("page_move"))){
                    // ページングボタンが押されたらここに来る
                    pageCom.PageNumberCalc(super.getRequest().getParameter("page_move"));
                }
                
                if(!DataUtil.isNull(super.getRequest().getParameter("sort_div"))){
                    // ソートが押されたらここ
                    pageCom.setSortDiv(super.getRequest().getParameter("sort_div"));
                }
                
                if(!DataUtil.isNull(super.getRequest().getParameter("sort_key"))){
                    // ソートが押されたらここ
                    pageCom.setSortKey(super.getRequest().getParameter("sort_key"));
                }
                    
                // 更新
                super.getScmSession().setSessionPageMoveInfo(strContentsName,pageCom);
                
				// Conditions are not parsed again for paging or sorting; the input stored by the
				// last new search is reused, and form fields posted with the request are not read
				// here.
				controllerObject = (EntryDataSearchEntryDataSearchSearchControllerObject)super.getScmSession().getSessionInputValue("EntryDataSearchEntryDataSearchSearch");

            }
            
        }catch(RequestException e) {
                // A RequestException, as from validation, passes through unchanged; other
                // exceptions are wrapped, and endCheck runs in every case.
                throw e;
        }catch(ScmSystemException se) {
                throwSystemException(se);
        }catch(Exception e) {
                throwSystemException("check",e);
        }finally{
                
                super.endCheck();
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
		PageCom pageCom = null;//ページングオブジェクト
		EntryDataSearchEntryDataSearchSearchViewConverter     viewConverter  = null;  // ビューコンバーター クラス
		
		EntryDataSearchEntryDataSearchSearchEvent event = null;
		EntryDataSearchEntryDataSearchSearchEventResult dispatchResult = null;
		

		try{			
			
			// controllerObject is assigned only by check, so calling service without check fails
			// here.
			setKeyInfo("strINPUT_FORM_CD=" + controllerObject.strINPUT_FORM_CD);
			super.startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + super.getClass().getName());
				
			// セッションからページングオブジェクト取得
			pageCom = (PageCom)super.getScmSession().getSessionPageMoveInfo(strContentsName);

			//イベント生成
			event = (EntryDataSearchEntryDataSearchSearchEvent)super.createSepEvent("sep_entrydatasearch", "EntryDataSearchEntryDataSearchSearch", this);	

			// イベント用オブジェクトへセット
			event.controllerObject = controllerObject;
			// The event gets the same PageCom instance that is then given the total count and
			// written back to the session.
			event.pageCom = pageCom;
			event.blnReturnFlg = false;
			
			//イベント発行　リストを取得 
			dispatchResult = (EntryDataSearchEntryDataSearchSearchEventResult)super.dispatchEvent(event);
			// 全件数
			pageCom.setSearchCount(dispatchResult.lngCount);	
			
			
			// 初期画面からの遷移の場合は、ここでPageComを表示用に作る
			if(DataUtil.isNull(super.getRequest().getParameter("page_move")) && DataUtil.isNull(super.getRequest().getParameter("sort_div")) && DataUtil.isNull(super.getRequest().getParameter("sort_key"))){
				// This repeats the new-search test in check, and the two must stay identical. For
				// a new search each column name returned by the event is registered as a sort key
				// name before saving. For paging or sorting the PageCom is saved as is, so either
				// way the session holds it with the new count.
				setPageComSortKey(super.getRequest(),strContentsName, dispatchResult.aryClmName, pageCom);
			}else{
				// セッションに格納
				super.getScmSession().setSessionPageMoveInfo(strContentsName,pageCom);
			}
			
			// ViewConverter
			viewConverter = new EntryDataSearchEntryDataSearchSearchViewConverter(this);
			// The view converter receives the same dispatch result whose count was just stored in
			// the PageCom.
			viewConverter.convert(super.getRequest(), controllerObject, dispatchResult, super.getUserInfo().getUserID());

		} catch(ApplicationException e) {
				throw e;
		} catch(ScmSystemException se) {
				throwSystemException(se);
		} catch(Exception e) {
				throwSystemException("service",e);
		} finally{
				super.endService();
		}
		
		// No ServiceResult is returned; the output comes from the view converter's work on the
		// request.
		return null;
	}
	
	
    /**
     * 
     * ページングオブジェクトを生成します。(静的用の処理）<br>
     * 
     * @param servletrequest
     * @param serviceId
     * @throws SystemException
     */
    private void pageComMake(HttpServletRequest servletrequest, String serviceId) throws SystemException {
        
        PageCom pageCom = null;//ページングオブジェクト
        
        pageCom = new PageCom();
        
        // Every new search starts on page 1 with no sort key and descending order, replacing any
        // PageCom under the same key. A user on page 3 who searches again returns to page 1.
        pageCom.setPageNumber(1);
        pageCom.setSortKey("");
        pageCom.setSortDiv("desc");
        
        // セッションに格納
        super.getScmSession().setSessionPageMoveInfo(serviceId,pageCom);
    }


    /**
     * ページングオブジェクトのソートするカラムパターンを設定します(動的）<br>
     * 
     * @param servletrequest
     * @param serviceId
     * @param bean ソート対象のカラム名一覧
     * @param pageCom ページングオブジェクト
     * @throws SystemException
     */
    private void setPageComSortKey(HttpServletRequest servletrequest, String serviceId, ArrayList bean, PageCom pageCom) throws SystemException {
        
        // Names are added in list order, one setSortKeyName call per entry. An empty list adds
        // none, but the PageCom is still saved.
        for(int i = 0; i < bean.size(); i++){
            pageCom.setSortKeyName((String)bean.get(i));
        }
        
        // セッションに格納
        super.getScmSession().setSessionPageMoveInfo(serviceId,pageCom);
        
        
    }

}
