/*
 * Holds what the screen opened from a selected entry needs to load it: the pattern number, form
 * code and version, the history number when a past version is shown, form and attachment file
 * names, and the entering user, company and organization. It also carries update, Excel save and
 * Excel print permission flags, an attachment count and data extraction settings.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchParticularIndicateHeadVM.java</p>
 * <p>説明: エントリデータ起動（修正・履歴・参照ボタン）後のViewItemクラス</p>
 */
public class EntryDataSearchParticularIndicateHeadVM extends SepViewObject {

  /**
   * Assigns nothing, so unset strings and arrays stay null and numbers stay zero.
   */
  public EntryDataSearchParticularIndicateHeadVM() {
  }

  //パターン番号
  public String hdnPTTN_NO;

  //入力フォームコード
  public String hdnINPUT_FORM_CD;

  //入力フォームバージョンコード
  public String hdnINPUT_FORM_VERSION_CD;

  //エントリーユーザーコード
  public String hdnINPUT_FORM_ENTRY_USER_CD;

  //エントリー会社コード
  public String hdnCOMPANY_CD;

  //エントリー組織コード
  public String hdnORGN_CD;

  //履歴の場合の履歴番号
  public String hdnHISTORY_NO;

  //入力フォームファイル名
  public String hdnINPUT_FORM_FILE_NAME;

  //添付ファイル名（画面表示用）
  public String[] dspATTACH_FILE_NAME;

  //添付ファイル名（サーブレット処理用）
  public String[] hdnATTACH_FILE_NAME;

  //添付ファイル数
  public long lngATTACH_FILE_COUNT;

  //戻り区分
  public String hdnBACK_FLG;

  //データ更新可能フラグ
  public String hdnDATA_UPDATE_ENABLE_FLG;

  //エクセルファイル保存可能フラグ
  public String hdnEXCEL_FILE_SAVE_ENABLE_FLG;

  //エクセルファイル印刷可能フラグ
  public String hdnEXCEL_FILE_PRINT_ENABLE_FLG;

  //データ抽出オプション指定回数
  public long lngDataExtractOptionAppointCount;

  //データ抽出項目再利用フラグ
  public boolean blnInputFormDataExtractReUseFlg;

  // 現在プレゼンテーション権限依頼コード
  public String hdnPRESENT_REQUEST_CD;
}
