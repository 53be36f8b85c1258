/*
 * Wraps a storage-service directory path and manages the directory tree under it through
 * NetworkFile and NetworkFileCom. Each public method opens a fresh NetworkFile on strPath, does
 * its work and closes it in a finally block through close, so no handle is held between calls. The
 * recursive operations, delete and copyTo, build a new instance for each child directory and
 * descend depth-first, using getNames to list the children. Storage errors are logged through
 * ScmLogCom with the method name and path, then rethrown as SystemException.
 */
package jp.co.elravex.sprist.scm.common.comservice;

import java.util.ArrayList;

import jp.co.intra_mart.foundation.service.client.file.NetworkFile;
import jp.co.intra_mart.framework.system.exception.SystemException;

/**
 * 共通：ネットワークディレクトリ操作クラス
 * ストレージサービス上のディレクトリ（パスで指定）の作成・削除・一覧取得・複写を行う。
 */
public class NetworkDirCom {

	/** ディレクトリパス（末尾は"/"） */
	private String strPath;

	/**
	 * コンストラクタ
	 * ディレクトリは作成しない。
	 * @param path ディレクトリパス
	 * @throws SystemException システム例外
	 */
	public NetworkDirCom(String path) throws SystemException {
		// Keeps strPath ending in "/" so children can be addressed by plain concatenation:
		// "data/tmp" becomes "data/tmp/", and child "a.xls" becomes "data/tmp/a.xls". A null path
		// throws NullPointerException here rather than SystemException.
		if (path.endsWith("/")) {
			strPath = path;
		} else {
			strPath = path + "/";
		}
	}

	/**
	 * ディレクトリを作成する（上位のディレクトリも作成する）。
	 * @return true:ディレクトリが存在する false:作成できなかった
	 * @throws SystemException システム例外
	 */
	public boolean makeDirectory() throws SystemException {
		String methodName = this.getClass().getName() + ".makeDirectory";
		NetworkFile nfDir = null;

		try {
			nfDir = new NetworkFile(strPath);
			// Creates the directory only when nothing exists at the path; if a file already sits
			// there, nothing is made and the isDirectory check below returns false.
			if (!nfDir.exists()) {
				nfDir.makeDirectories();
			}
			return nfDir.isDirectory();
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		} finally {
			close(nfDir);
		}
	}

	/**
	 * ディレクトリを配下のファイル・ディレクトリごと削除する。
	 * @return true:削除した（もともとない場合も） false:削除できなかった
	 * @throws SystemException システム例外
	 */
	public boolean delete() throws SystemException {
		String methodName = this.getClass().getName() + ".delete";
		NetworkFile nfDir = null;
		String[] strNames = null;

		try {
			nfDir = new NetworkFile(strPath);
			// A missing directory counts as already deleted, so repeated calls return true.
			if (!nfDir.exists()) {
				return true;
			}
			// 配下のディレクトリを削除
			strNames = getDirectories();
			// Subdirectories are removed depth-first before the files, so the directory is emptied
			// before nfDir.remove() runs on it; each child call opens and closes its own handle
			// while this one stays open.
			for (int i = 0; i < strNames.length; i++) {
				new NetworkDirCom(strPath + strNames[i]).delete();
			}
			// 配下のファイルを削除
			strNames = getFiles();
			for (int i = 0; i < strNames.length; i++) {
				removeFile(strPath + strNames[i]);
			}
			return nfDir.remove();
		} catch (SystemException e) {
			// SystemException from the child calls and removeFile is passed on as is, since it was
			// already logged where it arose.
			throw e;
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		} finally {
			close(nfDir);
		}
	}

	/**
	 * ディレクトリが存在するかを判定する。
	 * @return true:存在する false:存在しない
	 * @throws SystemException システム例外
	 */
	public boolean existsDirectory() throws SystemException {
		String methodName = this.getClass().getName() + ".existsDirectory";
		NetworkFile nfDir = null;

		try {
			nfDir = new NetworkFile(strPath);
			return nfDir.exists() && nfDir.isDirectory();
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		} finally {
			close(nfDir);
		}
	}

	/**
	 * ディレクトリ直下に指定の名前のファイル（またはディレクトリ）が存在するかを判定する。
	 * @param name ファイル名
	 * @return true:存在する false:存在しない
	 * @throws SystemException システム例外
	 */
	public boolean existsFileSub(String name) throws SystemException {
		String methodName = this.getClass().getName() + ".existsFileSub";
		NetworkFile nfFile = null;

		try {
			nfFile = new NetworkFile(strPath + name);
			return nfFile.exists();
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath + ", name=" + name);
			throw new SystemException(e.getMessage(), e);
		} finally {
			close(nfFile);
		}
	}

	/**
	 * ディレクトリ直下にファイルまたはディレクトリがあるかを判定する。
	 * @return true:ある false:ない
	 * @throws SystemException システム例外
	 */
	public boolean haveSub() throws SystemException {
		// Files are listed first; if any exist, the directory listing is skipped.
		return getFiles().length > 0 || getDirectories().length > 0;
	}

	/**
	 * ディレクトリ直下のファイル名の一覧を取得する。
	 * @return ファイル名の配列（ディレクトリが存在しない場合は空の配列）
	 * @throws SystemException システム例外
	 */
	public String[] getFiles() throws SystemException {
		return getNames(false);
	}

	/**
	 * ディレクトリ直下のディレクトリ名の一覧を取得する。
	 * @return ディレクトリ名の配列（ディレクトリが存在しない場合は空の配列）
	 * @throws SystemException システム例外
	 */
	public String[] getDirectories() throws SystemException {
		return getNames(true);
	}

	/**
	 * ディレクトリを配下のファイル・ディレクトリごと指定のパスに複写する。
	 * @param destPath 複写先のディレクトリパス
	 * @throws SystemException システム例外
	 */
	public void copyTo(String destPath) throws SystemException {
		NetworkDirCom destDir = new NetworkDirCom(destPath);
		String[] strNames = null;

		// The destination and its parents are created first, so the file copies below have a
		// directory to land in.
		destDir.makeDirectory();
		// ファイルを複写
		strNames = getFiles();
		// destDir.strPath always ends in "/", so copying "src/" to "dst" writes "src/a.txt" to
		// "dst/a.txt".
		for (int i = 0; i < strNames.length; i++) {
			NetworkFileCom.copyTo(strPath + strNames[i], destDir.strPath + strNames[i]);
		}
		// ディレクトリを複写
		strNames = getDirectories();
		for (int i = 0; i < strNames.length; i++) {
			// Each subdirectory recurses with matching source and destination child paths, so the
			// whole tree is copied depth-first.
			new NetworkDirCom(strPath + strNames[i]).copyTo(destDir.strPath + strNames[i]);
		}
	}

	/**
	 * ディレクトリ直下のファイル名またはディレクトリ名の一覧を取得する。
	 * @param blnDirectory true:ディレクトリ名 false:ファイル名
	 * @return 名前の配列
	 * @throws SystemException システム例外
	 */
	private String[] getNames(boolean blnDirectory) throws SystemException {
		String methodName = this.getClass().getName() + ".getNames";
		NetworkFile nfDir = null;
		ArrayList<String> listName = new ArrayList<String>();

		try {
			nfDir = new NetworkFile(strPath);
			// A missing path, or one naming a file, yields an empty array instead of an error,
			// which lets delete and copyTo treat an absent directory as empty.
			if (nfDir.exists() && nfDir.isDirectory()) {
				if (blnDirectory) {
					for (Object name : nfDir.directories()) {
						listName.add((String) name);
					}
				} else {
					for (Object name : nfDir.files()) {
						listName.add((String) name);
					}
				}
			}
			return listName.toArray(new String[listName.size()]);
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		} finally {
			close(nfDir);
		}
	}

	/**
	 * ファイルを削除する。
	 * @param path ファイルパス
	 * @throws SystemException システム例外
	 */
	private void removeFile(String path) throws SystemException {
		NetworkFileCom nfcFile = new NetworkFileCom(path);

		try {
			nfcFile.removeFile();
		} finally {
			nfcFile.closeFile();
		}
	}

	/**
	 * ネットワークファイルを閉じる。
	 * @param nfFile ネットワークファイル（nullの場合は何もしない）
	 * @throws SystemException システム例外
	 */
	private void close(NetworkFile nfFile) throws SystemException {
		String methodName = this.getClass().getName() + ".close";

		try {
			// Null is skipped because the handle stays null when new NetworkFile failed in the
			// caller's try; an exception thrown here from the caller's finally block replaces any
			// exception the try had thrown.
			if (nfFile != null) {
				nfFile.close();
			}
		} catch (Exception e) {
			ScmLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "path=" + strPath);
			throw new SystemException(e.getMessage(), e);
		}
	}
}
