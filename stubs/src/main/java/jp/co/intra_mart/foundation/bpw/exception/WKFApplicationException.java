// Stand-in for the intra-mart platform's WKFApplicationException: only the members this project calls.
package jp.co.intra_mart.foundation.bpw.exception;

/**
 * Business error of the workflow engine.
 */
public class WKFApplicationException extends jp.co.intra_mart.framework.system.exception.ApplicationException {

    /**
     * @param message message
     */
    public WKFApplicationException(String message) {
        super(message);
    }
}
