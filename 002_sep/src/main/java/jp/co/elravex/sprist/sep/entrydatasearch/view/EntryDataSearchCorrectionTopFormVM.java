/*
 * Carries two counts for the correction screen's attachment area: the attachment file count and
 * the setup count.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchCorrectionTopFormVM.java</p>
 * <p>説明: エントリーデータ検索修正画面のVOデータ</p>
 */
public class EntryDataSearchCorrectionTopFormVM extends SepViewObject {


  /**
   * Both counts start at zero.
   */
  public EntryDataSearchCorrectionTopFormVM() {
  }

  // 添付ファイル数
  public long lngATTACH_FILE_COUNT;

  // セットアップ数
  public long lngATTACH_FILE_COUNT_SETUP;
}
