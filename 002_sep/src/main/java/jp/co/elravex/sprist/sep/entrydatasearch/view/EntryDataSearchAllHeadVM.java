package jp.co.elravex.sprist.sep.entrydatasearch.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchAllHeadVM.java</p>
 * <p>説明: 全体検索前処理画面の項目保持用クラス</p>
 */
public class EntryDataSearchAllHeadVM extends SepViewObject {

  // フォーム区分コード
  public String hdnFORM_CATEGORY_CD;

  // ユーザーコード
  public String hdnUSER_CD;

  // パターン番号（開始）
  public String txtPTTN_NO_FROM;

  // パターン番号（終了）
  public String txtPTTN_NO_TO;

  // プロセスコード
  public String txtPROCESS_CD;

  // エントリー年月日（開始）
  public String txtENTRY_DATE_FROM;

  // エントリー年月日（終了）
  public String txtENTRY_DATE_TO;

  // ワークフローステータス情報
  public ArrayList aryWF_STATUS;

  // データ登録区分リスト
  public ArrayList aryDATA_ENTRY_DIV;
}
