// Stand-in for the intra-mart platform's AccessSecurityException: only the members this project calls.
package jp.co.intra_mart.foundation.security.exception;

/**
 * Platform error type of the access security service (declared by the project's callers; the
 * stand-in session never fails).
 */
public class AccessSecurityException extends Exception {
}
