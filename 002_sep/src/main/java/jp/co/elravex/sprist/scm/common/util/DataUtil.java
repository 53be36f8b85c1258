package jp.co.elravex.sprist.scm.common.util;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 文字列操作共通クラス。<br>
 * 文字列のNULL変換、SQL文に埋め込むリテラルの作成、文字列の切り詰め・分割・結合を行います。<br>
 * すべてのメソッドはstaticで使用します。
 *
 */
public class DataUtil {

	/** SQLのNULLリテラル */
	private static final String SQL_NULL = "NULL";

	/**
	 * 文字列が未設定(nullまたは空文字)かを判定します。
	 *
	 * @param s 判定する文字列
	 * @return true:未設定 false:設定あり
	 */
	public static boolean isNull(String s) {
		// Whitespace counts as set: " " is not treated as unset here.
		return s == null || s.length() == 0;
	}

	/**
	 * 文字列のnullを空文字に変換します。
	 *
	 * @param s 変換する文字列
	 * @return nullの場合は空文字、それ以外は引数の文字列
	 */
	public static String toString(String s) {
		if (s == null) {
			return "";
		}
		return s;
	}

	/**
	 * 数値を文字列に変換します。
	 *
	 * @param n 変換する数値
	 * @return nullの場合は空文字、それ以外は指数表記を使わない数値文字列
	 */
	public static String toString(BigDecimal n) {
		if (n == null) {
			return "";
		}
		return n.toPlainString();
	}

	/**
	 * オブジェクトを文字列に変換します。
	 *
	 * @param o 変換するオブジェクト
	 * @return nullの場合は空文字、それ以外はtoString()の結果
	 */
	public static String toString(Object o) {
		if (o == null) {
			return "";
		}
		// This overload is chosen whenever the static type is Object, as for list elements in
		// getStringJoin.
		return o.toString();
	}

	/**
	 * 空文字をnullに変換します。
	 *
	 * @param s 変換する文字列
	 * @return 空文字の場合はnull、それ以外は引数の文字列
	 */
	public static String toNull(String s) {
		// Only the empty string maps to null; null stays null and whitespace is kept as is.
		if (s != null && s.length() == 0) {
			return null;
		}
		return s;
	}

	/**
	 * SQL文に埋め込む文字列リテラルを作成します。<br>
	 * 文字列をシングルクォートで囲み、文字列中のシングルクォートは二重にします。
	 *
	 * @param s 文字列
	 * @return 文字列リテラル。nullの場合は「NULL」
	 */
	public static String toSqlString(String s) {
		if (s == null) {
			return SQL_NULL;
		}
		// Doubling quotes keeps the literal closed, e.g. it's becomes 'it''s'.
		return "'" + s.replace("'", "''") + "'";
	}

	/**
	 * SQL文に埋め込む数値リテラルを作成します。
	 *
	 * @param n 数値
	 * @return 数値リテラル。nullの場合は「NULL」
	 */
	public static String toSqlString(BigDecimal n) {
		if (n == null) {
			return SQL_NULL;
		}
		// toPlainString never writes exponent notation, so 1E+3 is emitted as 1000.
		return n.toPlainString();
	}

	/**
	 * SQL文に埋め込む数値リテラルを作成します。
	 *
	 * @param n 数値
	 * @return 数値リテラル
	 */
	public static String toSqlString(long n) {
		return String.valueOf(n);
	}

	/**
	 * INSERT文のVALUES句、UPDATE文のSET句に埋め込む文字列リテラルを作成します。
	 *
	 * @param s 文字列
	 * @return 文字列リテラル。nullの場合は「NULL」
	 */
	public static String toSqlStringValue(String s) {
		return toSqlString(s);
	}

	/**
	 * INSERT文のVALUES句、UPDATE文のSET句に埋め込む数値リテラルを作成します。
	 *
	 * @param n 数値
	 * @return 数値リテラル
	 */
	public static String toSqlStringValue(long n) {
		return toSqlString(n);
	}

	/**
	 * INSERT文のVALUES句、UPDATE文のSET句に埋め込む数値リテラルを作成します。
	 *
	 * @param n 数値
	 * @return 数値リテラル。nullの場合は「NULL」
	 */
	public static String toSqlStringValue(BigDecimal n) {
		return toSqlString(n);
	}

	/**
	 * WHERE句の比較に埋め込む文字列リテラルを作成します。
	 *
	 * @param s 文字列
	 * @return 文字列リテラル。nullの場合は「NULL」
	 */
	public static String toSqlStringWhere(String s) {
		return toSqlString(s);
	}

	/**
	 * WHERE句の比較に埋め込む数値リテラルを作成します。
	 *
	 * @param n 数値
	 * @return 数値リテラル。nullの場合は「NULL」
	 */
	public static String toSqlStringWhere(BigDecimal n) {
		return toSqlString(n);
	}

	/**
	 * WHERE句の比較に埋め込む数値リテラルを作成します。
	 *
	 * @param n 数値
	 * @return 数値リテラル
	 */
	public static String toSqlStringWhere(long n) {
		return toSqlString(n);
	}

	/**
	 * LIKE句の部分一致検索に使用する文字列リテラルを作成します。
	 *
	 * @param s 検索文字列
	 * @return 「'%文字列%'」形式のリテラル
	 */
	public static String toSqlLikeString(String s) {
		// A null search text becomes '%%'.
		return "'%" + toString(s).replace("'", "''") + "%'";
	}

	/**
	 * LIKE句の前方一致検索に使用する文字列リテラルを作成します。
	 *
	 * @param s 検索文字列
	 * @return 「'文字列%'」形式のリテラル
	 */
	public static String toSqlLikeForwardString(String s) {
		return "'" + toString(s).replace("'", "''") + "%'";
	}

	/**
	 * IN句に使用する文字列リテラルの一覧を作成します。
	 *
	 * @param values 値のリスト
	 * @return 「('値1','値2',...)」形式の一覧
	 */
	public static String toSqlInString(ArrayList values) {
		// An empty list yields "()". Null elements become NULL without quotes, and other elements
		// are quoted from their toString().
		StringBuffer sb = new StringBuffer("(");
		for (int i = 0; i < values.size(); i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append(toSqlString(values.get(i) == null ? null : values.get(i).toString()));
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * 文字列を指定した文字数で切り詰めます。
	 *
	 * @param s 文字列
	 * @param maxLength 最大文字数
	 * @return 切り詰めた文字列。nullの場合は空文字
	 */
	public static String toCutString(String s, long maxLength) {
		String str = toString(s);
		if (str.length() > maxLength) {
			// A negative maxLength cuts to the empty string. The cast cannot overflow because
			// maxLength is below str.length() in this branch.
			return str.substring(0, (int) Math.max(0L, maxLength));
		}
		return str;
	}

	/**
	 * 文字列の左側を指定した文字で埋め、指定した文字数にします。
	 *
	 * @param s 文字列
	 * @param length 埋めた後の文字数
	 * @param pad 埋める文字
	 * @return 左側を埋めた文字列。元の文字列が指定文字数以上の場合はそのまま
	 */
	public static String toFillStringLeft(String s, long length, String pad) {
		StringBuffer sb = new StringBuffer(toString(s));
		if (isNull(pad)) {
			return sb.toString();
		}
		// Pads until the length is at least the target, e.g. "7" to 3 with "0" gives "007". A pad
		// of several characters is inserted whole, so the result can be longer than length.
		while (sb.length() < length) {
			sb.insert(0, pad);
		}
		return sb.toString();
	}

	/**
	 * 文字列を区切り文字列で分割します。<br>
	 * 区切り文字列は正規表現ではなく、そのままの文字列として扱います。
	 *
	 * @param s 分割する文字列
	 * @param delimiter 区切り文字列
	 * @return 分割した文字列のリスト。nullまたは空文字の場合は空のリスト
	 */
	public static ArrayList separateString(String s, String delimiter) {
		ArrayList list = new ArrayList();
		if (isNull(s)) {
			return list;
		}
		// With no delimiter, the whole string is returned as one element.
		if (isNull(delimiter)) {
			list.add(s);
			return list;
		}
		// Empty pieces are kept: "a,,b," with "," gives [a, "", b, ""].
		int start = 0;
		int pos = s.indexOf(delimiter, start);
		while (pos >= 0) {
			list.add(s.substring(start, pos));
			start = pos + delimiter.length();
			pos = s.indexOf(delimiter, start);
		}
		list.add(s.substring(start));
		return list;
	}

	/**
	 * リストの値を区切り文字列で結合します。
	 *
	 * @param values 値のリスト
	 * @param delimiter 区切り文字列
	 * @return 結合した文字列
	 */
	public static String getStringJoin(ArrayList values, String delimiter) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < values.size(); i++) {
			if (i > 0) {
				sb.append(toString(delimiter));
			}
			// Null elements and a null delimiter are written as empty strings.
			sb.append(toString(values.get(i)));
		}
		return sb.toString();
	}
}
