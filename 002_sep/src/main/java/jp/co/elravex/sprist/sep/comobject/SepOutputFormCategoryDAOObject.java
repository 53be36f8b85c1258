package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

/**
 * 出力フォーム分類の取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepOutputFormCategoryDAOObject {
    /** 帳票フォーム分類コード */
    public String strOUTPUT_FORM_CATEGORY_CD;

    /** 帳票フォーム分類ソートNO */
    public BigDecimal bdecOUTPUT_FORM_CATEGORY_SORT_NO;

    /** 帳票フォームコード */
    public String strOUTPUT_FORM_CD;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;

    /** 出力フォームバージョンコード */
    public String strOUTPUT_FORM_VERSION_CD;
}
