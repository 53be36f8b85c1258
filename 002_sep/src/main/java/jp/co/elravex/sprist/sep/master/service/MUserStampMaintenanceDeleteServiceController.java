/*
 * Deletes the chosen stamp record, then refreshes the search list. check() builds the correction
 * input object (user code, stamp group code, last-update timestamp) through the correction
 * controller converter. service() dispatches a delete event with it and ignores its result. It
 * then reads the search screen's saved conditions and page info from the session and dispatches a
 * fresh search event. Finally it stores the new hit count in the page info and passes conditions
 * and result to the search view converter. The re-search runs only if the delete dispatch returns
 * without throwing.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceDeleteEvent;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceSearchEvent;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceSearchEventResult;

/**
 * 機能名称		：スタンプ情報訂正画面サービスコントローラー
 * 区分			：サービスコントローラー
 */
public class MUserStampMaintenanceDeleteServiceController extends SepServiceController {
	
	/** 画面入力フィールドオブジェクトを格納(serviceで使う) */
	protected MUserStampMaintenanceCorrectionControllerObject controllerObject = null;
	
	/**
	 * 機能名称		:チェック処理
	 * 処理詳細		：画面入力項目オブジェクトを取得する
	 *  戻り値		:なし
	 */
	public void check() throws jp.co.intra_mart.framework.base.service.RequestException
	,jp.co.intra_mart.framework.system.exception.SystemException{
	    
		try{
			startCheck();

            MUserStampMaintenanceCorrectionControllerConverter ctrlConverter = new MUserStampMaintenanceCorrectionControllerConverter(this);
            // The converter also saves this object in the session under
            // "MUserStampMaintenanceEntry", the key the entry screen's input object uses too.
            this.controllerObject = ctrlConverter.convert(getRequest());

		}
		catch( ScmSystemException scmex ){
	        throwSystemException( scmex );
	    }
	    catch( Exception ex ) {
	        // Non-SCM failures are tagged "check"; SCM ones are passed through the single-argument
	        // form above.
	        throwSystemException("check", ex);
		}finally{
			endCheck();
		}
	}

	/**
	 * 機能名称		：ビジネスロジック実行処理
	 * 処理詳細		：フレームワーク実行処理
	 *  戻り値:なし
	 *  @return		ServiceResult
	 */
	@Override
	public ServiceResult service() throws jp.co.intra_mart.framework.system.exception.SystemException,
	jp.co.intra_mart.framework.system.exception.ApplicationException{

		String 											strScreenID			= "";
		String 											strUseCaseID		= "";
		
		// イベント
		MUserStampMaintenanceDeleteEvent				exeEvent			= null;
		// 画面入力項目
		MUserStampMaintenanceSearchControllerObject 	controllerObjectSearch	= null;
        // イベント(再検索)
        MUserStampMaintenanceSearchEvent executeEventSearch = null;
        // イベント結果(再検索)
		MUserStampMaintenanceSearchEventResult 			executeResultSearch 	= null;
		// ページ遷移情報
    	PageCom sessionPageCom = null;
        
	   try{
			///	 画面ＩＤを取得
			strScreenID = "sprist.sep.log_function.master." + "MUserStampMaintenance";
			
			///	 使用場所を取得
			strUseCaseID = "sprist.sep.log_disposal." + this.getClass().getName();
			
			///	 ログ出力（開始）
			
			///	 ログ用の処理キーを設定
			this.setKeyInfo("");
			
			///	 ログ用の情報を設定
			this.startService(strScreenID, strUseCaseID);
			
			///	 イベントを生成
			exeEvent = (MUserStampMaintenanceDeleteEvent)this.createSepEvent("sep_muserstampmaintenance", "MUserStampMaintenanceDelete", this);
                
			///	 イベント用 画面入力項目オブジェクトを設定
			exeEvent.controllerObject = this.controllerObject;

            // イベント処理実行
			this.dispatchEvent(exeEvent);

            // The search screen's saved conditions are reused as they stand, so the list reflects
            // the same criteria the user last searched with.
            controllerObjectSearch = (MUserStampMaintenanceSearchControllerObject) getScmSession().getSessionInputValue("MUserStampMaintenanceSearch");

            // 検索条件・ページ遷移情報を取得
            sessionPageCom = (PageCom) getScmSession().getSessionPageMoveInfo("MUserStampMaintenanceSearch");

    		// イベントを生成
    		executeEventSearch = (MUserStampMaintenanceSearchEvent)this.createSepEvent(
    		"sep_muserstampmaintenance", "MUserStampMaintenanceSearch", this
    		);

    		// Unlike the back controller, no default page info is created here; if none is in the
    		// session, setSearchCount fails and the exception is reported through
    		// throwSystemException tagged "service".
    		executeEventSearch.controllerObject = controllerObjectSearch;
             // pagecom情報を設定
            executeEventSearch.pageCom = sessionPageCom;
            
            // イベント処理実行
    		executeResultSearch = (MUserStampMaintenanceSearchEventResult)this.dispatchEvent(executeEventSearch);

            // 実行結果の件数を設定
    		sessionPageCom.setSearchCount(executeResultSearch.lngCount);
            // 各種条件を設定
    		getScmSession().setSessionPageMoveInfo("MUserStampMaintenanceSearch", sessionPageCom);

            // 画面入力項目用コンバーターを生成
            MUserStampMaintenanceSearchViewConverter viewConvert = new MUserStampMaintenanceSearchViewConverter( this );
            // The count-updated page info was saved back to the session before this call, so the
            // converter sees the refreshed total.
            viewConvert.convert(getRequest(),controllerObjectSearch,executeResultSearch);
		}catch(ApplicationException appex){
			// An ApplicationException from either event reaches the framework unwrapped.
			throw appex;
		}catch(ScmSystemException scmex){
			throwSystemException(scmex);
		}catch(Exception ex){
			throwSystemException("service", ex);
	    }finally{
			///	 ログ出力（終了）
			endService();
	    }
	    // As in the other controllers, output reaches the screen only through the view converter,
	    // and null is returned.
	    return null;
	}
}
