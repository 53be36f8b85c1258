/*
 * Deletes one data-extraction condition, then re-runs the saved search so the search list can be
 * redrawn without the deleted row. service() turns the request into a delete event and dispatches
 * it. It then builds a search event from two session entries kept under the key
 * MDataExtractSearch: the paging object and the previous search input. The hit count from the
 * search result is written back into the paging object, which is saved again before the view
 * converter receives the input and the result. startService is called after the key info is set,
 * and endService runs in the finally block on every path.
 */
package jp.co.elravex.sprist.sep.master.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MDataExtractDeleteEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchEvent;
import jp.co.elravex.sprist.sep.master.event.MDataExtractSearchEventResult;

/**
 * データ抽出条件マスタ削除
 */
public class MDataExtractDeleteServiceController extends SepServiceController {        

       /**
        * ビジネスロジックコールメソッド。<br>                                    
        * 処理を記述します。                                                     
        * @return 遷移パス及びデータ                                              
        * @throws SystemException システム例外                                   
        * @throws ApplicationException アプリケーション例外                      
        */                
     @Override
     public ServiceResult service() throws SystemException, ApplicationException{

         // 削除後画面表示
          MDataExtractDeleteControllerObject objControllerData = null;
         // Page id used as the session key for both the paging object and the earlier search
         // input; the search event itself is named by its own literal below.
         String strNext = "MDataExtractSearch";
          MDataExtractDeleteEvent objEvent = null;          
          PageCom objPageCom = null;
          MDataExtractSearchControllerObject objConData = null;
          MDataExtractSearchEvent objEventSearch = null;
          MDataExtractSearchEventResult objEveRet = null;
          MDataExtractSearchViewConverter viewCv = null;
          
          try {

             //setKeyInfo()
             String strDATA_EXTRACT_CD = 
             DataUtil.toString(getRequest().getParameter("hdnDATA_EXTRACT_CD"));
             // The key info is the code prefixed with its column name, so code A01 gives
             // DATA_EXTRACT_CD=A01.
             setKeyInfo("DATA_EXTRACT_CD=" + strDATA_EXTRACT_CD);
                 
            //startService()
             startService("sprist.sep.log_function.master.MDataExtract", "sprist.sep.log_disposal." + this.getClass().getName());
            
            //convert()
             MDataExtractDeleteControllerConverter objConverter = 
             new MDataExtractDeleteControllerConverter(this);
             // The delete converter reads the rest of the request; its object becomes the payload
             // of the delete event.
             objControllerData = objConverter.convert(getRequest());

                //EJB
                    objEvent = (MDataExtractDeleteEvent) createSepEvent("sep_mdataextract", 
                                                                        "MDataExtractDelete", this);
                    objEvent.controllerObject = objControllerData;
                
                    /////////////////////////////////////
                    // イベント発行(削除)
                    dispatchEvent(objEvent);
               
               ////////////////////////////////////////////////////////
                // 再検索実行
                
                // 遷移先のPageI/Fオブジェクトの作成            
                objPageCom = (PageCom)getScmSession().getSessionPageMoveInfo(strNext);
                // 無ければPageI/Fオブジェクトを初期化する
                if(objPageCom == null){                    
                    // Reached only when no paging object is in the session, so pageComMake's own
                    // session lookup also finds none and it starts a fresh one at page 1 with no
                    // sort key.
                    objPageCom = pageComMake(getRequest(), strNext);
                }
                
                // 前画面の入力値を取得
                objConData = (MDataExtractSearchControllerObject) getScmSession()
                              .getSessionInputValue(strNext);
                
                ////////////////////////////////////////////
                // EJB呼び出し
                objEventSearch = (MDataExtractSearchEvent) createSepEvent("sep_mdataextract", 
                                                                         "MDataExtractSearch", this);
                objEventSearch.controllerObject = objConData;
                objEventSearch.pageCom = objPageCom;
                // The search runs with the input last saved for the search screen, so the list
                // shows the same conditions the user had before the delete.
                objEveRet=(MDataExtractSearchEventResult) dispatchEvent(objEventSearch);
                
                // ヒット件数のセット
                objPageCom.setSearchCount(objEveRet.lngCount);         
                // PageI/Fオブジェクトを保存
                getScmSession().setSessionPageMoveInfo(strNext, objPageCom);
                                
                // Viewにセットしコンバート
                viewCv = new MDataExtractSearchViewConverter(this);
                // Fills the request with the search screen's data, so the response after a delete
                // is the refreshed list.
                viewCv.convert(getRequest(), objConData, objEveRet);
             
         // ApplicationExceptionについては上位に丸投げする            
         } catch (ApplicationException e) {
             // Application errors propagate as they are; only other failures go through
             // throwSystemException.
             throw e;            
         // ScmSystemExceptionの場合はthrowSystemExceptionにて例外対処をする            
         } catch (ScmSystemException e) {                        
             throwSystemException(e);
         // その他はthrowSystemExceptionにて例外対処をする            
         } catch (Exception e) {
             // Any other exception, including a failed cast of an event or session value, is
             // reported with the method name service.
             throwSystemException("service", e);
         // 常にendServiceが呼ばれる            
         } finally {
             // Runs on every exit from the try, whether or not startService was reached.
             endService();
         }
         // 処理を進める
         return null;                                                                  
     }                                                                           

     //**************************************************
     // PageI/Fオブジェクトの作成                            
     //**************************************************
     private PageCom pageComMake(HttpServletRequest request, String strPageComId)
                 throws SystemException{

         PageCom objPageCom = null;
         
         // Reuses the paging object stored under this id if there is one; either way the page
         // number is reset to 1, the sort key is cleared and the object is stored back under the
         // same id.
         objPageCom = (PageCom)getScmSession().getSessionPageMoveInfo(strPageComId);         
         // セッションに無ければ新規に作成する
         if(objPageCom == null){
             objPageCom = new PageCom();
         }
                
         // 表示開始行を1行目にする                
         objPageCom.setPageNumber(1);
         // ソートキーを空にする
         objPageCom.setSortKey("");                
         // PageI/Fオブジェクトを保存
            getScmSession().setSessionPageMoveInfo(strPageComId, objPageCom);
            // 作成したPageI/Fオブジェクトを返す                
         return objPageCom;             
         }         
     //************************************************************
    }
