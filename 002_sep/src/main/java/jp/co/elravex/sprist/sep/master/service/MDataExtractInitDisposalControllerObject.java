package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * マスタデータ抽出設定照会初期処理のControllerObject<br>
 */
public class MDataExtractInitDisposalControllerObject extends SepControllerObject {

	/** フォルダコード **/																									//フォルダコード
	public String hdnDATA_EXTRACT_CATEGORY_CD;

	/** 起動：パック設定 **/																								//起動：パック設定
	public String strSTART_PACK_SETUP = "";

	/** 起動：クイックバインダー設定 **/																					//起動：クイックバインダー設定
	public String strQUICK_BINDER_SETUP = "";

	/** 起動：PDF設定 **/																									//起動：PDF設定
	public String strPDF_SETUP = "";

}
