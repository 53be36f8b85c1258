// Stand-in for the intra-mart platform's session information (access security): only the members this project calls.
package jp.co.intra_mart.foundation.security;

import java.util.Locale;

/**
 * The signed-in user of a session, as {@link AccessSecurityManager#getSessionInfo()} returns it.
 */
public class SessionInfo {

    private final String userID;
    private final String loginGroup;
    private final Locale locale;

    SessionInfo(String userID, String loginGroup, Locale locale) {
        this.userID = userID;
        this.loginGroup = loginGroup;
        this.locale = locale;
    }

    /**
     * @return user id (user code) of the signed-in user
     */
    public String getUserID() {
        return userID;
    }

    /**
     * @return login group id
     */
    public String getLoginGroup() {
        return loginGroup;
    }

    /**
     * @return locale of the signed-in user
     */
    public Locale getLocale() {
        return locale;
    }
}
