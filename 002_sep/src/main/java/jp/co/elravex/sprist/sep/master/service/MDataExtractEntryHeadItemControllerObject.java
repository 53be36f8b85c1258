package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * マスタデータ抽出設定登録の抽出フィールド部分のControllerObject<br>
 */
public class MDataExtractEntryHeadItemControllerObject extends SepControllerObject {
	/** 連番 **/																											//連番
	public String strDETAIL_NO;
	/** 並び順 **/																										//並び順
	public String strSORT_NO;
	/** 抽出フィールド **/																										//抽出フィールド
	public String strCOLUMN_NAME;
}
