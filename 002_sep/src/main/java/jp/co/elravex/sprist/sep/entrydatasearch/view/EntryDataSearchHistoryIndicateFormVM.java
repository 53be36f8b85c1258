package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchHistoryIndicateFormVM.java</p>
 * <p>説明: エントリーデータ検索履歴参照VOデータ</p>
 */
public class EntryDataSearchHistoryIndicateFormVM extends SepViewObject {


  /**
   * dspVALUE starts null. The field hdnNPUT_FORM_VERSION_CD is spelled differently from
   * hdnINPUT_FORM_VERSION_CD in the other view objects, so code that matches fields by name treats
   * it as a different field.
   */
  public EntryDataSearchHistoryIndicateFormVM() {
  }

  // パターン番号
  public String hdnPTTN_NO;

  // 履歴番号
  public String hdnHISTORY_NO;

  // プロセスコード
  public String dspPROCESS_CD;

  // ワークフローステータス
  public String dspWF_STATUS_NAME;

  // 承認ステータス
  public String dspAPPROVAL_STATUS_NAME;

  // 承認ユーザー
  public String dspAPPROVAL_USER_NAME;

  // 最終更新日時
  public String hdnLAST_UPDATE_YMDHMS;

  // 指摘項目値
  public String[] dspVALUE;

  // 入力フォームコード
  public String hdnINPUT_FORM_CD;

  // 入力フォームバージョンコード
  public String hdnNPUT_FORM_VERSION_CD;
}
