package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 帳票データ抽出条件分類メンテナンス画面より遷移した場合、戻るボタンを押下で帳票データ抽出条件検索画面にて入力された値を保持する場合に<br/>
 * INPUTパラメータをObjectに格納するクラスです<br/>
 */
public class MDataExtractBackControllerObject extends SepControllerObject {

  /**
   * 戻るボタン押下判断フラグ
   */
  public String hdnRETURN_FLG;

  /**
   * 帳票データ抽出条件分類コード
   */
  public String hdnDATA_EXTRACT_CATEGORY_CD;
    
  
}
