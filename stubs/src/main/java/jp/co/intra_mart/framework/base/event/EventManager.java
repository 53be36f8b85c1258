// Stand-in for the intra-mart platform's event manager (im-JavaEE event framework): only the members this project calls.
package jp.co.intra_mart.framework.base.event;

import java.sql.SQLException;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.foundation.security.SessionInfo;
import jp.co.intra_mart.framework.base.util.UserInfo;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import standin.HostConfig;
import standin.Transaction;

/**
 * Creates and dispatches events after the project's event configuration
 * ({@code conf/event-config.properties}: {@code <application>.<eventKey>.event=<Event class>} and
 * {@code <application>.<eventKey>.listener=<EventListener class>}).
 * <p>
 * {@link #dispatch(Event)} creates a new listener, runs its {@code fire} inside a transaction
 * ({@link standin.Transaction}): when {@code fire} returns, the connection shared by the DAOs it
 * used is committed; when it throws, it is rolled back; then it is closed.
 */
public class EventManager {

    private static final EventManager INSTANCE = new EventManager();

    private EventManager() {
    }

    /**
     * @return the event manager
     */
    public static EventManager getInstance() {
        return INSTANCE;
    }

    /**
     * Creates the event configured for an application and key, for the signed-in user of the
     * session.
     * @param application application id
     * @param key event key
     * @return the new event
     * @throws SystemException when no event is configured or it cannot be created
     */
    public Event createEvent(String application, String key) throws SystemException {
        SessionInfo session = AccessSecurityManager.getInstance().getSessionInfo();
        return createEvent(application, key, new UserInfo(session.getUserID(), session.getLoginGroup()));
    }

    /**
     * Creates the event configured for an application and key, for the given user (events made
     * outside a request: batch, workflow).
     * @param application application id
     * @param key event key
     * @param userInfo user the event runs for
     * @return the new event
     * @throws SystemException when no event is configured or it cannot be created
     */
    public Event createEvent(String application, String key, UserInfo userInfo) throws SystemException {
        String className = HostConfig.lookup(HostConfig.EVENT, application, key, "event");
        if (className == null) {
            throw new SystemException("no event configured in " + HostConfig.EVENT + " for application \""
                    + application + "\" and key \"" + key + "\"");
        }
        Object event;
        try {
            event = HostConfig.newInstance(className);
        } catch (ReflectiveOperationException e) {
            throw new SystemException("cannot create event " + className + " for application \"" + application
                    + "\" and key \"" + key + "\": " + e, e);
        }
        if (!(event instanceof Event)) {
            throw new SystemException(className + " (application \"" + application + "\", key \"" + key
                    + "\") is not an Event");
        }
        ((Event) event).init(application, key, userInfo);
        return (Event) event;
    }

    /**
     * Hands the event to a new instance of its configured listener, inside a transaction.
     * @param event event made by {@link #createEvent}
     * @return result of the listener
     * @throws SystemException when no listener is configured, it cannot be created, it fails, or
     *         the transaction cannot be ended
     * @throws ApplicationException business error of the listener
     */
    public EventResult dispatch(Event event) throws SystemException, ApplicationException {
        String application = event.getApplication();
        String key = event.getKey();
        String className = HostConfig.lookup(HostConfig.EVENT, application, key, "listener");
        if (className == null) {
            throw new SystemException("no listener configured in " + HostConfig.EVENT + " for application \""
                    + application + "\" and key \"" + key + "\"");
        }
        Object listener;
        try {
            listener = HostConfig.newInstance(className);
        } catch (ReflectiveOperationException e) {
            throw new SystemException("cannot create listener " + className + " for application \""
                    + application + "\" and key \"" + key + "\": " + e, e);
        }
        if (!(listener instanceof StandardEventListener)) {
            throw new SystemException(className + " (application \"" + application + "\", key \"" + key
                    + "\") is not a StandardEventListener");
        }
        Transaction.begin();
        EventResult result;
        try {
            result = ((StandardEventListener) listener).fire(event);
        } catch (SystemException | ApplicationException | RuntimeException | Error e) {
            try {
                Transaction.end(false);
            } catch (SQLException rollbackFailure) {
                e.addSuppressed(rollbackFailure);
            }
            throw e;
        }
        try {
            Transaction.end(true);
        } catch (SQLException e) {
            throw new SystemException("commit of event \"" + key + "\" (application \"" + application
                    + "\") failed: " + e.getMessage(), e);
        }
        return result;
    }
}
