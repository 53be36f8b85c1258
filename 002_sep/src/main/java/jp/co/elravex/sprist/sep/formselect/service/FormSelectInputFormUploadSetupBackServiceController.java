/*
 * Handles a return to the upload-setup screen without a check step: service() reads everything it
 * needs from the session. It takes the upload-setup input object and the upload-setup object,
 * which supplies only the back flag, then removes the input object. It dispatches a
 * "FormSelectInputFormUploadSetup" event with the form and version codes. The view is rebuilt from
 * the input values plus the event's version code, authority division and extract-option flag, and
 * the stored input form file is cleared at the end.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormUploadSetupEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormUploadSetupEventResult;

public class FormSelectInputFormUploadSetupBackServiceController extends SepServiceController {

 /*------------------------------------------------------------------*
  * メンバ変数
  *------------------------------------------------------------------*/
 protected FormSelectInputFormUploadSetupInputControllerObject controllerObject;

 /**
  * Read from the session key "FormSelectInputFormUploadSetup"; only its back flag is used.
  */
 protected FormSelectInputFormUploadSetupControllerObject controllerObjectInit;

 /*------------------------------------------------------------------*
  * サービス処理
  *------------------------------------------------------------------*/
 @Override
 public ServiceResult service() throws SystemException, ApplicationException {

  FormSelectInputFormUploadSetupEvent event = null;
  FormSelectInputFormUploadSetupEventResult eventResult = null;
  FormSelectInputFormUploadSetupViewConverter viewConverter = null;

  try {
   // Must already be in the session, because its form code is read right away for the key info.
   this.controllerObject
    = (FormSelectInputFormUploadSetupInputControllerObject)this.getScmSession().
    getSessionInputValue("FormSelectInputFormUploadSetupInput");

   this.controllerObjectInit
    = (FormSelectInputFormUploadSetupControllerObject)this.getScmSession().
    getSessionInputValue("FormSelectInputFormUploadSetup");

   this.setKeyInfo("strINPUT_FORM_CD=" + this.controllerObject.strINPUT_FORM_CD);
   this.startService("sprist.sep.log_function.formselect.FormSelect",
                     "sprist.sep.log_disposal." + this.getClass().getName());


   //セッション削除
   this.getScmSession().clearSessionInputValue("FormSelectInputFormUploadSetupInput");


   event = (FormSelectInputFormUploadSetupEvent)this.createSepEvent("sep_formselect",
                                                                   "FormSelectInputFormUploadSetup",
                                                                   this);
   event.strInputFormCd = this.controllerObject.strINPUT_FORM_CD;
   // Both codes go to the event, but the view takes its version code from the event result
   // instead.
   event.strInputFormVersionCd = this.controllerObject.strINPUT_FORM_VERSION_CD;

   eventResult = (FormSelectInputFormUploadSetupEventResult)this.dispatchEvent(event);

   viewConverter = new FormSelectInputFormUploadSetupViewConverter(this);
   // Mixes sources: codes and organisation fields come from the input object, authority division
   // and extract-option flag from the event, and the back flag from the upload-setup object.
   viewConverter.convert(this.getRequest(),
                         this.controllerObject.strINPUT_FORM_CD,
                         eventResult.strInputFormVersionCd,
                         this.controllerObject.strINPUT_FORM_ENTRY_USER_CD,
                         this.controllerObject.strTARGET_COMPANY_CD,
                         this.controllerObject.strTARGET_ORGN_CD,
                         this.controllerObject.strTARGET_POST_CD,
                         this.controllerObject.strDATE,
                         eventResult.strInputFormAuthDiv,
                         this.controllerObjectInit.strBACK_FLG,
              eventResult.blnDataExtractOptionAppointFlg);

   // Reached only if every step above succeeded; it uses this controller to clear the input form
   // file kept in the session.
   FormSelectNewEntryServiceController.clearSessionInputFormFile(this);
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
