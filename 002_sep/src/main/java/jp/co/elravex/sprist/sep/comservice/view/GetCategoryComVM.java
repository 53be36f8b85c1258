package jp.co.elravex.sprist.sep.comservice.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * クラス名: GetCategoryComVM
 * 処理概要: フォームカテゴリオブジェクト(複数選択可)
 * </p>
 */
public class GetCategoryComVM extends SepViewObject {

    /** フォームカテゴリコード:非表示項目 **/
    public String hdnFORM_CATEGORY_CD;

    /** フォームカテゴリ区分:非表示項目 **/
    public String hdnFORM_CATEGORY_DIV;

    /** フォームカテゴリ名＋パス:表示項目 **/
    public String hdnFORM_CATEGORY_NAME;
}
