// Internal helper of the host stand-ins (not a platform type): the transaction of one event dispatch.
package standin;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The transaction of the event dispatch running on the current thread. The event dispatcher begins
 * it before the listener's {@code fire} and ends it when {@code fire} returns (commit) or throws
 * (rollback); the connection is then closed. Every DAO obtained on the thread while it is open
 * shares its one connection (auto-commit off), opened at the first use. A dispatch started inside
 * another joins the outer transaction; only the outermost one commits or rolls back.
 */
public final class Transaction {

    private static final ThreadLocal<Transaction> CURRENT = new ThreadLocal<Transaction>();

    private int depth;
    private Connection connection;
    private final List<Runnable> afterCommit = new ArrayList<Runnable>();

    private Transaction() {
    }

    /**
     * Begins a transaction on the current thread, or joins the one already open.
     */
    public static void begin() {
        Transaction transaction = CURRENT.get();
        if (transaction == null) {
            transaction = new Transaction();
            CURRENT.set(transaction);
        }
        transaction.depth++;
    }

    /**
     * Returns the transaction open on the current thread.
     * @return the transaction, or null outside an event dispatch
     */
    public static Transaction current() {
        return CURRENT.get();
    }

    /**
     * Ends the transaction begun by the matching {@link #begin()}. The outermost end commits or
     * rolls back, closes the connection and, after a commit, runs the registered actions.
     * @param commit true to commit, false to roll back
     * @throws SQLException when the commit or rollback fails
     */
    public static void end(boolean commit) throws SQLException {
        Transaction transaction = CURRENT.get();
        if (transaction == null || --transaction.depth > 0) {
            return;
        }
        CURRENT.remove();
        Connection connection = transaction.connection;
        if (connection != null) {
            try {
                if (commit) {
                    connection.commit();
                } else {
                    connection.rollback();
                }
            } finally {
                connection.close();
            }
        }
        if (commit) {
            for (Runnable action : transaction.afterCommit) {
                action.run();
            }
        }
    }

    /**
     * Returns the connection of this transaction, opening it at the first call.
     * @return the shared connection (auto-commit off)
     * @throws SQLException when the database cannot be reached
     */
    public Connection getConnection() throws SQLException {
        if (connection == null) {
            Connection opened = HostDatabase.open();
            opened.setAutoCommit(false);
            connection = opened;
        }
        return connection;
    }

    /**
     * Registers an action to run once this transaction has committed (dropped on rollback).
     * @param action the action
     */
    public void afterCommit(Runnable action) {
        afterCommit.add(action);
    }
}
