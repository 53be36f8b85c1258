package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <BR>
 * <BR>
 *	帳票メンテナンス(E-01_02)のエクスポートボタンを実行したリザルト
 * <BR>
 * @see MOutputFormMaintenanceExportEvent
 * @see MOutputFormMaintenanceExportBiz
 * @see MOutputFormMaintenanceExportEventListener
 */
public class MOutputFormMaintenanceExportEventResult extends SepEventResult {
	/** Excelデータファイル*/
	public ScmFileObject objFile = null;
}
