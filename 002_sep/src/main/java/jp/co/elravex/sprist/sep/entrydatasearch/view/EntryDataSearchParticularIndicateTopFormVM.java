/*
 * Carries only the attachment file count for an entry's top area; it is zero until a caller sets
 * it.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>システム名: Sprist</p>
 * <p>ID: EntryDataSearchParticularIndicateTopFormVM.java</p>
 * <p>説明: エントリーデータ検索一覧参照明細VOデータ複数行</p>
 */
public class EntryDataSearchParticularIndicateTopFormVM extends SepViewObject {


  public EntryDataSearchParticularIndicateTopFormVM() {
  }

  //添付ファイル数
  public long lngATTACH_FILE_COUNT;

}
