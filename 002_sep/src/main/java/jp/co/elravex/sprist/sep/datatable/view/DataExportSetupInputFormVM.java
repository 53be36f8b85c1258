package jp.co.elravex.sprist.sep.datatable.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データエクスポート項目ファイル設定画面DataExportSetupInputFormのViewObjectクラス
 */
public class DataExportSetupInputFormVM extends SepViewObject {

    /* インポート区分 */
    public String hdnIMPORT_FLG;

    /* 使用ローカルID一覧 */
    public ArrayList aryUseLocalId;

    /* 登録ローカルID */
    public String selENTRY_LOCAL_ID;

    /* データエクスポート項目設定コード */
    public String hdnDATA_EXPORT_SETUP_CD;

    /* データエクスポート出力設定名称 */
    public String txtDATA_EXPORT_SETUP_NAME;

    /* データエクスポート出力設定表示順 */
    public String txtDATA_EXPORT_SETUP_SORT_NO;

    /* ヘッダ出力区分 */
    public String selHEAD_OUTPUT_DIV;

    /* 区切文字区分 */
    public String selSEPARATE_CHAR_DIV;

    /* 区切文字 */
    public String txtSEPARATE_CHAR;

    /* 囲み文字区分 */
    public String selENCLOSED_CHAR_DIV;

    /* 囲み文字 */
    public String txtENCLOSED_CHAR;

    /* 最終更新日付時間 */
    public String hdnLAST_UPDATE_YMDHMS;

    /* 項目数 */
    public String hdnItemCount;

    /** テーブル名をセータするところ */
    public String strTableTag;

    /** データタイプをセータするところ */
    public String strDataTypeTag;

	/* 一覧部 */
	/** データエクスポート項目ファイル設定のListForm */
	public DataExportSetupInputListFormVM[] listFormVM;
}
