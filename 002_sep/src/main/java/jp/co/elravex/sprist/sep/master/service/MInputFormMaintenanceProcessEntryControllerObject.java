package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 工程別帳票設定登録コントローラオブジェクト
 *
 */
public class MInputFormMaintenanceProcessEntryControllerObject extends SepControllerObject {
	//hidden
	/** 帳票コード */
	public String strINPUT_FORM_CD;
	/** 帳票バージョンコード */
	public String strINPUT_FORM_VERSION_CD;
	//セレクトボックス
	/** カテゴリID */
	public String strCATEGORY_CD;
	/** 変更前の工程定義コード */
	public String strPROCESS_DEF_CD_BEFORE;
	/** 工程定義コード */
	public String strPROCESS_DEF_CD;
	//PDF電子印設定
	/** 電子印を出力する */
	public String strPDF_STAMP_DIV;
	/** 日付フォーマット */
	public String strSTAMP_DATE_FORMAT_DIV;
	//決裁結果出力設定
	/** 決裁結果出力方法 */
	public String strAPPROVAL_OUTPUT_SETUP_DIV ;
	/** 決裁日 */
	public String strAPPROVAL_DATE_OUTPUT_FLG ;
	/** 決裁日順番 */
	public String strAPPROVAL_DATE_ORDER_NO ;
	/** 決裁部署 */
	public String strAPPROVAL_ORGN_OUTPUT_FLG;
	/** 決裁部署選択順 */
	public String strAPPROVAL_ORGN_ORDER_NO;
	/** 決裁役職 */
	public String strAPPROVAL_POST_OUTPUT_FLG;
	/** 決裁役職選択順 */
	public String strAPPROVAL_POST_ORDER_NO;
	/** 決裁対象者 */
	public String strAPPROVAL_USER_OUTPUT_FLG;
	/** 決裁対象者選択順 */
	public String strAPPROVAL_USER_ORDER_NO;
	/** 決裁状況 */
	public String strAPPROVAL_DISPOSAL_OUTPUT_FLG;
	/** 決裁状況選択順 */
	public String strAPPROVAL_DISPOSAL_ORDER_NO;
	/** 決裁結果 */
	public String strAPPROVAL_RESULT_OUTPUT_FLG;
	/** 決裁結果順 */
	public String strAPPROVAL_RESULT_ORDER_NO;
	/** 決裁コメントフラグ */
	public String strAPPROVAL_COMMENT_OUTPUT_FLG;
	/** 決裁コメント順 */
	public String strAPPROVAL_COMMENT_ORDER_NO;
	/** 決裁結果出力方向 */
	public String strAPPROVAL_OUTPUT_DIRECTION_DIV;
	/** 決裁状況履歴フラグ */
	public String strAPPROVAL_HISTORY;
	/** 決裁結果出力シート名 */
	public String strAPPROVAL_OUTPUT_SHEET_NAME;
	/** 決裁結果出力セル位置 */
	public String strAPPROVAL_OUTPUT_CELL_POSITION;

	/** 帳票のシート名:工程No */
	public String strINPUT_FORM_SHEET_NAME_PROCESS_NO;
	/** 帳票のセル位置:工程No */
	public String strINPUT_FORM_CELL_POSITION_PROCESS_NO;
	/** 帳票のシート名:工程名 */
	public String strINPUT_FORM_SHEET_NAME_PROCESS_NM;
	/** 帳票のセル位置:工程名 */
	public String strINPUT_FORM_CELL_POSITION_PROCESS_NM;

}
