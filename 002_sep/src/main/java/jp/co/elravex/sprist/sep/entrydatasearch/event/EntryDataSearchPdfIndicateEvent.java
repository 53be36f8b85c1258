package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * 案件一覧機能_PDF表示イベントクラス
 */
public class EntryDataSearchPdfIndicateEvent extends SepEvent{

	/** 案件番号 */
	public String							strPttnNo;
}
