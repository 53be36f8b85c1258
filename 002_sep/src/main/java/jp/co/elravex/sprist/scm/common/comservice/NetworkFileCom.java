/*
 * Holds one NetworkFile opened on a fixed path in the constructor, and every instance method works
 * on that same handle until closeFile releases it. Callers own the handle and must close it, as
 * the static copyTo and NetworkDirCom.removeFile do in finally blocks. Binary access goes through
 * loadFile and saveFile, while readFile and writeFile convert to and from text with UTF-8 on top
 * of them. Each method logs failures through ScmLogCom with the method name and path, then
 * rethrows them as SystemException.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import jp.co.intra_mart.foundation.service.client.file.NetworkFile;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 共通：ネットワークファイル操作クラス
 * ストレージサービス上のファイル（パスで指定）の読込・保存・削除・複写を行う。
 * テキストとして読み書きする場合の文字コードはUTF-8とする。
 */
public class NetworkFileCom {

	/** テキストの文字コード */
	private static final String TEXT_ENCODING = "UTF-8";

	/** ファイルパス */
	private String strPath;

	/** ネットワークファイル */
	private NetworkFile nfFile;

	/**
	 * コンストラクタ
	 * @param path ファイルパス
	 * @throws SystemException システム例外
	 */
	public NetworkFileCom(String path) throws SystemException {
		String methodName = this.getClass().getName() + ".NetworkFileCom";

		try {
			strPath = path;
			// Any failure opening the handle is logged and wrapped, so a constructed instance
			// always has a non-null nfFile.
			nfFile = new NetworkFile(path);
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + path);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ファイルの内容をバイナリで読み込む。
	 * @return ファイルの内容（ファイルが無い場合はnull）
	 * @throws SystemException システム例外
	 */
	public byte[] loadFile() throws SystemException {
		String methodName = this.getClass().getName() + ".loadFile";

		try {
			// Checking exists first turns a missing file into null rather than a load error.
			return nfFile.exists() ? nfFile.load() : null;
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ファイルの内容をテキストで読み込む。
	 * @return ファイルの内容
	 * @throws SystemException システム例外
	 */
	public String readFile() throws SystemException {
		String methodName = this.getClass().getName() + ".readFile";

		try {
			// Decodes with the same UTF-8 charset that writeFile encodes with, so text saved by
			// writeFile is read back with the matching charset.
			return new String(loadFile(), TEXT_ENCODING);
		} catch (SystemException e) {
			throw e;
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ファイルにバイナリデータを保存する（上書き）。
	 * 保存先のディレクトリがない場合は作成される。
	 * @param data 保存するデータ
	 * @return true:成功
	 * @throws SystemException システム例外
	 */
	public boolean saveFile(byte[] data) throws SystemException {
		String methodName = this.getClass().getName() + ".saveFile";

		try {
			nfFile.save(data);
			// True is the only value returned; any failure leaves by exception, so callers need
			// not test for false.
			return true;
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ファイルにテキストを保存する（上書き）。
	 * @param text 保存するテキスト
	 * @throws SystemException システム例外
	 */
	public void writeFile(String text) throws SystemException {
		String methodName = this.getClass().getName() + ".writeFile";

		try {
			// A null text throws NullPointerException here, which is logged and wrapped below.
			saveFile(text.getBytes(TEXT_ENCODING));
		} catch (SystemException e) {
			throw e;
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ファイルを削除する。
	 * @return true:成功 false:失敗
	 * @throws SystemException システム例外
	 */
	public boolean removeFile() throws SystemException {
		String methodName = this.getClass().getName() + ".removeFile";

		try {
			return nfFile.remove();
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ファイル（またはディレクトリ）が存在するかを判定する。
	 * @return true:存在する false:存在しない
	 * @throws SystemException システム例外
	 */
	public boolean existsFile() throws SystemException {
		String methodName = this.getClass().getName() + ".existsFile";

		try {
			return nfFile.exists();
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * パスがディレクトリかを判定する。
	 * @return true:ディレクトリ false:ディレクトリではない
	 * @throws SystemException システム例外
	 */
	public boolean isDirectory() throws SystemException {
		String methodName = this.getClass().getName() + ".isDirectory";

		try {
			return nfFile.isDirectory();
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ファイルの最終更新日時を取得する。
	 * @return 最終更新日時（ミリ秒）
	 * @throws SystemException システム例外
	 */
	public long lastModified() throws SystemException {
		String methodName = this.getClass().getName() + ".lastModified";

		try {
			return nfFile.lastModified();
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ファイルを閉じる。
	 * @throws SystemException システム例外
	 */
	public void closeFile() throws SystemException {
		String methodName = this.getClass().getName() + ".closeFile";

		try {
			// No closed flag is kept, so methods called after this still use the same nfFile.
			nfFile.close();
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ファイルを指定のパスに複写する（上書き）。
	 * @param destPath 複写先のファイルパス
	 * @throws SystemException システム例外
	 */
	public void copyTo(String destPath) throws SystemException {
		String methodName = this.getClass().getName() + ".copyTo";

		try {
			nfFile.copy(destPath);
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath + ", destPath=" + destPath);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * ファイルを指定のパスに複写する。
	 * @param srcPath 複写元のファイルパス
	 * @param destPath 複写先のファイルパス
	 * @throws SystemException システム例外
	 */
	public static void copyTo(String srcPath, String destPath) throws SystemException {
		// Opens a temporary instance on srcPath and closes it in finally, so the handle is
		// released even when the copy throws; if the constructor fails, there is nothing to close.
		NetworkFileCom srcFile = new NetworkFileCom(srcPath);

		try {
			srcFile.copyTo(destPath);
		} finally {
			srcFile.closeFile();
		}
	}
}
