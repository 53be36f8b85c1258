/*
 * Base class for workflow actions. The engine supplies case and user codes through setBpwInfo, and
 * subclasses read them through protected getters. startBpw and endBpw must bracket an action:
 * startBpw stores the service name and start time that endBpw logs. Without startBpw, endBpw logs
 * an empty name and a null start. Events created here run as the action's user and group, and each
 * instance owns one trace list, which the start, end and error methods all feed.
 */
package jp.co.elravex.sprist.scm.common.event;

import java.util.ArrayList;
import java.util.Date;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventManager;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.base.util.UserInfo;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * ワークフロー(BPW)処理の基底クラス。<br>
 * ワークフローエンジンは、案件の情報(プロセス定義、バージョン、プロセス、アクティビティ、処理するユーザ)を
 * setBpwInfoで設定した後、具象クラスのアクション(proceed等)を呼び出します。<br>
 * 案件の情報の参照、処理するユーザでのイベントの生成・実行、トレースリストとログへの記録、
 * システム例外の通知を提供します。
 */
public abstract class BaseBpwMsg {

    /** プロセス定義コード */
    private String strProcessDefCd;

    /** バージョンコード */
    private String strVersionCd;

    /** プロセスコード */
    private String strProcessCd;

    /** アクティビティコード */
    private String strActivityCd;

    /** ログインユーザコード */
    private String strLoginUserCd;

    /** ログイングループコード */
    private String strLoginGroupCd;

    /** トレースリスト */
    private ArrayList traceList = new ArrayList();

    /** ログ出力用のキー情報 */
    private String strKeyInfo = "";

    /** アクセスログに出力する機能名・処理名 */
    private String strServiceName = "";

    /** 処理の開始日時 */
    private Date dteBpwStart;

    /**
     * ワークフローエンジンから案件の情報を設定します。
     *
     * @param processDefCd プロセス定義コード
     * @param versionCd バージョンコード
     * @param processCd プロセスコード
     * @param activityCd アクティビティコード
     * @param loginUserCd 処理するユーザのユーザコード
     * @param loginGroupCd 処理するユーザのログイングループコード
     */
    public void setBpwInfo(String processDefCd, String versionCd, String processCd, String activityCd,
            String loginUserCd, String loginGroupCd) {
        // The values are stored without checks; null codes stay null and flow into UserInfo,
        // events and access logs.
        this.strProcessDefCd = processDefCd;
        this.strVersionCd = versionCd;
        this.strProcessCd = processCd;
        this.strActivityCd = activityCd;
        this.strLoginUserCd = loginUserCd;
        this.strLoginGroupCd = loginGroupCd;
    }

    /**
     * プロセス定義コードを取得します。
     * @return プロセス定義コード
     */
    protected String getProcessDefCd() {
        return strProcessDefCd;
    }

    /**
     * バージョンコードを取得します。
     * @return バージョンコード
     */
    protected String getVersionCd() {
        return strVersionCd;
    }

    /**
     * プロセスコードを取得します。
     * @return プロセスコード
     */
    protected String getProcessCd() {
        return strProcessCd;
    }

    /**
     * アクティビティコードを取得します。
     * @return アクティビティコード
     */
    protected String getActivityCd() {
        return strActivityCd;
    }

    /**
     * 処理するユーザのユーザコードを取得します。
     * @return ユーザコード
     */
    protected String getLoginUserCd() {
        return strLoginUserCd;
    }

    /**
     * 処理するユーザのログイングループコードを取得します。
     * @return ログイングループコード
     */
    protected String getLoginGroupCd() {
        return strLoginGroupCd;
    }

    /**
     * 処理するユーザのイベントを生成します。
     *
     * @param application アプリケーションID
     * @param key イベントキー
     * @return イベント
     * @throws SystemException イベントの生成に失敗した場合
     */
    protected Event createEvent(String application, String key) throws SystemException {
        // The UserInfo comes from the codes set by setBpwInfo, so the event runs as the workflow's
        // processing user; if this is called before setBpwInfo, both codes are null.
        return EventManager.getInstance().createEvent(application, key, new UserInfo(strLoginUserCd, strLoginGroupCd));
    }

    /**
     * イベントを実行します。
     *
     * @param event イベント
     * @return イベントの結果
     * @throws SystemException システムエラーが発生した場合
     * @throws ApplicationException アプリケーションエラーが発生した場合
     */
    protected EventResult dispatchEvent(Event event) throws SystemException, ApplicationException {
        return EventManager.getInstance().dispatch(event);
    }

    /**
     * ワークフローのアクションの開始を記録し、アクセス、処理時間計測の開始をログに出力します。
     *
     * @param bpwApi アクション名(proceed等)
     * @param logFunctionId 機能名のメッセージキー
     * @param logDisposalId 処理名のメッセージキー
     * @throws SystemException メッセージの取得に失敗した場合
     */
    protected void startBpw(String bpwApi, String logFunctionId, String logDisposalId) throws SystemException {
        // The start time is formatted first and later handed to logTimestampBefore, whose returned
        // Date is kept for endBpw.
        String strTime = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd HH:mm:ss.SSS");
        // The function message and the disposal message are joined by one space; endBpw reuses
        // this name for its END access entry. If a lookup throws, nothing has been traced or
        // logged yet.
        strServiceName = ScmDataGetCom.getMessage(logFunctionId) + " " + ScmDataGetCom.getMessage(logDisposalId);
        ScmLogCom.addTrace(getLogCom(), null, traceList, "START " + getClass().getName() + "." + bpwApi);
        getLogCom().logAccessInfo(null, new UserInfo(strLoginUserCd, strLoginGroupCd), getClass().getName() + "." + bpwApi, "START", strServiceName);
        dteBpwStart = getLogCom().logTimestampBefore(null, strTime, null);
    }

    /**
     * ワークフローのアクションの終了を記録し、処理時間とアクセスをログに出力します。
     *
     * @param bpwApi アクション名(proceed等)
     */
    protected void endBpw(String bpwApi) {
        String strTime = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd HH:mm:ss.SSS");
        // dteBpwStart comes from startBpw; without that call it is null here.
        getLogCom().logTimestampAfter(null, strTime, dteBpwStart);
        // Runs in the reverse order of startBpw: timing, then access log, then the trace END
        // entry.
        getLogCom().logAccessInfo(null, new UserInfo(strLoginUserCd, strLoginGroupCd), getClass().getName() + "." + bpwApi, "END", strServiceName);
        ScmLogCom.addTrace(getLogCom(), null, traceList, "END " + getClass().getName() + "." + bpwApi);
    }

    /**
     * ログ出力用のキー情報を設定します。
     * @param keyInfo キー情報
     */
    protected void setKeyInfo(String keyInfo) {
        // The key is normalized before storing; it is attached to the error log entries and to
        // wrapped exceptions.
        this.strKeyInfo = DataUtil.toString(keyInfo);
    }

    /**
     * ログ出力用のキー情報を取得します。
     * @return キー情報
     */
    protected String getKeyInfo() {
        return strKeyInfo;
    }

    /**
     * トレースリストを取得します。
     * @return トレースリスト
     */
    protected ArrayList getTraceList() {
        return traceList;
    }

    /**
     * エラーメッセージをエラーログに出力します。発生箇所は呼出し元のメソッドとします。
     *
     * @param message エラーメッセージ
     */
    protected void logException(String message) {
        // Frame 1 is the caller of logException, so the logged location is <class>.<caller
        // method>.
        getLogCom().logExceptionInfo(getClass().getName() + "." + new Throwable().getStackTrace()[1].getMethodName(),
                message, strKeyInfo);
    }

    /**
     * システム例外をエラーログとトレースログに出力し、スローします。
     *
     * @param e システム例外
     * @throws SystemException 引数のシステム例外
     */
    protected void throwSystemException(ScmSystemException e) throws SystemException {
        // When a cause is present, its message is logged instead of the wrapper's.
        String strMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
        getLogCom().logExceptionInfo(e.getMethodName(), strMessage, e.getOptionMesesage());
        // The trace list and key info are taken from the exception, not from this object, so a
        // wrapper created elsewhere keeps its own context.
        getLogCom().logTraceInfo(e.getMethodName(), e.getTraceList(), e.getOptionMesesage());
        throw e;
    }

    /**
     * 例外をシステム例外に変換し、エラーログとトレースログに出力してスローします。
     *
     * @param methodName 発生箇所のメソッド名
     * @param e 発生した例外
     * @throws SystemException 変換したシステム例外
     */
    protected void throwSystemException(String methodName, Exception e) throws SystemException {
        if (e instanceof ScmSystemException) {
            // This call always throws, so the wrapping line below runs only for other exception
            // types.
            throwSystemException((ScmSystemException) e);
        }
        // The new exception carries this instance's trace list and key info, plus the location
        // <class>.<methodName>.
        throwSystemException(new ScmSystemException(e, getClass().getName() + "." + methodName, strKeyInfo, traceList));
    }

    /**
     * ログコンポーネントのインスタンスを取得します。
     * @return ログコンポーネント
     */
    public ScmLogComIF getLogCom() {
        return ScmLogCom.getInstance();
    }
}
