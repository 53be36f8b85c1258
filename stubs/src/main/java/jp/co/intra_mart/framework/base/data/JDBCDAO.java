// Stand-in for the intra-mart platform's JDBC DAO base (im-JavaEE data framework): only the members this project calls.
package jp.co.intra_mart.framework.base.data;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Base of the DAOs that work over JDBC. A DAO obtained from {@link DataAccessController#getDAO}
 * gets its connection from that controller; see {@link DataAccessController} for the transaction
 * rule.
 */
public abstract class JDBCDAO implements DAO {

    private DataAccessController controller;

    /**
     * Binds this DAO to the controller that created it.
     * @param controller the controller
     */
    void setController(DataAccessController controller) {
        this.controller = controller;
    }

    /**
     * Returns the JDBC connection of this DAO (auto-commit off). The same connection is returned
     * on every call until the controller or the event dispatch ends it.
     * @return the connection
     * @throws SQLException when the DAO was not obtained from a DataAccessController, or the
     *         database cannot be reached
     */
    public Connection getConnection() throws SQLException {
        if (controller == null) {
            throw new SQLException("DAO " + getClass().getName() + " was not obtained from a DataAccessController");
        }
        return controller.getConnection();
    }
}
