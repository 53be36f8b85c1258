/*
 * Holds the two request values of the file-select screen: the input form code and the back flag.
 */
package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class FormSelectInputFormFileSelectControllerObject extends SepControllerObject {

 //入力帳票コード
 public String strINPUT_FORM_CD;

 //戻り判定区分
 public String strBACK_FLG;
}
