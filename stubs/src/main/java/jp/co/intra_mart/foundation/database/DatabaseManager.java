// Stand-in for the intra-mart platform's DatabaseManager: only the members this project calls.
package jp.co.intra_mart.foundation.database;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import standin.HostDatabase;
import standin.HostSettings;

/**
 * The system databases: the ids of the setting {@code system.databases}, all served by the one
 * database of the settings {@code db.*}.
 */
public class DatabaseManager {

    private static final DatabaseManager INSTANCE = new DatabaseManager();

    private DatabaseManager() {
    }

    /**
     * @return the database manager
     */
    public static DatabaseManager getInstance() {
        return INSTANCE;
    }

    /**
     * Formats a date as the database's date-time text.
     * @param date the date
     * @return text "yyyy-MM-dd HH:mm:ss"
     */
    public String dateToString(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /**
     * @return ids of the system databases, in the order of the setting
     */
    public String[] getSystemDatabaseIds() {
        List<String> ids = HostSettings.getList("system.databases");
        return ids.toArray(new String[ids.size()]);
    }

    /**
     * Opens a connection to a system database (JDBC default: auto-commit on).
     * @param systemDatabaseId id of the system database
     * @return a new connection; the caller closes it
     * @throws SQLException when the id is no system database or the database cannot be reached
     */
    public Connection getConnection(String systemDatabaseId) throws SQLException {
        if (!HostSettings.getList("system.databases").contains(systemDatabaseId)) {
            throw new SQLException("unknown system database id \"" + systemDatabaseId + "\"");
        }
        return HostDatabase.open();
    }
}
