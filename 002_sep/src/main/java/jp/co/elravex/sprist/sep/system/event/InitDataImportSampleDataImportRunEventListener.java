/*
 * Handles the run request of the initial sample data import screen. It casts the event to its
 * sample-import type, builds a new business object around it, and returns the result of that
 * object's service method. No DAO is obtained here, so the SQL run and the file copies depend on
 * the event and the business object alone.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;

/**
 * 初期サンプルデータ導入画面のイベントリスナー
 */
public class InitDataImportSampleDataImportRunEventListener extends SepEventListener {

    @Override
    protected EventResult fire(final Event event) throws SystemException, ApplicationException {

        // Biz変数
        InitDataImportSampleDataImportRunBiz sepBiz = null;

        // ローカル変数
        InitDataImportSampleDataImportRunEventResult result = null;
        InitDataImportSampleDataImportRunEvent _event = null;

        // ビジネスロジッククラス呼び出し
        _event = (InitDataImportSampleDataImportRunEvent) event;
        // The cast event goes to both the constructor and service, so strTargetDatabase must
        // already be set on it.
        sepBiz = new InitDataImportSampleDataImportRunBiz(_event);

        result = sepBiz.service(_event);

        return result;

    }
}
