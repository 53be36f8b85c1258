/*
 * Rebuilds the display data of the data import screen for the back step. service dispatches two
 * events in turn, one through scm_system that yields a table count and one through sep_system that
 * yields three record counts. It copies the four counts into an InitDataImportRunControllerObject
 * and hands it to InitDataImportInitDisposalViewConverter, which stores the view model in the HTTP
 * session. check does no input conversion and only brackets the check phase with startCheck and
 * endCheck. service returns null, so its output is only the session attribute.
 */
package jp.co.elravex.sprist.sep.system.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.service.BaseServiceController;
import jp.co.elravex.sprist.scm.function.system.event.InitDataImportInitDisposalEvent;
import jp.co.elravex.sprist.scm.function.system.event.InitDataImportInitDisposalEventResult;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.system.event.InitDataImportSepInitDisposalEvent;
import jp.co.elravex.sprist.sep.system.event.InitDataImportSepInitDisposalEventResult;

/**
 * DB移行ツール：戻り処理のサービスコントローラー
 */
public class InitDataImportBackServiceController
extends SepServiceController {

  /*
   * 入力チェックを行います。
   */
  public void check()
  throws SystemException {
    try {
      startCheck();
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
   * テーブル件数を取得し、画面表示用データをセッションに設定します。
   */
  public ServiceResult service()
  throws SystemException, ApplicationException {
    InitDataImportInitDisposalEventResult eventResultScm = null;
    InitDataImportSepInitDisposalEventResult eventResultSep = null;
    InitDataImportInitDisposalViewConverter viewConverter = null;
    InitDataImportRunControllerObject controllerObject = null;

    try {
      setKeyInfo("");
      startService("sprist.scm.log_function_init_data_import", "sprist.scm.log_disposal_back");

      // イベント・イベントリザルトの作成
      InitDataImportInitDisposalEvent event =
        (InitDataImportInitDisposalEvent)createScmEvent("scm_system", "InitDataImportInitDisposal", (BaseServiceController)this);

      // dispatch
      eventResultScm = (InitDataImportInitDisposalEventResult)dispatchEvent(event);

      InitDataImportSepInitDisposalEvent eventSep =
        (InitDataImportSepInitDisposalEvent)createSepEvent("sep_system", "InitDataImportSepInitDisposal", this);
      eventResultSep = (InitDataImportSepInitDisposalEventResult)dispatchEvent(eventSep);

      viewConverter = new InitDataImportInitDisposalViewConverter(this);
      // strTargetDatabase is left null on this object, so the view's database list is built from a
      // null selection rather than from a chosen database.
      controllerObject = new InitDataImportRunControllerObject();
      controllerObject.lngTBL_SYS = eventResultScm.lngCount;
      controllerObject.lngSEP_COUNT = eventResultSep.lngRecordCountSep;
      controllerObject.lngSAMPLE_COUNT = eventResultSep.lngRecordCountSample;
      controllerObject.lngVERSION_UP_COUNT = eventResultSep.lngRecordCountVersionUp;

      // ViewConverterをcallする
      viewConverter.convert(getRequest(), controllerObject);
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
