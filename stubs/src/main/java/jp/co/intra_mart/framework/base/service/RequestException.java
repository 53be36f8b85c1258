// Stand-in for the intra-mart platform's RequestException: only the members this project calls.
package jp.co.intra_mart.framework.base.service;

/**
 * Error in the request of a service (input check).
 */
public class RequestException extends jp.co.intra_mart.framework.system.exception.ApplicationException {

    /**
     * @param message message
     */
    public RequestException(String message) {
        super(message);
    }
}
