/*
 * Row holder for the user stamp search: adds user, department, stamp group and stamp names plus
 * three BigDecimal counts as public fields on top of the inherited user-stamp columns.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.sep.comobject.SepMUserStampDAOObject;

public class MUserStampMaintenanceSearchDAOObject extends SepMUserStampDAOObject {
	/** ユーザ名 */
	public String strUSER_NAME;
	/** 部門コード */
	public String strDEPARTMENT_CD;
	/** 部門名 */
	public String strDEPARTMENT_NAME;
	/** スタンプグループ名 */
	public String strSTAMP_GROUP_NAME;
	/** スタンプ名 */
	public String strSTAMP_NAME;
	/** 文字列１件数 */
	public BigDecimal bdecSTRING1_COUNT;
	/** 文字列２件数 */
	public BigDecimal bdecSTRING2_COUNT;
	/** 文字列３件数 */
	public BigDecimal bdecSTRING3_COUNT;
}
