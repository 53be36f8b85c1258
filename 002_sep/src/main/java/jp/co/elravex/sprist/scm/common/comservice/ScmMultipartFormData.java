package jp.co.elravex.sprist.scm.common.comservice;

import javax.servlet.http.HttpServletRequest;
import jp.co.intra_mart.framework.system.exception.SystemException;

public class ScmMultipartFormData {

    public ScmMultipartFormData(HttpServletRequest request) throws SystemException {
        // TODO
    }

    public ScmMultipartFormData(HttpServletRequest request, String encoding) throws SystemException {
        // TODO
    }

    public String getEntityParameter(String name) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ScmFileObject getFile(String name) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public String getFileName(String name) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
