// Stand-in for the QuickBinder API's GetTreeList: only the members this project calls.
package jp.co.quickbinder.api.tree;

/**
 * Cabinet trees of the QuickBinder databases. QuickBinder is not here: the stand-in knows no tree.
 */
public class GetTreeList {

    /**
     * Loads the whole tree of a database into this object.
     * @param userCd user asking (the project passes null)
     * @param dbId database id
     * @param treeId node to start from (the project passes null: the whole tree)
     * @param level depth limit (the project passes null: no limit)
     * @return false: the stand-in knows no tree
     */
    public boolean getTreeList(String userCd, String dbId, String treeId, String level) {
        return false;
    }

    /**
     * @return 0: no node is loaded
     */
    public int getRowCount() {
        return 0;
    }

    /**
     * @param row row index
     * @return null: no node is loaded
     */
    public String getTreeid(int row) {
        return null;
    }

    /**
     * @param row row index
     * @return null: no node is loaded
     */
    public String getPnode(int row) {
        return null;
    }

    /**
     * @param row row index
     * @return null: no node is loaded
     */
    public String getTreename(int row) {
        return null;
    }

    /**
     * @param row row index
     * @return null: no node is loaded
     */
    public String getLv(int row) {
        return null;
    }
}
