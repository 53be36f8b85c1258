/*
 * Holds one L_INPUT_FORM row as public fields: a form's code and version, locale data, sort number
 * and last-update details.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 【クラス名】SepLInputFormDAOObject<br>
 * 【クラス説明】Lテーブル(L_INPUT_FORM)の入力項目をマッピングしたDAOを保持するクラス<br>
 */
public class SepLInputFormDAOObject extends SepDAOObject {
    /** 帳票コード */
    public String strINPUT_FORM_CD;
    /** 帳票バージョンコード */
    public String strINPUT_FORM_VERSION_CD;
    public String strARTICLE_CD;
    public String strLOCALE_ID;
    /** 表示名 */
    public String strINDICATE_NAME;
    public String strLOCALE_ARTICLE_DIV;
    public BigDecimal bdecSORT_NO;
    /** 複数明細数 */
    public BigDecimal bdecPULURAL_DETAIL_NUM;
    /**
     * Last updater and update timestamp; the timestamp is kept as a String, not a date type.
     */
    public String strLAST_UPDATE_USER_CD;
    public String strLAST_UPDATE_YMDHMS;
}
