package jp.co.elravex.sprist.sep.master.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * フォームテンプレート取込、フォームカテゴリメンテナンス画面統合
 *
 *
 */
public class MFormCategoryFormVM extends SepViewObject
{
	/**
	 * formCategoryListFormVM Object
	 */
	public ArrayList listFormCategory;
}
