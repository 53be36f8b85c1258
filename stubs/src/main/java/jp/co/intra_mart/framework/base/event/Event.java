// Stand-in for the intra-mart platform's Event (im-JavaEE event framework): only the members this project calls.
package jp.co.intra_mart.framework.base.event;

import jp.co.intra_mart.framework.base.util.UserInfo;

/**
 * An event: created by {@link EventManager#createEvent} for an application and key of the
 * project's event configuration, then handed to {@link EventManager#dispatch}.
 */
public abstract class Event implements java.io.Serializable {

    private String application;
    private String key;
    private UserInfo userInfo;

    /**
     * Sets what {@link EventManager} knows of the event when it creates it.
     * @param application application id
     * @param key event key
     * @param userInfo user the event runs for
     */
    void init(String application, String key, UserInfo userInfo) {
        this.application = application;
        this.key = key;
        this.userInfo = userInfo;
    }

    /**
     * @return application id of the event
     */
    public String getApplication() {
        return application;
    }

    /**
     * @return event key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return user the event runs for
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }
}
