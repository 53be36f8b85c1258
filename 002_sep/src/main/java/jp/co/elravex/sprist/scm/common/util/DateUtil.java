package jp.co.elravex.sprist.scm.common.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日付操作共通クラス。<br>
 * 日付と文字列の相互変換、日付の妥当性チェックを行います。<br>
 * 書式はjava.text.SimpleDateFormatの書式で指定します。
 * データタイプ区分による変換では、区分ごとの書式(getFormatByDivで取得)を使用します。<br>
 * すべてのメソッドはstaticで使用します。
 *
 */
public class DateUtil {

	/** 日時を保持する文字列の書式 */
	private static final String FORMAT_DATE_TIME = "yyyy/MM/dd|HH:mm:ss";

	/** 日付文字列として解析できる書式(上から順に解析を試みる) */
	private static final String[] DATE_TYPE_FORMATS = {
		FORMAT_DATE_TIME,
		"yyyy/MM/dd HH:mm:ss",
		"yyyy/MM/dd HH:mm",
		"yyyy/MM/dd",
		"yyyy-MM-dd HH:mm:ss",
		"yyyy-MM-dd",
		"yyyyMMddHHmmss",
		"yyyyMMdd"
	};

	/**
	 * 現在日時を取得します。
	 *
	 * @return 現在日時
	 */
	public static Date getSysDate() {
		return new Date();
	}

	/**
	 * 日付を指定した書式の文字列に変換します。
	 *
	 * @param date 日付
	 * @param pattern 書式
	 * @return 変換した文字列。日付がnullの場合は空文字
	 */
	public static String toDateFormat(Date date, String pattern) {
		if (date == null) {
			return "";
		}
		// Each call creates a new formatter, since SimpleDateFormat keeps parse state and is not
		// thread-safe.
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 日付文字列を指定した書式の文字列に変換します。<br>
	 * 日付文字列はtoDateType(String)で解析できる書式で指定します。
	 *
	 * @param date 日付文字列
	 * @param pattern 変換後の書式
	 * @return 変換した文字列。日付として解析できない場合は空文字
	 */
	public static String toDateFormat(String date, String pattern) {
		return toDateFormat(toDateType(date), pattern);
	}

	/**
	 * 日付文字列を日付に変換します。<br>
	 * 「yyyy/MM/dd|HH:mm:ss」「yyyy/MM/dd HH:mm:ss」「yyyy/MM/dd HH:mm」「yyyy/MM/dd」
	 * 「yyyy-MM-dd HH:mm:ss」「yyyy-MM-dd」「yyyyMMddHHmmss」「yyyyMMdd」の書式を解析します。
	 *
	 * @param date 日付文字列
	 * @return 日付。未設定または日付として解析できない場合はnull
	 */
	public static Date toDateType(String date) {
		Date result = null;
		// Formats are tried in array order and the first full match wins. The full-length check
		// keeps "yyyy/MM/dd" from matching a value that has a time part.
		for (int i = 0; i < DATE_TYPE_FORMATS.length && result == null; i++) {
			result = toDateType(date, DATE_TYPE_FORMATS[i]);
		}
		return result;
	}

	/**
	 * 日付文字列を指定した書式で解析し、日付に変換します。<br>
	 * 存在しない日付や、書式に合わない文字が残る場合は解析できないものとします。
	 *
	 * @param date 日付文字列
	 * @param pattern 書式
	 * @return 日付。未設定または日付として解析できない場合はnull
	 */
	public static Date toDateType(String date, String pattern) {
		if (DataUtil.isNull(date) || DataUtil.isNull(pattern)) {
			return null;
		}
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Non-lenient parsing rejects dates such as 2010/02/30 instead of rolling them over into
		// March.
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date result = format.parse(date, position);
		// Parsing stops at the first character it cannot use, so leftover text such as
		// "2010/01/05x" is rejected. On failure the index stays 0, which never equals the length
		// of a non-empty value.
		if (position.getIndex() != date.length()) {
			return null;
		}
		return result;
	}

	/**
	 * 日付の時刻を00:00:00とした日時文字列(yyyy/MM/dd|00:00:00)を作成します。
	 *
	 * @param date 日付
	 * @return 日時文字列。日付がnullの場合は空文字
	 */
	public static String toDateTimeZero(Date date) {
		if (date == null) {
			return "";
		}
		// The result has the FORMAT_DATE_TIME layout, so toDateType(String) can read it back.
		return toDateFormat(date, "yyyy/MM/dd") + "|00:00:00";
	}

	/**
	 * 日付の時刻を23:59:59とした日時文字列(yyyy/MM/dd|23:59:59)を作成します。
	 *
	 * @param date 日付
	 * @return 日時文字列。日付がnullの場合は空文字
	 */
	public static String toDateTimeMax(Date date) {
		if (date == null) {
			return "";
		}
		return toDateFormat(date, "yyyy/MM/dd") + "|23:59:59";
	}

	/**
	 * データタイプ区分の書式で日付文字列を解析し、日付に変換します。<br>
	 * 桁数が揃っていない入力(例：2010/1/5)も解析します。
	 *
	 * @param value 日付文字列
	 * @param dataTypeDiv データタイプ区分
	 * @return 日付。日付型以外の区分、未設定、または解析できない場合はnull
	 */
	public static Date toDateTypeByDiv(String value, String dataTypeDiv) {
		// A non-date division gives an empty pattern, so the result is null.
		return toDateType(value, getFormatByDiv(dataTypeDiv));
	}

	/**
	 * 日付をデータタイプ区分の書式の文字列に変換します。
	 *
	 * @param date 日付
	 * @param dataTypeDiv データタイプ区分
	 * @return 変換した文字列。日付がnull、または日付型以外の区分の場合は空文字
	 */
	public static String toDateFormatByDiv(Date date, String dataTypeDiv) {
		String pattern = getFormatByDiv(dataTypeDiv);
		if (DataUtil.isNull(pattern)) {
			return "";
		}
		return toDateFormat(date, pattern);
	}

	/**
	 * データタイプ区分に対応する日付の書式を取得します。<br>
	 * 04:yyyy/MM/dd 05:yyyy/MM 06:MM/dd 07:yyyy 08:MM 09:dd
	 * 10:HH:mm:ss 11:HH:mm 12:mm:ss 13:HH 14:mm 15:ss
	 * 16:yyyy/MM/dd HH:mm:ss 17:yyyy/MM/dd HH:mm 18:yyyy/MM/dd HH
	 *
	 * @param dataTypeDiv データタイプ区分
	 * @return 書式。日付型以外の区分の場合は空文字
	 */
	public static String getFormatByDiv(String dataTypeDiv) {
		// A null division is treated as empty and falls through to "".
		String div = DataUtil.toString(dataTypeDiv);
		if (div.equals("04")) {
			return "yyyy/MM/dd";
		} else if (div.equals("05")) {
			return "yyyy/MM";
		} else if (div.equals("06")) {
			return "MM/dd";
		} else if (div.equals("07")) {
			return "yyyy";
		} else if (div.equals("08")) {
			return "MM";
		} else if (div.equals("09")) {
			return "dd";
		} else if (div.equals("10")) {
			return "HH:mm:ss";
		} else if (div.equals("11")) {
			return "HH:mm";
		} else if (div.equals("12")) {
			return "mm:ss";
		} else if (div.equals("13")) {
			return "HH";
		} else if (div.equals("14")) {
			return "mm";
		} else if (div.equals("15")) {
			return "ss";
		} else if (div.equals("16")) {
			return "yyyy/MM/dd HH:mm:ss";
		} else if (div.equals("17")) {
			return "yyyy/MM/dd HH:mm";
		} else if (div.equals("18")) {
			return "yyyy/MM/dd HH";
		}
		return "";
	}

	/**
	 * 文字列が指定した書式どおりの日付かをチェックします。<br>
	 * 書式の「Y」「D」は年・日として扱います(例：YYYYMMDD)。
	 *
	 * @param value 日付文字列
	 * @param pattern 書式
	 * @return true:日付である false:日付ではない
	 */
	public static boolean isDate(String value, String pattern) {
		// In SimpleDateFormat, 'Y' is week year and 'D' is day of year, so YYYYMMDD would misread
		// dates. They are mapped to 'y' and 'd' first.
		String strPattern = DataUtil.toString(pattern).replace('Y', 'y').replace('D', 'd');
		return isExactDate(value, strPattern);
	}

	/**
	 * 文字列がtoDateType(String)で解析できる日付かをチェックします。
	 *
	 * @param value 日付文字列
	 * @return true:日付である false:日付ではない
	 */
	public static boolean isDateType(String value) {
		return toDateType(value) != null;
	}

	/**
	 * 文字列がデータタイプ区分の書式どおり(桁数を含む)の日付かをチェックします。<br>
	 * 取込データなど、保存形式の値のチェックに使用します。
	 *
	 * @param value 日付文字列
	 * @param dataTypeDiv データタイプ区分
	 * @return true:日付である false:日付ではない
	 */
	public static boolean isDateByDiv(String value, String dataTypeDiv) {
		return isExactDate(value, getFormatByDiv(dataTypeDiv));
	}

	/**
	 * 文字列がデータタイプ区分の書式で解析できる日付かをチェックします。<br>
	 * 画面入力値のチェックに使用し、桁数が揃っていない入力(例：2010/1/5)も日付とします。
	 *
	 * @param value 日付文字列
	 * @param dataTypeDiv データタイプ区分
	 * @return true:日付である false:日付ではない
	 */
	public static boolean isDateByDivInput(String value, String dataTypeDiv) {
		// This check accepts a short digit count, unlike isDateByDiv, which requires the exact
		// stored form.
		return toDateTypeByDiv(value, dataTypeDiv) != null;
	}

	/**
	 * 文字列を書式で解析し、同じ書式で戻した文字列と一致するかをチェックします。
	 *
	 * @param value 日付文字列
	 * @param pattern 書式
	 * @return true:書式どおりの日付である false:日付ではない
	 */
	private static boolean isExactDate(String value, String pattern) {
		Date date = toDateType(value, pattern);
		// The round trip enforces the digit count. "2010/1/5" parses with yyyy/MM/dd but formats
		// back as "2010/01/05", so it fails.
		return date != null && toDateFormat(date, pattern).equals(value);
	}
}
