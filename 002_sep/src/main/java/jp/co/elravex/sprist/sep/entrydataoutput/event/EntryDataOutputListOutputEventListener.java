/*
 * Handles the list output event by casting the incoming event to EntryDataOutputListOutputEvent,
 * building an EntryDataOutputListOutputBiz around it and returning the result of that object's
 * service call. Unlike the indicate and search listeners, it fetches no DAO through getSepDAO, so
 * the business object receives only the event.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class EntryDataOutputListOutputEventListener extends SepEventListener
{

    /**
     * リスト出力イベント。<br>
     * 社内イベント用情報からリストを用意して結果を返します。<br>
     * @param event イベント
     * @return Eventresult
     * @exception SystemException
     */
    protected EventResult fire(Event event) throws SystemException, ApplicationException {

        // 01.局所変数宣言
        EventResult              eventresult = null;
        EntryDataOutputListOutputBiz          indicateBiz    = null;
        // The cast is the only input check; any other event type raises ClassCastException here.
        EntryDataOutputListOutputEvent        eventCast      = null;

        // 02.入力チェック
        eventCast = (EntryDataOutputListOutputEvent)event;

        // 03.主処理を実行
        indicateBiz = new EntryDataOutputListOutputBiz(eventCast);

        // 04.後処理を実行

        eventresult = indicateBiz.service(eventCast);

        // 05.戻り値を返す
        return eventresult;

    }
}
