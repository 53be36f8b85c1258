package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 帳票フォームカテゴリ一時表（SEP_H_OUTPUT_FORM_CATEGORY）のDAOオブジェクトクラスです。
 * <p>
 * <pre>
 * 帳票フォームメンテナンス画面の編集中のカテゴリを、セッションIDと詳細番号ごとに保持します。
 * ソート順番号は画面の入力値のまま文字列で保持します。
 * </pre>
 */
public class SepHOutputFormCategoryDAOObject extends SepDAOObject {

    /** セッションID */
    public String strSESSION_ID;

    /** 詳細番号 */
    public BigDecimal bdecDETAIL_NO;

    /** 帳票フォームカテゴリソート順番号 */
    public String strOUTPUT_FORM_CATEGORY_SORT_NO;

    /** 帳票フォームカテゴリコード */
    public String strOUTPUT_FORM_CATEGORY_CD;

    /** 作成日時 */
    public String strCREATE_YMDHMS;

}
