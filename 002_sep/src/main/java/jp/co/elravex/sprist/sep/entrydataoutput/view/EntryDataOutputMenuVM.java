package jp.co.elravex.sprist.sep.entrydataoutput.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 
 * 入力データ開示メニューVM
 */
public class EntryDataOutputMenuVM extends SepViewObject {
    // フォームカテゴリーコード
    public String strFormCategoryCd;
    // フォームカテゴリー名
    public String strFormCategoryName;
    // フォームリスト
    public EntryDataOutputMenuFormVM[] formOutputMenu;
}
