/*
 * Dispatches the list search event. It casts the event to EntryDataOutputListSearchEvent, obtains
 * an EntryDataOutputListSearchDAOIF from getSepDAO with the keys "sep_entrydataoutput" and
 * "EntryDataOutputListSearch", and calls EntryDataOutputListSearchBiz.service with the DAO and the
 * event, returning its result.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputListSearchDAOIF;

public class EntryDataOutputListSearchEventListener extends SepEventListener
{

    /**
     * リスト検索イベント。<br>
     * 社内イベント用情報から検索結果を用意して返します。<br>
     * @param event イベント
     * @return Eventresult
     * @exception SystemException
     */
    protected EventResult fire(Event event) throws SystemException, ApplicationException {

        // 01.局所変数宣言
        EventResult              eventresult = null;
        EntryDataOutputListSearchDAOIF  indicateDAO  = null;
        EntryDataOutputListSearchBiz    indicateBiz  = null;
        EntryDataOutputListSearchEvent  eventCast    = null;

        // 02.入力チェック
        eventCast = (EntryDataOutputListSearchEvent)event;

        // 03.共通DAOを取得します。
        indicateDAO = (EntryDataOutputListSearchDAOIF) this.getSepDAO("sep_entrydataoutput","EntryDataOutputListSearch",eventCast);
        // 04.主処理を実行
        indicateBiz = new EntryDataOutputListSearchBiz(eventCast);
      
        // The DAO is created here and handed in, so the business object does its queries through
        // this instance rather than looking one up itself.
        eventresult = indicateBiz.service(indicateDAO,eventCast);

        // 05.戻り値を返す
        return eventresult;

    }
}
