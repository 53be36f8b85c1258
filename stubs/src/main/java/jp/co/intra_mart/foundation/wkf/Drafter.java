// Stand-in for the intra-mart platform's workflow Drafter (wkf): only the members this project calls.
package jp.co.intra_mart.foundation.wkf;

import java.util.List;
import java.util.Map;

import jp.co.intra_mart.foundation.wkf.support.SearchCondition;
import jp.co.intra_mart.foundation.wkf.support.Sort;

/**
 * Workflow searches of a drafting user. The lists come from the records the host registers per
 * login group and user ({@link #addActivityProcessDef}, {@link #addEndProcess}), selected by the
 * rule of {@link SearchCondition}.
 */
public class Drafter {

    private static final WorkflowRecords ACTIVITY_PROCESS_DEFS = new WorkflowRecords();
    private static final WorkflowRecords END_PROCESSES = new WorkflowRecords();

    private final String userCd;
    private final String loginGroup;

    /**
     * @param userCd drafting user
     * @param loginGroup login group id
     */
    public Drafter(String userCd, String loginGroup) {
        this.userCd = userCd;
        this.loginGroup = loginGroup;
    }

    /**
     * Drafter acting as proxy. The stand-in's lists are kept per user (the first argument); the
     * records tell proxy cases apart with the {@code AGT_*} and {@code CLT_AGT_*} filter keys.
     * @param userCd drafting (proxy) user
     * @param client client user, or "1" for any client
     * @param loginGroup login group id
     */
    public Drafter(String userCd, String client, String loginGroup) {
        this(userCd, loginGroup);
    }

    /**
     * Registers a process definition a user may draft (a record with e.g. "process_def_cd",
     * "version_cd", filter keys, "start_date"/"end_date").
     * @param loginGroup login group id
     * @param userCd user
     * @param record the record
     */
    public static void addActivityProcessDef(String loginGroup, String userCd, Map<String, ?> record) {
        ACTIVITY_PROCESS_DEFS.add(loginGroup, userCd, record);
    }

    /**
     * Registers a process of a user's end-process list (a record with e.g. "process_cd" and the
     * pull-back or send-back filter keys).
     * @param loginGroup login group id
     * @param userCd user
     * @param record the record
     */
    public static void addEndProcess(String loginGroup, String userCd, Map<String, ?> record) {
        END_PROCESSES.add(loginGroup, userCd, record);
    }

    /**
     * @param condition search condition
     * @param sorts sort order (the stand-in keeps the registration order)
     * @param offset number of matches skipped
     * @param count maximum number returned, 0 for all
     * @param locale locale of the names
     * @return the process definitions the user may draft (maps)
     */
    public List getActivityProcessDefList(SearchCondition condition, Sort[] sorts, int offset, int count,
            String locale) {
        return ACTIVITY_PROCESS_DEFS.select(loginGroup, userCd, condition, offset, count);
    }

    /**
     * @param condition search condition
     * @param sorts sort order (the stand-in keeps the registration order)
     * @param offset number of matches skipped
     * @param count maximum number returned, 0 for all
     * @return the user's processes that ended at the user (maps with "process_cd")
     */
    public List getEndProcessList(SearchCondition condition, Sort[] sorts, int offset, int count) {
        return END_PROCESSES.select(loginGroup, userCd, condition, offset, count);
    }
}
