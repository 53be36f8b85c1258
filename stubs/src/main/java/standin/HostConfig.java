// Internal helper of the host stand-ins (not a platform type): the project's framework configuration.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Reads the project's configuration of the event, data and service framework: the classpath
 * resources {@code conf/event-config.properties}, {@code conf/data-config.properties} and
 * {@code conf/service-config.properties} (UTF-8 properties). Keys are
 * {@code <application>.<key>[.<suffix>]}; application ids and keys hold no dots. The stand-in has
 * no mapping of its own.
 */
public final class HostConfig {

    /** Event configuration: {@code <application>.<eventKey>.event} and {@code .listener}. */
    public static final String EVENT = "conf/event-config.properties";
    /** Data configuration: {@code <application>.<daoKey>}. */
    public static final String DATA = "conf/data-config.properties";
    /** Service configuration: {@code <application>.<serviceId>}. */
    public static final String SERVICE = "conf/service-config.properties";

    private static final Map<String, Properties> FILES = new HashMap<String, Properties>();

    private HostConfig() {
    }

    /**
     * Looks up the class name configured for an application and key.
     * @param resource one of {@link #EVENT}, {@link #DATA}, {@link #SERVICE}
     * @param application application id
     * @param key event key, DAO key or service id
     * @param suffix "event" or "listener" for the event file, null for the others
     * @return the class name, or null when the file or the entry is missing
     */
    public static String lookup(String resource, String application, String key, String suffix) {
        String name = application + "." + key + (suffix == null ? "" : "." + suffix);
        String value = load(resource).getProperty(name);
        return value == null || value.trim().length() == 0 ? null : value.trim();
    }

    /**
     * Creates an instance of a configured class with its no-argument constructor.
     * @param className class name from the configuration
     * @return the new instance
     * @throws ReflectiveOperationException when the class cannot be loaded or created
     */
    public static Object newInstance(String className) throws ReflectiveOperationException {
        Class<?> type = Class.forName(className, true, HostConfig.class.getClassLoader());
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    private static synchronized Properties load(String resource) {
        Properties props = FILES.get(resource);
        if (props == null) {
            props = new Properties();
            try (InputStream in = HostConfig.class.getClassLoader().getResourceAsStream(resource)) {
                if (in != null) {
                    props.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + resource + ": " + e.getMessage(), e);
            }
            FILES.put(resource, props);
        }
        return props;
    }
}
