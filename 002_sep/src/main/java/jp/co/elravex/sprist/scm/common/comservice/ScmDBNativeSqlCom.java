/*
 * Turns a JDBC database product name into one of the DBMS_* type codes, and builds a query for
 * that type code that returns a TABLE_NAME row only when the named table exists. The code returned
 * by getDBDiv is the dbName that selectTableCount compares against the same constants. Because of
 * that, an unrecognised product gives an empty type code, and the query built from it is an empty
 * string.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * DB種別ごとのSQL文字列を生成する共通クラス（SCM）
 */
public class ScmDBNativeSqlCom {

	/** DB種別：Oracle */
	public static final String DBMS_ORACLE = "1";

	/** DB種別：PostgreSQL */
	public static final String DBMS_POSTGRESQL = "4";

	/** DB種別：SQL Server */
	public static final String DBMS_MSSQL = "3";

	/** DB種別：DB2 */
	public static final String DBMS_DB2 = "2";

	/**
	 * 権限区分
	 */
	public static interface AuthDiv {
		/** 個人 */
		String USER = "01";
		/** 組織 */
		String DEPARTMENT = "02";
		/** ロール */
		String ROLL = "03";
		/** 公開グループ */
		String PUBLIC_GROUP = "04";
	};

	/**
	 * データベースの製品名（JDBCのDatabaseMetaData）からDB種別を取得する。
	 *
	 * @param dbProductName データベースの製品名
	 * @return String DB種別（DBMS_*、該当しない場合は空文字）
	 * @throws SystemException
	 */
	public static String getDBDiv(String dbProductName) throws SystemException {

		// Upper-casing makes the prefix tests ignore case, so "Microsoft SQL Server" becomes
		// "MICROSOFT SQL SERVER" and maps to "3".
		String strProductName = DataUtil.toString(dbProductName).toUpperCase();

		// Matching is by prefix only, so any text after the product name (an edition or version)
		// does not affect the result.
		if (strProductName.startsWith("ORACLE")) {
			return DBMS_ORACLE;
		} else if (strProductName.startsWith("DB2")) {
			return DBMS_DB2;
		} else if (strProductName.startsWith("MICROSOFT SQL SERVER")) {
			return DBMS_MSSQL;
		} else if (strProductName.startsWith("POSTGRESQL")) {
			return DBMS_POSTGRESQL;
		}
		// An unrecognised product name falls through every branch and gets an empty string, not an
		// exception.
		return "";
	}

	/**
	 *
	 * テーブル存在確認用SQL文字列を生成する。<br/>
	 * テーブルが存在する場合のみ1行（TABLE_NAME）を返すSQLです。
	 *
	 * @param dbName DB種別
	 * @param tableName テーブル名
	 * @param ownerName スキーマオーナー
	 * @return String SQL文字列
	 * @throws SystemException
	 */
	public static String selectTableCount(String dbName, String tableName, String ownerName) throws SystemException {

		// The branches are separate ifs, but dbName can equal at most one constant, so only one
		// SQL text is ever appended.
		StringBuffer sb = new StringBuffer();
		// when Database is Oracle.
		if (DBMS_ORACLE.equals(dbName)) {
			sb.append("SELECT TABLE_NAME AS TABLE_NAME ");
			sb.append("FROM USER_TABLES ");
			// Oracle stores unquoted names in upper case, so the name is upper-cased first;
			// USER_TABLES covers only the connected user, so ownerName is not used here.
			sb.append("WHERE TABLE_NAME = " + DataUtil.toSqlString(tableName.toUpperCase()) + " ");
		}
		// when Database is DB2.
		if (DBMS_DB2.equals(dbName)) {
			sb.append("SELECT NAME AS TABLE_NAME ");
			sb.append("FROM SYSIBM.SYSTABLES ");
			// Here the whole quoted literal returned for the owner is upper-cased, not the raw
			// owner name.
			sb.append("WHERE CREATOR = " + DataUtil.toSqlStringWhere(ownerName).toUpperCase() + " ");
			// TYPE 'T' keeps only tables, leaving out views and aliases.
			sb.append("AND TYPE = 'T' ");
			sb.append("AND NAME = " + DataUtil.toSqlString(tableName.toUpperCase()) + " ");
		}
		// when Database is MSSQL.
		if (DBMS_MSSQL.equals(dbName)) {
			sb.append("select name as TABLE_NAME ");
			sb.append("from sysobjects ");
			// xtype 'U' restricts sysobjects to user tables.
			sb.append("where xtype = 'U' ");
			// On SQL Server the table name is passed in its given case.
			sb.append("and name = " + DataUtil.toSqlString(tableName) + " ");
		}
		// when Database is PostgreSQL.
		if (DBMS_POSTGRESQL.equals(dbName)) {
			sb.append("select tablename as TABLE_NAME ");
			sb.append("from pg_tables ");
			sb.append("where schemaname = current_schema() ");
			sb.append("and tableowner = " + DataUtil.toSqlString(ownerName) + " ");
			// PostgreSQL folds unquoted names to lower case, so the name is lower-cased; rows are
			// limited to the current schema and the given owner.
			sb.append("and tablename = " + DataUtil.toSqlString(tableName.toLowerCase()) + " ");
		}
		return sb.toString();
	}
}
