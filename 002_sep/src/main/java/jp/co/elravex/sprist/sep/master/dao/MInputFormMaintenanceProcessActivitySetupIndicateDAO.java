/*
 * Looks up one session-scoped input-form process-code row and returns only its own code and its
 * target process definition code and version. It follows the SepDAO pattern of startDAO, building
 * a SELECT, executeQuery, mapping the first row, and endDAO in finally.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;

public class MInputFormMaintenanceProcessActivitySetupIndicateDAO extends SepDAO implements
		MInputFormMaintenanceProcessActivitySetupIndicateDAOIF {

	/**
	 * 入力帳票ユーザプロセスコード情報のSELECTを行う。
	 * 
	 * @param _strSessionId
	 *            セッションID
	 * @param _strProcessDefCd
	 *            プロセス定義コード
	 * @param _strInputFormProcessCd
	 *            入力帳票プロセスコード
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
		// Stays null when no row matches the session, process definition code and input form
		// process code.
		SepWInputFormProcessCdDAOObject sepWInputFormProcessCdDAOObject = null;

		// If anything fails, the exception context carries only the process definition code, not
		// the session ID or input form process code.
		try {

			// DAO処理開始
			startDAO(string_METHOD_NAME);

			// SELECT文の作成
			StringBuffer sbSQL = new StringBuffer();
			sbSQL.append("SELECT ");
			sbSQL.append("INPUT_FORM_PROCESS_CD, ");
			sbSQL.append("TARGET_PROCESS_DEF_CD, ");
			sbSQL.append("TARGET_PROCESS_DEF_VERSION_CD ");
			sbSQL.append("FROM ");
			sbSQL.append("SEP_W_INPUT_FORM_PROCESS_CD ");
			sbSQL.append("WHERE ");
			// Values go through DataUtil.toSqlString here, not the toSqlStringWhere used by the
			// preview DAO's version of this query.
			sbSQL.append("SESSION_ID = "
					+ DataUtil.toSqlString(_strSessionId) + " ");
			sbSQL.append("AND PROCESS_DEF_CD = "
					+ DataUtil.toSqlString(_strProcessDefCd) + " ");
			sbSQL.append("AND INPUT_FORM_PROCESS_CD = "
					+ DataUtil.toSqlString(_strInputFormProcessCd) + " ");

			// SQL実行

			objResultSet = executeQuery(sbSQL.toString());

			// 取得したResultSetを変換
			if (objResultSet.next()) {
				// Only the first row is mapped and only three fields are set; every other field of
				// the returned object keeps its default.
				sepWInputFormProcessCdDAOObject = new SepWInputFormProcessCdDAOObject();

				sepWInputFormProcessCdDAOObject.strINPUT_FORM_PROCESS_CD = DataUtil
						.toString(
								objResultSet.getString("INPUT_FORM_PROCESS_CD"));
				sepWInputFormProcessCdDAOObject.strTARGET_PROCESS_DEF_CD = DataUtil
						.toString(
								objResultSet.getString("TARGET_PROCESS_DEF_CD"));
				sepWInputFormProcessCdDAOObject.strTARGET_PROCESS_DEF_VERSION_CD = DataUtil
						.toString(
								objResultSet.getString("TARGET_PROCESS_DEF_VERSION_CD"));
			}

		} catch (Exception objException) {
			// ScmSystemExceptionを出力
			throwScmSystemException(string_METHOD_NAME, objException,
					"_strProcessDefCd=" + _strProcessDefCd);
		} finally {
			// DAO処理終了
			endDAO(string_METHOD_NAME);
		}

		return sepWInputFormProcessCdDAOObject;
	}

}
