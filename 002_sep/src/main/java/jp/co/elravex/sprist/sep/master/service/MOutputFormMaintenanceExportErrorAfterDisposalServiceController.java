/*
 * Redraws the form selection screen after a failed download. check restores the export controller
 * object that the export converter stored in the SCM session. service copies only its category
 * code into a new selection controller object, dispatches the selection event with it, and builds
 * the screen view model and the category list from the result. Unlike the normal selection flow,
 * it neither clears the session nor deletes the saved request entries.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceInitDisposalEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceInitDisposalEventResult;

/**
 * <p>帳票マスタメンテナンス：帳票保守一覧ダウンロード エラー時のコントローラ
 */
public class MOutputFormMaintenanceExportErrorAfterDisposalServiceController
 extends SepServiceController {

  /** コントローラーオブジェクトクラス */
  MOutputFormMaintenanceExportControllerObject controllerObject;

  /**
   * <p>事前チェックをします。
   * @throws SystemException システムエラーが発生した場合。
   */
  public void check() throws SystemException {
    try {
      this.startCheck();
      //セッションの取得
      this.controllerObject = (MOutputFormMaintenanceExportControllerObject)getScmSession().getSessionInputValue("MOutputFormMaintenanceExport");

    }catch(Exception e){
      // If the session lookup yields null, controllerObject stays null and service fails at its
      // first line. A stored value of another type throws ClassCastException during the cast,
      // which is wrapped here as a check error.
      this.throwSystemException("check", e);
    }finally{
      this.endCheck();
    }
  }

  /**
   * <p>サービス処理を行います。
   *
   * @throws ApplicationException アプリケーションエラーが発生した場合。
   * @throws SystemException システムエラーが発生した場合。
   */
  @Override
  public ServiceResult service() throws SystemException, ApplicationException {

    MOutputFormMaintenanceInitDisposalEvent event = null;
    MOutputFormMaintenanceInitDisposalControllerObject controller = null;
    MOutputFormMaintenanceInitDisposalEventResult eventResult = null;
    MOutputFormMaintenanceInitDisposalViewConverter viewConv = null;
    FormCategoryViewConverter viewConcomForm = null;

    try {
      // キー情報
      super.setKeyInfo("strOUTPUT_FORM_CD=" + this.controllerObject.strOUTPUT_FORM_CD);

      this.startService("sprist.sep.log_function.master.MOutputFormMaintenance",
                        "sprist.sep.log_disposal." + this.getClass().getName());

      //　イベント生成
      event = (MOutputFormMaintenanceInitDisposalEvent)this.createSepEvent(
                    "sep_moutputformmaintenance"
                  , "MOutputFormMaintenanceInitDisposal", this);

      // A new selection object is built here instead of reading
      // "MOutputFormMaintenanceInitDisposal" from the session, so the screen shows the category of
      // the failed export. This object is not stored in the session.
      controller = new MOutputFormMaintenanceInitDisposalControllerObject();
      controller.hdnFORM_CATEGORY_CD = this.controllerObject.strFORM_CATEGORY_CD;

      // 設定
      event.controllerObject = controller;

      //　 イベント発行
      eventResult = (MOutputFormMaintenanceInitDisposalEventResult)this.dispatchEvent(event);

      // VM生成クラス
      viewConv = new MOutputFormMaintenanceInitDisposalViewConverter(this);
      // 業態、カテゴリ
      viewConcomForm = new FormCategoryViewConverter(this);
      // 画面情報
      viewConv.convert(this.getRequest(), eventResult, controller);
      //業態
      viewConcomForm.convert(this.getRequest(), "02"
                                              , this.getUserInfo().getUserID()
                                              , false, false, "03");

    }catch(ApplicationException e){
      // Errors raised by the event are passed through unchanged, while SCM errors and all others
      // become system errors.
      throw e;
    }catch(ScmSystemException e) {
      this.throwSystemException(e);
    }catch(Exception e) {
      this.throwSystemException("service", e);
    }finally{
      this.endService();
    }
    // Returns null; the screen content is delivered through the session view model and the
    // category list set above.
    return null;
  }
}
