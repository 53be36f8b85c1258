package jp.co.elravex.sprist.sep.master.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileTempObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/** 個人印メンテナンス イベント結果クラス 印影プレビュー */
public class MUserStampMaintenancePreviewEventResult extends SepEventResult {
	
	/** プレビュー用PDF */
	public ScmFileTempObject objFile;

}
