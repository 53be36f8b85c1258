/*
 * Shows the form selection screen, both on first display and when a category is chosen. check
 * clears the whole SCM session and then parses the request; the converter stores the new selection
 * object in the session. service clears the session format file and the saved registration
 * entries, dispatches the selection event, and builds the screen view model and the category list
 * from the result. The back-flow subclass replaces check so that controllerObject comes from the
 * session instead.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.FormCategoryViewConverter;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceEntryRequestSaveCom;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceInitDisposalEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceInitDisposalEventResult;

/**
 * <p>帳票マスタメンテナンス：帳票保守（帳票選択）のサービス制御機能
 * <p>　1 初期表示処理<br>
 * <p>　2 業態選択処理<br>
 */
public class MOutputFormMaintenanceInitDisposalServiceController
 extends SepServiceController {

  /** コントローラーオブジェクトクラス。 */
  protected MOutputFormMaintenanceInitDisposalControllerObject controllerObject;

  /**
   * <p>事前チェックします。
   *
   * @throws SystemException システムエラーが発生した場合。
   */
  public void check() throws SystemException {
    MOutputFormMaintenanceInitDisposalControllerConverter controllerConverter = null;

    try{
      this.startCheck();
      //検索結果一覧または登録時にセッションにかかれたデータを削除
      this.getScmSession().clearSessionAll();

      // The clear above runs before the converter stores its object, so the new selection entry
      // survives; swapping the two would wipe it.
      controllerConverter = new MOutputFormMaintenanceInitDisposalControllerConverter(this);
      this.controllerObject = controllerConverter.convert(this.getRequest());

    }catch(ScmSystemException e) {
      this.throwSystemException(e);
    }catch(Exception e) {
      this.throwSystemException("check", e);
    }finally{
      this.endCheck();
    }
  }

  /**
   * <p>サービス処理実行します。<br>
   * <p>帳票マスタ業態選択のイベントを実行します。
   *
   * @return ServiceResult
   * @throws ApplicationException アプリケーションエラーが発生した場合。
   * @throws SystemException システムエラーが発生した場合。
   */
  @Override
  public ServiceResult service() throws SystemException, ApplicationException {
    MOutputFormMaintenanceInitDisposalEvent event = null;
    MOutputFormMaintenanceInitDisposalEventResult eventResult = null;
    MOutputFormMaintenanceInitDisposalViewConverter viewConv = null;
    FormCategoryViewConverter viewConcomForm = null;

    try {

      // An empty log key is set because no single form code is known on this screen.
      super.setKeyInfo("");

      this.startService("sprist.sep.log_function.master.MOutputFormMaintenance",
                        "sprist.sep.log_disposal." + this.getClass().getName());

      // セッションに保存されたファイル情報の削除
      MOutputFormMaintenanceCorrectionServiceController.clearSessionFormatFile(this);

      // リクエスト：帳票マスタメンテナンス（登録）情報、帳票選択のハッシュテーブルをクリア
      new MOutputFormMaintenanceEntryRequestSaveCom(this.getRequest().getSession().getId()).deleteAll();

      // イベント生成
      event = (MOutputFormMaintenanceInitDisposalEvent)this.createSepEvent("sep_moutputformmaintenance"
                , "MOutputFormMaintenanceInitDisposal", this);

      // In the back flow this can be null when the session had no entry; the view converter then
      // leaves the category fields unset.
      event.controllerObject = this.controllerObject;

      //イベントリスナ検索により、業態検索結果一覧が返ります。
      eventResult = (MOutputFormMaintenanceInitDisposalEventResult)this.dispatchEvent(event);

      // VM生成クラス
      viewConv = new MOutputFormMaintenanceInitDisposalViewConverter(this);
      // 業態
      viewConcomForm = new FormCategoryViewConverter(this);
      // 画面情報
      viewConv.convert(this.getRequest(), eventResult, this.controllerObject);
      //業態
      viewConcomForm.convert(this.getRequest(), "02"
                                              , this.getUserInfo().getUserID()
                                              , false, false, "03");

    }catch(ApplicationException e){
      // Errors raised by the event are rethrown unchanged; SCM errors and all others are wrapped
      // as system errors from service.
      throw e;
    }catch(ScmSystemException e) {
      this.throwSystemException(e);
    }catch(Exception e) {
      this.throwSystemException("service", e);
    }finally{
      this.endService();
    }

    // Returns null; the screen is built from the session view model set by the view converter.
    return null;
  }
}
