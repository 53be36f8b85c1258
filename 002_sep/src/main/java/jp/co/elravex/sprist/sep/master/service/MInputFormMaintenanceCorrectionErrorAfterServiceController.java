/*
 * Handles the redisplay after an error in the correction flow by restoring the select-file
 * screen's input from the SCM session and turning it back into a view. check reads the object
 * stored under "MInputFormMaintenanceSelectFile" into controllerObject, and service then passes it
 * with the request to MInputFormMaintenanceSelectFileViewConverter. service reads
 * controllerObject, so check must run first.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

/**
 * @指示フォーム保守修正 エラー後のサービスコントローラー
 */
public class MInputFormMaintenanceCorrectionErrorAfterServiceController extends SepServiceController {

  /**	コントローラーオブジェクト	*/
  protected MInputFormMaintenanceSelectFileControllerObject controllerObject;

  /**
   * セッションからデータ取得
   * <br>
   * @exception SystemException
   */
  public void check() throws SystemException {

    try {
      //セパレータ―出力(開始処理)
      startCheck();
      
      //セッションから前画面の入力値を取得
      this.controllerObject = (MInputFormMaintenanceSelectFileControllerObject)getScmSession()
          .getSessionInputValue("MInputFormMaintenanceSelectFile");

    } catch (Exception e) {
      // Any failure, including a ClassCastException when the session value has another type,
      // becomes a system exception tagged "check".
      throwSystemException("check", e);
    } finally {
      //セパレータ―出力(終了処理)
      endCheck();
    }
  }
   
  /**
   * 変換
   * <br>
   * @exception SystemException ApplicationException
   */
  public ServiceResult service() throws SystemException, ApplicationException {
    // コントローラーコンバータ
    MInputFormMaintenanceSelectFileViewConverter converter = null;
    
    try {
      //セパレータ―出力(開始処理)
      setKeyInfo("hdnINPUT_FORM_CD=" + controllerObject.hdnINPUT_FORM_CD);
      // hdnINPUT_FORM_CD from the restored object is logged as key info, which needs
      // controllerObject to be already set by check.
      startService(
          "sprist.sep.log_function.master.MInputFormMaintenance",
          "sprist.sep.log_disposal." + getClass().getName());
  
      //処理を行う
      converter = new MInputFormMaintenanceSelectFileViewConverter(this);
      converter.convert(getRequest(),controllerObject);
      
    } catch (ApplicationException e) {
      // ApplicationException is rethrown as is; ScmSystemException and any other exception become
      // system exceptions, with the end separator written in finally.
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
