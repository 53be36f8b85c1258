package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchHeadFormVM.java</p>
 * <p>説明: エントリーデータ検索前処理結果結果を複写するViewObjectクラス</p>
 */
public class EntryDataSearchHeadFormVM extends SepViewObject {


  /**
   * Every search condition, the operator and the common item flag start null. The four condition
   * strings and the operator are separate fields, so nothing here checks that they fit together.
   */
  public EntryDataSearchHeadFormVM() {
  }

  // 明細No
  public String hdnDETAIL_NO;

  // テーブル名
  public String hdnTBL_NAME;

  // カラム名
  public String hdnCLM_NAME;

  // 入力フォームデータ型区分
  public String hdnINPUT_FORM_DATA_TYPE_DIV;

  // 指摘項目名
  public String dspINDICATE_ARTICLE_NAME;

  // 検索条件１
  public String txtCONDITION1;

  // 検索条件２
  public String txtCONDITION2;

  // 検索条件３
  public String txtCONDITION3;

  // 検索条件４
  public String txtCONDITION4;

  // 入力フォーム検索条件演算区分
  public String selINPUT_FORM_SEARCH_OPERATOR_DIV;

  // 共通項目区分
  public String hdnCOMMON_ARTICLE_DIV;
}
