/*
 * Data returned to the correction screen: the locale list, the locale chosen for entry, and the
 * master record whose display name was set for that locale.
 */
package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.comlocale.common.SepLocaleObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;

public class MAutoNoMaintenanceCorrectionEventResult extends SepEventResult {
	
	/** ロケールリスト */
	public SepLocaleObject[] daoObjectSelectLocale;
	
	/** 入力処理で使用するロケールIDを格納する変数 */
	public String strEntryLocaleId = "";
	
	/** 採番マスタデータ */
	public SepMAutoNoDAOObject daoObject;
}
