/*
 * Rebuilds the file-select view model from a file-select controller object. It stores the model as
 * the session output value "FormSelectFileSelect", the key the file-select view converter also
 * uses.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectFileSelectVM;

public class FormSelectInputFormUploadSetupErrorAfterDisposalViewConverter extends SepViewConverter {

 public FormSelectInputFormUploadSetupErrorAfterDisposalViewConverter(SepServiceController serviceController) {

  super(serviceController);
 }

 public void convert(HttpServletRequest request,
                  FormSelectInputFormFileSelectControllerObject controllerObject) throws SystemException, ApplicationException {
  FormSelectFileSelectVM viewModel = null;

  try {
   this.startConvert();


   viewModel = new FormSelectFileSelectVM();

   // Only the form code and back flag are copied; the version code field is not set here.
   viewModel.hdnINPUT_FORM_CD = controllerObject.strINPUT_FORM_CD;
   viewModel.hdnBACK_FLG = controllerObject.strBACK_FLG;


   //処理結果をセッションに設定
   this.getScmSession().setSessionOutputValue("FormSelectFileSelect", viewModel);
  }
  catch (Exception e) {
   // Any failure goes through throwScmSystemException.
   this.throwScmSystemException(e);
  }
  finally {
   this.endConvert();
  }
 }
}
