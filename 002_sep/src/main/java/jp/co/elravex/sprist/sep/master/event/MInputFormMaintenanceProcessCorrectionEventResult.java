/*
 * Holds what the correction Biz loads for one process code: the process and approval objects, both
 * null-checked there, and the setup array, stored unchecked.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessSetupDAOObject;

public class MInputFormMaintenanceProcessCorrectionEventResult extends SepEventResult {
    public SepWInputFormProcessDAOObject daoObjectProcess;
    public SepWInputFormApprovalDAOObject daoObjectApproval;
    public SepWInputFormProcessSetupDAOObject[] daoObjectProcessSetup;
}
