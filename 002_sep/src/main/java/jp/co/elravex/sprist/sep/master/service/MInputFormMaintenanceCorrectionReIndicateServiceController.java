/*
 * Re-displays the correction screen after a re-reference request. The request is first converted
 * by the entry screen's converter together with a new entry validator. The format file kept in the
 * session is then wrapped as an ScmFileObject and rendered into an Excel view by
 * IndicateExcelViewConverter. Finally the session output value "MInputFormInputHelperBeanControl"
 * is set to "1".
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.service.IndicateExcelViewConverter;

/**
 * @指示フォーム保守修正 再参照リクエスト時のサービスコントローラー
 */
public class MInputFormMaintenanceCorrectionReIndicateServiceController extends SepServiceController {

  /*
   * (非 Javadoc)
   * @指示フォーム保守修正　再参照サービスコントローラー
   * <br>
   * @exception SystemException ApplicationException
   */
  public ServiceResult service() throws SystemException, ApplicationException {
    
    // コントローラーコンバータ
    MInputFormMaintenanceEntryControllerConverter converter = null;
    // バリデータ
    MInputFormMaintenanceEntryValidator validator = null;
    // Excelファイルのリード
    IndicateExcelViewConverter indicateExcelViewConverter = null;
    // セッションから取得したオブジェクト
    jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject file = null;
    
    // ScmFileObjectパラメータ用
    ScmFileObject scmFileObject = null;

    try {
      //セパレータ―出力(開始処理)
      setKeyInfo("");
      startService(
          "sprist.sep.log_function.master.MInputFormMaintenance",
          "sprist.sep.log_disposal." + getClass().getName());
      
      //変換処理を行う
      converter = new MInputFormMaintenanceEntryControllerConverter(this);
      //チェック処理を行う
      validator = new MInputFormMaintenanceEntryValidator(this);

      // The validator is handed to the converter rather than called here; the file lookup below
      // runs only if convert completes without throwing.
      converter.convert(getRequest(),validator);
      
      // ファイルオブジェクト取得
      file = MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile(this);
      
      // The session file comes from
      // MInputFormMaintenanceCorrectionServiceController.getSessionFormatFile and is wrapped as an
      // ScmFileObject before the Excel view converter reads it along with the request.
      indicateExcelViewConverter = new IndicateExcelViewConverter(this);
      scmFileObject = new ScmFileObject(file);
      indicateExcelViewConverter.convert(getRequest(),scmFileObject);
      
      // Set only after the view conversion has succeeded, so an earlier failure leaves this
      // session value as it was.
      getScmSession().setSessionOutputValue("MInputFormInputHelperBeanControl", "1");
            
    } catch (ApplicationException e) {
      // ApplicationException is rethrown; ScmSystemException and any other exception become system
      // exceptions, and the end separator is written in finally.
      throw e;
    } catch (ScmSystemException e) {
      throwSystemException(e);
    } catch (Exception e) {
      throwSystemException("service", e);
    } finally {
      //セパレータ―出力(終了処理)
      endService();
    }
    
    return null;
  }
}
