package jp.co.elravex.sprist.scm.common.service;

import java.util.ArrayList;
import jp.co.elravex.sprist.scm.common.comservice.ScmLogComIF;
import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

public abstract class BaseBatch {

    protected BaseBatch() throws SystemException {
        // TODO
    }

    public void startBatch() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void endBatch() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void startRun() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public void endRun() throws SystemException {
        throw new UnsupportedOperationException("TODO");
    }

    public ArrayList getTraceList() {
        throw new UnsupportedOperationException("TODO");
    }

    protected Event createEvent(String application, String key, String loginGroupId, String loginUserCd, String locale) throws SystemException, ApplicationException {
        throw new UnsupportedOperationException("TODO");
    }

    protected EventResult dispatchEvent(Event event) throws SystemException, ApplicationException {
        throw new UnsupportedOperationException("TODO");
    }

    public ScmLogComIF getLogCom() {
        throw new UnsupportedOperationException("TODO");
    }
}
