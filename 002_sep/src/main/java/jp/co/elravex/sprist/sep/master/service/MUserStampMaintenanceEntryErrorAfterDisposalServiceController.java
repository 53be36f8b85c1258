/*
 * Redisplays the stamp entry screen after an error without dispatching any event. service() reads
 * the entry input object saved in the session under "MUserStampMaintenanceEntry" and gives it to
 * the error-after-disposal view converter. There is no check() step.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * 機能名称		：スタンプ情報編集入力画面エラー後画面サービスコントローラ
 * 区分			：サービスコントローラ
 */
public class MUserStampMaintenanceEntryErrorAfterDisposalServiceController extends SepServiceController {

  /**
   * 機能名称		：ビジネスロジック実行処理
   * 処理詳細		：フレームワーク実行処理
   * 戻り値		：なし
   * @return		ServiceResult
   */
	@Override
	public ServiceResult service() throws jp.co.intra_mart.framework.system.exception.SystemException,
	jp.co.intra_mart.framework.system.exception.ApplicationException{

		String 											strScreenID			= "";
		String 											strUseCaseID		= "";
		// 画面入力項目
		MUserStampMaintenanceEntryControllerObject  	controllerObject   = null;
		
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
			
			// Both the entry and correction controller converters write to this key, with
			// different types; if a correction object was stored last, this cast throws and the
			// exception is wrapped below.
			controllerObject = (MUserStampMaintenanceEntryControllerObject)(getScmSession().getSessionInputValue("MUserStampMaintenanceEntry"));
			
            // 画面入力項目用コンバーターを生成
            MUserStampMaintenanceEntryErrorAfterDisposalViewConverter viewConverter = new MUserStampMaintenanceEntryErrorAfterDisposalViewConverter(this);
            // The request and the saved input object are handed on as they are, so the form is
            // rebuilt from the user's last submitted values.
            viewConverter.convert(getRequest(),controllerObject);

		}catch(ApplicationException appex){
			// Business errors are rethrown unchanged; ScmSystemException and other exceptions are
			// wrapped by throwSystemException.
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
