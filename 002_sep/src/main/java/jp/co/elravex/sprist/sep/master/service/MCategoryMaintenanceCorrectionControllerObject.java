/*
 * Carries the division, category code and locale from the correction request to the correction
 * event.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

public class MCategoryMaintenanceCorrectionControllerObject extends SepControllerObject {
	
	public String	strFORM_CATEGORY_DIV;	// フォームカテゴリー区分
	public String	strFORM_CATEGORY_CD;	// フォームカテゴリーコード
	public String	strLOCALE_ID;			// ロケールID

}
