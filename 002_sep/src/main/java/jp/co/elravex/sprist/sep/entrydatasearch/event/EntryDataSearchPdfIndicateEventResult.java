/*
 * Carries the generated PDF back to the caller as one file object holding name and bytes.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.scm.common.comservice.ScmFileObject;
import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * 案件一覧機能_PDF表示イベント結果クラス
 */
public class EntryDataSearchPdfIndicateEventResult extends SepEventResult{
	
	public ScmFileObject objFile;
}
