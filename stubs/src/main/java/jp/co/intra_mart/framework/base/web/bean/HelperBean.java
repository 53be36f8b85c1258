package jp.co.intra_mart.framework.base.web.bean;

import javax.servlet.http.HttpServletRequest;
import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

public abstract class HelperBean {
    public HelperBean() throws HelperBeanException {
    }
    public void init() throws HelperBeanException {
    }
    public HttpServletRequest getRequest() {
        throw new UnsupportedOperationException("TODO");
    }
    public EventResult dispatchEvent(Event event) throws SystemException, ApplicationException {
        throw new UnsupportedOperationException("TODO");
    }
}
