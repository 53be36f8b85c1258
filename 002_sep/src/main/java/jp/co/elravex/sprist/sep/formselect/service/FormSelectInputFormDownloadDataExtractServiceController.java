/*
 * Serves a download of an input form file together with data-extraction options. check() builds
 * the download controller object from the request, then sets its entry user to the logged-in user
 * and its target company and department to that user's main organisation as of the system date.
 * When the back flag equals "06", check() also reads and validates the extract options. service()
 * puts both objects into a "FormSelectInputFormDownloadDataExtract" event of the "sep_formselect"
 * group and hands the file it returns to the shared download view converter. check() must run
 * before service(), because service() reads the fields that check() fills.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import java.util.Date;
import java.util.Hashtable;

import jp.co.intra_mart.framework.base.service.RequestException;
import jp.co.intra_mart.framework.base.service.ServiceResult;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DateUtil;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerConverter;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputControllerObject;
import jp.co.elravex.sprist.sep.comservice.service.DataExtractOptionAppointInputValidator;
import jp.co.elravex.sprist.sep.comservice.service.DownloadFileComViewConverter;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormDownloadDataExtractEvent;
import jp.co.elravex.sprist.sep.formselect.event.FormSelectInputFormDownloadDataExtractEventResult;

public class FormSelectInputFormDownloadDataExtractServiceController extends SepServiceController {

 /**
  * Request values plus user and organisation codes; set in check() and read in service().
  */
 protected FormSelectInputFormDownloadControllerObject controllerObject;

 /**
  * Set only on the back-flag "06" branch of check(); on any other flag it keeps whatever value it
  * had and is passed to the event as is.
  */
 protected DataExtractOptionAppointInputControllerObject dataExtractInputControllerObject;

 public void check() throws SystemException, RequestException {

  FormSelectInputFormDownloadControllerConverter controllerConverter = null;
  DataExtractOptionAppointInputControllerConverter  _dataExtractInputControllerConverter = null;

  DataExtractOptionAppointInputValidator  _dataExtractInputValidator = null;

  DataGetCom instDataGetCom = null;
  Date sysDate = null;

  try {
   this.startCheck();
   controllerConverter = new FormSelectInputFormDownloadControllerConverter(this);

   _dataExtractInputControllerConverter = new DataExtractOptionAppointInputControllerConverter(this);
   _dataExtractInputValidator = new DataExtractOptionAppointInputValidator(this);

   // Parses the request first, because the lines below write the user and organisation codes into
   // this object.
   this.controllerObject = controllerConverter.convert(this.getRequest());
   instDataGetCom = new DataGetCom();
   sysDate = DateUtil.getSysDate();
   // The entry user comes from the logged-in user info, and that ID is then the key for the
   // organisation lookup.
   this.controllerObject.strINPUT_FORM_ENTRY_USER_CD = this.getUserInfo().getUserID();

   // The main organisation is looked up as of the current system date, and the returned table is
   // read under the keys "company_cd" and "department_cd".
   Hashtable _hashOgnInfo = instDataGetCom.getMainOrganization(this.controllerObject.strINPUT_FORM_ENTRY_USER_CD, sysDate);
   this.controllerObject.strTARGET_COMPANY_CD = _hashOgnInfo.get("company_cd").toString();
   this.controllerObject.strTARGET_ORGN_CD = _hashOgnInfo.get("department_cd").toString();

   // Extract options are read and validated only on this branch.
   if(this.controllerObject.strBACK_FLG.equals("06")){
    /*データ抽出オプション設定にて戻って来た場合データ抽出オプションを取得*/

    this.dataExtractInputControllerObject =
     _dataExtractInputControllerConverter.convert(this.getRequest(),
                                                  "FormSelectDownloadDataExtractInput");

    /* チェック処理 */
    _dataExtractInputValidator.validate(this.dataExtractInputControllerObject,
                                        "sep_formselect",
                                        "back_download_data_extract_sid");

   }
  }
  catch (RequestException e) {
   // A RequestException, which check() declares, passes through unchanged; other failures are
   // turned into system exceptions below.
   throw e;
  }
  catch (ScmSystemException e) {
   // ScmSystemException uses the overload without a method name, while any other exception is
   // tagged with "check".
   this.throwSystemException(e);
  }
  catch (Exception e) {
   this.throwSystemException("check", e);
  }
  finally {
   // endCheck pairs with startCheck on every path, including failures.
   this.endCheck();
  }
 }

 @Override
 public ServiceResult service() throws SystemException, ApplicationException {

  FormSelectInputFormDownloadDataExtractEvent event = null;
  FormSelectInputFormDownloadDataExtractEventResult eventResult = null;
  DownloadFileComViewConverter viewConverter = null;


  try {
   // No key value is logged for this download.
   this.setKeyInfo("");
   this.startService("sprist.sep.log_function.formselect.FormSelect",
                     "sprist.sep.log_disposal." + this.getClass().getName());

   // The event is created by group and name, so the cast must match the event class configured for
   // that name.
   event = (FormSelectInputFormDownloadDataExtractEvent)this.createSepEvent("sep_formselect",
    "FormSelectInputFormDownloadDataExtract",
    this);

   event.strInputFormCd = this.controllerObject.strINPUT_FORM_CD;

   event.controllerObject = this.controllerObject;

   // May be null when check() skipped the extract branch.
   event.dataExtractControllerObject = this.dataExtractInputControllerObject;

   eventResult = (FormSelectInputFormDownloadDataExtractEventResult)this.dispatchEvent(event);

   viewConverter = new DownloadFileComViewConverter(this);
   // The file object from the event result is what the download view converter writes out.
   viewConverter.convert(this.getRequest(), eventResult.objInputFormFile);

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
   // endService runs on every path, matching startService.
   this.endService();
  }

  return null;
 }
}
