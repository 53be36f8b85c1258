// Stand-in for the QuickBinder API's GetItemListDATA: only the members this project calls.
package jp.co.quickbinder.api.common.data;

/**
 * An attribute (column) of a QuickBinder database, as {@code GetItemList} returns it.
 */
public class GetItemListDATA {

    private final String dbid;
    private final String col;
    private final String colname;
    private final int coltype;
    private final int colsys;
    private final String collength;

    /**
     * @param dbid database id
     * @param col attribute (column) id
     * @param colname attribute name
     * @param coltype attribute type code
     * @param colsys 0 for a user attribute, else a system attribute
     * @param collength length, "precision" or "precision,scale"
     */
    public GetItemListDATA(String dbid, String col, String colname, int coltype, int colsys, String collength) {
        this.dbid = dbid;
        this.col = col;
        this.colname = colname;
        this.coltype = coltype;
        this.colsys = colsys;
        this.collength = collength;
    }

    /**
     * @return database id
     */
    public String getDBID() {
        return dbid;
    }

    /**
     * @return attribute (column) id
     */
    public String getCOL() {
        return col;
    }

    /**
     * @return attribute name
     */
    public String getCOLNAME() {
        return colname;
    }

    /**
     * @return attribute type code
     */
    public int getCOLTYPE() {
        return coltype;
    }

    /**
     * @return 0 for a user attribute, else a system attribute
     */
    public int getCOLSYS() {
        return colsys;
    }

    /**
     * @return length, "precision" or "precision,scale"
     */
    public String getCOLLENGTH() {
        return collength;
    }
}
