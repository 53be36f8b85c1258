package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントローラオブジェクト【テンプレートダウンロード】
 * 
 *
 */
public class FormSelectTempSaveDownloadControllerObject extends SepControllerObject
{
	/** 入力フォームコード */
	public String strINPUT_FORM_CD;
	
	/** 入力フォームバージョンコード */
	public String strINPUT_FORM_VERSION_CD;

	/** 戻りフラグ */
	public String strBACK_FLG;
}
