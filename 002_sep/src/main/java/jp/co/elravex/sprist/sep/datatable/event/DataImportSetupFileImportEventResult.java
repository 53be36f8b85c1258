/*
 * Result of the setup file import: the header object, the detail array, the selectable locales and
 * the chosen entry locale ID.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.datatable.dao.DataImportCorrectionDAOObject;

/**
 * daoObjectList is null when the sheet has no detail rows.
 */
public class DataImportSetupFileImportEventResult extends SepEventResult {

	//セットアップ情報保存
	public DataImportCorrectionDAOObject daoObject;
	//明細保存
	public SepDataImportSetupDAOObject[] daoObjectList;
	//指定可能ロケール
	public SepLocaleObject[] daoObjectSelectLocale;
    //ロケールID エントリーロケールIDを設定
    public String strEntryLocaleId = "";
}
