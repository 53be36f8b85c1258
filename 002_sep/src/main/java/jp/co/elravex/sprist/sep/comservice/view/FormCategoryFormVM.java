package jp.co.elravex.sprist.sep.comservice.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * クラス名: FormCategoryFormVM<br/>
 * 処理概要: フォームカテゴリブロックのViewModel<br/>
 * </p>
 */
public class FormCategoryFormVM extends SepViewObject {

    /** フォームカテゴリパス(非表示項目) **/
    public String strCategoryTree;

    /** フォームカテゴリ区分(非表示項目) **/
    public String strFormCategoryDiv;

}
