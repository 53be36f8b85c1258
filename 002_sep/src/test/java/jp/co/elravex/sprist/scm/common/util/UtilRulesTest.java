/*
 * Pins the exact strings that the scm utilities DataUtil, DateUtil and NumberUtil produce, with
 * each assertion covering one case of a rule: SQL literals, literal splitting, dates parsed and
 * formatted by data type div, and zero fill. All the utilities are called statically, with no
 * database or session, so unlike the job tests this class needs no base class.
 */
package jp.co.elravex.sprist.scm.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

/**
 * DAOのSQL作成、画面・取込データの日付と数値が使用するscmの共通ユーティリティ（DataUtil、DateUtil、NumberUtil）のテスト。
 */
public class UtilRulesTest {

	/**
	 * SQLリテラル：引用符を二重にし、nullはNULL、IN句・LIKE句も同じ規則でエスケープすること。
	 */
	@Test
	public void sqlLiteralsEscapeQuotesAndNull() {
		assertEquals("'O''Brien'", DataUtil.toSqlString("O'Brien"));
		assertEquals("NULL", DataUtil.toSqlStringValue((String) null));
		assertEquals("NULL", DataUtil.toSqlStringValue((BigDecimal) null));
		// 1E-5 must come out in plain notation, because the SQL literal is built from the number's
		// text.
		assertEquals("0.00001", DataUtil.toSqlString(new BigDecimal("1E-5")));
		// A null element becomes an unquoted NULL inside the parenthesised list, and quotes in the
		// other elements are still doubled.
		assertEquals("('a','b''c',NULL)", DataUtil.toSqlInString(new ArrayList<Object>(Arrays.asList("a", "b'c", null))));
		// The contains form wraps the escaped text in % on both sides, while the forward form
		// below adds only a trailing %.
		assertEquals("'%it''s%'", DataUtil.toSqlLikeString("it's"));
		assertEquals("'x''%'", DataUtil.toSqlLikeForwardString("x'"));
	}

	/**
	 * 文字列の分割は区切りを正規表現でなくそのまま扱い、空の要素を残すこと（バージョン番号、ファイルの行）。
	 */
	@Test
	public void separateStringTakesDelimiterLiterally() {
		// The '.' is taken literally (as a regular expression it would match every character), and
		// two delimiters in a row give an empty element.
		assertEquals(Arrays.asList("1", "", "3"), DataUtil.separateString("1..3", "."));
		// Unlike String.split, a trailing delimiter leaves a trailing empty element, so the last
		// line of a file is not lost.
		assertEquals(Arrays.asList("a", "b", ""), DataUtil.separateString("a\r\nb\r\n", "\r\n"));
		assertEquals("a,b", DataUtil.getStringJoin(DataUtil.separateString("a|b", "|"), ","));
	}

	/**
	 * データタイプ区分（DIV005）ごとの書式で解析・整形し、存在しない日付や余計な文字は日付としないこと。
	 */
	@Test
	public void datesFollowTheDataTypeDiv() {
		// An unpadded date parses, and formatting with the same div pads the month and day, so
		// 2010/1/5 becomes 2010/01/05.
		assertEquals("2010/01/05", DateUtil.toDateFormatByDiv(DateUtil.toDateTypeByDiv("2010/1/5", "04"), "04"));
		// 10：時刻型(時分秒)、12：時刻型(分秒)、18：日時型(年月日時)
		Date date = DateUtil.toDateType("2010/01/05|13:04:05");
		assertEquals("13:04:05|04:05|2010/01/05 13", DateUtil.toDateFormatByDiv(date, "10") + "|" + DateUtil.toDateFormatByDiv(date, "12")
				+ "|" + DateUtil.toDateFormatByDiv(date, "18"));
		// An impossible day, trailing text, and a div whose format does not fit each give null
		// instead of a date.
		assertNull(DateUtil.toDateTypeByDiv("2010/02/30", "04"));
		assertNull(DateUtil.toDateTypeByDiv("2010/01/05x", "04"));
		assertNull(DateUtil.toDateTypeByDiv("2010/01/05", "01"));
		// Formatting with div 02 gives empty text, even for a real date.
		assertEquals("", DateUtil.toDateFormatByDiv(DateUtil.getSysDate(), "02"));
		assertTrue(DateUtil.isDateByDivInput("2010/1/5", "04"));
		// The input check accepts the unpadded form that the strict check rejects.
		assertFalse(DateUtil.isDateByDiv("2010/1/5", "04"));
		assertTrue(DateUtil.isDate("20100105", "YYYYMMDD"));
	}

	/**
	 * 保存形式の日時（yyyy/MM/dd|HH:mm:ss）とその他の書式の日付文字列を解析し、日の始まりと終わりを作ること。
	 */
	@Test
	public void storedDateTimesParseAndBound() {
		String stored = "2010/01/05|13:04:05";
		assertEquals(stored, DateUtil.toDateFormat(DateUtil.toDateType(stored), "yyyy/MM/dd|HH:mm:ss"));
		assertEquals("2010/01/05", DateUtil.toDateFormat("2010-01-05", "yyyy/MM/dd"));
		// An impossible month gives empty text rather than an exception.
		assertEquals("", DateUtil.toDateFormat("2010/13/05", "yyyy/MM/dd"));
		// Both bounds keep the date and the stored format and replace only the time part.
		assertEquals("2010/01/05|00:00:00", DateUtil.toDateTimeZero(DateUtil.toDateType(stored)));
		assertEquals("2010/01/05|23:59:59", DateUtil.toDateTimeMax(DateUtil.toDateType(stored)));
	}

	/**
	 * 数値：未設定はnullまたは0、ゼロ埋めは桁数に満たない分だけ左を埋めること（コードの採番）。
	 */
	@Test
	public void numbersConvertAndZeroFill() {
		assertNull(NumberUtil.toNumberType(""));
		assertEquals(BigDecimal.ZERO, NumberUtil.toNumberTypeZero((String) null));
		// 41 + 1 = 42 is padded on the left with zeros to 20 digits.
		assertEquals("00000000000000000042", NumberUtil.toFillNumberZero(new BigDecimal("41").add(BigDecimal.ONE), 20L));
		// A value longer than the width comes back whole and is never cut.
		assertEquals("12345", NumberUtil.toFillNumberZero(12345L, 3L));
		assertEquals("0007", NumberUtil.toFillNumberZero("7", 4L));
	}
}
