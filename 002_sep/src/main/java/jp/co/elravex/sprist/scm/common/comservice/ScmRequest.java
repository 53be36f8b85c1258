package jp.co.elravex.sprist.scm.common.comservice;

import javax.servlet.http.HttpServletRequest;
import jp.co.intra_mart.framework.system.exception.SystemException;

public class ScmRequest {

    public ScmRequest(HttpServletRequest request, String encoding) throws SystemException {
        // TODO
    }

    public String getParameter(String name) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
}
