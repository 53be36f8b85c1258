package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 画面カテゴリの言語登録を行う場合に、INPUTパラメータをObjectに格納するクラスです<br/>
 */
public class MCategoryMaintenanceUseLocaleInitDisposalControllerObject extends
        SepControllerObject {

  /**
   * 画面カテゴリ分類コード
   */
  public String strFORM_CATEGORY_DIV;
}
