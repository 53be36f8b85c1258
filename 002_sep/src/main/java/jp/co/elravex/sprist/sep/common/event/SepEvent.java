/*
 * Base event that adds a session ID to the inherited event data. SepHelperBean.createSepEvent sets
 * it only when a request exists, so it can be null for events run without a request.
 */
package jp.co.elravex.sprist.sep.common.event;

import jp.co.elravex.sprist.scm.common.event.BaseEvent;

/**
 * イベントクラスの共通クラス。<br>
 * サービスが内部的に発行するイベントの情報を保持するクラスです。<br>
 * 画面情報（Controller）からは独立した、処理情報を保持します。（具体的な情報は、このクラスとその親クラスを参照してください。）<br>
 * イベントクラスやリザルトクラスをこのクラス形態で作成した場合、トレースリストが自動的に維持されます。<br>
 * 具体的にはイベント、リザルトを受け取るすべてのリスナー/Bizでのエントリー時、エグジット時に<br>
 * ログ出力されるので、結果的に情報の受け渡しのトレースが行えるようになります。
 */
public class SepEvent extends BaseEvent{

    /**
     * セッションIDを保持。
     * (実行キューからの非同期処理にも対応のため)
     */
    private String strSessionId;


    /**
     * セッションIDを設定。
     * @param strSessionId セッションID
     */
    public void setSessionId(String strSessionId){
        this.strSessionId = strSessionId;
    }

    /**
     * セッションIDを取得。
     * @return セッションID
     */
    public String getSessionId(){
        return this.strSessionId;
    }

}
