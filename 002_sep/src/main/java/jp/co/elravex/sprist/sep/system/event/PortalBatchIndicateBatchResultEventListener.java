/*
 * Handles the batch result portal list. It casts the event and obtains the DAO through getSepDAO,
 * keyed by "sep_system" and "PortalBatchIndicateBatchResult". It then builds the business object
 * around the event and passes both the DAO and the event to service. The returned result carries
 * the count, the rows and a detail count for each row. The local DAO reference is cleared before
 * the result is returned.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.system.dao.PortalBatchIndicateBatchResultDAOIF;

/**
 * バッチ結果確認ポータルのISのイベントリスナー
 */
public class PortalBatchIndicateBatchResultEventListener extends SepEventListener {

    @Override
    protected EventResult fire(final Event event) throws SystemException, ApplicationException {

        // DAO変数
        PortalBatchIndicateBatchResultDAOIF sepDAO = null;

        // Biz変数
        PortalBatchIndicateBatchResultBiz sepBiz = null;

        // ローカル変数
        PortalBatchIndicateBatchResultEventResult result = null;
        PortalBatchIndicateBatchResultEvent _event = null;

        // ビジネスロジッククラス呼び出し
        _event = (PortalBatchIndicateBatchResultEvent) event;
        // The event goes to the DAO lookup as well as the business object, and the result is cast
        // to the interface that service takes.
        sepDAO = (PortalBatchIndicateBatchResultDAOIF) getSepDAO("sep_system", "PortalBatchIndicateBatchResult", _event);
        sepBiz = new PortalBatchIndicateBatchResultBiz(_event);

        result = sepBiz.service(sepDAO, _event);

        sepDAO = null;

        return result;

    }
}
