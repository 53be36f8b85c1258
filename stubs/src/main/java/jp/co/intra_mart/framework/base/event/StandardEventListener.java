// Stand-in for the intra-mart platform's StandardEventListener (im-JavaEE event framework): only the members this project calls.
package jp.co.intra_mart.framework.base.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * Base of the event listeners. {@link EventManager#dispatch} creates the listener configured for
 * the event and calls {@link #fire(Event)} inside the dispatch's transaction.
 */
public abstract class StandardEventListener {

    /**
     * Handles the event.
     * @param event the event
     * @return result of the event
     * @throws SystemException system error
     * @throws ApplicationException business error
     */
    protected abstract EventResult fire(Event event) throws SystemException, ApplicationException;
}
