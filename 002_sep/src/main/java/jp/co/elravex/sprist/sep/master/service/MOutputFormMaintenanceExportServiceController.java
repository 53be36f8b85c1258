/*
 * Downloads the form definition for one form code. check parses the request through the export
 * converter, which also stores the parsed object in the SCM session. service dispatches the export
 * event with only the form code and hands the file from the event result to the download view
 * converter, which sets up the response. The category code kept in the session is read back only
 * by the export error handler.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceExportEvent;
import jp.co.elravex.sprist.sep.master.event.MOutputFormMaintenanceExportEventResult;

/**
 * <p>帳票マスタメンテナンス：帳票保守の帳票情報のダウンロード。<br>
 * <p>機能概要：出力帳票定義一括サービス制御機能。
 */
public class MOutputFormMaintenanceExportServiceController
 extends SepServiceController {

  /** コントローラーオブジェクトクラス */
  protected MOutputFormMaintenanceExportControllerObject controllerObject;

  /**
   * <p>事前チェックをします。
   * @throws SystemException システムエラーが発生した場合。
   */
  public void check() throws SystemException {
    MOutputFormMaintenanceExportControllerConverter controllerConverter = null;

    try{

      this.startCheck();
      
      controllerConverter = new MOutputFormMaintenanceExportControllerConverter(this);
      // check has no business error path; anything other than an SCM system error is wrapped as a
      // check error.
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
   * <p>サービス処理を行います。<br>
   * <p>出力帳票定義を一括出力します。
   *
   * @throws ApplicationException アプリケーションエラーが発生した場合。
   * @throws SystemException システムエラーが発生した場合。
   */
  @Override
  public ServiceResult service() throws SystemException, ApplicationException {
    MOutputFormMaintenanceExportEvent event = null;
    MOutputFormMaintenanceExportEventResult eventResult = null;
    DownloadFileComViewConverter viewConverter = null;

    try {
      // ログキー情報を追加します。
      super.setKeyInfo( "strOUTPUT_FORM_CD=" + this.controllerObject.strOUTPUT_FORM_CD );

      this.startService("sprist.sep.log_function.master.MOutputFormMaintenance",
                        "sprist.sep.log_disposal." + this.getClass().getName());

      // 一括ダウンロード処理イベントオブジェクト生成
      event = (MOutputFormMaintenanceExportEvent)this.createSepEvent(
                "sep_moutputformmaintenance", "MOutputFormMaintenanceExport", this);

      // 一括出力対象帳票コードを設定します。
      event.strOUTPUT_FORM_CD = this.controllerObject.strOUTPUT_FORM_CD;

      // イベントリスナ検索により、一括ダウンロード処理が実行されます。
      eventResult = (MOutputFormMaintenanceExportEventResult)this.dispatchEvent(event);

      // If the event result is null, the eventResult.objFile dereference below throws, and the
      // failure surfaces as a system error from service.
      viewConverter = new DownloadFileComViewConverter(this);

      // レスポンス情報を設定
      viewConverter.convert(this.getRequest(), eventResult.objFile);

    }catch(ApplicationException e){
      // Application errors from the export event are rethrown unchanged.
      throw e;
    }catch(ScmSystemException e) {
      this.throwSystemException(e);
    }catch(Exception e) {
      this.throwSystemException("service", e);
    }finally{
      this.endService();
    }

    // Returns null; the download content is set on the response by the view converter.
    return null;
  }
}
