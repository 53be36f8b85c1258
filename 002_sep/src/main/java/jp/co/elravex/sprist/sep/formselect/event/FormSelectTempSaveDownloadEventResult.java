package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 入力フォーム テンポラリ保存ダウンロードイベント結果クラス。<br>
 * 
 *
 */
public class FormSelectTempSaveDownloadEventResult extends SepEventResult
{
	/**
	 * 入力フォーム提出ファイル・ファイルオブジェクト<br>
	 */
	public ScmFileObject objInputFormFile;

}
