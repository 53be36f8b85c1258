/*
 * Event base that carries, along with framework event data, a trace list and key info shared with
 * the caller, the HTTP request, and a back-destination object for listener errors. All four are
 * stored as plain references, with no copies and no defaults, so each getter returns null until
 * its setter has run.
 */
package jp.co.elravex.sprist.scm.common.event;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.intra_mart.framework.base.event.Event;

/**
 * イベントクラスの基底クラス。<br>
 * サービスが内部的に発行するイベントの情報に加え、呼出し元から引き継ぐトレースリスト、キー情報、
 * HTTPリクエスト、エラー時の戻り先情報を保持します。<br>
 * サービスからはcreateScmEventで生成することで、トレースリストとキー情報が引き継がれます。
 */
public class BaseEvent extends Event {

    /** トレースリスト */
    private ArrayList traceList;

    /** ログ出力用のキー情報 */
    private String strKeyInfo;

    /** HTTPリクエスト(バッチ・実行キューからの場合はnull) */
    private transient HttpServletRequest request;

    /** エラー時の戻り先情報 */
    private BackServiceInfo errorBackInfo;

    /**
     * コンストラクタ。
     */
    public BaseEvent() {
        super();
    }

    /**
     * トレースリストを設定します。
     * @param traceList 呼出し元と共有するトレースリスト
     */
    public void setTraceList(ArrayList traceList) {
        // Stored by reference: a BaseBiz built from this event appends to this same list, so the
        // caller sees those entries.
        this.traceList = traceList;
    }

    /**
     * トレースリストを取得します。
     * @return トレースリスト
     */
    public ArrayList getTraceList() {
        return traceList;
    }

    /**
     * ログ出力用のキー情報を設定します。
     * @param keyInfo キー情報
     */
    public void setKeyInfo(String keyInfo) {
        this.strKeyInfo = keyInfo;
    }

    /**
     * ログ出力用のキー情報を取得します。
     * @return キー情報
     */
    public String getKeyInfo() {
        return strKeyInfo;
    }

    /**
     * HTTPリクエストを設定します。
     * @param request HTTPリクエスト(バッチからの場合はnull)
     */
    public void setRequest(HttpServletRequest request) {
        // The request field is transient, so after this event is serialized and restored,
        // getRequest returns null.
        this.request = request;
    }

    /**
     * HTTPリクエストを取得します。
     * @return HTTPリクエスト。設定されていない場合はnull
     */
    public HttpServletRequest getRequest() {
        return request;
    }

    /**
     * リスナーでアプリケーション例外が発生した時の戻り先情報を設定します。
     * @param backInfo 戻り先情報
     */
    public void setErrorBackInfo(BackServiceInfo backInfo) {
        // BackServiceInfo is Serializable and this field is not transient, so the back destination
        // survives serialization, unlike the request.
        this.errorBackInfo = backInfo;
    }

    /**
     * リスナーでアプリケーション例外が発生した時の戻り先情報を取得します。
     * @return 戻り先情報
     */
    public BackServiceInfo getErrorBackInfo() {
        return errorBackInfo;
    }
}
