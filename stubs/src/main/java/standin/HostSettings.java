// Internal helper of the host stand-ins (not a platform type): the settings of the stand-in host.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

/**
 * Settings of the stand-in host: the classpath resource {@code host.properties}, where a Java
 * system property of the same name overrides each key, and a built-in default applies when the
 * key is set nowhere.
 * <ul>
 * <li>{@code db.url}, {@code db.user}, {@code db.password}: the PostgreSQL database of every DAO.</li>
 * <li>{@code storage.root}: local folder that stands for the storage service root.</li>
 * <li>{@code home.dir}: the platform home folder.</li>
 * <li>{@code login.user}, {@code login.group}, {@code login.locale}: the signed-in user of the session.</li>
 * <li>{@code system.databases}: comma list of system database ids (all use the same database).</li>
 * <li>{@code system.locales}: comma list of the enabled locales, the first being the system default
 * (default: the value of {@code login.locale}).</li>
 * </ul>
 */
public final class HostSettings {

    /** Resource name of the settings file. */
    public static final String RESOURCE = "host.properties";

    private static final Map<String, String> DEFAULTS = new HashMap<String, String>();
    static {
        DEFAULTS.put("db.url", "jdbc:postgresql://localhost:5432/sprist");
        DEFAULTS.put("db.user", "postgres");
        DEFAULTS.put("db.password", "");
        DEFAULTS.put("storage.root", "storage");
        DEFAULTS.put("home.dir", ".");
        DEFAULTS.put("login.user", "sepadmin");
        DEFAULTS.put("login.group", "default");
        DEFAULTS.put("login.locale", "ja");
        DEFAULTS.put("system.databases", "default");
    }

    private static Properties file;

    private HostSettings() {
    }

    /**
     * Returns the value of a setting.
     * @param key setting key
     * @return system property, else value in host.properties, else the default (null if none)
     */
    public static String get(String key) {
        String value = System.getProperty(key);
        if (value == null) {
            value = load().getProperty(key);
        }
        if (value == null) {
            value = "system.locales".equals(key) ? get("login.locale") : DEFAULTS.get(key);
        }
        return value == null ? null : value.trim();
    }

    /**
     * Returns a comma-list setting as its items.
     * @param key setting key
     * @return the non-empty items, trimmed
     */
    public static List<String> getList(String key) {
        List<String> items = new ArrayList<String>();
        String value = get(key);
        if (value != null) {
            for (String item : value.split(",")) {
                if (item.trim().length() > 0) {
                    items.add(item.trim());
                }
            }
        }
        return items;
    }

    /**
     * Turns a locale code such as "ja" or "ja_JP" into a Locale.
     * @param code locale code (language, country and variant joined by "_")
     * @return the locale
     */
    public static Locale toLocale(String code) {
        String[] parts = code.split("_", 3);
        if (parts.length == 1) {
            return new Locale(parts[0]);
        }
        return parts.length == 2 ? new Locale(parts[0], parts[1]) : new Locale(parts[0], parts[1], parts[2]);
    }

    private static synchronized Properties load() {
        if (file == null) {
            Properties props = new Properties();
            try (InputStream in = HostSettings.class.getClassLoader().getResourceAsStream(RESOURCE)) {
                if (in != null) {
                    props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + RESOURCE + ": " + e.getMessage(), e);
            }
            file = props;
        }
        return file;
    }
}
