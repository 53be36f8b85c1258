// Stand-in for the intra-mart platform's workflow SetFlowInfo (wkf): only the members this project calls.
package jp.co.intra_mart.foundation.wkf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.intra_mart.foundation.bpw.exception.WKFApplicationException;

/**
 * Flows of the process definitions of a login group, kept in memory as the host registers them
 * ({@link #setFlow}).
 */
public class SetFlowInfo {

    private static final Map<String, List<FlowInfo>> FLOWS = new HashMap<String, List<FlowInfo>>();

    private final String loginGroup;

    /**
     * @param loginGroup login group id
     */
    public SetFlowInfo(String loginGroup) {
        this.loginGroup = loginGroup;
    }

    /**
     * Registers (or replaces) the flow of a process definition version.
     * @param loginGroup login group id
     * @param processDefCd process definition code
     * @param versionCd version code
     * @param activities the activities, the first activity of the flow first
     */
    public static synchronized void setFlow(String loginGroup, String processDefCd, String versionCd,
            FlowInfo... activities) {
        List<FlowInfo> flow = new ArrayList<FlowInfo>(Arrays.asList(activities));
        for (FlowInfo activity : flow) {
            activity.bind(processDefCd, flow);
        }
        FLOWS.put(loginGroup + "/" + processDefCd + "/" + versionCd, flow);
    }

    /**
     * @param processDefCd process definition code
     * @param versionCd version code
     * @param activityCd activity code
     * @return the activity in the flow
     * @throws WKFApplicationException when the flow or the activity is not registered
     */
    public FlowInfo getFlowInfo(String processDefCd, String versionCd, String activityCd)
            throws WKFApplicationException {
        synchronized (SetFlowInfo.class) {
            List<FlowInfo> flow = FLOWS.get(loginGroup + "/" + processDefCd + "/" + versionCd);
            if (flow != null) {
                for (FlowInfo activity : flow) {
                    if (activity.getActivityCd().equals(activityCd)) {
                        return activity;
                    }
                }
            }
        }
        throw new WKFApplicationException("no activity " + activityCd + " in the flow of " + processDefCd + "/"
                + versionCd + " (login group " + loginGroup + ")");
    }
}
