/*
 * Reads the input form code, back flag and uploaded format file from a multipart request. The file
 * is wrapped as a temporary object in the temp directory given by DataGetCom. The result is saved
 * in the session under "FormSelectInputFormUploadSetup" and returned.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.scm.common.comservice.ScmMultipartFormData;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class FormSelectInputFormUploadSetupControllerConverter extends SepControllerConverter {

 public FormSelectInputFormUploadSetupControllerConverter(SepServiceController serviceController) {

  super(serviceController);
 }

 public FormSelectInputFormUploadSetupControllerObject convert(HttpServletRequest request) throws SystemException {

  ParameterCom instParameterCom = null;
  ScmMultipartFormData multipartFormData = null;
  FormSelectInputFormUploadSetupControllerObject controllerObject = null;

  try {
   this.startConvert();

   instParameterCom = new ParameterCom();
   controllerObject = new FormSelectInputFormUploadSetupControllerObject();


   //キャラクターセット
   request.setCharacterEncoding(instParameterCom.getUserCharEncoding());

   controllerObject.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_CD"));
   controllerObject.strBACK_FLG = DataUtil.toString(super.getRequestParameter(request, "hdnBACK_FLG"));


   // The hidden fields are read above, before the multipart data is parsed here.
   multipartFormData = new ScmMultipartFormData(request);
   // The upload in field "txtINPUT_FORM_FILE" is kept as a temporary file object, which the
   // controller object's clear() deletes.
   controllerObject.objFormatFile = new ScmFileTempObject(multipartFormData.getFile("txtINPUT_FORM_FILE"), DataGetCom.getTempDirPath());


   //入力情報をセッションに設定
   this.getScmSession().setSessionInputValue("FormSelectInputFormUploadSetup", controllerObject);
  }
  catch (Exception e) {
   // Any failure goes through throwScmSystemException.
   this.throwScmSystemException(e);
  }
  finally {
   this.endConvert();
  }

  return controllerObject;
 }
}
