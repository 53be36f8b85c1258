/*
 * Holds the company list XML that GetCompanyComBiz builds.
 */
package jp.co.elravex.sprist.sep.comservice.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

public class GetCompanyComEventResult extends SepEventResult {

	/** XMLデータ */
	public String strXmlData;
}
