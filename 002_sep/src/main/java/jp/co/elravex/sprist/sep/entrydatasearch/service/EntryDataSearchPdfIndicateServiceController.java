/*
 * Serves the PDF of an input form. check converts the request into a controller object holding a
 * pattern number, and service dispatches an event with that number and passes the file from the
 * event result to the PDF view converter. service reads the controller object that check stores,
 * so check must run first on the same instance.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.IndicatePdfViewConverter;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchPdfIndicateEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchPdfIndicateEventResult;

/**
 * 入力形様PDF表示のServiceController
 */
public class EntryDataSearchPdfIndicateServiceController extends SepServiceController {
	/* コントロールオブジェクト */
	protected EntryDataSearchPdfIndicateControllerObject controllerObject;
	
	/**
	 * 入力形様PDF表示処理のチェックメソッド
	 * @exception SystemException
	 */
	public void check() throws SystemException {
		// The converter is created inside the try, so a constructor failure is also caught and
		// wrapped.
		EntryDataSearchPdfIndicateControllerConverter cc = null;

		try {
			// Paired with the endCheck in finally, which runs whatever the outcome.
			startCheck();
			
			cc = new EntryDataSearchPdfIndicateControllerConverter(this);

			// Holds the result for service; an empty or missing pattern number is not checked
			// here.
			this.controllerObject = cc.convert(this.getRequest());

		} catch(ScmSystemException se) {
			// ScmSystemException from the converter is handed over as is; any other exception is
			// wrapped with the method name "check".
			throwSystemException(se);
		} catch(Exception e) {
			throwSystemException("check", e);
		} finally {
			endCheck();
		}
	}
	
	/**
	 * 入力形様PDF表示処理のサービスメソッド
	 * @return ServiceResult
	 * @exception SystemException
	 * @exception ApplicationException
	 */
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {
		ServiceResult serviceResult = null;
		EntryDataSearchPdfIndicateEventResult eventResult = null;
		
		try {
			// For example, pattern "P01" yields the key info "strPTTN_NO=P01".
			setKeyInfo(
					"strPTTN_NO=" + controllerObject.strPTTN_NO);
			// Both log keys are fixed, except that the second ends with this class's fully
			// qualified name.
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + this.getClass().getName());
			
			// Looks up the event by group and name, then casts it so the pattern number field can
			// be set.
			EntryDataSearchPdfIndicateEvent serviceEvent =
				(EntryDataSearchPdfIndicateEvent) createSepEvent("sep_entrydatasearch", "EntryDataSearchPdfIndicate", this);
			// コントローラのパラメータをセット
			serviceEvent.strPttnNo = controllerObject.strPTTN_NO;
			// The cast expects the PDF event result type; its objFile is what the view converter
			// outputs.
			eventResult = (EntryDataSearchPdfIndicateEventResult) dispatchEvent(serviceEvent);
			
			// ビュークラスのコンバータへファイルを渡し、PDFの出力処理を行う 
			IndicatePdfViewConverter viewConvertClass = null;
			// Created only after dispatchEvent returns, so no PDF output starts if the event
			// fails.
			viewConvertClass = new IndicatePdfViewConverter(this);
			// コンバータ変換
			viewConvertClass.convert(getRequest(), eventResult.objFile);

		} catch(ApplicationException ae) {
			// ApplicationException passes through unchanged; ScmSystemException and other
			// exceptions become system exceptions.
			throw ae;
		} catch(ScmSystemException se) {
			throwSystemException(se);
		} catch(Exception e) {
			throwSystemException("service",e);
		} finally {
			endService();
		}
		// serviceResult is never assigned, so service returns null; the output goes through the
		// view converter.
		return serviceResult;
	}

}
