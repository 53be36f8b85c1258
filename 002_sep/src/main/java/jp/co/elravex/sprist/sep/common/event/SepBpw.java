/*
 * Runs a workflow action for this system as a fixed sequence of event dispatches. Subclasses
 * implement the six action methods and can use the protected run. run logs the workflow context,
 * opens the BPW step and dispatches the action's own event, built from the given module and logic
 * IDs. It then dispatches a common BpwEvent and, for each cooperation target returned by the first
 * listener, four cooperation events in a fixed order. Workflow codes come from the current context
 * for the first two events and from each target entry for the rest.
 */
package jp.co.elravex.sprist.sep.common.event;

import java.util.Hashtable;

import jp.co.intra_mart.foundation.bpw.exception.WKFApplicationException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.event.BaseBpwMsg;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.imart.event.BulletinBoradSysCooperationEvent;
import jp.co.elravex.sprist.sep.imart.event.DocumentManagerCooperationEvent;
import jp.co.elravex.sprist.sep.imart.event.PdfCreateEvent;
import jp.co.elravex.sprist.sep.imart.event.QuickBinderCooperationEvent;

/**
 * 自システムのBpw処理の基底クラス。
 */
public abstract class SepBpw extends BaseBpwMsg  {

    /**
     * コンストラクタ。:非表示を設定します。
     */
    protected SepBpw() {
    }

    /**
     * このクラスに実装された下記のメソッドの名称は、その役割を担います。
     * proceed
     * 申請・承認
     * pullDraft
     * 引導・取戻
     * returnDraft
     * 差戻
     * returnStart
     * 登録差戻
     * compulsion
     * 強制
     * rejection
     * 却下
     */
    public abstract void proceed() throws SystemException, ApplicationException ;
    public abstract void pullDraft() throws SystemException, ApplicationException ;
    public abstract void returnDraft() throws SystemException, ApplicationException ;
    public abstract void returnStart() throws SystemException, ApplicationException ;
    public abstract void compulsion() throws SystemException, ApplicationException ;
    public abstract void rejection() throws SystemException, ApplicationException ;

    /**
     * @param strWfStatus 案件の状態
     * @param strApprovalStatus 番号のアクション種別ー申請、承認
     * @param strPetitionFlg 稟議フラグ
     */
    protected void run(String strEVENTMODULE_ID, String strEVENTLOGIC_ID, String strWfStatus,
                String strApprovalStatus, String strPetitionFlg, String strBPW_API, String strBPW_API_FIRST_ARGUMENT, String strBPW_API_SECOND_ARGUMENT) throws SystemException, ApplicationException {

        // The whole sequence runs inside one try, so a failure in any dispatch stops the remaining
        // events, including later targets, and nothing here undoes events already dispatched.
        // Example: with three cooperation targets, one run dispatches 2 + 3 × 4 = 14 events.
        try {
            // ログに、ワークフロー情報等を出力
            setKeyInfo("ProcessDefCd=" + getProcessDefCd() + ",VersionCd=" + getVersionCd() + ",ProcessCd=" + getProcessCd() + ",ActivityCd=" + getActivityCd() + ",LoginUserCd=" + getLoginUserCd() + ",LoginGroupCd=" + getLoginGroupCd() + ",_strWFStatus=" + strWfStatus + ",_strApprovalStatus=" + strApprovalStatus + ",_strPetitionFlg=" + strPetitionFlg);


            // startBpw receives the API name and its two arguments before any event is created;
            // endBpw runs in finally with the same API name, even when startBpw itself throws.
            startBpw(strBPW_API, strBPW_API_FIRST_ARGUMENT, strBPW_API_SECOND_ARGUMENT);

            // The type of the first event is chosen by the caller's module and logic IDs; the cast
            // requires the configured event to extend SepBpwEvent.
            SepBpwEvent event = (SepBpwEvent) createEvent(strEVENTMODULE_ID, strEVENTLOGIC_ID);

            // トレースとキーをコピーします。
            event.setTraceList(getTraceList());
            // Copying the trace list and key info lets the listener's log entries continue this
            // run's trace and show the workflow key set above.
            event.setKeyInfo(getKeyInfo());

            // The same workflow fields are set by hand on each event built in this method, so a
            // field added here is not carried to the other events automatically.
            event.setLoginUserCd(getLoginUserCd());         // 当ユーザコード
            event.setLoginGroupCd(getLoginGroupCd());       // 当ユーザの所属グループ
            event.setWfStatus(strWfStatus);                 // 番号の状態
            event.setProcessDefCd(getProcessDefCd());       // 申請・承認コード
            event.setVersionCd(getVersionCd());             // バージョン
            event.setProcessCd(getProcessCd());             // フローコード
            event.setActivityCd(getActivityCd());           // 承認アクティビティコード
            event.setApprovalUser(getLoginUserCd());        // 承認者
            event.setApprovalStatus(strApprovalStatus);     // アクション種別ー申請、承認
            event.setPetitionFlg(strPetitionFlg);           // 稟議かどうかを示す（0:稟議ではない、1:稟議）

            // Only this result decides the cooperation targets handled below; the cast expects a
            // SepBpwEventResult.
            SepBpwEventResult result = (SepBpwEventResult) dispatchEvent(event);

            // The common BpwEvent always follows the action event and gets the same workflow
            // fields, but not the trace list or key info.
            SepBpwEvent bpwEvent = (SepBpwEvent) createEvent("sep_bpw", "BpwEvent");

            bpwEvent.setLoginUserCd(getLoginUserCd());         // 当ユーザコード
            bpwEvent.setLoginGroupCd(getLoginGroupCd());       // 当ユーザの所属グループ
            bpwEvent.setWfStatus(strWfStatus);                 // 番号の状態
            bpwEvent.setProcessDefCd(getProcessDefCd());       // 申請・承認コード
            bpwEvent.setVersionCd(getVersionCd());             // バージョン
            bpwEvent.setProcessCd(getProcessCd());             // フローコード
            bpwEvent.setActivityCd(getActivityCd());           // 承認アクティビティコード
            bpwEvent.setApprovalUser(getLoginUserCd());        // 承認者
            bpwEvent.setApprovalStatus(strApprovalStatus);     // アクション種別ー申請、承認
            bpwEvent.setPetitionFlg(strPetitionFlg);

            // The common event's result is not read; only the action event's result drives the
            // loop.
            dispatchEvent(bpwEvent);

            // An empty target list skips all cooperation events. A null list throws
            // NullPointerException here, which the generic catch turns into a system error. Each
            // entry is a Hashtable read for PROCESS_DEF_CD, VERSION_CD and PROCESS_CD.
            for(int i = 0; i < result.getCooperationTarget().size(); i++) {
                Hashtable htbWFTarget = (Hashtable)result.getCooperationTarget().get(i);

                // The four cooperation events for one target are all dispatched in this order
                // before the next target starts.
                PdfCreateEvent pdfCreateEvent = (PdfCreateEvent) createEvent("sep_bpw", "PdfCreate");
                pdfCreateEvent.setTraceList(getTraceList());
                pdfCreateEvent.setKeyInfo(getKeyInfo());
                pdfCreateEvent.setLoginUserCd(getLoginUserCd());         // 当ユーザコード
                pdfCreateEvent.setLoginGroupCd(getLoginGroupCd());       // 当ユーザの所属グループ
                pdfCreateEvent.setWfStatus(strWfStatus);                 // 番号の状態
                // Process codes come from the target entry rather than the current workflow, and
                // no activity code is set on the cooperation events; a missing key leaves the
                // value null.
                pdfCreateEvent.setProcessDefCd((String)htbWFTarget.get("PROCESS_DEF_CD"));  // 申請・承認コード
                pdfCreateEvent.setVersionCd((String)htbWFTarget.get("VERSION_CD"));         // バージョン
                pdfCreateEvent.setProcessCd((String)htbWFTarget.get("PROCESS_CD"));         // フローコード
                pdfCreateEvent.setApprovalUser(getLoginUserCd());        // 承認者
                pdfCreateEvent.setApprovalStatus(strApprovalStatus);     // アクション種別ー申請、承認
                pdfCreateEvent.setPetitionFlg(strPetitionFlg);           // 稟議かどうかを示す（0:稟議ではない、1:稟議）
                dispatchEvent(pdfCreateEvent);

                DocumentManagerCooperationEvent documentManagerCooperationEvent = (DocumentManagerCooperationEvent) createEvent("sep_bpw", "DocumentManagerCooperation");
                documentManagerCooperationEvent.setTraceList(getTraceList());
                documentManagerCooperationEvent.setKeyInfo(getKeyInfo());
                documentManagerCooperationEvent.setLoginUserCd(getLoginUserCd());         // 当ユーザコード
                documentManagerCooperationEvent.setLoginGroupCd(getLoginGroupCd());       // 当ユーザの所属グループ
                documentManagerCooperationEvent.setWfStatus(strWfStatus);                 // 番号の状態
                documentManagerCooperationEvent.setProcessDefCd((String)htbWFTarget.get("PROCESS_DEF_CD"));  // 申請・承認コード
                documentManagerCooperationEvent.setVersionCd((String)htbWFTarget.get("VERSION_CD"));         // バージョン
                documentManagerCooperationEvent.setProcessCd((String)htbWFTarget.get("PROCESS_CD"));         // フローコード
                documentManagerCooperationEvent.setApprovalUser(getLoginUserCd());        // 承認者
                documentManagerCooperationEvent.setApprovalStatus(strApprovalStatus);     // アクション種別ー申請、承認
                documentManagerCooperationEvent.setPetitionFlg(strPetitionFlg);           // 稟議かどうかを示す（0:稟議ではない、1:稟議）
                dispatchEvent(documentManagerCooperationEvent);

                BulletinBoradSysCooperationEvent bulletinBoradSysCooperationEvent = (BulletinBoradSysCooperationEvent) createEvent("sep_bpw", "BulletinBoradSysCooperation");
                bulletinBoradSysCooperationEvent.setTraceList(getTraceList());
                bulletinBoradSysCooperationEvent.setKeyInfo(getKeyInfo());
                bulletinBoradSysCooperationEvent.setLoginUserCd(getLoginUserCd());         // 当ユーザコード
                bulletinBoradSysCooperationEvent.setLoginGroupCd(getLoginGroupCd());       // 当ユーザの所属グループ
                bulletinBoradSysCooperationEvent.setWfStatus(strWfStatus);                 // 番号の状態
                bulletinBoradSysCooperationEvent.setProcessDefCd((String)htbWFTarget.get("PROCESS_DEF_CD"));  // 申請・承認コード
                bulletinBoradSysCooperationEvent.setVersionCd((String)htbWFTarget.get("VERSION_CD"));         // バージョン
                bulletinBoradSysCooperationEvent.setProcessCd((String)htbWFTarget.get("PROCESS_CD"));         // フローコード
                bulletinBoradSysCooperationEvent.setApprovalUser(getLoginUserCd());        // 承認者
                bulletinBoradSysCooperationEvent.setApprovalStatus(strApprovalStatus);     // アクション種別ー申請、承認
                bulletinBoradSysCooperationEvent.setPetitionFlg(strPetitionFlg);           // 稟議かどうかを示す（0:稟議ではない、1:稟議）
                dispatchEvent(bulletinBoradSysCooperationEvent);

                QuickBinderCooperationEvent quickBinderCooperationEvent = (QuickBinderCooperationEvent) createEvent("sep_bpw", "QuickBinderCooperation");
                quickBinderCooperationEvent.setTraceList(getTraceList());
                quickBinderCooperationEvent.setKeyInfo(getKeyInfo());
                quickBinderCooperationEvent.setLoginUserCd(getLoginUserCd());         // 当ユーザコード
                quickBinderCooperationEvent.setLoginGroupCd(getLoginGroupCd());       // 当ユーザの所属グループ
                quickBinderCooperationEvent.setWfStatus(strWfStatus);                 // 番号の状態
                quickBinderCooperationEvent.setProcessDefCd((String)htbWFTarget.get("PROCESS_DEF_CD"));  // 申請・承認コード
                quickBinderCooperationEvent.setVersionCd((String)htbWFTarget.get("VERSION_CD"));         // バージョン
                quickBinderCooperationEvent.setProcessCd((String)htbWFTarget.get("PROCESS_CD"));         // フローコード
                quickBinderCooperationEvent.setApprovalUser(getLoginUserCd());        // 承認者
                quickBinderCooperationEvent.setApprovalStatus(strApprovalStatus);     // アクション種別ー申請、承認
                quickBinderCooperationEvent.setPetitionFlg(strPetitionFlg);           // 稟議かどうかを示す（0:稟議ではない、1:稟議）
                dispatchEvent(quickBinderCooperationEvent);

            }

        } catch (WKFApplicationException e) {
            //WKF用例外クラスとしてThrow（直接返す）
            logException(e.getMessage());
            throw e;
        } catch (ApplicationException e) {
            // Other application exceptions also pass through unchanged; only ScmSystemException
            // and unexpected exceptions are converted, the latter tagged with the method name run.
            throw e;
        } catch (ScmSystemException e) {
            throwSystemException(e);
        } catch (Exception e){
            throwSystemException("run", e);
        } finally {
            // The finally block runs after the rethrow or conversion above, so the step is closed
            // before the exception leaves run.
            endBpw(strBPW_API);
        }
    }

    /**
     * ScmLogComIFを返す。（言語のループ回避）
     */
    public ScmLogComIF getLogCom() {
        return SepLogCom.getInstance();
    }

}
