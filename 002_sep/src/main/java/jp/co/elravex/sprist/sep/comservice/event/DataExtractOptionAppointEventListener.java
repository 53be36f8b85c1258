/*
 * Handles the extraction-option event. It gets the DAO registered under "sep_common" and
 * "DataExtractOptionAppoint" for this event and passes it, with the event, to a new
 * DataExtractOptionAppointBiz. It returns that biz's result.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.comservice.dao.DataExtractOptionAppointDAOIF;

/**
 * オプション画面でのデータ抽出マスタ情報取得イベントリスナクラス。
 * 処理属性等の情報でのデータ抽出情報を取得するイベント。
 *
 */
public class DataExtractOptionAppointEventListener extends SepEventListener {


    /**
     * コンストラクタ
     *
     */
    public DataExtractOptionAppointEventListener(){
        super();
    }

    /**
     * イベントを発生させます。
     *
     * @return 検索結果
     * @param e イベント
     * @exception Exception  例外
     *
     */
    protected EventResult fire(Event e) throws SystemException, ApplicationException {

         DataExtractOptionAppointEvent oEvent = null;
         DataExtractOptionAppointEventResult oResult = null;
         DataExtractOptionAppointDAOIF oDAO = null;
         DataExtractOptionAppointBiz oBiz = null;
         // The cast requires a DataExtractOptionAppointEvent; any other event type throws
         // ClassCastException.
         oEvent = (DataExtractOptionAppointEvent)e;

         oDAO =  (DataExtractOptionAppointDAOIF)this.getSepDAO("sep_common","DataExtractOptionAppoint",oEvent);
         oBiz = new DataExtractOptionAppointBiz(oEvent);
         // Exceptions thrown by service reach the caller unchanged.
         oResult = oBiz.service(oDAO, oEvent);
         oDAO = null;

         oBiz = null;
         oEvent = null;
         return oResult;
    }
}
