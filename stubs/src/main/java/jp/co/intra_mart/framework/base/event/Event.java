package jp.co.intra_mart.framework.base.event;

import jp.co.intra_mart.framework.base.util.UserInfo;

public abstract class Event implements java.io.Serializable {
    public UserInfo getUserInfo() {
        throw new UnsupportedOperationException("TODO");
    }
}
