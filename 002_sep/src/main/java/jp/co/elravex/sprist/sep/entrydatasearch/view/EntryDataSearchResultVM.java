/*
 * Holds the full entry data search result for one input form: the columns set up for display, the
 * matching rows as EntryDataSearchResultFormVM objects, an extraction limit and correction flag,
 * the PDF creation setting and the logged-in user code.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>タイトル: スプリスト基盤 ViewObject</p>
 * <p>説明: エントリデータ検索で選択し、起動（修正・履歴・参照）する値を保持</p>
 */
public class EntryDataSearchResultVM extends SepViewObject {

  public EntryDataSearchResultVM() {
  }

  //入力フォームコード
  public String hdnINPUT_FORM_CD;
  //フォーム設定指摘項目表示
  public EntryDataSearchResultIndicateArticleFormVM[] formSetupIndicateArticle;
  //エントリデータ一覧
  public EntryDataSearchResultFormVM[] formSearchResult;
  //データ抽出限界数
  public long lngInputFormDataExtractCount;
  //データ抽出修正フラグ
  public boolean blnDataExtractCorrectionFlg;
  //PDF作成使用区分
  public String hdnPDF_MAKE_USE_DIV;
  //ログインユーザコード
  public String hdnUserCd;
  //ワークフローステータス指摘位置
  public long lngFlowIndicatePosition;
}
