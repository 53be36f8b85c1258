package jp.co.elravex.sprist.sep.comservice.service;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * DataExtractOptionAppointInputControllerObject - [汎用]データ取出時指定入力画面コントローラオブジェクトクラス
 */
public class DataExtractOptionAppointInputControllerObject extends SepControllerObject {

    /** 入力フォームコード<br>   **/
    public String strINPUT_FORM_CD;

    /** 入力フォームバージョンコード<br>   **/
    public String strINPUT_FORM_VERSION_CD;

    /** 出力フォームコード<br>   **/
    public String strOUTPUT_FORM_CD;

    /** データ取出数<br>   **/
    public long lngDATA_EXTRACT_COUNT;

    /** データ取出コード<br>   **/
    public String[] strDATA_EXTRACT_CD;

    /** データ取出名<br>   **/
    public String[] strDATA_EXTRACT_NAME;

    /** フォームデータ取出明細番号<br>   **/
    public BigDecimal[] bdecFORM_DATA_EXTRACT_DETAIL_NO;

    /** 明細番号<br>   **/
    public BigDecimal[] bdecDETAIL_NO;

    /** 判定値データ種別区分<br>   **/
    public String[] strCONDITION_VAL_DATA_TYPE_DIV;

    /** 指摘項目名<br>   **/
    public String[] strINDICATE_ARTICLE_NAME;
    
    /** 判定値<br>   **/
    public String[] strCONDITION_VAL;

    /** 呼出フラグ<br>   **/
    public String strCALLING_FLG;
}
