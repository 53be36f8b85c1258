package jp.co.elravex.sprist.scm.common.event;

import java.util.ArrayList;

import jp.co.intra_mart.framework.base.event.Event;

/**
 * ワークフロー(BPW)イベントクラスの基底クラス。<br>
 * ワークフローの案件情報(プロセス定義、バージョン、プロセス、アクティビティ、案件の状態)と
 * 処理を行うユーザ、呼出し元から引き継ぐトレースリスト、キー情報を保持します。
 */
public class BaseBpwEvent extends Event {

    /** ログインユーザコード */
    private String strLoginUserCd;

    /** ログイングループコード */
    private String strLoginGroupCd;

    /** プロセス定義コード */
    private String strProcessDefCd;

    /** バージョンコード */
    private String strVersionCd;

    /** プロセスコード */
    private String strProcessCd;

    /** アクティビティコード */
    private String strActivityCd;

    /** 案件の状態 */
    private String strWfStatus;

    /** トレースリスト */
    private ArrayList traceList;

    /** ログ出力用のキー情報 */
    private String strKeyInfo;

    /**
     * コンストラクタ。
     */
    public BaseBpwEvent() {
        // All fields start null. The setters accept any value, including null, and nothing is
        // checked here.
        super();
    }

    /**
     * ログインユーザコードを設定します。
     * @param userCd ログインユーザコード
     */
    public void setLoginUserCd(String userCd) {
        this.strLoginUserCd = userCd;
    }

    /**
     * ログインユーザコードを取得します。
     * @return ログインユーザコード
     */
    public String getLoginUserCd() {
        return strLoginUserCd;
    }

    /**
     * ログイングループコードを設定します。
     * @param groupCd ログイングループコード
     */
    public void setLoginGroupCd(String groupCd) {
        this.strLoginGroupCd = groupCd;
    }

    /**
     * ログイングループコードを取得します。
     * @return ログイングループコード
     */
    public String getLoginGroupCd() {
        return strLoginGroupCd;
    }

    /**
     * プロセス定義コードを設定します。
     * @param processDefCd プロセス定義コード
     */
    public void setProcessDefCd(String processDefCd) {
        this.strProcessDefCd = processDefCd;
    }

    /**
     * プロセス定義コードを取得します。
     * @return プロセス定義コード
     */
    public String getProcessDefCd() {
        return strProcessDefCd;
    }

    /**
     * バージョンコードを設定します。
     * @param versionCd バージョンコード
     */
    public void setVersionCd(String versionCd) {
        this.strVersionCd = versionCd;
    }

    /**
     * バージョンコードを取得します。
     * @return バージョンコード
     */
    public String getVersionCd() {
        return strVersionCd;
    }

    /**
     * プロセスコードを設定します。
     * @param processCd プロセスコード
     */
    public void setProcessCd(String processCd) {
        this.strProcessCd = processCd;
    }

    /**
     * プロセスコードを取得します。
     * @return プロセスコード
     */
    public String getProcessCd() {
        return strProcessCd;
    }

    /**
     * アクティビティコードを設定します。
     * @param activityCd アクティビティコード
     */
    public void setActivityCd(String activityCd) {
        this.strActivityCd = activityCd;
    }

    /**
     * アクティビティコードを取得します。
     * @return アクティビティコード
     */
    public String getActivityCd() {
        return strActivityCd;
    }

    /**
     * 案件の状態を設定します。
     * @param wfStatus 案件の状態
     */
    public void setWfStatus(String wfStatus) {
        // Kept as a plain string; no set of allowed states is enforced here.
        this.strWfStatus = wfStatus;
    }

    /**
     * 案件の状態を取得します。
     * @return 案件の状態
     */
    public String getWfStatus() {
        return strWfStatus;
    }

    /**
     * トレースリストを設定します。
     * @param traceList 呼出し元と共有するトレースリスト
     */
    public void setTraceList(ArrayList traceList) {
        // Stored by reference, not copied, so entries added later by a Biz built from this event
        // land in the caller's list.
        this.traceList = traceList;
    }

    /**
     * トレースリストを取得します。
     * @return トレースリスト
     */
    public ArrayList getTraceList() {
        // May return null when never set. BaseBiz then uses a list of its own.
        return traceList;
    }

    /**
     * ログ出力用のキー情報を設定します。
     * @param keyInfo キー情報
     */
    public void setKeyInfo(String keyInfo) {
        // Stored as given, even null; BaseBiz passes it through DataUtil.toString before use.
        this.strKeyInfo = keyInfo;
    }

    /**
     * ログ出力用のキー情報を取得します。
     * @return キー情報
     */
    public String getKeyInfo() {
        return strKeyInfo;
    }
}
