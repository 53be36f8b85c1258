package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 「データ抽出オプション指定」処理サービスのコントローラオブジェクト
 */
public class EntryDataOutputListIndicateDataExtractControllerObject extends SepControllerObject{

	/** 条件NO */
	public String		strDETAIL_NO;
	/** テーブル名称 */
	public String		strTBL_NAME;
	/** 項目名称 */
	public String		strCLM_NAME;
	/** 出力フォームデータ種類区分 */
	public String		strOUTPUT_FORM_DATA_TYPE_DIV;
	/** 項目名称（表示用項目名称） */
	public String		strINDICATE_ARTICLE_NAME;
	/** 条件１ */
	public String		strCONDITION1;
	/** 条件２ */
	public String		strCONDITION2;
	/** 条件３ */
	public String		strCONDITION3;
	/** 条件４ */
	public String		strCONDITION4;
	/** 演算子区分 */
	public String		strOUTPUT_FORM_SEARCH_OPERATOR_DIV;
	/** 共通項目区分 */
	public String		strCOMMON_ARTICLE_DIV;
	
}
