/*
 * Runs the version-up data import for the database chosen on the screen, in two steps. check
 * stores the converted request in controllerObject. service depends on that field: it passes
 * strTargetDatabase into the version-up event and dispatches the event through sep_system. A
 * normal return sets the session's application ID and service ID to sep_system and
 * back_init_data_import_sid, and service itself returns null.
 */
package jp.co.elravex.sprist.sep.system.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.system.event.InitDataImportVersionUpDataImportRunEvent;

/**
 * 【クラス】
 *
 * 【説明】
 * <ul>
 * <li>DB移行ツール：サービスコントローラー
 * </ul>
 */
public class InitDataImportVersionUpDataImportRunServiceController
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
      // Kept on the instance because service runs as a separate call and reads this object later.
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
   * バージョンアップ用データの移行を実行します。
   */
  public ServiceResult service()
  throws SystemException, ApplicationException {

    InitDataImportVersionUpDataImportRunEvent event = null;

    try {
      setKeyInfo("");
      startService("sprist.sep.log_function.system.InitDataImport", "sprist.sep.log_disposal." + this.getClass().getName());

      // イベント・イベントリザルトの作成
      event = (InitDataImportVersionUpDataImportRunEvent)createSepEvent("sep_system", "InitDataImportVersionUpDataImportRun", this);

      event.strTargetDatabase = this.controllerObject.strTargetDatabase;

      // 移行処理の実行
      dispatchEvent(event);

      String strAP_ID = "sep_system";
      String strSV_ID = "back_init_data_import_sid";

      // セッションへのAP_ID、SV_IDの保存
      getScmSession().setSessionApId(strAP_ID); // AP_ID
      getScmSession().setSessionSvId(strSV_ID); // SV_ID

    }
    catch (ApplicationException err) {
      // An ApplicationException from the dispatch is rethrown unchanged and leaves the session IDs
      // as they were. endService runs in finally either way.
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
