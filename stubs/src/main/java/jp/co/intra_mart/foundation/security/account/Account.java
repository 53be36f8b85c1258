// Stand-in for the intra-mart platform's Account (user account): only the members this project calls.
package jp.co.intra_mart.foundation.security.account;

import java.util.Locale;

import standin.HostSettings;

/**
 * A user account. The stand-in knows the signed-in user of the settings ({@code login.user} with
 * {@code login.locale}).
 */
public class Account {

    private final Locale locale;

    private Account(Locale locale) {
        this.locale = locale;
    }

    /**
     * Returns the account of a user.
     * @param userCd user code
     * @return the signed-in user's account, or null for another user
     */
    public static Account getAccount(String userCd) {
        if (userCd != null && userCd.equals(HostSettings.get("login.user"))) {
            return new Account(HostSettings.toLocale(HostSettings.get("login.locale")));
        }
        return null;
    }

    /**
     * @return locale of the user
     */
    public Locale getLocale() {
        return locale;
    }
}
