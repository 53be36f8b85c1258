package jp.co.intra_mart.framework.base.service;

import javax.servlet.http.HttpServletRequest;
import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

public abstract class ServiceControllerAdapter {
    public void check() throws RequestException, SystemException {
    }
    public abstract ServiceResult service() throws SystemException, ApplicationException;
    protected HttpServletRequest getRequest() {
        throw new UnsupportedOperationException("TODO");
    }
    protected Event createEvent(String application, String key) throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }
    protected EventResult dispatchEvent(Event event) throws SystemException, ApplicationException {
        throw new UnsupportedOperationException("TODO");
    }
}
