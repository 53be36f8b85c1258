// Stand-in for the intra-mart start pack API's DocumentManager: only the members this project calls.
package jp.co.intra_mart.product.startpack.api.document;

import jp.co.intra_mart.product.startpack.api.document.model.Document;

/**
 * Document manager of a login group. The start pack is not here: the stand-in takes the document
 * and keeps nothing, since no part of the project reads documents back through this API.
 */
public class DocumentManager {

    /**
     * @param loginGroup login group id
     */
    public DocumentManager(String loginGroup) {
    }

    /**
     * Registers a document, or replaces the one with the same document code.
     * @param document the document
     */
    public void updateDocument(Document document) {
    }
}
