/*
 * Opens the language-registration screen for a screen category. It logs with the division read
 * straight from the request, then converts the request through the init-disposal controller
 * converter. Only when the division is non-empty does it dispatch the
 * MCategoryMaintenanceUseLocaleInitDisposal event and pass the result to the init-disposal view
 * converter, which fills the form in the session. With an empty division, no event runs and no
 * form is stored. ApplicationException propagates, other errors become system exceptions, and
 * endService runs in finally.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceUseLocaleInitDisposalEvent;
import jp.co.elravex.sprist.sep.master.event.MCategoryMaintenanceUseLocaleInitDisposalEventResult;

/**
 * 画面カテゴリの言語登録サービスコントローラ<br/>
 * <p/>
 * {@link SepServiceController}を継承しています。<br/>
 * <p/>
 */
public class MCategoryMaintenanceUseLocaleInitDisposalServiceController extends SepServiceController {

  /**
   * サービスメソッド<br/>
   * {@inheritDoc}
   */
  public ServiceResult service() throws SystemException, ApplicationException {
    MCategoryMaintenanceUseLocaleInitDisposalControllerObject         controllerObject = null;
    MCategoryMaintenanceUseLocaleInitDisposalEvent                    event            = null;
    MCategoryMaintenanceUseLocaleInitDisposalEventResult              eventResult      = null;
    MCategoryMaintenanceUseLocaleInitDisposalControllerConverter      converter        = null;
    MCategoryMaintenanceUseLocaleInitDisposalViewConverter            viewConverter    = null;
    try {
      // The log key is read from the raw request parameter because the converter runs only after
      // startService. DataUtil.toString is applied here just as the converter applies it.
      this.setKeyInfo("FORM_CATEGORY_DIV=" + DataUtil.toString(this.getRequest().getParameter("hdnFORM_CATEGORY_DIV")));
      // 共通ログ出力開始処理(後処理機能)
      startService("sprist.sep.log_function.master.MCategoryMaintenance", "sprist.sep.log_disposal." + this.getClass().getName());

      converter = new MCategoryMaintenanceUseLocaleInitDisposalControllerConverter(this);
      controllerObject = converter.convert(getRequest());

      // 画面カテゴリ分類コードが空の場合処理を抜ける
      if(!DataUtil.isNull(controllerObject.strFORM_CATEGORY_DIV)){

          // イベントを生成
          event = (MCategoryMaintenanceUseLocaleInitDisposalEvent) createSepEvent("sep_mcategorymaintenance",
                  "MCategoryMaintenanceUseLocaleInitDisposal", this);

          // コントローラーObjectを設定
          event.controllerObject = controllerObject;

          // メインロジックをイベント実行
          eventResult = (MCategoryMaintenanceUseLocaleInitDisposalEventResult) dispatchEvent(event);

          // View変換
          viewConverter = new MCategoryMaintenanceUseLocaleInitDisposalViewConverter(this);
          // The view converter reads the event result's fields directly, so this call depends on
          // the dispatch above having returned a result.
          viewConverter.convert(getRequest(), eventResult);
      }
    } catch (ApplicationException e) {
      throw e;
    } catch (ScmSystemException e) {
      throwSystemException(e);
    } catch (Exception e) {
      throwSystemException("service", e);
    } finally {
      // 共通ログ出力終了処理(後処理機能)
      endService();
    }
    return null;
  }

}
