/*
 * Carries one row of the form category master, with a parent category code, a sort number and a
 * category division. Only the category name is exchanged with the SepDAOObject locale logic, under
 * the key FORM_CATEGORY_NAME.
 */
package jp.co.elravex.sprist.sep.comobject;

import java.math.BigDecimal;
import java.util.Hashtable;

import jp.co.elravex.sprist.sep.common.dao.SepDAOObject;

/**
 * フォーム分類マスタの取得情報をカプセル化するオブジェクト。<br>
 * 
 */
public class SepMFormCategoryDAOObject extends SepDAOObject {
    /** フォーム分類コード */
    public String strFORM_CATEGORY_CD;

    /** 親フォーム分類コード */
    public String strPARENT_FORM_CATEGORY_CD;

    /** フォーム分類ソートNO */
    public BigDecimal bdecFORM_CATEGORY_SORT_NO;

    /** フォーム分類区分 */
    public String strFORM_CATEGORY_DIV;

    /** フォーム分類名 */
    public String strFORM_CATEGORY_NAME;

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
        setLocaleArticleCd("FORM_CATEGORY_NAME", strFORM_CATEGORY_NAME);
        return super.getLocaleArticleCd();
    }

    /**
     * The annotation has the compiler check that SepDAOObject declares
     * setLocaleIndicateName(Hashtable), so a signature change there shows up here as a build
     * error.
     */
    @Override
    /**
     * ロケール毎指示画面名設定対象項目の<br>
     * DAOオブジェクトに指示画面名を設定
     * @param hs メッセージ、画面名等のテーブル
     */
    public void setLocaleIndicateName(Hashtable hs) {
        super.setLocaleIndicateName(hs);
        strFORM_CATEGORY_NAME = getLocaleIndicateName("FORM_CATEGORY_NAME");
    }

}
