package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * コメント情報一覧ビュー
 *
 */
public class MInputFormMaintenanceCommentListFormVM extends SepViewObject
{
	/**
	 * [項目名]フィールド
	 */
	public String strItemName;

	/**
	 * [コメント内容]フィールド
	 */
	public String strItemComment;

}
