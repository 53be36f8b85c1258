/*
 * Carries the whole result of an all-forms entry data search to the screen.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchAllResultVM.java</p>
 * <p>説明: エントリーデータ検索終了時：エントリーデータ検索結果ViewObjectクラス</p>
 */
public class EntryDataSearchAllResultVM extends SepViewObject {


  public EntryDataSearchAllResultVM() {
  }

  /**
   * One element per result row; the array is null until a caller assigns it.
   */
  public EntryDataSearchAllResultFormVM[] formSearchResult;
}
