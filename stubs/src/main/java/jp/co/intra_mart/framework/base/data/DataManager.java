// Stand-in for the intra-mart platform's DataManager (im-JavaEE data framework): only the members this project calls.
package jp.co.intra_mart.framework.base.data;

/**
 * Entry point of the data framework.
 */
public class DataManager {

    private static final DataManager INSTANCE = new DataManager();

    private DataManager() {
    }

    /**
     * Returns the data manager.
     * @return the data manager
     */
    public static DataManager getDataManager() {
        return INSTANCE;
    }

    /**
     * Returns a new data access controller; the caller ends it with {@link DataAccessController#release()}.
     * @return a new controller
     */
    public DataAccessController getDataAccessController() {
        return new DataAccessController();
    }
}
