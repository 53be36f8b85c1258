// Stand-in for the intra-mart platform's HelperBeanException: only the members this project calls.
package jp.co.intra_mart.framework.base.web.bean;

/**
 * Error while a helper bean is created or initialised (declared by the project's helper beans; the
 * stand-in base bean never throws it).
 */
public class HelperBeanException extends Exception {
}
