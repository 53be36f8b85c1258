package jp.co.elravex.sprist.sep.entrydatasearch.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchHeadVM.java</p>
 * <p>説明: エントリーデータ検索前処理画面ViewObject項目クラス</p>
 */
public class EntryDataSearchHeadVM extends SepViewObject {


  // フォームカテゴリーコード
  public String hdnFORM_CATEGORY_CD;

  // 入力フォームコード
  public String hdnINPUT_FORM_CD;

  // 入力フォームバージョン
  public String selINPUT_FORM_VERSION_CD;

  // 入力フォーム利用権限区分
  public String selINPUT_FORM_AUTH_DIV;

  // 共通検索条件
  public EntryDataSearchHeadFormVM[] formCommonSearchCondition;

  // 検索条件
  public EntryDataSearchHeadFormVM[] formSearchCondition;

  // 検索ユーザー名
  public String txtSEARCH_USER_NAME;

  // 検索ユーザコード
  public String hdnSEARCH_USER_CD;

  // 会社コード
  public String selCOMPANY;

  // 組織コード
  public String selORGANIZATION;

  // ワークフローステータス情報
  public ArrayList aryWF_STATUS;

  // データ登録区分リスト
  public ArrayList aryDATA_ENTRY_DIV;

  // ワークフロー利用区分
  public String hdnWF_USE_DIV;

  // ユーザーコード
  public String hdnUSER_CD;

  // アクセス権限区分
  public String hdnACCESS_AUTHORITY_DIV;

  // プレゼンテーション権限依頼フラグ
  public String hdnPRESENT_REQUEST_FLG;

  // プレゼンテーション権限依頼指摘項目名
  public String strPRESENT_REQUEST_INDICATE_NAME;

  // プレゼンテーション権限開始年月日
  public String strPRESENT_LIMIT_START_YMD;

  // プレゼンテーション権限終了年月日
  public String strPRESENT_LIMIT_END_YMD;

  // プレゼンテーション権限年月日
  public String strPRESENT_YMD;

  // プレゼンテーション権限依頼検索対象区分
  public String selPRESENT_REQUEST_SEARCH_OPERATOR_DIV;

  // 戻り区分
  public String hdnBACK_FLG;
}
