// Stand-in for the intra-mart platform's HelperBeanException: only the members this project calls.
package jp.co.intra_mart.framework.base.web.bean;

/**
 * Error while a helper bean is created or initialised.
 */
public class HelperBeanException extends Exception {

    /**
     * @param message message
     */
    public HelperBeanException(String message) {
        super(message);
    }

    /**
     * @param message message
     * @param cause cause (may be null)
     */
    public HelperBeanException(String message, Throwable cause) {
        super(message, cause);
    }
}
