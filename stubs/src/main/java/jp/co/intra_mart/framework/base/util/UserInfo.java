package jp.co.intra_mart.framework.base.util;

public class UserInfo implements java.io.Serializable {

    public String getUserID() {
        throw new UnsupportedOperationException("TODO");
    }

    public String getLoginGroupID() {
        throw new UnsupportedOperationException("TODO");
    }
}
