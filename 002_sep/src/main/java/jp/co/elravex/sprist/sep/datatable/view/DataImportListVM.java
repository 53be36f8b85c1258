package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データインポート一覧画面DataImportListFormの大クラスの明細のViewObjectクラス
 */
public class DataImportListVM extends SepViewObject {

	/** データインポート一覧のForm */
	public DataImportListFormVM[] formDataImportList;

}
