package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * FLOCxg¬
 */
public class EntryDataSearchEntryDataSearchDeleteEventResult extends SepEventResult {

	//ρΎΌvȬXi[[ικόTJ€

}
