package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * フォーム選択画面コントローラ情報クラス
 * 
 */
public class FormCategorySearchControllerObject extends SepControllerObject {

	//====================================================================
	// パブリック変数定義
	//====================================================================

	/**
	 * <テーブル項目内容>
	 * 論理名：フォーム区分
	 * 物理名：FORM_CATEGORY_DIV
	 */
	public String strFORM_CATEGORY_DIV;
}
