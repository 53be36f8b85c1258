// Stand-in for the intra-mart platform's NetworkFile (storage service client): only the members this project calls.
package jp.co.intra_mart.foundation.service.client.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.HostSettings;

/**
 * A file or directory of the storage service, kept as a local file below the setting
 * {@code storage.root}: the storage path "/sprist/sep/x" is the file
 * {@code <storage.root>/sprist/sep/x}. After {@link #close()} the object can no longer be used.
 */
public class NetworkFile {

    private final String path;
    private final File file;
    private boolean closed;

    /**
     * @param path storage path
     */
    public NetworkFile(String path) {
        this.path = path;
        String relative = path.replace('\\', '/');
        while (relative.startsWith("/")) {
            relative = relative.substring(1);
        }
        this.file = Paths.get(HostSettings.get("storage.root")).resolve(relative).normalize().toFile();
    }

    /**
     * @return true when a file or directory is at the path
     * @throws IOException when the object is closed
     */
    public boolean exists() throws IOException {
        return open().exists();
    }

    /**
     * @return true when a directory is at the path
     * @throws IOException when the object is closed
     */
    public boolean isDirectory() throws IOException {
        return open().isDirectory();
    }

    /**
     * @return whole content of the file
     * @throws IOException when the file cannot be read
     */
    public byte[] load() throws IOException {
        return Files.readAllBytes(open().toPath());
    }

    /**
     * Writes the file (created with its parent directories, or overwritten).
     * @param data new content
     * @throws IOException when the file cannot be written
     */
    public void save(byte[] data) throws IOException {
        Path target = open().toPath();
        if (target.getParent() != null) {
            Files.createDirectories(target.getParent());
        }
        Files.write(target, data);
    }

    /**
     * Copies the file to another storage path (created with its parent directories, or overwritten).
     * @param destPath storage path of the copy
     * @throws IOException when the file cannot be copied
     */
    public void copy(String destPath) throws IOException {
        Path target = new NetworkFile(destPath).file.toPath();
        if (target.getParent() != null) {
            Files.createDirectories(target.getParent());
        }
        Files.copy(open().toPath(), target, StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Creates the directory with its parent directories.
     * @return true when the directory exists afterwards
     * @throws IOException when the object is closed
     */
    public boolean makeDirectories() throws IOException {
        File directory = open();
        return directory.mkdirs() || directory.isDirectory();
    }

    /**
     * Removes the file, or the directory when it is empty.
     * @return true when removed
     * @throws IOException when the object is closed
     */
    public boolean remove() throws IOException {
        return open().delete();
    }

    /**
     * @return last-modified time in milliseconds (0 when nothing is at the path)
     * @throws IOException when the object is closed
     */
    public long lastModified() throws IOException {
        return open().lastModified();
    }

    /**
     * @return names of the files directly in the directory, sorted
     * @throws IOException when the path is no directory
     */
    public List<String> files() throws IOException {
        return list(false);
    }

    /**
     * @return names of the sub-directories of the directory, sorted
     * @throws IOException when the path is no directory
     */
    public List<String> directories() throws IOException {
        return list(true);
    }

    /**
     * Ends the use of this object.
     */
    public void close() {
        closed = true;
    }

    private List<String> list(boolean directories) throws IOException {
        File[] entries = open().listFiles();
        if (entries == null) {
            throw new IOException("not a directory: " + path);
        }
        List<String> names = new ArrayList<String>();
        for (File entry : entries) {
            if (entry.isDirectory() == directories) {
                names.add(entry.getName());
            }
        }
        Collections.sort(names);
        return names;
    }

    private File open() throws IOException {
        if (closed) {
            throw new IOException("closed: " + path);
        }
        return file;
    }
}
