// Stand-in for the intra-mart platform's workflow Process (wkf): only the members this project calls.
package jp.co.intra_mart.foundation.wkf;

import java.util.HashMap;
import java.util.Map;

import jp.co.intra_mart.foundation.bpw.exception.WKFApplicationException;

/**
 * A workflow process (matter). The stand-in keeps in memory the process information and task
 * results that the host registers ({@link #setProcessInfo}, {@link #setTaskResultInfo}).
 */
public class Process {

    private static final Map<String, Map<String, Object>> INFOS = new HashMap<String, Map<String, Object>>();
    private static final Map<String, Map<String, Object>> TASK_RESULTS = new HashMap<String, Map<String, Object>>();

    private final String processId;

    /**
     * @param processDefCd process definition code
     * @param versionCd version code
     * @param processCd process code
     * @param loginGroup login group id
     */
    public Process(String processDefCd, String versionCd, String processCd, String loginGroup) {
        this.processId = id(loginGroup, processDefCd, versionCd, processCd);
    }

    /**
     * Registers (or replaces) the information of a process (e.g. "process_cd", "process_name",
     * "parent_process_def_cd", "parent_version_cd", "parent_process_cd", "parent_activity_cd").
     * @param loginGroup login group id
     * @param processDefCd process definition code
     * @param versionCd version code
     * @param processCd process code
     * @param info the information
     */
    public static synchronized void setProcessInfo(String loginGroup, String processDefCd, String versionCd,
            String processCd, Map<String, ?> info) {
        INFOS.put(id(loginGroup, processDefCd, versionCd, processCd), new HashMap<String, Object>(info));
    }

    /**
     * Registers (or replaces) the result of an activity's task of a registered process (e.g.
     * "approval_type", "activity_status", "activity_status_comp_date", "approval_user_cd").
     * @param loginGroup login group id
     * @param processDefCd process definition code
     * @param versionCd version code
     * @param processCd process code
     * @param activityCd activity code
     * @param info the task result
     */
    public static synchronized void setTaskResultInfo(String loginGroup, String processDefCd, String versionCd,
            String processCd, String activityCd, Map<String, ?> info) {
        TASK_RESULTS.put(id(loginGroup, processDefCd, versionCd, processCd) + "/" + activityCd,
                new HashMap<String, Object>(info));
    }

    /**
     * Drops a process with its task results.
     * @return true when the process was registered
     */
    static synchronized boolean remove(String loginGroup, String processDefCd, String versionCd, String processCd) {
        String processId = id(loginGroup, processDefCd, versionCd, processCd);
        TASK_RESULTS.keySet().removeIf(key -> key.startsWith(processId + "/"));
        return INFOS.remove(processId) != null;
    }

    /**
     * @return a copy of the process information
     * @throws WKFApplicationException when the process is not registered
     */
    public Map getProcessInfo() throws WKFApplicationException {
        synchronized (Process.class) {
            Map<String, Object> info = INFOS.get(processId);
            if (info == null) {
                throw new WKFApplicationException("no such process: " + processId);
            }
            return new HashMap<String, Object>(info);
        }
    }

    /**
     * @param activityCd activity code
     * @return a copy of the task result of the activity, or null when the activity has none
     * @throws WKFApplicationException when the process is not registered
     */
    public Map getTaskResultInfo(String activityCd) throws WKFApplicationException {
        synchronized (Process.class) {
            if (!INFOS.containsKey(processId)) {
                throw new WKFApplicationException("no such process: " + processId);
            }
            Map<String, Object> result = TASK_RESULTS.get(processId + "/" + activityCd);
            return result == null ? null : new HashMap<String, Object>(result);
        }
    }

    private static String id(String loginGroup, String processDefCd, String versionCd, String processCd) {
        return loginGroup + "/" + processDefCd + "/" + versionCd + "/" + processCd;
    }
}
