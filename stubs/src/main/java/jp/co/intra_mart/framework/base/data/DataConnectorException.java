// Stand-in for the intra-mart platform's DataConnectorException (im-JavaEE data framework): only the members this project calls.
package jp.co.intra_mart.framework.base.data;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * Platform error type for when a connector is wrongly configured (declared by the project's DAO look-ups; the stand-in reports
 * connection failures as SQLException when a DAO first uses its connection).
 */
public class DataConnectorException extends SystemException {
}
