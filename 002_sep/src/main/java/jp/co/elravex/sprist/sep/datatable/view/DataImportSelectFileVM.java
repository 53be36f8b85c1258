package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データインポート設定ファイル選択画面のViewObjectクラス
 */
public class DataImportSelectFileVM extends SepViewObject {

	/** データインポート設定コード */
	public String hdnDataImportSetupCd;

	/** データ登録元 */
	public String hdnDataImportSetupEntryDiv;

	/** 入力フォーム設定コード */
	public String hdnInputFormCd;

	/** 申請ステータス */
	public String hdnWfStatus;

}
