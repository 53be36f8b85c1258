/*
 * Handles the initial-display request of the initial data import screen. It casts the event and
 * obtains the DAO through getBaseDAO, keyed by "sep_system" and "InitDataImportSepInitDisposal".
 * It then builds the business object around the event and passes both the DAO and the event to
 * service. The resulting counts object is returned to the framework.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.system.dao.InitDataImportSepInitDisposalDAOIF;

/**
 * 初期データ導入画面のISのイベントリスナー
 */
public class InitDataImportSepInitDisposalEventListener extends SepEventListener {

    @Override
    protected EventResult fire(final Event event) throws SystemException, ApplicationException {

        // DAO変数
        InitDataImportSepInitDisposalDAOIF sepDAO = null;

        // Biz変数
        InitDataImportSepInitDisposalBiz sepBiz = null;

        // ローカル変数
        InitDataImportSepInitDisposalEventResult result = null;
        InitDataImportSepInitDisposalEvent _event = null;

        // ビジネスロジッククラス呼び出し
        _event = (InitDataImportSepInitDisposalEvent) event;
        // getBaseDAO is used here, whereas the portal listeners call getSepDAO. The returned
        // object is cast to the DAO interface that service expects.
        sepDAO = (InitDataImportSepInitDisposalDAOIF) getBaseDAO("sep_system", "InitDataImportSepInitDisposal", _event);
        sepBiz = new InitDataImportSepInitDisposalBiz(_event);

        result = sepBiz.service(sepDAO, _event);

        return result;

    }
}
