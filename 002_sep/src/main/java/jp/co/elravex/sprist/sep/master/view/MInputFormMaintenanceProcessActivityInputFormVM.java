package jp.co.elravex.sprist.sep.master.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス アクティビティ情報登録画面VM
 */
public class MInputFormMaintenanceProcessActivityInputFormVM extends SepViewObject {

	/** 入力フォームコード(hidden) */
	public String hdnINPUT_FORM_CD;

	/** 入力フォームバージョンコード(hidden) */
	public String hdnINPUT_FORM_VERSION_CD;

	/** プロセス定義コード(hidden) */
	public String hdnPROCESS_DEF_CD;

	/** 入力フォームプロセスコード(hidden) */
	public String hdnINPUT_FORM_PROCESS_CD;

	/** 対象アクティビティ(hidden) */
	public String hdnACTIVITY_CD;

	/** アクティビティ名 */
	public String dspACTIVITY_NAME;

	/** 実行プロセス定義 */
	public String dspTARGET_PROCESS_DEF_CD;

	/** 実行プロセス定義名 */
	public String dspTARGET_PROCESS_DEF_NAME;

	/** 実行プロセス定義バージョン */
	public String dspTARGET_PROCESS_DEF_VERSION_CD;

	/** 実行プロセス定義バージョン名 */
	public String dspTARGET_PROCESS_DEF_VERSION_NAME;

	/** 帳票決裁後出力設定区分 */
	public String hdnAPPROVAL_OUTPUT_SETUP_DIV;

	/** PDF自動押印区分 */
	public String hdnPDF_STAMP_DIV;

	/** 申請書フォーマットファイル名 */
	public String dspAPPROVAL_FORMAT_FILE_NAME;

	/** 申請添付項目（EXCEL書き出し設定） */
	public String hdnWF_APPEND_DIV;

	/** 承認ワークフロー添付ファイル区分選択肢 */
	public String selWF_APPEND_DIV;

	/** 申請添付項目（帳票添付項目アップデート） */
	public String hdnATTACH_FILE_UPDATE_DIV;

	/** 添付ファイル更新区分選択肢 */
	public String selATTACH_FILE_UPDATE_DIV;

	/** シート名一覧 */
	public ArrayList arySheetName;

	/** 自動採番コンボボックスタグ */
	public String strAutoNoTag;

	/** 自動採番明細 */
	public MInputFormMaintenanceProcessActivityInputAutoNoFormVM[] autoNoFormVM;

	/** 自動採番明細数カウンタ */
	public String hdnAutoNoCount;

	/** 自動採番明細の項目に対応するコメント */
	public MInputFormMaintenanceCommentListFormVM[] autoNoCommentVM;

	/** スタンプ明細 */
	public MInputFormMaintenanceProcessActivityInputStampFormVM[] stampFormVM;

	/** スタンプ明細数カウンタ */
	public String hdnStampCount;

	/** スタンプ明細の項目に対応するコメント */
	public MInputFormMaintenanceCommentListFormVM[] stampCommentVM;

	/** 帳票決裁後出力明細 */
	public MInputFormMaintenanceProcessActivityInputApprovalActFormVM[] approvalActFormVM;

	/** 帳票決裁後出力明細カウンタ */
	public String hdnApprovalActCount;

	/** 帳票決裁後出力明細の項目に対応するコメント */
	public MInputFormMaintenanceCommentListFormVM[] approvalActCommentVM;

	/** 入力可否フラグ（申請ありの場合は変更不可） */
	public boolean blnEntryEnableFlg;

	/** 入力不可メッセージ */
	public String dspENTRY_NOT_ENABLE_MESSAGE;

}
