package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * フォームカテゴリ情報登録メンテナンス画面
 *
 *
 */
public class MCategoryMaintenanceInitDiposalFormVM extends SepViewObject
{
	/**
	 * フォームカテゴリ情報処理リストビューオブジェクト
	 */
	public MCategoryMaintenanceInitDiposalListFormVM[] listViewObject;
}
