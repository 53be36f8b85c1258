package jp.co.elravex.sprist.scm.common.comservice.service;

import javax.servlet.http.HttpServletRequest;

public class BackServiceInfo implements java.io.Serializable {

    public BackServiceInfo() {
        // TODO
    }

    public void setService(String applicationId, String serviceId) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getApplicationId() {
        throw new UnsupportedOperationException("TODO");
    }

    public String getServiceId() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setParameter(String name, String value) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setClose() {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean isClose() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setNone() {
        throw new UnsupportedOperationException("TODO");
    }

    public boolean isService() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setIMPortalParam(HttpServletRequest request) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setUseRedirectBackServiceInfo(boolean use) {
        throw new UnsupportedOperationException("TODO");
    }
}
