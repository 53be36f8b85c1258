/*
 * Registers the data of an input form chosen from the entry data search. check() converts the
 * request into controllerObject and takes the SQL list from the FormSelectEntryFormVM stored in
 * the session under "EntrySQL"; service() needs both, so check must run first. service() fills a
 * FormSelectEntry event with the form codes, files, pattern number, entry division "02", the SQL
 * list and the HTTP session ID. It attaches four sub-events (PDF creation, document manager,
 * bulletin board, quick binder), set up the same way from the login user. It then dispatches the
 * event and gives the result message to EntryResultViewConverter. Errors follow the same catch
 * pattern as the other controllers.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import java.util.ArrayList;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.EntryResultViewConverter;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryEventResult;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectEntryFormVM;
import jp.co.elravex.sprist.sep.imart.event.BulletinBoradSysCooperationEvent;
import jp.co.elravex.sprist.sep.imart.event.DocumentManagerCooperationEvent;
import jp.co.elravex.sprist.sep.imart.event.PdfCreateEvent;
import jp.co.elravex.sprist.sep.imart.event.QuickBinderCooperationEvent;

/**
 * 入力フォーム起動画面(サービスコントローラー)
 * 
 *
 */
public class EntryDataSearchEntryServiceController extends SepServiceController {

    /**
     * コントローラーオブジェクト
     */
    protected EntryDataSearchEntryControllerObject controllerObject;

    /**
     * 登録SQLリスト
     */
    protected ArrayList aryEntrySQL;
    
    /**
     * コンストラクター<BR>
     *
     * コントローラーを生成します。
     */
    public EntryDataSearchEntryServiceController() {
    }

    /**
     * チェック処理<BR>
     *
     * ＜処理概要＞<BR>
     * リクエストパラメータを取得し、コントローラーオブジェクトに保持させます。<BR>
     * <BR>
     * @throws SystemException システム例外
     */
    public void check() throws SystemException {

    	// Declared outside the try so the session lookup inside it can assign it.
    	FormSelectEntryFormVM entryFormVM = null;
    	// The session key under which a FormSelectEntryFormVM holding aryEntrySQL is expected.
    	String strAttr = "EntrySQL";
    	
        try {
            //ロガー初期化
            startCheck();

            //コントローラーオブジェクトの統括コンバータに渡して引数を保持
        	controllerObject = new EntryDataSearchEntryControllerConverter(this).convert(getRequest());
        	
        	//セッション情報
        	entryFormVM = ((FormSelectEntryFormVM)getScmSession().getSessionOutputValue(strAttr));
        	// If nothing is stored under "EntrySQL", entryFormVM is null. The resulting
        	// NullPointerException is caught by the generic catch and reported as a "check" system
        	// exception.
        	aryEntrySQL = entryFormVM.aryEntrySQL;
        	
        } catch (ScmSystemException se) {
            //SEPシステム例外としてログに出力
            throwSystemException(se);
        } catch (Exception e) {
            //何でもシステム例外
            throwSystemException("check", e);
        } finally {
            //ロガー処理終了
            endCheck();
        }
        // The explicit return has no effect; the method would end here anyway.
        return ;
    }

    /**
     * サービス実行処理<BR>
     * ＜処理概要＞<BR>
     * <BR>
     * ■入力フォーム起動<BR>
     * 入力フォーム起動イベントを通して、データ登録を実行します。<BR>
     * イベントの結果メッセージを利用して結果画面の描画を実行します。<BR>
     * <br>
     * @return サービスの実行結果
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    @Override
    public ServiceResult service() throws SystemException, ApplicationException {
    	// Event and result are declared before the try and assigned inside it.
    	FormSelectEntryEvent event = null;
    	FormSelectEntryEventResult eventResult = null;
        
        try {
        	//ロガー初期化
        	setKeyInfo("strPTTN_NO=" + controllerObject.strPTTN_NO);
        	startService("sprist.sep.log_function.entrydatasearch.EntryDataSearch", "sprist.sep.log_disposal." + getClass().getName());

        	//	イベントオブジェクト生成
        	event = (FormSelectEntryEvent)createSepEvent("sep_formselect", "FormSelectEntry", this);

            //イベント属性設定
            event.inputFormFile = controllerObject.inputFormFile;
            // The input-form file, the attachments and the attachment-delete value are passed from
            // the request to the event unchanged.
            event.attachFile = controllerObject.attachFile;
            event.strAttachFileDelete = controllerObject.strAttachFileDelete;
            event.setPttnNo(controllerObject.strPTTN_NO);
            // The entry division is always "02" for registrations started from this screen.
            event.setEntryDiv("02");
            event.setInputFormCd(controllerObject.strINPUT_FORM_CD);
            event.setInputFormVersionCd(controllerObject.strINPUT_FORM_VERSION_CD);
            // The entry user, target company and target organization are sent blank.
            event.strINPUT_FORM_ENTRY_USER_CD = "";
            event.strTARGET_COMPANY_CD = "";
            event.strTARGET_ORGN_CD = "";
            // The last-update timestamp is forwarded from the request.
            event.strLAST_UPDATE_YMDHMS = controllerObject.strLAST_UPDATE_YMDHMS;
            // This is the SQL list read from the session in check(); if check failed, it is still
            // null here.
            event.aryEntrySQL = aryEntrySQL;
            // The present-request code is also forwarded from the request.
            event.strPRESENT_REQUEST_CD = controllerObject.strPRESENT_REQUEST_CD;
            // 呼び出し元としてのセッションIDをセット
            event.setSessionId(getRequest().getSession().getId());

            //共通オブジェクトセット
            //PDF作成イベントオブジェクト生成
            PdfCreateEvent pdfCreateEvent = (PdfCreateEvent)createEvent("sep_bpw", "PdfCreate");
            // The PDF event gets this controller's trace list and key info and the login user's ID
            // and group. The user also becomes the approval user, and every workflow field
            // (status, process definition, version, process, activity, approval status, petition
            // flag) is blank.
            pdfCreateEvent.setTraceList(getTraceList());
            pdfCreateEvent.setKeyInfo(getKeyInfo());
            pdfCreateEvent.setLoginUserCd(getUserInfo().getUserID());
            pdfCreateEvent.setLoginGroupCd(getUserInfo().getLoginGroupID());
            pdfCreateEvent.setWfStatus("");
            pdfCreateEvent.setProcessDefCd("");
            pdfCreateEvent.setVersionCd("");
            pdfCreateEvent.setProcessCd("");
            pdfCreateEvent.setActivityCd("");
            pdfCreateEvent.setApprovalUser(getUserInfo().getUserID());
            pdfCreateEvent.setApprovalStatus("");
            pdfCreateEvent.setPetitionFlg("");
    		//イベント属性設定
    		event.pdfEvent = pdfCreateEvent;

            //文書管理システム連携イベントオブジェクト生成
            DocumentManagerCooperationEvent documentManagerCooperationEvent = (DocumentManagerCooperationEvent)createEvent("sep_bpw", "DocumentManagerCooperation");
            // The document manager event is set up with exactly the same values as the PDF event.
            documentManagerCooperationEvent.setTraceList(getTraceList());
            documentManagerCooperationEvent.setKeyInfo(getKeyInfo());
            documentManagerCooperationEvent.setLoginUserCd(getUserInfo().getUserID());
            documentManagerCooperationEvent.setLoginGroupCd(getUserInfo().getLoginGroupID());
            documentManagerCooperationEvent.setWfStatus("");
            documentManagerCooperationEvent.setProcessDefCd("");
            documentManagerCooperationEvent.setVersionCd("");
            documentManagerCooperationEvent.setProcessCd("");
            documentManagerCooperationEvent.setActivityCd("");
            documentManagerCooperationEvent.setApprovalUser(getUserInfo().getUserID());
            documentManagerCooperationEvent.setApprovalStatus("");
            documentManagerCooperationEvent.setPetitionFlg("");
    		//イベント属性設定
    		event.docmEvent = documentManagerCooperationEvent;


            //掲示板システム連携イベントオブジェクト生成
            BulletinBoradSysCooperationEvent bulletinBoradSysCooperationEvent = (BulletinBoradSysCooperationEvent)createEvent("sep_bpw", "BulletinBoradSysCooperation");
            // The bulletin board event gets the same trace list, key info, login user, group and
            // blank workflow fields.
            bulletinBoradSysCooperationEvent.setTraceList(getTraceList());
            bulletinBoradSysCooperationEvent.setKeyInfo(getKeyInfo());
            bulletinBoradSysCooperationEvent.setLoginUserCd(getUserInfo().getUserID());
            bulletinBoradSysCooperationEvent.setLoginGroupCd(getUserInfo().getLoginGroupID());
            bulletinBoradSysCooperationEvent.setWfStatus("");
            bulletinBoradSysCooperationEvent.setProcessDefCd("");
            bulletinBoradSysCooperationEvent.setVersionCd("");
            bulletinBoradSysCooperationEvent.setProcessCd("");
            bulletinBoradSysCooperationEvent.setActivityCd("");
            bulletinBoradSysCooperationEvent.setApprovalUser(getUserInfo().getUserID());
            bulletinBoradSysCooperationEvent.setApprovalStatus("");
            bulletinBoradSysCooperationEvent.setPetitionFlg("");
    		//イベント属性設定
    		event.bultEvent = bulletinBoradSysCooperationEvent;

            //クイックバインダー連携イベントオブジェクト生成
            QuickBinderCooperationEvent quickBinderCooperationEvent = (QuickBinderCooperationEvent)createEvent("sep_bpw", "QuickBinderCooperation");
            // The quick binder event completes the four sub-events, set up identically, and like
            // the others it is attached to the main event before dispatch.
            quickBinderCooperationEvent.setTraceList(getTraceList());
            quickBinderCooperationEvent.setKeyInfo(getKeyInfo());
            quickBinderCooperationEvent.setLoginUserCd(getUserInfo().getUserID());
            quickBinderCooperationEvent.setLoginGroupCd(getUserInfo().getLoginGroupID());
            quickBinderCooperationEvent.setWfStatus("");
            quickBinderCooperationEvent.setProcessDefCd("");
            quickBinderCooperationEvent.setVersionCd("");
            quickBinderCooperationEvent.setProcessCd("");
            quickBinderCooperationEvent.setActivityCd("");
            quickBinderCooperationEvent.setApprovalUser(getUserInfo().getUserID());
            quickBinderCooperationEvent.setApprovalStatus("");
            quickBinderCooperationEvent.setPetitionFlg("");
    		//イベント属性設定
    		event.qbEvent = quickBinderCooperationEvent;
            
    		// イベント起動
			eventResult = (FormSelectEntryEventResult)dispatchEvent(event);

			// 画面表示のためのVIEWコンバート処理
			EntryResultViewConverter vc = new EntryResultViewConverter(this);
			// Only strResultMsg from the event result is used; the converter renders the result
			// screen from that message and the request.
			vc.convert(getRequest(), eventResult.strResultMsg);

        } catch (ApplicationException ae) {
            //アプリケーション例外はそのまま上げる
            throw ae;
        } catch (ScmSystemException se) {
            //SEPシステム例外としてログに出力
            throwSystemException(se);
            // null is returned only if throwSystemException returns normally.
            return null;
        } catch (Exception e) {
            //何でもシステム例外
            throwSystemException("service", e);
            // Same as above, for any exception that is neither an application nor an SCM system
            // exception.
            return null;
        } finally {
            //ロガー処理終了
            endService();
        }

        // Success returns null as well, because the result screen is produced by the view
        // converter.
        return null;
    }
}
