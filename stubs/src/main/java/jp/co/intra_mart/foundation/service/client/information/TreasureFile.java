// Stand-in for the intra-mart platform's TreasureFile (information service): only the members this project calls.
package jp.co.intra_mart.foundation.service.client.information;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A shared file of key/value pairs (serialised Java objects), from
 * {@link ExternalDirectory#getFile(String)}.
 */
public class TreasureFile {

    private final File file;

    TreasureFile(File file) {
        this.file = file;
    }

    /**
     * Stores a value under a key (replacing the value the key had).
     * @param key the key
     * @param value the value (serialisable)
     * @throws IOException when the file cannot be read or written
     * @throws ClassNotFoundException when a stored value's class is unknown
     */
    public synchronized void put(Object key, Object value) throws IOException, ClassNotFoundException {
        HashMap<Object, Object> entries = read();
        entries.put(key, value);
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(entries);
        }
    }

    /**
     * @return the keys stored in the file
     * @throws IOException when the file cannot be read
     * @throws ClassNotFoundException when a stored value's class is unknown
     */
    public synchronized List<Object> keyList() throws IOException, ClassNotFoundException {
        return new ArrayList<Object>(read().keySet());
    }

    @SuppressWarnings("unchecked")
    private HashMap<Object, Object> read() throws IOException, ClassNotFoundException {
        if (!file.exists()) {
            return new HashMap<Object, Object>();
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (HashMap<Object, Object>) in.readObject();
        }
    }
}
