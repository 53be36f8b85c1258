// Stand-in for the intra-mart platform's ExternalDirectory (information service): only the members this project calls.
package jp.co.intra_mart.foundation.service.client.information;

import java.io.File;
import java.io.IOException;

import standin.HostSettings;

/**
 * A named directory of shared information files, kept as the local folder
 * {@code <home.dir>/external/<id>}.
 */
public class ExternalDirectory {

    private final File directory;

    private ExternalDirectory(File directory) {
        this.directory = directory;
    }

    /**
     * @param id directory id
     * @return the directory
     */
    public static ExternalDirectory getInstance(String id) {
        return new ExternalDirectory(new File(new File(HostSettings.get("home.dir"), "external"), id));
    }

    /**
     * @param name file name
     * @return the information file of that name (created at its first write)
     * @throws IOException when the directory cannot be created
     */
    public TreasureFile getFile(String name) throws IOException {
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        return new TreasureFile(new File(directory, name));
    }
}
