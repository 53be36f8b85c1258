// Stand-in for the intra-mart platform's ServiceControllerAdapter (im-JavaEE service framework): only the members this project calls.
package jp.co.intra_mart.framework.base.service;

import javax.servlet.http.HttpServletRequest;
import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventManager;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * Base of the service controllers. {@link ServiceManager} hands the controller its request, then
 * calls {@link #check()} and {@link #service()}.
 */
public abstract class ServiceControllerAdapter {

    private HttpServletRequest request;

    /**
     * Sets the request the controller serves.
     * @param request the request
     */
    void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    /**
     * Input check, run before {@link #service()}; the adapter's own check accepts every request.
     * @throws RequestException error in the request
     * @throws SystemException system error
     */
    public void check() throws RequestException, SystemException {
    }

    /**
     * Main processing of the service.
     * @return result of the service
     * @throws SystemException system error
     * @throws ApplicationException business error
     */
    public abstract ServiceResult service() throws SystemException, ApplicationException;

    /**
     * @return the request the controller serves
     */
    protected HttpServletRequest getRequest() {
        return request;
    }

    /**
     * Creates the event configured for an application and key, for the signed-in user.
     * @param application application id
     * @param key event key
     * @return the new event
     * @throws SystemException when no event is configured or it cannot be created
     */
    protected Event createEvent(String application, String key) throws SystemException {
        return EventManager.getInstance().createEvent(application, key);
    }

    /**
     * Dispatches an event to its configured listener.
     * @param event the event
     * @return result of the listener
     * @throws SystemException system error
     * @throws ApplicationException business error
     */
    protected EventResult dispatchEvent(Event event) throws SystemException, ApplicationException {
        return EventManager.getInstance().dispatch(event);
    }
}
