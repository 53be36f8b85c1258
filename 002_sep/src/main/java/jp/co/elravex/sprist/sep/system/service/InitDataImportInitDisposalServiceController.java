/*
 * Builds the initial display of the data import screen. service dispatches an scm_system event for
 * a table count and a sep_system event for three record counts. It copies all four counts into an
 * InitDataImportRunControllerObject and passes that to InitDataImportInitDisposalViewConverter,
 * which puts the view model in the HTTP session. The method itself returns null. No check override
 * is declared here, so check comes from SepServiceController.
 */
package jp.co.elravex.sprist.sep.system.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.service.BaseServiceController;
import jp.co.elravex.sprist.scm.function.system.event.InitDataImportInitDisposalEvent;
import jp.co.elravex.sprist.scm.function.system.event.InitDataImportInitDisposalEventResult;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.system.event.InitDataImportSepInitDisposalEvent;
import jp.co.elravex.sprist.sep.system.event.InitDataImportSepInitDisposalEventResult;

/**
 * DB移行
 * InitDataImportInitDisposal
 */
public class InitDataImportInitDisposalServiceController
extends SepServiceController {

  /*
   * 【メソッド】
   *
   * 【説明】
   * 処理を行います。
   *
   */
  public ServiceResult service()
  throws SystemException, ApplicationException {

    InitDataImportInitDisposalEventResult eventResultScm = null;
    InitDataImportSepInitDisposalEventResult eventResultSep = null;
    InitDataImportInitDisposalViewConverter viewConverter = null;
    InitDataImportRunControllerObject controllerObject = null;

    try {
      setKeyInfo("");
      startService("sprist.scm.log_function_init_data_import", "sprist.scm.log_disposal_init_disposal");

      // イベント・イベントリザルトの作成
      InitDataImportInitDisposalEvent event =
        (InitDataImportInitDisposalEvent)createScmEvent("scm_system", "InitDataImportInitDisposal", (BaseServiceController)this);

      // dispatch
      eventResultScm = (InitDataImportInitDisposalEventResult)dispatchEvent(event);

      InitDataImportSepInitDisposalEvent eventSep =
        (InitDataImportSepInitDisposalEvent)createSepEvent("sep_system", "InitDataImportSepInitDisposal", this);
      // Runs only after the scm dispatch has returned; if that dispatch throws, this event is
      // never created.
      eventResultSep = (InitDataImportSepInitDisposalEventResult)dispatchEvent(eventSep);

      viewConverter = new InitDataImportInitDisposalViewConverter(this);
      // The target database is not set on this object, so the view's database list is built from a
      // null selection.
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
    catch (Exception err) {
      // Every exception other than ApplicationException, which is rethrown unchanged, is wrapped
      // by throwSystemException with the method name. endService in finally runs whether the
      // dispatches succeed or not.
      throwSystemException("service", err);
    }
    finally {
      endService();
    }
    return null;
  }
}
