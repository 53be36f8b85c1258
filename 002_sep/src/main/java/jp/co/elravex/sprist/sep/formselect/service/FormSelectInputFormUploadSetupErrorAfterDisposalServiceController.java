/*
 * After an upload-setup error, returns the user to the file-select screen. check() takes the
 * upload-setup object from the session, where the upload-setup converter stored it. service()
 * copies its form code and back flag into a new file-select controller object and passes that to a
 * view converter, which rebuilds the file-select view model. No event is dispatched on this path.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;

public class FormSelectInputFormUploadSetupErrorAfterDisposalServiceController extends SepServiceController {

 /*------------------------------------------------------------------*
  * メンバ変数
  *------------------------------------------------------------------*/
 protected FormSelectInputFormUploadSetupControllerObject controllerObject;

 /*------------------------------------------------------------------*
  * チェック処理
  *------------------------------------------------------------------*/
 public void check() throws SystemException {

  try {
   this.startCheck();


   // Nothing is parsed from the request; the values come only from the session entry the
   // upload-setup converter stored.
   this.controllerObject
    = (FormSelectInputFormUploadSetupControllerObject)this.getScmSession().
    getSessionInputValue("FormSelectInputFormUploadSetup");
  }
  catch (Exception e) {
   // Any failure, including a wrong session type, is wrapped with the method name "check".
   this.throwSystemException("check", e);
  }
  finally {
   this.endCheck();
  }
 }

 /*------------------------------------------------------------------*
  * サービス処理
  *------------------------------------------------------------------*/
 @Override
 public ServiceResult service() throws SystemException, ApplicationException {

  FormSelectInputFormFileSelectControllerObject selectControllerObject = null;
  FormSelectInputFormUploadSetupErrorAfterDisposalViewConverter viewConverter = null;

  try {
   // The form code is logged as the key value.
   this.setKeyInfo("strINPUT_FORM_CD=" + this.controllerObject.strINPUT_FORM_CD);
   this.startService("sprist.sep.log_function.formselect.FormSelect",
                     "sprist.sep.log_disposal." + this.getClass().getName());


   // A new file-select object carries just the two values to the view converter; unlike the
   // converter path, it is not saved in the session.
   selectControllerObject = new FormSelectInputFormFileSelectControllerObject();

   selectControllerObject.strINPUT_FORM_CD = this.controllerObject.strINPUT_FORM_CD;
   selectControllerObject.strBACK_FLG = this.controllerObject.strBACK_FLG;


   viewConverter = new FormSelectInputFormUploadSetupErrorAfterDisposalViewConverter(this);
   viewConverter.convert(this.getRequest(),
                         selectControllerObject);
  }
  catch (ApplicationException e) {
   throw e;
  }
  catch (ScmSystemException e) {
   this.throwSystemException(e);
  }
  catch (Exception e) {
   this.throwSystemException("service", e);
  }
  finally {
   this.endService();
  }

  return null;
 }
}
