/*
 * Reads the session-scoped work tables behind an input form's PDF preview. It fetches the process
 * row holding the PDF stamp and stamp date format settings, one process-code row, and the stamp
 * placements for one process code. It also fetches the first stamp of a stamp group from the
 * shared stamp master. Each method has the same shape: startDAO, build a SELECT string with
 * DataUtil-formatted literals, run it through executeQuery, copy columns into DAO objects, and
 * call endDAO in finally. The class declares no fields, so the methods can be called in any order
 * and share only what SepDAO holds.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormStampDAOObject;

/**
 * Each query method routes any exception to throwScmSystemException together with its arguments,
 * including SQLException raised while reading the ResultSet, so failures carry the keys that were
 * asked for.
 */
public class MInputFormMaintenanceProcessActivityPdfPreviewDAO extends SepDAO implements
		MInputFormMaintenanceProcessActivityPdfPreviewDAOIF {

	/**
	 * 入力帳票ユーザプロセス情報のSELECTを行う。
	 * 
	 * @param _strSessionId セッションID
	 * @param _strProcessDefCd プロセス定義コード
	 * @return 入力帳票ユーザプロセス情報
	 * @throws ScmSystemException
	 */
	public SepWInputFormProcessDAOObject selectWInputFormProcess(
			final String _strSessionId, final String _strProcessDefCd)
			throws ScmSystemException {

		// ログ出力
		final String string_METHOD_NAME = this.getClass().getName()
				+ ".selectWInputFormProcess";

		ResultSet objResultSet = null;
		ArrayList arrayList = null;
		// Holds the result and stays null when no row matches the session and process definition
		// code, so callers must be ready for null rather than an empty object.
		SepWInputFormProcessDAOObject sepWInputFormProcessDAOObject = null;

		// startDAO sits inside the try, so endDAO in finally runs even when startDAO itself
		// throws.
		try {

			// DAO処理開始
			startDAO(string_METHOD_NAME);

			// SELECT文の作成
			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append("SELECT ");
			sbSQL.append("SESSION_ID, ");
			sbSQL.append("PROCESS_DEF_CD, ");
			sbSQL.append("PDF_STAMP_DIV, ");
			sbSQL.append("STAMP_DATE_FORMAT_DIV, ");
			sbSQL.append("LAST_UPDATE_USER_CD, ");
			sbSQL.append("LAST_UPDATE_YMDHMS ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_W_INPUT_FORM_PROCESS ");
			sbSQL.append("WHERE ");
			// The session ID and process definition code pin the lookup to one user's working
			// copy; both are turned into SQL literals by DataUtil.toSqlStringWhere and written
			// into the statement text, not bound as parameters.
			sbSQL.append("SESSION_ID = "
					+ DataUtil.toSqlStringWhere(_strSessionId) + " ");
			sbSQL.append("AND PROCESS_DEF_CD = "
					+ DataUtil.toSqlStringWhere(_strProcessDefCd) + " ");

			// SQL実行

			objResultSet = executeQuery(sbSQL.toString());

			// 取得したResultSetを変換
			arrayList = new ArrayList();
			// Each row replaces the previously built object, so if several rows match, the one
			// read last is what the method returns.
			while (objResultSet.next()) {
				sepWInputFormProcessDAOObject = new SepWInputFormProcessDAOObject();

				// SESSION_ID is selected but not copied into the object; only the process
				// definition code, the two stamp settings and the update audit columns are set.
				sepWInputFormProcessDAOObject.strPROCESS_DEF_CD = DataUtil
						.toString(
								objResultSet.getString("PROCESS_DEF_CD"));
				sepWInputFormProcessDAOObject.strPDF_STAMP_DIV = DataUtil
						.toString(
								objResultSet.getString("PDF_STAMP_DIV"));
				sepWInputFormProcessDAOObject.strSTAMP_DATE_FORMAT_DIV = DataUtil
						.toString(
								objResultSet.getString("STAMP_DATE_FORMAT_DIV"));
				sepWInputFormProcessDAOObject.strLAST_UPDATE_USER_CD = DataUtil
						.toString(
								objResultSet.getString("LAST_UPDATE_USER_CD"));
				sepWInputFormProcessDAOObject.strLAST_UPDATE_YMDHMS = DataUtil
						.toString(
								objResultSet.getString("LAST_UPDATE_YMDHMS"));
				arrayList.add(sepWInputFormProcessDAOObject);
			}

		} catch (Exception objException) {
			// ScmSystemExceptionを出力
			throwScmSystemException(string_METHOD_NAME, objException,
					"_strSessionId=" + _strSessionId + 
							",_strProcessDefCd=" + _strProcessDefCd);
		} finally {
			// DAO処理終了
			endDAO(string_METHOD_NAME);
		}

		return sepWInputFormProcessDAOObject;
	}

	/**
	 * 入力帳票ユーザプロセスコード情報のSELECTを行う。
	 * 
	 * @param _strSessionId セッションID
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strInputFormProcessCd 入力帳票プロセスコード
	 * @return 入力帳票ユーザプロセスコード情報
	 * @throws ScmSystemException
	 */
	public SepWInputFormProcessCdDAOObject selectWInputFormProcessCd(
			final String _strSessionId, final String _strProcessDefCd,
			final String _strInputFormProcessCd)
			throws ScmSystemException {

		// ログ出力
		final String string_METHOD_NAME = this.getClass().getName()
				+ ".selectWInputFormProcessCd";

		ResultSet objResultSet = null;
		SepWInputFormProcessCdDAOObject sepWInputFormProcessCdDAOObject = null;

		// Same lifecycle as above: endDAO runs in finally whether the query succeeds or fails.
		try {

			// DAO処理開始
			startDAO(string_METHOD_NAME);

			// SELECT文の作成
			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append("SELECT ");
			sbSQL.append("SESSION_ID, ");
			sbSQL.append("PROCESS_DEF_CD, ");
			sbSQL.append("INPUT_FORM_PROCESS_CD, ");
			sbSQL.append("TARGET_PROCESS_DEF_CD, ");
			sbSQL.append("TARGET_PROCESS_DEF_VERSION_CD, ");
			sbSQL.append("PARENT_INPUT_FORM_PROCESS_CD, ");
			sbSQL.append("PARENT_PROCESS_DEF_CD, ");
			sbSQL.append("PARENT_PROCESS_DEF_VERSION_CD, ");
			sbSQL.append("PARENT_ACTIVITY_CD, ");
			sbSQL.append("LAST_UPDATE_USER_CD, ");
			sbSQL.append("LAST_UPDATE_YMDHMS ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_W_INPUT_FORM_PROCESS_CD ");
			sbSQL.append("WHERE ");
			sbSQL.append("SESSION_ID = "
					+ DataUtil.toSqlStringWhere(_strSessionId) + " ");
			sbSQL.append("AND PROCESS_DEF_CD = "
					+ DataUtil.toSqlStringWhere(_strProcessDefCd) + " ");
			// All three keys must match, so at most one process-code row is expected; if more
			// match, the loop below keeps the last one read.
			sbSQL.append("AND INPUT_FORM_PROCESS_CD = "
					+ DataUtil.toSqlStringWhere(_strInputFormProcessCd) + " ");

			// SQL実行

			objResultSet = executeQuery(sbSQL.toString());

			// 取得したResultSetを変換
			while (objResultSet.next()) {
				// A new object is created per row, so the returned object never mixes column
				// values from two different rows.
				sepWInputFormProcessCdDAOObject = new SepWInputFormProcessCdDAOObject();

				sepWInputFormProcessCdDAOObject.strPROCESS_DEF_CD = DataUtil
						.toString(
								objResultSet.getString("PROCESS_DEF_CD"));
				sepWInputFormProcessCdDAOObject.strINPUT_FORM_PROCESS_CD = DataUtil
						.toString(
								objResultSet.getString("INPUT_FORM_PROCESS_CD"));
				sepWInputFormProcessCdDAOObject.strTARGET_PROCESS_DEF_CD = DataUtil
						.toString(
								objResultSet.getString("TARGET_PROCESS_DEF_CD"));
				sepWInputFormProcessCdDAOObject.strTARGET_PROCESS_DEF_VERSION_CD = DataUtil
						.toString(
								objResultSet.getString("TARGET_PROCESS_DEF_VERSION_CD"));
				// The parent columns are copied as stored; no lookup is made to confirm that the
				// parent process or activity exists.
				sepWInputFormProcessCdDAOObject.strPARENT_INPUT_FORM_PROCESS_CD = DataUtil
						.toString(
								objResultSet
										.getString("PARENT_INPUT_FORM_PROCESS_CD"));
				sepWInputFormProcessCdDAOObject.strPARENT_PROCESS_DEF_CD = DataUtil
						.toString(
								objResultSet.getString("PARENT_PROCESS_DEF_CD"));
				sepWInputFormProcessCdDAOObject.strPARENT_PROCESS_DEF_VERSION_CD = DataUtil
						.toString(
								objResultSet.getString("PARENT_PROCESS_DEF_VERSION_CD"));
				sepWInputFormProcessCdDAOObject.strPARENT_ACTIVITY_CD = DataUtil
						.toString(
								objResultSet.getString("PARENT_ACTIVITY_CD"));
				sepWInputFormProcessCdDAOObject.strLAST_UPDATE_USER_CD = DataUtil
						.toString(
								objResultSet.getString("LAST_UPDATE_USER_CD"));
				sepWInputFormProcessCdDAOObject.strLAST_UPDATE_YMDHMS = DataUtil
						.toString(
								objResultSet.getString("LAST_UPDATE_YMDHMS"));

			}

		} catch (Exception objException) {
			// ScmSystemExceptionを出力
			throwScmSystemException(string_METHOD_NAME, objException,
					"_strSessionId=" + _strSessionId + 
							",_strProcessDefCd=" + _strProcessDefCd + 
							",_strInputFormProcssCd=" + _strInputFormProcessCd);
		} finally {
			// DAO処理終了
			endDAO(string_METHOD_NAME);
		}

		// Null when no row matched the three keys; SESSION_ID is never copied into the result.
		return sepWInputFormProcessCdDAOObject;
	}

	/**
	 * 入力帳票ユーザスタンプ情報のSELECTを行う。
	 * 
	 * @param _strSessionId セッションID
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strInputFormProcessCd 入力帳票プロセスコード
	 * @return 入力帳票ユーザスタンプ情報
	 * @throws ScmSystemException
	 */
	public SepWInputFormStampDAOObject[] selectWInputFormStamp(
			final String _strSessionId, final String _strProcessDefCd,
			final String _strInputFormProcessCd)
			throws ScmSystemException {

		// ログ出力
		final String string_METHOD_NAME = this.getClass().getName()
				+ ".selectWInputFormStamp";

		ResultSet objResultSet = null;
		ArrayList arrayList = null;
		// Stays null only if the query fails before the conversion; a successful query with no
		// matching rows yields a zero-length array instead.
		SepWInputFormStampDAOObject[] sepWInputFormStampDAOObject = null;

		try {

			// DAO処理開始
			startDAO(string_METHOD_NAME);

			// SELECT文の作成
			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append("SELECT ");
			sbSQL.append("SESSION_ID, ");
			sbSQL.append("PROCESS_DEF_CD, ");
			sbSQL.append("INPUT_FORM_PROCESS_CD, ");
			sbSQL.append("STAMP_ACTIVITY_CD, ");
			sbSQL.append("INPUT_FORM_STAMP_DETAIL_NO, ");
			sbSQL.append("STAMP_GROUP_CD, ");
			sbSQL.append("STAMP_POSITION_HORIZON, ");
			sbSQL.append("STAMP_POSITION_VERTICAL, ");
			sbSQL.append("STAMP_PAGE_DIV, ");
			sbSQL.append("STAMP_PAGE_NO, ");
			sbSQL.append("LAST_UPDATE_USER_CD, ");
			sbSQL.append("LAST_UPDATE_YMDHMS ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_W_INPUT_FORM_STAMP ");
			sbSQL.append("WHERE ");
			sbSQL.append("SESSION_ID = "
					+ DataUtil.toSqlStringWhere(_strSessionId) + " ");
			sbSQL.append("AND PROCESS_DEF_CD = "
					+ DataUtil.toSqlStringWhere(_strProcessDefCd) + " ");
			sbSQL.append("AND INPUT_FORM_PROCESS_CD = "
					+ DataUtil.toSqlStringWhere(_strInputFormProcessCd) + " ");
			// Sorting by stamp activity code, then detail number, fixes the array order. For
			// example, rows (A,2), (B,1), (A,1) come back as (A,1), (A,2), (B,1) under the
			// database's collation.
			sbSQL.append("ORDER BY ");
			sbSQL.append("STAMP_ACTIVITY_CD, INPUT_FORM_STAMP_DETAIL_NO ");

			// SQL実行

			objResultSet = executeQuery(sbSQL.toString());

			// 取得したResultSetを変換
			arrayList = new ArrayList();
			while (objResultSet.next()) {
				// A fresh object is built for every row because each row becomes its own array
				// element.
				SepWInputFormStampDAOObject wifsTemp = new SepWInputFormStampDAOObject();
				// INPUT_FORM_STAMP_DETAIL_NO drives the ordering but is not copied, so callers see
				// the detail order only through array position.
				wifsTemp.strPROCESS_DEF_CD = DataUtil
						.toString(
								objResultSet.getString("PROCESS_DEF_CD"));
				wifsTemp.strINPUT_FORM_PROCESS_CD = DataUtil
						.toString(
								objResultSet.getString("INPUT_FORM_PROCESS_CD"));
				wifsTemp.strSTAMP_ACTIVITY_CD = DataUtil
						.toString(
								objResultSet.getString("STAMP_ACTIVITY_CD"));
				wifsTemp.strSTAMP_GROUP_CD = DataUtil
						.toString(
								objResultSet.getString("STAMP_GROUP_CD"));
				// Positions and page number come from getBigDecimal, which returns null for SQL
				// NULL rather than zero, so a stamp with no coordinates reaches the caller with
				// null fields.
				wifsTemp.bdecSTAMP_POSITION_HORIZON = objResultSet
						.getBigDecimal("STAMP_POSITION_HORIZON");
				wifsTemp.bdecSTAMP_POSITION_VERTICAL = objResultSet
						.getBigDecimal("STAMP_POSITION_VERTICAL");
				wifsTemp.strSTAMP_PAGE_DIV = DataUtil
						.toString(
								objResultSet.getString("STAMP_PAGE_DIV"));
				wifsTemp.bdecSTAMP_PAGE_NO = objResultSet
						.getBigDecimal("STAMP_PAGE_NO");
				wifsTemp.strLAST_UPDATE_USER_CD = DataUtil
						.toString(
								objResultSet.getString("LAST_UPDATE_USER_CD"));
				wifsTemp.strLAST_UPDATE_YMDHMS = DataUtil
						.toString(
								objResultSet.getString("LAST_UPDATE_YMDHMS"));

				// After the loop the list is copied into a typed array sized to the row count, so
				// the array length equals the number of stamp rows found.
				arrayList.add(wifsTemp);
			}

			// 配列に変換
			sepWInputFormStampDAOObject = (SepWInputFormStampDAOObject[]) arrayList
					.toArray(new SepWInputFormStampDAOObject[arrayList.size()]);

		} catch (Exception objException) {
			// ScmSystemExceptionを出力
			throwScmSystemException(string_METHOD_NAME, objException,
					"_strSessionId=" + _strSessionId + 
					",_strProcessDefCd=" + _strProcessDefCd + 
					",_strInputFormProcssCd=" + _strInputFormProcessCd);
		} finally {
			// DAO処理終了
			endDAO(string_METHOD_NAME);
		}

		// Never null after a successful query; zero rows give an array of length 0.
		return sepWInputFormStampDAOObject;
	}

	/**
	 * 共通スタンプグループの中から、指定したグループ に所属するスタンプの情報のSELECTを行う。
	 * 
	 * @param _strStampGroupCd スタンプグループコード
	 * @return スタンプ情報
	 * @throws ScmSystemException
	 */
	public SepMStampDAOObject selectExMStamp(
			final String _strStampGroupCd)
			throws ScmSystemException {

		// ログ出力
		final String string_METHOD_NAME = this.getClass().getName()
				+ ".selectExMStamp";

		ResultSet objResultSet = null;
		// Stays null when the group has no stamps; callers must check for null before using the
		// result.
		SepMStampDAOObject sepMStampDAOObject = null;

		try {

			// DAO処理開始
			startDAO(string_METHOD_NAME);

			// SELECT文の作成
			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append("SELECT ");
			sbSQL.append("STAMP_GROUP_CD, ");
			sbSQL.append("STAMP_CD, ");
			sbSQL.append("STAMP_NAME, ");
			sbSQL.append("STAMP_FILE_NAME, ");
			sbSQL.append("STRING1_ARTICLE_NAME, ");
			sbSQL.append("STRING1_COUNT, ");
			sbSQL.append("STRING2_ARTICLE_NAME, ");
			sbSQL.append("STRING2_COUNT, ");
			sbSQL.append("STRING3_ARTICLE_NAME, ");
			sbSQL.append("STRING3_COUNT, ");
			sbSQL.append("DATE_ARTICLE_NAME, ");
			sbSQL.append("LAST_UPDATE_USER_CD, ");
			sbSQL.append("LAST_UPDATE_YMDHMS ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_M_STAMP ");
			sbSQL.append("WHERE ");
			// Only the group code filters this master table; the session ID plays no part, so
			// every session reads the same stamp definitions.
			sbSQL.append("STAMP_GROUP_CD = "
					+ DataUtil.toSqlStringWhere(_strStampGroupCd) + " ");
			// ORDER BY STAMP_CD together with reading just the first row makes the result the
			// group's stamp with the lowest STAMP_CD in the database's sort order; with codes 02
			// and 01 in one group, 01 is returned.
			sbSQL.append("ORDER BY STAMP_CD ");

			// SQL実行

			objResultSet = executeQuery(sbSQL.toString());

			// 取得したResultSetを変換（先頭行のみ）

			if (objResultSet.next()) {
				// Only this first row is mapped; any further stamps of the group are never read.
				sepMStampDAOObject = new SepMStampDAOObject();

				sepMStampDAOObject.strSTAMP_GROUP_CD = DataUtil
						.toString(
								objResultSet.getString("STAMP_GROUP_CD"));
				sepMStampDAOObject.strSTAMP_CD = DataUtil.toString(
						objResultSet.getString("STAMP_CD"));
				sepMStampDAOObject.strSTAMP_NAME = DataUtil.toString(
						objResultSet.getString("STAMP_NAME"));
				sepMStampDAOObject.strSTAMP_FILE_NAME = DataUtil.toString(
						objResultSet.getString("STAMP_FILE_NAME"));
				sepMStampDAOObject.strSTRING1_ARTICLE_NAME = DataUtil
						.toString(
								objResultSet.getString("STRING1_ARTICLE_NAME"));
				// The three character counts are read with getBigDecimal and are null when the
				// column is NULL, while the text columns go through DataUtil.toString.
				sepMStampDAOObject.bdecSTRING1_COUNT = objResultSet
						.getBigDecimal("STRING1_COUNT");
				sepMStampDAOObject.strSTRING2_ARTICLE_NAME = DataUtil
						.toString(
								objResultSet.getString("STRING2_ARTICLE_NAME"));
				sepMStampDAOObject.bdecSTRING2_COUNT = objResultSet
						.getBigDecimal("STRING2_COUNT");
				sepMStampDAOObject.strSTRING3_ARTICLE_NAME = DataUtil
						.toString(
								objResultSet.getString("STRING3_ARTICLE_NAME"));
				sepMStampDAOObject.bdecSTRING3_COUNT = objResultSet
						.getBigDecimal("STRING3_COUNT");
				sepMStampDAOObject.strDATE_ARTICLE_NAME = DataUtil
						.toString(
								objResultSet.getString("DATE_ARTICLE_NAME"));
				sepMStampDAOObject.strLAST_UPDATE_USER_CD = DataUtil
						.toString(
								objResultSet.getString("LAST_UPDATE_USER_CD"));
				sepMStampDAOObject.strLAST_UPDATE_YMDHMS = DataUtil
						.toString(
								objResultSet.getString("LAST_UPDATE_YMDHMS"));
			}

		} catch (Exception objException) {
			// ScmSystemExceptionを出力
			throwScmSystemException(string_METHOD_NAME, objException, "_strStampGroupCd="
					+ _strStampGroupCd);
		} finally {
			// DAO処理終了
			endDAO(string_METHOD_NAME);
		}

		// Null when the group code matched no stamp rows.
		return sepMStampDAOObject;
	}
}
