package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * <p>帳票マスタメンテナンス：帳票保守一覧（ダウンロード）コントローラーオブジェクト。
 */
public class MOutputFormMaintenanceExportControllerObject
 extends SepControllerObject {

  /** 帳票コード */
  public String strOUTPUT_FORM_CD;
  /** 業態 */
  public String strFORM_CATEGORY_CD;
}
