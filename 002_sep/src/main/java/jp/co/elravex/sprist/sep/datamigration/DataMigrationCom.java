/*
 * Supports data migration by reading SQL statement lists from per-DB-type init file directories,
 * dropping migration tables and the login group's file tree during cleanup, building storage
 * directory paths, and checking the SCM system parameter table. The constructor reads the login
 * group ID from the session once and keeps it for DAO lookups and the cleanup path. getDAO creates
 * and caches a controller and DAO until releaseDAO clears them, and deleteTable and
 * existScmSysParameter call both, the release in a finally block. The table deletion methods keep
 * going past per-table failures and then throw one ApplicationException naming every failed table.
 * The path builders split codes into directory levels of up to three characters with
 * makePathSeparateCd.
 */
package jp.co.elravex.sprist.sep.datamigration;

import java.io.IOException;
import java.util.ArrayList;

import jp.co.intra_mart.foundation.security.AccessSecurityManager;
import jp.co.intra_mart.foundation.service.client.file.NetworkFile;
import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.ApplicationException;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.comservice.NetworkDirCom;
import jp.co.elravex.sprist.scm.common.comservice.NetworkFileCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.DataCheckCom;
import jp.co.elravex.sprist.sep.comservice.DataGetCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;
import jp.co.elravex.sprist.sep.datamigration.dao.DataMigrationComDAOIF;

/**
 * データ移行データ取得共通クラスです。
 *
 */
public class DataMigrationCom extends SepDAO {

	/** アプリケーションID */
	private final static String DAO_APPLICATION_ID = "sep_datamigration";
	/** DAOキー */
	private final static String DAO_KEY = "DataMigrationCom";
	/** SCM共通システムパラメータ作成済みフラグ */
	private boolean blnScmSysParameterCreated;

	/** DAO処理用オブジェクト */
	private DataAccessController dataAccessCtrlObject;
	/** データ移行データ取得共通DAO I/F */
	private DataMigrationComDAOIF daoIf;
	/** ログイングループID */
	private String strLoginGroupId;

	/**
	 * コンストラクタ
	 * @throws SystemException システム例外をそのまま投げます
	 * @throws ApplicationException アプリ例外をそのまま投げます
	 */
	public DataMigrationCom() throws SystemException, ApplicationException {

		// ログイングループID取得
		getLoginGroupId();
	}

	/**
	 * SCM共通システムパラメータテーブルの作成済みかセットします。
	 * @param blnCreated true:SCMテーブル作成済み、false:SCMテーブル未作成
	 */
	public void setScmSysParameterCreated(final boolean blnCreated) {
		// Writes an instance field, so the value belongs to this instance only. It decides
		// whether deleteTableV3 also drops the SCM system parameter table, so
		// it must be set before that call.
		this.blnScmSysParameterCreated = blnCreated;
	}

	/**
	 * ログイングループIDを取得します。
	 * @throws SystemException システム例外
	 */
	private void getLoginGroupId() throws SystemException {

		// The group is read once here; getDAO and the /sprist/sep/ removal in errorAfterDeleteV3
		// use this stored value, while the path builders ask DataGetCom.getLoginGroupId on each
		// call instead.
		try {
			this.strLoginGroupId = AccessSecurityManager.getInstance().getSessionInfo().getLoginGroup();
		} catch (final Exception e) {
			// Any exception from the session lookup is logged and rethrown as SystemException, so
			// construction of this object fails.
			SepLogCom.getInstance().logExceptionInfo("getLoginGroupId", e.getMessage(), null);
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * DAOを取得します。
	 * @return DataMigrationComDAOIF データ移行データ取得共通DAO I/F
	 * @throws SystemException システム例外
	 */
	public DataMigrationComDAOIF getDAO() throws SystemException {
		final String methodName = this.getClass().getName() + ".getDAO";

		try {
			// The controller is the cache key: the controller and DAO are created together for
			// this application ID, DAO key and login group, then reused until releaseDAO sets the
			// controller back to null.
			if (this.dataAccessCtrlObject == null) {
				this.dataAccessCtrlObject = DataManager.getDataManager().getDataAccessController();
				this.daoIf = (DataMigrationComDAOIF)this.dataAccessCtrlObject.getDAO(
						DataMigrationCom.DAO_APPLICATION_ID, DataMigrationCom.DAO_KEY, this.strLoginGroupId);
			}
			// Later calls return the cached DAO without another lookup; every exception on the way
			// is logged and wrapped as SystemException.
			return this.daoIf;
		} catch (final Exception e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * DAOを解放します。
	 * @throws SystemException システム例外
	 */
	public void releaseDAO() throws SystemException {
		final String methodName = this.getClass().getName() + ".releaseDAO";

		try {
			// The null check makes a second release a no-op, so callers may release in finally
			// blocks without tracking whether a DAO was taken.
			if (this.dataAccessCtrlObject != null) {
				// daoIf is cleared along with the controller so that the next getDAO, which tests
				// only the controller, builds both again rather than handing back a DAO from a
				// released controller.
				this.daoIf = null;
				this.dataAccessCtrlObject.release();
				this.dataAccessCtrlObject = null;
			}
		} catch (final Exception e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw new SystemException(e.getMessage(), e);
		}
	}

	/**
	 * SCM権限チェック用テーブル作成SQL文を取得します。
	 * @param _strDbDiv DB種別
	 * @return ArrayList SQL文
	 * @throws SystemException システム例外発生時にスローされます
	 * @throws ApplicationException アプリ例外発生時にスローされます
	 */
	public ArrayList getInitSQLScm(final String _strDbDiv) throws SystemException, ApplicationException {
		final String methodName = this.getClass().getName() + ".getInitSQLScm";
		final ArrayList objSqlSourceScm = new ArrayList();

		try {
			// SCM共通住認証システム権限チェック用テーブル作成用SQLファイルディレクトリをセット
			NetworkDirCom common = new NetworkDirCom(DataGetCom.getScmInitDataFilePath(_strDbDiv));

			final String[] arrStrFileName = common.getFiles();
			// SQLファイルの存在チェック
			if (arrStrFileName == null || arrStrFileName.length == 0) {
				throw new ApplicationException(
						DataGetCom.getMessage("sprist.sep.W-01-004")); //$NON-NLS-1$
			}

			// Files are read in the order getFiles returns, and the name is appended straight to
			// the directory string with no separator added between them.
			for (int i=0; i < arrStrFileName.length; i++) {
				NetworkFileCom fileCom = new NetworkFileCom(
						DataGetCom.getScmInitDataFilePath(_strDbDiv) + arrStrFileName[i]);
				// Each file's text is split on "//" and every piece is added to one list, so the
				// result holds the statements of all files back to back.
				final ArrayList alData = DataUtil.separateString(fileCom.readFile(), "//");
				objSqlSourceScm.addAll(alData);
			}
			return objSqlSourceScm;
		} catch (final ApplicationException e) {
			throw e;
		} catch (final SystemException e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "_strDbDiv=" + _strDbDiv);
			throw e;
		}
	}

	/**
	 * 一覧作成、レイアウト機能移行用テーブル作成SQL文を取得します。
	 * @param _strDbDiv DB種別
	 * @return ArrayList SQL文
	 * @throws SystemException システム例外発生時にスローされます
	 * @throws ApplicationException アプリ例外発生時にスローされます
	 */
	public ArrayList getInitSQL(final String _strDbDiv) throws SystemException, ApplicationException {
		// Same flow as getInitSQLScm, but the files come from the directory given by
		// DataGetCom.getInitDataFilePath.
		final String methodName = this.getClass().getName() + ".getInitSQL";
		final ArrayList objSqlSourceScm = new ArrayList();

		try {
			NetworkDirCom common = new NetworkDirCom(DataGetCom.getInitDataFilePath(_strDbDiv));

			final String[] arrStrFileName = common.getFiles();
			// SQLファイルの存在チェック
			if (arrStrFileName == null || arrStrFileName.length == 0) {
				throw new ApplicationException(
						DataGetCom.getMessage("sprist.sep.W-01-004")); //$NON-NLS-1$
			}

			for (int i=0; i < arrStrFileName.length; i++) {
				NetworkFileCom fileCom = new NetworkFileCom(
						DataGetCom.getInitDataFilePath(_strDbDiv) + arrStrFileName[i]);
				final ArrayList alData = DataUtil.separateString(fileCom.readFile(), "//");
				objSqlSourceScm.addAll(alData);
			}
			return objSqlSourceScm;
		} catch (final ApplicationException e) {
			throw e;
		} catch (final SystemException e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "_strDbDiv=" + _strDbDiv);
			throw e;
		}
	}

	/**
	 * テーブル削除処理（エラー時）V3用
	 * @param _strDbDiv DB種別
	 * @param _alScmTbls 共有のシステムパラメータ作成済みのテーブル一覧
	 * @throws SystemException システム例外発生時にスローされます。
	 * @throws ApplicationException アプリ例外発生時にスローされます。
	 */
	public void errorAfterDeleteV3(final String _strDbDiv, final ArrayList _alScmTbls) throws SystemException, ApplicationException {
		final String methodName = this.getClass().getName() + ".errorAfterDeleteV3";
		final ArrayList alErrorTblList = new ArrayList();

		try {
			// データ移行機能で使用しているテーブル を削除する
			deleteTableV3(_strDbDiv);

			// ファイルパス削除（ログイングループID直下）
			try {
				// Removes the whole /sprist/sep/<login group> tree; a SystemException from it
				// becomes ApplicationException W-01-063 carrying that path, so the caller gets a
				// message instead of a system error.
				deleteFile("/sprist/sep/".concat(this.strLoginGroupId));
			} catch (final SystemException e) {
				throw new ApplicationException(
						DataGetCom.getMessage("sprist.sep.W-01-063", "/sprist/sep/".concat(this.strLoginGroupId)));
			}

			// SCMで使用しているテーブルを削除するが既に存在する場合（既に他のデータ移行機能で作成済みの場合）は削除しない
			if (_alScmTbls != null) {
				for (int i=0; i < _alScmTbls.size(); i++) {
					// 存在しないテーブルの場合でもエラーは発生しないので存在チェックしない
					try {
						// deleteTable checks that the table exists itself and takes and releases
						// its own DAO for each name.
						deleteTable(_strDbDiv, (String)_alScmTbls.get(i));
					} catch (final SystemException e) {
						SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(),"_strDbDiv=" + _strDbDiv);
						alErrorTblList.add((String)_alScmTbls.get(i));		// エラー発生したテーブル一覧を格納
					}
				}

				// テーブル削除（エラー時）に失敗した場合、画面に表示して手動でテーブル削除してもらうため例外をスローする
				if (alErrorTblList.size() > 0) {
					StringBuffer sbTblList = new StringBuffer();
					for (int i=0; i < alErrorTblList.size(); i++) {
						sbTblList.append(alErrorTblList.get(i));
						sbTblList.append("\n");
					}
					throw new ApplicationException(
							DataGetCom.getMessage("sprist.sep.W-01-055", sbTblList.toString()));
				}
			}

		} catch (final ApplicationException e) {
			throw e;
		} catch (final SystemException e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw e;
		}
	}

	/**
	 * テーブル削除処理
	 * ※ただし、削除対象が存在する場合（存在チェック）
	 * @param _strDbDiv DB種別
	 * @param _strTblName テーブル名
	 */
	public void deleteTable(final String _strDbDiv, final String _strTblName) throws SystemException {
		final String methodName = this.getClass().getName() + ".deleteTable";

		try {
			// 存在しないテーブルを削除した場合の（テーブルが存在しない）エラーを回避する為
			if (DataCheckCom.checkTblExist(_strDbDiv, _strTblName)) {
				getDAO().deleteTbl(_strTblName);
			}
		} catch (final SystemException e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw e;
		} finally {
			// DAO解放処理
			releaseDAO();
		}
	}

	/**
	 * テーブル削除処理（エラー時）
	 * @param _strDbDiv DB種別
	 */
	public void deleteTableV2(final String _strDbDiv) throws ApplicationException, SystemException {
		final String methodName = this.getClass().getName() + ".deleteTableV2";
		final ArrayList alErrorTblList = new ArrayList();
		// Fixed EX_ table list; the array order is the order in which drops are tried.
		final String[] strTableName = new String[] {
				"EX_M_AUTO_NO",
				"EX_M_CD",
				"EX_M_DATA_EXPORT_SETUP",
				"EX_M_DATA_IMPORT_SETUP",
				"EX_M_FORM_CATEGORY",
				"EX_M_INPUT_FORM",
				"EX_M_OUTPUT_FORM",
				"EX_M_PTTN_NO",
				"EX_M_STAMP",
				"EX_M_STAMP_GROUP",
				"EX_M_SYS_PARAMETER",
				"EX_M_TBL",
				"EX_M_TBL_CREATE_SETUP",
				"EX_M_USER_STAMP",
				"EX_DATA_EXPORT_SETUP",
				"EX_DATA_IMPORT_SETUP",
				"EX_ENTRY_BASIC_DATA",
				"EX_INPUT_FORM_AUTH",
				"EX_INPUT_FORM_INIT_VAL",
				"EX_INPUT_FORM_LOCK",
				"EX_INPUT_FORM_MASTER_EXTRACT",
				"EX_INPUT_FORM_SETUP",
				"EX_INPUT_FORM_STAMP",
				"EX_MASTER_EXTRACT",
				"EX_MASTER_EXTRACT_ARTICLE",
				"EX_MASTER_EXTRACT_CLM",
				"EX_MASTER_EXTRACT_SETUP",
				"EX_OUTPUT_FORM_AUTH",
				"EX_OUTPUT_FORM_SETUP",
				"EX_TBL_DETAIL",
		};

		// A failed drop is logged with the DB type and remembered, and the loop goes on to the
		// remaining tables.
		for (int i=0; i < strTableName.length; i++) {
			// 存在しないテーブルの場合でもエラーは発生しないので存在チェックしない
			try {
				deleteTable(_strDbDiv, strTableName[i]);
			} catch (final SystemException e) {
				SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(),"_strDbDiv=" + _strDbDiv);
				alErrorTblList.add(strTableName[i]);
			}
		}

		// テーブル削除（エラー時）に失敗した場合、画面に表示して手動でテーブル削除してもらうため例外をスローする
		if (alErrorTblList.size() > 0) {
			StringBuffer sbTblList = new StringBuffer();
			for (int i=0; i < alErrorTblList.size(); i++) {
				sbTblList.append(alErrorTblList.get(i));
				sbTblList.append("\n");
			}
			throw new ApplicationException(
					DataGetCom.getMessage("sprist.sep.W-01-055", sbTblList.toString()));
		}
	}

	/**
	 * テーブル削除処理V3用
	 * @param _strDbDiv DB種別
	 */
	public void deleteTableV3(final String _strDbDiv) throws ApplicationException, SystemException {
		final String methodName = this.getClass().getName() + ".deleteTableV3";
		final ArrayList alErrorTblList = new ArrayList();
		// This table is kept apart from the list because it is dropped only when the
		// created flag is set.
		final String strScmSysParameterTableName = new String("SCM_M_SYS_PARAMETER");
		// SEP_ tables dropped in array order; SCM_M_SYS_PARAMETER is handled separately above the
		// loop.
		final String[] strTableName = new String[] {
				"SEP_M_AUTO_NO",
				"SEP_M_BATCH_LOG_NO",
				"SEP_M_CD",
				"SEP_M_DATA_EXPORT_SETUP",
				"SEP_M_DATA_EXTRACT",
				"SEP_M_DATA_IMPORT_SETUP",
				"SEP_M_DB",
				"SEP_M_FORM_CATEGORY",
				"SEP_M_INPUT_FORM",
				"SEP_M_OUTPUT_FORM",
				"SEP_M_PRESENT_REQUEST_CD",
				"SEP_M_PTTN_NO",
				"SEP_M_STAMP",
				"SEP_M_STAMP_GROUP",
				"SEP_M_SYS_PARAMETER",
				"SEP_M_TBL",
				"SEP_M_TBL_CREATE_SETUP",
				"SEP_M_USER_STAMP",
				"SEP_BATCH_LOG",
				"SEP_DATA_EXPORT_SETUP",
				"SEP_DATA_EXTRACT_CLM",
				"SEP_DATA_EXTRACT_CONDITION",
				"SEP_DATA_EXTRACT_SQL_CONDITION",
				"SEP_DATA_IMPORT_SETUP",
				"SEP_ENTRY_BASIC_APPROVAL",
				"SEP_ENTRY_BASIC_AUTO_NO",
				"SEP_ENTRY_BASIC_DATA",
				"SEP_FILE",
				"SEP_INPUT_FORM_ACTIVITY",
				"SEP_INPUT_FORM_APPROVAL",
				"SEP_INPUT_FORM_APPROVAL_ACT",
				"SEP_INPUT_FORM_AUTH",
				"SEP_INPUT_FORM_AUTO_NO",
				"SEP_INPUT_FORM_COMMON_ARTICLE",
				"SEP_INPUT_FORM_DATA_EXTRACT",
				"SEP_INPUT_FORM_INIT_VAL",
				"SEP_INPUT_FORM_MAINTE_AUTH",
				"SEP_INPUT_FORM_PROCESS",
				"SEP_INPUT_FORM_PROCESS_CD",
				"SEP_INPUT_FORM_PROCESS_INC",
				"SEP_INPUT_FORM_QB_ATTR",
				"SEP_INPUT_FORM_SETUP",
				"SEP_INPUT_FORM_STAMP",
				"SEP_OUTPUT_FORM_AUTH",
				"SEP_OUTPUT_FORM_DATA_EXTRACT",
				"SEP_OUTPUT_FORM_MAINTE_AUTH",
				"SEP_OUTPUT_FORM_SETUP",
				"SEP_PRESENT_REQUEST",
				"SEP_PRESENT_REQUEST_STATUS",
				"SEP_PRESENT_REQUEST_TARGET",
				"SEP_TBL_DETAIL",
				"SEP_L_AUTO_NO",
				"SEP_L_AUTO_NO_SELECT",
				"SEP_L_DATA_EXPORT",
				"SEP_L_DATA_EXPORT_SELECT",
				"SEP_L_DATA_EXTRACT",
				"SEP_L_DATA_EXTRACT_SELECT",
				"SEP_L_DATA_IMPORT",
				"SEP_L_DATA_IMPORT_SELECT",
				"SEP_L_FORM_CATEGORY",
				"SEP_L_FORM_CATEGORY_SELECT",
				"SEP_L_INPUT_FORM",
				"SEP_L_INPUT_FORM_MESSAGE",
				"SEP_L_INPUT_FORM_SELECT",
				"SEP_L_OUTPUT_FORM",
				"SEP_L_OUTPUT_FORM_SELECT",
				"SEP_W_INPUT_FORM_ACTIVITY",
				"SEP_W_INPUT_FORM_APPROVAL",
				"SEP_W_INPUT_FORM_APPROVAL_ACT",
				"SEP_W_INPUT_FORM_AUTO_NO",
				"SEP_W_INPUT_FORM_PROCESS",
				"SEP_W_INPUT_FORM_PROCESS_CD",
				"SEP_W_INPUT_FORM_PROCESS_INC",
				"SEP_W_INPUT_FORM_STAMP",
				"SEP_HL_INPUT_FORM_SELECT",
				"SEP_HL_OUTPUT_FORM_SELECT",
				"SEP_H_INPUT_FORM",
				"SEP_H_INPUT_FORM_AUTH",
				"SEP_H_INPUT_FORM_AUTO_NO",
				"SEP_H_INPUT_FORM_COMMONARTICLE",
				"SEP_H_INPUT_FORM_DATA_EXTRACT",
				"SEP_H_INPUT_FORM_INIT_VAL",
				"SEP_H_INPUT_FORM_MAINTE_AUTH",
				"SEP_H_INPUT_FORM_SETUP",
				"SEP_H_OUTPUT_FORM",
				"SEP_H_OUTPUT_FORM_AUTH",
				"SEP_H_OUTPUT_FORM_DATA_EXTRACT",
				"SEP_H_OUTPUT_FORM_MAINTE_AUTH",
				"SEP_H_OUTPUT_FORM_SETUP",

		};

		// SCMシステムパラメータテーブルを作成したかを判断し、
		// 作成→削除、未作成→削除しない　の判断で削除を行う
		if (blnScmSysParameterCreated) {
			// Dropped before the list and only when setScmSysParameterCreated(true) was called; a
			// SystemException here is not caught locally, so it ends the method before any SEP_
			// table is dropped.
			deleteTable(_strDbDiv, strScmSysParameterTableName);
		}
		for (int i=0; i < strTableName.length; i++) {
			// 存在しないテーブルの場合でもエラーは発生しないので存在チェックしない
			try {
				// Per-table failures are collected so one bad table does not leave the rest in
				// place.
				deleteTable(_strDbDiv, strTableName[i]);
			} catch (final SystemException e) {
				SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(),"_strDbDiv=" + _strDbDiv);
				alErrorTblList.add(strTableName[i]);
			}
		}

		// テーブル削除（エラー時）に失敗した場合、画面に表示して手動でテーブル削除してもらうため例外をスローする
		if (alErrorTblList.size() > 0) {
			StringBuffer sbTblList = new StringBuffer();
			for (int i=0; i < alErrorTblList.size(); i++) {
				sbTblList.append(alErrorTblList.get(i));
				sbTblList.append("\n");
			}
			throw new ApplicationException(
					DataGetCom.getMessage("sprist.sep.W-01-055", sbTblList.toString()));
		}
	}

	/**
	 * ファイル削除処理
	 * @param _strFilePath 削除対象ファイルパス
	 */
	public void deleteFile(final String _strFilePath) throws SystemException{
		final String methodName = this.getClass().getName() + ".deleteFile";
		NetworkFile nfFile = null;
		NetworkFile nfTmpDir = null;
		String strTmpFile = null;
		// Reused for each remove result, which the code only tests and never acts on, so a failed
		// remove raises nothing here.
		boolean blnResult = false;

		try{
			nfFile = new NetworkFile(_strFilePath);

			//対象ファイルがディレクトリの場合、配下のディレクトリ・ファイルを削除
			if(nfFile.isDirectory()){
				final ArrayList alPath = new ArrayList();
				String strFilePath = _strFilePath;

				// Adding one trailing "/" puts a separator between parent and child, e.g. "/a/b"
				// and child "x" give "/a/b/x".
				if (!strFilePath.endsWith("/")){
					strFilePath = strFilePath + "/";
				}

				// Files are listed ahead of subdirectories in the same list, and every entry is
				// treated as a name relative to strFilePath.
				alPath.addAll(nfFile.files());
				alPath.addAll(nfFile.directories());

				for(int i=0; i < alPath.size(); i++) {
					strTmpFile = strFilePath.concat((String)alPath.get(i));
					nfTmpDir = new NetworkFile(strTmpFile);

					//ディレクトリの場合、再帰処理にてファイルパスを引数に削除を呼び出す
					if (nfTmpDir.isDirectory()){
						// The recursive call clears the subdirectory and removes it as its own
						// target; the remove on the next line is then made on that path as well.
						deleteFile(strTmpFile);
					}

					blnResult = nfTmpDir.remove();
					if(!blnResult){
						//ファイル削除にて失敗時にログの出力は不要。呼び出し元で出力する。
					}
				}
			}

			// 対象ファイルの削除
			blnResult = nfFile.remove();
			if(!blnResult){
				//ファイル削除にて失敗時にログの出力は不要。呼び出し元で出力する。
			}
		}catch (final IOException e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "_strFilePath=" + _strFilePath);
			throw new SystemException(
					e.getMessage(), e);
		}catch (final SystemException e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "_strFilePath=" + _strFilePath);
			throw e;
		}
	}

	/**
	 * 任意ファイル用入力フォーマットファイル格納ディレクトリパス取得
	 * @param _strInputFormCd 入力フォーマットコード
	 * @param _strInputFormVersionCd 入力フォーマットバージョンコード
	 * @return 入力フォーマットファイル格納ディレクトリパス
	 * @throws SystemException システム例外発生時にスローされます。
	 */
	public String getExInputFormatFileDirPath(final String _strInputFormCd, final String _strInputFormVersionCd) throws SystemException {
		final String methodName = this.getClass().getName() + ".getExInputFormatFileDirPath";
		final StringBuffer sbbPath = new StringBuffer();

		try{
			// Builds "/gfs/ex/<group>/input_format/" plus split code and split version; for code
			// "ABCDE" and version "01" the buffer is
			// "/gfs/ex/<group>/input_format//ABC/DE///01//", and the doubled separators are left
			// to DataGetCom.replacePathDelimiter.
			sbbPath.append("/gfs/ex/");
			sbbPath.append(DataGetCom.getLoginGroupId());
			sbbPath.append("/input_format/");
			sbbPath.append(makePathSeparateCd(_strInputFormCd));
			sbbPath.append("/");
			sbbPath.append(makePathSeparateCd(_strInputFormVersionCd));
			sbbPath.append("/");

		}catch (final SystemException e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(),
					"_strInputFormCd=" + _strInputFormCd + ", _strInputFormVersionCd" + _strInputFormVersionCd);
			throw e;
		}
		return DataGetCom.replacePathDelimiter(sbbPath);
	}

	/**
	 * SEPデータ用入力フォーマットファイル格納ディレクトリパス取得
	 * @param _strInputFormCd 入力フォーマットコード
	 * @param _strInputFormVersionCd 入力フォーマットバージョンコード
	 * @return 入力フォーマットファイル格納ディレクトリパス
	 * @throws SystemException システム例外発生時にスローされます。
	 */
	public String getSepInputFormatFileDirPath(final String _strInputFormCd, final String _strInputFormVersionCd) throws SystemException {
		// The SEP layout is delegated to DataGetCom as is, with no local path handling.
		return DataGetCom.getInputFormFormatFilePath(_strInputFormCd, _strInputFormVersionCd);
	}

	/**
	 * 任意ファイル用出力フォーマットファイル格納ディレクトリパス取得
	 * @param _strOutputFormCd 出力フォーマットコード
	 * @return 出力フォーマットファイル格納ディレクトリパス
	 * @throws SystemException システム例外発生時にスローされます。
	 */
	public String getExOutputFormatFileDirPath(final String _strOutputFormCd) throws SystemException {
		final String methodName = this.getClass().getName() + ".getExOutputFormatFileDirPath";
		final StringBuffer sbbPath = new StringBuffer();

		try{
			sbbPath.append("/gfs/ex/");
			sbbPath.append(DataGetCom.getLoginGroupId());
			sbbPath.append("/output_format/");
			// No trailing separator is added after the code because makePathSeparateCd output
			// already ends with "/".
			sbbPath.append(makePathSeparateCd(_strOutputFormCd));

		}catch (final SystemException e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(),
					"_strOutputFormCd=" + _strOutputFormCd);
			throw e;
		}
		return DataGetCom.replacePathDelimiter(sbbPath);
	}

	/**
	 * SEPデータ用出力フォーマットファイル格納ディレクトリパス取得
	 * @param _strOutputFormCd 出力フォーマットコード
	 * @return 出力フォーマットファイル格納ディレクトリパス
	 * @throws SystemException システム例外発生時にスローされます。
	 */
	public String getSepOutputFormatFileDirPath(final String _strOutputFormCd) throws SystemException {
		return DataGetCom.getOutputFormFormatFilePath(_strOutputFormCd);
	}

	/**
	 * 任意ファイル用テーブルファイル格納ディレクトリパス取得
	 * @return テーブルファイル格納ディレクトリパス
	 * @throws SystemException システム例外発生時にスローされます。
	 */
	public String getExTableDirPath() throws SystemException {
		final String methodName = this.getClass().getName() + ".getExTableDirPath";
		final StringBuffer sbbPath = new StringBuffer();

		try{
			// Ex table files sit directly under the group folder, with no code-based
			// subdirectories.
			sbbPath.append("/gfs/ex/");
			sbbPath.append(DataGetCom.getLoginGroupId());
			sbbPath.append("/table/");

		}catch (final SystemException e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw e;
		}
		return DataGetCom.replacePathDelimiter(sbbPath);
	}

	/**
	 * SEPデータ用テーブルファイル格納ディレクトリパス取得
	 * @return テーブルファイル格納ディレクトリパス
	 * @throws SystemException システム例外発生時にスローされます。
	 */
	public String getSepTableDirPath() throws SystemException {
		final String methodName = this.getClass().getName() + ".getSepTableDirPath";
		final StringBuffer sbbPath = new StringBuffer();

		try{
			// Uses the /sprist/sep/<group> root, the same tree errorAfterDeleteV3 removes when
			// both calls resolve to the same login group.
			sbbPath.append("/sprist/sep/");
			sbbPath.append(DataGetCom.getLoginGroupId());
			sbbPath.append("/table/");

		}catch (final SystemException e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw e;
		}
		return DataGetCom.replacePathDelimiter(sbbPath);
	}

	/**
	 * 任意ファイル用編集ロックファイル格納ディレクトリパス取得
	 * @param _strInputFormCd 入力フォーマットコード
	 * @param _strInputFormVersionCd 入力フォーマットバージョンコード
	 * @return 編集ロックファイル格納ディレクトリパス
	 * @throws SystemException システム例外発生時にスローされます。
	 */
	public String getExAppendLockFileDirPath(final String _strInputFormCd, final String _strInputFormVersionCd) throws SystemException {
		final String methodName = this.getClass().getName() + ".getExAppendLockFileDirPath";
		final StringBuffer sbbPath = new StringBuffer();

		try{
			// Builds on the input format path, so a failure there is logged once in that method
			// and again here.
			sbbPath.append(getExInputFormatFileDirPath(_strInputFormCd, _strInputFormVersionCd));
			sbbPath.append("/lock_format/");

		}catch (final SystemException e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(),
					"_strInputFormCd=" + _strInputFormCd + ", _strInputFormVersionCd" + _strInputFormVersionCd);
			throw e;
		}
		return DataGetCom.replacePathDelimiter(sbbPath);
	}

	/**
	 * 任意データ用入力データファイル格納ディレクトリパス取得
	 * @param _strPttnNo パターンNO
	 * @param _lngHistoryNo 履歴NO
	 * @return 入力データファイル格納ディレクトリパス
	 * @throws SystemException システム例外発生時にスローされます。
	 */
	public String getExUdFileDirPath(final String _strPttnNo, final long _lngHistoryNo) throws SystemException {
		final String methodName = this.getClass().getName() + ".getExUdFileDirPath";
		final StringBuffer sbbPath = new StringBuffer();

		try{
			sbbPath.append("/gfs/ex/");
			sbbPath.append(DataGetCom.getLoginGroupId());
			sbbPath.append("/data/");
			sbbPath.append(makePathSeparateCd(_strPttnNo));
			sbbPath.append("/");
			// The history number is left-padded with "0" to six characters and then split, e.g. 42
			// becomes "000042" and then "/000/042/".
			sbbPath.append(makePathSeparateCd(DataUtil.toFillStringLeft(String.valueOf(_lngHistoryNo), 6L, "0")));
			sbbPath.append("/");

		}catch (final Exception e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(),
					"_strPttnNo=" + _strPttnNo + ", _lngHistoryNo" + _lngHistoryNo);
			throw new SystemException(e.getMessage(), e);
		}
		return DataGetCom.replacePathDelimiter(sbbPath);
	}

	/**
	 * SEPデータ用入力データファイル格納ディレクトリパス取得
	 * @param _strPttnNo パターンNO
	 * @param _lngHistoryNo 履歴NO
	 * @return 入力データファイル格納ディレクトリパス
	 * @throws SystemException システム例外発生時にスローされます。
	 */
	public String getSepUdFileDirPath(final String _strPttnNo, final long _lngHistoryNo) throws SystemException {
		// Unlike the Ex variant, the history number is passed as its plain decimal string without
		// zero padding.
		return DataGetCom.getInputFormDataFilePath(_strPttnNo, String.valueOf(_lngHistoryNo));
	}

	/**
	 * SEPデータ用入力データPDFファイル格納ディレクトリパス取得
	 * @param _strPttnNo パターンNO
	 * @param _lngHistoryNo 履歴NO
	 * @return 入力データPDFファイル格納ディレクトリパス
	 * @throws SystemException システム例外発生時にスローされます。
	 */
	public String getSepUdPdfFileDirPath(final String _strPttnNo, final long _lngHistoryNo) throws SystemException {
		return DataGetCom.getInputFormDataPdfFilePath(_strPttnNo, String.valueOf(_lngHistoryNo));
	}

	/**
	 * 任意データ用入力データファイル添付ファイル格納ディレクトリパス取得
	 * @param _strPttnNo パターンNO
	 * @param _lngHistoryNo 履歴NO
	 * @return 入力データファイル添付ファイル格納ディレクトリパス
	 * @throws SystemException システム例外発生時にスローされます。
	 */
	public String getExUdAttachFileDirPath(final String _strPttnNo, final long _lngHistoryNo) throws SystemException {
		final String methodName = this.getClass().getName() + ".getExUdAttachFileDirPath";
		final StringBuffer sbbPath = new StringBuffer();

		try{
			// The appended pieces produce separator runs such as "/000/042////attach//";
			// collapsing them is left to DataGetCom.replacePathDelimiter.
			sbbPath.append(getExUdFileDirPath(_strPttnNo, _lngHistoryNo));
			sbbPath.append("/");
			sbbPath.append("/attach/");
			sbbPath.append("/");

		}catch (final Exception e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(),
					"_strPttnNo=" + _strPttnNo + ", _lngHistoryNo" + _lngHistoryNo);
			throw new SystemException(e.getMessage(), e);
		}
		return DataGetCom.replacePathDelimiter(sbbPath);
	}

	/**
	 * SEPデータ用入力データファイル添付ファイル格納ディレクトリパス取得
	 * @param _strPttnNo パターンNO
	 * @param _lngHistoryNo 履歴NO
	 * @return 入力データファイル添付ファイル格納ディレクトリパス
	 * @throws SystemException システム例外発生時にスローされます。
	 */
	public String getSepUdAttachFileDirPath(final String _strPttnNo, final long _lngHistoryNo) throws SystemException {
		// Delegates to DataGetCom with the history number unpadded, like getSepUdFileDirPath.
		return DataGetCom.getInputFormAttachFilePath(_strPttnNo, String.valueOf(_lngHistoryNo));
	}

	/**
	 * SCMデータ存在チェック処理
	 * @param _strTblName テーブル名(SCM_M_SYS_PARAMETER)
	 * @return True データが存在する場合、False データが存在しない場合
	 * @throws SystemException システム例外が発生した場合に発生します。
	 */
	public boolean existScmSysParameter(final String _strTblName) throws SystemException {
		final String methodName = this.getClass().getName() + ".existScmSysParameter";
		boolean bExist = false;

		try {
			// The DAO is obtained and released within this call, so a result is returned with no
			// DAO held afterwards.
			bExist = getDAO().existScmSysTable(_strTblName);
		} catch (final SystemException e) {
			SepLogCom.getInstance().logExceptionInfo(methodName, e.getMessage(), "");
			throw e;
		} finally {
			// DAO解放処理
			releaseDAO();
		}
		return bExist;
	}

	/**
	 * ディレクトリパス用コード分割処理
	 * @param _strCdId 対象コード
	 * @return 加工後コード
	 */
	private String makePathSeparateCd(final String _strCdId) {
	       int iLevel = 0;
	       int iRem = 0;
	       int iVal = 0;
	       int val = 0;

	       // When DataUtil.isNull reports the code as null, an empty string is returned, so
	       // callers add no directory level for it.
	       if(DataUtil.isNull(_strCdId)){
	           return "";
	       }

	       // 3文字ずつの階層に分割する
	       iLevel = _strCdId.length() / 3;
	       iRem = _strCdId.length() % 3;
	       if(iRem > 0){
	           iLevel += 1;
	           iVal = 3 - iRem;
	       }

	       int[] alDivideLength = new int[iLevel];
	       for(int i=0; i < alDivideLength.length; i++){
	           alDivideLength[i] = 3;
	       }
 	       // 階層マイナス処理
	       // 調整文字数がある場合
	       int iPos = iLevel -1;
	       // The shortfall is removed one character per level from the last level backwards,
	       // wrapping to the end when needed, so the level lengths add up to the code length;
	       // "ABCD" gets lengths [2,2] and "A" gets [1].
	       while(iVal > 0){
	           alDivideLength[iPos] = alDivideLength[iPos] - 1;
	           iVal = iVal - 1;
	           iPos = iPos - 1;
	           // 調整文字数が全階層に割り振られた
	           if(iPos < 0){
	               iPos = iLevel - 1;
	           }
	       }

	       StringBuffer sbbOut = new StringBuffer();
	       sbbOut.append("/");
	       // val is the start offset of level i, the sum of the earlier level lengths, so "ABCDE"
	       // with lengths [3,2] yields "/ABC/DE/".
	       for(int i=0; i < iLevel; i++){
	           if(i == 0){
	               val = 0;
	           }
	           else{
	               val += alDivideLength[i-1];
	           }
	           sbbOut.append(_strCdId.substring(val, val + alDivideLength[i]));
	           sbbOut.append("/");
	       }
	       // Calls this class's own replacePathDelimiter; a "//" only appears here if the code
	       // itself contains "/".
	       return replacePathDelimiter(sbbOut);
	   }

	/**
	 * ディレクトリパス上の文字を置換（//→/）します。
	 * @param _sbbPath StringBuffer
	 * @return String
	 */
	public static String replacePathDelimiter(final StringBuffer _sbbPath) {

		// Converts the buffer to text and applies the String overload below.
		return replacePathDelimiter(_sbbPath.toString());
	}

	/**
	 * ディレクトリパス上の文字を置換（//→/）します。
	 * @param _strPath String
	 * @return String
	 */
	public static String replacePathDelimiter(final String _strPath) {

		// replaceAll makes a single left-to-right pass over non-overlapping matches, so "//"
		// becomes "/" but "///" becomes "//" rather than "/".
		return _strPath.replaceAll("//", "/");
	}
}
