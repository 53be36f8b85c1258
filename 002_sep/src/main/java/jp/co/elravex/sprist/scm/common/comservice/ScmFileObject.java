package jp.co.elravex.sprist.scm.common.comservice;

import java.io.InputStream;
import jp.co.intra_mart.framework.system.exception.SystemException;

public class ScmFileObject extends ScmFileTempObject {

    public ScmFileObject() {
        // TODO
    }

    public ScmFileObject(String fileName, byte[] data) {
        // TODO
    }

    public ScmFileObject(ScmFileTempObject temp) throws SystemException {
        // TODO
    }

    public String getFileName() {
        throw new UnsupportedOperationException("TODO");
    }

    public byte[] getBytes() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public InputStream getInputStream() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean isEmpty() {
        throw new UnsupportedOperationException("TODO");
    }

    public String getPhysicalFileName() {
        throw new UnsupportedOperationException("TODO");
    }

    public String getEntityHeader(String headerName) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setFileData(byte[] data) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setFileName(String fileName) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setPhysicalFileName(String name) {
        throw new UnsupportedOperationException("TODO");
    }
}
