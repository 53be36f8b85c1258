// Stand-in for the QuickBinder API's RegistDoc: only the members this project calls.
package jp.co.quickbinder.api.document;

import java.util.Date;

/**
 * Registers documents in QuickBinder. QuickBinder is not here: the stand-in checks the request
 * and keeps nothing, since no part of the project reads documents back through this API.
 */
public class RegistDoc {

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
        return attrValues.length == attrNames.length && attrTypes.length == attrNames.length
                && fileNames.length == fileIdentifiers.length && pages.length == fileIdentifiers.length
                && indents.length == fileIdentifiers.length && orders.length == fileIdentifiers.length;
    }
}
