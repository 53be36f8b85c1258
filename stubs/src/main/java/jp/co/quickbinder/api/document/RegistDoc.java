// Stand-in for the QuickBinder API's RegistDoc: only the members this project calls.
package jp.co.quickbinder.api.document;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers documents in QuickBinder; the stand-in keeps them in memory
 * ({@link #getRegisteredDocs()}).
 */
public class RegistDoc {

    private static final List<Map<String, Object>> DOCS = new ArrayList<Map<String, Object>>();

    /**
     * Registers a document with its attributes and files.
     * @param userCd registering user
     * @param dbId database id
     * @param treeId cabinet tree node
     * @param dirId directory id
     * @param docDate document date
     * @param creDate creation date
     * @param currentVerFlg current-version flag
     * @param apprStatus approval status
     * @param docLevel document level
     * @param delLevel deletion level
     * @param docOption further document setting
     * @param attrNames attribute ids
     * @param attrValues attribute values (same order as attrNames)
     * @param attrTypes attribute types (same order as attrNames)
     * @param artIdentifiers article identifiers
     * @param artNames article names
     * @param dimension2 further attribute values
     * @param fileIdentifiers identifiers of the stored files
     * @param fileNames logical names of the files (same order)
     * @param pages page labels of the files (same order)
     * @param indents indent levels of the files (same order)
     * @param orders display order of the files (same order)
     * @return true when registered; false when the parallel arrays differ in length
     */
    public boolean registDoc(String userCd, String dbId, String treeId, String dirId, Date docDate, Date creDate,
            String currentVerFlg, String apprStatus, String docLevel, String delLevel, String docOption,
            String[] attrNames, String[] attrValues, String[] attrTypes, String[] artIdentifiers, String[] artNames,
            String[] dimension2, String[] fileIdentifiers, String[] fileNames, String[] pages, int[] indents,
            int[] orders) {
        if (attrValues.length != attrNames.length || attrTypes.length != attrNames.length
                || fileNames.length != fileIdentifiers.length || pages.length != fileIdentifiers.length
                || indents.length != fileIdentifiers.length || orders.length != fileIdentifiers.length) {
            return false;
        }
        Map<String, Object> doc = new HashMap<String, Object>();
        doc.put("user_cd", userCd);
        doc.put("db_id", dbId);
        doc.put("tree_id", treeId);
        doc.put("doc_date", docDate);
        doc.put("attr_names", Arrays.asList(attrNames.clone()));
        doc.put("attr_values", Arrays.asList(attrValues.clone()));
        doc.put("file_identifiers", Arrays.asList(fileIdentifiers.clone()));
        doc.put("file_names", Arrays.asList(fileNames.clone()));
        synchronized (DOCS) {
            DOCS.add(doc);
        }
        return true;
    }

    /**
     * @return the registered documents, oldest first (maps with "user_cd", "db_id", "tree_id",
     *         "doc_date", "attr_names", "attr_values", "file_identifiers", "file_names")
     */
    public static List<Map<String, Object>> getRegisteredDocs() {
        synchronized (DOCS) {
            return new ArrayList<Map<String, Object>>(DOCS);
        }
    }
}
