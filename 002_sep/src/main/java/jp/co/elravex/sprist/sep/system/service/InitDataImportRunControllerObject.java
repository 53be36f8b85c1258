package jp.co.elravex.sprist.sep.system.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 【クラス】
 *
 * 【説明】
 * <ul>
 * <li>DB移行ツール Controller⇔View間でのデータの受け渡し
 * </ul>
 */
public class InitDataImportRunControllerObject
extends SepControllerObject {

  /** 選択されたデータベース */
  public String strTargetDatabase;

  /** テーブル(TBL_SYS)の数 */
  public long lngTBL_SYS;

  /** SEPのテーブル数 */
  public long lngSEP_COUNT;

  /** サンプルのテーブル数 */
  public long lngSAMPLE_COUNT;

  /** バージョンアップ用のテーブル数 */
  public long lngVERSION_UP_COUNT;

  // 戻り先情報
  /** 戻り先アプリケーションID */
  public String strBACK_APPLICATION_ID;

  /** 戻り先サービスID */
  public String strBACK_SERVICE_ID;

}
