package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepInputFormDataExtractDAOObject<br>
 * 【クラス説明】帳票入力形式（INPUT_FORM_DATA_EXTRACT：帳票別外部入力データ抽出）テーブルDAOを保持するクラス<br>
 */
public class SepInputFormDataExtractDAOObject extends SepDAOObject {
    /** 帳票コード */
    public String strINPUT_FORM_CD;
    /** 帳票バージョンコード */
    public String strINPUT_FORM_VERSION_CD;
    /** 帳票別外部入力データ抽出明細番号 */
    public BigDecimal bdecINPUT_FORM_EXTRACT_DETAIL_NO;
    /** データ抽出定義コード */
    public String strDATA_EXTRACT_CD;
    /** データ抽出項目 */
    public BigDecimal bdecEXTRACT_ARTICLE;
    /** 帳票入力シート名 */
    public String strINPUT_FORM_SHEET_NAME;
    /** 帳票入力セル位置 */
    public String strINPUT_FORM_CELL_POSITION;
    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;
    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
