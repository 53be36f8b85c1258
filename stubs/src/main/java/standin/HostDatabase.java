// Internal helper of the host stand-ins (not a platform type): JDBC connections to the host database.
package standin;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens JDBC connections to the one PostgreSQL database of the stand-in host (settings
 * {@code db.url}, {@code db.user}, {@code db.password}). Every login group, connector name and
 * system database id uses this database.
 */
public final class HostDatabase {

    private HostDatabase() {
    }

    /**
     * Opens a new connection (JDBC default: auto-commit on).
     * @return the connection; the caller closes it
     * @throws SQLException when the database cannot be reached
     */
    public static Connection open() throws SQLException {
        return DriverManager.getConnection(HostSettings.get("db.url"), HostSettings.get("db.user"),
                HostSettings.get("db.password"));
    }
}
