/*
 * Serves a plain download of an input form file. check() fills the download controller object from
 * the request, then sets its entry user to the logged-in user ID and its target company and
 * department to that user's main organisation on the current system date. service() dispatches a
 * "FormSelectInputFormDownload" event, hands the file it returns to the download view converter,
 * and returns a result holding the event's data-extract flag. check() must run first, because
 * service() reads the object it builds.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import java.util.Date;
import java.util.Hashtable;

import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormDownloadEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormDownloadEventResult;

public class FormSelectInputFormDownloadServiceController extends SepServiceController {

 protected FormSelectInputFormDownloadControllerObject controllerObject;

 protected FormSelectInitValSetupInputControllerObject initValControllerObject;

 public void check() throws SystemException {

  FormSelectInputFormDownloadControllerConverter controllerConverter = null;

  DataGetCom instDataGetCom = null;
  Date sysDate = null;

  try {
   this.startCheck();

   controllerConverter = new FormSelectInputFormDownloadControllerConverter(this);

   this.controllerObject = controllerConverter.convert(this.getRequest());


   instDataGetCom = new DataGetCom();
   sysDate = DateUtil.getSysDate();
   // The logged-in user ID is both stored in the object and used as the organisation lookup key.
   this.controllerObject.strINPUT_FORM_ENTRY_USER_CD = this.getUserInfo().getUserID();

   // The organisation table is read under "company_cd" and "department_cd" and converted with
   // toString.
   Hashtable _hashOgnInfo = instDataGetCom.getMainOrganization(this.controllerObject.strINPUT_FORM_ENTRY_USER_CD, sysDate);
   this.controllerObject.strTARGET_COMPANY_CD = _hashOgnInfo.get("company_cd").toString();
   this.controllerObject.strTARGET_ORGN_CD = _hashOgnInfo.get("department_cd").toString();

  }
  catch (ScmSystemException e) {
   this.throwSystemException(e);
  }
  catch (Exception e) {
   // Any failure other than ScmSystemException is wrapped with the method name "check".
   this.throwSystemException("check", e);
  }
  finally {
   this.endCheck();
  }
 }

 @Override
 public ServiceResult service() throws SystemException, ApplicationException {

  FormSelectInputFormDownloadEvent event = null;
  FormSelectInputFormDownloadEventResult eventResult = null;
  DownloadFileComViewConverter      viewConverter = null;
  FormselectInputDownloadServiceResult serviceResult = null;

  try {
   this.setKeyInfo("");
   this.startService("sprist.sep.log_function.formselect.FormSelect",
                     "sprist.sep.log_disposal." + this.getClass().getName());


   // The event name selects the event class, so the cast must match what is configured for
   // "FormSelectInputFormDownload".
   event = (FormSelectInputFormDownloadEvent)this.createSepEvent("sep_formselect", "FormSelectInputFormDownload", this);
   event.strInputFormCd = this.controllerObject.strINPUT_FORM_CD;
   event.controllerObject = this.controllerObject;

   eventResult = (FormSelectInputFormDownloadEventResult)this.dispatchEvent(event);
   viewConverter = new DownloadFileComViewConverter(this);
   // The view converter receives the file object taken from the event result.
   viewConverter.convert(this.getRequest(),
                         eventResult.objInputFormFile);


   // Built only after the file has gone to the view converter, and it carries only the
   // data-extract flag from the event result.
   serviceResult = new FormselectInputDownloadServiceResult();
   serviceResult.blnDataExtract    = eventResult.blnDataExtract;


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
   // endService runs whether or not the steps above succeeded.
   this.endService();
  }

  return serviceResult;
 }
}
