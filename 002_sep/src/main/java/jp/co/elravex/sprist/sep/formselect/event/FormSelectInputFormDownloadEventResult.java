/*
 * Holds what the plain download returns: the file, a data extraction flag and an input form
 * version code.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 入力帳票ダウンロードEventResult
 */
public class FormSelectInputFormDownloadEventResult extends SepEventResult {
	public ScmFileObject objInputFormFile;   //入力帳票ダウンロードファイル
    public boolean blnDataExtract;	         //データ抽出フラグ
    public String  strINPUT_FORM_VERSION_CD; //入力帳票バージョンコード
	
}
