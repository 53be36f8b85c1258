package jp.co.elravex.sprist.sep.system.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepBatchLogDAOObject;

/**
 * バッチのログ詳細取得イベント結果クラス
 */
public class PortalBatchIndicateBatchResultParticularEventResult extends SepEventResult {
  //----------------------------------------------
  // バッチリザルト詳細画面表示
  //----------------------------------------------
  /** バッチログDAOオブジェクト */
  public SepBatchLogDAOObject[] daoObject;
  /** 件数 */
  public long lngCount;
}
