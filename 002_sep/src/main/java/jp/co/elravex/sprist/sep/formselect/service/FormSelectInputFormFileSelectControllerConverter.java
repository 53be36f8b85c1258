/*
 * Reads the input form code and back flag from the request into a file-select controller object.
 * The object is saved in the session under "FormSelectInputFormFileSelect" and then returned.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import javax.servlet.http.HttpServletRequest;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.service.SepControllerConverter;
import jp.co.elravex.sprist.sep.common.service.SepServiceController;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

public class FormSelectInputFormFileSelectControllerConverter extends SepControllerConverter {

 public FormSelectInputFormFileSelectControllerConverter(SepServiceController serviceController) {

  super(serviceController);
 }

 public FormSelectInputFormFileSelectControllerObject convert(HttpServletRequest request) throws SystemException {

  ParameterCom instParameterCom = null;
  FormSelectInputFormFileSelectControllerObject controllerObject = null;

  try {
   this.startConvert();

   instParameterCom = new ParameterCom();
   controllerObject = new FormSelectInputFormFileSelectControllerObject();


   //キャラクターセット
   request.setCharacterEncoding(instParameterCom.getUserCharEncoding());

   // Both values come from hidden fields, converted through DataUtil.toString.
   controllerObject.strINPUT_FORM_CD = DataUtil.toString(super.getRequestParameter(request, "hdnINPUT_FORM_CD"));
   controllerObject.strBACK_FLG = DataUtil.toString(super.getRequestParameter(request, "hdnBACK_FLG"));


   //入力情報をセッションに設定
   this.getScmSession().setSessionInputValue("FormSelectInputFormFileSelect", controllerObject);
  }
  catch (Exception e) {
   // Any failure goes through throwScmSystemException, which the calling service controller
   // handles.
   this.throwScmSystemException(e);
  }
  finally {
   this.endConvert();
  }

  return controllerObject;
 }
}
