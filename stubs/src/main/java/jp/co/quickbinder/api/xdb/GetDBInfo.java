// Stand-in for the QuickBinder API's GetDBInfo: only the members this project calls.
package jp.co.quickbinder.api.xdb;

import java.util.HashMap;
import java.util.Map;

/**
 * Information of a QuickBinder database, kept in memory as the host sets it ({@link #setDBInfo}).
 */
public class GetDBInfo {

    private static final Map<String, String[]> DATABASES = new HashMap<String, String[]>();

    private String dbname;
    private String colaccesslog;

    /**
     * Sets (or replaces) the information of a database.
     * @param dbId database id
     * @param dbname database name
     * @param colaccesslog access-log column setting of the database
     */
    public static synchronized void setDBInfo(String dbId, String dbname, String colaccesslog) {
        DATABASES.put(dbId, new String[] {dbname, colaccesslog});
    }

    /**
     * Loads the information of a database into this object.
     * @param userCd user asking
     * @param dbId database id
     * @param mode kind of information asked for (the stand-in keeps one kind)
     * @return true when the database is known
     */
    public boolean getDBInfo(String userCd, String dbId, int mode) {
        String[] info;
        synchronized (GetDBInfo.class) {
            info = DATABASES.get(dbId);
        }
        if (info == null) {
            return false;
        }
        dbname = info[0];
        colaccesslog = info[1];
        return true;
    }

    /**
     * @return name of the loaded database
     */
    public String getDbname() {
        return dbname;
    }

    /**
     * @return access-log column setting of the loaded database
     */
    public String getColaccesslog() {
        return colaccesslog;
    }
}
