/*
 * Registers a chosen input form in two steps. check() converts the request into a controller
 * object and fetches the EntrySQL list that FormSelectEntrySqlViewViewConverter left in the
 * session. service() first dispatches a numbering event to get a pattern number, then builds the
 * entry event. That event carries the form files, the user, company and department codes, the back
 * flag, the SQL list, and four prepared sub-events (PdfCreateEvent,
 * DocumentManagerCooperationEvent, BulletinBoradSysCooperationEvent, QuickBinderCooperationEvent).
 * service() reads the fields check() fills, so check() must run first on the same instance, and
 * the entry result message goes to EntryResultViewConverter.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import java.util.ArrayList;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.EntryResultViewConverter;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryAutoPttnNoEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryAutoPttnNoEventResult;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectEntryEventResult;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectEntryFormVM;
import jp.co.elravex.sprist.sep.imart.event.BulletinBoradSysCooperationEvent;
import jp.co.elravex.sprist.sep.imart.event.DocumentManagerCooperationEvent;
import jp.co.elravex.sprist.sep.imart.event.PdfCreateEvent;
import jp.co.elravex.sprist.sep.imart.event.QuickBinderCooperationEvent;

/**
 * sep_formselect/FormSelect_Entry
 * 登録コントローラ
 */
public class FormSelectEntryServiceController extends SepServiceController
{
	/**
	 * Filled from the request in check() and read throughout service(); if check() has not run it
	 * is null, and the first access in service() throws a NullPointerException that the generic
	 * catch reports as a system exception.
	 */
	protected FormSelectEntryControllerObject controllerObject;
    /**
     * Loaded in service() from the session input value FormSelectInitValSetup; may be null, and
     * then it contributes no back flag.
     */
    protected FormSelectInitValSetupControllerObject backControllerObject;
    /**
     * Loaded in service() from the session input value FormSelectInputFormUploadSetup; when
     * non-null its back flag wins, because it is applied after backControllerObject's.
     */
    protected FormSelectInputFormUploadSetupControllerObject backUploadControllerObject;
    /**
     * SQL list taken from the EntrySQL session value and handed to the entry event as is; this
     * class never reads or changes its elements.
     */
    protected ArrayList aryEntrySQL;

    public void check() throws SystemException
    {

        String methodName = "check"; // 導出対象メソッド名
        String sessionName = null; // 対象セッション名
        try
        {
            // startCheck is paired with endCheck in the finally block, so the pair is closed even
            // when conversion or the session lookup fails.
            startCheck();

            // 入力値を取得
            controllerObject = new FormSelectEntryControllerConverter(this).convert(this.getRequest());

            // セッションスコープから入力値を取得
            sessionName = "EntrySQL";
            // If the session holds no EntrySQL value, viewObject is null and the next line throws
            // a NullPointerException, reported through throwSystemException with the method name
            // check.
            FormSelectEntryFormVM viewObject = (FormSelectEntryFormVM) this
                    .getScmSession().getSessionOutputValue(sessionName);

            aryEntrySQL = viewObject.aryEntrySQL;

        }
        catch (ScmSystemException objEx)
        {
            // ScmSystemException is passed on as is, while any other exception is reported
            // together with the method name.
            this.throwSystemException(objEx);
        }
        catch (Exception objEx)
        {
            this.throwSystemException(methodName, objEx);
        }
        finally
        {
        	this.endCheck();
        }
    }

	@Override
	public ServiceResult service() throws SystemException, ApplicationException
	{
		String methodName = "service"; // 導出対象メソッド名
		FormSelectEntryAutoPttnNoEvent objEventRES = null; // パターン番号正式採番イベント
		FormSelectEntryAutoPttnNoEventResult objEventResultRES = null; // パターン番号正式採番イベント
		FormSelectEntryEvent objEvent = null; // 登録イベント
		FormSelectEntryEventResult objEventResult = null; // 登録イベントの結果値


        EntryResultViewConverter entryResultViewConverter;
        try
        {

            // Either lookup may yield null; the null checks before the back flag is copied allow
            // for that.
            backControllerObject = (FormSelectInitValSetupControllerObject) this
                    .getScmSession().getSessionInputValue(
                            "FormSelectInitValSetup");

            backUploadControllerObject = (FormSelectInputFormUploadSetupControllerObject) this
                    .getScmSession().getSessionInputValue(
                            "FormSelectInputFormUploadSetup");

            // キー情報を作成
            this.setKeyInfo("strINPUT_FORM_CD="
                    + controllerObject.strINPUT_FORM_CD);
            // トレース情報開始メッセージ
            this.startService("sprist.sep.log_function.formselect.FormSelect",
                    "sprist.sep.log_disposal." + this.getClass().getName());

            // パターン番号正式採番イベントを生成し、設定
            objEventRES = (FormSelectEntryAutoPttnNoEvent) this.createSepEvent(
                    "sep_formselect", "FormSelectEntryAutoPttnNo", this);

            // パターン番号正式採番の入力値を設定
            objEventRES.strPRESENT_REQUEST_USER_CD = controllerObject.strINPUT_FORM_ENTRY_USER_CD; // 入力ﾌｫｰﾑ登録者ｺｰﾄﾞ
            // The numbering event is dispatched on its own before the entry event is built,
            // because the entry event needs the strPttnNo it returns.
            objEventRES.strPRESENT_REQUEST_CD = controllerObject.strPRESENT_REQUEST_CD; // 申請書コード(一時用)

            // パターン番号正式採番イベント実行、結果取得
            objEventResultRES = (FormSelectEntryAutoPttnNoEventResult) this
                    .dispatchEvent(objEventRES);

            // 登録イベントを生成し、設定
            objEvent = (FormSelectEntryEvent) this.createSepEvent(
                    "sep_formselect", "FormSelectEntry", this);
            // Files and codes are copied straight from the controller object built in check();
            // nothing is validated here.
            objEvent.inputFormFile = controllerObject.inputFormFile; // 入力ﾌｫｰﾑﾌｧｲﾙ
            objEvent.attachFile = controllerObject.attachFile; // 添付ﾌｧｲﾙ
            objEvent.strAttachFileDelete = null;// 添付ﾌｧｲﾙ削除ﾌﾗｸﾞ
            // The empty pattern number is only a placeholder and is replaced by the numbering
            // result just before dispatch.
            objEvent.setPttnNo("");
            objEvent.setInputFormCd(controllerObject.strINPUT_FORM_CD); // 入力ﾌｫｰﾑｺｰﾄﾞ
            objEvent.setInputFormVersionCd(controllerObject.strINPUT_FORM_VERSION_CD); // 入力ﾌｫｰﾑバージョンコード
            objEvent.strINPUT_FORM_ENTRY_USER_CD = controllerObject.strINPUT_FORM_ENTRY_USER_CD; // 入力ﾌｫｰﾑ登録者ｺｰﾄﾞ
            objEvent.strTARGET_COMPANY_CD = controllerObject.strTARGET_COMPANY_CD; // 対象会社コード(selBelongCompany:所属会社)
            objEvent.strTARGET_ORGN_CD = controllerObject.strTARGET_ORGN_CD; // 対象部署コード(所属部署)
            objEvent.strPRESENT_REQUEST_CD = controllerObject.strPRESENT_REQUEST_CD; // 申請書コード(一時用)
            // When both back objects exist, this value is overwritten by the upload setup's flag
            // below; for example, flags "X" and "Y" leave strBACK_FLG as "Y". When neither exists,
            // strBACK_FLG keeps whatever createSepEvent gave it.
            if (this.backControllerObject != null)
            {
                objEvent.strBACK_FLG = DataUtil
                        .toString(backControllerObject.strBACK_FLG); // 戻りﾌﾗｸﾞ
            }
            if (this.backUploadControllerObject != null)
            {
                objEvent.strBACK_FLG = DataUtil
                        .toString(backUploadControllerObject.strBACK_FLG); // 戻りﾌﾗｸﾞ
            }

            objEvent.strLAST_UPDATE_YMDHMS = ""; // 最終更新年月日時分秒
            objEvent.aryEntrySQL = this.aryEntrySQL; // 登録SQL格納配列(仮申請用)

            // Session id of this request's HTTP session; getSession() creates a session if none
            // exists yet.
            objEvent.setSessionId(this.getRequest().getSession().getId()); // セッションID

            // All four sub-events are built the same way. Each gets the shared trace list, the key
            // info strINPUT_FORM_CD=<code> set above, the login user as both login user and
            // approval user, and empty workflow fields. They are only attached to objEvent; this
            // method never dispatches them itself.
            PdfCreateEvent pdfCreateEvent = (PdfCreateEvent) this.createEvent(
                    "sep_bpw", "PdfCreate");
            pdfCreateEvent.setTraceList(this.getTraceList()); // トレース情報
            pdfCreateEvent.setKeyInfo(this.getKeyInfo()); // キー情報
            pdfCreateEvent.setLoginUserCd(this.getUserInfo().getUserID()); // ログインユーザﾕｰｻﾞｺｰﾄﾞ
            pdfCreateEvent.setLoginGroupCd(this.getUserInfo()
                    .getLoginGroupID()); // ログイングループID
            pdfCreateEvent.setWfStatus(""); // WFステータス
            pdfCreateEvent.setProcessDefCd(""); // プロセス定義コード
            pdfCreateEvent.setVersionCd(""); // バージョンコード
            pdfCreateEvent.setProcessCd(""); // プロセスコード
            pdfCreateEvent.setActivityCd(""); // アクティビティコード
            pdfCreateEvent.setApprovalUser(this.getUserInfo().getUserID()); // 承認ﾕｰｻﾞｺｰﾄﾞ
            pdfCreateEvent.setApprovalStatus(""); // 承認ステータス
            pdfCreateEvent.setPetitionFlg(""); // 申請フラグ
            objEvent.pdfEvent = pdfCreateEvent;

            DocumentManagerCooperationEvent docmEvent = (DocumentManagerCooperationEvent) this.createEvent(
                    "sep_bpw", "DocumentManagerCooperation");
            docmEvent.setTraceList(this.getTraceList()); // トレース情報
            docmEvent.setKeyInfo(this.getKeyInfo()); // キー情報
            docmEvent.setLoginUserCd(this.getUserInfo().getUserID()); // ログインユーザﾕｰｻﾞｺｰﾄﾞ
            docmEvent.setLoginGroupCd(this.getUserInfo().getLoginGroupID()); // ログイングループID
            docmEvent.setWfStatus(""); // WFステータス
            docmEvent.setProcessDefCd(""); // プロセス定義コード
            docmEvent.setVersionCd(""); // バージョンコード
            docmEvent.setProcessCd(""); // プロセスコード
            docmEvent.setActivityCd(""); // アクティビティコード
            docmEvent.setApprovalUser(this.getUserInfo().getUserID()); // 承認ﾕｰｻﾞｺｰﾄﾞ
            docmEvent.setApprovalStatus(""); // 承認ステータス
            docmEvent.setPetitionFlg(""); // 申請フラグ
            objEvent.docmEvent = docmEvent;

            BulletinBoradSysCooperationEvent bultEvent = (BulletinBoradSysCooperationEvent) this.createEvent(
                    "sep_bpw", "BulletinBoradSysCooperation");
            bultEvent.setTraceList(this.getTraceList()); // トレース情報
            bultEvent.setKeyInfo(this.getKeyInfo()); // キー情報
            bultEvent.setLoginUserCd(this.getUserInfo().getUserID()); // ログインユーザﾕｰｻﾞｺｰﾄﾞ
            bultEvent.setLoginGroupCd(this.getUserInfo().getLoginGroupID()); // ログイングループID
            bultEvent.setWfStatus(""); // WFステータス
            bultEvent.setProcessDefCd(""); // プロセス定義コード
            bultEvent.setVersionCd(""); // バージョンコード
            bultEvent.setProcessCd(""); // プロセスコード
            bultEvent.setActivityCd(""); // アクティビティコード
            bultEvent.setApprovalUser(this.getUserInfo().getUserID()); // 承認ﾕｰｻﾞｺｰﾄﾞ
            bultEvent.setApprovalStatus(""); // 承認ステータス
            bultEvent.setPetitionFlg(""); // 申請フラグ
            objEvent.bultEvent = bultEvent;

            QuickBinderCooperationEvent quickBinderEvent = (QuickBinderCooperationEvent) this.createEvent(
                    "sep_bpw", "QuickBinderCooperation");
            quickBinderEvent.setTraceList(this.getTraceList()); // トレース情報
            quickBinderEvent.setKeyInfo(this.getKeyInfo()); // キー情報
            quickBinderEvent.setLoginUserCd(this.getUserInfo().getUserID()); // ログインユーザﾕｰｻﾞｺｰﾄﾞ
            quickBinderEvent.setLoginGroupCd(this.getUserInfo().getLoginGroupID()); // ログイングループID
            quickBinderEvent.setWfStatus(""); // WFステータス
            quickBinderEvent.setProcessDefCd(""); // プロセス定義コード
            quickBinderEvent.setVersionCd(""); // バージョンコード
            quickBinderEvent.setProcessCd(""); // プロセスコード
            quickBinderEvent.setActivityCd(""); // アクティビティコード
            quickBinderEvent.setApprovalUser(this.getUserInfo().getUserID()); // 承認ﾕｰｻﾞｺｰﾄﾞ
            quickBinderEvent.setApprovalStatus(""); // 承認ステータス
            quickBinderEvent.setPetitionFlg(""); // 申請フラグ
            objEvent.qbEvent = quickBinderEvent;


            // If the numbering event returned a null result, this line throws, and the entry event
            // is never dispatched.
            objEvent.setPttnNo(objEventResultRES.strPttnNo); // パターン番号
            objEvent.setEntryDiv("01");

            // イベント実行、結果取得
            objEventResult = (FormSelectEntryEventResult) this.dispatchEvent(objEvent);

            // ビューコンバータを作成
            entryResultViewConverter = new EntryResultViewConverter(this);
            // Only the result message goes to the view converter; the rest of the event result is
            // not kept by this method.
            entryResultViewConverter.convert(this.getRequest(), objEventResult.strResultMsg);

            // No ServiceResult is built; the output is what the converter above prepared.
            return null;
        }
        catch (ApplicationException objEx)
        {
            // Application exceptions pass through unchanged instead of being wrapped as system
            // exceptions.
            throw objEx;
        }
        catch (ScmSystemException objEx)
        {
            this.throwSystemException(objEx);
            // Reached only if throwSystemException returns; the compiler needs the return because
            // that call is an ordinary method.
            return null;
        }
        catch (Exception objEx)
        {
            this.throwSystemException(methodName, objEx);
            return null;
        }
        finally
        {
        	 // Runs on every exit path, including exceptions raised before startService was
        	 // reached.
        	 this.endService();
        }
    }

}
