/*
 * Runs the correction screen for system parameters. check() turns the request into
 * controllerObject. service() passes that object to the correction event, which reads the
 * parameter rows, and then lets the view converter store them for the screen. service() therefore
 * depends on check() having run first.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MParameterMaintenanceCorrectionEvent;
import jp.co.elravex.sprist.sep.master.event.MParameterMaintenanceCorrectionEventResult;

/**
 * サービスコントローラ クラス
 */
public class MParameterMaintenanceCorrectionServiceController
	extends SepServiceController
{
	//コントローラーオブジェクト
	MParameterMaintenanceCorrectionControllerObject controllerObject;

	/**
	 * チェック処理
	 */
	public void check() throws RequestException, SystemException
	{
		MParameterMaintenanceCorrectionControllerConverter controllerConverter;
		try{
			// 開始処理
			this.startCheck();

			// コントローラコンバーター
			controllerConverter = new MParameterMaintenanceCorrectionControllerConverter(this);
			//コントローラーオブジェクト取得
			this.controllerObject = controllerConverter.convert(this.getRequest());

		}catch(ScmSystemException e){ 
			//SCMコンテクストの例外
			this.throwSystemException(e);
		}catch(Exception e){
			//その他の例外
			this.throwSystemException("check",e);
		}finally{
			//終了処理
			endCheck();
		}
	}

	/**
	 * サービス処理
	 */
	@Override
	public ServiceResult service() throws SystemException,ApplicationException

	{
		MParameterMaintenanceCorrectionEvent event;
		MParameterMaintenanceCorrectionViewConverter viewConverter;
		MParameterMaintenanceCorrectionEventResult eventResult;

		//開始処理
		this.startService("sprist.sep.log_function.master.MParameterMaintenance",
				"sprist.sep.log_disposal." +getClass().getName());

		// startService runs before this try, so endService in the finally runs only after
		// startService has returned normally. No ApplicationException catch exists here, so such
		// exceptions are caught by the generic catch and rethrown as system exceptions.
		try{
			// イベントクラスの組み立て
			event = (MParameterMaintenanceCorrectionEvent)
			this.createSepEvent("sep_parametermastermaintenance",
					"MParameterMaintenanceCorrection",
					this);
			//イベントクラスにcontrollerObjectを放り込む
			event.controllerObject = this.controllerObject;
			/*--------------------------------------------------------
			//コントローラーから取得したパラメーター情報を元に
			//適切なデータをデータベースから持ってくる
			//--------------------------------------------------------*/
			eventResult = (MParameterMaintenanceCorrectionEventResult)this.dispatchEvent(event);

			/*--------------------------------------------------------
			//画面データの設定
			//--------------------------------------------------------*/
			//コンバーター
			viewConverter = new MParameterMaintenanceCorrectionViewConverter(this);
			// The whole event result is passed on; the converter reads its daoObject array.
			viewConverter.convert(this.getRequest(),eventResult);

		}catch(ScmSystemException e){
			//SCMコンテクストの例外
			this.throwSystemException(e);
		}catch(Exception e){
			//その他の例外
			this.throwSystemException("service",e);
		}finally{
		//終了処理
			endService();
		}
		// Returns null; the screen reads its data from the session value that the converter
		// stored.
		return null;
	}
}
