// Stand-in for the intra-mart platform's ServiceResult (im-JavaEE service framework): only the members this project calls.
package jp.co.intra_mart.framework.base.service;

/**
 * Marker of the results that service controllers return.
 */
public interface ServiceResult {
}
