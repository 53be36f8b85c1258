package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * イベントリザルト
 */
public class MInputFormMaintenanceProcessActivityApprovalFormatDownloadEventResult extends SepEventResult {
	/** 決裁書式ファイルオブジェクト */
	public ScmFileObject objFile = null;
}
