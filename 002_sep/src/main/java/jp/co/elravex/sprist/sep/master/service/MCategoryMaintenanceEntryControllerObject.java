package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * ＳＥＰ
 * フォーム作成
 * カテゴリメンテナンス
 * 新規登録／修正処理からの遷移
 * コントローラーオブジェクトクラス
 * 
 */
public class MCategoryMaintenanceEntryControllerObject extends SepControllerObject {
    /**
     * 登録言語
     */
    public String strENTRY_LOCALE;

    /**
     * フォームカテゴリコード
     */
    public String strFORM_CATEGORY_CD;

    /**
     * 親フォームカテゴリコード
     */
    public String strPARENT_FORM_CATEGORY_CD;

    /**
     * 親フォームカテゴリ名
     */
    public String strPARENT_FORM_CATEGORY_NAME;

    /**
     * フォームカテゴリ表示順
     */
    public String strFORM_CATEGORY_SORT_NO;

    /**
     * フォームカテゴリ区分
     */
    public String strFORM_CATEGORY_DIV;

    /**
     * フォームカテゴリ名
     */
    public String strFORM_CATEGORY_NAME;

    /**
     * 最終更新ユーザコード
     */
    public String strLAST_UPDATE_USER_CD;

    /**
     * 最終更新日時
     */
    public String strLAST_UPDATE_YMDHMS;

    /**
     * 登録フラグ
     */
    public String strEntryFlg;

}
