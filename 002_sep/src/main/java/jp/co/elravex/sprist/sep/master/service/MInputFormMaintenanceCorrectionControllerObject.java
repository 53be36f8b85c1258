/*
 * Holds the correction screen's request values, filled by
 * MInputFormMaintenanceCorrectionControllerConverter.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * @指示フォーム保守修正のコントローラオブジェクト
 */
public class MInputFormMaintenanceCorrectionControllerObject extends SepControllerObject {

  /*** 画面表示コントロールデータ ***/
  /** 受注書式カテゴリコード */
  public String hdnINPUT_FORM_CATEGORY_CD;
  /** 受注書式コード */
  public String hdnINPUT_FORM_CD;
  /** 受注書式版コード */
  public String hdnINPUT_FORM_VERSION_CD;
  
  /** 「ファイルを選択」ボタンが押されたかどうかの判断 0 = 選択ボタン押下 */
  public String strFileSelectDivFlg;
  /**
   * Filled from hdnFILE_CHANGE_FLG.
   */
  public String strFILE_CHANGE_FLG;

  /*** 画面入力データ ***/
  /** 登録区分フラグ */
  public String strEntryDivFlg;

  /**
   * Filled from hdnRETURN_FLG; the converter also puts it in the HTTP session under
   * "InPutEntryReturnFlg".
   */
  public String strRETURN_FLG;
  

  /** 指定フォーム */
  public jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject objInputFormFile;

  /** セッションID */
  public String strSessionID;

}
