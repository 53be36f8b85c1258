/*
 * Result holding the XML string built by GetBpwProcessDefComBiz.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class GetBpwProcessDefComEventResult extends SepEventResult {

	/** XMLデータ */
	public String strXmlData;
}
