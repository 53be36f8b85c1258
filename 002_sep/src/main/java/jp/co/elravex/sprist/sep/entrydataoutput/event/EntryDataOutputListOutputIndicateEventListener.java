/*
 * Dispatches the list output display event. It casts the event, obtains the
 * EntryDataOutputListOutputIndicateDAOIF implementation from getSepDAO with the keys
 * "sep_entrydataoutput" and "EntryDataOutputListOutputIndicate", and passes both the DAO and the
 * event to EntryDataOutputListOutputIndicateBiz.service. The result goes back unchanged.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputListOutputIndicateDAOIF;

public class EntryDataOutputListOutputIndicateEventListener extends SepEventListener
{

    /**
     * リスト出力表示イベント。<br>
     * 社内イベント用情報から表示用データを用意して結果を返します。<br>
     * @param event イベント
     * @return Eventresult
     * @exception SystemException
     */
    protected EventResult fire(Event event) throws SystemException, ApplicationException {

        // 01.局所変数宣言
        EventResult              eventresult = null;
        EntryDataOutputListOutputIndicateDAOIF indicateDAO  = null;
        EntryDataOutputListOutputIndicateBiz   indicateBiz  = null;
        EntryDataOutputListOutputIndicateEvent eventCast    = null;

        // 02.入力チェック
        eventCast = (EntryDataOutputListOutputIndicateEvent)event;

        // 03.共通DAOを取得します。
        indicateDAO = (EntryDataOutputListOutputIndicateDAOIF) this.getSepDAO("sep_entrydataoutput","EntryDataOutputListOutputIndicate",eventCast);
        // 04.主処理を実行
        indicateBiz = new EntryDataOutputListOutputIndicateBiz(eventCast);
      
        // The DAO is fetched before service runs; service opens the transaction with startBiz
        // before calling the DAO's select methods.
        eventresult = indicateBiz.service(indicateDAO,eventCast);

        // 05.戻り値を返す
        return eventresult;

    }
}
