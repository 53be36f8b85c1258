package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * テーブル定義入力(TblCreateInput)のViewObject
 */

public class TblCreateInputVM extends SepViewObject {

	/** テーブル名 */
	public String strTableName;

	/** テーブル説明 */
	public String strTableComment;

	/** テーブル定義情報 */
	public TblCreateInputColumnVM[] formDataTableColumn;
}
