// Internal part of the workflow stand-in (not a platform type): records the host registers for the searches.
package jp.co.intra_mart.foundation.wkf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.intra_mart.foundation.wkf.support.SearchCondition;

/**
 * Records (maps) of one kind of workflow search, kept in memory per login group and user.
 */
final class WorkflowRecords {

    private final Map<String, List<Map<String, Object>>> records = new HashMap<String, List<Map<String, Object>>>();

    synchronized void add(String loginGroup, String userCd, Map<String, ?> record) {
        String owner = loginGroup + "/" + userCd;
        List<Map<String, Object>> list = records.get(owner);
        if (list == null) {
            list = new ArrayList<Map<String, Object>>();
            records.put(owner, list);
        }
        list.add(new HashMap<String, Object>(record));
    }

    /**
     * Returns copies of the matching records in registration order.
     * @param offset number of matching records skipped
     * @param count maximum number returned, 0 for all
     */
    synchronized List<Map<String, Object>> select(String loginGroup, String userCd, SearchCondition condition,
            int offset, int count) {
        List<Map<String, Object>> selected = new ArrayList<Map<String, Object>>();
        List<Map<String, Object>> list = records.get(loginGroup + "/" + userCd);
        if (list == null) {
            return selected;
        }
        int skipped = 0;
        for (Map<String, Object> record : list) {
            if (count > 0 && selected.size() >= count) {
                break;
            }
            if (condition.matches(record)) {
                if (skipped < offset) {
                    skipped++;
                } else {
                    selected.add(new HashMap<String, Object>(record));
                }
            }
        }
        return selected;
    }
}
