package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントローラオブジェクト【アップロード】
 * 
 *
 */
public class FormSelectTempSaveControllerObject extends SepControllerObject
{
	/** 入力フォームコード */
	public String strINPUT_FORM_CD;
	
	/** 入力フォームバージョンコード */
	public String strINPUT_FORM_VERSION_CD;
	
	/** アップロードファイル */
	public ScmFileObject inputFormFile;
}
