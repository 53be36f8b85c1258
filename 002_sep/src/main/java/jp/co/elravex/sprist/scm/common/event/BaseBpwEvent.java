package jp.co.elravex.sprist.scm.common.event;

import java.util.ArrayList;
import jp.co.intra_mart.framework.base.event.Event;

public class BaseBpwEvent extends jp.co.intra_mart.framework.base.event.Event {

    public BaseBpwEvent() {
        // TODO
    }

    public void setLoginUserCd(String userCd) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getLoginUserCd() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setLoginGroupCd(String groupCd) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getLoginGroupCd() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setProcessDefCd(String processDefCd) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getProcessDefCd() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setVersionCd(String versionCd) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getVersionCd() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setProcessCd(String processCd) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getProcessCd() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setActivityCd(String activityCd) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getActivityCd() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setWfStatus(String wfStatus) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getWfStatus() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setTraceList(ArrayList traceList) {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getTraceList() {
        throw new UnsupportedOperationException("TODO");
    }

    public void setKeyInfo(String keyInfo) {
        throw new UnsupportedOperationException("TODO");
    }

    public String getKeyInfo() {
        throw new UnsupportedOperationException("TODO");
    }
}
