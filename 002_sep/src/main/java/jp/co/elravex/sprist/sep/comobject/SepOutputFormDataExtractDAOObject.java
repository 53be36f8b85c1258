package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 出力フォームデータ抽出の取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepOutputFormDataExtractDAOObject extends SepDAOObject {
    /** 帳票フォームコード */
    public String strOUTPUT_FORM_CD;

    /** 帳票フォーム抽出明細NO */
    public BigDecimal bdecOUTPUT_FORM_EXTRACT_DETAIL_NO;

    /** データ抽出コード */
    public String strDATA_EXTRACT_CD;

    /** 抽出項目 */
    public BigDecimal bdecEXTRACT_ARTICLE;

    /** 帳票フォームシート名 */
    public String strOUTPUT_FORM_SHEET_NAME;

    /** 帳票フォームセル位置 */
    public String strOUTPUT_FORM_CELL_POSITION;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;
}
