// Stand-in for the intra-mart platform's HelperBean (im-JavaEE web framework): only the members this project calls.
package jp.co.intra_mart.framework.base.web.bean;

import javax.servlet.http.HttpServletRequest;
import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventManager;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * Base of the helper beans that JSPs use. The page (or the host playing it) creates the bean, sets
 * its request when there is one, and calls {@link #init()}.
 */
public abstract class HelperBean {

    private HttpServletRequest request;

    /**
     * @throws HelperBeanException when the bean cannot be created
     */
    public HelperBean() throws HelperBeanException {
    }

    /**
     * Initialisation hook, called once the request is set; the base bean needs none.
     * @throws HelperBeanException when the bean cannot be initialised
     */
    public void init() throws HelperBeanException {
    }

    /**
     * Sets the request the bean was created for.
     * @param request the request
     */
    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    /**
     * @return the request the bean was created for, or null when none was set
     */
    public HttpServletRequest getRequest() {
        return request;
    }

    /**
     * Creates the event configured for an application and key, for the signed-in user.
     * @param application application id
     * @param key event key
     * @return the new event
     * @throws SystemException when no event is configured or it cannot be created
     */
    public Event createEvent(String application, String key) throws SystemException {
        return EventManager.getInstance().createEvent(application, key);
    }

    /**
     * Dispatches an event to its configured listener.
     * @param event the event
     * @return result of the listener
     * @throws SystemException system error
     * @throws ApplicationException business error
     */
    public EventResult dispatchEvent(Event event) throws SystemException, ApplicationException {
        return EventManager.getInstance().dispatch(event);
    }
}
