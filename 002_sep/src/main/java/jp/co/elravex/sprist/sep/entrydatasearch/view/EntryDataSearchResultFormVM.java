/*
 * Holds one row of an entry data search result: the keys needed to reopen that entry (form code
 * and version, pattern and history numbers, process codes), its workflow and entry status, view,
 * update and delete permission flags, and the row's cell values in strVALUE. It also carries
 * presentation request details with their validity dates and status, a PDF-exists flag and data
 * extraction settings.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>タイトル: スプリスト基盤 ViewObject</p>
 * <p>説明: エントリデータ検索で選択し、起動（修正・履歴・参照）する値を保持</p>
 */
public class EntryDataSearchResultFormVM extends SepViewObject {

  /**
   * Assigns nothing: strings and arrays start null, the long at zero and both booleans false, so
   * callers fill each field they need.
   */
  public EntryDataSearchResultFormVM() {
  }

  //入力フォームバージョンコード
  public String hdnINPUT_FORM_VERSION_CD;

  //パターン番号
  public String hdnPTTN_NO;

  //履歴番号
  public String hdnHISTORY_NO;

  //ワークフローステータス
  public String hdnWF_STATUS;

  //ワークフロー利用区分
  public String hdnWF_USE_DIV;

  //プロセスコード
  public String hdnPROCESS_CD;

  //プロセス定義コード
  public String hdnPROCESS_DEF_CD;

  //プロセスバージョンコード
  public String hdnPROCESS_VERSION_CD;

  //データエントリー区分
  public String hdnDATA_ENTRY_DIV;

  //パターン状態フラグ
  public String hdnPTTN_SITUATION_FLG;

  //入力フォームユーザーコード
  public String hdnINPUT_FORM_ENTRY_USER_CD;

  //最終更新日時
  public String hdnLAST_UPDATE_YMDHMS;

  // 値出力配列
  public String[] strVALUE;

  //PDF存在フラグ
  public boolean blnExistPdf;

  //データ参照可能フラグ
  public String hdnDATA_INDICATE_ENABLE_FLG;

  //データ更新可能フラグ
  public String hdnDATA_UPDATE_ENABLE_FLG;

  //データ削除可能フラグ
  public String hdnDATA_DELETE_ENABLE_FLG;

  //自動表示番号
  public String[] dspAUTO_NO_NO;

  //入力フォームコード
  public String hdnINPUT_FORM_CD;

  //取消パターンフラグ
  public String hdnCANCEL_PTTN_FLG;

  //システムデータ値
  public String hdnSYS_PARAMETER_VALUE;

  // プレゼンテーション権限依頼コード
  public String hdnPRESENT_REQUEST_CD;

  // プレゼンテーション権限依頼指摘項目名
  public String strPresentRequestINDICATE_NAME;

  // プレゼンテーション権限依頼有効期限開始
  public String strPRESENT_LIMIT_START_YMD;

  // プレゼンテーション権限依頼有効期限終了
  public String strPRESENT_LIMIT_END_YMD;

  // プレゼンテーション権限依頼有効期限
  public String strPRESENT_LIMIT;

  // プレゼンテーション権限依頼ステータス区分
  public String strPRESENT_STATUS_DIV;

  // プレゼンテーション権限ステータス年月日
  public String strPRESENT_YMD;

  //データ抽出限界数
  public long lngINPUT_FORM_DATA_EXTRACT_COUNT;

  //データ抽出修正フラグ
  public boolean blnDATA_EXTRACT_CORRECTION_FLG;

}
