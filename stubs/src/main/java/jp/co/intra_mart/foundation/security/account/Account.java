// Stand-in for the intra-mart platform's Account (user account): only the members this project calls.
package jp.co.intra_mart.foundation.security.account;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import standin.HostSettings;

/**
 * A user account. The stand-in knows the signed-in user of the settings ({@code login.user} with
 * {@code login.locale}) and the accounts the host registers with {@link #setAccount}.
 */
public class Account {

    private static final Map<String, Account> ACCOUNTS = new HashMap<String, Account>();

    private final String userCd;
    private final Locale locale;

    /**
     * @param userCd user code
     * @param locale locale of the user (null: the system default applies)
     */
    public Account(String userCd, Locale locale) {
        this.userCd = userCd;
        this.locale = locale;
    }

    /**
     * Registers (or replaces) an account.
     * @param account the account
     */
    public static synchronized void setAccount(Account account) {
        ACCOUNTS.put(account.userCd, account);
    }

    /**
     * Returns the account of a user.
     * @param userCd user code
     * @return the registered account, the signed-in user's account, or null for an unknown user
     */
    public static synchronized Account getAccount(String userCd) {
        Account account = ACCOUNTS.get(userCd);
        if (account == null && userCd != null && userCd.equals(HostSettings.get("login.user"))) {
            account = new Account(userCd, HostSettings.toLocale(HostSettings.get("login.locale")));
        }
        return account;
    }

    /**
     * @return locale of the user, or null when the account has none
     */
    public Locale getLocale() {
        return locale;
    }
}
