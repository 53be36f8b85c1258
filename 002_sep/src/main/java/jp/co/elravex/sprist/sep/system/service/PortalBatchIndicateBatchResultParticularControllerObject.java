package jp.co.elravex.sprist.sep.system.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 【クラス】
 *
 * 【説明】
 * <ul>
 * <li>バッチ詳細画面 Controller⇔View間でのデータの受け渡し
 * </ul>
 */
public class PortalBatchIndicateBatchResultParticularControllerObject
extends SepControllerObject{

  /**
   * 【変数】<br>
   * バッチログ番号
   * BATCH_LOG_NO
   */
  public String strBatchLogNo;

}
