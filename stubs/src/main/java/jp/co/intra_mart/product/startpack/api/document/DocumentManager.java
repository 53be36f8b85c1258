// Stand-in for the intra-mart start pack API's DocumentManager: only the members this project calls.
package jp.co.intra_mart.product.startpack.api.document;

import java.util.HashMap;
import java.util.Map;

import jp.co.intra_mart.product.startpack.api.document.model.Document;

/**
 * Documents of a login group, kept in memory.
 */
public class DocumentManager {

    private static final Map<String, Document> DOCUMENTS = new HashMap<String, Document>();

    private final String loginGroup;

    /**
     * @param loginGroup login group id
     */
    public DocumentManager(String loginGroup) {
        this.loginGroup = loginGroup;
    }

    /**
     * Registers a document, or replaces the one with the same document code.
     * @param document the document
     */
    public void updateDocument(Document document) {
        synchronized (DOCUMENTS) {
            DOCUMENTS.put(loginGroup + "/" + document.getDocumentCd(), document);
        }
    }

    /**
     * @param documentCd document code
     * @return the document, or null when none has the code
     */
    public Document getDocument(String documentCd) {
        synchronized (DOCUMENTS) {
            return DOCUMENTS.get(loginGroup + "/" + documentCd);
        }
    }
}
