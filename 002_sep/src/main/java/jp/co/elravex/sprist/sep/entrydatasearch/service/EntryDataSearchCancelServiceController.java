/*
 * Runs the cancel action in two steps. First, check converts the request into controllerObject.
 * Then service copies that object into an EntryDataSearchCancelEvent, dispatches it, and records
 * in the session which screen to return to. The back flag picks that screen for both the event and
 * the session, so check must have run on the same instance before service.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.entrydatasearch.event.EntryDataSearchCancelEvent;

//##################################################
//*  機能名     : EntryDataSearchCancel
//##################################################
public class EntryDataSearchCancelServiceController extends SepServiceController {

	/**
	 * Only check sets this field, and service reads it without a null guard.
	 */
	protected EntryDataSearchCancelControllerObject 					controllerObject;  		//入力情報オブジェクト

	public void check() throws SystemException {
		EntryDataSearchCancelControllerConverter 	converter = null;

		try{
			startCheck();

			converter = new EntryDataSearchCancelControllerConverter(this);
			controllerObject = converter.convert(getRequest());

		}catch (ScmSystemException e) {
			// An ScmSystemException from the converter is passed on as it is, while every other
			// exception is wrapped with the method name "check".
			throwSystemException(e);
		}catch (Exception ex) {
			throwSystemException("check", ex);
		} finally {
			endCheck();
		}
	}

	// ##################################################
	// *  サービス処理（サービスビジネスロジック）
	// ##################################################
	@Override
	public ServiceResult service() throws SystemException, ApplicationException {

		try{
			setKeyInfo("strProvisionalPetitionNo=" + controllerObject.strPTTN_NO);
			//ログ出力(サービス処理開始)
			startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch","sprist.sep.log_disposal." +this.getClass().getName());

			// イベントの作成
            EntryDataSearchCancelEvent event = (EntryDataSearchCancelEvent)createSepEvent("sep_entrydatasearch","EntryDataSearchCancel", this);

            event.strPttnNo = controllerObject.strPTTN_NO ;
            event.strHistoryNo = controllerObject.strHISTORY_NO ;
            event.strInputFormEntryUserCd = controllerObject.strINPUT_FORM_ENTRY_USER_CD;

            //設定元画面の情報をイベントに引き渡し
            if (controllerObject.strBACK_FLG.equals("02")){
            	event.strBackApplicationId = "sep_entrydatasearch";
            	event.strBackServiceId =  "back_search_all_sid";
            }
            else{
            	event.strBackApplicationId = "sep_entrydatasearch";
            	event.strBackServiceId =  "back_entry_data_search_sid";
            }

			// イベントの実行
			dispatchEvent(event);

			//＜データ検索イベントから設定元画面を引き継ぐ＞
            String SessionApId ="";
            String SessionSvId ="";
            if (controllerObject.strBACK_FLG.equals("02")){
            	SessionApId = "sep_entrydatasearch";
            	SessionSvId =  "back_search_all_sid";
            }
            else{
            	SessionApId = "sep_entrydatasearch";
            	SessionSvId =  "back_entry_data_search_sid";
            }
			// The session ids are written only after dispatchEvent returns, so an event that
			// throws leaves the earlier return screen in the session.
			getScmSession().setSessionApId(SessionApId);
			getScmSession().setSessionSvId(SessionSvId);

		} catch (ApplicationException ae) {
			throw ae;
		} catch(ScmSystemException e){
			throwSystemException(e);
		} catch(Exception ex){
			throwSystemException("service", ex);
        }
		finally{
			endService();
		}

		return null;
	}//service()

}//EntryDataSearchCancelServiceController
