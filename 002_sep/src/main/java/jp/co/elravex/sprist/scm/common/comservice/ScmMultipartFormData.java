/*
 * Parses a multipart/form-data request once, in the constructor, into a table that maps each field
 * name to a ScmFileObject. Each ScmFileObject holds the part's bytes, its headers and, for file
 * fields, the submitted name with its directories removed. Text fields are stored as raw bytes and
 * decoded only when getEntityParameter asks for them, using the encoding fixed at construction.
 * Every lookup reads only that table, and a name that was not sent gives null.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.Part;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 共通：マルチパートフォームデータ解析クラス
 * multipart/form-data形式のリクエストを解析し、項目の値とアップロードファイルを保持する。
 * 項目の値はファイルオブジェクト（内容とヘッダ）として保持し、
 * テキスト項目は指定の文字コードで文字列に変換する。
 */
public class ScmMultipartFormData {

	/** リクエストに文字コードの指定がない場合の文字コード */
	private static final String DEFAULT_ENCODING = "UTF-8";

	/** 項目名ごとのファイルオブジェクト（テキスト項目はファイル名なし） */
	private Hashtable<String, ScmFileObject> hshEntity;

	/** テキスト項目の文字コード */
	private String strEncoding;

	/**
	 * リクエストの文字コードで解析する。
	 * @param request HTTPリクエスト
	 * @throws SystemException システム例外
	 */
	public ScmMultipartFormData(HttpServletRequest request) throws SystemException {
		// The request's own character encoding is used when it is set; otherwise UTF-8 is used, so
		// text fields in a request with no declared encoding are still decoded as UTF-8.
		this(request, request.getCharacterEncoding() != null ? request.getCharacterEncoding() : DEFAULT_ENCODING);
	}

	/**
	 * 文字コードを指定して解析する。
	 * @param request HTTPリクエスト
	 * @param encoding テキスト項目の文字コード
	 * @throws SystemException システム例外
	 */
	public ScmMultipartFormData(HttpServletRequest request, String encoding) throws SystemException {
		// Used only as the method name in the exception log.
		String methodName = this.getClass().getName() + ".ScmMultipartFormData";

		hshEntity = new Hashtable<String, ScmFileObject>();
		strEncoding = encoding;
		try {
			// Reading the parts and each part body happens inside this try. Any failure is logged
			// with the encoding and rethrown as SystemException, so no half-filled object reaches
			// the caller.
			for (Part part : request.getParts()) {
				// 同じ項目名が複数ある場合は先頭の項目を使用する
				if (hshEntity.containsKey(part.getName())) {
					// If a form sends tags=a and then tags=b, only "a" is kept; a later part with
					// the same name is skipped before its body is read.
					continue;
				}
				// A text part has no submitted file name, so its name stays null.
				// getEntityParameter uses that null to tell text fields from file fields.
				ScmFileObject file = new ScmFileObject(toFileName(part.getSubmittedFileName()), readBytes(part));
				Iterator<String> headerNames = part.getHeaderNames().iterator();
				while (headerNames.hasNext()) {
					String headerName = headerNames.next();
					// Every header of the part is copied, so callers can later read headers such
					// as the part's content type from the stored object.
					file.setEntityHeader(headerName, part.getHeader(headerName));
				}
				hshEntity.put(part.getName(), file);
			}
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "encoding=" + encoding);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * 項目の値を取得する。
	 * ファイル項目の場合はファイル名を返す。
	 * @param name 項目名
	 * @return 項目の値（項目がない場合はnull）
	 * @throws SystemException システム例外
	 */
	public String getEntityParameter(String name) throws SystemException {
		String methodName = this.getClass().getName() + ".getEntityParameter";
		ScmFileObject file = hshEntity.get(name);

		try {
			if (file == null) {
				return null;
			}
			if (file.getFileName() != null) {
				return file.getFileName();
			}
			// For a text field, the stored bytes are decoded with strEncoding. An unknown encoding
			// name fails here and is rethrown as SystemException.
			return new String(file.getBytes(), strEncoding);
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "name=" + name);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * アップロードファイルを取得する。
	 * @param name 項目名
	 * @return ファイルオブジェクト（項目がない場合はnull）
	 * @throws SystemException システム例外
	 */
	public ScmFileObject getFile(String name) throws SystemException {
		return hshEntity.get(name);
	}

	/**
	 * アップロードファイルのファイル名を取得する。
	 * @param name 項目名
	 * @return ファイル名（項目がない場合はnull）
	 * @throws SystemException システム例外
	 */
	public String getFileName(String name) throws SystemException {
		ScmFileObject file = hshEntity.get(name);

		if (file == null) {
			return null;
		}
		return file.getFileName();
	}

	/**
	 * 送信されたファイル名からパスを除いたファイル名を取得する。
	 * @param submittedFileName 送信されたファイル名
	 * @return ファイル名（ファイル項目でない場合はnull）
	 */
	private String toFileName(String submittedFileName) {
		if (submittedFileName == null) {
			return null;
		}
		// Cuts at the later of the last '/' and the last '\', so "C:\work\a.txt" gives "a.txt" and
		// "dir/b.csv" gives "b.csv". With neither separator, both lastIndexOf calls return -1, the
		// start index is 0 and the whole name is kept.
		return submittedFileName.substring(
			Math.max(submittedFileName.lastIndexOf('/'), submittedFileName.lastIndexOf('\\')) + 1);
	}

	/**
	 * 項目の内容を読み込む。
	 * @param part マルチパートの項目
	 * @return 内容
	 * @throws Exception 読込エラー
	 */
	private byte[] readBytes(Part part) throws Exception {
		InputStream in = part.getInputStream();

		try {
			return in.readAllBytes();
		} finally {
			// Closed in finally, so the stream is released even when reading fails.
			in.close();
		}
	}
}
