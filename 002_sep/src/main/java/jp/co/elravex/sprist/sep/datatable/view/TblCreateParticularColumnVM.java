package jp.co.elravex.sprist.sep.datatable.view;

import jp.co.elravex.sprist.sep.common.view.SepViewObject;

/**
 * <p>
 * テーブル定義(TblCreateParticularColumn)のViewObject
 */

public class TblCreateParticularColumnVM extends SepViewObject {

	/** 列名称 */
	public String strColumnName;

	/** 物理名 */
	public String strColumnId;

	/** データ種類 */
	public String strColumnDataType;

	/** 文字桁数 */
	public String strCharDigitCount;

	/** 整数桁数 */
	public String strIntDigitCount;

	/** 小数桁数 */
	public String strDcmlDigitCount;

	/** 実数桁数 */
	public String strRealDigitCount;
}
