package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * コントローラオブジェクト クラス
 */
public class MOutputFormMaintenanceSelectFileControllerObject
	extends SepControllerObject
{
	/** 出力フォームコード */
	public String strOUTPUT_FORM_CD;
	/** 出力フォームカテゴリーコード */
	public String strFORM_CATEGORY_CD;
  /** 実績明細入力種別フラグ */
  public String strENTRY_DIV_FLG;
  /** 出庫・入庫ファイル取込みフラグ */
  public String strFILE_IMPORT_FLG;
  /** 入力帳票フラグ */
  public String strINPUT_WINDOW_FLG;
  /** 配車運賃ダウンロードボタン表示フラグ */
  public String strDOWNLOAD_BUTTOM_VISIBLE_FLG;
  /** 自身を呼び出した出力フォームマスタ情報登録更新画面のサービスSID */
  public String strRETURN_FLG;
}
