package jp.co.elravex.sprist.sep.comservice.view;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * クラス名: DataExtractOptionAppointFormVM
 * 処理概要: パラメータ指定繰り返しオブジェクト
 * </p>
 */
public class DataExtractOptionAppointFormVM extends SepViewObject {

    /** データ抽出コード：非表示項目 **/
    public String hdnDATA_EXTRACT_CD;

    /** データ抽出名：表示項目 **/
    public String dspDATA_EXTRACT_NAME;

    /** データ抽出詳細NO：非表示項目 **/
    public String hdnDETAIL_NO;

    /** 指定パラメータ：非表示項目 **/
    public String hdnCONDITION_VAL_DATA_TYPE_DIV;

    /** 指定パラメータ：表示項目 **/
    public String dspINDICATE_ARTICLE_NAME;

    /** 指定パラメータ：入力項目 **/
    public String txtCONDITION_VAL;

    /** データ抽出詳細No：非表示項目 **/
    public BigDecimal hdnDATA_EXTRACT_DETAIL_NO;
}
