/*
 * Carries the requested form code, the version code used when no file is uploaded, and an optional
 * uploaded file; a null file skips the file checks.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * 入力画面登録Event
 */
public class FormSelectInputFormUploadSetupEvent extends SepEvent {
	
	public String strInputFormCd;                 //入力帳票コード
	public String strInputFormVersionCd;          //入力帳票バージョンコード
	public ScmFileTempObject   inputFormFile; //入力帳票アップロードファイル
	
}
