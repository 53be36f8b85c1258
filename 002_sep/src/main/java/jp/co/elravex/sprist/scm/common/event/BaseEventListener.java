package jp.co.elravex.sprist.scm.common.event;

import jp.co.elravex.sprist.scm.common.dao.BaseDAOIF;
import jp.co.intra_mart.framework.base.data.DAOException;
import jp.co.intra_mart.framework.base.data.DataConnectException;
import jp.co.intra_mart.framework.base.data.DataConnectorException;
import jp.co.intra_mart.framework.base.data.DataPropertyException;

public abstract class BaseEventListener extends jp.co.intra_mart.framework.base.event.StandardEventListener {

    protected BaseDAOIF getBaseDAO(String application, String key, BaseEvent event) throws DataPropertyException, DataConnectorException, DAOException, DataConnectException {
        throw new UnsupportedOperationException("TODO");
    }

    protected BaseDAOIF getBaseBpwDAO(String application, String key, BaseBpwEvent event) throws DataPropertyException, DataConnectorException, DAOException, DataConnectException {
        throw new UnsupportedOperationException("TODO");
    }
}
