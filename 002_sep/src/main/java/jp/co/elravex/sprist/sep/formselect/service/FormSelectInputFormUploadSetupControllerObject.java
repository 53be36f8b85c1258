/*
 * Holds the upload-setup request values and the uploaded format file as a temporary object;
 * clear() deletes that temporary file.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class FormSelectInputFormUploadSetupControllerObject extends SepControllerObject {

 //入力帳票コード
 public String strINPUT_FORM_CD;

 //戻り判定区分
 public String strBACK_FLG;

 //フォーマットファイル(一時オブジェクト)
 public ScmFileTempObject objFormatFile;

 /*------------------------------------------------------------------*
  * メソッド群
  *------------------------------------------------------------------*/

 /**
  * 一時ファイルを削除する。
  */
 public void clear() {
  try {
   // The null check lets clear() run when no file was attached, and any exception from delete is
   // ignored, so clear() never throws.
   if(this.objFormatFile != null){
    this.objFormatFile.delete();
   }
  }
  catch (Exception e) {
  }
 }
}
