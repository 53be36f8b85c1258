package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データインポート一覧画面DataImportListFormの大クラスのViewObjectクラス
 */
public class DataImportListFormVM extends SepViewObject {

    /** インポート設定コード */
    public String strDataImportSetupCd;

    /** インポート設定名称 */
	public String strDataImportSetupName;

	/** データ登録元 */
	public String strDataImportSetupEntryDiv;

}
