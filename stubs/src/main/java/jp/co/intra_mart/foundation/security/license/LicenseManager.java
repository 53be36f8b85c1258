// Stand-in for the intra-mart platform's LicenseManager: only the members this project calls.
package jp.co.intra_mart.foundation.security.license;

/**
 * Licensed applications of the host. The stand-in host has none, and nothing registers one.
 */
public class LicenseManager {

    private LicenseManager() {
    }

    /**
     * @param applicationId application (system) id
     * @return null: no application is licensed on the stand-in host
     */
    public static ApplicationInfo getApplication(String applicationId) {
        return null;
    }
}
