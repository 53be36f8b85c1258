// Stand-in for the intra-mart platform's DAOException (im-JavaEE data framework): only the members this project calls.
package jp.co.intra_mart.framework.base.data;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * Thrown by {@link DataAccessController#getDAO} when the DAO class configured for a key cannot be created or is no DAO.
 */
public class DAOException extends SystemException {

    /**
     * @param message message naming the application and key
     */
    public DAOException(String message) {
        super(message);
    }

    /**
     * @param message message naming the application and key
     * @param cause cause
     */
    public DAOException(String message, Throwable cause) {
        super(message, cause);
    }
}
