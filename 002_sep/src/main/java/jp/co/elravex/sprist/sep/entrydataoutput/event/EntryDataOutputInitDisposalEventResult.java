/*
 * Result of the initial-display event, holding the menu entries whose display names the business
 * logic set for the locale.
 */
package jp.co.elravex.sprist.sep.entrydataoutput.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.entrydataoutput.dao.EntryDataOutputInitDisposalDAOObject;

public class EntryDataOutputInitDisposalEventResult extends SepEventResult{

	/**
	 * 返却値出力先
	 */
	public EntryDataOutputInitDisposalDAOObject[] daoObject;


	public EntryDataOutputInitDisposalEventResult() {
		super();
	}

}
