/*
 * Builds the HTML OPTION tags for a database type list from two parallel arrays: DB_DIV supplies
 * the option values and DB_NAME the labels. Entries are matched by index, so both arrays must keep
 * the same length and order.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 共通：HTMLタグ作成クラス
 */
public class ScmTagCom {

	/** データベース種別のコード */
	private static final String[] DB_DIV = {
		ScmDBNativeSqlCom.DBMS_ORACLE,
		ScmDBNativeSqlCom.DBMS_DB2,
		ScmDBNativeSqlCom.DBMS_MSSQL,
		ScmDBNativeSqlCom.DBMS_POSTGRESQL
	};

	/** データベース種別の名称 */
	private static final String[] DB_NAME = {"Oracle", "DB2", "SQL Server", "PostgreSQL"};

	/**
	 * インスタンスの生成は行わない。
	 */
	private ScmTagCom() {
	}

	/**
	 * データベース種別リスト作成
	 * データベース種別の固定リスト（OPTIONタグ）を作成する。
	 * @param selectedDb 選択値
	 * @return データベース種別リストのタグ
	 * @throws SystemException システム例外
	 */
	public static String getDatabaseTag(String selectedDb) throws SystemException {
		StringBuffer tag = new StringBuffer();

		for (int i = 0; i < DB_DIV.length; i++) {
			tag.append("<OPTION value=\"" + DB_DIV[i] + "\"");
			// Only the option whose code equals selectedDb gets " selected". A null or unknown
			// selectedDb makes equals false for every entry, so no option is selected.
			if (DB_DIV[i].equals(selectedDb)) {
				tag.append(" selected");
			}
			tag.append(">" + DB_NAME[i] + "</OPTION>");
		}
		return tag.toString();
	}
}
