// Stand-in for the intra-mart platform's DataPropertyException (im-JavaEE data framework): only the members this project calls.
package jp.co.intra_mart.framework.base.data;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * Thrown by {@link DataAccessController#getDAO} when the data configuration holds no entry for an application and key.
 */
public class DataPropertyException extends SystemException {

    /**
     * @param message message naming the application and key
     */
    public DataPropertyException(String message) {
        super(message);
    }
}
