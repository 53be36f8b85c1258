package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

//******************************************************************************
// コントローラーオブジェクトクラス - 大カテゴリマスタ登録
//******************************************************************************
public class MInputFormMaintenanceEntryBasicCategoryControllerObject extends SepControllerObject
{
	//　画面項目：基本情報設定　大カテゴリ表示順
	public String txtINPUT_FORM_CATEGORY_SORT_NO;
	//　画面項目：基本情報設定　大カテゴリ名
	public String txtINPUT_FORM_CATEGORY_NAME;
	//　画面項目：基本情報設定　大カテゴリCD（編集用）
	public String hdnINPUT_FORM_CATEGORY_CD;
}
