// Stand-in for the intra-mart platform's DataAccessController (im-JavaEE data framework): only the members this project calls.
package jp.co.intra_mart.framework.base.data;

import java.sql.Connection;
import java.sql.SQLException;

import standin.HostConfig;
import standin.HostDatabase;
import standin.Transaction;

/**
 * Hands out the DAOs named in the project's data configuration
 * ({@code conf/data-config.properties}: {@code <application>.<daoKey>=<DAO class>}).
 * <p>
 * Transaction rule of the stand-in. The connector name (login group or system database id)
 * selects nothing: one database serves all. Inside an event dispatch every DAO shares the
 * dispatch's connection; the dispatcher commits it when the listener returns, rolls it back when
 * the listener throws, and closes it ({@link #release()} leaves it alone). Outside a dispatch the
 * DAOs of one controller share a connection of the controller, and {@link #release()} commits
 * and closes it. Connections are opened at the first use, with auto-commit off; a DAO may commit
 * or roll back its connection itself.
 */
public class DataAccessController {

    private Connection connection;

    /**
     * Creates a controller; use {@link DataManager#getDataAccessController()}.
     */
    DataAccessController() {
    }

    /**
     * Creates the DAO configured for an application and key.
     * @param application application id
     * @param key DAO key
     * @param connectorName connector name (login group or system database id)
     * @return a new DAO bound to this controller
     * @throws DataPropertyException when no DAO is configured for the application and key
     * @throws DAOException when the configured class cannot be created or is no DAO
     */
    public DAO getDAO(String application, String key, String connectorName)
            throws DataPropertyException, DAOException {
        String className = HostConfig.lookup(HostConfig.DATA, application, key, null);
        if (className == null) {
            throw new DataPropertyException("no DAO configured in " + HostConfig.DATA + " for application \""
                    + application + "\" and key \"" + key + "\"");
        }
        Object dao;
        try {
            dao = HostConfig.newInstance(className);
        } catch (ReflectiveOperationException e) {
            throw new DAOException("cannot create DAO " + className + " for application \"" + application
                    + "\" and key \"" + key + "\": " + e, e);
        }
        if (!(dao instanceof DAO)) {
            throw new DAOException(className + " (application \"" + application + "\", key \"" + key
                    + "\") is not a DAO");
        }
        if (dao instanceof JDBCDAO) {
            ((JDBCDAO) dao).setController(this);
        }
        return (DAO) dao;
    }

    /**
     * Ends this controller: outside an event dispatch, commits and closes the connection its DAOs
     * used (a failed commit is rolled back and reported as an IllegalStateException).
     */
    public void release() {
        Connection used = connection;
        connection = null;
        if (used == null) {
            return;
        }
        try {
            try {
                used.commit();
            } catch (SQLException e) {
                used.rollback();
                throw new IllegalStateException("commit failed: " + e.getMessage(), e);
            } finally {
                used.close();
            }
        } catch (SQLException e) {
            throw new IllegalStateException("cannot end the connection: " + e.getMessage(), e);
        }
    }

    /**
     * Returns the connection for this controller's DAOs.
     * @return the dispatch's connection inside an event dispatch, else this controller's own
     * @throws SQLException when the database cannot be reached
     */
    Connection getConnection() throws SQLException {
        Transaction transaction = Transaction.current();
        if (transaction != null) {
            return transaction.getConnection();
        }
        if (connection == null) {
            Connection opened = HostDatabase.open();
            opened.setAutoCommit(false);
            connection = opened;
        }
        return connection;
    }
}
