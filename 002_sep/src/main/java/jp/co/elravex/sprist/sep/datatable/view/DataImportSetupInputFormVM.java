/*
 * Carries the values of the import item-file setup screen: header settings held as strings, the
 * list of local IDs offered for selection, and listFormVM, which holds one entry per row of the
 * item list. The class contains no logic, so filling and reading these fields is left to other
 * code.
 */
package jp.co.elravex.sprist.sep.datatable.view;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データインポート項目ファイル設定画面DataImportSetupInputFormのViewObjectクラス
 */
public class DataImportSetupInputFormVM extends SepViewObject {

    /* 使用ローカルID一覧 */
    public ArrayList aryUseLocalId;

    /* 登録ローカルID */
    public String selENTRY_LOCAL_ID;

	public String hdnDataImportSetupCd;

	public String hdnIMPORT_FLG;

	public String selEntryDiv;

	public String hdnEntryDiv;

	public String txtDataImportSetupName;

	public String txtSortNo;

	public String selHeadExistDiv;

	public String selSeparateCharDiv;

	public String txtSeparateChar;

	public String selEnclosedCharDiv;

	public String txtEnclosedChar;

	/**
	 * The six position fields are plain strings like the other inputs. This class does no parsing
	 * or range checking, so any conversion happens wherever they are read.
	 */
	public String txtProvisionalPetitionNoPos;

	public String txtHistoryNoPos;

	public String txtDetailNoPos;

	public String txtEntryUserCdPos;

	public String txtCompanyCdPos;

	public String txtOrgnCdPos;

    /* 最終登録レコードの日付 */
    public String hdnLastRecordDate;

    /* 項目数 */
    public String hdnItemCount;

    /** テーブル名をセータするところ */
    public String strTableTag;

    /** データタイプをセータするところ */
    public String strDataTypeTag;

	/* 一覧部 */
	/** データインポート項目ファイル設定のListForm */
	public DataImportSetupInputListFormVM[] listFormVM;
}
