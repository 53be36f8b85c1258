/*
 * Dispatches the upload transition event to FormSelectNewEntryUploadBiz. fire casts the generic
 * event to FormSelectNewEntryUploadEvent and obtains the DAO registered under sep_formselect and
 * FormSelectNewEntryUpload through getSepDAO. It then builds the Biz with the same event and
 * passes the DAO and the event to service. Exceptions from service are not caught here and reach
 * the caller.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.formselect.dao.FormSelectNewEntryUploadDAOIF;

/**
 * (画面遷移するフォームの選択(新規登録)) アップロードへ画面遷移するときに呼び出されるイベントリスナー
 */
public class FormSelectNewEntryUploadEventListener extends SepEventListener {

    /**
     * サービス処理
     * @param paramEvent (共通)イベントオブジェクト
     * @throws SystemException システムエラーが起きた場合
     * @throws ApplicationException アプリケーションエラーが起きた場合
     * @return (共通)イベント結果
     */
    @Override
    protected EventResult fire(Event paramEvent) throws SystemException, ApplicationException {

        FormSelectNewEntryUploadDAOIF daoif = null;                                 // DAOインターフェース
        FormSelectNewEntryUploadEvent eventObj = null;                              // イベント(FormSelectNewEntryUploadEvent)
        // Typed as Object, so the value from service is cast back to the result type before it is
        // returned.
        Object eventResultObj = null;                                               // イベント結果オブジェクト(結果情報)
        
        //型変換
        eventObj = (FormSelectNewEntryUploadEvent) paramEvent;

        //インターフェースを取得します
        daoif = (FormSelectNewEntryUploadDAOIF) getSepDAO(
                "sep_formselect", "FormSelectNewEntryUpload", eventObj);

        // ビジネスロジック
        FormSelectNewEntryUploadBiz biz = new FormSelectNewEntryUploadBiz(eventObj);
        // The same event object is given both to the constructor and to service.
        eventResultObj = biz.service(daoif, eventObj);
        
        return (FormSelectNewEntryUploadEventResult) eventResultObj;
    }

}
