/*
 * Holds the values the correction screen for an existing entry needs: the form code, version and
 * pattern number to load, the form file and attachment names, the entering user, company and
 * organization, two back flags, a presentation request code, and counts and a flag for attachments
 * and data extraction.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchCorrectionHeadVM.java</p>
 * <p>説明: エントリーデータ検索修正前処理画面のVOデータ</p>
 */
public class EntryDataSearchCorrectionHeadVM extends SepViewObject {


  /**
   * Assigns nothing: strings and arrays stay null, longs stay zero and the boolean stays false
   * until a caller sets them.
   */
  public EntryDataSearchCorrectionHeadVM() {
  }

  // 入力フォームコード
  public String hdnINPUT_FORM_CD;

  // 入力フォームバージョンコード
  public String hdnINPUT_FORM_VERSION_CD;

  // パターン番号
  public String hdnPTTN_NO;

  // 入力フォームファイル名
  public String hdnINPUT_FORM_FILE_NAME;

  // 添付ファイル名
  public String[] dspATTACH_FILE_NAME;

  // 添付ファイル名隠し項目
  public String[] hdnATTACH_FILE_NAME;

  // 最終更新日時
  public String hdnLAST_UPDATE_YMDHMS;

  // 添付ファイル数
  public long lngATTACH_FILE_COUNT;

  // セットアップ数
  public long lngATTACH_FILE_COUNT_SETUP;

  // 戻り区分
  public String hdnBACK_FLG;

  // エントリー戻り区分
  public String hdnENTRY_BACK_FLG;

  // エントリーユーザーコード
  public String hdnINPUT_FORM_ENTRY_USER_CD;

  // エントリー会社コード
  public String hdnCOMPANY_CD;

  // エントリー組織コード
  public String hdnORGN_CD;

  //データ抽出オプション指定回数
  public long lngInputFormDataExtractOptionAppointCount;

  //データ抽出限界数
  public long lngInputFormDataExtractCount;

  //一時保存ファイル存在
  public String hdnTEMP_SAVE_FILE_EXIST;

  //共通項目抽出結果数
  public long lngInputFormDataExtractCommonCount;

  //データ抽出項目再利用フラグ
  public boolean blnInputFormDataExtractReUseFlg;

  // 現在プレゼンテーション権限依頼コード
  public String hdnPRESENT_REQUEST_CD;

}
