package jp.co.elravex.sprist.sep.master.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * 帳票メンテナンス入力画面VM
 */
public class MOutputFormMaintenanceInputFormVM extends SepViewObject {

	/** aryUseLocalId */
	public ArrayList aryUseLocalId;

	/** 使用地域コード */
	public String selENTRY_LOCAL_ID;

	/** 帳票分類コード */
	public String hdnFORM_CATEGORY_CD;

	/** 帳票コード */
	public String hdnOUTPUT_FORM_CD;

	/** 帳票名称 */
	public String txtOUTPUT_FORM_DIV_NAME;

	/** 帳票説明 */
	public String txtOUTPUT_FORM_COMMENT;

	/** 帳票出力形式名 */
	public String txtFORMAT_FILE_NAME;

	/** 帳票区分 */
	public String hdnREPORT_FORM_DIV;

	/** 帳票区分 */
	public String selREPORT_FORM_DIV;

	/** 明細データ出力区分 */
	public String hdnDETAIL_OUTPUT_DIV;

	/** 明細データ出力区分 */
	public String selDETAIL_OUTPUT_DIV;

	/** 出力方向 */
	public String selOUTPUT_DIRECTION;

	/** 最終レコード日付 */
	public String hdnLastRecordDate;

	/** 表示項目リスト */
	public MOutputFormMaintenanceInputListFormVM[] listFormVM;

	/** 一覧一律表示項目リスト */
	public MOutputFormMaintenanceInputListFormVM[] detailFormVM;

	/** ヘッダーカウント */
	public String hdnHeaderCount;

	/** 明細カウント */
	public String hdnDetailCount;

	/** テーブルタグ */
	public String strTableTag;

	/** データ種別タグ */
	public String strDataTypeTag;

	/** 日付グルーピング区分タグ */
	public String strDateGroupingDivTag;

	/** SheetName */
	public ArrayList listSheetName;

	/** 作成権限 所有者のみ */
	public MOutputFormMaintenanceInputAuthFormVM[] authSelfFormVM;

	/** 作成権限 部署・自部署 */
	public MOutputFormMaintenanceInputAuthFormVM[] authOrgnFormVM;

	/** 作成権限 ALL */
	public MOutputFormMaintenanceInputAuthFormVM[] authAllFormVM;

	/** 作成権限 部署・自部署ENABLE */
	public MOutputFormMaintenanceInputAuthFormVM[] authOrgnEnableFormVM;

	/** ファイル取込フラグ */
	public String hdnFILE_IMPORT_FLG;

	/** ダウンロードボタン表示フラグ */
	public String hdnDOWNLOAD_BUTTOM_VISIBLE_FLG;

	/** メンテナンス権限 */
	public MOutputFormMaintenanceInputMainteAuthFormVM[] mainteAuthFormVM;

	/** 指標タブの位置 */
	public String strIndicateTabNo;

	/** カテゴリリスト */
	public MOutputFormMaintenanceInputCategoryListFormVM[] categoryListFormVM;

	/** カテゴリカウント */
	public String hdnCategoryCount;

	/** データ抽出情報カウント */
	public String hdnDataExtractCount;

	/** データ抽出情報 */
	public MOutputFormMaintenanceInputDataExtractFormVM[] dataExtractFormVM;

	/** データ抽出情報コメント情報 */
	public MOutputFormMaintenanceCommentListFormVM[] dataExtractCommentVM;

	/** 共通項目 */
	public MOutputFormMaintenanceInputCommonArticleFormVM[] commonArticleFormVM;

	/** 帳票メンテ権限の有無 */
	public String hdnRETURN_FLG;

	/** 在席一覧公開 */
	public String selPRESENT_REQUEST_PUBLIC_DIV;
	
	/** 在席一覧公開区分フラグ */
	public String hdnPRESENT_REQUEST_PUBLIC_DIV_FLG;
}
