package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * EntryDataSearchCancelEventResult クラス
 * 
 */
public class EntryDataSearchCancelEventResult extends SepEventResult {

}
