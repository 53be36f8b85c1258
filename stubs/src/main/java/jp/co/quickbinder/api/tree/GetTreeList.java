// Stand-in for the QuickBinder API's GetTreeList: only the members this project calls.
package jp.co.quickbinder.api.tree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cabinet trees of the QuickBinder databases, kept in memory as the host adds their nodes
 * ({@link #addTreeNode}).
 */
public class GetTreeList {

    private static final Map<String, List<String[]>> TREES = new HashMap<String, List<String[]>>();

    private List<String[]> rows = new ArrayList<String[]>();

    /**
     * Adds a node to the tree of a database (nodes are listed in the order added).
     * @param dbId database id
     * @param treeid node id
     * @param pnode parent node id (a root node names itself)
     * @param treename node name
     * @param lv depth level
     */
    public static synchronized void addTreeNode(String dbId, String treeid, String pnode, String treename, String lv) {
        List<String[]> tree = TREES.get(dbId);
        if (tree == null) {
            tree = new ArrayList<String[]>();
            TREES.put(dbId, tree);
        }
        tree.add(new String[] {treeid, pnode, treename, lv});
    }

    /**
     * Loads the whole tree of a database into this object.
     * @param userCd user asking (the project passes null)
     * @param dbId database id
     * @param treeId node to start from (the project passes null: the whole tree)
     * @param level depth limit (the project passes null: no limit)
     * @return true when the database has a tree
     */
    public boolean getTreeList(String userCd, String dbId, String treeId, String level) {
        synchronized (GetTreeList.class) {
            List<String[]> tree = TREES.get(dbId);
            if (tree == null) {
                rows = new ArrayList<String[]>();
                return false;
            }
            rows = new ArrayList<String[]>(tree);
            return true;
        }
    }

    /**
     * @return number of loaded nodes
     */
    public int getRowCount() {
        return rows.size();
    }

    /**
     * @param row row index
     * @return node id
     */
    public String getTreeid(int row) {
        return rows.get(row)[0];
    }

    /**
     * @param row row index
     * @return parent node id
     */
    public String getPnode(int row) {
        return rows.get(row)[1];
    }

    /**
     * @param row row index
     * @return node name
     */
    public String getTreename(int row) {
        return rows.get(row)[2];
    }

    /**
     * @param row row index
     * @return depth level
     */
    public String getLv(int row) {
        return rows.get(row)[3];
    }
}
