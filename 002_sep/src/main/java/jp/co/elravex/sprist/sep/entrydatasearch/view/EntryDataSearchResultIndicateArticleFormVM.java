/*
 * Describes one column set up for display in search results: its database column name, data type
 * division, display name and common-item division.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>タイトル: スプリスト基盤 ViewObject</p>
 * <p>説明: エントリデータの指摘項目欄の設定値</p>
 */
public class EntryDataSearchResultIndicateArticleFormVM extends SepViewObject {

  public EntryDataSearchResultIndicateArticleFormVM() {

  }

  //DBのフィールド名
  public String hdnCLM_NAME;

  //入力フォームデータ型区分
  public String hdnINPUT_FORM_DATA_TYPE_DIV;

  //メイン画面表示名
  public String dspINDICATE_ARTICLE_NAME;

  //共通項目区分
  public String hdnCOMMON_ARTICLE_DIV;
}
