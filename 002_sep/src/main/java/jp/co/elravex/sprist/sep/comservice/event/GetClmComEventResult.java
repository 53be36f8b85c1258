/*
 * Holds the XML string that GetClmComBiz builds for the caller.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class GetClmComEventResult extends SepEventResult {
	/** XMLデータ */
	public String strXmlData;
}
