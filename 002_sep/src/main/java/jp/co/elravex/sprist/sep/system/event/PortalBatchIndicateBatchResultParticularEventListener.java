/*
 * Handles the detail view of the batch result portal. It casts the event and obtains the DAO
 * through getSepDAO, keyed by "sep_system" and "PortalBatchIndicateBatchResultParticular". It then
 * builds the business object around the event and passes both the DAO and the event to service.
 * The event must already carry the page settings and the controller object, because service reads
 * both. The local DAO reference is cleared before the result is returned.
 */
package jp.co.elravex.sprist.sep.system.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.system.dao.PortalBatchIndicateBatchResultParticularDAOIF;

/**
 * ポータル・詳細ORのイベントのイベントリスナー
 */
public class PortalBatchIndicateBatchResultParticularEventListener extends SepEventListener {

    @Override
    protected EventResult fire(final Event event) throws SystemException, ApplicationException {

        // DAO変数
        PortalBatchIndicateBatchResultParticularDAOIF sepDAO = null;

        // Biz変数
        PortalBatchIndicateBatchResultParticularBiz sepBiz = null;

        // ローカル変数
        PortalBatchIndicateBatchResultParticularEventResult result = null;
        PortalBatchIndicateBatchResultParticularEvent _event = null;

        // ビジネスロジッククラス呼び出し
        _event = (PortalBatchIndicateBatchResultParticularEvent) event;
        // The DAO is looked up with the detail-screen key, separate from the list screen's key,
        // and cast to the detail DAO interface.
        sepDAO = (PortalBatchIndicateBatchResultParticularDAOIF) getSepDAO("sep_system", "PortalBatchIndicateBatchResultParticular", _event);
        sepBiz = new PortalBatchIndicateBatchResultParticularBiz(_event);

        result = sepBiz.service(sepDAO, _event);

        sepDAO = null;

        return result;

    }
}
