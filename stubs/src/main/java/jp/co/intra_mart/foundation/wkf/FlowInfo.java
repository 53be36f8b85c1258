// Stand-in for the intra-mart platform's workflow FlowInfo (wkf): only the members this project calls.
package jp.co.intra_mart.foundation.wkf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An activity of a process definition's flow, with the activities before it. The host builds the
 * activities and registers them as a flow with {@link SetFlowInfo#setFlow}.
 */
public class FlowInfo {

    private final String activityCd;
    private final String activityType;
    private final String subProcessDefCd;
    private final List<String> prevActivityCds;
    private String processDefCd;
    private List<FlowInfo> flow;

    /**
     * @param activityCd activity code
     * @param activityType activity type code (e.g. "7")
     * @param subProcessDefCd for an activity that runs a sub-process: its process definition code; else null
     * @param prevActivityCds codes of the activities before this one
     */
    public FlowInfo(String activityCd, String activityType, String subProcessDefCd, String... prevActivityCds) {
        this.activityCd = activityCd;
        this.activityType = activityType;
        this.subProcessDefCd = subProcessDefCd;
        this.prevActivityCds = Arrays.asList(prevActivityCds.clone());
    }

    void bind(String processDefCd, List<FlowInfo> flow) {
        this.processDefCd = processDefCd;
        this.flow = flow;
    }

    /**
     * @return activity code
     */
    public String getActivityCd() {
        return activityCd;
    }

    /**
     * @return activity type code
     */
    public String getActivityType() {
        return activityType;
    }

    /**
     * @return true when the activity runs a sub-process
     */
    public boolean getIsSubProcess() {
        return subProcessDefCd != null;
    }

    /**
     * @return the sub-process's definition code for a sub-process activity, else the definition
     *         code of the flow
     */
    public String getProcessDefCd() {
        return subProcessDefCd != null ? subProcessDefCd : processDefCd;
    }

    /**
     * @return true when activities come before this one
     */
    public boolean hasPrev() {
        return !prevActivityCds.isEmpty();
    }

    /**
     * @return the activities before this one (FlowInfo)
     */
    public List getPrev() {
        List<FlowInfo> prev = new ArrayList<FlowInfo>();
        for (String prevActivityCd : prevActivityCds) {
            for (FlowInfo activity : flow) {
                if (activity.activityCd.equals(prevActivityCd)) {
                    prev.add(activity);
                }
            }
        }
        return prev;
    }

    /**
     * @return the first activity of the flow
     */
    public FlowInfo getFirst() {
        return flow.get(0);
    }
}
