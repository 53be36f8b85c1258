package jp.co.elravex.sprist.scm.common.event;

import java.util.ArrayList;
import javax.servlet.http.HttpServletRequest;
import jp.co.elravex.sprist.scm.common.comservice.service.BackServiceInfo;
import jp.co.intra_mart.framework.base.event.Event;

public class BaseEvent extends jp.co.intra_mart.framework.base.event.Event {

    public BaseEvent() {
        // TODO
    }

    public void setTraceList(ArrayList traceList) {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getTraceList() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setKeyInfo(String keyInfo) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getKeyInfo() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setRequest(HttpServletRequest request) {
        throw new UnsupportedOperationException("TODO");
    }

    public HttpServletRequest getRequest() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setErrorBackInfo(BackServiceInfo backInfo) {
        throw new UnsupportedOperationException("TODO");
    }

    public BackServiceInfo getErrorBackInfo() {
        throw new UnsupportedOperationException("TODO");
    }
}
