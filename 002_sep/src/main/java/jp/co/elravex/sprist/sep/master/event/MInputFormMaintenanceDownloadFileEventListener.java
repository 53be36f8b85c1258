/*
 * Casts the incoming event to the download event and hands it to a new
 * MInputFormMaintenanceDownloadFileBiz, returning that object's result as is. Unlike the other
 * listeners here it requests no DAO, because the business object reads the form master through its
 * own MasterGetCom helper.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * <PRE>
 * 入力フォームマスタダウンロードイベントリスナ
 * 入力フォームフォーマットファイルをダウンロードするための
 * 入力フォームフォーマットオブジェクトを取得する。
 * </PRE>
 */

public class MInputFormMaintenanceDownloadFileEventListener extends SepEventListener {

    /**
     * 入力フォームマスタダウンロードイベントリスナ
     *
     * @param args
     * @return result
     * @throws SystemException
     * @throws ApplicationException
     */
    protected EventResult fire(Event args) throws SystemException, ApplicationException {

        // The same event instance is given to the business object's constructor as a SepEvent and
        // to service as the typed event, so both see the same form code, version and back-link
        // IDs.
        MInputFormMaintenanceDownloadFileEventResult result
                                  = null; //イベント結果オブジェクト
        MInputFormMaintenanceDownloadFileBiz bizService = null; //業務小分類オブジェクト
        MInputFormMaintenanceDownloadFileEvent event = null; //イベントオブジェクト

        //イベントオブジェクト作成
        event = (MInputFormMaintenanceDownloadFileEvent)args;

        //業務小分類オブジェクト作成
        bizService = new MInputFormMaintenanceDownloadFileBiz((SepEvent)args);

        //イベント結果オブジェクト取得
        result = bizService.service(event);

        //処理終了
        return result;
    }
}
