// Stand-in for the intra-mart platform's AccessSecurityManager: only the members this project calls.
package jp.co.intra_mart.foundation.security;

import standin.HostSettings;

/**
 * Access security of the session. The stand-in's sign-in is the settings {@code login.user},
 * {@code login.group} and {@code login.locale} (see {@link standin.HostSettings}).
 */
public class AccessSecurityManager {

    private static final AccessSecurityManager INSTANCE = new AccessSecurityManager();

    private AccessSecurityManager() {
    }

    /**
     * @return the access security manager
     */
    public static AccessSecurityManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the session of the signed-in user, read from the settings at each call.
     * @return the session information
     */
    public SessionInfo getSessionInfo() {
        return new SessionInfo(HostSettings.get("login.user"), HostSettings.get("login.group"),
                HostSettings.toLocale(HostSettings.get("login.locale")));
    }
}
