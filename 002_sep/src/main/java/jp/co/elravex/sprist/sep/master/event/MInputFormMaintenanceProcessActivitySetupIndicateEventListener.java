/*
 * Handles the activity-setup-indicate event. It casts the incoming event to its concrete type,
 * gets a DAO from the "sep_minputformmaintenance" group, and hands both to a new Biz whose service
 * result is returned unchanged. The casts assume the framework routed a matching event here; any
 * other event type fails with ClassCastException.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.common.event.SepEventListener;
import jp.co.elravex.sprist.sep.master.dao.MInputFormMaintenanceProcessActivitySetupIndicateDAOIF;

public class MInputFormMaintenanceProcessActivitySetupIndicateEventListener extends SepEventListener {

  protected EventResult fire(Event event) throws SystemException, ApplicationException {
      MInputFormMaintenanceProcessActivitySetupIndicateDAOIF daoIF         = null;
      MInputFormMaintenanceProcessActivitySetupIndicateEvent evt           = null;
      MInputFormMaintenanceProcessActivitySetupIndicateEventResult evtResp = null;

      evt = (MInputFormMaintenanceProcessActivitySetupIndicateEvent)event;
      // The DAO is looked up with the same event before the Biz is built, so the Biz receives it
      // ready to use.
      daoIF = (MInputFormMaintenanceProcessActivitySetupIndicateDAOIF)getSepDAO(
              "sep_minputformmaintenance",
              "MInputFormMaintenanceProcessActivitySetupIndicate",evt);
      MInputFormMaintenanceProcessActivitySetupIndicateBiz biz = new MInputFormMaintenanceProcessActivitySetupIndicateBiz((SepEvent)event);
      evtResp = biz.service(daoIF,evt);

      return evtResp;
  }
}
