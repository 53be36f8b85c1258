// Stand-in for the intra-mart platform's LocaleInfo: only the members this project calls.
package jp.co.intra_mart.foundation.security;

import java.util.Locale;

/**
 * An enabled locale of the system, with its name shown in a display locale.
 */
public class LocaleInfo {

    private final Locale locale;
    private final Locale displayLocale;

    LocaleInfo(Locale locale, Locale displayLocale) {
        this.locale = locale;
        this.displayLocale = displayLocale;
    }

    /**
     * @return the locale
     */
    public Locale getLocale() {
        return locale;
    }

    /**
     * @return name of the locale in the display locale
     */
    public String getDisplayName() {
        return locale.getDisplayName(displayLocale);
    }
}
