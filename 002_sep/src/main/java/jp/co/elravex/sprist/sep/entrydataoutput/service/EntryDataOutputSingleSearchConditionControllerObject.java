/*
 * Plain holder for one common search condition row; the single search converter creates one per
 * row and fills it from numbered request parameters.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * エントリ別データ出力機能 単発検索画面で使用するControllerObjectのクラスです。
 */
public class EntryDataOutputSingleSearchConditionControllerObject extends SepControllerObject
{
	//--------------------------------------
	// パブリック変数
	//--------------------------------------
	public String strDETAIL_NO;                                                 //登録明細No
	/**
	 * getConditionFormObject sets this to an empty string, and the converter in this package does
	 * not assign it afterwards.
	 */
	public String strTBL_NAME;                                                  //テーブル名
	public String strCLM_NAME;                                                  //カラム名
	public String strOUTPUT_FORM_DATA_TYPE_DIV;                                 //出力フォームデータ種別区分
	public String strINDICATE_ARTICLE_NAME;                                     //表示項目名
	public String strCONDITION1;                                                //事前条件1
	public String strCONDITION2;                                                //事前条件2
	public String strCONDITION3;                                                //事前条件3
	/**
	 * Like condition 3, this stays an empty string for common rows, because the converter reads
	 * only conditions 1 and 2 for them.
	 */
	public String strCONDITION4;                                                //事前条件4
	public String strOUTPUT_FORM_SEARCH_OPERATOR_DIV;                           //出力フォーム検索演算子区分
	/**
	 * getConditionFormObject does not preset this field. It is filled from hdnCOMMON_ARTICLE_DIVn,
	 * and the values "03" and "04" make the converter gather checkbox lists.
	 */
	public String strCOMMON_ARTICLE_DIV;                                        //共通項目種別区分

}
