// Stand-in for the intra-mart platform's DAO type (im-JavaEE data framework): only the members this project calls.
package jp.co.intra_mart.framework.base.data;

/**
 * Marker of the data access objects that {@link DataAccessController#getDAO} hands out.
 */
public interface DAO {
}
