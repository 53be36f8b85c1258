/*
 * Holds the history view of an entry: the history row array, the indicated column array, a back
 * flag, a workflow status display position and a data extraction option count.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchHistoryIndicateVM.java</p>
 * <p>説明: エントリーデータ検索履歴参照VOデータ</p>
 */
public class EntryDataSearchHistoryIndicateVM extends SepViewObject {


  public EntryDataSearchHistoryIndicateVM() {
  }

  // 履歴一覧
  public EntryDataSearchHistoryIndicateFormVM[] formHistoryList;

  // 指摘項目一覧
  public EntryDataSearchHistoryIndicateArticleFormVM[] formIndicateArticle;

  // 戻り区分
  public String hdnBACK_FLG;

  // ワークフローステータス表示位置
  public long lngWfStatusIndicatePosition;

  //データ抽出オプション指定回数
  public long lngInputFormDataExtractOptionAppointCount;
}
