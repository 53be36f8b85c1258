package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.intra_mart.framework.system.exception.SystemException;

public class NetworkDirCom {

    public NetworkDirCom(String path) throws SystemException {
        // TODO
    }

    public boolean makeDirectory() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean delete() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean existsDirectory() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean existsFileSub(String name) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean haveSub() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String[] getFiles() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String[] getDirectories() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void copyTo(String destPath) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
