/*
 * Holds one output-form category row read from the entry request, with each field keyed by that
 * row's posted category number.
 */
package jp.co.elravex.sprist.sep.master.service;

import jp.co.elravex.sprist.sep.common.service.SepControllerObject;

/**
 * データ選択画面Entryデータ抽出カテゴリ明細行データエンティティ
 */

public class MDataExtractEntryCategoryItemControllerObject extends SepControllerObject {

	public String strDATA_EXTRACT_CATEGORY_SORT_NO;
	public String strOUTPUT_FORM_CATEGORY_NAME;
	public String strOUTPUT_FORM_CATEGORY_CD;

}
