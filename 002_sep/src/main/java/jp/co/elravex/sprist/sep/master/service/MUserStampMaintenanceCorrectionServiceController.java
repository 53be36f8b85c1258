/*
 * Loads one user's stamp record for the correction screen. check() builds the input object from
 * the request through the correction controller converter, which also stores it in the session.
 * service() puts that object on a correction event, dispatches it, and hands the result to the
 * correction view converter, which fills and stores the screen form. service() depends on check()
 * having set the controllerObject field.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceCorrectionEvent;
import jp.co.elravex.sprist.sep.master.event.MUserStampMaintenanceCorrectionEventResult;

/**
 * 機能名称		：スタンプ情報訂正画面サービスコントローラー
 * 区分			：サービスコントローラー
 */
public class MUserStampMaintenanceCorrectionServiceController extends SepServiceController {
	
    /** 画面ＩＤ(コンテンツ名) */
    protected static final String strContentsName = "MUserStampMaintenanceEntry";
	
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
            // Besides returning the object, the converter saves it in the session under
            // "MUserStampMaintenanceEntry", the same key this class uses as its contents name.
            this.controllerObject = ctrlConverter.convert(getRequest());
		}
		catch(ScmSystemException scmex){
            // An ScmSystemException from the converter goes through the single-argument
            // throwSystemException; any other exception is tagged with "check".
            throwSystemException(scmex);
        }
        catch(Exception ex){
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
		MUserStampMaintenanceCorrectionEvent			exeEvent			= null;
		// イベント結果
		MUserStampMaintenanceCorrectionEventResult 		executeResult 		= null;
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
			exeEvent = (MUserStampMaintenanceCorrectionEvent)this.createSepEvent("sep_muserstampmaintenance", "MUserStampMaintenanceCorrection", this);
                
			///	 イベント用 画面入力項目オブジェクトを設定
			exeEvent.controllerObject = this.controllerObject;

            // イベント処理実行
			executeResult = (MUserStampMaintenanceCorrectionEventResult) this.dispatchEvent(exeEvent);

            // 画面入力項目用コンバーターを生成
            MUserStampMaintenanceCorrectionViewConverter viewConvert = new MUserStampMaintenanceCorrectionViewConverter(this);
            // Only the event result is passed; the converter writes the finished form to the
            // session output under this controller's contents name.
            viewConvert.convert(getRequest(),executeResult);
		}catch(ApplicationException appex){
			// Business errors are rethrown unchanged so the framework receives them as they are.
			throw appex;
		}catch(ScmSystemException scmex){
			throwSystemException(scmex);
		}catch(Exception ex){
			throwSystemException("service", ex);
	    }finally{
			///	 ログ出力（終了）
			endService();
	    }
	    return null;
	}
}
