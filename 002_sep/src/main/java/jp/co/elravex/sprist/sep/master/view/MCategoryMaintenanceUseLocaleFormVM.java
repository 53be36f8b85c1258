package jp.co.elravex.sprist.sep.master.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * フォームカテゴリ情報選択画面
 *
 *
 */
public class MCategoryMaintenanceUseLocaleFormVM extends SepViewObject
{
	/**
	 * フォームカテゴリ区分
	 */
	public String hdnFORM_CATEGORY_DIV;

	/**
	 * [最終更新日時]フィールド
	 */
	public String hdnLAST_UPDATE_YMDHMS;

	/** 使用可能なロケールIDリスト(httpリクエストに保持し保護する) */
	@SuppressWarnings("unchecked")
	public ArrayList aryUseLocalId;

	//登録ロケールID
	public String selENTRY_LOCAL_ID;

}
