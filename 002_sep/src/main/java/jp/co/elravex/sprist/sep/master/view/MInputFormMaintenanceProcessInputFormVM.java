package jp.co.elravex.sprist.sep.master.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス 工程情報登録画面VM
 */
public class MInputFormMaintenanceProcessInputFormVM extends SepViewObject {

	/** 入力帳票コード(hidden) */
	public String hdnINPUT_FORM_CD;

	/** 入力帳票バージョンコード(hidden) */
	public String hdnINPUT_FORM_VERSION_CD;

	/** 選択した工程(処理名)(hidden) */
	public String hdnPROCESS_DEF_CD_BEFORE;

	/** BPW分類 */
	public String selCATEGORY_CD;

	/** 処理名 */
	public String selPROCESS_DEF_CD;

	/** シート一覧 */
	public ArrayList arySheetName;

	/** 処理予定データエントリ時タブ表示設定(工程番号) シート名 */
	public String txtINPUT_FORM_SHEET_NAME_PROCESS_NO;

	/** 処理予定データエントリ時タブ表示設定(工程番号) セル位置 */
	public String txtINPUT_FORM_CELL_POSITION_PROCESS_NO;

	/** 処理予定データエントリ時タブ表示設定(工程名称) シート名 */
	public String txtINPUT_FORM_SHEET_NAME_PROCESS_NM;

	/** 処理予定データエントリ時タブ表示設定(工程名称) セル位置 */
	public String txtINPUT_FORM_CELL_POSITION_PROCESS_NM;

	/** 決裁結果出力方法 */
	public String hdnAPPROVAL_OUTPUT_SETUP_DIV;

	/** 決裁結果出力方法選択肢 */
	public String selAPPROVAL_OUTPUT_SETUP_DIV;

	/** 決裁結果出力シート名 */
	public String txtAPPROVAL_OUTPUT_SHEET_NAME;

	/** 決裁結果出力セル位置 */
	public String txtAPPROVAL_OUTPUT_CELL_POSITION;

	/** 出力方向ドロップダウン */
	public String selAPPROVAL_OUTPUT_DIRECTION_DIV;

	/** 承認履歴出力ラジオ */
	public String selAPPROVAL_HISTORY_FLG;

	/** 承認日出力フラグ */
	public String chkAPPROVAL_DATE_OUTPUT_FLG;

	/** 承認日出力チェック状態（"checked"） */
	public String chkAPPROVAL_DATE_OUTPUT_FLG_CHECKED;

	/** 承認日出力順番 */
	public String txtAPPROVAL_DATE_ORDER_NO;

	/** 承認部課出力フラグ */
	public String chkAPPROVAL_ORGN_OUTPUT_FLG;

	/** 承認部課出力チェック状態（"checked"） */
	public String chkAPPROVAL_ORGN_OUTPUT_FLG_CHECKED;

	/** 承認部課出力順番 */
	public String txtAPPROVAL_ORGN_ORDER_NO;

	/** 承認役職出力フラグ */
	public String chkAPPROVAL_POST_OUTPUT_FLG;

	/** 承認役職出力チェック状態（"checked"） */
	public String chkAPPROVAL_POST_OUTPUT_FLG_CHECKED;

	/** 承認役職出力順番 */
	public String txtAPPROVAL_POST_ORDER_NO;

	/** 承認者出力フラグ */
	public String chkAPPROVAL_USER_OUTPUT_FLG;

	/** 承認者出力チェック状態（"checked"） */
	public String chkAPPROVAL_USER_OUTPUT_FLG_CHECKED;

	/** 承認者出力順番 */
	public String txtAPPROVAL_USER_ORDER_NO;

	/** 承認処理区分出力フラグ */
	public String chkAPPROVAL_DISPOSAL_OUTPUT_FLG;

	/** 承認処理区分出力チェック状態（"checked"） */
	public String chkAPPROVAL_DISPOSAL_OUTPUT_FLG_CHECKED;

	/** 承認処理区分出力順番 */
	public String txtAPPROVAL_DISPOSAL_ORDER_NO;

	/** 承認結果出力フラグ */
	public String chkAPPROVAL_RESULT_OUTPUT_FLG;

	/** 承認結果出力チェック状態（"checked"） */
	public String chkAPPROVAL_RESULT_OUTPUT_FLG_CHECKED;

	/** 承認結果出力順番 */
	public String txtAPPROVAL_RESULT_ORDER_NO;

	/** 承認コメント出力フラグ */
	public String chkAPPROVAL_COMMENT_OUTPUT_FLG;

	/** 承認コメント出力チェック状態（"checked"） */
	public String chkAPPROVAL_COMMENT_OUTPUT_FLG_CHECKED;

	/** 承認コメント出力順番 */
	public String txtAPPROVAL_COMMENT_ORDER_NO;

	/** PDF設定可否フラグ */
	public String strPDF_SETUP_DIV;

	/** PDF電子印設定 */
	public String selPDF_STAMP_DIV;

	/** PDF電子印日付形式 */
	public String selSTAMP_DATE_FORMAT_DIV;

	/** 入力可否フラグ（エントリーベース設定が存在する場合は入力不可） */
	public boolean blnEntryEnableFlg;

	/** 入力不可メッセージ */
	public String dspENTRY_NOT_ENABLE_MESSAGE;

}
