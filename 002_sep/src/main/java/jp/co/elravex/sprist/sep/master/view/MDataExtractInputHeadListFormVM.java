package jp.co.elravex.sprist.sep.master.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * データ抽出基本情報登録詳細見出しビューモデル
 *
 */
public class MDataExtractInputHeadListFormVM extends SepViewObject
{
	/** 使用可能なロケールIDリスト(httpリクエストに保持し保護する) */
	@SuppressWarnings("unchecked")
	public ArrayList aryUSE_LOCALE;

	/**登録ロケール**/
	public String strENTRY_LOCALE;
	/**詳細項目No.**/
	public String txtDetailNo;
	/**表示順**/
	public String txtSortNo;

	/**抽出項目名**/
	public String selColumnName;
}
