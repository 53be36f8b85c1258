/*
 * Business step for the initial-data import screen. It asks the shared DAO for the database
 * product name and maps it to a DB division with ScmDBNativeSqlCom.getDBDiv. It then passes that
 * division and the SCM_M_SYS_PARAMETER table name to selectTableCount and stores the returned
 * count in lngCount. startBiz and endBiz bracket the work, and endBiz runs in the finally block on
 * every path.
 */
package jp.co.elravex.sprist.scm.function.system.event;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmDBNativeSqlCom;
import jp.co.elravex.sprist.scm.common.comservice.dao.ScmDataGetComDAOIF;
import jp.co.elravex.sprist.scm.common.event.BaseBiz;
import jp.co.elravex.sprist.scm.common.event.BaseEvent;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 初期データ導入画面のIS（SCM）のビジネスロジック<br>
 */
public class InitDataImportInitDisposalBiz extends BaseBiz {

    /** SCMシステムテーブル */
    private static final String SCM_SYSTEM_TABLE = "SCM_M_SYS_PARAMETER";

    /**
     * コンストラクタ
     * @param baseEvent baseEvent
     */
    public InitDataImportInitDisposalBiz(final BaseEvent baseEvent) {
        super(baseEvent);
    }

    /**
     * 業務ロジック実行メソッド
     * @param dao SCM共通のDAO
     * @param event 初期データ導入画面のIS（SCM）のイベント
     * @return evResult 初期データ導入画面のIS（SCM）のイベントの結果
     * @throws SystemException SystemException
     * @throws ApplicationException ApplicationException
     */
    public InitDataImportInitDisposalEventResult service(final ScmDataGetComDAOIF dao, final InitDataImportInitDisposalEvent event) throws SystemException, ApplicationException {

        InitDataImportInitDisposalEventResult evResult = null;

        try {

            // Biz ロジック開始
            startBiz();

            evResult = new InitDataImportInitDisposalEventResult();

            // SCMシステムテーブルの数の取得
            evResult.lngCount = dao.selectTableCount(ScmDBNativeSqlCom.getDBDiv(dao.selectDBProductName()), SCM_SYSTEM_TABLE);

        } catch (ScmSystemException scmExp) {
            // Caught first and rethrown unchanged, so the generic catch below does not wrap it a
            // second time.
            throw scmExp;
        } catch (Exception exp) {
            // Every other failure is converted by throwScmSystemException; endBiz still runs
            // afterwards.
            throwScmSystemException(exp);
        } finally {
            // Biz ロジック終了
            endBiz();
        }

        return evResult;
    }
}
