/*
 * Handles the single output event by casting it to EntryDataOutputSingleOutputEvent, wrapping it
 * in an EntryDataOutputSingleOutputBiz and returning the result of service. No DAO is fetched
 * here; the business object gets its data through DataGetCom and MasterGetCom.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

public class EntryDataOutputSingleOutputEventListener extends SepEventListener
{

    /**
     * 単票出力イベント。<br>
     * 社内イベント用情報から出力ファイルを用意して結果を返します。<br>
     * @param event イベント
     * @return Eventresult
     * @exception SystemException
     */
    protected EventResult fire(Event event) throws SystemException, ApplicationException {

        // 01.局所変数宣言
        EventResult              eventresult = null;
        EntryDataOutputSingleOutputBiz         indicateBiz  = null;
        // The cast is the only check; another event type raises ClassCastException.
        EntryDataOutputSingleOutputEvent        eventCast    = null;

        // 02.入力チェック
        eventCast = (EntryDataOutputSingleOutputEvent)event;

        // 03.主処理を実行
        indicateBiz = new EntryDataOutputSingleOutputBiz(eventCast);
      
        // 04.後処理を実行
        eventresult = indicateBiz.service(eventCast);

        // 05.戻り値を返す
        return eventresult;

    }
}
