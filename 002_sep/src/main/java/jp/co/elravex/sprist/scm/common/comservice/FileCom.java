/*
 * Converts between delimited text bytes and a list of rows, each a list of field strings, decoding
 * and encoding with the user charset from ScmParameterCom. Reading is a single pass over the text
 * with one in-quotes flag. Writing quotes every field when a quote is given and ends each line
 * with CRLF. Any failure is logged through ScmLogCom and rethrown as SystemException.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import java.io.InputStream;
import java.util.ArrayList;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 共通：区切り文字ファイル（CSV等）操作クラス
 * 区切り文字・囲み文字を指定して、テキストと行（項目の一覧）の一覧とを相互に変換する。
 * テキストの文字コードはユーザの文字コード（ScmParameterCom.getUserCharEncoding）とする。
 */
public class FileCom {

	/** 改行コード（出力時） */
	private static final String LINE_SEPARATOR = "\r\n";

	/**
	 * コンストラクタ
	 */
	public FileCom() {
		super();
	}

	/**
	 * 区切り文字ファイルを読み込む。
	 * @param in 入力ストリーム
	 * @param separator 区切り文字
	 * @param quote 囲み文字（空文字の場合は囲み文字なし）
	 * @param skipLines 読み飛ばす先頭の行数
	 * @param header true:読み飛ばした次の行を見出し行として読み飛ばす
	 * @return 行の一覧（各行は項目の文字列の一覧。データがない場合はnull）
	 * @throws SystemException システム例外
	 */
	public ArrayList readSeparatedValues(InputStream in, String separator, String quote, long skipLines, boolean header) throws SystemException {
		String methodName = this.getClass().getName() + ".readSeparatedValues";

		try {
			// The stream is read fully and parsed by the byte-array overload. A SystemException
			// from that overload is passed on unchanged, since the overload has already logged it.
			return readSeparatedValues(in.readAllBytes(), separator, quote, skipLines, header);
		} catch (SystemException e) {
			throw e;
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * 区切り文字ファイルを読み込む。
	 * 囲み文字で囲まれた項目では、区切り文字・改行をそのまま項目の値とし、
	 * 囲み文字を2つ続けたものを1つの囲み文字とする。
	 * @param data ファイルの内容
	 * @param separator 区切り文字
	 * @param quote 囲み文字（空文字の場合は囲み文字なし）
	 * @param skipLines 読み飛ばす先頭の行数
	 * @param header true:読み飛ばした次の行を見出し行として読み飛ばす
	 * @return 行の一覧（各行は項目の文字列の一覧。データがない場合はnull）
	 * @throws SystemException システム例外
	 */
	public ArrayList readSeparatedValues(byte[] data, String separator, String quote, long skipLines, boolean header) throws SystemException {
		String methodName = this.getClass().getName() + ".readSeparatedValues";
		ArrayList<ArrayList<String>> aryRows = new ArrayList<ArrayList<String>>();
		ArrayList<String> aryRow = new ArrayList<String>();
		StringBuffer sbValue = new StringBuffer();
		boolean blnQuoted = false;
		// This is the number of rows dropped from the front, e.g. skipLines 2 with header true
		// removes 3 rows.
		long lngSkip = skipLines + (header ? 1L : 0L);
		String strText = null;
		int intPos = 0;

		try {
			if (data == null || data.length == 0) {
				// Null or empty data gives null, not an empty list.
				return null;
			}
			strText = new String(data, new ScmParameterCom().getUserCharEncoding());
			if (quote == null) {
				// A null quote acts as no quote. With an empty quote the quoted state is never
				// entered, because opening one needs a non-empty quote.
				quote = "";
			}
			while (intPos < strText.length()) {
				if (blnQuoted) {
					// 囲み文字の中
					if (strText.startsWith(quote + quote, intPos)) {
						// Inside quotes a doubled quote yields one quote, e.g. with quote " the
						// field "a""b" reads as a"b. Separators and line breaks inside quotes are
						// kept as text.
						sbValue.append(quote);
						intPos += quote.length() * 2;
					} else if (strText.startsWith(quote, intPos)) {
						blnQuoted = false;
						intPos += quote.length();
					} else {
						sbValue.append(strText.charAt(intPos));
						intPos++;
					}
				} else if (quote.length() > 0 && strText.startsWith(quote, intPos)) {
					// A quote can open anywhere in a field; text before and after the quoted part
					// joins the same value.
					blnQuoted = true;
					intPos += quote.length();
				} else if (separator.length() > 0 && strText.startsWith(separator, intPos)) {
					// An empty separator never matches, so each line then becomes a single field.
					aryRow.add(sbValue.toString());
					sbValue.setLength(0);
					intPos += separator.length();
				} else if (strText.charAt(intPos) == '\r' || strText.charAt(intPos) == '\n') {
					// 行の終わり
					aryRow.add(sbValue.toString());
					// CR, LF or CRLF ends a row; an empty line gives a row with one empty field.
					aryRows.add(aryRow);
					aryRow = new ArrayList<String>();
					sbValue.setLength(0);
					if (strText.startsWith("\r\n", intPos)) {
						// CRLF is consumed as a single break, so it does not leave an extra empty
						// row.
						intPos++;
					}
					intPos++;
				} else {
					sbValue.append(strText.charAt(intPos));
					intPos++;
				}
			}
			// 改行で終わらない最終行
			if (sbValue.length() > 0 || aryRow.size() > 0) {
				// A last line without a trailing break is still added. When the text ends with a
				// break, buffer and row are both empty and no extra row appears.
				aryRow.add(sbValue.toString());
				aryRows.add(aryRow);
			}
			// 先頭の行を読み飛ばす
			for (long i = 0; i < lngSkip && aryRows.size() > 0; i++) {
				// Skipping stops when rows run out, so skipping more rows than exist gives an
				// empty list, not null.
				aryRows.remove(0);
			}
			return aryRows;
		} catch (SystemException e) {
			throw e;
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * 行の一覧を区切り文字ファイルの内容に変換する。
	 * 各項目は囲み文字で囲み、項目中の囲み文字は2つ続けて出力する。
	 * @param rows 行の一覧（各行は項目の一覧）
	 * @param header 見出し行の項目の一覧（nullまたは空の場合は見出し行なし）
	 * @param separator 区切り文字
	 * @param quote 囲み文字（空文字の場合は囲み文字なし）
	 * @return ファイルの内容
	 * @throws SystemException システム例外
	 */
	public byte[] outputBytesSeparatedValues(ArrayList rows, ArrayList header, String separator, String quote) throws SystemException {
		String methodName = this.getClass().getName() + ".outputBytesSeparatedValues";
		StringBuffer sbText = new StringBuffer();

		try {
			if (quote == null) {
				quote = "";
			}
			// A null or empty header writes no header line.
			if (header != null && header.size() > 0) {
				appendLine(sbText, header, separator, quote);
			}
			// rows must not be null; a null list fails inside the try and is logged and rethrown
			// as SystemException.
			for (int i = 0; i < rows.size(); i++) {
				appendLine(sbText, (ArrayList) rows.get(i), separator, quote);
			}
			return sbText.toString().getBytes(new ScmParameterCom().getUserCharEncoding());
		} catch (SystemException e) {
			throw e;
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * 1行分の項目を区切り文字・囲み文字を付けて追加する。
	 * @param sbText 出力先
	 * @param row 項目の一覧
	 * @param separator 区切り文字
	 * @param quote 囲み文字
	 */
	private void appendLine(StringBuffer sbText, ArrayList row, String separator, String quote) {
		for (int i = 0; i < row.size(); i++) {
			// A null item becomes an empty field; any other item is written through toString.
			String strValue = row.get(i) == null ? "" : row.get(i).toString();

			if (i > 0) {
				sbText.append(separator);
			}
			if (quote.length() > 0) {
				// Each quote inside the value is doubled, e.g. a"b becomes "a""b". With an empty
				// quote, values are written as they are.
				strValue = quote + strValue.replace(quote, quote + quote) + quote;
			}
			sbText.append(strValue);
		}
		// Every line, the last included, ends with CRLF.
		sbText.append(LINE_SEPARATOR);
	}
}
