package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.master.service.MDataExtractSetupFileImportControllerObject;

/**
 * データ抽出マスタ設定ファイル読込Eventクラスです。
 */
public class MDataExtractSetupFileImportEvent extends SepEvent {

	/** 言語ID */
	public String strEntryLocaleId = ""; //ロケールID


	/** ControllerDAOObject */
	public MDataExtractSetupFileImportControllerObject
			controllerObject = null;
}
