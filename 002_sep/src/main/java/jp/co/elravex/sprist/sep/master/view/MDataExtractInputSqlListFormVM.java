package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * データ抽出基本情報登録SQLビューモデル
 *
 */
public class MDataExtractInputSqlListFormVM extends SepViewObject
{

	/**No.**/
	public String txtCONDITION_NO;
	/**指示項目名**/
	public String txtINDICATE_ARTICLE_NAME;
	/**抽出条件値データ種別**/
	public String selCONDITION_VAL_DATA_TYPE_DIV;
	/**抽出条件**/
	public String txtCHECK_CONDITION_VAL;
	/**指示項目コード**/
	public String hdnINDICATE_ARTICLE_NAME_CD;
}
