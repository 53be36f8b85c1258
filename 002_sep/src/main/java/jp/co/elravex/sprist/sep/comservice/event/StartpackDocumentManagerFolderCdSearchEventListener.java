/*
 * Entry point for the folder-code search event. fire wraps the incoming event in a new business
 * object, runs its service and returns the result cast to the folder-code result type.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * StartpackDocumentManagerFolderCdSearchEventListener - [共通]スタートパックフォルダコードタブ表示のイベントリスナ
 */
public class StartpackDocumentManagerFolderCdSearchEventListener extends SepEventListener {

    /**
     * イベント発火処理を行います。<br><br>
     * イベント処理結果をイベントディスパッチャに送ります。
     * @param event イベントオブジェクト
     * @return EventResult イベント処理結果
     * @throws SystemException システム例外
     * @throws ApplicationException 業務例外
     */
    protected EventResult fire(Event event)
        throws SystemException, ApplicationException {
        StartpackDocumentManagerFolderCdSearchBiz biz = null;   // ビジネスイベント
        StartpackDocumentManagerFolderCdSearchEventResult result = null;// イベント処理後の結果を格納

        // The event must be a SepEvent because the business object's constructor takes one; any
        // other Event fails here with ClassCastException.
        biz = new StartpackDocumentManagerFolderCdSearchBiz((SepEvent)event);

        // service gets the original event, and the cast matches the result type that the business
        // service creates.
        result = (StartpackDocumentManagerFolderCdSearchEventResult)biz.service(event);

        return result;
    }
}
