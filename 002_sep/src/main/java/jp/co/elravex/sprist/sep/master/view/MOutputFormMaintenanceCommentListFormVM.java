package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 帳票メンテナンス入力画面 コメント情報一覧VM
 */
public class MOutputFormMaintenanceCommentListFormVM extends SepViewObject {

	/** 項目名 */
	public String strItemName;

	/** コメント内容 */
	public String strItemComment;

}
