package jp.co.elravex.sprist.scm.common.util;

import java.math.BigDecimal;

/**
 * 数値操作共通クラス。<br>
 * 文字列と数値(BigDecimal)の相互変換、ゼロ埋めを行います。<br>
 * すべてのメソッドはstaticで使用します。
 *
 */
public class NumberUtil {

	/**
	 * 文字列を数値に変換します。
	 *
	 * @param s 数値文字列
	 * @return 数値。未設定(nullまたは空文字)の場合はnull
	 */
	public static BigDecimal toNumberType(String s) {
		return toNumberTypeNull(s);
	}

	/**
	 * 実数を数値に変換します。
	 *
	 * @param d 実数
	 * @return 数値
	 */
	public static BigDecimal toNumberType(double d) {
		// valueOf uses the double's shortest decimal string, so 0.1 stays 0.1 instead of its
		// binary expansion.
		return BigDecimal.valueOf(d);
	}

	/**
	 * 文字列を数値に変換します。未設定の場合はnullとします。
	 *
	 * @param s 数値文字列
	 * @return 数値。未設定(nullまたは空文字)の場合はnull
	 */
	public static BigDecimal toNumberTypeNull(String s) {
		if (DataUtil.isNull(s)) {
			return null;
		}
		// Throws NumberFormatException for non-numeric text, including text with surrounding
		// spaces.
		return new BigDecimal(s);
	}

	/**
	 * 文字列を数値に変換します。未設定の場合は0とします。
	 *
	 * @param s 数値文字列
	 * @return 数値。未設定(nullまたは空文字)の場合は0
	 */
	public static BigDecimal toNumberTypeZero(String s) {
		if (DataUtil.isNull(s)) {
			return BigDecimal.ZERO;
		}
		return new BigDecimal(s);
	}

	/**
	 * 数値のnullを0に変換します。
	 *
	 * @param n 数値
	 * @return nullの場合は0、それ以外は引数の数値
	 */
	public static BigDecimal toNumberTypeZero(BigDecimal n) {
		if (n == null) {
			return BigDecimal.ZERO;
		}
		return n;
	}

	/**
	 * 数値を指定した桁数になるよう左側を0で埋めた文字列にします(例：1を4桁で「0001」)。
	 *
	 * @param n 数値(nullの場合は0)
	 * @param digits 桁数
	 * @return 0埋めした文字列。数値の桁数が指定桁数以上の場合はそのまま
	 */
	public static String toFillNumberZero(BigDecimal n, long digits) {
		// Length is counted in characters of the plain string: 1 with 4 gives "0001", and 12345
		// with 4 stays "12345".
		return DataUtil.toFillStringLeft(toNumberTypeZero(n).toPlainString(), digits, "0");
	}

	/**
	 * 数値を指定した桁数になるよう左側を0で埋めた文字列にします。
	 *
	 * @param n 数値
	 * @param digits 桁数
	 * @return 0埋めした文字列
	 */
	public static String toFillNumberZero(long n, long digits) {
		return toFillNumberZero(BigDecimal.valueOf(n), digits);
	}

	/**
	 * 数値文字列を指定した桁数になるよう左側を0で埋めた文字列にします。
	 *
	 * @param n 数値文字列(未設定の場合は0)
	 * @param digits 桁数
	 * @return 0埋めした文字列
	 */
	public static String toFillNumberZero(String n, long digits) {
		return toFillNumberZero(toNumberTypeZero(n), digits);
	}
}
