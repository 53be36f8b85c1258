package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データエクスポート一覧画面DataExportListFormの大クラスの明細のViewObjectクラス
 */
public class DataExportListVM extends SepViewObject {

	/** データエクスポート一覧のForm */
	public DataExportListFormVM[] formDataExportList;

}
