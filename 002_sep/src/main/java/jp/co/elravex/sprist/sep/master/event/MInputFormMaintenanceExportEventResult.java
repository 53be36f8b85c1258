package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * インポート／エクスポートタブ エクスポート イベントリザルト
 */
public class MInputFormMaintenanceExportEventResult extends SepEventResult {
	/**
	 * エクスポートファイルクラスオブジェクト
	 */
	public ScmFileObject objFile = null;
}
