package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchAllResultFormVM.java</p>
 * <p>説明: エントリーデータ検索終了時：エントリーデータ検索結果複写ViewObjectクラス</p>
 */
public class EntryDataSearchAllResultFormVM extends SepViewObject {


  /**
   * Empty constructor leaves every field at its Java default: the String fields are null,
   * lngDataExtractOptionAppointCount is 0 and blnDataExtractCorrectionFlg is false. Code that
   * copies a search result row into this object must set each field it needs, because a row that
   * is never filled keeps these defaults.
   */
  public EntryDataSearchAllResultFormVM() {
  }

  // パターン番号
  public String dspPTTN_NO;
  // 履歴番号
  public String hdnHISTORY_NO;

  // 入力フォームコード
  public String hdnINPUT_FORM_CD;

  // 入力フォームVerCD
  public String hdnINPUT_FORM_VERSION_CD;

  // 入力フォーム種別名
  public String dspINPUT_FORM_DIV_NAME;

  // データエントリー区分
  public String hdnDATA_ENTRY_DIV;

  // データエントリー区分名
  public String dspDATA_ENTRY_DIV_NAME;

  // ワークフローステータス
  public String hdnWF_STATUS;

  // ワークフローステータス名
  public String dspWF_STATUS_NAME;

  // ワークフロー利用区分
  public String hdnWF_USE_DIV;

  // エントリー年月日
  public String dspENTRY_DATE;

  // パターン状態フラグ
  public String hdnPTTN_SITUATION_FLG;

  // 最終更新日時
  public String hdnLAST_UPDATE_YMDHMS;

  //データ抽出オプション指定回数
  public long lngDataExtractOptionAppointCount;

  // データエクストラクト修正フラグ
  public boolean blnDataExtractCorrectionFlg;

  // プロセスコード
  public String hdnPROCESS_CD;

  // プロセス定義コード
  public String hdnPROCESS_DEF_CD;

  // プロセスバージョンコード
  public String hdnPROCESS_VERSION_CD;

  //データ参照可能フラグ
  public String hdnDATA_INDICATE_ENABLE_FLG;

  //データ更新可能フラグ
  public String hdnDATA_UPDATE_ENABLE_FLG;

  //データ削除可能フラグ
  public String hdnDATA_DELETE_ENABLE_FLG;

  //取消パターンフラグ
  public String hdnCANCEL_PTTN_FLG;

  //システムデータ値
  public String hdnSYS_PARAMETER_VALUE;
}
