// Stand-in for the intra-mart platform's ApplicationException: only the members this project calls.
package jp.co.intra_mart.framework.system.exception;

/**
 * Business error: the platform shows the message to the user.
 */
public class ApplicationException extends Exception {

    /**
     * @param message message
     * @param cause cause (may be null)
     */
    public ApplicationException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message message
     */
    public ApplicationException(String message) {
        super(message);
    }
}
