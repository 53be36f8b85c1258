// Stand-in for the intra-mart platform's workflow Approver (wkf): only the members this project calls.
package jp.co.intra_mart.foundation.wkf;

import java.util.ArrayList;
import java.util.List;

import jp.co.intra_mart.foundation.wkf.support.SearchCondition;
import jp.co.intra_mart.foundation.wkf.support.Sort;

/**
 * Workflow searches of an approving user. The stand-in host registers no processed tasks.
 */
public class Approver {

    /**
     * @param userCd approving user
     * @param loginGroup login group id
     */
    public Approver(String userCd, String loginGroup) {
    }

    /**
     * @param condition search condition
     * @param sorts sort order
     * @param offset number of matches skipped
     * @param count maximum number returned, 0 for all
     * @return the tasks the user has processed: an empty list (an ArrayList)
     */
    public List getEndTaskList(SearchCondition condition, Sort[] sorts, int offset, int count) {
        return new ArrayList<Object>();
    }
}
