// Stand-in for the intra-mart platform's UserInfo (im-JavaEE framework): only the members this project calls.
package jp.co.intra_mart.framework.base.util;

/**
 * The user a request or an event runs for.
 */
public class UserInfo implements java.io.Serializable {

    private final String userID;
    private final String loginGroupID;

    /**
     * @param userID user id (user code)
     * @param loginGroupID login group id
     */
    public UserInfo(String userID, String loginGroupID) {
        this.userID = userID;
        this.loginGroupID = loginGroupID;
    }

    /**
     * @return user id (user code)
     */
    public String getUserID() {
        return userID;
    }

    /**
     * @return login group id
     */
    public String getLoginGroupID() {
        return loginGroupID;
    }
}
