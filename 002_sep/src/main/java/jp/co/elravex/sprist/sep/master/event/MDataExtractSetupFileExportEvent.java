package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * マスタデータ抽出設定ファイル出力機能Eventクラス
 *
 *
 */

public class MDataExtractSetupFileExportEvent extends SepEvent {

	/**
	 * マスタデータ抽出設定ファイル出力
	 */
	//データ抽出条件コード
	public String strDATA_EXTRACT_CD;

}
