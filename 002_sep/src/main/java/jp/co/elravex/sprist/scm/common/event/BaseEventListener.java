package jp.co.elravex.sprist.scm.common.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.dao.BaseDAO;
import jp.co.elravex.sprist.scm.common.dao.BaseDAOIF;
import jp.co.intra_mart.framework.base.data.DAOException;
import jp.co.intra_mart.framework.base.data.DataConnectException;
import jp.co.intra_mart.framework.base.data.DataConnectorException;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.base.data.DataPropertyException;
import jp.co.intra_mart.framework.base.event.StandardEventListener;

/**
 * イベントリスナの基底クラス。<br>
 * データ設定(アプリケーションID、DAOキー)に対応するDAOを、イベントのログイングループのコネクションで取得し、
 * イベントのトレースリストとキー情報をDAOに引き継ぎます。
 */
public abstract class BaseEventListener extends StandardEventListener {

    /**
     * イベントのログイングループのコネクションでDAOを取得します。
     *
     * @param application アプリケーションID
     * @param key DAOキー
     * @param event イベント
     * @return DAO
     * @throws DataPropertyException DAOが設定されていない場合
     * @throws DataConnectorException コネクタの取得に失敗した場合
     * @throws DAOException DAOの生成に失敗した場合
     * @throws DataConnectException 接続に失敗した場合
     */
    protected BaseDAOIF getBaseDAO(String application, String key, BaseEvent event) throws DataPropertyException, DataConnectorException, DAOException, DataConnectException {
        // The login group ID picks the connection the DAO uses, so the event must carry user info;
        // BaseBatch.createEvent builds it from the given group.
        BaseDAOIF dao = (BaseDAOIF) DataManager.getDataManager().getDataAccessController()
                .getDAO(application, key, event.getUserInfo().getLoginGroupID());
        // The list is passed by reference, so DAO trace entries join the same list as the service
        // and listener entries.
        setTraceInfo(dao, event.getTraceList(), event.getKeyInfo());
        return dao;
    }

    /**
     * ワークフローイベントのログイングループのコネクションでDAOを取得します。
     *
     * @param application アプリケーションID
     * @param key DAOキー
     * @param event ワークフローイベント
     * @return DAO
     * @throws DataPropertyException DAOが設定されていない場合
     * @throws DataConnectorException コネクタの取得に失敗した場合
     * @throws DAOException DAOの生成に失敗した場合
     * @throws DataConnectException 接続に失敗した場合
     */
    protected BaseDAOIF getBaseBpwDAO(String application, String key, BaseBpwEvent event) throws DataPropertyException, DataConnectorException, DAOException, DataConnectException {
        // Workflow events supply the group through getLoginGroupCd instead of user info; otherwise
        // this matches getBaseDAO.
        BaseDAOIF dao = (BaseDAOIF) DataManager.getDataManager().getDataAccessController()
                .getDAO(application, key, event.getLoginGroupCd());
        setTraceInfo(dao, event.getTraceList(), event.getKeyInfo());
        return dao;
    }

    /**
     * DAOにトレースリストとキー情報を引き継ぎます。
     *
     * @param dao DAO
     * @param traceList トレースリスト
     * @param keyInfo キー情報
     */
    private void setTraceInfo(BaseDAOIF dao, ArrayList traceList, String keyInfo) {
        // Only BaseDAO subclasses receive the trace list and key info; other BaseDAOIF
        // implementations are returned without them.
        if (dao instanceof BaseDAO) {
            ((BaseDAO) dao).setTraceInfo(traceList, keyInfo);
        }
    }
}
