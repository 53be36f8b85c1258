// Stand-in for the intra-mart platform's DataAccessException (im-JavaEE data framework): only the members this project calls.
package jp.co.intra_mart.framework.base.data;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * Failure of a data access (thrown by the project's DAOs).
 */
public class DataAccessException extends SystemException {

    /**
     * @param message message
     */
    public DataAccessException(String message) {
        super(message);
    }

    /**
     * @param message message
     * @param cause cause
     */
    public DataAccessException(String message, Exception cause) {
        super(message, cause);
    }
}
