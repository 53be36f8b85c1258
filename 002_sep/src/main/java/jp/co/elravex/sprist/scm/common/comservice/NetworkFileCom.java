package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.intra_mart.framework.system.exception.SystemException;

public class NetworkFileCom {

    public NetworkFileCom(String path) throws SystemException {
        // TODO
    }

    public byte[] loadFile() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String readFile() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean saveFile(byte[] data) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void writeFile(String text) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean removeFile() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean existsFile() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean isDirectory() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public long lastModified() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void closeFile() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void copyTo(String destPath) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public static void copyTo(String srcPath, String destPath) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
