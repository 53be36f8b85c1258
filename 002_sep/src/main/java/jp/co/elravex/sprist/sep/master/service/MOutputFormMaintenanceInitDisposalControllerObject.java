package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * <p>帳票マスタメンテナンス：帳票保守（帳票選択）コントローラーオブジェクト。
 */
public class MOutputFormMaintenanceInitDisposalControllerObject
 extends SepControllerObject {

  //業態 hdnFORM_CATEGORY_CD
  public String hdnFORM_CATEGORY_CD;

}
