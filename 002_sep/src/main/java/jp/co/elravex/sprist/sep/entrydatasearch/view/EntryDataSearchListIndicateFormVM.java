/*
 * Describes one form in the entry data list view by its input form code, version code, form type
 * name and comment; the list view keeps these rows in its array.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchListIndicateFormVM.java</p>
 * <p>説明: エントリーデータ検索一覧参照明細VOデータ</p>
 */
public class EntryDataSearchListIndicateFormVM extends SepViewObject {


  public EntryDataSearchListIndicateFormVM() {
  }

  //入力フォームコード
  public String hdnINPUT_FORM_CD;

  //入力フォーム種別名
  public String dspINPUT_FORM_DIV_NAME;

  //入力フォームコメント
  public String dspINPUT_FORM_COMMENT;

  //入力フォームバージョンコード
  public String hdnINPUT_FORM_VERSION_CD;
}
