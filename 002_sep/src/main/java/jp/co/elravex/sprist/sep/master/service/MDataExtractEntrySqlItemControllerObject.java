package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * マスタデータ抽出設定登録のSQL抽出部分のControllerObject<br>
 */
public class MDataExtractEntrySqlItemControllerObject extends SepControllerObject {

	/** No **/										//No
	public String strCONDITION_NO;

	/** 抽出条件記事名 **/										//抽出条件記事名
	public String strINDICATE_ARTICLE_NAME;

	/** データ型 **/										//データ型
	public String strCONDITION_VAL_DATA_TYPE_DIV;

	/** 検出する文字列 **/										//検出する文字列
	public String strCHECK_CONDITION_VAL;

	/** 抽出条件記事名コード **/										//抽出条件記事名コード
	public String strINDICATE_ARTICLE_NAME_CD;

}
