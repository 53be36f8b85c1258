package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * イベントリザルト構成オブジェクトのラッパー
 */
public class MInputFormMaintenanceProcessActivityPdfPreviewEventResult extends SepEventResult {
	/** PDFファイルオブジェクト */
	public ScmFileObject objFile;
}
