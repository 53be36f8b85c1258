/*
 * Handles the run request of the version-up data import screen. It casts the event to its
 * version-up type, builds a new business object around it, and returns the result of service. No
 * DAO is looked up, because the business object runs the SQL files directly from the path it
 * builds.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * データ導入画面のイベントリスナー
 */
public class InitDataImportVersionUpDataImportRunEventListener extends SepEventListener {

    @Override
    protected EventResult fire(final Event event) throws SystemException, ApplicationException {

        // Biz変数
        InitDataImportVersionUpDataImportRunBiz sepBiz = null;

        // ローカル変数
        InitDataImportVersionUpDataImportRunEventResult result = null;
        InitDataImportVersionUpDataImportRunEvent _event = null;

        // ビジネスロジッククラス呼び出し
        _event = (InitDataImportVersionUpDataImportRunEvent) event;
        // strTargetDatabase on this event chooses the database subfolder, so it must be set before
        // this call.
        sepBiz = new InitDataImportVersionUpDataImportRunBiz(_event);

        result = sepBiz.service(_event);

        return result;

    }
}
