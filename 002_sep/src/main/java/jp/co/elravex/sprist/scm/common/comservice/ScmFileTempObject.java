package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.intra_mart.foundation.service.client.information.Identifier;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 共通：一時ファイルオブジェクト
 * ファイルの内容をストレージサービス上の一時ディレクトリに保存し、
 * ファイル名と一時ファイルのパスのみを保持する。
 * セッションに保持しても大きなファイルの内容がセッションに載らないようにするために使用する。
 */
public class ScmFileTempObject implements java.io.Serializable {

	/** ファイル名（論理名） */
	private String strFileName;

	/** 一時ファイルのパス */
	private String strTempFilePath;

	/** 保存したファイルのサイズ */
	private long lngFileSize;

	/**
	 * コンストラクタ（一時ファイルを持たないサブクラス用）
	 */
	protected ScmFileTempObject() {
		strFileName = null;
		strTempFilePath = null;
		lngFileSize = 0L;
	}

	/**
	 * ファイルオブジェクトの内容を一時ディレクトリに保存して生成する。
	 * @param file ファイルオブジェクト
	 * @param tempKey 一時ディレクトリのパス
	 * @throws SystemException システム例外
	 */
	public ScmFileTempObject(ScmFileObject file, String tempKey) throws SystemException {
		// The cast selects the ScmFileTempObject overload. Without it the call would resolve to
		// this same constructor.
		this((ScmFileTempObject) file, tempKey);
	}

	/**
	 * 一時ファイルオブジェクトの内容を別の一時ファイルに保存して生成する。
	 * 複写元がnull（ファイルが送信されていない）の場合は内容が空となる。
	 * @param other 複写元の一時ファイルオブジェクト
	 * @param tempKey 一時ディレクトリのパス
	 * @throws SystemException システム例外
	 */
	public ScmFileTempObject(ScmFileTempObject other, String tempKey) throws SystemException {
		// Assigns a fresh temporary path first, because setFileData writes to that path.
		this(tempKey);
		if (other != null) {
			setFileName(other.getFileName());
			// From a ScmFileObject this reads the in-memory content; from a temporary object it
			// reads that object's file. Null content saves nothing and only clears the size.
			setFileData(other.getBytes());
		}
	}

	/**
	 * 内容が空の一時ファイルオブジェクトを生成する。
	 * 一時ファイルの名前は一意なIDとする。
	 * @param tempKey 一時ディレクトリのパス
	 * @throws SystemException システム例外
	 */
	public ScmFileTempObject(String tempKey) throws SystemException {
		String methodName = this.getClass().getName() + ".ScmFileTempObject";

		try {
			strFileName = null;
			lngFileSize = 0L;
			// Avoids a doubled separator: "tmp" and "tmp/" both give "tmp/" followed by the
			// generated ID.
			if (tempKey.endsWith("/")) {
				strTempFilePath = tempKey + new Identifier().get();
			} else {
				strTempFilePath = tempKey + "/" + new Identifier().get();
			}
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "tempKey=" + tempKey);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ファイル名を取得する。
	 * @return ファイル名
	 */
	public String getFileName() {
		return strFileName;
	}

	/**
	 * ファイルの内容を一時ファイルから読み込む。
	 * @return ファイルの内容（保存していない場合はnull）
	 * @throws SystemException システム例外
	 */
	public byte[] getBytes() throws SystemException {
		NetworkFileCom nfcFile = null;

		// A saved zero-length array also leaves the size at 0, so it reads back as null rather
		// than as an empty array.
		if (strTempFilePath == null || lngFileSize == 0L) {
			return null;
		}
		nfcFile = new NetworkFileCom(strTempFilePath);
		try {
			return nfcFile.loadFile();
		} finally {
			nfcFile.closeFile();
		}
	}

	/**
	 * ファイルが空かを判定する。
	 * @return true:ファイル名がない、または内容がない false:ファイルあり
	 */
	public boolean isEmpty() {
		// Judged from the stored size, without touching storage.
		return strFileName == null || strFileName.length() == 0 || lngFileSize == 0L;
	}

	/**
	 * ファイルの内容を一時ファイルに保存する。
	 * nullの場合は一時ファイルを削除する。
	 * @param data ファイルの内容
	 * @throws SystemException システム例外
	 */
	public void setFileData(byte[] data) throws SystemException {
		NetworkFileCom nfcFile = null;

		if (data == null) {
			delete();
			return;
		}
		nfcFile = new NetworkFileCom(strTempFilePath);
		try {
			nfcFile.saveFile(data);
			// The size is updated only after the save succeeds. If saveFile throws, the previous
			// size stays.
			lngFileSize = data.length;
		} finally {
			nfcFile.closeFile();
		}
	}

	/**
	 * ファイル名を設定する。
	 * @param fileName ファイル名
	 */
	public void setFileName(String fileName) {
		strFileName = fileName;
	}

	/**
	 * 一時ファイルを削除する。
	 * @throws SystemException システム例外
	 */
	public void delete() throws SystemException {
		NetworkFileCom nfcFile = null;

		if (strTempFilePath == null) {
			return;
		}
		nfcFile = new NetworkFileCom(strTempFilePath);
		try {
			if (nfcFile.existsFile()) {
				nfcFile.removeFile();
			}
			// The size is reset even when no file exists, so isEmpty becomes true either way.
			lngFileSize = 0L;
		} finally {
			nfcFile.closeFile();
		}
	}
}
