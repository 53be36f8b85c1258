/*
 * Entry point for the data-import delete action. It casts the incoming event to
 * DataImportDeleteEvent, obtains the DataImportDelete DAO for sep_datatable through getSepDAO, and
 * runs DataImportDeleteBiz.service with both. An event of another type fails the cast with
 * ClassCastException. The returned result is empty, so only exceptions signal failure.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportDeleteDAOIF;

public class DataImportDeleteEventListener extends SepEventListener {

    /**
     * コンストラクタ。
     */
    public DataImportDeleteEventListener() {
    }

     /**
     * イベントを実行する。
     * @param event イベント
     * @return イベント結果
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    @Override
    protected EventResult fire(Event event) throws SystemException, ApplicationException {
        DataImportDeleteDAOIF sepDAO = null;
        DataImportDeleteEventResult ret = null;
        DataImportDeleteEvent e = null;

        //キャスト
        e = (DataImportDeleteEvent)event;

        //DAOIFのインスタンスを取得する。
        sepDAO = (DataImportDeleteDAOIF)getSepDAO("sep_datatable", "DataImportDelete", e);
        //ビジネスロジック実行
        ret = new DataImportDeleteBiz(e).service(sepDAO,e);
        sepDAO = null;
        return ret;
    }
}
