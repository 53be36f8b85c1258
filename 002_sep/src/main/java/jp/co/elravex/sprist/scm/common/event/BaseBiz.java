/*
 * Base class for business logic. Each instance takes the trace list and key info from the event
 * that built it and appends START and END entries named after the runtime subclass and method. A
 * standard event also supplies its HTTP request to the trace calls, while a workflow event leaves
 * the request null. Errors are converted through ScmSystemException.wrap, with the class name, key
 * info and trace list attached.
 */
package jp.co.elravex.sprist.scm.common.event;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogCom;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.elravex.sprist.scm.common.util.DataUtil;

/**
 * Bizクラスの基底クラス。<br>
 * イベントから引き継いだトレースリストに、Biz処理の開始・終了を記録します。<br>
 * 予期しない例外は、発生箇所・キー情報・トレースリストを持つScmSystemExceptionに変換します。
 */
public class BaseBiz {

    /** トレースリスト */
    private ArrayList traceList;

    /** ログ出力用のキー情報 */
    private String strKeyInfo;

    /** HTTPリクエスト(リクエストが無い場合はnull) */
    private HttpServletRequest request;

    /**
     * コンストラクタ。
     * @param event イベント
     */
    public BaseBiz(BaseEvent event) {
        // The private constructor runs first, and only then is the request copied; the
        // workflow-event constructor never sets it.
        this(event.getTraceList(), event.getKeyInfo());
        this.request = event.getRequest();
    }

    /**
     * コンストラクタ。
     * @param event ワークフローイベント
     */
    public BaseBiz(BaseBpwEvent event) {
        this(event.getTraceList(), event.getKeyInfo());
    }

    /**
     * トレースリストとキー情報を引き継ぎます。
     * @param traceList トレースリスト(nullの場合はこのBiz用に作成する)
     * @param keyInfo キー情報
     */
    private BaseBiz(ArrayList traceList, String keyInfo) {
        // A null list from the event is replaced with a new list, so trace calls never get null,
        // but those entries are not shared with the caller.
        this.traceList = traceList == null ? new ArrayList() : traceList;
        this.strKeyInfo = DataUtil.toString(keyInfo);
    }

    /**
     * Biz処理の開始を記録します。
     */
    public void startBiz() {
        ScmLogCom.addTrace(getLogCom(), request, traceList, "START " + getClass().getName());
    }

    /**
     * Biz処理の終了を記録します。
     */
    public void endBiz() {
        ScmLogCom.addTrace(getLogCom(), request, traceList, "END " + getClass().getName());
    }

    /**
     * Bizクラス内のメソッドの開始を記録します。
     * @param methodName メソッド名
     */
    public void startMethod(String methodName) {
        // Uses the runtime class name; for example, a subclass OrderBiz calling
        // startMethod("save") records "START <package>.OrderBiz.save".
        ScmLogCom.addTrace(getLogCom(), request, traceList, "START " + getClass().getName() + "." + methodName);
    }

    /**
     * Bizクラス内のメソッドの終了を記録します。
     * @param methodName メソッド名
     */
    public void endMethod(String methodName) {
        ScmLogCom.addTrace(getLogCom(), request, traceList, "END " + getClass().getName() + "." + methodName);
    }

    /**
     * 例外をScmSystemExceptionに変換し、ログを出力してスローします。<br>
     * 発生箇所は呼出し元のメソッドとします。ScmSystemExceptionはそのままスローします。
     * @param e 発生した例外
     * @throws ScmSystemException 変換した例外
     */
    public void throwScmSystemException(Exception e) throws ScmSystemException {
        // Stack frame 0 is this method and frame 1 is its caller; so when this is called from
        // save(), the location becomes <class>.save.
        throwScmSystemException(new Throwable().getStackTrace()[1].getMethodName(), e);
    }

    /**
     * 例外をScmSystemExceptionに変換し、ログを出力してスローします。<br>
     * ScmSystemExceptionはそのままスローします。
     * @param methodName 発生箇所のメソッド名
     * @param e 発生した例外
     * @throws ScmSystemException 変換した例外
     */
    public void throwScmSystemException(String methodName, Exception e) throws ScmSystemException {
        throw ScmSystemException.wrap(getLogCom(), e, getClass().getName() + "." + methodName, strKeyInfo, traceList);
    }

    /**
     * ログコンポーネントのインスタンスを取得します。
     * @return ログコンポーネント
     */
    public ScmLogComIF getLogCom() {
        return ScmLogCom.getInstance();
    }
}
