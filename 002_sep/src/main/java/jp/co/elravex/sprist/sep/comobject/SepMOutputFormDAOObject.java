/*
 * Carries one row of the report form master: code, category, division name, comment, format file,
 * sort number, form division, detail output division and output direction. The division name and
 * the comment are locale-dependent; getLocaleArticleCd registers both under OUTPUT_FORM_DIV_NAME
 * and OUTPUT_FORM_COMMENT, and setLocaleIndicateName overwrites both from the same keys.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * 帳票フォームマスタの取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepMOutputFormDAOObject extends SepDAOObject {
    /** 帳票フォームコード */
    public String strOUTPUT_FORM_CD;

    /** 帳票フォーム分類コード */
    public String strOUTPUT_FORM_CATEGORY_CD;

    /** 帳票フォーム区分名 */
    public String strOUTPUT_FORM_DIV_NAME;

    /** 帳票フォームコメント */
    public String strOUTPUT_FORM_COMMENT;

    /** フォーマットファイル名 */
    public String strFORMAT_FILE_NAME;

    /** 帳票フォームソートNO */
    public BigDecimal bdecOUTPUT_FORM_SORT_NO;

    /** 帳票フォーム区分 */
    public String strREPORT_FORM_DIV;

    /** 詳細出力区分 */
    public String strDETAIL_OUTPUT_DIV;

    /** 出力方向 */
    public String strOUTPUT_DIRECTION;

    /** 最終更新ユーザコード */
    public String strLAST_UPDATE_USER_CD;

    /** 最終更新日時 */
    public String strLAST_UPDATE_YMDHMS;

    /** 削除フラグ */
    public String strDELETE_FLG;

    /**
     * ロケールコード設定対象項目の<br>
     * テーブルを返す
     * @return　Hashtable　ロケールコード設定対象項目のテーブル
     */
    public Hashtable getLocaleArticleCd() {
        setLocaleArticleCd("OUTPUT_FORM_DIV_NAME", strOUTPUT_FORM_DIV_NAME);
        setLocaleArticleCd("OUTPUT_FORM_COMMENT", strOUTPUT_FORM_COMMENT);
        return super.getLocaleArticleCd();
    }

    /**
     * ロケール毎指示画面名設定対象項目の<br>
     * DAOオブジェクトに指示画面名を設定
     * @param hs メッセージ、画面名等のテーブル
     */
    public void setLocaleIndicateName(Hashtable hs) {
        // Calling the superclass first hands it hs before either lookup; the two assignments below
        // do not depend on each other, so their order does not matter.
        super.setLocaleIndicateName(hs);
        strOUTPUT_FORM_DIV_NAME = getLocaleIndicateName("OUTPUT_FORM_DIV_NAME");
        strOUTPUT_FORM_COMMENT = getLocaleIndicateName("OUTPUT_FORM_COMMENT");
    }
}
