/*
 * Holds the entry data search request values as raw strings; the matching controller converter
 * fills them and puts the object in the session.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class EntryDataSearchEntryDataSearchControllerObject extends
		SepControllerObject {

	public String strINPUT_FORM_CD;
	public String strINPUT_FORM_VERSION_CD;

	public String strFORM_CATEGORY_CD;
	public String strBACK_FLG;
	public String strPRESENT_REQUEST_FLG;
}
