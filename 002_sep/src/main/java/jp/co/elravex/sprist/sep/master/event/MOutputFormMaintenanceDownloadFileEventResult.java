package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 *------------------------------------------------------------------------------
 * クラス概説 <br>
 * <br>
 *	帳票メンテナンス(E-02)の帳票フォーマットファイルダウンロードボタンを実行したリザルト
 * <br>
 * @see MOutputFormMaintenanceDownloadFileEvent
 * @see MOutputFormMaintenanceDownloadFileBiz
 * @see MOutputFormMaintenanceDownloadFileEventListener
 */
public class MOutputFormMaintenanceDownloadFileEventResult extends SepEventResult {
	/** 帳票フォーマットファイル */
	public ScmFileObject objFormatFile = null;
}
