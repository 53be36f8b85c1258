package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * ＳＥＰ
 * フォーム作成
 * カテゴリメンテナンス
 * 新規登録／修正処理時
 * コントローラーオブジェクトクラス
 * 
 */
public class MCategoryMaintenanceNewEntryControllerObject extends SepControllerObject {
    /**
     * フォームカテゴリコード
     */
    public String strFORM_CATEGORY_CD;

    /**
     * フォームカテゴリ区分
     */
    public String strFORM_CATEGORY_DIV;

    /**
     * 親フォームカテゴリコード
     */
    public String strPARENT_FORM_CATEGORY_CD;

    /**
     * 言語ＩＤ
     */
    public String strLOCALE_ID;

}
