package jp.co.elravex.sprist.sep.comservice;

import java.util.HashMap;

import jp.co.intra_mart.framework.base.data.DataAccessController;
import jp.co.intra_mart.framework.base.data.DataManager;
import jp.co.intra_mart.framework.system.exception.SystemException;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.comservice.dao.ParameterComDAOIF;

/**
 * システム管理パラメータ（SEP_M_SYS_PARAMETER）の値を取得する共通クラスです。
 * <p>
 * <pre>
 * パラメータマスタの全行を ParameterComDAO で一度に読み込み、全インスタンスで共有する
 * static なマップに保持します。パラメータマスタを更新したときは setParameter() で読み直します。
 * 各値はシステム管理パラメータコードで引きます（コードは下記の定数を参照）。
 * </pre>
 */
public class ParameterCom {

	/** DAOアプリケーションID */
	private static final String DAO_APPLICATION_ID = "sep_common";

	/** DAOキー */
	private static final String DAO_KEY = "ParameterComDAO";

	/** パラメータコード：社内会社コード */
	private static final String CD_INHOUSE_CD = "01";

	/** パラメータコード：未申請一覧表示区分（"2"：申請ユーザに紐付くデータのみ） */
	private static final String CD_NOT_PTTN_LIST_INDICATE_DIV = "02";

	/** パラメータコード：検索最大件数 */
	private static final String CD_SEARCH_MAX_COUNT = "04";

	/** パラメータコード：ユーザ文字コード */
	private static final String CD_USER_CHAR_ENCODING = "06";

	/** パラメータコード：プレゼント依頼連携（"1"：利用する） */
	private static final String CD_PRESENT_REQUEST_SET_UP = "08";

	/** パラメータコード：プロセス定義表示区分（"02"：部門指定なし＋部門指定ありを表示） */
	private static final String CD_PROCESS_DEF = "09";

	/** パラメータコード：使用DB区分（"1"：Oracle、"2"：DB2、"3"：SQLServer、"4"：PostgreSQL） */
	private static final String CD_GROUP_USE_DB = "10";

	/** パラメータコード：取消パターン種類（"01"：取消パターンを使用する） */
	private static final String CD_CANCEL_PTTN = "11";

	/** パラメータコード：明細入力区分（"01"：帳票データ（SEP_ENTRY_DATA）に明細を登録しない） */
	private static final String CD_DETAIL_ENTRY_DIV = "12";

	/** パラメータコード：プロセス名表示区分（"01"：入力フォーム名、"02"：入力フォーム名＋申請番号） */
	private static final String CD_PROCESS_NM = "13";

	/** パラメータコード：データファイルフォルダパス */
	private static final String CD_DATA_FILE_FOLDER_PATH = "15";

	/** パラメータコード：添付ファイルフォルダパス */
	private static final String CD_ATTACH_FILE_FOLDER_PATH = "16";

	/** パラメータコード：入力フォームフォーマットファイルフォルダパス */
	private static final String CD_INPUT_FORM_FORMAT_FILE_FOLDER_PATH = "17";

	/** パラメータコード：帳票フォーマットファイルフォルダパス */
	private static final String CD_OUTPUT_FORMAT_FILE_FOLDER_PATH = "18";

	/** パラメータコード：CSVファイル拡張子 */
	private static final String CD_CSV_FILE_EXTENSION = "19";

	/** パラメータコード：PDF作成連携（"1"：利用する） */
	private static final String CD_PDF_SET_UP = "21";

	/** パラメータコード：スタートパック連携（"1"：利用する） */
	private static final String CD_START_PACK_SET_UP = "22";

	/** パラメータコード：クイックバインダ連携（"1"：利用する） */
	private static final String CD_QUICK_BINDER_SET_UP = "23";

	/** システム管理パラメータ（KEY：システム管理パラメータコード、VALUE：システム管理パラメータ値） */
	private static volatile HashMap mapParameter = null;

	/**
	 * パラメータマスタを読み込み、保持しているパラメータを置き換えます。
	 *
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public void setParameter() throws SystemException {
		String strLogMethodName = getClass().getName() + ".setParameter";
		DataAccessController dac = null;
		ParameterComDAOIF dao = null;
		try {
			dac = DataManager.getDataManager().getDataAccessController();
			// The DAO is looked up for the current login group, but the loaded map is static and
			// shared. The values read here therefore serve every caller, whatever its group, until
			// setParameter runs again.
			dao = (ParameterComDAOIF) dac.getDAO(DAO_APPLICATION_ID, DAO_KEY, DataGetCom.getLoginGroupId());
			// The map is swapped in by one assignment to the volatile field, so readers see either
			// the whole old map or the whole new one, never a half-filled map. If the read fails,
			// this line is not reached and the previous map stays in place.
			mapParameter = dao.selectMParameter().getParameterAll();
		} catch (Exception ex) {
			// The cause is logged first and then kept as the cause of the SystemException.
			SepLogCom.getInstance().logExceptionInfo(strLogMethodName, ex.getMessage(), "");
			throw new SystemException(ex.getMessage(), ex);
		} finally {
			// dac is still null when getting the controller itself failed. The release runs on
			// success and on failure.
			if (dac != null) {
				dac.release();
			}
		}
	}

	/**
	 * システム管理パラメータの値を取得します。未読込みの場合はパラメータマスタを読み込みます。
	 *
	 * @param _strParameterCd システム管理パラメータコード
	 * @return String システム管理パラメータ値（パラメータが無い場合は空文字）
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	private String getParameter(String _strParameterCd) throws SystemException {
		// Loads on first use. Two threads arriving together may both read the master; each assigns
		// a complete map, so the last assignment wins.
		if (mapParameter == null) {
			setParameter();
		}
		// The field is read after the load. A missing code or a null value comes back as an empty
		// string, never null, so callers can compare it with equals directly.
		Object objValue = mapParameter.get(_strParameterCd);
		return objValue == null ? "" : objValue.toString();
	}

	/**
	 * 社内会社コードを取得します。
	 *
	 * @return String 社内会社コード
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getInhouseCd() throws SystemException {
		return getParameter(CD_INHOUSE_CD);
	}

	/**
	 * 未申請一覧表示区分を取得します。
	 *
	 * @return String 未申請一覧表示区分（"2"：申請ユーザに紐付くデータのみ表示）
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getNotPttnListIndicateDiv() throws SystemException {
		return getParameter(CD_NOT_PTTN_LIST_INDICATE_DIV);
	}

	/**
	 * 検索最大件数を取得します。
	 *
	 * @return long 検索最大件数
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public long getSearchMaxCount() throws SystemException {
		// An unset code reaches toNumberTypeZero as an empty string, not as null.
		return NumberUtil.toNumberTypeZero(getParameter(CD_SEARCH_MAX_COUNT)).longValue();
	}

	/**
	 * ユーザ文字コード（リクエストの文字エンコーディング）を取得します。
	 *
	 * @return String ユーザ文字コード
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getUserCharEncoding() throws SystemException {
		return getParameter(CD_USER_CHAR_ENCODING);
	}

	/**
	 * プレゼント依頼連携の利用有無を取得します。
	 *
	 * @return String プレゼント依頼連携（"1"：利用する）
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getPresentRequestSetUp() throws SystemException {
		return getParameter(CD_PRESENT_REQUEST_SET_UP);
	}

	/**
	 * プロセス定義表示区分を取得します。
	 *
	 * @return String プロセス定義表示区分（"02"：部門指定なし＋部門指定ありのリストを表示）
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getProcessDef() throws SystemException {
		return getParameter(CD_PROCESS_DEF);
	}

	/**
	 * 使用DB区分を取得します。
	 *
	 * @return String 使用DB区分（"1"：Oracle、"2"：DB2、"3"：SQLServer、"4"：PostgreSQL）
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getGroupUseDB() throws SystemException {
		return getParameter(CD_GROUP_USE_DB);
	}

	/**
	 * 取消パターン種類を取得します。
	 *
	 * @return String 取消パターン種類（"01"：取消パターンを使用する）
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getCancelPttn() throws SystemException {
		return getParameter(CD_CANCEL_PTTN);
	}

	/**
	 * 明細入力区分を取得します。
	 *
	 * @return String 明細入力区分（"01"：帳票データに明細を登録しない）
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getDetailEntryDiv() throws SystemException {
		return getParameter(CD_DETAIL_ENTRY_DIV);
	}

	/**
	 * プロセス名表示区分を取得します。
	 *
	 * @return String プロセス名表示区分（"01"：入力フォーム名、"02"：入力フォーム名＋申請番号）
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getProcessNM() throws SystemException {
		return getParameter(CD_PROCESS_NM);
	}

	/**
	 * データファイルフォルダパス（ログイングループのフォルダからの相対パス）を取得します。
	 *
	 * @return String データファイルフォルダパス
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getDataFileFolderPath() throws SystemException {
		return getParameter(CD_DATA_FILE_FOLDER_PATH);
	}

	/**
	 * 添付ファイルフォルダパス（データフォルダからの相対パス）を取得します。
	 *
	 * @return String 添付ファイルフォルダパス
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getAttachFileFolderPath() throws SystemException {
		return getParameter(CD_ATTACH_FILE_FOLDER_PATH);
	}

	/**
	 * 入力フォームフォーマットファイルフォルダパス（ログイングループのフォルダからの相対パス）を取得します。
	 *
	 * @return String 入力フォームフォーマットファイルフォルダパス
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getInputFormFormatFileFolderPath() throws SystemException {
		return getParameter(CD_INPUT_FORM_FORMAT_FILE_FOLDER_PATH);
	}

	/**
	 * 帳票フォーマットファイルフォルダパス（ログイングループのフォルダからの相対パス）を取得します。
	 *
	 * @return String 帳票フォーマットファイルフォルダパス
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getOutputFormatFileFolderPath() throws SystemException {
		return getParameter(CD_OUTPUT_FORMAT_FILE_FOLDER_PATH);
	}

	/**
	 * CSVファイルの拡張子を取得します。
	 *
	 * @return String CSVファイル拡張子（"."を含まない）
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getCsvFileExtension() throws SystemException {
		return getParameter(CD_CSV_FILE_EXTENSION);
	}

	/**
	 * PDF作成連携の利用有無を取得します。
	 *
	 * @return String PDF作成連携（"1"：利用する）
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getPdfSetUp() throws SystemException {
		return getParameter(CD_PDF_SET_UP);
	}

	/**
	 * スタートパック連携の利用有無を取得します。
	 *
	 * @return String スタートパック連携（"1"：利用する）
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getStartPackSetUp() throws SystemException {
		return getParameter(CD_START_PACK_SET_UP);
	}

	/**
	 * クイックバインダ連携の利用有無を取得します。
	 *
	 * @return String クイックバインダ連携（"1"：利用する）
	 * @throws SystemException パラメータマスタの読込みに失敗した場合
	 */
	public String getQuickBinderSetUp() throws SystemException {
		return getParameter(CD_QUICK_BINDER_SET_UP);
	}
}
