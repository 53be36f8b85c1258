package jp.co.elravex.sprist.sep.master.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 入力フォームメンテナンス入力画面VM
 */
public class MInputFormMaintenanceInputFormVM extends SepViewObject {

	/** リターンフラグ */
	public String hdnRETURN_FLG;

	/** 編集区分フラグ */
	public String hdnENTRY_DIV_FLG;

	/** データ取込選択フラグ */
	public String hdnIMPORT_FILE_SELECT_FLG;

	/** 最新版登録フラグ */
	public String hdnMAX_VERSION_ENTRY_FLG;

	/** 最終更新日時 */
	public String hdnLAST_UPDATE_YMDHMS;

	/** PDF帳票セットアップ */
	public String hdnPDF_SETUP;

	/** プレゼント申請セットアップ */
	public String hdnPRESENT_REQUEST_SETUP;

	/** 入力フォームファイルのシート名一覧 */
	public ArrayList listSheetName;

	/** 使用ロケール一覧 */
	public ArrayList aryUseLocalId;

	/** 登録言語 */
	public String selENTRY_LOCAL_ID;

	/** 入力フォームコード */
	public String txtINPUT_FORM_CD;

	/** 入力フォーム区分 */
	public String txtINPUT_FORM_DIV_NAME;

	/** 入力フォームコード説明 */
	public String txtINPUT_FORM_COMMENT;

	/** 入力フォームバージョンコード */
	public String hdnINPUT_FORM_VERSION_CD;

	/** 入力フォームバージョン名 */
	public String txtINPUT_FORM_VERSION_NAME;

	/** バージョン適用開始日 */
	public String txtVERSION_PUBLIC_START_YMD;

	/** 入力フォームファイル名 */
	public String txtFORMAT_FILE_NAME;

	/** 添付ファイルセットアップ数 */
	public String txtATTACH_FILE_COUNT;

	/** 明細入力区分 */
	public String hdnDETAIL_INPUT_DIV;

	/** 明細入力区分選択肢 */
	public String selDETAIL_INPUT_DIV;

	/** 入力方向 */
	public String selINPUT_DIRECTION;

	/** Excelファイル保存区分選択肢 */
	public String selEXCEL_SAVE_FLG;

	/** Excelファイル保存区分 */
	public String strEXCEL_SAVE_FLG;

	/** 入力フォーム公開フラグ */
	public String selINPUT_FORM_PUBLIC_FLG;

	/** データ保持期間区分 */
	public String hdnDATA_KEEP_TERM_DIV;

	/** データ保持期間区分選択肢 */
	public String selDATA_KEEP_TERM_DIV;

	/** データ保持期間単位区分選択肢 */
	public String selDATA_KEEP_TERM_UNIT_DIV;

	/** データ保持期間 */
	public String txtDATA_KEEP_TERM;

	/** データ履歴保存フラグ */
	public String hdnHISTORY_DATA_SAVE_FLG;

	/** データ履歴保存フラグ選択肢 */
	public String selHISTORY_DATA_SAVE_FLG;

	/** データ履歴保存フラグ選択肢の変更不可指定（"disabled"） */
	public String strHISTORY_DATA_SAVE_FLG;

	/** 取消パターン種類 */
	public String hdnCANCEL_PTTN_FLG;

	/** 取消パターン種類選択肢 */
	public String selCANCEL_PTTN_FLG;

	/** アップロード初期値出力区分 */
	public String selUPLOAD_INIT_VAL_OUTPUT_DIV;

	/** プレゼント申請使用可否区分 */
	public String hdnPRESENT_REQUEST_USE_DIV;

	/** プレゼント申請使用可否区分選択肢 */
	public String selPRESENT_REQUEST_USE_DIV;

	/** プレゼント申請使用可否区分名称 */
	public String dspPRESENT_REQUEST_USE_DIV_NAME;

	/** プレゼント申請公開区分選択肢 */
	public String selPRESENT_REQUEST_PUBLIC_DIV;

	/** プレゼント申請公開区分名称 */
	public String dspPRESENT_REQUEST_PUBLIC_DIV_NAME;

	/** カテゴリ情報 */
	public MInputFormMaintenanceInputCategoryFormVM[] categoryFormVM;

	/** カテゴリカウント */
	public String hdnCategoryCount;

	/** 工程情報 */
	public MInputFormMaintenanceInputProcessFormVM[] processFormVM;

	/** 工程カウント */
	public String hdnProcessCount;

	/** 入力フォームセットアップ(見出し行) */
	public MInputFormMaintenanceInputListFormVM[] headerFormVM;

	/** ヘッダーカウント */
	public String hdnHeaderCount;

	/** 入力フォームセットアップコメント(見出し行) */
	public MInputFormMaintenanceCommentListFormVM[] headerCommentVM;

	/** 入力フォーム共通項目 */
	public MInputFormMaintenanceInputCommonArticleFormVM[] commonArticleFormVM;

	/** 入力フォームセットアップ(明細行) */
	public ArrayList aryDetailList;

	/** 明細カウント */
	public String hdnDetailCount;

	/** 入力フォームセットアップコメント(明細行) */
	public MInputFormMaintenanceCommentListFormVM[] detailCommentVM;

	/** 初期値情報 */
	public MInputFormMaintenanceInputInitValueFormVM[] initValueFormVM;

	/** 初期値カウント */
	public String hdnInitValueCount;

	/** 初期値の定義コメント */
	public MInputFormMaintenanceCommentListFormVM[] initValueCommentVM;

	/** データ抽出情報 */
	public MInputFormMaintenanceInputDataExtractFormVM[] dataExtractFormVM;

	/** データ抽出情報カウント */
	public String hdnDataExtractCount;

	/** データ抽出定義コメント */
	public MInputFormMaintenanceCommentListFormVM[] dataExtractCommentVM;

	/** 共通抽出行設定情報 */
	public MInputFormMaintenanceInputCommonExtractFormVM[] commonExtractFormVM;

	/** 自動採番情報 */
	public MInputFormMaintenanceInputAutoNoFormVM[] autoNoFormVM;

	/** 自動採番カウント */
	public String hdnAutoNoCount;

	/** 自動採番情報定義コメント */
	public MInputFormMaintenanceCommentListFormVM[] autoNoCommentVM;

	/** テーブルタグ */
	public String strTableTag;

	/** データ種別タグ */
	public String strDataTypeTag;

	/** 自動採番情報区分タグ */
	public String strAutoNoTag;

	/** 作成権限 所有者のみ */
	public MInputFormMaintenanceInputAuthFormVM[] authSelfFormVM;

	/** 作成権限 部署・自部署 */
	public MInputFormMaintenanceInputAuthFormVM[] authOrgnFormVM;

	/** 作成権限 部署・自部署ENABLE */
	public MInputFormMaintenanceInputAuthFormVM[] authOrgnEnableFormVM;

	/** 作成権限 ALL */
	public MInputFormMaintenanceInputAuthFormVM[] authAllFormVM;

	/** メンテナンス権限 */
	public MInputFormMaintenanceInputMainteAuthFormVM[] mainteAuthFormVM;

}
