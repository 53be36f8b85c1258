/*
 * Handles the back button to the form selection screen. It overrides only check, restoring the
 * selection controller object from the session entry "MOutputFormMaintenanceInitDisposal" instead
 * of parsing the request. It also skips the session clear that the parent's check performs, so the
 * inherited service redraws the screen with the earlier category.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;

/**
 *  <p>帳票マスタメンテナンス画面の戻るボタン。<br>
 *  <p>セッションに保持した帳票選択の条件で画面を再表示します。<br>
 * @see              jp.co.elravex.sprist.sep.master.service.MOutputFormMaintenanceInitDisposalServiceController
 */
public class MOutputFormMaintenanceFormListBackServiceController
 extends MOutputFormMaintenanceInitDisposalServiceController {

  /**
   * <p>事前チェックをします。<br>
   * <p>セッションからコントローラオブジェクトを取り出します。
   *
   * @throws SystemException システムエラーが発生した場合。
   */
  @Override
  public void check() throws SystemException {

    try {
      this.startCheck();

      this.controllerObject = (MOutputFormMaintenanceInitDisposalControllerObject)this.getScmSession().getSessionInputValue("MOutputFormMaintenanceInitDisposal");

    }
    catch(ScmSystemException e) {
      this.throwSystemException(e);
    }
    catch(Exception e) {
      this.throwSystemException("check", e);
    }
    finally {
      this.endCheck();
    }
  }

}
