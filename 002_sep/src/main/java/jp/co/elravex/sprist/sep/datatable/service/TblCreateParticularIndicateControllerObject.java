package jp.co.elravex.sprist.sep.datatable.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * <p>
 * TblCreateParticularIndicateControllerObject
 */
public class TblCreateParticularIndicateControllerObject extends SepControllerObject {

	/** テーブル名 */
	public String strTableName;

	/** 戻り区分 */
	public String strReturnFlag;

	/** テーブルカテゴリ名 */
	public String strCategoryName;

	/** テーブル分類コード */
	public String hdnCategoryCd;

}
