/*
 * Entry point for the init-disposal event. It casts the incoming event and fetches the shared SCM
 * DAO registered under "scm_common" and "ScmDataGetComDAO". It passes both to a new
 * InitDataImportInitDisposalBiz and returns that result unchanged.
 */
package jp.co.elravex.sprist.scm.function.system.event;

import jp.co.elravex.sprist.scm.common.comservice.dao.ScmDataGetComDAOIF;
import jp.co.elravex.sprist.scm.common.event.BaseEventListener;
import jp.co.intra_mart.framework.base.event.Event;
import jp.co.intra_mart.framework.base.event.EventResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 初期データ導入画面のIS（SCM）のイベントリスナー
 */
public class InitDataImportInitDisposalEventListener extends BaseEventListener {

    /**
     * SCM共通のDAOを取得し、ビジネスロジックでSCMシステムテーブルの数を取得します。
     *
     * @param event イベント
     * @return イベントの結果
     * @throws SystemException システム例外
     * @throws ApplicationException アプリケーション例外
     */
    @Override
    protected EventResult fire(final Event event) throws SystemException, ApplicationException {

        // Any other event type routed here fails this cast with a ClassCastException.
        InitDataImportInitDisposalEvent _event = (InitDataImportInitDisposalEvent) event;

        // ビジネスロジッククラス呼び出し
        ScmDataGetComDAOIF scmDAO = (ScmDataGetComDAOIF) getBaseDAO("scm_common", "ScmDataGetComDAO", _event);
        // A fresh Biz is built for each call, so the listener keeps no state between events.
        InitDataImportInitDisposalBiz scmBiz = new InitDataImportInitDisposalBiz(_event);

        return scmBiz.service(scmDAO, _event);
    }
}
