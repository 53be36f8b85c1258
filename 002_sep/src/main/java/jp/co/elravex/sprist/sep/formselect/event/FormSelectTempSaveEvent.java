package jp.co.elravex.sprist.sep.formselect.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * 入力フォーム テンポラリ保存クラス。<br>
 * 
 */
public class FormSelectTempSaveEvent extends SepEvent
{
	/**
	 * 入力フォーム・フォームファイル 【必須】<br>
	 */
	public ScmFileObject inputFormFile;
	
	/**
	 * 入力フォーム画面情報・フォームコード 【必須】<br>
	 */
	public String strINPUT_FORM_CD;
	
	/**
	 * 入力フォーム画面情報・フォームバージョンコード 【必須】<br>
	 */
	public String strINPUT_FORM_VERSION_CD;
	
}
