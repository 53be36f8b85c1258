/*
 * Returns the generated download, with its file name and bytes held together in one ScmFileObject.
 */
package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * データ抽出オプション指定入力EventResult
 */
public class FormSelectInputFormDownloadDataExtractEventResult extends SepEventResult {
	public ScmFileObject objInputFormFile;        //入力帳票ダウンロードファイル
	
}
