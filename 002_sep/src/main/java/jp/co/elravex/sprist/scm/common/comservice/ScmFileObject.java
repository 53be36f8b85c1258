package jp.co.elravex.sprist.scm.common.comservice;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;

import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 共通：ファイルオブジェクト
 * アップロード・ダウンロードするファイルのファイル名・内容をメモリ上に保持する。
 * アップロードされたファイルの場合は、マルチパートのヘッダ情報も保持する。
 */
public class ScmFileObject extends ScmFileTempObject {

	/** ファイルの内容 */
	private byte[] byteFileData;

	/** 物理ファイル名 */
	private String strPhysicalFileName;

	/** マルチパートのヘッダ情報（ヘッダ名は小文字） */
	private HashMap<String, String> hshEntityHeader;

	/**
	 * コンストラクタ
	 * 内容が空のファイルオブジェクトを生成する。
	 */
	public ScmFileObject() {
		// The parent's protected constructor leaves the temporary path null, so this object never
		// writes to storage; content lives only in byteFileData.
		super();
		byteFileData = null;
		strPhysicalFileName = null;
		hshEntityHeader = new HashMap<String, String>();
	}

	/**
	 * ファイル名と内容を指定して生成する。
	 * @param fileName ファイル名
	 * @param data ファイルの内容
	 */
	public ScmFileObject(String fileName, byte[] data) {
		this();
		setFileName(fileName);
		byteFileData = data;
	}

	/**
	 * 一時ファイルオブジェクトの内容を読み込んで生成する。
	 * @param temp 一時ファイルオブジェクト
	 * @throws SystemException システム例外
	 */
	public ScmFileObject(ScmFileTempObject temp) throws SystemException {
		// Reads the whole temporary file into memory. A temporary object whose size is 0 yields
		// null content.
		this(temp.getFileName(), temp.getBytes());
	}

	/**
	 * ファイルの内容を取得する。
	 * @return ファイルの内容
	 * @throws SystemException システム例外
	 */
	public byte[] getBytes() throws SystemException {
		return byteFileData;
	}

	/**
	 * ファイルの内容をストリームで取得する。
	 * @return ファイルの内容の入力ストリーム
	 * @throws SystemException システム例外
	 */
	public InputStream getInputStream() throws SystemException {
		// Content must be set first, because ByteArrayInputStream does not accept a null array.
		return new ByteArrayInputStream(byteFileData);
	}

	/**
	 * ファイルが空かを判定する。
	 * @return true:ファイル名がない、または内容がない false:ファイルあり
	 */
	public boolean isEmpty() {
		// The parent's size field is never set in this class, so emptiness is judged on the
		// in-memory array.
		return getFileName() == null || getFileName().length() == 0
			|| byteFileData == null || byteFileData.length == 0;
	}

	/**
	 * 物理ファイル名を取得する。
	 * @return 物理ファイル名
	 */
	public String getPhysicalFileName() {
		return strPhysicalFileName;
	}

	/**
	 * マルチパートのヘッダの値を取得する。
	 * @param headerName ヘッダ名
	 * @return ヘッダの値（ない場合は空文字：呼出し側は値をequalsで比べる）
	 */
	public String getEntityHeader(String headerName) {
		// Header names are lower-cased on both store and lookup, so "Content-Type" and
		// "content-type" find the same entry. headerName must not be null.
		return hshEntityHeader.getOrDefault(headerName.toLowerCase(), "");
	}

	/**
	 * ファイルの内容を設定する。
	 * @param data ファイルの内容
	 */
	public void setFileData(byte[] data) {
		byteFileData = data;
	}

	/**
	 * 物理ファイル名を設定する。
	 * @param name 物理ファイル名
	 */
	public void setPhysicalFileName(String name) {
		strPhysicalFileName = name;
	}

	/**
	 * マルチパートのヘッダの値を設定する。
	 * @param headerName ヘッダ名
	 * @param value ヘッダの値
	 */
	void setEntityHeader(String headerName, String value) {
		hshEntityHeader.put(headerName.toLowerCase(), value);
	}
}
