/*
 * Runs the inherited init-disposal service after an entry, but takes its controller object from
 * the session value stored under "MOutputFormMaintenanceInitDisposal" instead of from the request.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;

/**
 * 帳票設定マスタの登録後処理を行う。
 */
public class MOutputFormMaintenanceEntryAfterServiceController extends MOutputFormMaintenanceInitDisposalServiceController {
    /**
     * コンストラクタ
     * 
     * @throws SystemException システム例外
     */
    public MOutputFormMaintenanceEntryAfterServiceController()
        throws SystemException {
        super();
    }


    /**
     * チェック処理を行う。
     * 
     * @throws SystemException システム例外
     */
    public void check() throws SystemException {

        // The session value is cast to the init-disposal controller object type; if another type
        // is stored there, the ClassCastException is caught by the generic catch and turned into a
        // system exception.
        try {
            // チェック処理開始
            this.startCheck();

            // セッションから初期処理のコントローラオブジェクトを取得する
            this.controllerObject = (MOutputFormMaintenanceInitDisposalControllerObject) this.getScmSession().getSessionInputValue("MOutputFormMaintenanceInitDisposal");

        } catch (ScmSystemException e) {
            // システム例外アナライズ
            this.throwSystemException(e);
        } catch (Exception e) {
            // システム例外アナライズ
            this.throwSystemException("check", e);
        } finally {
            this.endCheck();
        }
    }
}
