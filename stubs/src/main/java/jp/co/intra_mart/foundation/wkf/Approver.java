// Stand-in for the intra-mart platform's workflow Approver (wkf): only the members this project calls.
package jp.co.intra_mart.foundation.wkf;

import java.util.List;
import java.util.Map;

import jp.co.intra_mart.foundation.wkf.support.SearchCondition;
import jp.co.intra_mart.foundation.wkf.support.Sort;

/**
 * Workflow searches of an approving user. The list comes from the records the host registers per
 * login group and user ({@link #addEndTask}), selected by the rule of {@link SearchCondition}.
 */
public class Approver {

    private static final WorkflowRecords END_TASKS = new WorkflowRecords();

    private final String userCd;
    private final String loginGroup;

    /**
     * @param userCd approving user
     * @param loginGroup login group id
     */
    public Approver(String userCd, String loginGroup) {
        this.userCd = userCd;
        this.loginGroup = loginGroup;
    }

    /**
     * Registers a task the user has processed (a record with e.g. "process_cd" and
     * "complete_filter").
     * @param loginGroup login group id
     * @param userCd user
     * @param record the record
     */
    public static void addEndTask(String loginGroup, String userCd, Map<String, ?> record) {
        END_TASKS.add(loginGroup, userCd, record);
    }

    /**
     * @param condition search condition
     * @param sorts sort order (the stand-in keeps the registration order)
     * @param offset number of matches skipped
     * @param count maximum number returned, 0 for all
     * @return the tasks the user has processed (maps)
     */
    public List getEndTaskList(SearchCondition condition, Sort[] sorts, int offset, int count) {
        return END_TASKS.select(loginGroup, userCd, condition, offset, count);
    }
}
