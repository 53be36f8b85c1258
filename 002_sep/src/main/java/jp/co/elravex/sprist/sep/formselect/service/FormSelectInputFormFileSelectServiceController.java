/*
 * Shows the file-select screen for an input form. check() converts the request into a controller
 * object, which the converter also saves in the session. service() dispatches a
 * "FormSelectInputFormFileSelect" event with the form code and the error back information. It then
 * removes any upload-setup input left in the session and passes the form code and back flag to the
 * view converter, with no version code.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormFileSelectEvent;

public class FormSelectInputFormFileSelectServiceController extends SepServiceController {

 /**
  * Filled by check(); service() reads it, so check() must run first.
  */
 protected FormSelectInputFormFileSelectControllerObject controllerObject;

 /*------------------------------------------------------------------*
  * チェック
  *------------------------------------------------------------------*/
 public void check() throws SystemException {

  FormSelectInputFormFileSelectControllerConverter controllerConverter = null;

  try {
   this.startCheck();

   controllerConverter = new FormSelectInputFormFileSelectControllerConverter(this);
   this.controllerObject = controllerConverter.convert(this.getRequest());
  }
  catch (ScmSystemException e) {
   this.throwSystemException(e);
  }
  catch (Exception e) {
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

  FormSelectInputFormFileSelectEvent event = null;
  FormSelectInputFormFileSelectViewConverter viewConverter = null;

  try {
   // The form code is logged as the key value for this request.
   this.setKeyInfo("strINPUT_FORM_CD=" + this.controllerObject.strINPUT_FORM_CD);
   this.startService("sprist.sep.log_function.formselect.FormSelect",
                     "sprist.sep.log_disposal." + this.getClass().getName());

   event = (FormSelectInputFormFileSelectEvent)this.createSepEvent("sep_formselect",
                                                                   "FormSelectInputFormFileSelect",
                                                                   this);
   event.strInputFormCd = this.controllerObject.strINPUT_FORM_CD;
   // Hands the event the controller's disposalBackInfo, a field inherited from the base class.
   event.setErrorBackInfo(this.disposalBackInfo);

   // The event result is not used, but if dispatching throws, the session is not cleared and no
   // view model is built.
   this.dispatchEvent(event);

   //セッション削除
   this.getScmSession().clearSessionInputValue("FormSelectInputFormUploadSetup");


   viewConverter = new FormSelectInputFormFileSelectViewConverter(this);
   // The version code is passed as null, so the view model holds no version code on this path.
   viewConverter.convert(this.getRequest(),
                         this.controllerObject.strINPUT_FORM_CD,
                         this.controllerObject.strBACK_FLG,
                         null);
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
