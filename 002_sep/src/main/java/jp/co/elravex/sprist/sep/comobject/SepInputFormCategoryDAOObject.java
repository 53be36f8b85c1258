package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 入力フォーム分類（SEP_INPUT_FORM_CATEGORY）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 入力フォーム分類のDAOオブジェクトクラスです。
 * </pre>
 */
public class SepInputFormCategoryDAOObject extends SepDAOObject {

    /** 入力フォームコード */
    public String strINPUT_FORM_CD;

    /** 入力フォーム分類コード */
    public String strINPUT_FORM_CATEGORY_CD;

    /** 入力フォーム分類ソートNO */
    public BigDecimal bdecINPUT_FORM_CATEGORY_SORT_NO;

    /** 最終更新者コード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新年月日時分秒 */
    public String strLAST_UPDATE_YMDHMS;

}
