package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * データエクスポート一覧画面DataExportListFormの大クラスのViewObjectクラス
 */
public class DataExportListFormVM extends SepViewObject {

    /** エクスポート設定コード */
    public String strDataExportSetupCd;

    /** エクスポート設定名称 */
	public String strDataExportSetupName;

}
