// Stand-in for the intra-mart platform's SystemManager: only the members this project calls.
package jp.co.intra_mart.foundation.security;

import java.util.List;
import java.util.Locale;

import standin.HostSettings;

/**
 * System settings: the enabled locales, from the setting {@code system.locales} (comma list, the
 * first one is the system default; when absent, {@code login.locale} alone).
 */
public class SystemManager {

    private static final SystemManager INSTANCE = new SystemManager();

    private SystemManager() {
    }

    /**
     * @return the system manager
     */
    public static SystemManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return the system default locale
     */
    public Locale getDefaultLocale() {
        return HostSettings.toLocale(HostSettings.getList("system.locales").get(0));
    }

    /**
     * Returns the enabled locales.
     * @param displayLocale locale the names are shown in
     * @return the enabled locales, default first
     */
    public LocaleInfo[] getLocales(Locale displayLocale) {
        List<String> codes = HostSettings.getList("system.locales");
        LocaleInfo[] locales = new LocaleInfo[codes.size()];
        for (int i = 0; i < locales.length; i++) {
            locales[i] = new LocaleInfo(HostSettings.toLocale(codes.get(i)), displayLocale);
        }
        return locales;
    }

    /**
     * Returns an enabled locale.
     * @param displayLocale locale the name is shown in
     * @param locale the locale looked for
     * @return the locale, or null when it is not enabled
     */
    public LocaleInfo getLocale(Locale displayLocale, Locale locale) {
        for (String code : HostSettings.getList("system.locales")) {
            if (HostSettings.toLocale(code).equals(locale)) {
                return new LocaleInfo(locale, displayLocale);
            }
        }
        return null;
    }
}
