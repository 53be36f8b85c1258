// Stand-in for the intra-mart platform's ApplicationInfo (licence): only the members this project calls.
package jp.co.intra_mart.foundation.security.license;

/**
 * A licensed application. The stand-in host has none ({@link LicenseManager#getApplication} is null).
 */
public interface ApplicationInfo {

    /**
     * @return version of the application, e.g. "7.2"
     */
    String getVersion();
}
