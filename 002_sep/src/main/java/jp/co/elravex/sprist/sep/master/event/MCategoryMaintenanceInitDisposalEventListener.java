/*
 * Handles the event that initializes the category maintenance screen. It looks up the DAO
 * registered under "MCategoryMaintenanceUseLocaleEntry" in the "sep_mcategorymaintenance"
 * application and creates a MCategoryMaintenanceInitDisposalBiz for the same event. It then
 * returns the result of that biz's service call directly, without changing it.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MCategoryMaintenanceUseLocaleEntryDAOIF;

/**
 * EVENTLISTENERクラスです。
 *
 */
public class MCategoryMaintenanceInitDisposalEventListener extends
        SepEventListener {

    /**
     * {@inheritDoc}
     *
     * @see jp.co.intra_mart.framework.base.event.EventListener#fire(jp.co.intra_mart.framework.base.event.Event)
     */
    @Override
    protected EventResult fire(Event event) throws SystemException,
            ApplicationException {
        MCategoryMaintenanceUseLocaleEntryDAOIF listDAO = null;
        MCategoryMaintenanceInitDisposalBiz listBiz = null;

        // DAOエンティティの作成
        listDAO = (MCategoryMaintenanceUseLocaleEntryDAOIF) this.getSepDAO(
                "sep_mcategorymaintenance", "MCategoryMaintenanceUseLocaleEntry",
                ((MCategoryMaintenanceInitDisposalEvent) event));

        // ビジネスクラスの作成
        listBiz = new MCategoryMaintenanceInitDisposalBiz((SepEvent) event);

        // ビジネスクラスのservice()呼出
        return listBiz.service(listDAO,
                ((MCategoryMaintenanceInitDisposalEvent) event));
    }
}
