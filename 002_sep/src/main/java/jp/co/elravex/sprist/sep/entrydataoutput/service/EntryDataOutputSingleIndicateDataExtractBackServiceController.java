/*
 * Handles the return from the data extraction condition screen back to the single-output setting
 * screen. It reads two session inputs: the single-output controller object, whose output setting
 * code becomes the log key, and the extraction condition input. It then hands the condition input
 * to DataExtractOptionAppointViewConverter with the "sep_entrydataoutput" and
 * "output_single_output_sid" identifiers and a BackServiceInfo that has setClose applied.
 * ApplicationException passes through, other exceptions are wrapped as system exceptions, and
 * endService runs in finally. The method returns null.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointViewConverter;

/**
 * エントリデータ単独出力設定 SEPO.0 データ抽出条件指定からの戻り処理。
 */
public class EntryDataOutputSingleIndicateDataExtractBackServiceController extends SepServiceController{
	
	/**
	 * ロジック処理
	 * 
	 * @return ServiceResult
	 * @throws SystemException 予期しないエラーが発生した
	 * @throws ApplicationException アプリ例外が発生した
	 */
	@Override
	public ServiceResult service() throws SystemException,ApplicationException{
		EntryDataOutputSingleOutputControllerObject inpEntryDataInquiry = null;
		DataExtractOptionAppointInputControllerObject subFormBackInCO = null;
		
		try{
			// 入力処理を実行
			inpEntryDataInquiry = (EntryDataOutputSingleOutputControllerObject)
												this.getScmSession().getSessionInputValue("EntryDataOutputSingleOutput");
			// 入力値を取得する
			subFormBackInCO = (DataExtractOptionAppointInputControllerObject)
                 this.getScmSession().getSessionInputValue("EntryDataOutputSingleOutputDataExtract");
		    // This line reads strOutputSettingCd, so the session must already hold
		    // "EntryDataOutputSingleOutput". If it is absent, the field access fails and the
		    // failure is wrapped by the generic catch below. The key is set before startService so
		    // that the service log carries it.
		    this.setKeyInfo("strOUTPUT_FORM_CD" + "=" + inpEntryDataInquiry.strOutputSettingCd);
			this.startService("sprist.sep.log_function.entrydataoutput.EntryDataOutput"
                        , "sprist.sep.log_disposal." + this.getClass().getName());
			// 画面復帰コンバータ
			DataExtractOptionAppointViewConverter dataExtractOptionConverter = new DataExtractOptionAppointViewConverter(this);

            // パラメータを設定してビューのコンバートを行う。
			BackServiceInfo backServiceInfoCO = new BackServiceInfo();
			// setClose is applied to the info object before it is passed to the converter as the
			// last argument.
			backServiceInfoCO.setClose();
		    dataExtractOptionConverter.convert(this.getRequest()
                , subFormBackInCO
                , "sep_entrydataoutput"
                ,"output_single_output_sid"
                , backServiceInfoCO);
		} catch (ApplicationException e){
			throw e;
		} catch (ScmSystemException e) {
			// An ScmSystemException is passed to the one-argument form, while any other exception
			// is wrapped with the method name "service".
			throwSystemException(e);
		} catch (Exception e) {
			throwSystemException("service", e);
		}
		finally {
			// endService also runs when the failure happens before startService is reached, for
			// example a missing session value.
			endService();
		}
		return null;
	}
}
