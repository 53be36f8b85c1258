/*
 * Holds the candidate XML, which is an empty string when nothing was found.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class GetEntryDataSuggestEventResult extends SepEventResult {

	/** XMLデータ */
	public String strXmlData;

}
