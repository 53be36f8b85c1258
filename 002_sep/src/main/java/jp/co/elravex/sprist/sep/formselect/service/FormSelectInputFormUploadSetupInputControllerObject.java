package jp.co.elravex.sprist.sep.formselect.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * サービスコントローラーオブジェクト（入力帳票フォーマット反映設定)<br>
 */
public class FormSelectInputFormUploadSetupInputControllerObject extends SepControllerObject {

  /** 入力帳票コード */
  public String strINPUT_FORM_CD;

  /** 入力帳票バージョンコード */
  public String strINPUT_FORM_VERSION_CD;

  /** 処理対象会社コード */
  public String strTARGET_COMPANY_CD;

  /** 処理対象部署コード */
  public String strTARGET_ORGN_CD;

  /** 処理対象担当者職種コード */
  public String strTARGET_POST_CD;

  /** 帳票登録者ユーザーコード */
  public String strINPUT_FORM_ENTRY_USER_CD;

  /** 稟議申請コード */
  public String strPRESENT_REQUEST_CD;

  /** 日付(履歴) */
  public String strDATE;

  /** 戻りフラグ */
  public String strBACK_FLG;
}
