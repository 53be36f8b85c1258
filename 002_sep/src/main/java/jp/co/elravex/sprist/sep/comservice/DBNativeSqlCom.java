/*
 * Builds SQL text for several database products and returns it as a String without running it.
 * Syntax is chosen by comparing a database type string with the DBMS_ constants inherited from the
 * parent class. One group turns from/to search inputs into fragments that start with "AND ":
 * numbers go through getToNumber, and dates go through a private range builder that can wrap past
 * the end of a year or day. A second group assembles permission queries for input forms, output
 * forms, request documents and request definitions. Each joins a master table to its grant table
 * and to the user's department, department ancestry and public-group links valid on a target date;
 * thin wrappers add the SELECT list, extra filters and GROUP BY. A third group emits catalog and
 * DDL statements for data tables, and every member is static with no shared state.
 */
package jp.co.elravex.sprist.sep.comservice;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmDBNativeSqlCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.DateUtil;

/**
 * 各DBで提供している機能で他のDBでは未サポートのSQLを処理する<br>
 * クラスです。
 * 
 * 
 */
public class DBNativeSqlCom extends ScmDBNativeSqlCom
{
	/**
	 * コンストラクタ
	 */
	private DBNativeSqlCom()
	{

	}
	
	/**
	 * 
	 *  select文用 行ロック句取得<br>
	 *   DBMSにより異なります。<br>
	 *   
	 * @param dbType DB種別
	 * @return 行ロック句
	 */
	public static String getLock(String dbType)
	{
		// Returns null when dbType matches none of the four constants; a null dbType throws
		// NullPointerException because equals is called on it.
		String retVal = null;
		if(dbType.equals(DBMS_ORACLE)||dbType.equals(DBMS_POSTGRESQL))
		{
			// Oracle and PostgreSQL share a clause that goes at the end of the select; the
			// trailing space lets further text follow directly.
			retVal = "FOR UPDATE ";
		}
		else if(dbType.equals(DBMS_DB2))
		{
			// DB2 gets a read-stability isolation clause in place of a lock clause, and it also
			// goes at the end of the statement.
			retVal = "WITH RS ";
		}
		else if(dbType.equals(DBMS_MSSQL))
		{
			// For SQL Server this is a table hint, which SQL Server expects right after the table
			// name in the FROM clause rather than at the end of the statement.
			retVal = "WITH (ROWLOCK, UPDLOCK) ";
		}
		return retVal;
	}
	
	/**
	 * 
	 * SUBSTR関数取得<br>
	 *   DBMSにより異なります。<br>
	 * @param dbType DB種別
	 * @param colNm 切り出し対象カラム名<br>
	 * @param start 開始オフセット<br>
	 * @param length 切り出す文字列長<br>
	 * @return SUBSTR関数文字列
	 */
	public static String getSubstr(String dbType, String colNm,
			long start, long length)
	{
		// Example: colNm "COL", start 3, length 2 gives "SUBSTR(COL, 3, 2)" on Oracle, DB2 or
		// PostgreSQL, and "SUBSTRING(COL, 3, 2)" otherwise; start is passed through as given, with
		// no change of base.
		String retVal = null;
		if(dbType.equals(DBMS_ORACLE)||dbType.equals(DBMS_DB2)||dbType.equals(DBMS_POSTGRESQL))
		{
			retVal = "SUBSTR(" + colNm + ", " + String.valueOf(start) + ", " + String.valueOf(length) + ")";
		}
		else
		{
			// The else branch covers SQL Server and also any unrecognised dbType, so unlike
			// getLock this method never returns null.
			retVal = "SUBSTRING(" + colNm + ", " + String.valueOf(start) + ", " + String.valueOf(length) + ")";
		}
		return retVal;
	}

	/**
	 * 
	 * FromからToまでの範囲でWhere句を作成します。<br>
	 * 
	 * @param dbType DB種別
	 * @param dataType データタイプ
	 * @param dataAlias データエリア
	 * @param columnName カラム名
	 * @param tableNo テーブル番号<br>
	 * @param from 開始値<br>
	 * @param to 終了値
	 * @param matchingCondition FromのみNULLのときの一致条件
	 * @return SQL文
	 * @throws SystemException 
	 */
	public static String createCondition(String dbType, String dataType,
			String dataAlias, String columnName, String tableNo, String from, String to, String matchingCondition)
			throws SystemException
	{
		// Every fragment begins with "AND ", so the result can be appended after an existing WHERE
		// condition; when no branch adds anything, the result is an empty string. The column
		// reference is always dataAlias, then DataUtil.toString(tableNo), then "." and columnName,
		// concatenated without quoting.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		
		// Data types "02" and "03" are compared as numbers. The column is wrapped by getToNumber
		// and each bound is parsed into a BigDecimal, so a non-numeric bound throws
		// NumberFormatException. The two bounds are independent: from alone gives only a >=
		// condition. matchingCondition is not read here.
		if(dataType.equals("02") || dataType.equals("03"))
		{
			if(!DataUtil.isNull(from))
			{
				sb.append("AND ");
				// getToNumber returns null for an unrecognised dbType, and string concatenation
				// would then put the text "null" into the fragment.
				sb.append(getToNumber(dbType, (dataAlias + DataUtil.toString(tableNo) + "." + columnName)) + " >= " + DataUtil.toSqlString(new java.math.BigDecimal(from)));
				sb.append(" ");
			}
			if(!DataUtil.isNull(to))
			{
				sb.append("AND ");
				sb.append(getToNumber(dbType, (dataAlias + DataUtil.toString(tableNo) + "." + columnName))+ " <= " + DataUtil.toSqlString(new java.math.BigDecimal(to)));
				sb.append(" ");
			}
		}
		else if(DataCheckCom.checkDateTypeDate(dataType))
		{
			// Types accepted by DataCheckCom.checkDateTypeDate go to
			// createConditionDateTimeFromTo, which may return a wrap-around OR group instead of a
			// plain range; matchingCondition is ignored for them.
			sb.append(createConditionDateTimeFromTo(dbType, dataType, dataAlias, columnName, tableNo, from, to));
		}
		else if(!DataUtil.isNull(from) && !DataUtil.isNull(to))
		{
			// With both bounds set on a type that is neither numeric nor a date, the column is
			// compared with quoted text. Ordering therefore follows the database's string
			// comparison, not numeric value, and matchingCondition is ignored.
			sb.append("AND ");
			sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " >= " + DataUtil.toSqlString(from));
			sb.append(" ");
			sb.append("AND ");
			sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " <= " + DataUtil.toSqlString(to));
			sb.append(" ");
		}
		else if(!DataUtil.isNull(from))
		{
			// Only from is set. matchingCondition picks the operator and must not be null here,
			// because equals is called on it. "01" gives LIKE with a pattern from
			// DataUtil.toSqlLikeString, "02" gives NOT LIKE, and "03" gives exact equality on the
			// quoted value.
			if(matchingCondition.equals("01"))
			{
				sb.append("AND ");
				sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " LIKE " + DataUtil.toSqlLikeString(from));
				sb.append(" ");
			}
			else if(matchingCondition.equals("02"))
			{
				sb.append("AND ");
				sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " NOT LIKE " + DataUtil.toSqlLikeString(from));
				sb.append(" ");
			}
			else if(matchingCondition.equals("03"))
			{
				sb.append("AND ");
				sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " = " + DataUtil.toSqlString(from));
				sb.append(" ");
			}
			else if(matchingCondition.equals("04"))
			{
				// "04" ignores the from value and matches empty columns. Oracle stores an empty
				// string as NULL, so IS NULL alone covers both there.
				if(dbType.equals(DBMS_ORACLE))
				{
					sb.append("AND ");
					sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " IS NULL ");
				}
				else if(dbType.equals(DBMS_MSSQL))
				{
					// NULLまたは空文字を対象とする
					sb.append("AND ");
					// SQL Server keeps NULL and '' distinct, so both tests are made. The
					// parentheses keep the OR from escaping the surrounding chain of ANDs.
					sb.append("( ");
					sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " IS NULL ");
					sb.append("OR ");
					sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " = ''");
					sb.append(") ");
				}
				else
				{
					// DB2, PostgreSQL and any unrecognised type test only for an empty string in
					// this branch.
					sb.append("AND ");
					sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " = ''");
				}
			}
			else if(matchingCondition.equals("05"))
			{
				// "05" is the inverse test: IS NOT NULL on Oracle, and <> '' elsewhere. Under SQL
				// three-valued logic, <> '' also rejects NULL rows.
				if(dbType.equals(DBMS_ORACLE))
				{
					sb.append("AND ");
					sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " IS NOT NULL ");
				}
				else
				{
					sb.append("AND ");
					sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " <> ''");
				}
			}
			else
			{
				// Any other matchingCondition falls back to the same LIKE as "01", so an unknown
				// code behaves as a pattern match.
				sb.append("AND ");
				sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " LIKE " + DataUtil.toSqlLikeString(from));
				sb.append(" ");
			}
		}
		else
		{
			// Reached when from is empty, whether or not to is set. A lone to is ignored for text
			// types; only "04" or "05" add a condition, and every other code, including "01" to
			// "03", adds nothing.
			if(matchingCondition.equals("04"))
			{
				if(dbType.equals(DBMS_ORACLE))
				{
					sb.append("AND ");
					sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " IS NULL ");
				}
				else if(dbType.equals(DBMS_MSSQL))
				{
					// NULLまたは空文字を対象とする
					sb.append("AND ");
					sb.append("( ");
					sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " IS NULL ");
					sb.append("OR ");
					sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " = ''");
					sb.append(") ");
				}
				else
				{
					sb.append("AND ");
					sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " = ''");
				}
			}
			// A plain if, not else-if, but one string cannot equal both "04" and "05", so at most
			// one of the two blocks runs.
			if(matchingCondition.equals("05"))
			{
				if(dbType.equals(DBMS_ORACLE))
				{
					sb.append("AND ");
					sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " IS NOT NULL ");
				}
				else
				{
					sb.append("AND ");
					sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " <> ''");
				}
			}
		}
		
		retVal = sb.toString();
		
		return retVal;
	}
	
	/**
	 * 
	 * FromからToまでの範囲でWhere句を作成します。<br>
	 * 
	 * @param dbType DB種別
	 * @param dataType データタイプ
	 * @param dataAlias データエリア
	 * @param columnName カラム名
	 * @param from 開始値<br>
	 * @param to 終了値
	 * @param matchingCondition FromのみNULLのときの一致条件
	 * @return SQL文
	 * @throws SystemException 
	 */
	public static String createCondition(String dbType, String dataType,
			String dataAlias, String columnName, String from, String to,
			String matchingCondition) throws SystemException
	{
		// Delegates to the full overload with "" as the table number; every matching rule and
		// data-type branch is unchanged.
		String retVal = null;

		retVal = createCondition(dbType, dataType, dataAlias, columnName, "", from, to, matchingCondition);
		
		return retVal;
	}
	
	/**
	 * 
	 * FromからToまでの範囲でWhere句を作成します(文字列のbetween句)。<br>
	 * 
	 * @param dbType DB種別
	 * @param dataAlias データエリア
	 * @param columnName カラム名
	 * @param from 開始値<br>
	 * @param to 終了値
	 * @return SQL文
	 * @throws SystemException 
	 */
	public static String createConditionStringRange(String dbType,
			 String dataAlias, String columnName, String from, String to)
				throws SystemException
	{
		// Adds an optional >= and an optional <= on dataAlias.columnName, with no table number and
		// no data-type handling. Both bounds are quoted as text, and with both empty the result is
		// "".
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		
		if(!DataUtil.isNull(from))
		{
			sb.append("AND ");
			sb.append(dataAlias + "." + columnName + " >= " + DataUtil.toSqlString(from));
			sb.append(" ");
		}
		if(!DataUtil.isNull(to))
		{
			sb.append("AND ");
			sb.append(dataAlias + "." + columnName + " <= " + DataUtil.toSqlString(to));
			sb.append(" ");
		}
		
		retVal = sb.toString();
		
		return retVal;
	}
	
	/**
	 * 
	 * FromからToまでの範囲でWhere句を作成します。<br>
	 * 
	 * @param dbType DB種別
	 * @param dataType データタイプ
	 * @param dataAlias データエリア
	 * @param columnName カラム名
	 * @param fromDate 開始日付
	 * @param toDate 終了日付
	 * @param fromTime 開始時間
	 * @param toTime 終了時間
	 * @param matchingCondition FromのみNULLのときの一致条件
	 * @return SQL文
	 * @throws SystemException 
	 */
	public static String createCondition(String dbType, String dataType,
			String dataAlias, String columnName, String fromDate, String toDate,
			String fromTime, String toTime, String matchingCondition)
			throws SystemException
	{
		// For date-time data types, the date and time of each bound are merged into one digit
		// string. Example: a date in "yyyy/MM/dd" form and a time in "HH:mm" form become
		// "yyyyMMddHHmm". Date first, then time, keeps the fixed-width result in chronological
		// text order. Other types ignore both time arguments.
		String retVal = null;
		
		String from = "";
		String to = "";
		if(DataCheckCom.checkDateTypeDateTime(dataType))
		{
			// The time arguments must be non-null for date-time types, since replaceAll is called
			// on them; an empty time leaves only the date digits.
			from = fromDate.replaceAll("/", "").concat(fromTime.replaceAll(":", ""));
			to = toDate.replaceAll("/", "").concat(toTime.replaceAll(":", ""));
		}
		else
		{
			from = fromDate;
			to = toDate;
		}
		
		// Passes "" as the table number, matching the date-less overload, and the merged string
		// then takes the date branch of the full createCondition.
		retVal = createCondition(dbType, dataType, dataAlias, columnName, "", from, to, matchingCondition);
		
		return retVal;
	}
	
	/**
	 * 
	 * FromからToまでの範囲でWhere句を作成します。<br>
	 * 
	 * @param dbType DB種別
	 * @param dataType データタイプ
	 * @param dataAlias データエリア
	 * @param columnName カラム名
	 * @param tableNo テーブル番号<br>
	 * @param fromDate 開始日付
	 * @param toDate 終了日付
	 * @param fromTime 開始時間
	 * @param toTime 終了時間
	 * @param matchingCondition FromのみNULLのときの一致条件
	 * @return SQL文
	 * @throws SystemException 
	 */
	public static String createCondition(String dbType, String dataType,
			String dataAlias, String columnName, String tableNo, String fromDate, String toDate,
			String fromTime, String toTime, String matchingCondition)
			throws SystemException
	{
		// Same merging as the overload above, but keeps tableNo, so the column is referenced with
		// alias plus table number.
		String retVal = null;
		
		String from = "";
		String to = "";
		if(DataCheckCom.checkDateTypeDateTime(dataType))
		{
			from = fromDate.replaceAll("/", "").concat(fromTime.replaceAll(":", ""));
			to = toDate.replaceAll("/", "").concat(toTime.replaceAll(":", ""));
		}
		else
		{
			from = fromDate;
			to = toDate;
		}
		
		retVal = createCondition(dbType, dataType, dataAlias, columnName, tableNo, from, to, matchingCondition);
		
		return retVal;
	}
	
	/**
	 * <br>[機  能] FromからToまでの範囲でWhere句を作成します。<br>
	 * When "from" is greater than "to", the range wraps around:<br>
	 * [from] up to the last day of the year (end of day for time types), or<br>
	 * the first day of the year (start of day for time types) up to [to].<br>
	 * Following cases get a plain range search:<br>
	 * - Date from is not greater than date to, or either is empty<br>
	 * - Date-time types and data types 04, 05, 07<br>
	 * <br>[解  説]<br>
	 * <br>[備  考]<br>
	 * @param dbType  DB種別
	 * @param dataType データタイプ
	 * @param dataAlias データエリア
	 * @param columnName カラム名
	 * @param tableNo テーブル番号
	 * @param from 開始日付
	 * @param to 終了日付
	 * @return SQL文
	 * @throws SystemException 
	 */
	private static String createConditionDateTimeFromTo(String dbType, String dataType,
			String dataAlias, String columnName, String tableNo, String from, String to)
			throws SystemException
	{
		// A plain range is used when the type is a date-time type, when it is "04", "05" or "07",
		// when either bound is empty, or when from is not greater than to. That last test is
		// String.compareTo, so it only orders correctly when both bounds share one fixed-width
		// format.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		String dateFrom = "";
		String dateTo = "";
		if(DataCheckCom.checkDateTypeDateTime(dataType) || dataType.equals("04")
				|| dataType.equals("05") || dataType.equals("07")
				|| DataUtil.isNull(from) || DataUtil.isNull(to) || from.compareTo(to) <= 0)
		{
			// In the plain case each bound is added on its own. Every value is parsed with
			// DateUtil.toDateTypeByDiv and formatted back with toDateFormatByDiv for the same data
			// type before quoting, so the literal is in that type's format rather than the
			// caller's text.
			if(!DataUtil.isNull(from))
			{
				sb.append("AND ");	
				sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " >= " + DataUtil.toSqlString(DateUtil.toDateFormatByDiv(DateUtil.toDateTypeByDiv(from, dataType), dataType)));
				sb.append(" ");
			}
			if(!DataUtil.isNull(to))
			{
				sb.append("AND ");
				sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " <= " + DataUtil.toSqlString(DateUtil.toDateFormatByDiv(DateUtil.toDateTypeByDiv(to, dataType), dataType)));
				sb.append(" ");
			}
		}
		else
		{
			// Wrap-around case, when from is greater than to. The output is "AND ((col >= from AND
			// col <= end) OR (col >= start AND col <= to))", and the outer parenthesis keeps the
			// OR inside the caller's chain of ANDs.
			sb.append("AND (");
			// For time types, the end of the first interval is today's 23:59:59 from getTimeEnd;
			// for other date types it is December 31 of from's year, from getYearEnd. Example for
			// a time type: from 22:00 and to 06:00 compare greater, giving 22:00 to 23:59:59, or
			// 00:00:00 to 06:00.
			if(DataCheckCom.checkDateTypeTime(dataType))
			{
				dateTo = getTimeEnd(dataType);
			}
			else
			{
				dateTo = getYearEnd(from, dataType);
			}
			sb.append("(");
			sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " >= " + DataUtil.toSqlString(DateUtil.toDateFormatByDiv(DateUtil.toDateTypeByDiv(from, dataType), dataType)));
			sb.append(" ");
			sb.append("AND ");
			sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " <= " + DataUtil.toSqlString(DateUtil.toDateFormatByDiv(DateUtil.toDateTypeByDiv(dateTo, dataType), dataType)));
			sb.append(") ");
			sb.append("OR ");
			// The second interval starts at today's 00:00:00 for time types; otherwise it starts
			// at January 1 of the year taken from from, through getNextYearStart.
			if(DataCheckCom.checkDateTypeTime(dataType))
			{
				dateFrom = getTimeStart(dataType);
			}
			else
			{
				dateFrom = getNextYearStart(from, dataType);
			}
			sb.append("(");
			sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " >= " + DataUtil.toSqlString(DateUtil.toDateFormatByDiv(DateUtil.toDateTypeByDiv(dateFrom, dataType), dataType)));
			sb.append(" ");
			sb.append("AND ");
			sb.append(dataAlias + DataUtil.toString(tableNo) + "." + columnName + " <= " + DataUtil.toSqlString(DateUtil.toDateFormatByDiv(DateUtil.toDateTypeByDiv(to, dataType), dataType)));
			sb.append(") ");
			sb.append(") ");
		}
		// Returns "" only when the plain branch runs with both bounds empty; the wrap-around
		// branch always emits both intervals.
		retVal = sb.toString();
		return retVal;
	}

	/**
	 * <br>[機  能] Returns the first day of the year of the given date. <br>
	 * <br>[解  説]<br>
	 * <br>[備  考]<br>
	 * @param  date　- date whose year is used
	 * @param  dataType
	 * @return Date - date with (day of month, month) = (1, 1), formatted by dataType
	 */
	private static String getNextYearStart(String date, String dataType) {
	    // Takes the year by formatting date with data type "07" and appends "/01/01". The result
	    // is parsed with DateUtil.toDateType and reformatted for dataType, so the year used is
	    // that of date itself.
	    String year;
	    String nextYear = "";
	    String dateNextYearStart = null;
	    year = DateUtil.toDateFormatByDiv(DateUtil.toDateTypeByDiv(date, dataType), "07");
	    nextYear = year.concat("/").concat("01/01");
	    dateNextYearStart = DateUtil.toDateFormatByDiv(DateUtil.toDateType(nextYear), dataType);
	    return dateNextYearStart;
	}
	   
	/**
	 * <br>[機  能] Returns the last day of the year of the given date. 
	 * <br>[解  説]<br>
	 * <br>[備  考]<br>
	 * @param  date　- date whose year is used
	 * @param  dataType
	 * @return Date - date with (day of month, month) = (31, 12), formatted by dataType
	 */                      
	private static String getYearEnd(String date, String dataType) {
	    String year;
	    String date1 = "";
	    String dateyearEnd = null;
	    // Same steps as getNextYearStart but appends "/12/31", giving the last day of the year
	    // taken from date, formatted for dataType.
	    year = DateUtil.toDateFormatByDiv(DateUtil.toDateTypeByDiv(date, dataType), "07");
	    date1 = year.concat("/").concat("12/31");
	    dateyearEnd = DateUtil.toDateFormatByDiv(DateUtil.toDateType(date1), dataType);
	    return dateyearEnd;
	}
	    
	/**
	 * <br>[機  能] Returns the current date at 00:00:00. 
	 * <br>[解  説]<br>
	 * <br>[備  考]<br>
	 * @param  dataType
	 * @return Date - "yyyy/MM/dd 00:00:00" (starting time of date), formatted by dataType
	 */                      
	private static String getTimeStart(String dataType) {
	    String curDate;
	    String millies = "";
	    String dateTimeStart = null;
	    // Reads the system date when called, formats it as yyyy/MM/dd, and appends 00:00:00. It
	    // then parses and reformats for dataType, so a time-only type keeps just the time part its
	    // format defines.
	    curDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd");
	    millies = curDate.concat(" ").concat("00:00:00");
	    dateTimeStart = DateUtil.toDateFormatByDiv(DateUtil.toDateType(millies), dataType);
	    return dateTimeStart;
	}
	    
	/**
	 * <br>[機  能] Returns the current date at 23:59:59. 
	 * <br>[解  説]<br>
	 * <br>[備  考]<br>
	 * @param  dataType
	 * @return Date - "yyyy/MM/dd 23:59:59" (ending time of date), formatted by dataType
	 */                      
	private static String getTimeEnd(String dataType)
	{
	    String curDate;
	    String millies = "";
	    String dateTimeEnd = null;
	    // Same as getTimeStart with 23:59:59, the last whole second of the current day.
	    curDate = DateUtil.toDateFormat(DateUtil.getSysDate(), "yyyy/MM/dd");
	    millies = curDate.concat(" ").concat("23:59:59");
	    dateTimeEnd = DateUtil.toDateFormatByDiv(DateUtil.toDateType(millies), dataType);
	    return dateTimeEnd;
	}	
	/**
	 * 
	 * 入力フォーム基本権限マスタ一覧SQL生成
	 * 
	 * @param userInfo ユーザ情報
	 * @param publicOnly 「TRUE」の場合、基本権限マスタの公開フラグで判断
	 * @return sql SQL
	 * @throws SystemException 
	 */
	private static String createInputFormAuthListSql(UserAuthConditionInfo userInfo, boolean publicOnly )
			throws SystemException
	{
		// Produces SELECT, FROM and WHERE with no GROUP BY, so each caller must append one before
		// the SQL is valid with these aggregates. The left joins and several matching grants can
		// give many rows per form; MAX folds them. With '0'/'1' flags, MAX yields '1' when any
		// matching grant sets the flag.
		String ret = null;
		StringBuffer sb = new StringBuffer();

		sb.append("SELECT ");
		sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, ");
		// MAX of the version code picks the highest version code among the form's rows.
		sb.append("MAX(SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD) AS INPUT_FORM_VERSION_CD, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.INPUT_FORM_AUTH_DIV) AS INPUT_FORM_AUTH_DIV, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.DATA_INDICATE_ENABLE_FLG) AS DATA_INDICATE_ENABLE_FLG, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.DATA_UPDATE_ENABLE_FLG) AS DATA_UPDATE_ENABLE_FLG, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.DATA_DELETE_ENABLE_FLG) AS DATA_DELETE_ENABLE_FLG, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.EXCEL_FILE_SAVE_ENABLE_FLG) AS EXCEL_FILE_SAVE_ENABLE_FLG, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.EXCEL_FILE_PRINT_ENABLE_FLG) AS EXCEL_FILE_PRINT_ENABLE_FLG, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.ORGN_ENABLE_FLG) AS ORGN_ENABLE_FLG ");
		// The condition builder returns text from "FROM " to a closing ") ", so the AND below
		// continues the same WHERE clause.
		sb.append(createInputFormAuthCondition(userInfo, publicOnly));
		// Keeps only grants that allow viewing, updating or deleting; a form whose grants allow
		// only Excel save or print drops out entirely.
		sb.append("AND ( ");
		sb.append("SEP_INPUT_FORM_AUTH.DATA_INDICATE_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
		sb.append("OR SEP_INPUT_FORM_AUTH.DATA_UPDATE_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
		sb.append("OR SEP_INPUT_FORM_AUTH.DATA_DELETE_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
		sb.append(") ");
		ret = sb.toString();
		
		return ret;
	}
	/**
	 * 
	 * 入力フォーム基本権限マスタ一覧SQL生成
	 * 
	 * @param userInfo ユーザ情報
	 * @param publicOnly 基本権限マスタの公開フラグにより条件追加（true:有り、false:無し）
	 * @param inputFormCdArray 入力フォームコードリスト
	 * @return sql SQL
	 * @throws SystemException 
	 */
	private static String createInputFormAuthListSql(UserAuthConditionInfo userInfo, boolean publicOnly, ArrayList inputFormCdArray)
			throws SystemException
	{
		// Same select list and flag filter as the two-argument version; only the condition builder
		// overload called differs, with the list passed through.
		String ret = null;
		StringBuffer sb = new StringBuffer();

		sb.append("SELECT ");
		sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, ");
		sb.append("MAX(SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD) AS INPUT_FORM_VERSION_CD, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.INPUT_FORM_AUTH_DIV) AS INPUT_FORM_AUTH_DIV, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.DATA_INDICATE_ENABLE_FLG) AS DATA_INDICATE_ENABLE_FLG, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.DATA_UPDATE_ENABLE_FLG) AS DATA_UPDATE_ENABLE_FLG, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.DATA_DELETE_ENABLE_FLG) AS DATA_DELETE_ENABLE_FLG, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.EXCEL_FILE_SAVE_ENABLE_FLG) AS EXCEL_FILE_SAVE_ENABLE_FLG, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.EXCEL_FILE_PRINT_ENABLE_FLG) AS EXCEL_FILE_PRINT_ENABLE_FLG, ");
		sb.append("MAX(SEP_INPUT_FORM_AUTH.ORGN_ENABLE_FLG) AS ORGN_ENABLE_FLG ");
		sb.append(createInputFormAuthCondition(userInfo, publicOnly, inputFormCdArray));
		sb.append("AND ( ");
		sb.append("SEP_INPUT_FORM_AUTH.DATA_INDICATE_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
		sb.append("OR SEP_INPUT_FORM_AUTH.DATA_UPDATE_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
		sb.append("OR SEP_INPUT_FORM_AUTH.DATA_DELETE_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
		sb.append(") ");
		ret = sb.toString();
		
		return ret;
	}
	/**
	 * <br>[機  能] 入力フォーム基本権限マスタを取得するSQLを作成します。
	 * <br>[解  説]
	 * <br>[備  考]
	 * @param userInfo ユーザ情報
	 * @param inputFormCdArray 入力フォームコードリスト
	 * @param publicOnly 入力フォーム基本権限マスタの公開フラグにより条件追加（true:有り、false:無し）
	 * @return sql 入力フォーム基本権限マスタ取得SQL
	 * @throws SystemException
	 */
	public static String createInputFormAuthList(UserAuthConditionInfo userInfo, boolean publicOnly, ArrayList inputFormCdArray)
			throws SystemException
	{
		String ret = null;
		// Groups by form code alone, giving one row per form with flags merged over every
		// qualifying grant.
		StringBuffer sb = new StringBuffer(createInputFormAuthListSql(userInfo, publicOnly, inputFormCdArray));
		sb.append("GROUP BY ");
		sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD ");
		ret = sb.toString();
		
		return ret;
	}
	/**
	 * <br>[機  能] 指定したユーザが閲覧・更新または削除できる入力フォーム基本権限マスタを取得するSQLを作成します。
	 * <br>[解  説]
	 * <br>[備  考]
	 * @param userInfo ユーザ情報
	 * @param publicOnly 入力フォーム基本権限マスタの公開フラグにより条件追加（true:有り、false:無し）
	 * @return sql 入力フォーム基本権限マスタ取得SQL
	 * @throws SystemException
	 */
	public static String createInputFormAuthDivList(UserAuthConditionInfo userInfo, boolean publicOnly)
			throws SystemException
	{
		String ret = null;
		// Grouping by form code and authority division gives one row per pair. A form granted
		// under two divisions appears twice, each row merging flags within its division only.
		StringBuffer sb = new StringBuffer(createInputFormAuthListSql(userInfo, publicOnly));
		sb.append("GROUP BY ");
		sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, SEP_INPUT_FORM_AUTH.INPUT_FORM_AUTH_DIV ");
		ret = sb.toString();
		
		return ret;
	}
	/**
	 * <br>[機  能] 指定したユーザが入力フォーム基本権限マスタを取得するSQLを作成します。
	 * <br>[解  説]
	 * <br>[備  考]
	 * @param userInfo ユーザ情報
	 * @param inputFormAuthDiv 入力フォーム権限区分
	 * @param publicOnly 入力フォーム基本権限マスタの公開フラグにより条件追加（true:有り、false:無し）
	 * @return sql 入力フォーム基本権限マスタ取得SQL
	 * @throws SystemException
	 */
	public static String createInputFormAuthList(UserAuthConditionInfo userInfo, String inputFormAuthDiv, boolean publicOnly)
			throws SystemException
	{
		String ret = null;
		// The division filter sits after the WHERE and before GROUP BY, so only grants of that
		// division feed the MAX values; the division text is quoted by DataUtil.toSqlString.
		StringBuffer sb = new StringBuffer(createInputFormAuthListSql(userInfo, publicOnly));
		sb.append("AND SEP_INPUT_FORM_AUTH.INPUT_FORM_AUTH_DIV = " + DataUtil.toSqlString(inputFormAuthDiv) + " ");
		sb.append("GROUP BY ");
		sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD ");
		ret = sb.toString();
		
		return ret;
	}
	/**
	 * 
	 * ログインユーザーがメンテナンスできる入力フォーム一覧を取得します
	 * 
	 * @param userAuthConditionInfo ユーザ情報
	 * @param inputFormCdArray 入力フォームコードリスト
	 * @return sql SQL
	 * @throws SystemException 
	 */
	public static String createInputFormMainteAuthList(UserAuthConditionInfo userAuthConditionInfo, ArrayList inputFormCdArray)
			throws SystemException
	{
		// Applies the same join and grant rules as createInputFormAuthCondition, but to the
		// maintenance grant table. It has no publication filter and no permission-flag filter, and
		// returns one row per form code with its highest version code.
		String retVal = null;
		String AUTH_INPUT_FORM = "SEP_INPUT_FORM_MAINTE_AUTH.";
		String AUTH_SQL = "SELECT ";
		AUTH_SQL += "SEP_M_INPUT_FORM.INPUT_FORM_CD, ";
		AUTH_SQL += "MAX(SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD) AS INPUT_FORM_VERSION_CD ";
		AUTH_SQL += "FROM ";
		// Left joins keep each form row even without a grant. The WHERE alternatives then require
		// a grant that matches the user, and rows with a NULL AUTH_DIV fail every alternative and
		// drop out.
		AUTH_SQL += "((SEP_M_INPUT_FORM LEFT JOIN SEP_INPUT_FORM_MAINTE_AUTH ";
		AUTH_SQL += "ON SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_MAINTE_AUTH.INPUT_FORM_CD) ";
		// Links department attachments whose company and department equal AUTH_CD1 and AUTH_CD2;
		// the user and date checks for this link sit in the direct-department alternative of the
		// WHERE.
		AUTH_SQL += "LEFT JOIN b_m_department_attach_t ";
		AUTH_SQL += "ON b_m_department_attach_t.company_cd = SEP_INPUT_FORM_MAINTE_AUTH.AUTH_CD1 ";
		AUTH_SQL += "AND b_m_department_attach_t.department_cd = SEP_INPUT_FORM_MAINTE_AUTH.AUTH_CD2) ";
		// Links public-group attachments whose group set and group equal AUTH_CD1 and AUTH_CD2;
		// the user and date checks sit in the public-group alternative.
		AUTH_SQL += "LEFT JOIN b_m_public_group_attach_t ";
		AUTH_SQL += "ON  b_m_public_group_attach_t.public_group_set_cd = SEP_INPUT_FORM_MAINTE_AUTH.AUTH_CD1 ";
		AUTH_SQL += "AND b_m_public_group_attach_t.public_group_cd = SEP_INPUT_FORM_MAINTE_AUTH.AUTH_CD2 ";
		// Derived table SEP_DEPARTMENT: distinct (company, parent department) pairs from the
		// inclusion table, for every department the user is attached to on the target date.
		// Joining grants to it lets a grant on a higher department reach users below it.
		AUTH_SQL += "LEFT JOIN ";
		AUTH_SQL += "(SELECT distinct b_m_department_inclusion_b.company_cd, ";
		AUTH_SQL += "b_m_department_inclusion_b.parent_department_cd ";
		AUTH_SQL += "FROM b_m_department_inclusion_b, ";
		AUTH_SQL += "(SELECT b_m_department_attach_b.company_cd, ";
		AUTH_SQL += "b_m_department_attach_b.department_cd ";
		AUTH_SQL += "FROM ";
		AUTH_SQL += "b_m_department_attach_t, ";
		AUTH_SQL += "b_m_department_attach_b ";
		AUTH_SQL += "WHERE ";
		AUTH_SQL += "b_m_department_attach_t.user_cd = b_m_department_attach_b.user_cd  ";
		AUTH_SQL += "AND ";
		AUTH_SQL += "b_m_department_attach_t.department_cd = b_m_department_attach_b.department_cd ";
		AUTH_SQL += "AND  ";
		AUTH_SQL += "b_m_department_attach_t.company_cd = b_m_department_attach_b.company_cd  ";
		AUTH_SQL += "AND  ";
		AUTH_SQL += " b_m_department_attach_t.user_cd  = ";
		// Attachment validity is half-open: a row counts when it starts on or before the target
		// date and ends after it, so a row ending on the target date is already excluded.
		AUTH_SQL += DataUtil.toSqlStringValue(userAuthConditionInfo.getUserCd());
		AUTH_SQL += "AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ";
		AUTH_SQL += "AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ";
		AUTH_SQL += ") SEP_DEPARTMENT_ATTACH ";
		AUTH_SQL += "WHERE ";
		// depth >= 0 admits every inclusion level stored for the user's departments.
		AUTH_SQL += "b_m_department_inclusion_b.depth >= 0 ";
		AUTH_SQL += " AND b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT_ATTACH.company_cd ";
		AUTH_SQL += " AND b_m_department_inclusion_b.department_cd = SEP_DEPARTMENT_ATTACH.department_cd";
		AUTH_SQL += ")SEP_DEPARTMENT  ";
		AUTH_SQL += "ON SEP_DEPARTMENT.company_cd = SEP_INPUT_FORM_MAINTE_AUTH.AUTH_CD1 ";
		AUTH_SQL += "AND SEP_DEPARTMENT.parent_department_cd = SEP_INPUT_FORM_MAINTE_AUTH.AUTH_CD2 ";
		AUTH_SQL += "WHERE ";
		// Deleted forms are excluded up front; the grant alternatives below are grouped in one
		// parenthesis so they combine with this test by AND.
		AUTH_SQL += "SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ";
		AUTH_SQL += "AND ( ";
		//入力パターン基本権限マスタ：「権限区分」=「01：個人」and「個人権限コード」が指定したユーザのコード
		AUTH_SQL += "( ";
		AUTH_SQL += AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.USER) + " ";
		AUTH_SQL += "AND " + AUTH_INPUT_FORM + "AUTH_CD1 = " + DataUtil.toSqlString(userAuthConditionInfo.getUserCd()) + " ";
		AUTH_SQL += ") OR ( ";
		//入力パターン基本権限マスタ：「権限区分」=「02：組織」and「組織権限コード」が指定したユーザの部署コードの上位から指定したユーザの部署コードと等しい
		AUTH_SQL += AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ";
		// The department join already matched AUTH_CD1 and AUTH_CD2 to company and department, so
		// this alternative holds only when the user is attached to exactly the granted department
		// on the target date.
		AUTH_SQL += "AND b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userAuthConditionInfo.getUserCd()) + " ";
		AUTH_SQL += "AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ";
		AUTH_SQL += "AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ";
		AUTH_SQL += ") OR ( ";
		//入力パターン基本権限マスタ：「権限区分」=「02：組織」and「組織権限コード」が指定したユーザの部署コードの上位から指定したユーザの部署コードが下位：「下位組織伝播ﾌﾗｸﾞ」=「1：する」
		AUTH_SQL += AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ";
		// Only grants whose propagation flag is '1' extend to subordinate departments, matched
		// against the ancestor pairs in SEP_DEPARTMENT.
		AUTH_SQL += "AND " + AUTH_INPUT_FORM + "ORGN_ENABLE_FLG = '1' ";
		AUTH_SQL += "AND " + AUTH_INPUT_FORM + "AUTH_CD1 = SEP_DEPARTMENT.company_cd ";
		AUTH_SQL += "AND " + AUTH_INPUT_FORM + "AUTH_CD2 = SEP_DEPARTMENT.parent_department_cd ";
		//入力パターン基本権限マスタ：「権限区分」=「03：ロール」and「ロール権限コード」が指定したユーザのロールコード
		if(userAuthConditionInfo.getRole() != null && userAuthConditionInfo.getRole().size() > 0)
		{
			// The role alternative is emitted only for a non-empty role list, which avoids an
			// empty IN ( ) that SQL rejects. Its leading ") OR ( " closes the propagation
			// alternative.
			AUTH_SQL += ") OR ( ";
			AUTH_SQL += AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.ROLL) + " ";
			AUTH_SQL += "AND " + AUTH_INPUT_FORM + "AUTH_CD1 IN ( ";
			for(int ii = 0; ii < userAuthConditionInfo.getRole().size(); ii++)
			{
				// A separator goes before every value but the first. Example: three roles give
				// three values quoted by DataUtil.toSqlStringValue, joined by ", ".
				if(ii > 0)
				{
					AUTH_SQL += ", ";
				}
				AUTH_SQL += DataUtil.toSqlStringValue((String)userAuthConditionInfo.getRole().get(ii));
			}
			AUTH_SQL += ") ";
		}
		//入力パターン基本権限マスタ：「権限区分」=「04：公開グループ」and 公開グループ所属情報で公開グループセットコードと公開グループコード一致
		AUTH_SQL += ") OR ( ";
		AUTH_SQL += AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.PUBLIC_GROUP) + " ";
		AUTH_SQL += "AND b_m_public_group_attach_t.user_cd = " + DataUtil.toSqlString(userAuthConditionInfo.getUserCd()) + " ";
		AUTH_SQL += "AND b_m_public_group_attach_t.start_date <= " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ";
		AUTH_SQL += "AND b_m_public_group_attach_t.end_date > " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ";
		AUTH_SQL += ") ";
		//入力パターン基本権限マスタ終わり
		AUTH_SQL += ") ";
		// Grouping by form code folds duplicate rows from the fan-out joins and lets MAX pick one
		// version code per form.
		AUTH_SQL += "GROUP BY ";
		AUTH_SQL += "SEP_M_INPUT_FORM.INPUT_FORM_CD ";
		
		retVal = AUTH_SQL;
		return retVal;
	}

	/**
	 * <br>[機  能]  入力フォーム基本権限マスタ取得条件を作成します。
	 * <br>[解  説]
	 * <br>[備  考]
	 * @param userInfo - ユーザ情報
	 * @param publicOnly 入力フォーム基本権限マスタの公開フラグにより条件追加（true:有り、false:無し）
	 * @return
	 * */
	public static String createInputFormAuthCondition(UserAuthConditionInfo userInfo, boolean publicOnly) {
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		// Returns only the FROM and WHERE part, starting with "FROM " and ending with ") ".
		// Callers put a select list before it and may add further AND filters and GROUP BY after
		// it.
		String AUTH_INPUT_FORM = "SEP_INPUT_FORM_AUTH.";
		sb.append("FROM ");
		sb.append("((SEP_M_INPUT_FORM LEFT JOIN SEP_INPUT_FORM_AUTH ");
		sb.append("ON SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_AUTH.INPUT_FORM_CD) ");
		sb.append("LEFT JOIN b_m_department_attach_t ");
		sb.append("ON b_m_department_attach_t.company_cd = SEP_INPUT_FORM_AUTH.AUTH_CD1 ");
		sb.append("AND b_m_department_attach_t.department_cd = SEP_INPUT_FORM_AUTH.AUTH_CD2) ");
		sb.append("LEFT JOIN b_m_public_group_attach_t ");
		sb.append("ON  b_m_public_group_attach_t.public_group_set_cd = SEP_INPUT_FORM_AUTH.AUTH_CD1 ");
		sb.append("AND b_m_public_group_attach_t.public_group_cd = SEP_INPUT_FORM_AUTH.AUTH_CD2 ");
		sb.append("LEFT JOIN ");
		sb.append("(SELECT distinct b_m_department_inclusion_b.company_cd, ");
		sb.append("b_m_department_inclusion_b.parent_department_cd ");
		sb.append("FROM b_m_department_inclusion_b, ");
		sb.append("(SELECT b_m_department_attach_b.company_cd, ");
		sb.append("b_m_department_attach_b.department_cd ");
		sb.append("FROM ");
		sb.append("b_m_department_attach_t, ");
		sb.append("b_m_department_attach_b ");
		sb.append("WHERE ");
		sb.append("b_m_department_attach_t.user_cd = b_m_department_attach_b.user_cd  ");
		sb.append("AND ");
		sb.append("b_m_department_attach_t.department_cd = b_m_department_attach_b.department_cd ");
		sb.append("AND  ");
		sb.append("b_m_department_attach_t.company_cd = b_m_department_attach_b.company_cd  ");
		sb.append("AND  ");
		sb.append(" b_m_department_attach_t.user_cd  = ");
		// The user code in the derived table is quoted with toSqlStringValue, while the WHERE
		// alternatives below quote it with toSqlString.
		sb.append(DataUtil.toSqlStringValue(userInfo.getUserCd()));
		sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append(") SEP_DEPARTMENT_ATTACH ");
		sb.append("WHERE ");
		sb.append("b_m_department_inclusion_b.depth >= 0 ");
		sb.append(" AND b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT_ATTACH.company_cd ");
		sb.append(" AND b_m_department_inclusion_b.department_cd = SEP_DEPARTMENT_ATTACH.department_cd");
		sb.append(")SEP_DEPARTMENT  ");
		sb.append("ON SEP_DEPARTMENT.company_cd = SEP_INPUT_FORM_AUTH.AUTH_CD1 ");
		sb.append("AND SEP_DEPARTMENT.parent_department_cd = SEP_INPUT_FORM_AUTH.AUTH_CD2 ");
		sb.append("WHERE ");
		sb.append("SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
		// With publicOnly, a form must be flagged public and have a version publication start on
		// or before the target date. That date is formatted as yyyyMMdd and passed through
		// DataUtil.toNull before quoting.
		if(publicOnly)
		{
			sb.append("AND ");
			sb.append("SEP_M_INPUT_FORM.VERSION_PUBLIC_START_YMD <= " + DataUtil.toSqlString(DataUtil.toNull(DateUtil.toDateFormat(userInfo.getTargetDate(), "yyyyMMdd"))) + " ");
			sb.append("AND SEP_M_INPUT_FORM.INPUT_FORM_PUBLIC_FLG =  " + DataUtil.toSqlString("1") + " ");
		}
		// The grant alternatives are ORed inside one parenthesis: user, direct department,
		// department propagation, role (only with roles) and public group. A row passes when any
		// one of them matches.
		sb.append("AND ( ");
		sb.append("( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.USER) + " ");
		sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
		sb.append(") OR ( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
		sb.append("AND b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
		sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append(") OR ( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
		sb.append("AND " + AUTH_INPUT_FORM + "ORGN_ENABLE_FLG = '1' ");
		sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 = SEP_DEPARTMENT.company_cd ");
		sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD2 = SEP_DEPARTMENT.parent_department_cd ");
		// As elsewhere, the role alternative is left out for a null or empty role list, so a user
		// without roles is matched only by the other alternatives.
		if(userInfo.getRole() != null && userInfo.getRole().size() > 0)
		{
			sb.append(") OR ( ");
			sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.ROLL) + " ");
			sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 IN ( ");
			for(int ii = 0; ii < userInfo.getRole().size(); ii++)
			{
				if(ii > 0)
				{
					sb.append(", ");
				}
				sb.append(DataUtil.toSqlStringValue((String)userInfo.getRole().get(ii)));
			}
			sb.append(") ");
		}
		sb.append(") OR ( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.PUBLIC_GROUP) + " ");
		sb.append("AND b_m_public_group_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
		sb.append("AND b_m_public_group_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append("AND b_m_public_group_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append(") ");
		sb.append(") ");
		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * <br>[機  能]  入力フォーム基本権限マスタ取得条件を作成します。
	 * <br>[解  説]
	 * <br>[備  考]
	 * @param userInfo - ユーザ情報
	 * @param inputFormCdArray 入力フォームコードリスト
	 * @param publicOnly 入力フォーム基本権限マスタの公開フラグにより条件追加（true:有り、false:無し）
	 * @return
	 * */
	public static String createInputFormAuthCondition(UserAuthConditionInfo userInfo, boolean publicOnly ,ArrayList inputFormCdArray) {
		// Emits the same FROM and WHERE text as the two-argument overload, including the
		// publicOnly filter and the five grant alternatives.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		String AUTH_INPUT_FORM = "SEP_INPUT_FORM_AUTH.";
		sb.append("FROM ");
		sb.append("((SEP_M_INPUT_FORM LEFT JOIN SEP_INPUT_FORM_AUTH ");
		sb.append("ON SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_INPUT_FORM_AUTH.INPUT_FORM_CD) ");
		sb.append("LEFT JOIN b_m_department_attach_t ");
		sb.append("ON b_m_department_attach_t.company_cd = SEP_INPUT_FORM_AUTH.AUTH_CD1 ");
		sb.append("AND b_m_department_attach_t.department_cd = SEP_INPUT_FORM_AUTH.AUTH_CD2) ");
		sb.append("LEFT JOIN b_m_public_group_attach_t ");
		sb.append("ON  b_m_public_group_attach_t.public_group_set_cd = SEP_INPUT_FORM_AUTH.AUTH_CD1 ");
		sb.append("AND b_m_public_group_attach_t.public_group_cd = SEP_INPUT_FORM_AUTH.AUTH_CD2 ");
		sb.append("LEFT JOIN ");
		sb.append("(SELECT distinct b_m_department_inclusion_b.company_cd, ");
		sb.append("b_m_department_inclusion_b.parent_department_cd ");
		sb.append("FROM b_m_department_inclusion_b, ");
		sb.append("(SELECT b_m_department_attach_b.company_cd, ");
		sb.append("b_m_department_attach_b.department_cd ");
		sb.append("FROM ");
		sb.append("b_m_department_attach_t, ");
		sb.append("b_m_department_attach_b ");
		sb.append("WHERE ");
		sb.append("b_m_department_attach_t.user_cd = b_m_department_attach_b.user_cd  ");
		sb.append("AND ");
		sb.append("b_m_department_attach_t.department_cd = b_m_department_attach_b.department_cd ");
		sb.append("AND  ");
		sb.append("b_m_department_attach_t.company_cd = b_m_department_attach_b.company_cd  ");
		sb.append("AND  ");
		sb.append(" b_m_department_attach_t.user_cd  = ");
		sb.append(DataUtil.toSqlStringValue(userInfo.getUserCd()));
		sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append(") SEP_DEPARTMENT_ATTACH ");
		sb.append("WHERE ");
		sb.append("b_m_department_inclusion_b.depth >= 0 ");
		sb.append(" AND b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT_ATTACH.company_cd ");
		sb.append(" AND b_m_department_inclusion_b.department_cd = SEP_DEPARTMENT_ATTACH.department_cd");
		sb.append(")SEP_DEPARTMENT  ");
		sb.append("ON SEP_DEPARTMENT.company_cd = SEP_INPUT_FORM_AUTH.AUTH_CD1 ");
		sb.append("AND SEP_DEPARTMENT.parent_department_cd = SEP_INPUT_FORM_AUTH.AUTH_CD2 ");
		sb.append("WHERE ");
		sb.append("SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
		if(publicOnly)
		{
			sb.append("AND ");
			sb.append("SEP_M_INPUT_FORM.VERSION_PUBLIC_START_YMD <= " + DataUtil.toSqlString(DataUtil.toNull(DateUtil.toDateFormat(userInfo.getTargetDate(), "yyyyMMdd"))) + " ");
			sb.append("AND SEP_M_INPUT_FORM.INPUT_FORM_PUBLIC_FLG =  " + DataUtil.toSqlString("1") + " ");
		}
		sb.append("AND ( ");
		sb.append("( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.USER) + " ");
		sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
		sb.append(") OR ( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
		sb.append("AND b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
		sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append(") OR ( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
		sb.append("AND " + AUTH_INPUT_FORM + "ORGN_ENABLE_FLG = '1' ");
		sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 = SEP_DEPARTMENT.company_cd ");
		sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD2 = SEP_DEPARTMENT.parent_department_cd ");
		if(userInfo.getRole() != null && userInfo.getRole().size() > 0)
		{
			sb.append(") OR ( ");
			sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.ROLL) + " ");
			sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 IN ( ");
			for(int ii = 0; ii < userInfo.getRole().size(); ii++)
			{
				if(ii > 0)
				{
					sb.append(", ");
				}
				sb.append(DataUtil.toSqlStringValue((String)userInfo.getRole().get(ii)));
			}
			sb.append(") ");
		}
		sb.append(") OR ( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.PUBLIC_GROUP) + " ");
		sb.append("AND b_m_public_group_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
		sb.append("AND b_m_public_group_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append("AND b_m_public_group_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append(") ");
		sb.append(") ");
		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * 
	 * ログインユーザーがメンテナンスできる出力フォーム一覧を取得します
	 * 
	 * @param userAuthConditionInfo ユーザ情報
	 * @param inputFormCdArray 入力フォームコードリスト
	 * @return sql SQL
	 */
	public static String createOutputFormMainteAuthList(UserAuthConditionInfo userAuthConditionInfo, ArrayList inputFormCdArray)
	{
		String retVal = null;
		// Same grant rules as the input-form maintenance query, applied to output forms and their
		// maintenance grant table. DISTINCT output-form codes replace GROUP BY, since no aggregate
		// is selected.
		String AUTH_OUTPUT_FORM = "SEP_OUTPUT_FORM_MAINTE_AUTH.";
		String AUTH_SQL = "SELECT ";
		AUTH_SQL += "DISTINCT SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD ";
		AUTH_SQL += "FROM ";
		AUTH_SQL += "((SEP_M_OUTPUT_FORM LEFT JOIN SEP_OUTPUT_FORM_MAINTE_AUTH ";
		AUTH_SQL += "ON SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_MAINTE_AUTH.OUTPUT_FORM_CD) ";
		AUTH_SQL += "LEFT JOIN b_m_department_attach_t ";
		AUTH_SQL += "ON b_m_department_attach_t.company_cd = SEP_OUTPUT_FORM_MAINTE_AUTH.AUTH_CD1 ";
		AUTH_SQL += "AND b_m_department_attach_t.department_cd = SEP_OUTPUT_FORM_MAINTE_AUTH.AUTH_CD2) ";
		AUTH_SQL += "LEFT JOIN b_m_public_group_attach_t ";
		AUTH_SQL += "ON  b_m_public_group_attach_t.public_group_set_cd = SEP_OUTPUT_FORM_MAINTE_AUTH.AUTH_CD1 ";
		AUTH_SQL += "AND b_m_public_group_attach_t.public_group_cd = SEP_OUTPUT_FORM_MAINTE_AUTH.AUTH_CD2 ";
		AUTH_SQL += "LEFT JOIN ";
		AUTH_SQL += "(SELECT distinct b_m_department_inclusion_b.company_cd, ";
		AUTH_SQL += "b_m_department_inclusion_b.parent_department_cd ";
		AUTH_SQL += "FROM b_m_department_inclusion_b, ";
		AUTH_SQL += "(SELECT b_m_department_attach_b.company_cd, ";
		AUTH_SQL += "b_m_department_attach_b.department_cd ";
		AUTH_SQL += "FROM ";
		AUTH_SQL += "b_m_department_attach_t, ";
		AUTH_SQL += "b_m_department_attach_b ";
		AUTH_SQL += "WHERE ";
		AUTH_SQL += "b_m_department_attach_t.user_cd = b_m_department_attach_b.user_cd  ";
		AUTH_SQL += "AND ";
		AUTH_SQL += "b_m_department_attach_t.department_cd = b_m_department_attach_b.department_cd ";
		AUTH_SQL += "AND  ";
		AUTH_SQL += "b_m_department_attach_t.company_cd = b_m_department_attach_b.company_cd  ";
		AUTH_SQL += "AND  ";
		AUTH_SQL += " b_m_department_attach_t.user_cd  = ";
		AUTH_SQL += DataUtil.toSqlStringValue(userAuthConditionInfo.getUserCd());
		AUTH_SQL += "AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ";
		AUTH_SQL += "AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ";
		AUTH_SQL += ") SEP_DEPARTMENT_ATTACH ";
		AUTH_SQL += "WHERE ";
		AUTH_SQL += "b_m_department_inclusion_b.depth >= 0 ";
		AUTH_SQL += " AND b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT_ATTACH.company_cd ";
		AUTH_SQL += " AND b_m_department_inclusion_b.department_cd = SEP_DEPARTMENT_ATTACH.department_cd";
		AUTH_SQL += ")SEP_DEPARTMENT  ";
		AUTH_SQL += "ON SEP_DEPARTMENT.company_cd = SEP_OUTPUT_FORM_MAINTE_AUTH.AUTH_CD1 ";
		AUTH_SQL += "AND SEP_DEPARTMENT.parent_department_cd = SEP_OUTPUT_FORM_MAINTE_AUTH.AUTH_CD2 ";
		AUTH_SQL += "WHERE ";
		// Deleted output forms are excluded before the grant alternatives, which are grouped in
		// one parenthesis.
		AUTH_SQL += "SEP_M_OUTPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ";
		AUTH_SQL += "AND ( ";
		//出力フォームメンテ権限：「権限区分」=「01：個人」and「個人権限コード」が指定したユーザのコード
		AUTH_SQL += "( ";
		AUTH_SQL += AUTH_OUTPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.USER) + " ";
		AUTH_SQL += "AND " + AUTH_OUTPUT_FORM + "AUTH_CD1 = " + DataUtil.toSqlString(userAuthConditionInfo.getUserCd()) + " ";
		AUTH_SQL += ") OR ( ";
		//出力フォームメンテ権限：「権限区分」=「02：組織」and「組織権限コード」が指定したユーザの部署コードの上位から指定したユーザの部署コードと等しい
		AUTH_SQL += AUTH_OUTPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ";
		AUTH_SQL += "AND b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userAuthConditionInfo.getUserCd()) + " ";
		AUTH_SQL += "AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ";
		AUTH_SQL += "AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ";
		AUTH_SQL += ") OR ( ";
		//出力フォームメンテ権限：「権限区分」=「02：組織」and「組織権限ｺｰﾄﾞ」が指定したﾕｰｻﾞの部署ｺｰﾄﾞの上位から指定したﾕｰｻﾞの部署ｺｰﾄﾞが下位：「下位組織伝播ﾌﾗｸﾞ」=「1：する」
		AUTH_SQL += AUTH_OUTPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ";
		AUTH_SQL += "AND " + AUTH_OUTPUT_FORM + "ORGN_ENABLE_FLG = '1' ";
		AUTH_SQL += "AND " + AUTH_OUTPUT_FORM + "AUTH_CD1 = SEP_DEPARTMENT.company_cd ";
		AUTH_SQL += "AND " + AUTH_OUTPUT_FORM + "AUTH_CD2 = SEP_DEPARTMENT.parent_department_cd ";
		//出力フォームメンテ権限：「権限区分」=「03：ﾛｰﾙ」and「ﾛｰﾙ権限ｺｰﾄﾞ」が指定したﾕｰｻﾞのﾛｰﾙｺｰﾄﾞ
		if(userAuthConditionInfo.getRole() != null && userAuthConditionInfo.getRole().size() > 0)
		{
			// Emitted only for a non-empty role list; it closes the propagation alternative and
			// opens the role one.
			AUTH_SQL += ") OR ( ";
			AUTH_SQL += AUTH_OUTPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.ROLL) + " ";
			AUTH_SQL += "AND " + AUTH_OUTPUT_FORM + "AUTH_CD1 IN ( ";
			for(int ii = 0; ii < userAuthConditionInfo.getRole().size(); ii++)
			{
				if(ii > 0)
				{
					AUTH_SQL += ", ";
				}
				AUTH_SQL += DataUtil.toSqlStringValue((String)userAuthConditionInfo.getRole().get(ii));
			}
			AUTH_SQL += ") ";
		}
		//出力フォームメンテ権限：「権限区分」=「04：公開ｸﾞﾙｰﾌﾟ」and 公開ｸﾞﾙｰﾌﾟ所属情報で公開ｸﾞﾙｰﾌﾟｾｯﾄｺｰﾄﾞと公開ｸﾞﾙｰﾌﾟｺｰﾄﾞ一致
		AUTH_SQL += ") OR ( ";
		AUTH_SQL += AUTH_OUTPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.PUBLIC_GROUP) + " ";
		AUTH_SQL += "AND b_m_public_group_attach_t.user_cd = " + DataUtil.toSqlString(userAuthConditionInfo.getUserCd()) + " ";
		AUTH_SQL += "AND b_m_public_group_attach_t.start_date <= " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ";
		AUTH_SQL += "AND b_m_public_group_attach_t.end_date > " + DataUtil.toSqlString(userAuthConditionInfo.getTargetDate()) + " ";
		// Closes the public-group alternative; the following line closes the whole group of
		// alternatives.
		AUTH_SQL += ") ";
		//出力フォームメンテ権限終わり
		AUTH_SQL += ") ";
		retVal = AUTH_SQL;
		return retVal;
	}
	
	/**
	 * 
	 * ログインユーザがデータ出力できる出力フォーム一覧SQLの作成
	 * 
	 * @param userAuthConditionInfo ユーザ情報
	 * @param inputFormCdArray 入力フォームコードリスト
	 * @return sql SQL
	 */
	public static String createOutputFormAuthList(UserAuthConditionInfo userAuthConditionInfo, ArrayList inputFormCdArray)
	{
		// Selects each output form with its highest authority division and output flag. It appends
		// the output-enabled filter, then GROUP BY, to the condition built by
		// createOutputFormAuthCondition.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		
		sb.append("SELECT ");
		sb.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD, ");
		sb.append("MAX(SEP_OUTPUT_FORM_AUTH.OUTPUT_FORM_AUTH_DIV) AS OUTPUT_FORM_AUTH_DIV, ");
		sb.append("MAX(SEP_OUTPUT_FORM_AUTH.DATA_OUTPUT_ENABLE_FLG) AS DATA_OUTPUT_ENABLE_FLG ");
		sb.append(createOutputFormAuthCondition(userAuthConditionInfo, inputFormCdArray));
		// The filter acts before grouping, so returned rows always have DATA_OUTPUT_ENABLE_FLG
		// '1', and the division is the highest one among output-enabled grants only.
		sb.append("AND SEP_OUTPUT_FORM_AUTH.DATA_OUTPUT_ENABLE_FLG = " + DataUtil.toSqlString("1") + " ");
		sb.append("GROUP BY ");
		sb.append("SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD ");
		retVal = sb.toString();
		
		return retVal;
	}

	/**
	 * <br>[機  能]  出力フォーム基本権限マスタ取得条件を作成します。
	 * <br>[解  説]
	 * <br>[備  考]
	 * @param userInfo - ユーザ情報
	 * @return
	 * */
	public static String createOutputFormAuthCondition(UserAuthConditionInfo userInfo) {
		// Same FROM and joins as the input-form condition, on SEP_OUTPUT_FORM_AUTH, with no
		// publication filter. The role alternative sits between the direct-department and
		// propagation alternatives; since all are ORed, that order does not change which rows
		// match.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		String AUTH_INPUT_FORM = "SEP_OUTPUT_FORM_AUTH.";
		sb.append("FROM ");
		sb.append("((SEP_M_OUTPUT_FORM LEFT JOIN SEP_OUTPUT_FORM_AUTH ");
		sb.append("ON SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_AUTH.OUTPUT_FORM_CD) ");
		sb.append("LEFT JOIN b_m_department_attach_t ");
		sb.append("ON b_m_department_attach_t.company_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD1 ");
		sb.append("AND b_m_department_attach_t.department_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD2) ");
		sb.append("LEFT JOIN b_m_public_group_attach_t ");
		sb.append("ON  b_m_public_group_attach_t.public_group_set_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD1 ");
		sb.append("AND b_m_public_group_attach_t.public_group_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD2 ");
		sb.append("LEFT JOIN ");
		sb.append("(SELECT distinct b_m_department_inclusion_b.company_cd, ");
		sb.append("b_m_department_inclusion_b.parent_department_cd ");
		sb.append("FROM b_m_department_inclusion_b, ");
		sb.append("(SELECT b_m_department_attach_b.company_cd, ");
		sb.append("b_m_department_attach_b.department_cd ");
		sb.append("FROM ");
		sb.append("b_m_department_attach_t, ");
		sb.append("b_m_department_attach_b ");
		sb.append("WHERE ");
		sb.append("b_m_department_attach_t.user_cd = b_m_department_attach_b.user_cd  ");
		sb.append("AND ");
		sb.append("b_m_department_attach_t.department_cd = b_m_department_attach_b.department_cd ");
		sb.append("AND  ");
		sb.append("b_m_department_attach_t.company_cd = b_m_department_attach_b.company_cd  ");
		sb.append("AND  ");
		sb.append(" b_m_department_attach_t.user_cd  = ");
		sb.append(DataUtil.toSqlStringValue(userInfo.getUserCd()));
		sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append(") SEP_DEPARTMENT_ATTACH ");
		sb.append("WHERE ");
		sb.append("b_m_department_inclusion_b.depth >= 0 ");
		sb.append(" AND b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT_ATTACH.company_cd ");
		sb.append(" AND b_m_department_inclusion_b.department_cd = SEP_DEPARTMENT_ATTACH.department_cd");
		sb.append(")SEP_DEPARTMENT  ");
		sb.append("ON SEP_DEPARTMENT.company_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD1 ");
		sb.append("AND SEP_DEPARTMENT.parent_department_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD2 ");
		sb.append("WHERE ");
		sb.append("SEP_M_OUTPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
		sb.append("AND ( ");
		sb.append("( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.USER) + " ");
		sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
		sb.append(") OR ( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
		sb.append("AND b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
		sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		// With roles, ") OR ( " closes the direct-department alternative and leaves the role one
		// open; without roles, the next ") OR ( " closes the direct-department alternative
		// instead.
		if(userInfo.getRole() != null && userInfo.getRole().size() > 0)
		{
			sb.append(") OR ( ");
			sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.ROLL) + " ");
			sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 IN ( ");
			for(int ii = 0; ii < userInfo.getRole().size(); ii++)
			{
				if(ii > 0)
				{
					sb.append(", ");
				}
				sb.append(DataUtil.toSqlStringValue((String)userInfo.getRole().get(ii)));
			}
			sb.append(") ");
		}
		// Opens the propagation alternative, which needs the grant's propagation flag '1' and an
		// ancestor match in SEP_DEPARTMENT.
		sb.append(") OR ( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
		sb.append("AND " + AUTH_INPUT_FORM + "ORGN_ENABLE_FLG = '1' ");
		sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 = SEP_DEPARTMENT.company_cd ");
		sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD2 = SEP_DEPARTMENT.parent_department_cd ");
		sb.append(") OR ( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.PUBLIC_GROUP) + " ");
		sb.append("AND b_m_public_group_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
		sb.append("AND b_m_public_group_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append("AND b_m_public_group_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append(") ");
		sb.append(") ");
		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * <br>[機  能]  出力フォーム基本権限マスタ取得条件を作成します。
	 * <br>[解  説]
	 * <br>[備  考]
	 * @param userInfo - ユーザ情報
	 * @param inputFormCdArray 入力フォームコードリスト
	 * @return
	 * */
	public static String createOutputFormAuthCondition(UserAuthConditionInfo userInfo, ArrayList inputFormCdArray) {
		// Emits the same FROM and WHERE text as the one-argument overload, with the same order of
		// alternatives.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		String AUTH_INPUT_FORM = "SEP_OUTPUT_FORM_AUTH.";
		sb.append("FROM ");
		sb.append("((SEP_M_OUTPUT_FORM LEFT JOIN SEP_OUTPUT_FORM_AUTH ");
		sb.append("ON SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_OUTPUT_FORM_AUTH.OUTPUT_FORM_CD) ");
		sb.append("LEFT JOIN b_m_department_attach_t ");
		sb.append("ON b_m_department_attach_t.company_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD1 ");
		sb.append("AND b_m_department_attach_t.department_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD2) ");
		sb.append("LEFT JOIN b_m_public_group_attach_t ");
		sb.append("ON  b_m_public_group_attach_t.public_group_set_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD1 ");
		sb.append("AND b_m_public_group_attach_t.public_group_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD2 ");
		sb.append("LEFT JOIN ");
		sb.append("(SELECT distinct b_m_department_inclusion_b.company_cd, ");
		sb.append("b_m_department_inclusion_b.parent_department_cd ");
		sb.append("FROM b_m_department_inclusion_b, ");
		sb.append("(SELECT b_m_department_attach_b.company_cd, ");
		sb.append("b_m_department_attach_b.department_cd ");
		sb.append("FROM ");
		sb.append("b_m_department_attach_t, ");
		sb.append("b_m_department_attach_b ");
		sb.append("WHERE ");
		sb.append("b_m_department_attach_t.user_cd = b_m_department_attach_b.user_cd  ");
		sb.append("AND ");
		sb.append("b_m_department_attach_t.department_cd = b_m_department_attach_b.department_cd ");
		sb.append("AND  ");
		sb.append("b_m_department_attach_t.company_cd = b_m_department_attach_b.company_cd  ");
		sb.append("AND  ");
		sb.append(" b_m_department_attach_t.user_cd  = ");
		sb.append(DataUtil.toSqlStringValue(userInfo.getUserCd()));
		sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append(") SEP_DEPARTMENT_ATTACH ");
		sb.append("WHERE ");
		sb.append("b_m_department_inclusion_b.depth >= 0 ");
		sb.append(" AND b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT_ATTACH.company_cd ");
		sb.append(" AND b_m_department_inclusion_b.department_cd = SEP_DEPARTMENT_ATTACH.department_cd");
		sb.append(")SEP_DEPARTMENT  ");
		sb.append("ON SEP_DEPARTMENT.company_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD1 ");
		sb.append("AND SEP_DEPARTMENT.parent_department_cd = SEP_OUTPUT_FORM_AUTH.AUTH_CD2 ");
		sb.append("WHERE ");
		sb.append("SEP_M_OUTPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
		sb.append("AND ( ");
		sb.append("( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.USER) + " ");
		sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
		sb.append(") OR ( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
		sb.append("AND b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
		sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		if(userInfo.getRole() != null && userInfo.getRole().size() > 0)
		{
			sb.append(") OR ( ");
			sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.ROLL) + " ");
			sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 IN ( ");
			for(int ii = 0; ii < userInfo.getRole().size(); ii++)
			{
				if(ii > 0)
				{
					sb.append(", ");
				}
				sb.append(DataUtil.toSqlStringValue((String)userInfo.getRole().get(ii)));
			}
			sb.append(") ");
		}
		sb.append(") OR ( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
		sb.append("AND " + AUTH_INPUT_FORM + "ORGN_ENABLE_FLG = '1' ");
		sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 = SEP_DEPARTMENT.company_cd ");
		sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD2 = SEP_DEPARTMENT.parent_department_cd ");
		sb.append(") OR ( ");
		sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.PUBLIC_GROUP) + " ");
		sb.append("AND b_m_public_group_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
		sb.append("AND b_m_public_group_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append("AND b_m_public_group_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
		sb.append(") ");
		sb.append(") ");
		retVal = sb.toString();
		return retVal;
	}
	/**
	 * 
	 * 依頼書入力フォーム基本権限マスタ一覧SQL生成
	 * 
	 * @param userInfo ユーザ情報
	 * @param publicOnly 「TRUE」の場合、基本権限マスタの公開フラグで判断
	 * @return sql SQL
	 * @throws SystemException 
	 */
	public static String createPresentRequestInputFormAuthListSql(UserAuthConditionInfo userInfo, boolean publicOnly)
			throws SystemException
	{
		// Lists each form usable for request documents once, with its highest version code; it
		// relies on the condition to choose between the super-user path and grant checks.
		String ret = null;
		StringBuffer sb = new StringBuffer();

		sb.append("SELECT ");
		sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD, ");
		sb.append("MAX(SEP_M_INPUT_FORM.INPUT_FORM_VERSION_CD) AS INPUT_FORM_VERSION_CD ");
		sb.append(createPresentRequestInputFormAuthCondition(userInfo, publicOnly));
		sb.append("GROUP BY ");
		sb.append("SEP_M_INPUT_FORM.INPUT_FORM_CD ");
		ret = sb.toString();
		
		return ret;
	}

	/**
	 * <br>[機  能]  依頼書入力フォーム取得条件を作成します。
	 * <br>[解  説]
	 * <br>[備  考]
	 * @param userInfo - ユーザ情報
	 * @param publicOnly 入力フォームの公開フラグにより条件追加（true:有り、false:無し）
	 * @return
	 * */
	public static String createPresentRequestInputFormAuthCondition(UserAuthConditionInfo userInfo, boolean publicOnly) {
		// Super users skip all grant joins and see every undeleted form whose request-use division
		// is "01", still subject to the publicOnly filter.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		String AUTH_INPUT_FORM = "SEP_PRESENT_INPUT_FORM.";
		if(userInfo.isSepSuperUser())
		{
			sb.append("FROM ");
			sb.append("SEP_M_INPUT_FORM ");
			sb.append("WHERE ");
			sb.append("SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			sb.append("AND SEP_M_INPUT_FORM.PRESENT_REQUEST_USE_DIV = " + DataUtil.toSqlString("01") + " ");
			if(publicOnly)
			{
				sb.append("AND ");
				sb.append("SEP_M_INPUT_FORM.VERSION_PUBLIC_START_YMD <= " + DataUtil.toSqlString(DataUtil.toNull(DateUtil.toDateFormat(userInfo.getTargetDate(), "yyyyMMdd"))) + " ");
				sb.append("AND SEP_M_INPUT_FORM.INPUT_FORM_PUBLIC_FLG =  " + DataUtil.toSqlString("1") + " ");
			}
		}
		else
		{
			// Other users go through the shared join pattern on SEP_PRESENT_INPUT_FORM, the grant
			// table for request-document input forms.
			sb.append("FROM ");
			sb.append("((SEP_M_INPUT_FORM LEFT JOIN SEP_PRESENT_INPUT_FORM ");
			sb.append("ON SEP_M_INPUT_FORM.INPUT_FORM_CD = SEP_PRESENT_INPUT_FORM.INPUT_FORM_CD) ");
			sb.append("LEFT JOIN b_m_department_attach_t ");
			sb.append("ON b_m_department_attach_t.company_cd = SEP_PRESENT_INPUT_FORM.AUTH_CD1 ");
			sb.append("AND b_m_department_attach_t.department_cd = SEP_PRESENT_INPUT_FORM.AUTH_CD2) ");
			sb.append("LEFT JOIN b_m_public_group_attach_t ");
			sb.append("ON  b_m_public_group_attach_t.public_group_set_cd = SEP_PRESENT_INPUT_FORM.AUTH_CD1 ");
			sb.append("AND b_m_public_group_attach_t.public_group_cd = SEP_PRESENT_INPUT_FORM.AUTH_CD2 ");
			sb.append("LEFT JOIN ");
			sb.append("(SELECT distinct b_m_department_inclusion_b.company_cd, ");
			sb.append("b_m_department_inclusion_b.parent_department_cd ");
			sb.append("FROM b_m_department_inclusion_b, ");
			sb.append("(SELECT b_m_department_attach_b.company_cd, ");
			sb.append("b_m_department_attach_b.department_cd ");
			sb.append("FROM ");
			sb.append("b_m_department_attach_t, ");
			sb.append("b_m_department_attach_b ");
			sb.append("WHERE ");
			sb.append("b_m_department_attach_t.user_cd = b_m_department_attach_b.user_cd  ");
			sb.append("AND ");
			sb.append("b_m_department_attach_t.department_cd = b_m_department_attach_b.department_cd ");
			sb.append("AND  ");
			sb.append("b_m_department_attach_t.company_cd = b_m_department_attach_b.company_cd  ");
			sb.append("AND  ");
			sb.append(" b_m_department_attach_t.user_cd  = ");
			sb.append(DataUtil.toSqlStringValue(userInfo.getUserCd()));
			sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append(") SEP_DEPARTMENT_ATTACH ");
			sb.append("WHERE ");
			sb.append("b_m_department_inclusion_b.depth >= 0 ");
			sb.append(" AND b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT_ATTACH.company_cd ");
			sb.append(" AND b_m_department_inclusion_b.department_cd = SEP_DEPARTMENT_ATTACH.department_cd");
			sb.append(")SEP_DEPARTMENT  ");
			sb.append("ON SEP_DEPARTMENT.company_cd = SEP_PRESENT_INPUT_FORM.AUTH_CD1 ");
			sb.append("AND SEP_DEPARTMENT.parent_department_cd = SEP_PRESENT_INPUT_FORM.AUTH_CD2 ");
			sb.append("WHERE ");
			sb.append("SEP_M_INPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			// The request-use filter and the publication filter apply in both branches, so super
			// users and others see the same form population before grant checks.
			sb.append("AND SEP_M_INPUT_FORM.PRESENT_REQUEST_USE_DIV = " + DataUtil.toSqlString("01") + " ");
			if(publicOnly)
			{
				sb.append("AND ");
				sb.append("SEP_M_INPUT_FORM.VERSION_PUBLIC_START_YMD <= " + DataUtil.toSqlString(DataUtil.toNull(DateUtil.toDateFormat(userInfo.getTargetDate(), "yyyyMMdd"))) + " ");
				sb.append("AND SEP_M_INPUT_FORM.INPUT_FORM_PUBLIC_FLG =  " + DataUtil.toSqlString("1") + " ");
			}
			sb.append("AND ( ");
			sb.append("( ");
			sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.USER) + " ");
			sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
			sb.append(") OR ( ");
			sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
			sb.append("AND b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
			sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			// Emitted only for a non-empty role list, avoiding an empty IN ( ); it closes the
			// direct-department alternative.
			if(userInfo.getRole() != null && userInfo.getRole().size() > 0)
			{
				sb.append(") OR ( ");
				sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.ROLL) + " ");
				sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 IN ( ");
				for(int ii = 0; ii < userInfo.getRole().size(); ii++)
				{
					if(ii > 0)
					{
						sb.append(", ");
					}
					sb.append(DataUtil.toSqlStringValue((String)userInfo.getRole().get(ii)));
				}
				sb.append(") ");
			}
			sb.append(") OR ( ");
			sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
			sb.append("AND " + AUTH_INPUT_FORM + "ORGN_ENABLE_FLG = '1' ");
			sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 = SEP_DEPARTMENT.company_cd ");
			sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD2 = SEP_DEPARTMENT.parent_department_cd ");
			if(userInfo.getRole() != null && userInfo.getRole().size() > 0)
			{
				sb.append(") OR ( ");
				sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.ROLL) + " ");
				sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 IN ( ");
				for(int ii = 0; ii < userInfo.getRole().size(); ii++)
				{
					if(ii > 0)
					{
						sb.append(", ");
					}
					sb.append(DataUtil.toSqlStringValue((String)userInfo.getRole().get(ii)));
				}
				sb.append(") ");
			}
			// Opens the public-group alternative; membership must be valid on the target date
			// under the half-open start and end test.
			sb.append(") OR ( ");
			sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.PUBLIC_GROUP) + " ");
			sb.append("AND b_m_public_group_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
			sb.append("AND b_m_public_group_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append("AND b_m_public_group_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append(") ");
			sb.append(") ");
		}
		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * 
	 * ログインユーザーが依頼書で利用できる出力フォーム一覧を取得します
	 * 
	 * @param userAuthConditionInfo ユーザ情報
	 * @return sql SQL
	 */
	public static String createPresentRequestOutputFormAuthList(UserAuthConditionInfo userAuthConditionInfo)
	{
		// Returns distinct output-form codes usable in request documents. The condition builder
		// decides between the super-user path and grant checks.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		sb.append("SELECT ");
		sb.append("DISTINCT SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD ");
		sb.append(createcreatePresentRequestOutputFormAuthCondition(userAuthConditionInfo));
		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * <br>[機  能]  依頼書出力フォーム取得条件を作成します。
	 * <br>[解  説]
	 * <br>[備  考]
	 * @param userInfo - ユーザ情報
	 * @return
	 * */
	public static String createcreatePresentRequestOutputFormAuthCondition(UserAuthConditionInfo userInfo) {
		// Super users get every undeleted output form with no grant check. Unlike the input-form
		// version, no request-use filter applies to output forms.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		String AUTH_INPUT_FORM = "SEP_PRESENT_OUTPUT_FORM.";
		if(userInfo.isSepSuperUser())
		{
			sb.append("FROM ");
			sb.append("SEP_M_OUTPUT_FORM ");
			sb.append("WHERE ");
			sb.append("SEP_M_OUTPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
		}
		else
		{
			// Other users go through the shared join pattern on SEP_PRESENT_OUTPUT_FORM, the grant
			// table for request-document output forms.
			sb.append("FROM ");
			sb.append("((SEP_M_OUTPUT_FORM LEFT JOIN SEP_PRESENT_OUTPUT_FORM ");
			sb.append("ON SEP_M_OUTPUT_FORM.OUTPUT_FORM_CD = SEP_PRESENT_OUTPUT_FORM.OUTPUT_FORM_CD) ");
			sb.append("LEFT JOIN b_m_department_attach_t ");
			sb.append("ON b_m_department_attach_t.company_cd = SEP_PRESENT_OUTPUT_FORM.AUTH_CD1 ");
			sb.append("AND b_m_department_attach_t.department_cd = SEP_PRESENT_OUTPUT_FORM.AUTH_CD2) ");
			sb.append("LEFT JOIN b_m_public_group_attach_t ");
			sb.append("ON  b_m_public_group_attach_t.public_group_set_cd = SEP_PRESENT_OUTPUT_FORM.AUTH_CD1 ");
			sb.append("AND b_m_public_group_attach_t.public_group_cd = SEP_PRESENT_OUTPUT_FORM.AUTH_CD2 ");
			sb.append("LEFT JOIN ");
			sb.append("(SELECT distinct b_m_department_inclusion_b.company_cd, ");
			sb.append("b_m_department_inclusion_b.parent_department_cd ");
			sb.append("FROM b_m_department_inclusion_b, ");
			sb.append("(SELECT b_m_department_attach_b.company_cd, ");
			sb.append("b_m_department_attach_b.department_cd ");
			sb.append("FROM ");
			sb.append("b_m_department_attach_t, ");
			sb.append("b_m_department_attach_b ");
			sb.append("WHERE ");
			sb.append("b_m_department_attach_t.user_cd = b_m_department_attach_b.user_cd  ");
			sb.append("AND ");
			sb.append("b_m_department_attach_t.department_cd = b_m_department_attach_b.department_cd ");
			sb.append("AND  ");
			sb.append("b_m_department_attach_t.company_cd = b_m_department_attach_b.company_cd  ");
			sb.append("AND  ");
			sb.append(" b_m_department_attach_t.user_cd  = ");
			sb.append(DataUtil.toSqlStringValue(userInfo.getUserCd()));
			sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append(") SEP_DEPARTMENT_ATTACH ");
			sb.append("WHERE ");
			sb.append("b_m_department_inclusion_b.depth >= 0 ");
			sb.append(" AND b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT_ATTACH.company_cd ");
			sb.append(" AND b_m_department_inclusion_b.department_cd = SEP_DEPARTMENT_ATTACH.department_cd");
			sb.append(")SEP_DEPARTMENT  ");
			sb.append("ON SEP_DEPARTMENT.company_cd = SEP_PRESENT_OUTPUT_FORM.AUTH_CD1 ");
			sb.append("AND SEP_DEPARTMENT.parent_department_cd = SEP_PRESENT_OUTPUT_FORM.AUTH_CD2 ");
			sb.append("WHERE ");
			sb.append("SEP_M_OUTPUT_FORM.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			sb.append("AND ( ");
			sb.append("( ");
			sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.USER) + " ");
			sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
			sb.append(") OR ( ");
			sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
			sb.append("AND b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
			sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append(") OR ( ");
			sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
			sb.append("AND " + AUTH_INPUT_FORM + "ORGN_ENABLE_FLG = '1' ");
			sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 = SEP_DEPARTMENT.company_cd ");
			sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD2 = SEP_DEPARTMENT.parent_department_cd ");
			// Role alternative only for a non-empty role list; each role code is quoted and
			// comma-separated.
			if(userInfo.getRole() != null && userInfo.getRole().size() > 0)
			{
				sb.append(") OR ( ");
				sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.ROLL) + " ");
				sb.append("AND " + AUTH_INPUT_FORM + "AUTH_CD1 IN ( ");
				for(int ii = 0; ii < userInfo.getRole().size(); ii++)
				{
					if(ii > 0)
					{
						sb.append(", ");
					}
					sb.append(DataUtil.toSqlStringValue((String)userInfo.getRole().get(ii)));
				}
				sb.append(") ");
			}
			sb.append(") OR ( ");
			sb.append(AUTH_INPUT_FORM + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.PUBLIC_GROUP) + " ");
			sb.append("AND b_m_public_group_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
			sb.append("AND b_m_public_group_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append("AND b_m_public_group_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append(") ");
			sb.append(") ");
		}
		retVal = sb.toString();
		return retVal;
	}
	/**
	 * 
	 * ログインユーザーがメンテナンスできる依頼書一覧を取得します
	 * 
	 * @param userInfo ユーザ情報
	 * @return sql SQL
	 * @throws SystemException 
	 */
	public static String createPresentRequestMainteListSql(UserAuthConditionInfo userInfo) throws SystemException
	{
		// Returns distinct request-document codes the user may maintain; DISTINCT removes the
		// repeats that the left joins produce.
		String retVal = null;
		StringBuffer sb = new StringBuffer();

		sb.append("SELECT ");
		sb.append("DISTINCT SEP_PRESENT_REQUEST.PRESENT_REQUEST_CD ");
		sb.append(createPresentRequestMainteCondition(userInfo));
		retVal = sb.toString();
		
		return retVal;
	}

	/**
	 * <br>[機  能]  依頼書メンテ権限取得条件を作成します。
	 * <br>[解  説]
	 * <br>[備  考]
	 * @param userInfo - ユーザ情報
	 * @return
	 * */
	public static String createPresentRequestMainteCondition(UserAuthConditionInfo userInfo) {
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		String AUTH_PRESENT_REQUEST = "SEP_PRESENT_REQUEST_MAINTE.";
		// Super users see every undeleted request document with no grant join.
		if(userInfo.isSepSuperUser())
		{
			sb.append("FROM ");
			sb.append("SEP_PRESENT_REQUEST ");
			sb.append("WHERE ");
			sb.append("SEP_PRESENT_REQUEST.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
		}
		else
		{
			// Other users are checked against SEP_PRESENT_REQUEST_MAINTE with the same five grant
			// alternatives as the form queries.
			sb.append("FROM ");
			sb.append("((SEP_PRESENT_REQUEST LEFT JOIN SEP_PRESENT_REQUEST_MAINTE ");
			sb.append("ON SEP_PRESENT_REQUEST.PRESENT_REQUEST_CD = SEP_PRESENT_REQUEST_MAINTE.PRESENT_REQUEST_CD) ");
			sb.append("LEFT JOIN b_m_department_attach_t ");
			sb.append("ON b_m_department_attach_t.company_cd = SEP_PRESENT_REQUEST_MAINTE.AUTH_CD1 ");
			sb.append("AND b_m_department_attach_t.department_cd = SEP_PRESENT_REQUEST_MAINTE.AUTH_CD2) ");
			sb.append("LEFT JOIN b_m_public_group_attach_t ");
			sb.append("ON  b_m_public_group_attach_t.public_group_set_cd = SEP_PRESENT_REQUEST_MAINTE.AUTH_CD1 ");
			sb.append("AND b_m_public_group_attach_t.public_group_cd = SEP_PRESENT_REQUEST_MAINTE.AUTH_CD2 ");
			sb.append("LEFT JOIN ");
			sb.append("(SELECT distinct b_m_department_inclusion_b.company_cd, ");
			sb.append("b_m_department_inclusion_b.parent_department_cd ");
			sb.append("FROM b_m_department_inclusion_b, ");
			sb.append("(SELECT b_m_department_attach_b.company_cd, ");
			sb.append("b_m_department_attach_b.department_cd ");
			sb.append("FROM ");
			sb.append("b_m_department_attach_t, ");
			sb.append("b_m_department_attach_b ");
			sb.append("WHERE ");
			sb.append("b_m_department_attach_t.user_cd = b_m_department_attach_b.user_cd  ");
			sb.append("AND ");
			sb.append("b_m_department_attach_t.department_cd = b_m_department_attach_b.department_cd ");
			sb.append("AND  ");
			sb.append("b_m_department_attach_t.company_cd = b_m_department_attach_b.company_cd  ");
			sb.append("AND  ");
			sb.append(" b_m_department_attach_t.user_cd  = ");
			sb.append(DataUtil.toSqlStringValue(userInfo.getUserCd()));
			sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append(") SEP_DEPARTMENT_ATTACH ");
			sb.append("WHERE ");
			sb.append("b_m_department_inclusion_b.depth >= 0 ");
			sb.append(" AND b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT_ATTACH.company_cd ");
			sb.append(" AND b_m_department_inclusion_b.department_cd = SEP_DEPARTMENT_ATTACH.department_cd");
			sb.append(")SEP_DEPARTMENT  ");
			sb.append("ON SEP_DEPARTMENT.company_cd = SEP_PRESENT_REQUEST_MAINTE.AUTH_CD1 ");
			sb.append("AND SEP_DEPARTMENT.parent_department_cd = SEP_PRESENT_REQUEST_MAINTE.AUTH_CD2 ");
			sb.append("WHERE ");
			sb.append("SEP_PRESENT_REQUEST.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			sb.append("AND ( ");
			sb.append("( ");
			sb.append(AUTH_PRESENT_REQUEST + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.USER) + " ");
			sb.append("AND " + AUTH_PRESENT_REQUEST + "AUTH_CD1 = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
			sb.append(") OR ( ");
			sb.append(AUTH_PRESENT_REQUEST + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
			sb.append("AND b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
			sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			
			sb.append(") OR ( ");
			sb.append(AUTH_PRESENT_REQUEST + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
			sb.append("AND " + AUTH_PRESENT_REQUEST + "ORGN_ENABLE_FLG = '1' ");
			sb.append("AND " + AUTH_PRESENT_REQUEST + "AUTH_CD1 = SEP_DEPARTMENT.company_cd ");
			sb.append("AND " + AUTH_PRESENT_REQUEST + "AUTH_CD2 = SEP_DEPARTMENT.parent_department_cd ");
			// Emitted only for a non-empty role list; it closes the propagation alternative before
			// opening the role one.
			if(userInfo.getRole() != null && userInfo.getRole().size() > 0)
			{
				sb.append(") OR ( ");
				sb.append(AUTH_PRESENT_REQUEST + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.ROLL) + " ");
				sb.append("AND " + AUTH_PRESENT_REQUEST + "AUTH_CD1 IN ( ");
				for(int ii = 0; ii < userInfo.getRole().size(); ii++)
				{
					if(ii > 0)
					{
						sb.append(", ");
					}
					sb.append(DataUtil.toSqlStringValue((String)userInfo.getRole().get(ii)));
				}
				sb.append(") ");
			}
			sb.append(") OR ( ");
			sb.append(AUTH_PRESENT_REQUEST + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.PUBLIC_GROUP) + " ");
			sb.append("AND b_m_public_group_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
			sb.append("AND b_m_public_group_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append("AND b_m_public_group_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append(") ");
			sb.append(") ");
		}
		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * 
	 * ログインユーザーがメンテナンスできる依頼書定義一覧SQLの生成
	 * 
	 * @param userInfo ユーザ情報
	 * @return sql SQL
	 * @throws SystemException 
	 */
	public static String createPresentRequestDefMainteListSql(UserAuthConditionInfo userInfo) throws SystemException
	{
		// Returns distinct request-definition codes the user may maintain, using the condition
		// built by createPresentRequestDefMainteCondition.
		String retVal = null;
		StringBuffer sb = new StringBuffer();

		sb.append("SELECT ");
		sb.append("DISTINCT SEP_PRESENT_REQUEST_DEF.PRESENT_REQUEST_DEF_CD ");
		sb.append(createPresentRequestDefMainteCondition(userInfo));
		retVal = sb.toString();
		
		return retVal;
	}

	/**
	 * <br>[機  能]  依頼書定義メンテ権限取得条件を作成します。
	 * <br>[解  説]
	 * <br>[備  考]
	 * @param userInfo - ユーザ情報
	 * @return
	 * */
	public static String createPresentRequestDefMainteCondition(UserAuthConditionInfo userInfo) {
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		String AUTH_PRESENT_REQUEST = "SEP_PRESENT_REQUEST_DEF_MAINTE.";
		// Super users see every undeleted request definition without grant checks.
		if(userInfo.isSepSuperUser())
		{
			sb.append("FROM ");
			sb.append("SEP_PRESENT_REQUEST_DEF ");
			sb.append("WHERE ");
			sb.append("SEP_PRESENT_REQUEST_DEF.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
		}
		else
		{
			// Other users are checked against SEP_PRESENT_REQUEST_DEF_MAINTE. The role alternative
			// sits between the direct-department and propagation alternatives, which does not
			// change the ORed result.
			sb.append("FROM ");
			sb.append("((SEP_PRESENT_REQUEST_DEF LEFT JOIN SEP_PRESENT_REQUEST_DEF_MAINTE ");
			sb.append("ON SEP_PRESENT_REQUEST_DEF.PRESENT_REQUEST_DEF_CD = SEP_PRESENT_REQUEST_DEF_MAINTE.PRESENT_REQUEST_DEF_CD) ");
			sb.append("LEFT JOIN b_m_department_attach_t ");
			sb.append("ON b_m_department_attach_t.company_cd = SEP_PRESENT_REQUEST_DEF_MAINTE.AUTH_CD1 ");
			sb.append("AND b_m_department_attach_t.department_cd = SEP_PRESENT_REQUEST_DEF_MAINTE.AUTH_CD2) ");
			sb.append("LEFT JOIN b_m_public_group_attach_t ");
			sb.append("ON  b_m_public_group_attach_t.public_group_set_cd = SEP_PRESENT_REQUEST_DEF_MAINTE.AUTH_CD1 ");
			sb.append("AND b_m_public_group_attach_t.public_group_cd = SEP_PRESENT_REQUEST_DEF_MAINTE.AUTH_CD2 ");
			sb.append("LEFT JOIN ");
			sb.append("(SELECT distinct b_m_department_inclusion_b.company_cd, ");
			sb.append("b_m_department_inclusion_b.parent_department_cd ");
			sb.append("FROM b_m_department_inclusion_b, ");
			sb.append("(SELECT b_m_department_attach_b.company_cd, ");
			sb.append("b_m_department_attach_b.department_cd ");
			sb.append("FROM ");
			sb.append("b_m_department_attach_t, ");
			sb.append("b_m_department_attach_b ");
			sb.append("WHERE ");
			sb.append("b_m_department_attach_t.user_cd = b_m_department_attach_b.user_cd  ");
			sb.append("AND ");
			sb.append("b_m_department_attach_t.department_cd = b_m_department_attach_b.department_cd ");
			sb.append("AND  ");
			sb.append("b_m_department_attach_t.company_cd = b_m_department_attach_b.company_cd  ");
			sb.append("AND  ");
			sb.append(" b_m_department_attach_t.user_cd  = ");
			sb.append(DataUtil.toSqlStringValue(userInfo.getUserCd()));
			sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append(") SEP_DEPARTMENT_ATTACH ");
			sb.append("WHERE ");
			sb.append("b_m_department_inclusion_b.depth >= 0 ");
			sb.append(" AND b_m_department_inclusion_b.company_cd = SEP_DEPARTMENT_ATTACH.company_cd ");
			sb.append(" AND b_m_department_inclusion_b.department_cd = SEP_DEPARTMENT_ATTACH.department_cd");
			sb.append(")SEP_DEPARTMENT  ");
			sb.append("ON SEP_DEPARTMENT.company_cd = SEP_PRESENT_REQUEST_DEF_MAINTE.AUTH_CD1 ");
			sb.append("AND SEP_DEPARTMENT.parent_department_cd = SEP_PRESENT_REQUEST_DEF_MAINTE.AUTH_CD2 ");
			sb.append("WHERE ");
			sb.append("SEP_PRESENT_REQUEST_DEF.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");
			sb.append("AND ( ");
			sb.append("( ");
			sb.append(AUTH_PRESENT_REQUEST + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.USER) + " ");
			sb.append("AND " + AUTH_PRESENT_REQUEST + "AUTH_CD1 = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
			sb.append(") OR ( ");
			sb.append(AUTH_PRESENT_REQUEST + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
			sb.append("AND b_m_department_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
			sb.append("AND b_m_department_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append("AND b_m_department_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			if(userInfo.getRole() != null && userInfo.getRole().size() > 0)
			{
				sb.append(") OR ( ");
				sb.append(AUTH_PRESENT_REQUEST + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.ROLL) + " ");
				sb.append("AND " + AUTH_PRESENT_REQUEST + "AUTH_CD1 IN ( ");
				for(int ii = 0; ii < userInfo.getRole().size(); ii++)
				{
					if(ii > 0)
					{
						sb.append(", ");
					}
					sb.append(DataUtil.toSqlStringValue((String)userInfo.getRole().get(ii)));
				}
				sb.append(") ");
			}
			sb.append(") OR ( ");
			sb.append(AUTH_PRESENT_REQUEST + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.DEPARTMENT) + " ");
			sb.append("AND " + AUTH_PRESENT_REQUEST + "ORGN_ENABLE_FLG = '1' ");
			sb.append("AND " + AUTH_PRESENT_REQUEST + "AUTH_CD1 = SEP_DEPARTMENT.company_cd ");
			sb.append("AND " + AUTH_PRESENT_REQUEST + "AUTH_CD2 = SEP_DEPARTMENT.parent_department_cd ");
			sb.append(") OR ( ");
			sb.append(AUTH_PRESENT_REQUEST + "AUTH_DIV = " + DataUtil.toSqlString(AuthDiv.PUBLIC_GROUP) + " ");
			sb.append("AND b_m_public_group_attach_t.user_cd = " + DataUtil.toSqlString(userInfo.getUserCd()) + " ");
			sb.append("AND b_m_public_group_attach_t.start_date <= " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append("AND b_m_public_group_attach_t.end_date > " + DataUtil.toSqlString(userInfo.getTargetDate()) + " ");
			sb.append(") ");
			sb.append(") ");
		}
		retVal = sb.toString();
		return retVal;
	}
	/**
	 * 
	 * 引数で渡されたデータベース種別、テキストのNative SQL上でのtoNumberに相当する記述を取得します。<br>
	 * 
	 * @param dbType データベース種別
	 * @param colNm 対象カラム名
	 * @return 編集後のnative SQL
	 */
	public static String getToNumber(String dbType, String colNm)
	{
		// Uses independent ifs, so the last matching constant decides, and null is returned for an
		// unrecognised dbType. DB2 DOUBLE and PostgreSQL FLOAT8 convert to floating point, while
		// Oracle TO_NUMBER and SQL Server NUMERIC convert to decimal. A column holding non-numeric
		// text fails at query time.
		String retVal = null;
		if(dbType.equals(DBMS_ORACLE))
		{
			retVal = "TO_NUMBER(" + colNm + ") ";
		}
		if(dbType.equals(DBMS_DB2))
		{
			retVal = "DOUBLE(" + colNm + ") ";
		}
		if(dbType.equals(DBMS_MSSQL))
		{
			retVal = "CONVERT(NUMERIC, " + colNm + ") ";
		}
		if(dbType.equals(DBMS_POSTGRESQL))
		{
			retVal = "CAST(" + colNm + " AS FLOAT8) ";
		}
		return retVal;
	}
	
	/**
	 * 
	 * date型にキャストできる文字列表現を取得する
	 * 
	 * @param dbType データベース種別
	 * @param date 対象日付
	 * @return 編集後のnative SQL
	 * @throws SystemException 
	 */
	public static String getToDateValue(String dbType, Date date)
			throws SystemException
	{
		String retVal = null;

		// Formats the date as yyyy/MM/dd HH:mm:ss. Oracle and PostgreSQL parse it with a matching
		// TO_DATE mask, DB2 casts it to DATE, and SQL Server converts it with style 120; null is
		// returned for any other dbType.
		String dateStr =  DateUtil.toDateFormat(date,
                "yyyy/MM/dd HH:mm:ss");
		if(dbType.equals(DBMS_ORACLE))
		{
			retVal = "TO_DATE(" + DataUtil.toSqlStringValue(dateStr) + ", 'YYYY/MM/DD HH24:MI:SS') ";
		}
		if(dbType.equals(DBMS_DB2))
		{
			retVal = "CAST(" + DataUtil.toSqlStringValue(dateStr) + " AS DATE) ";
		}
		if(dbType.equals(DBMS_MSSQL))
		{
			retVal = "CONVERT(datetime, " + DataUtil.toSqlStringValue(dateStr) + ", 120) ";
		}
		if(dbType.equals(DBMS_POSTGRESQL))
		{
			retVal = "TO_DATE(" + DataUtil.toSqlStringValue(dateStr) + ", 'YYYY/MM/DD HH24:MI:SS') ";
		}
		return retVal;
	}
	
	/**
	 * 
	 * データテーブル一覧取得用SQL文字列を生成する。
	 * 
	 * @param dbType DB種別
	 * @param owner スキーマオーナー
	 * @return String SQL文字列
	 */
	public static String selectDataTableList(String dbType, String owner)
	{
		// Delegates with withView false, so only tables whose names start with the SEP_UD_ prefix
		// are listed.
		return selectDataTableList(dbType, owner, false);
	}

	/**
	 * 
	 * データテーブル一覧取得用SQL文字列を生成する。
	 * 
	 * @param dbType DB種別
	 * @param owner スキーマオーナー
	 * @param withView ViewをUnionするかどうか
	 * @return String SQL文字列
	 */
	public static String selectDataTableList(String dbType, String owner, boolean withView)
	{
		// Without views, only tables whose names match a forward LIKE on SEP_UD_ are listed. With
		// views, the prefix filter is left out and a view query is joined by UNION ALL, so every
		// matching table and view is listed. An unrecognised dbType yields "".
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		// when Database is Oracle.
		if(dbType.equals(DBMS_ORACLE))
		{
			sb.append("SELECT USER_TABLES.TABLE_NAME AS TABLE_NAME, ");
			sb.append("USER_TAB_COMMENTS.COMMENTS AS TABLE_COMMENT ");
			sb.append("FROM USER_TABLES, USER_TAB_COMMENTS ");
			sb.append("WHERE ");
			sb.append("USER_TAB_COMMENTS.TABLE_NAME = USER_TABLES.TABLE_NAME ");
			if (!withView) {
				sb.append("AND USER_TABLES.TABLE_NAME LIKE " + DataUtil.toSqlLikeForwardString("SEP_UD_".toUpperCase()) + " ");
			} else {
				sb.append("UNION ALL ");
				sb.append("SELECT USER_VIEWS.VIEW_NAME AS TABLE_NAME, ");
				sb.append("USER_TAB_COMMENTS.COMMENTS AS TABLE_COMMENT ");
				sb.append("FROM USER_VIEWS, USER_TAB_COMMENTS ");
				sb.append("WHERE ");
				sb.append("USER_TAB_COMMENTS.TABLE_NAME = USER_VIEWS.VIEW_NAME ");
			}
			// ORDER BY after the UNION ALL sorts the combined table and view list by the shared
			// TABLE_NAME alias.
			sb.append("ORDER BY TABLE_NAME ");
		}

		// when Database is DB2.
		if(dbType.equals(DBMS_DB2))
		{
			sb.append("SELECT NAME AS TABLE_NAME, ");
			sb.append("REMARKS AS TABLE_COMMENT ");
			sb.append("FROM SYSIBM.SYSTABLES ");
			sb.append("WHERE ");
			// DB2 catalog rows are filtered by schema owner; the quoted owner is uppercased to
			// match DB2's uppercase catalog names. TYPE 'T' selects tables and 'V' views.
			sb.append("CREATOR = " + DataUtil.toSqlStringWhere(owner).toUpperCase() + " ");
			sb.append("AND TYPE = 'T' ");
			if (!withView) {
				sb.append("AND NAME LIKE " + DataUtil.toSqlLikeForwardString("SEP_UD_".toUpperCase()) + " ");
			} else {
				sb.append("UNION ALL ");
				sb.append("SELECT NAME AS TABLE_NAME, ");
				sb.append("REMARKS AS TABLE_COMMENT ");
				sb.append("FROM SYSIBM.SYSTABLES ");
				sb.append("WHERE ");
				sb.append("CREATOR = " + DataUtil.toSqlStringWhere(owner).toUpperCase() + " ");
				sb.append("AND TYPE = 'V' ");
			}
			sb.append("ORDER BY TABLE_NAME ");
		}
		// when Database is MSSQL.
		if(dbType.equals(DBMS_MSSQL))
		{
			// SQL Server's sysobjects has no comment column here, so the object name is returned
			// as TABLE_COMMENT as well; xtype 'U' selects user tables and 'V' views.
			sb.append("select name as TABLE_NAME, ");
			sb.append("name as TABLE_COMMENT ");
			sb.append("from sysobjects ");
			sb.append("where ");
			sb.append("xtype = 'U' ");
			if (!withView) {
				sb.append("and name like " + DataUtil.toSqlLikeForwardString("SEP_UD_") + " ");
			} else {
				sb.append("union all ");
				sb.append("select name as TABLE_NAME, ");
				sb.append("name as TABLE_COMMENT ");
				sb.append("from sysobjects ");
				sb.append("where ");
				sb.append("xtype = 'V' ");
				sb.append("and status >= '0' ");
			}
			sb.append("order by TABLE_NAME ");
		}
        // when Database is PostgreSQL.
        if(dbType.equals(DBMS_POSTGRESQL))
        {
            // PostgreSQL: restricted to the current schema and to tables owned by the current
            // user. The description row with objsubid 0 is the table-level comment rather than a
            // column one.
            sb.append("select pg_tables.tablename as TABLE_NAME, ");
            sb.append("pg_description.description as TABLE_COMMENT ");
            sb.append("from ");
            sb.append("(pg_tables left join pg_class on pg_tables.tablename = pg_class.relname) ");
            sb.append("left join pg_description on pg_description.objoid = pg_class.relfilenode ");
            sb.append("and pg_description.objsubid = 0 ");
            sb.append("where ");
            sb.append("pg_tables.schemaname = current_schema() ");
            sb.append("and pg_tables.tableowner = current_user ");
			if (!withView) {
				// The prefix is lowercased because PostgreSQL folds unquoted identifiers to lower
				// case in its catalogs.
				sb.append("and tablename like " + DataUtil.toSqlLikeForwardString("SEP_UD_".toLowerCase()) + " ");
			} else {
				sb.append("union all ");
				sb.append("select pg_views.viewname as TABLE_NAME, ");
				sb.append("pg_description.description as TABLE_COMMENT ");
				sb.append("from ");
				sb.append("(pg_views left join pg_class on pg_views.viewname = pg_class.relname) ");
				sb.append("left join pg_description on pg_description.objoid = pg_class.relfilenode ");
				sb.append("and pg_description.objsubid = 0 ");
				sb.append("where ");
				sb.append("pg_views.schemaname = current_schema() ");
				sb.append("and pg_views.viewowner = current_user ");
			}
            sb.append("order by TABLE_NAME ");
        }
		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * 
	 * データテーブル生成用SQLを生成する。
	 * 
	 * @param dbType DB種別
	 * @param dataTable データテーブル名
	 * @param cols カラム名一覧配列
	 * @param lengths カラム長一覧配列
	 * @return String SQL文字列
	 */
	public static String createDataTable(String dbType, String dataTable, String[] cols, String[] lengths)
	{
		// Each table gets three fixed key columns, then one variable-length text column per entry
		// of cols. Example: cols {"A","B"} with lengths {"20","5.9"} on Oracle gives A VARCHAR2(
		// 20) and B VARCHAR2( 5). An unrecognised dbType yields "".
		String retVal = null;
		BigDecimal value = null;
		int ii = 0;
		StringBuffer sb = new StringBuffer();
		// when Database is Oracle.
		if(dbType.equals(DBMS_ORACLE))
		{
			sb.append("CREATE TABLE " + dataTable + " ( ");
			sb.append("PTTN_NO VARCHAR2(10) NOT NULL, ");
			sb.append("HISTORY_NO NUMBER(6) NOT NULL, ");
			sb.append("DETAIL_NO NUMBER(6) NOT NULL ");
			for(int i = 0; i < cols.length; i++)
			{
				sb.append(", ");
				// lengths is read in step with cols through ii, so it needs at least cols.length
				// entries. Each length is parsed as a BigDecimal, which throws
				// NumberFormatException on non-numeric text, and longValue drops any fraction.
				value = new java.math.BigDecimal(lengths[ii++]);
				sb.append(cols[i] + " VARCHAR2( " );
				sb.append(String.valueOf(value.longValue()));
				sb.append(") ");
			}
			sb.append(") ");
		}
		// when Database is DB2.
		if(dbType.equals(DBMS_DB2))
		{
			// DB2 uses DECIMAL(6, 0) for the two numeric key columns where Oracle uses NUMBER(6).
			sb.append("CREATE TABLE " + dataTable + " ( ");
			sb.append("PTTN_NO VARCHAR(10) NOT NULL, ");
			sb.append("HISTORY_NO DECIMAL(6, 0) NOT NULL, ");
			sb.append("DETAIL_NO DECIMAL(6, 0) NOT NULL ");
			for(int i = 0; i < cols.length; i++)
			{
				sb.append(", ");
				value = new java.math.BigDecimal(lengths[ii++]);
				sb.append(cols[i] + " VARCHAR( " );
				sb.append(String.valueOf(value.longValue()));
				sb.append(") ");
			}
			sb.append(") ");
		}
		// when Database is MSSQL.
		if(dbType.equals(DBMS_MSSQL))
		{
			sb.append("CREATE TABLE " + dataTable + " ( ");
			sb.append("PTTN_NO varchar(10) NOT NULL, ");
			sb.append("HISTORY_NO decimal(6, 0) NOT NULL, ");
			sb.append("DETAIL_NO decimal(6, 0) NOT NULL ");
			for(int i = 0; i < cols.length; i++)
			{
				sb.append(", ");
				value = new java.math.BigDecimal(lengths[ii++]);
				sb.append(cols[i] + " varchar( " );
				sb.append(String.valueOf(value.longValue()));
				sb.append(") ");
			}
			sb.append(") ");
		}
        // when Database is PostgreSQL.
        if(dbType.equals(DBMS_POSTGRESQL))
        {
        	sb.append("CREATE TABLE " + dataTable + " ( ");
			sb.append("PTTN_NO VARCHAR(10) NOT NULL, ");
			sb.append("HISTORY_NO DECIMAL(6, 0) NOT NULL, ");
			sb.append("DETAIL_NO DECIMAL(6, 0) NOT NULL ");
			for(int i = 0; i < cols.length; i++)
			{
				sb.append(", ");
				value = new java.math.BigDecimal(lengths[ii++]);
				sb.append(cols[i] + " VARCHAR( " );
				sb.append(String.valueOf(value.longValue()));
				sb.append(") ");
			}
			sb.append(") ");
        }
		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * 
	 * プライマリキーを付加するSQL文字列を生成する。
	 * 
	 * @param dbType DB種別
	 * @param dataTable データテーブル名
	 * @return String SQL文字列
	 */
	public static String addPrimaryKey(String dbType, String dataTable)
	{
		// The composite key names the three fixed columns that createDataTable always creates, so
		// it only applies to a table made that way; an unrecognised dbType yields "".
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		if(dbType.equals(DBMS_ORACLE) || dbType.equals(DBMS_DB2)
				|| dbType.equals(DBMS_MSSQL)
				|| dbType.equals(DBMS_POSTGRESQL))
		{
			sb.append("ALTER TABLE  " + dataTable + " ");
			sb.append("ADD  ");
			sb.append("PRIMARY KEY ( ");
			sb.append("PTTN_NO, ");
			sb.append("HISTORY_NO, ");
			sb.append("DETAIL_NO ");
			sb.append(") ");
		}
		retVal = sb.toString();
		return retVal;
	}


	/**
	 * 
	 * データテーブルにコメントを付加するSQL文字列を生成する。
	 * 
	 * @param dbType DB種別
	 * @param dataTable データテーブル名
	 * @param comment コメント
	 * @return String SQL文字列
	 */
	public static String commentTable(String dbType, String dataTable, String comment)
	{
		// The comment text is quoted by DataUtil.toSqlString and the table name is inserted as
		// given. For SQL Server, and for any unrecognised dbType, the result is an empty string.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		// when Database is Oracle.
		if(dbType.equals(DBMS_ORACLE))
		{
			sb.append("COMMENT ON TABLE " + dataTable + " ");
			sb.append("IS " + DataUtil.toSqlString(comment));
		}
		// when Database is DB2.
		if(dbType.equals(DBMS_DB2))
		{
			sb.append("COMMENT ON TABLE " + dataTable + " ");
			sb.append("IS " + DataUtil.toSqlString(comment));
		}
		// when Database is MSSQL.
		if(dbType.equals(DBMS_MSSQL))
		{
			sb.append("");	// コメント追加は行わない
		}
        // when Database is PostgreSQL.
        if(dbType.equals(DBMS_POSTGRESQL))
        {
			sb.append("COMMENT ON TABLE " + dataTable + " ");
			sb.append("IS " + DataUtil.toSqlString(comment));
        }
		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * 
	 * データテーブルカラムにコメントを付加するSQL文字列を生成する。
	 * 
	 * @param dbType DB種別
	 * @param dataTable データテーブル名
	 * @param column カラム名
	 * @param comment コメント
	 * @return String SQL文字列
	 */
	public static String commentColumn(String dbType, String dataTable, String column, String comment)
	{
		// Same scheme as commentTable at column level: Oracle, DB2 and PostgreSQL get COMMENT ON
		// COLUMN, while SQL Server gets an empty string.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		// when Database is Oracle.
		if(dbType.equals(DBMS_ORACLE))
		{
			sb.append("COMMENT ON COLUMN " + dataTable + "." + column + " ");
			sb.append("IS " + DataUtil.toSqlString(comment));
		}
		// when Database is DB2.
		if(dbType.equals(DBMS_DB2))
		{
			sb.append("COMMENT ON COLUMN " + dataTable + "." + column + " ");
			sb.append("IS " + DataUtil.toSqlString(comment));
		}
		// when Database is MSSQL.
		if(dbType.equals(DBMS_MSSQL))
		{
			sb.append("");	// カラムコメント追加は行わない
		}
        // when Database is PostgreSQL.
        if(dbType.equals(DBMS_POSTGRESQL))
        {
			sb.append("COMMENT ON COLUMN " + dataTable + "." + column + " ");
			sb.append("IS " + DataUtil.toSqlString(comment));
        }
		
		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * 
	 * データテーブルコメント取得用SQL文字列を生成する。
	 * 
	 * @param dbType DB種別
	 * @param dataTable データテーブル名
	 * @param owner スキーマオーナー
	 * @return String SQL文字列
	 */
	public static String selectTableComment(String dbType, String dataTable, String owner)
	{
		// Oracle and DB2 names are uppercased to match their catalogs, and PostgreSQL names are
		// lowercased. For SQL Server the table's own name is returned as TABLE_COMMENT, since no
		// comment is read there.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		// when Database is Oracle.
		if(dbType.equals(DBMS_ORACLE))
		{
			sb.append("SELECT COMMENTS AS TABLE_COMMENT ");
			sb.append("FROM USER_TAB_COMMENTS ");
			sb.append("WHERE ");
			sb.append("TABLE_NAME = " + DataUtil.toSqlString(dataTable.toUpperCase()) + " ");
		}
		// when Database is DB2.
		if(dbType.equals(DBMS_DB2))
		{
			sb.append("SELECT REMARKS AS TABLE_COMMENT ");
			sb.append("FROM SYSIBM.SYSTABLES ");
			sb.append("WHERE ");
			sb.append("CREATOR = " + DataUtil.toSqlStringWhere(owner).toUpperCase() + " ");
			sb.append("AND NAME = " + DataUtil.toSqlString(dataTable.toUpperCase()) + " ");
		}
		// when Database is MSSQL.
		if(dbType.equals(DBMS_MSSQL))
		{
			sb.append("select name AS TABLE_COMMENT ");
			sb.append("from sysobjects ");
			sb.append("where ");
			sb.append("name = " + DataUtil.toSqlString(dataTable) + " ");
			sb.append("and xtype = 'U' ");
		}
        // when Database is PostgreSQL.
        if(dbType.equals(DBMS_POSTGRESQL))
        {
			// Joins the PostgreSQL catalogs to read the table-level description, limited to the
			// current schema and the current user's tables.
			sb.append("select pg_description.description AS TABLE_COMMENT ");
			sb.append("from pg_tables, pg_class, pg_description ");
			sb.append("where ");
			sb.append("pg_tables.tablename = " + DataUtil.toSqlString(dataTable.toLowerCase()) + " ");
			sb.append("and pg_tables.schemaname = current_schema() ");
			sb.append("and pg_tables.tableowner = current_user ");
			sb.append("and pg_tables.tablename = pg_class.relname ");
			sb.append("and pg_description.objoid = pg_class.relfilenode ");
			sb.append("and pg_description.objsubid = 0 ");
        }
		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * 
	 * データカラム・コメント取得用SQL文字列を生成する。
	 * 
	 * @param dbType DB種別
	 * @param dataTable データテーブル名
	 * @param column カラム名
	 * @param owner スキーマオーナー
	 * @return String SQL文字列
	 */
	public static String selectColumnComment(String dbType, String dataTable, String column, String owner)
	{
		// Name case follows each catalog as in selectTableComment; DB2 also filters on the
		// uppercased quoted owner.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		// when Database is Oracle.
		if(dbType.equals(DBMS_ORACLE))
		{
			sb.append("SELECT ");
			sb.append("USER_COL_COMMENTS.COMMENTS AS COLUMN_COMMENT ");
			sb.append("FROM ");
			sb.append("USER_COL_COMMENTS ");
			sb.append("WHERE ");
			sb.append("USER_COL_COMMENTS.TABLE_NAME = " + DataUtil.toSqlString(dataTable.toUpperCase()) + " ");
			sb.append("AND USER_COL_COMMENTS.COLUMN_NAME = " + DataUtil.toSqlString(column.toUpperCase()) + " ");
		}
		// when Database is DB2.
		if(dbType.equals(DBMS_DB2))
		{
			sb.append("SELECT ");
			sb.append("REMARKS AS COLUMN_COMMENT ");
			sb.append("FROM ");
			sb.append("SYSIBM.SYSCOLUMNS ");
			sb.append("WHERE ");
			sb.append("TBCREATOR = " + DataUtil.toSqlStringWhere(owner).toUpperCase() + " ");
			sb.append("AND TBNAME = " + DataUtil.toSqlString(dataTable.toUpperCase()) + " ");
			sb.append("AND NAME = " + DataUtil.toSqlString(column.toUpperCase()) + " ");
		}
		// when Database is MSSQL.
		if(dbType.equals(DBMS_MSSQL))
		{
			// SQL Server returns the column name itself as COLUMN_COMMENT, matching the
			// table-level behavior.
			sb.append("select ");
			sb.append("COL.name as COLUMN_COMMENT ");
			sb.append("from ");
			sb.append("syscolumns COL, sysobjects OBJ ");
			sb.append("where ");
			sb.append("OBJ.name = " + DataUtil.toSqlString(dataTable) + " ");
			sb.append("and COL.id = OBJ.id ");
			sb.append("and COL.name = " + DataUtil.toSqlString(column) + " ");
		}
        // when Database is PostgreSQL.
        if(dbType.equals(DBMS_POSTGRESQL))
        {
			// PostgreSQL reads the column description by matching the attribute number to
			// objsubid.
			sb.append("select ");
			sb.append("pg_description.description as COLUMN_COMMENT ");
			sb.append("from ");
			sb.append("pg_tables, pg_class, pg_attribute, pg_description ");
			sb.append("where ");
			sb.append("pg_tables.tablename = " + DataUtil.toSqlString(dataTable.toLowerCase()) + " ");
			sb.append("and pg_tables.schemaname = current_schema() ");
			sb.append("and pg_tables.tableowner = current_user ");
			sb.append("and pg_tables.tablename = pg_class.relname ");
			sb.append("and pg_attribute.attrelid = pg_class.relfilenode ");
			sb.append("and pg_description.objoid = pg_attribute.attrelid ");
			sb.append("and pg_description.objsubid = pg_attribute.attnum ");
			sb.append("and pg_attribute.attname = " + DataUtil.toSqlString(column.toLowerCase()) + " ");
        }

		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * 
	 * データテーブルカラム一覧取得用SQL文字列を生成する。
	 * 
	 * @param dbType DB種別
	 * @param dataTable データテーブル名
	 * @param nonEditableColumn 除外するカラム名配列
	 * @param owner スキーマオーナー
	 * @return String SQL文字列
	 */
	public static String selectDataColumnList(String dbType, String dataTable, String[] nonEditableColumn, String owner)
	{
		// Lists a table's columns with comments, in definition order, excluding the names in
		// nonEditableColumn. An unrecognised dbType yields "".
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		// when Database is Oracle.
		if(dbType.equals(DBMS_ORACLE))
		{
			sb.append("SELECT USER_TAB_COLUMNS.COLUMN_NAME AS COLUMN_NAME, ");
			sb.append("USER_COL_COMMENTS.COMMENTS AS COLUMN_COMMENT ");
			sb.append("FROM USER_TAB_COLUMNS, USER_COL_COMMENTS ");
			sb.append("WHERE ");
			sb.append("USER_TAB_COLUMNS.TABLE_NAME = " + DataUtil.toSqlString(dataTable.toUpperCase()) + " ");
			sb.append("AND USER_COL_COMMENTS.TABLE_NAME = USER_TAB_COLUMNS.TABLE_NAME ");
			sb.append("AND USER_COL_COMMENTS.COLUMN_NAME = USER_TAB_COLUMNS.COLUMN_NAME ");
			// The exclusion list is built only when the array is non-null and its first element is
			// non-empty, so the first element decides for the whole array; a zero-length array
			// throws ArrayIndexOutOfBoundsException. Example on Oracle: {"pttn_no","history_no"}
			// becomes NOT IN with the two names uppercased and quoted.
			if(nonEditableColumn != null && nonEditableColumn[0] != null && nonEditableColumn[0].length() > 0)
			{
				StringBuffer nonEditable = new StringBuffer();
				for(int i = 0; i < nonEditableColumn.length; i++)
				{
					if(nonEditable.length() > 0)
					{
						nonEditable.append(", ");
					}
					// convertIdString puts each name in the catalog's case before quoting, so
					// callers may pass names in any case.
					nonEditable.append(DataUtil.toSqlString(convertIdString(dbType, nonEditableColumn[i])));
				}
				sb.append("AND USER_COL_COMMENTS.COLUMN_NAME NOT IN (" + nonEditable.toString() + ") ");
			}
			// COLUMN_ID orders the rows by column position in the table definition.
			sb.append("ORDER BY USER_TAB_COLUMNS.COLUMN_ID ");
		}
		// when Database is DB2.
		if(dbType.equals(DBMS_DB2))
		{
			sb.append("SELECT NAME AS COLUMN_NAME, ");
			sb.append("REMARKS AS COLUMN_COMMENT ");
			sb.append("FROM SYSIBM.SYSCOLUMNS ");
			sb.append("WHERE ");
			sb.append("TBCREATOR = " + DataUtil.toSqlStringWhere(owner).toUpperCase() + " ");
			sb.append("AND TBNAME = " + DataUtil.toSqlString(dataTable.toUpperCase()) + " ");
			if(nonEditableColumn != null && nonEditableColumn[0] != null && nonEditableColumn[0].length() > 0)
			{
				StringBuffer nonEditable = new StringBuffer();
				for(int i = 0; i < nonEditableColumn.length; i++)
				{
					if(nonEditable.length() > 0)
					{
						nonEditable.append(", ");
					}
					nonEditable.append(DataUtil.toSqlString(convertIdString(dbType, nonEditableColumn[i])));
				}
				sb.append("AND NAME NOT IN (" + nonEditable.toString() + ") ");
			}
			// COLNO gives DB2's column position order.
			sb.append("ORDER BY COLNO ");
		}
		// when Database is MSSQL.
		if(dbType.equals(DBMS_MSSQL))
		{
			sb.append("select COL.name AS COLUMN_NAME, ");
			sb.append("COL.name AS COLUMN_COMMENT ");
			sb.append("from ");
			sb.append("syscolumns COL, sysobjects OBJ ");
			sb.append("where ");
			sb.append("OBJ.name = " + DataUtil.toSqlString(dataTable) + " ");
			sb.append("and COL.id = OBJ.id ");
			if(nonEditableColumn != null && nonEditableColumn[0] != null && nonEditableColumn[0].length() > 0)
			{
				StringBuffer nonEditable = new StringBuffer();
				for(int i = 0; i < nonEditableColumn.length; i++)
				{
					if(nonEditable.length() > 0)
					{
						nonEditable.append(", ");
					}
					nonEditable.append(DataUtil.toSqlString(convertIdString(dbType, nonEditableColumn[i])));
				}
				sb.append("and COL.name not in (" + nonEditable.toString() + ") ");
			}
			// colid gives SQL Server's column position order.
			sb.append("order by COL.colid ");
		}
        // when Database is PostgreSQL.
        if(dbType.equals(DBMS_POSTGRESQL))
        {
        	// テーブルのカラム情報取得
            sb.append("(");
            // PostgreSQL joins two parenthesized selects, table columns then view columns, with
            // UNION ALL; each keeps its own ORDER BY. attnum > 0 skips the system columns, whose
            // attribute numbers are negative.
            sb.append("select pg_attribute.attname AS COLUMN_NAME, ");
            sb.append("pg_description.description AS COLUMN_COMMENT ");
            sb.append("from ");
            sb.append("((pg_tables left join pg_class on pg_tables.tablename = pg_class.relname) ");
            sb.append("left join pg_attribute on pg_attribute.attrelid = pg_class.relfilenode) ");
            sb.append("left join pg_description on pg_description.objoid = pg_attribute.attrelid ");
            sb.append("and pg_description.objsubid = pg_attribute.attnum ");
            sb.append("where ");
            sb.append("pg_tables.tablename = " + DataUtil.toSqlString(dataTable.toLowerCase()) + " ");
            sb.append("and pg_attribute.attnum > 0 ");
            sb.append("and pg_tables.schemaname = current_schema() ");
            sb.append("and pg_tables.tableowner = current_user ");
			if(nonEditableColumn != null && nonEditableColumn[0] != null && nonEditableColumn[0].length() > 0)
			{
				StringBuffer nonEditable = new StringBuffer();
				for(int i = 0; i < nonEditableColumn.length; i++)
				{
					if(nonEditable.length() > 0)
					{
						nonEditable.append(", ");
					}
					nonEditable.append(DataUtil.toSqlString(convertIdString(dbType, nonEditableColumn[i])));
				}
				// The whole quoted list is lowercased again here, on top of the lowercasing
				// already done by convertIdString.
				sb.append("and pg_attribute.attname not in (" + nonEditable.toString().toLowerCase() + ") ");
			}
            sb.append("order by pg_attribute.attnum ");
            sb.append(")");
            sb.append(" union all ");
            // ビューのカラム情報取得
            sb.append("(");
            // Same query against pg_views, so a view named dataTable also yields its columns.
            sb.append("select pg_attribute.attname AS COLUMN_NAME, ");
            sb.append("pg_description.description AS COLUMN_COMMENT ");
            sb.append("from ");
            sb.append("((pg_views left join pg_class on pg_views.viewname = pg_class.relname) ");
            sb.append("left join pg_attribute on pg_attribute.attrelid = pg_class.relfilenode) ");
            sb.append("left join pg_description on pg_description.objoid = pg_attribute.attrelid ");
            sb.append("and pg_description.objsubid = pg_attribute.attnum ");
            sb.append("where ");
            sb.append("pg_views.viewname = " + DataUtil.toSqlString(dataTable.toLowerCase()) + " ");
            sb.append("and pg_attribute.attnum > 0 ");
            sb.append("and pg_views.schemaname = current_schema() ");
            sb.append("and pg_views.viewowner = current_user ");
			if(nonEditableColumn != null && nonEditableColumn[0] != null && nonEditableColumn[0].length() > 0)
			{
				StringBuffer nonEditable = new StringBuffer();
				for(int i = 0; i < nonEditableColumn.length; i++)
				{
					if(nonEditable.length() > 0)
					{
						nonEditable.append(", ");
					}
					nonEditable.append(DataUtil.toSqlString(convertIdString(dbType, nonEditableColumn[i])));
				}
				sb.append("and pg_attribute.attname not in (" + nonEditable.toString().toLowerCase() + ") ");
			}
            sb.append("order by pg_attribute.attnum ");
            sb.append(")");
        }
		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * 
	 * データテーブルカラム長取得用SQL文字列を生成する。
	 * 
	 * @param dbType DB種別
	 * @param dataTable データテーブル名
	 * @param column カラム名
	 * @param owner スキーマオーナー
	 * @return String SQL文字列
	 */
	public static String selectColumnLength(String dbType, String dataTable, String column, String owner)
	{
		// Reads the declared length of one column. For PostgreSQL, and for any unrecognised
		// dbType, an empty string is returned.
		String retVal = null;
		StringBuffer sb = new StringBuffer();
		// when Database is Oracle.
		if(dbType.equals(DBMS_ORACLE))
		{
			sb.append("SELECT DATA_LENGTH AS COLUMN_LENGTH ");
			sb.append("FROM USER_TAB_COLUMNS ");
			sb.append("WHERE ");
			sb.append("TABLE_NAME = " + DataUtil.toSqlString(dataTable.toUpperCase()) + " ");
			sb.append("AND COLUMN_NAME = " + DataUtil.toSqlString(column.toUpperCase()) + " ");
		}
		// when Database is DB2.
		if(dbType.equals(DBMS_DB2))
		{
			sb.append("SELECT LENGTH AS COLUMN_LENGTH ");
			sb.append("FROM SYSIBM.SYSCOLUMNS ");
			sb.append("WHERE ");
			// DB2 filters by owner as in the other catalog queries, with owner and names
			// uppercased.
			sb.append("TBCREATOR = " + DataUtil.toSqlStringWhere(owner).toUpperCase() + " ");
			sb.append("AND TBNAME = " + DataUtil.toSqlString(dataTable.toUpperCase()) + " ");
			sb.append("AND NAME = " + DataUtil.toSqlString(column.toUpperCase()) + " ");
		}
		// when Database is MSSQL.
		if(dbType.equals(DBMS_MSSQL))
		{
			sb.append("select COL.length AS COLUMN_LENGTH ");
			sb.append("from syscolumns COL, sysobjects OBJ ");
			sb.append("where ");
			sb.append("OBJ.name = " + DataUtil.toSqlString(dataTable) + " ");
			sb.append("and COL.id = OBJ.id ");
			sb.append("and COL.name = " + DataUtil.toSqlString(column) + " ");
		}
		// when Database is PostgreSQL.
		// 対応なし
		if(dbType.equals(DBMS_POSTGRESQL))
		{
			sb.append("");
		}
		
		retVal = sb.toString();
		return retVal;
	}
	
	/**
	 * 
	 * カラムのスケール文字列を取得する（文字型の場合は空文字）
	 * 
	 * @param dbType DB種別
	 * @param typeName 型名
	 * @param scale スケール
	 * @return String スケール文字列
	 */
	public static String makeScale(String dbType, String typeName, int scale)
	{
		// Type names are compared case-sensitively against each catalog's spelling. Example on
		// Oracle: "VARCHAR2" gives "", while "NUMBER" with scale 2 gives "2". Null is returned for
		// an unrecognised dbType.
		String strScale = null;

		// when Database is Oracle.
		if(dbType.equals(DBMS_ORACLE))
		{
			if(typeName.equals("VARCHAR2"))
				strScale = "";
			else
				strScale = String.valueOf(scale);
		}
		
		// when Database is DB2.
		if(dbType.equals(DBMS_DB2))
		{
			if(typeName.equals("VARCHAR"))
				strScale = "";
			else
				strScale = String.valueOf(scale);
		}
		
		// when Database is MSSQL.
		if(dbType.equals(DBMS_MSSQL))
		{
			if(typeName.equals("varchar"))
				strScale = "";
			else
				strScale = String.valueOf(scale);
		}

		// when Database is PostgreSQL.
		if(dbType.equals(DBMS_POSTGRESQL))
		{
			if(typeName.equals("varchar"))
				strScale = "";
			else
				strScale = String.valueOf(scale);
		}

		return strScale;
	}
	
	/**
	 * 
	 * カラムのタイプ
	 * 
	 * @param dbType DB種別
	 * @param typeName 型名
	 * @return String カラムタイプ（"02"：数値、"01"：文字）
	 */
	public static String makeType(String dbType, String typeName)
	{
		// Only the numeric type each database uses in createDataTable maps to "02"; every other
		// type maps to "01". Example on DB2: "DECIMAL" gives "02" and "TIMESTAMP" gives "01". Null
		// is returned for an unrecognised dbType.
		String strType = null;

		// when Database is Oracle.
		if(dbType.equals(DBMS_ORACLE))
		{
			if(typeName.equals("NUMBER"))
				strType = "02";
			else if(typeName.equals("VARCHAR2"))
				strType = "01";
			else
				strType = "01";
		}
		
		// when Database is DB2.
		if(dbType.equals(DBMS_DB2))
		{
			if(typeName.equals("DECIMAL"))
				strType = "02";
			else if(typeName.equals("VARCHAR"))
				strType = "01";
			else
				strType = "01";
		}
		
		// when Database is MSSQL.
		if(dbType.equals(DBMS_MSSQL))
		{
			if(typeName.equals("decimal"))
				strType = "02";
			else if(typeName.equals("varchar"))
				strType = "01";
			else
				strType = "01";
		}

		// when Database is PostgreSQL.
		if(dbType.equals(DBMS_POSTGRESQL))
		{
			if(typeName.equals("decimal"))
				strType = "02";
			else if(typeName.equals("varchar"))
				strType = "01";
			else
				strType = "01";
		}

		return strType;
	}
	
	/**
	 * <br>[機  能] OracleおよびDB2のIDは大文字、PostgreSQLは小文字に変換し、その他のDBはそのまま返す。<br>
	 * <br>[解  説]
	 * <br>[備  考]
	 * @param dbType DB種別
	 * @param strId テーブルID<br>もしくはカラムID
	 * @return String 変換後固定文字列
	 */
	public static String convertIdString(String dbType, String strId)
	{
		// Inputs that DataUtil.isNull treats as null are returned unchanged before any case
		// conversion. Example: "sep_ud_x" becomes "SEP_UD_X" on Oracle or DB2, stays lowercase on
		// PostgreSQL, and is unchanged on SQL Server.
		String fixedStr = null;
		
		// NULLの場合そのまま返す
		if(DataUtil.isNull(strId))
		{
			return strId;
		}
		
		// OracleおよびDB2は大文字、PostgreSQLは小文字、その他はそのまま
		if(dbType.equals(DBMS_ORACLE) || dbType.equals(DBMS_DB2))
		{
			fixedStr = strId.toUpperCase();
		}
		else if (dbType.equals(DBMS_POSTGRESQL))
		{
			fixedStr = strId.toLowerCase();
		}
		else
		{
			fixedStr = strId;
		}
		
		return fixedStr;
	}
	
	/**
	 * 
	 * 文字列結合演算子取得<BR>
	 * 
	 * @param dbType データベース種別
	 * @return String 文字列結合演算子
	 */
	public static String getStringPlusOperator(String dbType)
	{
   		// Example: joining a and b is written "a || b" on Oracle, DB2 and PostgreSQL and "a + b"
   		// on SQL Server. Null is returned for any other dbType.
   		String plusOperator = null;

   		//ORACLE,DB2,POSTGRESの時
   		if(dbType.equals(DBMS_ORACLE) || dbType.equals(DBMS_POSTGRESQL)
   				|| dbType.equals(DBMS_DB2))
   		{
   			plusOperator = "||";
   		}

   		//MSSQLの時
   		if(dbType.equals(DBMS_MSSQL))
   		{
   			plusOperator = "+";
   		}

		return plusOperator;
	}
}
