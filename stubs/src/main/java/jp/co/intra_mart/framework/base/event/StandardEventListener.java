package jp.co.intra_mart.framework.base.event;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

public abstract class StandardEventListener {
    protected abstract EventResult fire(Event event) throws SystemException, ApplicationException;
}
