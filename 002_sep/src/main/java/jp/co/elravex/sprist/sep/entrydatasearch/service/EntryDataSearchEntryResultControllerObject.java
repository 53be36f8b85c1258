package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * 結果画面クラス(コントローラーオブジェクト)
 *
 */
public class EntryDataSearchEntryResultControllerObject extends SepControllerObject {

	/**
	 * 戻りフラグ
	 */
	public String strBACK_FLG;
}
