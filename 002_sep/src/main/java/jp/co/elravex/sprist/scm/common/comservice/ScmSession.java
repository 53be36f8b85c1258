package jp.co.elravex.sprist.scm.common.comservice;


public class ScmSession {

    public void setSessionInputValue(String key, Object value) {
        throw new UnsupportedOperationException("TODO");
    }

    public Object getSessionInputValue(String key) {
        throw new UnsupportedOperationException("TODO");
    }

    public void clearSessionInputValue(String key) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setSessionOutputValue(String key, Object value) {
        throw new UnsupportedOperationException("TODO");
    }

    public Object getSessionOutputValue(String key) {
        throw new UnsupportedOperationException("TODO");
    }

    public void clearSessionOutputValue(String key) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setSessionPageMoveInfo(String contentsName, PageCom pageCom) {
        throw new UnsupportedOperationException("TODO");
    }

    public Object getSessionPageMoveInfo(String contentsName) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setSessionApId(String applicationId) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setSessionSvId(String serviceId) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setSessionMsgTitle(String title) {
        throw new UnsupportedOperationException("TODO");
    }

    public void setSessionMsgValue(String message) {
        throw new UnsupportedOperationException("TODO");
    }

    public void clearSessionAll() {
        throw new UnsupportedOperationException("TODO");
    }
}
