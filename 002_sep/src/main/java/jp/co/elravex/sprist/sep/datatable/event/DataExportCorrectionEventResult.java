/*
 * Returns the loaded export setup, its detail rows, the chosen entry locale and the locale choices
 * to the correction screen.
 */
package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;

// 一覧表出力設定リストイベント結果クラス
public class DataExportCorrectionEventResult extends SepEventResult {

	/** 一覧表出力設定オブジェクト **/
	public SepMDataExportSetupDAOObject daoObject;
    /** 一覧表出力詳細情報オブジェクト配列 **/
	public SepDataExportSetupDAOObject[] daoObjectList;
	/**
	 * The locale the names were resolved in, either taken from the event or the setup's default.
	 */
	public String strEntryLocaleId = "";
    /**
     * The locale options offered to the user.
     */
    public SepLocaleObject[] daoObjectSelectLocale;

}
