/*
 * Writes rows for sub-processes and process inclusions into two session-scoped work tables, reads
 * the highest process code stored for a session and process definition, and reads or deletes a
 * file record by file code. Each method builds its SQL text in a StringBuffer and runs it through
 * executeUpdate or executeQuery inherited from SepDAO. Any exception is logged through SepLogCom
 * under the class and method name, then rethrown as DataAccessException. No state is kept between
 * calls, so the methods can be called in any order.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepFileDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessIncDAOObject;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/***********************************************************
 * 入力フォームのプロセス作業データとファイル情報を操作するクラスです。
 **********************************************************/
public class InputFormProcessWorkComDAO
	extends SepDAO
	implements InputFormProcessWorkComDAOIF {

	/**
	 * 新規のサブプロセスを登録します。
	 * @param _SepWInputFormProcessCdDAO 入力フォーム_プロセス_共通開発用オブジェクト
	 * @throws DataAccessException 例外
	 */
	public void insertWInputFormProcessCd(SepWInputFormProcessCdDAOObject _SepWInputFormProcessCdDAO)
		throws DataAccessException {
		// 呼び出し元クラスのクラス名 + 呼び出し元メソッド
		String strPar = this.getClass().getName() + ".insertWInputFormProcessCd";

		// SQL文
		StringBuffer sql = null;

		// Every method in this class uses the same shape: build the SQL, execute it, and in the
		// catch log the failure, then rethrow. Because the catch takes Exception, a
		// NullPointerException from a null argument object is also turned into a
		// DataAccessException.
		try {
			/*--------------------
			SQL文作成
			--------------------*/
			sql = new StringBuffer();
			// The column list here must stay in the same order as the VALUES list below, because
			// values are matched to columns by position only. Adding a column means adding its
			// value at the same position.
			sql.append("INSERT INTO SEP_W_INPUT_FORM_PROCESS_CD ");
			sql.append(" ( ");
			sql.append("SESSION_ID, ");
			sql.append("PROCESS_DEF_CD, ");
			sql.append("INPUT_FORM_PROCESS_CD, ");
			sql.append("TARGET_PROCESS_DEF_CD, ");
			sql.append("TARGET_PROCESS_DEF_VERSION_CD, ");
			sql.append("PARENT_INPUT_FORM_PROCESS_CD, ");
			sql.append("PARENT_PROCESS_DEF_CD, ");
			sql.append("PARENT_PROCESS_DEF_VERSION_CD, ");
			sql.append("PARENT_ACTIVITY_CD, ");
			sql.append("LAST_UPDATE_USER_CD, ");
			sql.append("LAST_UPDATE_YMDHMS ");

			sql.append(" ) VALUES ( ");
			// Each value is formatted by DataUtil.toSqlStringValue and spliced into the statement
			// as literal text; no bind parameters are used. How a null field is written therefore
			// depends entirely on that helper.
			sql.append(DataUtil.toSqlStringValue(_SepWInputFormProcessCdDAO.strSESSION_ID) + ", ");
			sql.append(DataUtil.toSqlStringValue(_SepWInputFormProcessCdDAO.strPROCESS_DEF_CD) + ", ");
			sql.append(DataUtil.toSqlStringValue(_SepWInputFormProcessCdDAO.strINPUT_FORM_PROCESS_CD) + ", ");
			sql.append(DataUtil.toSqlStringValue(_SepWInputFormProcessCdDAO.strTARGET_PROCESS_DEF_CD) + ", ");
			sql.append(
				DataUtil.toSqlStringValue(_SepWInputFormProcessCdDAO.strTARGET_PROCESS_DEF_VERSION_CD) + ", ");
			sql.append(
				DataUtil.toSqlStringValue(_SepWInputFormProcessCdDAO.strPARENT_INPUT_FORM_PROCESS_CD) + ", ");
			sql.append(DataUtil.toSqlStringValue(_SepWInputFormProcessCdDAO.strPARENT_PROCESS_DEF_CD) + ", ");
			sql.append(
				DataUtil.toSqlStringValue(_SepWInputFormProcessCdDAO.strPARENT_PROCESS_DEF_VERSION_CD) + ", ");
			sql.append(DataUtil.toSqlStringValue(_SepWInputFormProcessCdDAO.strPARENT_ACTIVITY_CD) + ", ");
			sql.append(DataUtil.toSqlStringValue(_SepWInputFormProcessCdDAO.strLAST_UPDATE_USER_CD) + ", ");
			// The last value ends with a space instead of a comma so the closing parenthesis
			// follows cleanly. A column added after it needs a comma added here.
			sql.append(DataUtil.toSqlStringValue(_SepWInputFormProcessCdDAO.strLAST_UPDATE_YMDHMS) + " ");

			sql.append(" )");

			/*--------------------
			SQL実行
			--------------------*/
			executeUpdate(sql.toString());

		} catch (Exception ex) {
			// ログ出力
			SepLogCom.getInstance().logExceptionInfo(strPar, ex.getMessage(), 
				"strSESSION_ID="
					+ _SepWInputFormProcessCdDAO.strSESSION_ID);
			// Keeps the original message and attaches the cause, so the underlying SQL error stays
			// reachable through getCause.
			throw new DataAccessException(ex.getMessage(), ex);
		}
	}

	/**
	 * 入力フォームプロセス取込情報をワークテーブルに登録します。
	 * @param _sepWInputFormProcessIncDAO 入力フォーム_プロセス取込処理定義共通_共通開発用オブジェクト
	 * @throws DataAccessException 例外
	 */
	public void insertWInputFormProcessInc(SepWInputFormProcessIncDAOObject _sepWInputFormProcessIncDAO)
		throws DataAccessException {
		// 呼び出し元クラスのクラス名 + 呼び出し元メソッド
		String strPar = this.getClass().getName() + ".insertWInputFormProcessInc";

		// SQL文
		StringBuffer sql = null;

		try {
			/*--------------------
			SQL文作成
			--------------------*/
			sql = new StringBuffer();
			// There is no trailing space after the table name, but the next append starts with " (
			// ", so the text still separates correctly.
			sql.append("INSERT INTO SEP_W_INPUT_FORM_PROCESS_INC");
			sql.append(" ( ");
			sql.append("SESSION_ID, ");
			sql.append("PROCESS_DEF_CD, ");
			sql.append("INPUT_FORM_PROCESS_CD, ");
			sql.append("INCLUSION_NO, ");
			sql.append("PARENT_PROCESS_DEF_CD, ");
			sql.append("PARENT_PROCESS_DEF_VERSION_CD, ");
			sql.append("PARENT_ACTIVITY_CD, ");
			sql.append("LAST_UPDATE_USER_CD, ");
			sql.append("LAST_UPDATE_YMDHMS ");

			sql.append(" ) VALUES ( ");
			sql.append(DataUtil.toSqlStringValue(_sepWInputFormProcessIncDAO.strSESSION_ID) + ", ");
			sql.append(DataUtil.toSqlStringValue(_sepWInputFormProcessIncDAO.strPROCESS_DEF_CD) + ", ");
			sql.append(
				DataUtil.toSqlStringValue(_sepWInputFormProcessIncDAO.strINPUT_FORM_PROCESS_CD)
					+ ", ");
			// INCLUSION_NO is the only non-String value in this insert. It goes through the same
			// toSqlStringValue helper with a BigDecimal argument.
			sql.append(DataUtil.toSqlStringValue(_sepWInputFormProcessIncDAO.bdecINCLUSION_NO) + ", ");
			sql.append(
				DataUtil.toSqlStringValue(_sepWInputFormProcessIncDAO.strPARENT_PROCESS_DEF_CD) + ", ");
			sql.append(
				DataUtil.toSqlStringValue(_sepWInputFormProcessIncDAO.strPARENT_PROCESS_DEF_VERSION_CD)
					+ ", ");
			sql.append(DataUtil.toSqlStringValue(_sepWInputFormProcessIncDAO.strPARENT_ACTIVITY_CD) + ", ");
			sql.append(
				DataUtil.toSqlStringValue(_sepWInputFormProcessIncDAO.strLAST_UPDATE_USER_CD) + ", ");
			sql.append(
				DataUtil.toSqlStringValue(_sepWInputFormProcessIncDAO.strLAST_UPDATE_YMDHMS) + " ");

			sql.append(" )");

			/*--------------------
			SQL実行
			--------------------*/
			executeUpdate(sql.toString());

		} catch (Exception ex) {
			// ログ出力
			SepLogCom.getInstance().logExceptionInfo(strPar, ex.getMessage(), 
				"strSESSION_ID="
					+ _sepWInputFormProcessIncDAO.strSESSION_ID);
			// Only the session ID is logged as context, so failures cannot be told apart by
			// process code.
			throw new DataAccessException(ex.getMessage(), ex);
		}
	}

	/**
	 * セッションIDとプロセス定義コードに対応する入力フォームプロセスコードの最大値を検索します。
	 * @param _SessionId セッションID
	 * @param _ProcessDefCd プロセス定義コード
	 * @return 入力フォームプロセスコードの最大値
	 * @throws DataAccessException 例外
	 */
	public BigDecimal selectWProcessMaxCd(final String _SessionId, final String _ProcessDefCd)
		throws DataAccessException {
		// ロガー名
		String strPar = this.getClass().getName() + ".selectWProcessMaxCd";

		// 返す最終値
		BigDecimal bdecNo = null;

		// SQL文を格納するStringBuffer
		StringBuffer sql = null;

		// 検索結果
		ResultSet rs = null;

		try {
			/*--------------------
			SQL文作成
			--------------------*/
			sql = new StringBuffer();
			// The MAX aggregate has no GROUP BY, so the database returns exactly one row even when
			// no rows match. In that case MAX_CD is SQL NULL.
			sql.append("SELECT ");
			sql.append("MAX(INPUT_FORM_PROCESS_CD) AS MAX_CD ");

			sql.append("FROM ");
			sql.append("SEP_W_INPUT_FORM_PROCESS_CD ");

			sql.append("WHERE ");
			// The WHERE values are formatted with DataUtil.toSqlStringWhere, a different helper
			// from the one used for INSERT values.
			sql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_SessionId) + " ");
			sql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(_ProcessDefCd) + " ");

			/*--------------------
			SQL実行
			--------------------*/
			rs = executeQuery(sql.toString());

			// レコードが存在しない場合はnullを返す
			if (rs.next()) {
				// MAX_CD is read as a string and converted by NumberUtil.toNumberTypeZero. For a
				// session with no matching rows, the result depends on what that helper returns
				// for a null input.
				bdecNo = NumberUtil.toNumberTypeZero(rs.getString("MAX_CD"));
			}

		} catch (Exception ex) {
			// ログ出力
			SepLogCom.getInstance().logExceptionInfo(strPar, ex.getMessage(), "");
			throw new DataAccessException(ex.getMessage(), ex);
		}

		// bdecNo stays null only if the query returns no row at all.
		return bdecNo;
	}

	/**
	 * ファイルコードを使い、入力フォームファイル管理のデータを削除します。
	 * @param _strFileCd ファイルコード
	 * @throws DataAccessException 例外
	 */
	public void deleteExFile(String _strFileCd) throws DataAccessException {
		// 呼び出し元クラスのクラス名 + 呼び出し元メソッド
		String strPar = this.getClass().getName() + ".deleteExFile";

		// SQL文
		StringBuffer sql = null;

		try {
			/*--------------------
			SQL文作成
			--------------------*/
			sql = new StringBuffer();
			// Deletes every row whose FILE_CD matches. The affected-row count from executeUpdate
			// is not checked, so a code with no matching row still returns normally.
			sql.append("DELETE FROM SEP_FILE ");
			sql.append("WHERE ");
			sql.append("FILE_CD = " + DataUtil.toSqlStringWhere(_strFileCd) + " ");

			/*--------------------
			SQL実行
			--------------------*/
			executeUpdate(sql.toString());

		} catch (Exception ex) {
			// ログ出力
			SepLogCom.getInstance().logExceptionInfo(strPar, ex.getMessage(), 
				"_strFileCd=" + _strFileCd);
			// The log entry carries the file code, so a failed delete can be traced to its key.
			throw new DataAccessException(ex.getMessage(), ex);
		}
	}

	/**
	 * ファイルコードを基に入力フォームファイル管理にあるデータを検索します。
	 * @param _strFileCd ファイルコード
	 * @return ファイル情報
	 * @throws DataAccessException 例外
	 */
	public SepFileDAOObject selectExFile(final String _strFileCd)
		throws DataAccessException {
		// ロガー名
		String strPar = this.getClass().getName() + ".selectExFile";

		// 返す最終値
		SepFileDAOObject sepFileDAO = null;

		// SQL文を格納するStringBuffer
		StringBuffer sql = null;

		// 検索結果
		ResultSet rs = null;

		try {
			/*--------------------
			SQL文作成
			--------------------*/
			sql = new StringBuffer();
			sql.append("SELECT ");
			sql.append("FILE_CD, ");
			sql.append("LOGICAL_FILE_NAME, ");
			sql.append("LAST_UPDATE_USER_CD, ");
			sql.append("LAST_UPDATE_YMDHMS ");

			sql.append("FROM ");
			sql.append("SEP_FILE ");

			sql.append("WHERE ");
			sql.append("FILE_CD = " + DataUtil.toSqlStringWhere(_strFileCd) + " ");

			/*--------------------
			SQL実行
			--------------------*/
			rs = executeQuery(sql.toString());

			// Only the first row is read. If several rows share the FILE_CD, the rest are ignored.
			if (rs.next()) {
				sepFileDAO = new SepFileDAOObject();

				// Each column is passed through DataUtil.toString before being stored on the
				// result object.
				sepFileDAO.strFILE_CD = DataUtil
					.toString(rs.getString("FILE_CD"));
				sepFileDAO.strLOGICAL_FILE_NAME = DataUtil
					.toString(rs.getString("LOGICAL_FILE_NAME"));
				sepFileDAO.strLAST_UPDATE_USER_CD = DataUtil
					.toString(rs.getString("LAST_UPDATE_USER_CD"));
				sepFileDAO.strLAST_UPDATE_YMDHMS = DataUtil
					.toString(rs.getString("LAST_UPDATE_YMDHMS"));

			}

		} catch (Exception ex) {
			// ログ出力
			SepLogCom.getInstance().logExceptionInfo(strPar, ex.getMessage(), "");
			throw new DataAccessException(ex.getMessage(), ex);
		}

		// Returns null when no row matches, so callers must check for null before using the
		// result.
		return sepFileDAO;
	}
}
