/*
 * Carries the DB id read from the request into the search event.
 */
package jp.co.elravex.sprist.sep.comservice.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class QuickBinderTreeIdSearchControllerObject extends SepControllerObject
{
	public String strDBID = null;
}
