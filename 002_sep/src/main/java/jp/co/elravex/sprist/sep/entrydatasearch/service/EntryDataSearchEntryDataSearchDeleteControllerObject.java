/*
 * Holds the number and last-update timestamp posted with a delete request, as strings.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class EntryDataSearchEntryDataSearchDeleteControllerObject extends
		SepControllerObject {

	public String strPTTN_NO;
	public String strLAST_UPDATE_YMDHMS;
}
