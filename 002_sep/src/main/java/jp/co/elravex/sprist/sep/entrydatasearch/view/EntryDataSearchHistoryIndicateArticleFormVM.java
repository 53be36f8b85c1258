/*
 * Describes one indicated column in the history view by its display name, its input form data type
 * division and its common-item division, all held as strings.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchHistoryIndicateArticleFormVM.java</p>
 * <p>説明: エントリーデータ検索複数行：指摘項目ListData格納クラス</p>
 */
public class EntryDataSearchHistoryIndicateArticleFormVM extends SepViewObject {


  public EntryDataSearchHistoryIndicateArticleFormVM() {
  }

  // 指摘項目名
  public String dspINDICATE_ARTICLE_NAME;
  // 入力フォームデータ型区分
  public String hdnINPUT_FORM_DATA_TYPE_DIV;
  // 共通項目区分
  public String hdnCOMMON_ARTICLE_DIV;
}
