// Stand-in for the QuickBinder API's GetItemList: only the members this project calls.
package jp.co.quickbinder.api.search;

import java.util.HashMap;
import java.util.Map;

import jp.co.quickbinder.api.common.data.GetItemListDATA;

/**
 * Attribute lists of the QuickBinder databases, kept in memory as the host sets them
 * ({@link #setItemList}).
 */
public class GetItemList {

    private static final Map<String, GetItemListDATA[]> ITEMS = new HashMap<String, GetItemListDATA[]>();

    /**
     * Sets (or replaces) the attributes of a database.
     * @param dbId database id
     * @param items the attributes
     */
    public static synchronized void setItemList(String dbId, GetItemListDATA[] items) {
        ITEMS.put(dbId, items.clone());
    }

    /**
     * @param dbId database id
     * @return the attributes of the database, or null for an unknown database
     */
    public GetItemListDATA[] getItemList(String dbId) {
        synchronized (GetItemList.class) {
            GetItemListDATA[] items = ITEMS.get(dbId);
            return items == null ? null : items.clone();
        }
    }
}
