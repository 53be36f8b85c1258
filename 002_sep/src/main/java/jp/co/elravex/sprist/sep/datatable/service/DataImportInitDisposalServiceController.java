/*
 * Entry point of the data import screen. check() clears the whole session and then runs
 * DataImportInitDisposalControllerConverter, so values left by earlier file-select or import steps
 * are dropped and only the new "DataImportListIndicate" entry remains. service() dispatches the
 * DataImportInitDisposal event and passes the result's daoObject to
 * DataImportInitDisposalViewConverter.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.DataImportInitDisposalEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataImportInitDisposalEventResult;

/**
 * データインポート（初期表示時） サービスコントローラクラス
 */
public class DataImportInitDisposalServiceController extends SepServiceController
{

	protected DataImportInitDisposalControllerObject controllerObject = null;
	
	public void check() throws SystemException
	{
		try
		{
			// The session must be cleared before conversion, because clearing afterwards would
			// remove the entry the converter has just stored.
			startCheck();
			
			//セッションクリア
			getScmSession().clearSessionAll();
			
			// コントローラ変換処理
			DataImportInitDisposalControllerConverter converter = new DataImportInitDisposalControllerConverter(this);
			
			controllerObject = converter.convert(getRequest());
		}
		catch (ScmSystemException e)
		{
			throwSystemException(e);
		} 
		catch (Exception e)
		{
			throwSystemException("check", e);
		} 
		finally
		{
			endCheck();
		}
	}

	public ServiceResult service() throws SystemException, ApplicationException
	{
		DataImportInitDisposalEvent event = null;
		DataImportInitDisposalEventResult eventResult = null;

		
		// The key info is empty because no setup code has been chosen at this point.
		try
		{
			//情報連動実行
			setKeyInfo("");
			
			//アクセスログ出力スタート
			String accessLogJudgementTarget		= "sprist.sep.log_function.datatable.DataImport";
			String accessLogJudgementUseCase	= "sprist.sep.log_disposal." + this.getClass().getName();
			startService(accessLogJudgementTarget, accessLogJudgementUseCase);
			
			// 一覧表示イベントのインスタンス生成
			event = (DataImportInitDisposalEvent) this.createSepEvent("sep_datatable", "DataImportInitDisposal", this);
			
			// インポート設定一覧表示イベント実行
			eventResult = (DataImportInitDisposalEventResult) this.dispatchEvent(event);

			
			// ビューコンバータ呼び出し
			DataImportInitDisposalViewConverter viewConverter = new DataImportInitDisposalViewConverter(this);
			
			// The event result's daoObject is the only data the view converter receives; the
			// controller object set in check() is not used in service().
			viewConverter.convert(this.getRequest(), eventResult.daoObject);
		}
		catch (ApplicationException ae)
		{
			throw ae;
		}
		catch (ScmSystemException e)
		{
			throwSystemException(e);
		} 
		catch (Exception e)
		{
			throwSystemException("service", e);
		} 
		finally
		{
			endService();
		}

		// 画面遷移あり
		return null;
	}
}
