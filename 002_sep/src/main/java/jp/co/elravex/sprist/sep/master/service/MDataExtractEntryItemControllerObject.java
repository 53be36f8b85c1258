package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * マスタデータ抽出設定登録の中間部分のControllerObject<br>
 */
public class MDataExtractEntryItemControllerObject extends SepControllerObject {

	/** 連番 **/																											//連番
	public String strDETAIL_NO;
	/** 条件区分 **/																										//条件区分
	public String strAND_OR_DIV;
	/** 抽出指定のフィールド **/																										//抽出指定のフィールド
	public String strCOLUMN_NAME;
	/** データ区分 **/																										//データ区分
	public String strCONDITION_DIV;
	/** 条件 **/																										//条件
	public String strCONDITION;
	/** 指定値 **/																										//指定値
	public String strCONDITION_VAL;
	/** 指定値データ型 **/																										//指定値データ型
	public String strCONDITION_VAL_DATA_TYPE_DIV;
	/** 抽出条件記事名 **/																										//抽出条件記事名
	public String strINDICATE_ARTICLE_NAME;
	/** 抽出条件記事名コード **/																										//抽出条件記事名コード
	public String strINDICATE_ARTICLE_NAME_CD;

}
