// Stand-in for the QuickBinder API's GetDBInfo: only the members this project calls.
package jp.co.quickbinder.api.xdb;

/**
 * Information of a QuickBinder database. QuickBinder is not here: the stand-in knows no database.
 */
public class GetDBInfo {

    /**
     * Loads the information of a database into this object.
     * @param userCd user asking
     * @param dbId database id
     * @param mode kind of information asked for
     * @return false: the stand-in knows no database
     */
    public boolean getDBInfo(String userCd, String dbId, int mode) {
        return false;
    }

    /**
     * @return null: no database is loaded
     */
    public String getDbname() {
        return null;
    }

    /**
     * @return null: no database is loaded
     */
    public String getColaccesslog() {
        return null;
    }
}
