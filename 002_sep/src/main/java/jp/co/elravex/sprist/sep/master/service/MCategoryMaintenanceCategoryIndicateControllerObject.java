/*
 * Holds the one form category division read from the request for the category list screen.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class MCategoryMaintenanceCategoryIndicateControllerObject extends SepControllerObject {
	
	public String	strFORM_CATEGORY_DIV;		// フォームカテゴリー区分

}
