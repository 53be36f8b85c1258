/*
 * Handles the activity registration event. The listener obtains the DAO for screen
 * "sep_minputformmaintenance" and key "MInputFormMaintenanceProcessActivityEntry", then runs the
 * business class with that DAO and the event, and returns its result.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessActivityEntryDAOIF;

/**
 * 入力フォーム保守処理アクティビティ情報【登録】のイベントリスナー
 *
 */
public class MInputFormMaintenanceProcessActivityEntryEventListener extends SepEventListener {

    /**
     * 起動処理
     *
     * @param evt 起動イベント
     * @return イベントの実行結果
     * @throws SystemException
     * @throws ApplicationException
     */
    @Override
    protected EventResult fire(Event evt) throws SystemException, ApplicationException {
    
        // 変数定義
        MInputFormMaintenanceProcessActivityEntryDAOIF sepDAO = null;
        MInputFormMaintenanceProcessActivityEntryEventResult result = null;
        MInputFormMaintenanceProcessActivityEntryEvent event = null;

        // DAOの作成
        sepDAO = (MInputFormMaintenanceProcessActivityEntryDAOIF)getSepDAO("sep_minputformmaintenance", "MInputFormMaintenanceProcessActivityEntry", (SepEvent)evt);

        // Bizの実行
        event = (MInputFormMaintenanceProcessActivityEntryEvent)evt;
        // The Biz is built with the same event that is passed to service, so its base setup and
        // the business logic see one event. Exceptions from service propagate to the caller.
        result = new MInputFormMaintenanceProcessActivityEntryBiz((SepEvent)evt).service(sepDAO, event);

        return result;

    }

}
