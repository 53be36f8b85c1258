/*
 * Holds the entry data list view for one form category: the category code, name and comment, a
 * back flag, a presentation request flag, and the array of per-form rows.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchListIndicateVM.java</p>
 * <p>説明: エントリーデータ検索一覧参照VOデータ</p>
 */
public class EntryDataSearchListIndicateVM extends SepViewObject {

  public EntryDataSearchListIndicateVM() {
  }

  //フォームカテゴリーコード
  public String strFormCategoryCd;

  //フォームカテゴリー名
  public String strFormCategoryName;

  //フォームコメント
  public String strFormComment;

  //戻り区分
  public String strBackFlg;

  //プレゼンテーション権限依頼フラグ
  public String strPresentRequestFlg;

  //エントリーデータ検索一覧参照明細VOデータ
  public EntryDataSearchListIndicateFormVM[] formEntryDataSearchList;

}
