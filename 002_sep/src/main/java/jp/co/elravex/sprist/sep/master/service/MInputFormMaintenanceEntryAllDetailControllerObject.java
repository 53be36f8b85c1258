/*
 * Holds one group of plural settings: a list of its setting rows and its No as a string, which
 * getSortKey turns into a number for ordering the groups.
 */
package jp.co.elravex.sprist.sep.master.service;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.util.NumberUtil;

//******************************************************************************
// コントローラーオブジェクトクラス - すべての複数設定
//******************************************************************************
public class MInputFormMaintenanceEntryAllDetailControllerObject
{
	// インスタンス変数(一般):すべての複数設定リスト保持用
	public ArrayList alldetailObjectList_;
	
	// インスタンス変数:No(複数設定コード)
	public String strPULURAL_DETAIL_NUM;

	// 並び替え用にNo(複数設定コード)を数値型に変換して返す
	public BigDecimal getSortKey()
	{
		// As a BigDecimal, the No "10" compares above "9", whereas string order would put it
		// first.
		return NumberUtil.toNumberTypeNull(this.strPULURAL_DETAIL_NUM);
	}
}
