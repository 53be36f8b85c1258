package jp.co.elravex.sprist.sep.master.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * データ抽出基本情報登録詳細リストビューモデル
 *
 */
public class MDataExtractInputListFormVM extends SepViewObject
{
	/**詳細項目No.**/
	public String txtDetailNo;
	/**AND/OR**/
	public String selAndOrDiv;
	/**抽出項目名**/
	public String selColumnName;
	/**抽出条件**/
	public String selConditionDiv;
	/**入力内容(抽出条件値)**/
	public String selConditionVal;

	/**入力内容(抽出条件値)**/
	public String txtConditionVal;
	/**抽出条件値データ種別区分**/
	public String selConditionDataType;
	/**指示項目**/
	public String txtIndicateArticleName;
	/**指示項目コード**/
	public String hdnINDICATE_ARTICLE_NAME_CD;
}
