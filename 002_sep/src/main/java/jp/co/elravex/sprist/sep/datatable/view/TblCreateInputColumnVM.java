package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * テーブル定義明細（TblCreateInputColumn）のViewObject
 */

public class TblCreateInputColumnVM extends SepViewObject {

	/** 明細NO */
	public String strDetailNo;

	/** 列名 */
	public String strColumnName;

	/** 列コメント */
	public String strColumnComment;

	/** データ種類 */
	public String strDataType;

	/** データ長1 */
	public String strDataLength1;

	/** データ長2 */
	public String strDataLength2;

}
