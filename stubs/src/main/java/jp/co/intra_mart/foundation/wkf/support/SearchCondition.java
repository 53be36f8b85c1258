// Stand-in for the intra-mart platform's workflow SearchCondition (wkf): only the members this project calls.
package jp.co.intra_mart.foundation.wkf.support;

import java.util.Hashtable;
import java.util.Map;

/**
 * Condition of a workflow search: a table of condition keys (the constants of this class) and
 * values. The stand-in's searches hand out the records (maps) the host registered; a record
 * matches when
 * <ul>
 * <li>it holds Boolean.TRUE under at least one of the filter keys ({@code *_FILTER}) that the
 * condition sets to Boolean.TRUE (when the condition sets any),</li>
 * <li>for {@link #DRAFT_APPOINT_DATE} ("yyyy/MM/dd"): the date lies between the record's
 * "start_date" and "end_date" ("yyyy/MM/dd"), each bound applying when present,</li>
 * <li>every other condition value equals the record's value under the same key.</li>
 * </ul>
 */
public class SearchCondition {

    /** Process definition code (record key "process_def_cd"). */
    public static final String PROCESS_DEF_CD = "process_def_cd";
    /** Version code (record key "version_cd"). */
    public static final String VERSION_CD = "version_cd";
    /** Process code (record key "process_cd"). */
    public static final String PROCESS_CD = "process_cd";
    /** Date the draft is made on, "yyyy/MM/dd". */
    public static final String DRAFT_APPOINT_DATE = "draft_appoint_date";
    /** Filter: definitions the user may draft. */
    public static final String GO_FILTER = "go_filter";
    /** Filter: definitions the user may draft as proxy. */
    public static final String AGT_GO_FILTER = "agt_go_filter";
    /** Filter: definitions a proxy may draft for the user as client. */
    public static final String CLT_AGT_GO_FILTER = "clt_agt_go_filter";
    /** Filter: processes the user pulled back. */
    public static final String PULLBACK_FILTER = "pullback_filter";
    /** Filter: processes the user pulled back as proxy. */
    public static final String AGT_PULLBACK_FILTER = "agt_pullback_filter";
    /** Filter: processes a proxy pulled back for the user as client. */
    public static final String CLT_AGT_PULLBACK_FILTER = "clt_agt_pullback_filter";
    /** Filter: processes sent back to the user. */
    public static final String SENDBACK_FILTER = "sendback_filter";
    /** Filter: processes sent back to the user as proxy. */
    public static final String AGT_SENDBACK_FILTER = "agt_sendback_filter";
    /** Filter: processes sent back to a proxy for the user as client. */
    public static final String CLT_AGT_SENDBACK_FILTER = "clt_agt_sendback_filter";
    /** Filter: completed tasks. */
    public static final String COMPLETE_FILTER = "complete_filter";

    private Hashtable<?, ?> condition = new Hashtable<Object, Object>();

    /**
     * @param condition condition keys and values
     */
    public void setCondition(Hashtable condition) {
        this.condition = condition;
    }

    /**
     * Tells whether a registered record meets this condition (rule: see the class comment).
     * @param record the record
     * @return true when the record matches
     */
    public boolean matches(Map<String, ?> record) {
        boolean filtered = false;
        boolean filterHit = false;
        for (Map.Entry<?, ?> entry : condition.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (String.valueOf(key).endsWith("_filter")) {
                if (Boolean.TRUE.equals(value)) {
                    filtered = true;
                    filterHit |= Boolean.TRUE.equals(record.get(key));
                }
            } else if (DRAFT_APPOINT_DATE.equals(key)) {
                Object start = record.get("start_date");
                Object end = record.get("end_date");
                if (start != null && String.valueOf(start).compareTo(String.valueOf(value)) > 0
                        || end != null && String.valueOf(end).compareTo(String.valueOf(value)) < 0) {
                    return false;
                }
            } else if (value == null ? record.get(key) != null : !value.equals(record.get(key))) {
                return false;
            }
        }
        return !filtered || filterHit;
    }
}
