// Stand-in for the intra-mart platform's HomeDirectory (service provider): only the members this project calls.
package jp.co.intra_mart.foundation.service.provider;

import java.nio.file.Paths;

import standin.HostSettings;

/**
 * The platform's home folder: the setting {@code home.dir}. It is also published as the system
 * property {@code home.dir} (absolute path), which the project's log4j configuration files name
 * as {@code ${home.dir}}.
 */
public class HomeDirectory {

    private HomeDirectory() {
    }

    /**
     * @return absolute path of the home folder, without trailing separator
     */
    public static String findPath() {
        String path = Paths.get(HostSettings.get("home.dir")).toAbsolutePath().normalize().toString();
        System.setProperty("home.dir", path);
        return path;
    }
}
