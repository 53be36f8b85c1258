/*
 * Holds the six search criteria as strings read from the form; the converter fills it and the
 * session carries it between requests.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class MAutoNoMaintenanceSearchControllerObject extends SepControllerObject {

	public String strAUTO_NO_DIV_NAME;
	public String strAUTO_NO_NO_START;
	public String strAUTO_NO_NO_END;
	public String strAUTO_NO_DIGIT_COUNT;
	public String strNO_PREFIX;
	public String strNO_SURFIX;
	
	
}
