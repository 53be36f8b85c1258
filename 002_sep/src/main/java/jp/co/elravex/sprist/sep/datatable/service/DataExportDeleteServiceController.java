/*
 * Deletes a data export setup and then rebuilds the screen data. check converts the request into
 * the controller object held in a field, so it must run before service, which reads that field.
 * service dispatches the DataExportDelete event with that object. It then dispatches
 * DataExportInitDisposal and hands the result's daoObject to DataExportInitDisposalViewConverter.
 */
package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.datatable.event.DataExportDeleteEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataExportInitDisposalEvent;
import jp.co.elravex.sprist.sep.datatable.event.DataExportInitDisposalEventResult;

public class DataExportDeleteServiceController extends SepServiceController {

	/**
	 * Null until check runs; service reads strDataExportSetupCd from it as its first step.
	 */
	DataExportDeleteControllerObject controllerObject
		= null;

	public void check()throws SystemException
	{
		try
		{
			super.startCheck();
			controllerObject
			= new DataExportDeleteControllerConverter(this).convert(super.getRequest());
		}
		catch (ScmSystemException e)
		{
			throwSystemException(e);
		}
		catch (Exception e)
		{
			// Exceptions other than ScmSystemException are wrapped together with the method name
			// "check".
			throwSystemException("check", e);
		}
		finally
		{
			super.endCheck();
		}
	}

	/** サービスコントローラーの主処理 */
	public ServiceResult service()
			throws SystemException, ApplicationException {
		ServiceResult serviceResult
			= null;
		DataExportDeleteEvent event
			= null;
		DataExportInitDisposalEvent eventDispoal
			= null;
		try{
			super.setKeyInfo("strDataExportSetupCd="+controllerObject.strDataExportSetupCd);

			// The function log key is built from fixed segments, and the disposal key appends this
			// class's fully qualified name.
			super.startService("sprist.sep.log_function."+"datatable."+"DataExport",
					"sprist.sep.log_disposal."+this.getClass().getName());

			//データエクスポート設定情報削除 Event
			event
				= (DataExportDeleteEvent)super.createSepEvent("sep_datatable","DataExportDelete",this);
			//データーコントローラーオブジェクトセット
			event.controllerObject=controllerObject;

			//Eventのディスパッチャー
			super.dispatchEvent(event);

			//画面情報の設定
			//イベントディスパッチ
			DataExportInitDisposalEventResult eventResultDispoal = null;
			eventDispoal
				= (DataExportInitDisposalEvent)super.createSepEvent("sep_datatable","DataExportInitDisposal",this);
			// The screen is rebuilt only after the delete dispatch returns normally; an exception
			// from that dispatch skips this step.
			eventResultDispoal =(DataExportInitDisposalEventResult)super.dispatchEvent(eventDispoal);
			//ViewConverterの取得
			DataExportInitDisposalViewConverter
			viewConverterDispoal = new DataExportInitDisposalViewConverter(this);

			//viewConverter を使用してviewObjectへ変換
			viewConverterDispoal.convert(super.getRequest(),eventResultDispoal.daoObject);
		}
		catch (ApplicationException e)
		{
			// ApplicationException passes through unchanged, while every other exception is
			// wrapped with the method name "service".
			throw e;
		}
		catch (ScmSystemException e)
		{
			throwSystemException(e);
		}
		catch (Exception e){

			throwSystemException("service", e);

		}finally{
			endService();
		}
		// serviceResult is never assigned, so a normal run returns null.
		return serviceResult;
	}
}
