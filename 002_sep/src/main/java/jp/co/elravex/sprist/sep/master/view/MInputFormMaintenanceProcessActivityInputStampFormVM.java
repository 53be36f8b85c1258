package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス アクティビティ情報登録画面 スタンプ明細VM
 */
public class MInputFormMaintenanceProcessActivityInputStampFormVM extends SepViewObject {

	/** 明細通番 */
	public String txtINPUT_FORM_STAMP_DETAIL_NO;

	/** 刻印ページ区分 */
	public String selSTAMP_PAGE_DIV;

	/** 特定ページ */
	public String txtSTAMP_PAGE_NO;

	/** 刻印位置(水平) */
	public String txtSTAMP_POSITION_HORIZON;

	/** 刻印位置(垂直) */
	public String txtSTAMP_POSITION_VERTICAL;

}
