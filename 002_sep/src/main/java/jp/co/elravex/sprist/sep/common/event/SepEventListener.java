/*
 * Base for this system's event listeners. Subclasses implement fire with the main processing. They
 * obtain DAOs through two helpers that ask the base listener for the named DAO class on the named
 * connection and cast the result to SepDAOIF. One helper takes a regular SepEvent, the other a
 * SepBpwEvent from the workflow path.
 */
package jp.co.elravex.sprist.sep.common.event;

import jp.co.intra_mart.framework.base.data.DAOException;
import jp.co.intra_mart.framework.base.data.DataConnectException;
import jp.co.intra_mart.framework.base.data.DataConnectorException;
import jp.co.intra_mart.framework.base.data.DataPropertyException;
import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.event.BaseEventListener;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * イベントリスナの共通クラス。本システムのイベントは、このクラスを継承したクラスにより処理が行われます。<br>
 * リスナー用の共通処理や、リスナー間受け渡し用のイベント、イベントリザルトを定義しています。<br>
 * 各リスナーで行われたクラス初期処理、メイン処理（fire）、終了処理に対し、言語が共通のトレース処理を行います。<br>
 * ロガーの設定、Log用KEYINFO情報の生成を行います。<br>
 * 基本的にこのクラスを継承すればトレースを意識せずに開発が可能です。独自の基底クラスを作成する場合は、<br>
 * トレースに関する処理を流用してください。<br>
 */
public abstract class SepEventListener extends BaseEventListener {

    /**
     * コンストラクタ。
     */
    protected SepEventListener() {
    }

    /**
     * リスナーのメイン処理。
     */
    protected abstract EventResult fire(Event event) throws SystemException, ApplicationException, ScmSystemException;


    /**
     * 自システム共通のBaseDAOを取得する。
     *
     * @param strConnectionName コネクション名。
     * @param strDaoClassName 取得対象DAOクラス。
     * @param event イベント。
     */
    protected SepDAOIF getSepDAO(String strConnectionName, String strDaoClassName, SepEvent event)
                                            throws DataPropertyException, DataConnectorException,
                                                  DAOException, DataConnectException {
        // Because of the cast, the configured DAO class has to implement SepDAOIF; any other class
        // fails with ClassCastException instead of one of the declared DAO exceptions.
        return (SepDAOIF)super.getBaseDAO(strConnectionName, strDaoClassName, event);
    }


    /**
     * BPWイベントより、自システム共通のBaseDAOを取得する。
     *
     * @param strConnectionName コネクション名。
     * @param strDaoClassName 取得対象DAOクラス。
     * @param event イベント。
     */
    protected SepDAOIF getSepBpwDAO(String strConnectionName, String strDaoClassName, SepBpwEvent event)
                                            throws DataPropertyException, DataConnectorException,
                                                  DAOException, DataConnectException {
        // Same cast as getSepDAO, but the DAO is looked up through the workflow variant of the
        // base call, using the workflow event.
        return (SepDAOIF)super.getBaseBpwDAO(strConnectionName, strDaoClassName, event);
   }

}
