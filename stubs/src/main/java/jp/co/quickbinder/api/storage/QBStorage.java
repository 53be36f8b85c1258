// Stand-in for the QuickBinder API's QBStorage: only the members this project calls.
package jp.co.quickbinder.api.storage;

import java.io.IOException;

import jp.co.intra_mart.foundation.service.client.file.NetworkFile;

/**
 * Files of a QuickBinder storage (see {@code UploadFile}).
 */
public class QBStorage {

    private QBStorage() {
    }

    /**
     * Removes a stored file.
     * @param storage storage name
     * @param identifier file identifier
     * @return true when removed
     * @throws IOException when the storage cannot be reached
     */
    public static boolean remove(String storage, String identifier) throws IOException {
        return new NetworkFile(storage + "/" + identifier).remove();
    }
}
