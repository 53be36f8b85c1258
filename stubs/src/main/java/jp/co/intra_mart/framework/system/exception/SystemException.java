// Stand-in for the intra-mart platform's SystemException: only the members this project calls.
package jp.co.intra_mart.framework.system.exception;

/**
 * System error: the platform shows its error page with the message.
 */
public class SystemException extends Exception {

    /**
     * Creates an exception without message.
     */
    public SystemException() {
        super();
    }

    /**
     * @param message message
     * @param cause cause (may be null)
     */
    public SystemException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * @param message message
     */
    public SystemException(String message) {
        super(message);
    }

    /**
     * @param cause cause
     */
    public SystemException(Throwable cause) {
        super(cause);
    }
}
