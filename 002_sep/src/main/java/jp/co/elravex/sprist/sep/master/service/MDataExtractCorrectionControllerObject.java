package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * マスタ汎用抽出（修正）コントローラオブジェクト
 * 
 */

public class MDataExtractCorrectionControllerObject extends SepControllerObject {
  /** データ抽出（CD） */
  public String strDATA_EXTRACT_CD;
  /** 戻りフラグ */
  public String hdnRETURN_FLG;
  /** データ抽出カテゴリ（CD） */
  public String hdnDATA_EXTRACT_CATEGORY_CD;
}
