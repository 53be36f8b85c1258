/*
 * Handles the run request of the initial data import screen. It casts the incoming event to its
 * concrete type, builds a new business object around that event, and returns whatever the object's
 * service method yields. No DAO is looked up here, so the business object works from the event
 * alone.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 初期データ導入画面のイベントリスナー
 */
public class InitDataImportInitDataImportRunEventListener extends SepEventListener {

    @Override
    protected EventResult fire(final Event event) throws SystemException, ApplicationException {

        // Biz変数
        InitDataImportInitDataImportRunBiz sepBiz = null;

        // ローカル変数
        InitDataImportInitDataImportRunEventResult result = null;
        InitDataImportInitDataImportRunEvent _event = null;

        // ビジネスロジッククラス呼び出し
        _event = (InitDataImportInitDataImportRunEvent) event;
        // A new business object is created on every call, and the same event instance goes to both
        // the constructor and service.
        sepBiz = new InitDataImportInitDataImportRunBiz(_event);

        result = sepBiz.service(_event);

        return result;

    }
}
