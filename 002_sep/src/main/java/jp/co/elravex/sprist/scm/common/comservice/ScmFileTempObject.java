package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.intra_mart.framework.system.exception.SystemException;

public class ScmFileTempObject implements java.io.Serializable {

    protected ScmFileTempObject() {
        // TODO
    }

    public ScmFileTempObject(ScmFileObject file, String tempKey) throws SystemException {
        // TODO
    }

    public ScmFileTempObject(ScmFileTempObject other, String tempKey) throws SystemException {
        // TODO
    }

    public ScmFileTempObject(String tempKey) throws SystemException {
        // TODO
    }

    public String getFileName() {
        throw new UnsupportedOperationException("TODO");
    }

    public byte[] getBytes() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean isEmpty() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setFileData(byte[] data) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void setFileName(String fileName) {
        throw new UnsupportedOperationException("TODO");
    }

    public void delete() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
