/*
 * Runs the initial data import for the database chosen on the screen. check must run first on the
 * same instance: it converts the request through InitDataImportRunControllerConverter and keeps
 * the result in controllerObject. service then reads that field to fill the import event and
 * dispatches the event through sep_system. After a normal dispatch, the session's application ID
 * and service ID are set to sep_system and back_init_data_import_sid, and service itself returns
 * null.
 */
package jp.co.elravex.sprist.sep.system.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.system.event.InitDataImportInitDataImportRunEvent;

/**
 * 【クラス】
 *
 * 【説明】
 * <ul>
 * <li>DB移行ツール：サービスコントローラー
 * </ul>
 */
public class InitDataImportInitDataImportRunServiceController
extends SepServiceController {

  /** ControllerConverterの出力を受け取るController内オブジェクト */
  protected InitDataImportRunControllerObject controllerObject = null;

  /*
   * リクエストの入力値を受け取ります。
   */
  public void check()
  throws SystemException {
    InitDataImportRunControllerConverter converter = null;

    try {
      startCheck();

      converter = new InitDataImportRunControllerConverter(this);
      this.controllerObject = converter.convert(getRequest());
    }
    catch (ScmSystemException err) {
      throwSystemException(err);
    }
    catch (Exception err) {
      throwSystemException("check", err);
    }
    finally {
      endCheck();
    }
  }

  /*
   * 初期データの移行を実行します。
   */
  public ServiceResult service()
  throws SystemException, ApplicationException {

    InitDataImportInitDataImportRunEvent event = null;

    try {
      setKeyInfo("");
      startService("sprist.sep.log_function.system.InitDataImport", "sprist.sep.log_disposal." + this.getClass().getName());

      // イベント・イベントリザルトの作成
      event = (InitDataImportInitDataImportRunEvent)createSepEvent("sep_system", "InitDataImportInitDataImportRun", this);

      // If check did not run, controllerObject is still null here and this line throws. The
      // generic catch then reports it through throwSystemException with "service".
      event.strTargetDatabase = this.controllerObject.strTargetDatabase;

      // 移行処理の実行
      dispatchEvent(event);

      // These IDs are set only when dispatchEvent returns normally; any exception from the import
      // skips them.
      String strAP_ID = "sep_system";
      String strSV_ID = "back_init_data_import_sid";
      // セッションへのAP_ID、SV_IDの保存
      getScmSession().setSessionApId(strAP_ID); // AP_ID
      getScmSession().setSessionSvId(strSV_ID); // SV_ID
    }
    catch (ApplicationException err) {
      throw err;
    }
    catch (ScmSystemException err) {
      throwSystemException(err);
    }
    catch (Exception err) {
      throwSystemException("service", err);
    }
    finally {
      endService();
    }
    return null;
  }
}
