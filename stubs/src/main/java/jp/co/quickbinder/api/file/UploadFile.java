// Stand-in for the QuickBinder API's UploadFile: only the members this project calls.
package jp.co.quickbinder.api.file;

import java.io.IOException;

import jp.co.intra_mart.foundation.service.client.file.NetworkFile;

/**
 * Stores files in a QuickBinder storage: the storage path {@code <storage>/<identifier>} of the
 * platform storage stand-in.
 */
public class UploadFile {

    /**
     * @param storage storage name
     * @param identifier file identifier
     * @param data content
     * @return true when stored
     */
    public boolean uploadFile(String storage, String identifier, byte[] data) {
        try {
            new NetworkFile(storage + "/" + identifier).save(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
