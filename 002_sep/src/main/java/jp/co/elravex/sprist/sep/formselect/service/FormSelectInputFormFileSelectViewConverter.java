/*
 * Builds a file-select view model from the form code, version code and back flag. It stores the
 * model as the session output value "FormSelectFileSelect", the same key the error-after-disposal
 * view converter writes.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.common.service.SepViewConverter;
import jp.co.elravex.sprist.sep.formselect.view.FormSelectFileSelectVM;

public class FormSelectInputFormFileSelectViewConverter extends SepViewConverter {

 public FormSelectInputFormFileSelectViewConverter(SepServiceController serviceController) {

  super(serviceController);
 }

 public void convert(HttpServletRequest request,
                  String strINPUT_FORM_CD,
                  String strBACK_FLG,
                  String strINPUT_FORM_VERSION_CD) throws SystemException, ApplicationException {

  FormSelectFileSelectVM viewModel = null;

  try {
   this.startConvert();

   viewModel = new FormSelectFileSelectVM();

   viewModel.hdnINPUT_FORM_CD = strINPUT_FORM_CD;
   // May be null; the file-select service controller passes null here.
   viewModel.hdnINPUT_FORM_VERSION_CD = strINPUT_FORM_VERSION_CD;
   viewModel.hdnBACK_FLG = strBACK_FLG;


   //処理結果をセッションに設定
   this.getScmSession().setSessionOutputValue("FormSelectFileSelect", viewModel);
  }
  catch (Exception e) {
   // Any failure goes through throwScmSystemException to the service controller.
   this.throwScmSystemException(e);
  }
  finally {
   this.endConvert();
  }
 }
}
