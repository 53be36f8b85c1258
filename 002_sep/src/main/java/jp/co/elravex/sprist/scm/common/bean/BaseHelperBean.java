/*
 * Base for beans called from JSP pages that run one service and record it. startService writes a
 * START trace entry, an access log line and a start timestamp. endService writes the elapsed time,
 * the END access line and the END trace entry, so startService must run first for the saved
 * service name and start date to be set. The trace list and key info gathered here go to events
 * through createScmEvent and into ScmSystemException through throwSystemException.
 * throwSystemException logs the error and trace unless setMessageFlg has turned logging off. All
 * this state is held per instance.
 */
package jp.co.elravex.sprist.scm.common.bean;

import java.util.ArrayList;
import java.util.Date;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmDataGetCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.comservice.ScmSession;
import jp.co.elravex.sprist.scm.common.event.BaseEvent;
import jp.co.elravex.sprist.scm.common.service.BaseServiceIF;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.foundation.security.SessionInfo;
import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.util.UserInfo;
import jp.co.intra_mart.framework.base.web.bean.HelperBean;
import jp.co.intra_mart.framework.base.web.bean.HelperBeanException;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * APマネージャー(JSP)から呼び出されるBeanクラスの基底クラス。<br>
 * サービス処理の開始・終了をトレースリストとログに記録し、キー情報、セッション、イベントの生成、
 * システム例外の通知をService Layerの基底Controllerと同じ形で提供します。<br>
 * 実行キューから実行される場合、HTTPリクエストはありません。
 */
public abstract class BaseHelperBean extends HelperBean implements BaseServiceIF {

    /** トレースリスト */
    private ArrayList traceList = new ArrayList();

    /** ログ出力用のキー情報 */
    private String strKeyInfo = "";

    /** エラーログ出力抑止フラグ */
    private boolean blnMessageFlg = false;

    /** アクセスログに出力する機能名・処理名 */
    private String strServiceName = "";

    /** サービス処理の開始日時 */
    private Date dteServiceStart;

    /**
     * コンストラクタ。
     * @throws HelperBeanException Beanの生成に失敗した場合
     */
    public BaseHelperBean() throws HelperBeanException {
        super();
    }

    /**
     * サービス処理。具象クラスで実装する。
     * @param param コントローラからの引数
     * @return コントローラに戻すデータ
     * @throws SystemException システムエラー発生時
     * @throws ApplicationException アプリケーションエラー発生時
     * @throws RequestException リクエストエラー発生時
     */
    public abstract BaseHelperBeanResult service(BaseHelperBeanParameter param) throws SystemException, ApplicationException, RequestException;

    /**
     * イベントを生成し、サービスのトレースリスト、キー情報、HTTPリクエストを設定します。
     * @param application アプリケーションID
     * @param key イベントキー
     * @param service トレースリスト等を引き継ぐサービス
     * @return イベント
     * @throws SystemException イベントの生成に失敗した場合
     */
    public BaseEvent createScmEvent(String application, String key, BaseServiceIF service) throws SystemException {
        // The event configured for application and key must be a BaseEvent; otherwise the cast
        // throws ClassCastException.
        BaseEvent event = (BaseEvent) createEvent(application, key);
        // Trace list, key info and request come from the service argument, not necessarily this
        // bean, so an event can carry another service's context.
        event.setTraceList(service.getTraceList());
        event.setKeyInfo(service.getKeyInfo());
        event.setRequest(service.getRequest());
        return event;
    }

    /**
     * チェック処理の開始を記録します。
     * @throws SystemException システムエラーが発生した場合
     */
    public void startCheck() throws SystemException {
        // The entry is named after the runtime subclass, e.g. START com.example.FooBean.check.
        ScmLogCom.addTrace(getLogCom(), getRequest(), traceList, "START " + getClass().getName() + ".check");
    }

    /**
     * サービス処理の開始を記録し、アクセス、処理時間計測の開始をログに出力します。
     * @param logFunctionId 機能名のメッセージキー
     * @param logDisposalId 処理名のメッセージキー
     * @throws ApplicationException アプリケーションエラーが発生した場合
     * @throws SystemException システムエラーが発生した場合
     */
    public void startService(String logFunctionId, String logDisposalId) throws ApplicationException, SystemException {
        // The start time is taken first, so the measured span includes the message lookups and
        // logging that follow.
        String strTime = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd HH:mm:ss.SSS");
        // The two message texts are joined with one space, e.g. Order and Search give Order
        // Search. The result is kept for the END access line in endService.
        strServiceName = ScmDataGetCom.getMessage(logFunctionId) + " " + ScmDataGetCom.getMessage(logDisposalId);
        ScmLogCom.addTrace(getLogCom(), getRequest(), traceList, "START " + getClass().getName() + ".service");
        getLogCom().logAccessInfo(getRequest(), getUserInfo(), getClass().getName() + ".service", "START", strServiceName);
        // The Date returned here is kept and passed back to logTimestampAfter in endService.
        dteServiceStart = getLogCom().logTimestampBefore(getRequest(), strTime, null);
    }

    /**
     * サービス処理の終了を記録し、処理時間とアクセスをログに出力します。
     */
    public void endService() {
        // If startService was not called, the start date is still null and the service name empty
        // when they are logged here.
        String strTime = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd HH:mm:ss.SSS");
        getLogCom().logTimestampAfter(getRequest(), strTime, dteServiceStart);
        getLogCom().logAccessInfo(getRequest(), getUserInfo(), getClass().getName() + ".service", "END", strServiceName);
        // The END trace entry comes after the timing and access logs, mirroring startService,
        // which adds START before them.
        ScmLogCom.addTrace(getLogCom(), getRequest(), traceList, "END " + getClass().getName() + ".service");
    }

    /**
     * ログ出力用のキー情報を設定します。
     * @param keyInfo キー情報
     */
    public void setKeyInfo(String keyInfo) {
        this.strKeyInfo = DataUtil.toString(keyInfo);
    }

    /**
     * ログ出力用のキー情報を取得します。
     * @return キー情報
     */
    public String getKeyInfo() {
        return strKeyInfo;
    }

    /**
     * トレースリストを取得します。
     * @return トレースリスト
     */
    public ArrayList getTraceList() {
        return traceList;
    }

    /**
     * エラーログの出力を抑止するかを設定します。
     * @param flg true:以降のシステム例外でエラーログを出力しない
     */
    public void setMessageFlg(boolean flg) {
        this.blnMessageFlg = flg;
    }

    /**
     * HTTPセッションのセッションアクセサを取得します。
     * @return セッションアクセサ
     */
    public ScmSession getScmSession() {
        // Builds a new ScmSession on every call around the request's session, so an HTTP request
        // must be present. The class note says beans run from the execution queue have none.
        return new ScmSession(getRequest().getSession());
    }

    /**
     * ログインユーザの情報を取得します。
     * @return ログインユーザの情報(ユーザID、ログイングループID)
     */
    public UserInfo getUserInfo() {
        // User data comes from the current AccessSecurityManager session info, not from the
        // request, and a new UserInfo is built on each call.
        SessionInfo sessionInfo = AccessSecurityManager.getInstance().getSessionInfo();
        return new UserInfo(sessionInfo.getUserID(), sessionInfo.getLoginGroup());
    }

    /**
     * システム例外をエラーログとトレースログに出力し、スローします。<br>
     * エラーログ出力抑止フラグが設定されている場合はログを出力しません。
     * @param e システム例外
     * @throws SystemException 引数のシステム例外
     */
    public void throwSystemException(ScmSystemException e) throws SystemException {
        // With the flag set nothing is logged, but the exception is still thrown below.
        if (!blnMessageFlg) {
            // The cause's message is logged when there is a cause; otherwise the exception's own
            // message is used.
            String strMessage = e.getCause() == null ? e.getMessage() : e.getCause().getMessage();
            getLogCom().logExceptionInfo(e.getMethodName(), strMessage, e.getOptionMesesage());
            getLogCom().logTraceInfo(e.getMethodName(), e.getTraceList(), e.getOptionMesesage());
        }
        throw e;
    }

    /**
     * 例外をシステム例外に変換し、エラーログとトレースログに出力してスローします。
     * @param methodName 発生箇所のメソッド名
     * @param e 発生した例外
     * @throws SystemException 変換したシステム例外
     */
    public void throwSystemException(String methodName, Exception e) throws SystemException {
        if (e instanceof ScmSystemException) {
            // This call always throws, so an ScmSystemException is logged and rethrown as it is
            // and never reaches the wrapping line below.
            throwSystemException((ScmSystemException) e);
        }
        // The method is recorded as the runtime class name plus the given name, e.g. check on
        // com.example.FooBean gives com.example.FooBean.check. The current key info and this
        // bean's trace list are attached as well.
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
