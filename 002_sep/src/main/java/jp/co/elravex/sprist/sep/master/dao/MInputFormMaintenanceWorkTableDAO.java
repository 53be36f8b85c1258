/*
 * Moves form-maintenance settings between the master tables (SEP_INPUT_FORM_*) and per-session
 * work tables (SEP_W_INPUT_FORM_*) by building SQL text and running it through the inherited
 * executeUpdate and executeQuery. The insertW* methods copy one form code and version from the
 * masters into the work tables under a session ID, or add single rows from DAO objects. The
 * select* methods read one session's work rows back into DAO objects. The insertInputForm* methods
 * write a session's work rows back to the masters, stamping the form code and version passed in.
 * deleteTable and deleteTableAutoNo clear master rows, deleteAllWorkTable and deleteWorkTable
 * clear work rows, and every method brackets its work with startDAO and endDAO.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessIncDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessSetupDAOObject;

/**
 * 帳票マスタ保守のワークテーブルにアクセスするDAOクラスです。<br>
 *
 */
public class MInputFormMaintenanceWorkTableDAO extends SepDAO implements
MInputFormMaintenanceWorkTableDAOIF {

	/**
	 * 指定されたセッションID配下の全てのワークテーブルを削除します。<br>
	 * (他セッションIDの場合はそのまま)<br>
	 * ◇削除対象ワークテーブル<br>
	 * 　・SEP_W_INPUT_FORM_PROCESS(帳票別業務テーブル)<br>
	 * 　・SEP_W_INPUT_FORM_PROCESS_CD(帳票別業務仕掛テーブル)<br>
	 * 　・SEP_W_INPUT_FORM_PROCESS_INC(帳票別業務包含テーブル)<br>
	 * 　・SEP_W_INPUT_FORM_APPROVAL(帳票別業務別決裁出力ワークテーブル)<br>
	 * 　・SEP_W_INPUT_FORM_APPROVAL_ACT(帳票別決裁出力情報ワークテーブル)<br>
	 * 　・SEP_W_INPUT_FORM_ACTIVITY(帳票別業務プロセス実行情報ワークテーブル)<br>
	 * 　・SEP_W_INPUT_FORM_AUTO_NO(帳票別採番情報ワークテーブル)<br>
	 * 　・SEP_W_INPUT_FORM_STAMP(帳票別捺印情報ワークテーブル)<br>
	 * 　・SEP_W_INPUT_FORM_PROCESS_SETUP(業務別セットアップ情報ワークテーブル)
	 *<br>
	 * 1.指定されたセッションIDに該当する全てのワークテーブルを削除します。<br>
	 *
	 * @param strSessionId
	 *            セッションID
	 * @throws ScmSystemException
	 */
	public void deleteAllWorkTable(String strSessionId)
	throws ScmSystemException {
		// The label passed to startDAO, endDAO and throwScmSystemException is the runtime class
		// name plus a fixed suffix, so a subclass reports its own class name. Both overloads of
		// deleteAllWorkTable use the same suffix, so the label alone does not say which overload
		// was running.
		String strMethodName = this.getClass().getName() + ".deleteAllWorkTable";
		// Each table is cleared by its own deleteWorkTable call, and each of those opens and
		// closes its own startDAO/endDAO pair inside the pair opened here. If one call throws, the
		// tables later in this list are not visited, while the DELETE statements for the earlier
		// tables have already been executed.
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//----業務帳票マスタワークテーブル----
			//業務帳票マスタワークテーブル(SEP_W_INPUT_FORM_PROCESS)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_PROCESS", strSessionId);
			//業務帳票マスタ紐付ワークテーブル(SEP_W_INPUT_FORM_PROCESS_CD)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_PROCESS_CD", strSessionId);
			//業務帳票マスタ包含ワークテーブル(SEP_W_INPUT_FORM_PROCESS_INC)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_PROCESS_INC", strSessionId);
			//帳票別業務別決裁出力ワークテーブル(SEP_W_INPUT_FORM_APPROVAL)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_APPROVAL", strSessionId);
			//帳票別決裁出力情報ワークテーブル(SEP_W_INPUT_FORM_APPROVAL_ACT)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_APPROVAL_ACT", strSessionId);
			//帳票別業務プロセス実行情報ワークテーブル(SEP_W_INPUT_FORM_ACTIVITY)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_ACTIVITY", strSessionId);
			//帳票別採番情報ワークテーブル(SEP_W_INPUT_FORM_AUTO_NO)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_AUTO_NO", strSessionId);
			//帳票別捺印情報ワークテーブル(SEP_W_INPUT_FORM_STAMP)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_STAMP", strSessionId);
			//業務別セットアップ情報ワークテーブル(SEP_W_INPUT_FORM_PROCESS_SETUP)
			this.deleteWorkTable("SEP_W_INPUT_FORM_PROCESS_SETUP", strSessionId);

			//業務マスタ紐付ワークテーブルは削除しません。

		}catch(ScmSystemException se) {
			// deleteWorkTable reports its failures as ScmSystemException. Catching that type first
			// lets it pass through unchanged instead of reaching the general handler below, where
			// it would be handed to throwScmSystemException a second time.
			throw se;
		}catch(Exception e) {
			// Any other exception, for example one raised by startDAO, goes to
			// throwScmSystemException with the session ID as context. endDAO in the finally block
			// runs whether the deletes succeeded or not.
			this.throwScmSystemException(strMethodName, e,
					"_strSessionId=" + strSessionId);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}

	}

	/**
	 * 指定されたセッションID配下の全てのワークテーブルを削除します。<br>
	 * (他セッションIDの場合はそのまま) ※引数.業務定義コードで削除<br>
	 * ◇削除対象ワークテーブル<br>
	 * 　・SEP_W_INPUT_FORM_PROCESS(帳票別業務テーブル)<br>
	 * 　・SEP_W_INPUT_FORM_PROCESS_CD(帳票別業務仕掛テーブル)<br>
	 * 　・SEP_W_INPUT_FORM_PROCESS_INC(帳票別業務包含テーブル)<br>
	 * 　・SEP_W_INPUT_FORM_APPROVAL(帳票別業務別決裁出力ワークテーブル)<br>
	 * 　・SEP_W_INPUT_FORM_APPROVAL_ACT(帳票別決裁出力情報ワークテーブル)<br>
	 * 　・SEP_W_INPUT_FORM_ACTIVITY(帳票別業務プロセス実行情報ワークテーブル)<br>
	 * 　・SEP_W_INPUT_FORM_AUTO_NO(帳票別採番情報ワークテーブル)<br>
	 * 　・SEP_W_INPUT_FORM_STAMP(帳票別捺印情報ワークテーブル)<br>
	 * 　・SEP_W_INPUT_FORM_PROCESS_SETUP(業務別セットアップ情報ワークテーブル)<br>
	 * セッションID × 業務定義コード<br>
	 * 1.削除処理<br>
	 * 指定されたセッションID、業務定義コードに該当するワークテーブルのレコードを削除します。<br>
	 *
	 * @param strSessionId
	 *            セッションID
	 * @param strProcessDefCd
	 *            業務定義コード
	 * @throws ScmSystemException
	 */
	public void deleteAllWorkTable(String strSessionId, String strProcessDefCd)
	throws ScmSystemException {
		// Same sequence as the one-argument overload, but every DELETE is narrowed to one
		// PROCESS_DEF_CD, so work rows of other process definitions in the same session survive.
		// Example: session S1 holds rows for P1 and P2; calling with S1 and P1 empties the P1 rows
		// in all nine tables and leaves every P2 row in place.
		String strMethodName = this.getClass().getName() + ".deleteAllWorkTable";
		// The tables are visited in a different order from the one-argument overload, with
		// PROCESS_SETUP coming fifth here. The order decides which tables have already been
		// cleared when a later call fails.
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//----業務帳票マスタワークテーブル----
			//業務帳票マスタワークテーブル(SEP_W_INPUT_FORM_PROCESS)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_PROCESS", strSessionId, strProcessDefCd);
			//業務帳票マスタ仕掛ワークテーブル(SEP_W_INPUT_FORM_PROCESS_CD)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_PROCESS_CD", strSessionId, strProcessDefCd);
			//業務帳票マスタ包含ワークテーブル(SEP_W_INPUT_FORM_PROCESS_INC)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_PROCESS_INC", strSessionId, strProcessDefCd);
			//帳票別業務別決裁出力ワークテーブル(SEP_W_INPUT_FORM_APPROVAL)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_APPROVAL", strSessionId, strProcessDefCd);
			//業務別セットアップ情報ワークテーブル(SEP_W_INPUT_FORM_PROCESS_SETUP)
			this.deleteWorkTable("SEP_W_INPUT_FORM_PROCESS_SETUP", strSessionId, strProcessDefCd);
			//帳票別決裁出力情報ワークテーブル(SEP_W_INPUT_FORM_APPROVAL_ACT)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_APPROVAL_ACT", strSessionId, strProcessDefCd);
			//帳票別業務プロセス実行情報ワークテーブル(SEP_W_INPUT_FORM_ACTIVITY)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_ACTIVITY", strSessionId, strProcessDefCd);
			//帳票別採番情報ワークテーブル(SEP_W_INPUT_FORM_AUTO_NO)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_AUTO_NO", strSessionId, strProcessDefCd);
			//帳票別捺印情報ワークテーブル(SEP_W_INPUT_FORM_STAMP)の削除
			this.deleteWorkTable("SEP_W_INPUT_FORM_STAMP", strSessionId, strProcessDefCd);

			//業務マスタ紐付ワークテーブルは削除しません。
			//インポートファイル取込系のワークテーブルはここでは削除しません。
		}catch(ScmSystemException se) {
			// Rethrown unchanged for the same reason as in the one-argument overload, so the
			// exception from deleteWorkTable is not wrapped again by the handler below.
			throw se;
		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strSessionId=" + strSessionId);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}

	}

	/**
	 * 指定されたテーブル、セッションID配下のレコードを削除します。<br>
	 * 1.テーブル、セッションID配下の全レコードを削除します。<br>
	 *
	 * @param strTableName
	 *            テーブル名
	 * @param strSessionId
	 *            セッションID
	 * @throws ScmSystemException
	 */
	public void deleteWorkTable(String strTableName, String strSessionId)
	throws ScmSystemException {
		// Deletes every row of the named work table whose SESSION_ID matches, whatever its process
		// definition, so rows belonging to other sessions are left alone. Deleting zero rows is
		// not an error, so a session with nothing in the table passes quietly.
		String strMethodName = this.getClass().getName() + ".deleteWorkTable";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.テーブル、セッションID配下の全レコードを削除します。
			sbSql = new StringBuffer();
			// The table name is concatenated into the statement as given, so the caller must pass
			// an existing table that has a SESSION_ID column. Both deleteAllWorkTable overloads
			// pass fixed literal names.
			sbSql.append("DELETE FROM " + strTableName + " ");
			sbSql.append("WHERE ");
			// The session ID is turned into SQL text by DataUtil.toSqlStringWhere and appended.
			// The trailing space after each fragment keeps the next appended clause from running
			// into it.
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			// The failure is reported with both the table name and the session ID, so a failure
			// inside deleteAllWorkTable can be traced to the one of its nine tables that failed.
			this.throwScmSystemException(strMethodName, e,
					"_strTableName=" + strTableName + ",_strSessionId=" + strSessionId);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 指定されたテーブル、セッションID配下のレコードを削除します。<br>
	 * ※業務定義コード付<br>
	 * 1.テーブル、セッションID、業務定義コード配下のレコードを削除します。<br>
	 *
	 * @param strTableName
	 *            テーブル名
	 * @param strSessionId
	 *            セッションID
	 * @param strProcessDefCd
	 *            業務定義コード
	 * @throws ScmSystemException
	 */
	public void deleteWorkTable(String strTableName, String strSessionId, String strProcessDefCd)
	throws ScmSystemException {
		// Same as the two-argument deleteWorkTable but with an extra PROCESS_DEF_CD condition. The
		// named table therefore needs both a SESSION_ID and a PROCESS_DEF_CD column, which holds
		// for the nine tables passed by deleteAllWorkTable.
		String strMethodName = this.getClass().getName() + ".deleteWorkTable";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.テーブル、セッションID、業務定義コード配下のレコードを削除します。
			sbSql = new StringBuffer();
			sbSql.append("DELETE FROM " + strTableName + " ");
			sbSql.append("WHERE ");
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");
			// The two conditions are joined with AND, so only rows matching both the session and
			// the process definition are removed. A session with no rows for that code deletes
			// nothing, and the statement still succeeds.
			sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(strProcessDefCd) + " ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strTableName=" + strTableName + ",_strSessionId=" + strSessionId);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 指定された業務帳票マスタレコードをワークテーブル(業務帳票マスタ_ワークテーブル)にコピーします。<br>
	 * 1.指定された業務帳票マスタレコードをワークテーブル(業務帳票マスタ_ワークテーブル)にコピーします。<br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertWInputFormProcess(String strInputFormCd,
			String strInputFormVersionCd, String strSessionId,
			String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Seeds the session's SEP_W_INPUT_FORM_PROCESS with the master rows of one form code and
		// version, producing one work row per master row. Nothing here clears the session's
		// existing work rows first; deleteAllWorkTable or deleteWorkTable do that.
		String strMethodName = this.getClass().getName() + ".insertWInputFormProcess";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定された業務帳票マスタレコードをワークテーブル(業務帳票マスタ_ワークテーブル)にコピーします。
			sbSql = new StringBuffer();
			// INSERT ... SELECT copies everything in a single statement. The SELECT list must
			// match this column list position by position, so a column added to one list has to be
			// added to the other at the same place.
			sbSql.append("INSERT INTO SEP_W_INPUT_FORM_PROCESS ( ");
			sbSql.append("SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("PDF_STAMP_DIV, ");
			sbSql.append("STAMP_DATE_FORMAT_DIV, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			// SESSION_ID, LAST_UPDATE_USER_CD and LAST_UPDATE_YMDHMS come from the arguments as
			// literals aliased to the target column names. Every copied row therefore carries the
			// caller's session and update stamp instead of the master row's own update values.
			sbSql.append(DataUtil.toSqlStringValue(strSessionId) + " AS SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("PDF_STAMP_DIV, ");
			sbSql.append("STAMP_DATE_FORMAT_DIV, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_INPUT_FORM_PROCESS ");
			sbSql.append("WHERE ");
			// INPUT_FORM_CD and INPUT_FORM_VERSION_CD select the source rows but are not written
			// to the work row. The same pair must be supplied again when insertInputFormProcess
			// writes the rows back. Example: form F1 version 002 with three process definitions
			// yields three work rows for the session, none of which records F1 or 002.
			sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(strInputFormCd) + " ");
			sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(strInputFormVersionCd) + " ");
			// The ORDER BY only arranges the rows read by the SELECT. The set of rows inserted is
			// the same without it.
			sbSql.append("ORDER BY PROCESS_DEF_CD ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 指定された業務プロセス設定マスタレコードをワークテーブル(業務プロセス設定マスタ_ワークテーブル)にコピーします。<br>
	 * 1.指定された業務プロセス設定マスタレコードをワークテーブル(業務プロセス設定マスタ_ワークテーブル)にコピーします。<br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertWInputFormProcessSetup(String strInputFormCd,
			String strInputFormVersionCd, String strSessionId,
			String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Seeds SEP_W_INPUT_FORM_PROCESS_SETUP the way insertWInputFormProcess seeds
		// SEP_W_INPUT_FORM_PROCESS. It copies the division, sheet name and cell position of every
		// process definition of the form version.
		String strMethodName = this.getClass().getName() + ".insertWInputFormProcessSetup";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定された業務プロセス設定マスタレコードをワークテーブル(業務プロセス設定マスタ_ワークテーブル)にコピーします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_W_INPUT_FORM_PROCESS_SETUP ( ");
			sbSql.append("SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_DIV, ");
			sbSql.append("INPUT_FORM_SHEET_NAME, ");
			sbSql.append("INPUT_FORM_CELL_POSITION, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			// As in the other copies, the session and update stamp are literals taken from the
			// arguments, and the master's own LAST_UPDATE values are dropped.
			sbSql.append(DataUtil.toSqlStringValue(strSessionId) + " AS SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_DIV, ");
			sbSql.append("INPUT_FORM_SHEET_NAME, ");
			sbSql.append("INPUT_FORM_CELL_POSITION, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_INPUT_FORM_PROCESS_SETUP ");
			sbSql.append("WHERE ");
			// Both INPUT_FORM_CD and INPUT_FORM_VERSION_CD must match, so setup rows of another
			// version of the same form are never copied.
			sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(strInputFormCd) + " ");
			sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(strInputFormVersionCd) + " ");
			sbSql.append("ORDER BY PROCESS_DEF_CD ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 指定されたDAOオブジェクトを帳票別業務テーブルワークテーブルに登録します。<br>
	 * 1.DAOオブジェクトの値をINSERTします。<br>
	 *
	 * @param w_input_form_process
	 *            業務帳票マスタワークテーブルDAOオブジェクト
	 * @throws ScmSystemException
	 */
	public void insertWInputFormProcess(
			SepWInputFormProcessDAOObject w_input_form_process)
	throws ScmSystemException {
		// Adds one row built from the DAO object's fields instead of copying from a master table.
		// The object must carry its own SESSION_ID, because nothing in this method fills it in.
		String strMethodName = this.getClass().getName() + ".insertWInputFormProcess";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.DAOオブジェクトの値をINSERTします。
			sbSql = new StringBuffer();
			// The VALUES list follows the column list position by position, and each field is
			// turned into SQL text by DataUtil.toSqlStringValue.
			sbSql.append("INSERT INTO SEP_W_INPUT_FORM_PROCESS ( ");
			sbSql.append("SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("PDF_STAMP_DIV, ");
			sbSql.append("STAMP_DATE_FORMAT_DIV, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") VALUES ( ");
			// The fields are read directly from the argument, so the object must not be null.
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_process.strSESSION_ID) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_process.strPROCESS_DEF_CD) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_process.strPDF_STAMP_DIV) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_process.strSTAMP_DATE_FORMAT_DIV) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_process.strLAST_UPDATE_USER_CD) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_process.strLAST_UPDATE_YMDHMS) + " ");
			sbSql.append(") ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"SESSION_ID=" + w_input_form_process.strSESSION_ID);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 指定されたDAOオブジェクトを業務プロセス設定マスタテーブルワークテーブルに登録します。<br>
	 * 1.DAOオブジェクトの値をINSERTします。<br>
	 *
	 * @param w_input_form_process_setup
	 *            業務プロセス設定マスタワークテーブルDAOオブジェクト
	 * @throws ScmSystemException
	 */
	public void insertWInputFormProcessSetup(
			SepWInputFormProcessSetupDAOObject w_input_form_process_setup)
	throws ScmSystemException {
		// Single-row counterpart of the five-argument insertWInputFormProcessSetup. All seven
		// columns, including SESSION_ID and the update stamp, come from the object.
		String strMethodName = this.getClass().getName() + ".insertWInputFormProcessSetup";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.DAOオブジェクトの値をINSERTします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_W_INPUT_FORM_PROCESS_SETUP ( ");
			sbSql.append("SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_DIV, ");
			sbSql.append("INPUT_FORM_SHEET_NAME, ");
			sbSql.append("INPUT_FORM_CELL_POSITION, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") VALUES ( ");
			// Field order mirrors the column list above: session, process definition, division,
			// sheet name, cell position, user, then timestamp.
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_process_setup.strSESSION_ID) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_process_setup.strPROCESS_DEF_CD) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_process_setup.strINPUT_FORM_PROCESS_DIV) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_process_setup.strINPUT_FORM_SHEET_NAME) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_process_setup.strINPUT_FORM_CELL_POSITION) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_process_setup.strLAST_UPDATE_USER_CD) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_process_setup.strLAST_UPDATE_YMDHMS) + " ");
			sbSql.append(") ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"strSESSION_ID=" + w_input_form_process_setup.strSESSION_ID);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 指定された帳票別決裁出力マスタレコードをワークテーブル(帳票別決裁出力マスタ_ワークテーブル)にコピーします。<br>
	 * 1.指定された帳票別決裁出力マスタレコードをワークテーブル(帳票別決裁出力マスタ_ワークテーブル)にコピーします。<br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertWInputFormApproval(String strInputFormCd,
			String strInputFormVersionCd, String strSessionId,
			String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Copies the approval output settings of every process definition in one form version into
		// the session's SEP_W_INPUT_FORM_APPROVAL. The six-argument overload below does the same
		// for a single process definition.
		String strMethodName = this.getClass().getName() + ".insertWInputFormApproval";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定された帳票別決裁出力マスタレコードをワークテーブル(帳票別決裁出力マスタ_ワークテーブル)にコピーします。
			sbSql = new StringBuffer();
			// The 19 setting columns between PROCESS_DEF_CD and LAST_UPDATE_USER_CD are copied
			// unchanged. The same list appears in both copy overloads, in the DAO-object insert,
			// in selectWInputFormApproval and in insertInputFormApproval, so a new column has to
			// be added in all five methods.
			sbSql.append("INSERT INTO SEP_W_INPUT_FORM_APPROVAL ( ");
			sbSql.append("SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("APPROVAL_OUTPUT_SETUP_DIV, ");
			sbSql.append("APPROVAL_DATE_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DATE_ORDER_NO, ");
			sbSql.append("APPROVAL_ORGN_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_ORGN_ORDER_NO, ");
			sbSql.append("APPROVAL_POST_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_POST_ORDER_NO, ");
			sbSql.append("APPROVAL_USER_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_USER_ORDER_NO, ");
			sbSql.append("APPROVAL_DISPOSAL_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DISPOSAL_ORDER_NO, ");
			sbSql.append("APPROVAL_RESULT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_RESULT_ORDER_NO, ");
			sbSql.append("APPROVAL_COMMENT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_COMMENT_ORDER_NO, ");
			sbSql.append("APPROVAL_OUTPUT_DIRECTION_DIV, ");
			sbSql.append("ALL_APPOROVAL_HISTORY_IND_FLG, ");
			sbSql.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sbSql.append("APPROVAL_OUTPUT_CELL_POSITION, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			// SESSION_ID and the update stamp are literals from the arguments, while the 19
			// setting columns keep their master values.
			sbSql.append(DataUtil.toSqlStringValue(strSessionId) + " AS SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("APPROVAL_OUTPUT_SETUP_DIV, ");
			sbSql.append("APPROVAL_DATE_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DATE_ORDER_NO, ");
			sbSql.append("APPROVAL_ORGN_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_ORGN_ORDER_NO, ");
			sbSql.append("APPROVAL_POST_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_POST_ORDER_NO, ");
			sbSql.append("APPROVAL_USER_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_USER_ORDER_NO, ");
			sbSql.append("APPROVAL_DISPOSAL_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DISPOSAL_ORDER_NO, ");
			sbSql.append("APPROVAL_RESULT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_RESULT_ORDER_NO, ");
			sbSql.append("APPROVAL_COMMENT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_COMMENT_ORDER_NO, ");
			sbSql.append("APPROVAL_OUTPUT_DIRECTION_DIV, ");
			sbSql.append("ALL_APPOROVAL_HISTORY_IND_FLG, ");
			sbSql.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sbSql.append("APPROVAL_OUTPUT_CELL_POSITION, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_INPUT_FORM_APPROVAL ");
			sbSql.append("WHERE ");
			// There is no PROCESS_DEF_CD condition, so every process definition of the form
			// version is copied in one statement.
			sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(strInputFormCd) + " ");
			sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(strInputFormVersionCd) + " ");
			sbSql.append("ORDER BY PROCESS_DEF_CD ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 指定された帳票別決裁出力マスタレコードをワークテーブル(帳票別決裁出力マスタ_ワークテーブル)にコピーします。<br>
	 * ※業務定義コード付<br>
	 * 1.指定された帳票別決裁出力マスタレコードをワークテーブル(帳票別決裁出力マスタ_ワークテーブル)にコピーします。<br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strProcessDefCd
	 *            業務定義コード(*)
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertWInputFormApproval(String strInputFormCd,
			String strInputFormVersionCd, String strProcessDefCd, String strSessionId,
			String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Same copy as the five-argument overload, limited by an extra PROCESS_DEF_CD condition.
		// In this overload strProcessDefCd comes before strSessionId in the argument list.
		String strMethodName = this.getClass().getName() + ".insertWInputFormApproval";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定された帳票別決裁出力マスタレコードをワークテーブル(帳票別決裁出力マスタ_ワークテーブル)にコピーします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_W_INPUT_FORM_APPROVAL ( ");
			sbSql.append("SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("APPROVAL_OUTPUT_SETUP_DIV, ");
			sbSql.append("APPROVAL_DATE_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DATE_ORDER_NO, ");
			sbSql.append("APPROVAL_ORGN_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_ORGN_ORDER_NO, ");
			sbSql.append("APPROVAL_POST_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_POST_ORDER_NO, ");
			sbSql.append("APPROVAL_USER_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_USER_ORDER_NO, ");
			sbSql.append("APPROVAL_DISPOSAL_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DISPOSAL_ORDER_NO, ");
			sbSql.append("APPROVAL_RESULT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_RESULT_ORDER_NO, ");
			sbSql.append("APPROVAL_COMMENT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_COMMENT_ORDER_NO, ");
			sbSql.append("APPROVAL_OUTPUT_DIRECTION_DIV, ");
			sbSql.append("ALL_APPOROVAL_HISTORY_IND_FLG, ");
			sbSql.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sbSql.append("APPROVAL_OUTPUT_CELL_POSITION, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			sbSql.append(DataUtil.toSqlStringValue(strSessionId) + " AS SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("APPROVAL_OUTPUT_SETUP_DIV, ");
			sbSql.append("APPROVAL_DATE_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DATE_ORDER_NO, ");
			sbSql.append("APPROVAL_ORGN_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_ORGN_ORDER_NO, ");
			sbSql.append("APPROVAL_POST_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_POST_ORDER_NO, ");
			sbSql.append("APPROVAL_USER_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_USER_ORDER_NO, ");
			sbSql.append("APPROVAL_DISPOSAL_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DISPOSAL_ORDER_NO, ");
			sbSql.append("APPROVAL_RESULT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_RESULT_ORDER_NO, ");
			sbSql.append("APPROVAL_COMMENT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_COMMENT_ORDER_NO, ");
			sbSql.append("APPROVAL_OUTPUT_DIRECTION_DIV, ");
			sbSql.append("ALL_APPOROVAL_HISTORY_IND_FLG, ");
			sbSql.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sbSql.append("APPROVAL_OUTPUT_CELL_POSITION, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_INPUT_FORM_APPROVAL ");
			sbSql.append("WHERE ");
			sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(strInputFormCd) + " ");
			sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(strInputFormVersionCd) + " ");
			// With all three conditions, only the rows of one process definition are copied.
			// Example: form F1 version 002 has approval settings for P1 and P2; calling with P2
			// adds only the P2 row. If P2 has no setting, nothing is inserted and the statement
			// still succeeds.
			sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(strProcessDefCd) + " ");
			sbSql.append("ORDER BY PROCESS_DEF_CD ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 指定されたDAOオブジェクトを帳票別決裁出力マスタテーブルワークテーブルに登録します。<br>
	 * 1.DAOオブジェクトの値をINSERTします。<br>
	 *
	 * @param w_input_form_approval
	 *            帳票別決裁出力マスタワークテーブルDAOオブジェクト
	 * @throws ScmSystemException
	 */
	public void insertWInputFormApproval(
			SepWInputFormApprovalDAOObject w_input_form_approval)
	throws ScmSystemException {
		// Inserts one approval work row from a DAO object. The seven order numbers come from
		// BigDecimal fields and every other value from String fields.
		String strMethodName = this.getClass().getName() + ".insertWInputFormApproval";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.DAOオブジェクトの値をINSERTします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_W_INPUT_FORM_APPROVAL ( ");
			sbSql.append("SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("APPROVAL_OUTPUT_SETUP_DIV, ");
			sbSql.append("APPROVAL_DATE_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DATE_ORDER_NO, ");
			sbSql.append("APPROVAL_ORGN_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_ORGN_ORDER_NO, ");
			sbSql.append("APPROVAL_POST_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_POST_ORDER_NO, ");
			sbSql.append("APPROVAL_USER_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_USER_ORDER_NO, ");
			sbSql.append("APPROVAL_DISPOSAL_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DISPOSAL_ORDER_NO, ");
			sbSql.append("APPROVAL_RESULT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_RESULT_ORDER_NO, ");
			sbSql.append("APPROVAL_COMMENT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_COMMENT_ORDER_NO, ");
			sbSql.append("APPROVAL_OUTPUT_DIRECTION_DIV, ");
			sbSql.append("ALL_APPOROVAL_HISTORY_IND_FLG, ");
			sbSql.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sbSql.append("APPROVAL_OUTPUT_CELL_POSITION, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") VALUES ( ");
			// Each value line lines up with the column at the same position in the list above, so
			// reordering either list shifts values into the wrong columns.
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strSESSION_ID) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strPROCESS_DEF_CD) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strAPPROVAL_OUTPUT_SETUP_DIV) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strAPPROVAL_DATE_OUTPUT_FLG) + ", ");
			// The order numbers are BigDecimal fields, passed to DataUtil.toSqlStringValue just
			// like the String fields.
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.bdecAPPROVAL_DATE_ORDER_NO) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strAPPROVAL_ORGN_OUTPUT_FLG) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.bdecAPPROVAL_ORGN_ORDER_NO) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strAPPROVAL_POST_OUTPUT_FLG) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.bdecAPPROVAL_POST_ORDER_NO) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strAPPROVAL_USER_OUTPUT_FLG) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.bdecAPPROVAL_USER_ORDER_NO) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strAPPROVAL_DISPOSAL_OUTPUT_FLG) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.bdecAPPROVAL_DISPOSAL_ORDER_NO) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strAPPROVAL_RESULT_OUTPUT_FLG) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.bdecAPPROVAL_RESULT_ORDER_NO) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strAPPROVAL_COMMENT_OUTPUT_FLG) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.bdecAPPROVAL_COMMENT_ORDER_NO) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strAPPROVAL_OUTPUT_DIRECTION_DIV) + ", ");
			// The object's strAPPROVAL_HISTORY_FLG field is stored in the
			// ALL_APPOROVAL_HISTORY_IND_FLG column, and selectWInputFormApproval maps it back the
			// same way.
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strAPPROVAL_HISTORY_FLG) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strAPPROVAL_OUTPUT_SHEET_NAME) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strAPPROVAL_OUTPUT_CELL_POSITION) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strLAST_UPDATE_USER_CD) + ", ");
			sbSql.append(DataUtil.toSqlStringValue(w_input_form_approval.strLAST_UPDATE_YMDHMS) + " ");
			sbSql.append(") ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"strSESSION_ID=" + w_input_form_approval.strSESSION_ID);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 業務帳票マスタワークテーブルから帳票別業務テーブルワークテーブルDAOを検索します。<br>
	 * 1.指定された条件でワークテーブル(業務帳票マスタ_ワークテーブル)を検索します。<br>
	 *
	 * @param strSessionId
	 *            セッションID
	 * @return SepWInputFormProcessDAOObject[]
	 * @throws ScmSystemException
	 */
	public SepWInputFormProcessDAOObject[] selectWInputFormProcess(
			String strSessionId) throws ScmSystemException {
		// Reads the session's SEP_W_INPUT_FORM_PROCESS rows into DAO objects sorted by
		// PROCESS_DEF_CD.
		String strMethodName = this.getClass().getName() + ".selectWInputFormProcess";

		StringBuffer sbSql = null;
		ResultSet rs = null;

		// The result stays null until the collected list is converted at the end of the try block.
		SepWInputFormProcessDAOObject[] w_input_form_processDaoArray = null;
		SepWInputFormProcessDAOObject w_input_form_processDao = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定された条件でワークテーブル(業務帳票マスタ_ワークテーブル)を検索します。
			sbSql = new StringBuffer();
			// Only the process definition and the two setting columns are read. SESSION_ID and the
			// update stamp are left unset on the returned objects.
			sbSql.append("SELECT ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("PDF_STAMP_DIV, ");
			sbSql.append("STAMP_DATE_FORMAT_DIV ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_PROCESS ");
			sbSql.append("WHERE ");
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");

			//ORDER BY句
			sbSql.append("ORDER BY PROCESS_DEF_CD ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			rs = this.executeQuery(sbSql.toString());

			//--------------------------------------------
			//ResultSetからDAOに値を格納します。
			//--------------------------------------------
			ArrayList arDaoList = new ArrayList();

			// Each row gets a new object, so the array elements never share state. Each string
			// passes through DataUtil.toString before it is stored.
			while (rs.next()) {
				w_input_form_processDao = new SepWInputFormProcessDAOObject();
				w_input_form_processDao.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
				w_input_form_processDao.strPDF_STAMP_DIV = DataUtil.toString(rs.getString("PDF_STAMP_DIV"));
				w_input_form_processDao.strSTAMP_DATE_FORMAT_DIV = DataUtil.toString(rs.getString("STAMP_DATE_FORMAT_DIV"));
				arDaoList.add(w_input_form_processDao);
			}

			//DAOオブジェクトの配列に格納します。
			w_input_form_processDaoArray = (SepWInputFormProcessDAOObject[])arDaoList.toArray(
					new SepWInputFormProcessDAOObject[arDaoList.size()]);

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strSessionId=" + strSessionId);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}

		// With no matching rows the list is empty, and the result is a zero-length array rather
		// than null.
		return w_input_form_processDaoArray;
	}

	/**
	 * 業務プロセス設定マスタワークテーブルから帳票別業務テーブルワークテーブルDAOを検索します。<br>
	 * 1.指定された条件でワークテーブル(業務プロセス設定マスタ_ワークテーブル)を検索します。<br>
	 *
	 * @param strSessionId
	 *            セッションID
	 * @return SepWInputFormProcessSetupDAOObject[]
	 * @throws ScmSystemException
	 */
	public SepWInputFormProcessSetupDAOObject[] selectWInputFormProcessSetup(
			String strSessionId) throws ScmSystemException {
		// Reads the session's SEP_W_INPUT_FORM_PROCESS_SETUP rows. The flow matches
		// selectWInputFormProcess, with four columns instead of three.
		String strMethodName = this.getClass().getName() + ".selectWInputFormProcess";

		StringBuffer sbSql = null;
		ResultSet rs = null;

		SepWInputFormProcessSetupDAOObject[] w_input_form_process_setupDaoArray = null;
		SepWInputFormProcessSetupDAOObject w_input_form_process_setupDao = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定された条件でワークテーブル(業務プロセス設定マスタ_ワークテーブル)を検索します。
			sbSql = new StringBuffer();
			sbSql.append("SELECT ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_DIV, ");
			sbSql.append("INPUT_FORM_SHEET_NAME, ");
			sbSql.append("INPUT_FORM_CELL_POSITION ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_PROCESS_SETUP ");
			sbSql.append("WHERE ");
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");

			//ORDER BY句
			sbSql.append("ORDER BY PROCESS_DEF_CD ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			rs = this.executeQuery(sbSql.toString());

			//--------------------------------------------
			//ResultSetからDAOに値を格納します。
			//--------------------------------------------
			ArrayList arDaoList = new ArrayList();

			// Each row becomes a new object holding process definition, division, sheet name and
			// cell position. The object's session and update-stamp fields stay unset.
			while (rs.next()) {
				w_input_form_process_setupDao = new SepWInputFormProcessSetupDAOObject();
				w_input_form_process_setupDao.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
				w_input_form_process_setupDao.strINPUT_FORM_PROCESS_DIV = DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_DIV"));
				w_input_form_process_setupDao.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString("INPUT_FORM_SHEET_NAME"));
				w_input_form_process_setupDao.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString("INPUT_FORM_CELL_POSITION"));

				arDaoList.add(w_input_form_process_setupDao);
			}

			//DAOオブジェクトの配列に格納します。
			w_input_form_process_setupDaoArray = (SepWInputFormProcessSetupDAOObject[])arDaoList.toArray(
					new SepWInputFormProcessSetupDAOObject[arDaoList.size()]);

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strSessionId=" + strSessionId);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}

		// An empty selection gives a zero-length array here as well.
		return w_input_form_process_setupDaoArray;
	}

	/**
	 * 指定されたセッション、業務定義コードの業務帳票マスタ_ワークテーブルの存在チェックをします。<br>
	 * 1.指定されたセッション、業務定義コードの業務帳票マスタ_ワークテーブルの存在チェックをします。<br>
	 *
	 * @param strSessionId
	 *            セッションID
	 * @param strProcessDefCd
	 *            業務定義コード
	 * @return セッション毎の業務帳票マスタ_ワークテーブルのレコード件数
	 * @throws ScmSystemException
	 */
	public long selectWInputFormProcessCount(String strSessionId, String strProcessDefCd)
	throws ScmSystemException {
		// Counts the session's SEP_W_INPUT_FORM_PROCESS rows for one process definition. A result
		// above zero tells the caller that the work row exists.
		String strMethodName = this.getClass().getName() + ".selectWInputFormProcessCount";
		StringBuffer sbSql = null;
		ResultSet rs = null;
		long lngRecordCount = 0;
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定されたセッション、業務定義コードの業務帳票マスタ_ワークテーブルの存在チェックをします。
			sbSql = new StringBuffer();
			sbSql.append("SELECT ");
			// COUNT(PROCESS_DEF_CD) counts only non-null values. PROCESS_DEF_CD is also compared
			// for equality in the WHERE clause, so every matching row has a non-null value, and
			// the count equals the number of matching rows.
			sbSql.append("COUNT(PROCESS_DEF_CD) AS RECORD_COUNT ");
			sbSql.append("FROM SEP_W_INPUT_FORM_PROCESS ");
			sbSql.append("WHERE ");
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");
			sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(strProcessDefCd) + " ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			rs = this.executeQuery(sbSql.toString());
			// An aggregate query without GROUP BY returns exactly one row, so this branch is taken
			// whenever the query succeeds. lngRecordCount starts at 0 and stays there if no row is
			// read. Example: two work rows for session S1 and P1 give 2, and none gives 0.
			if (rs.next()) {
				//--------------------------------------------
				//ResultSetの件数を戻す変数に設定します。
				//--------------------------------------------
				lngRecordCount = rs.getLong("RECORD_COUNT");
			}
		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strSessionId=" + strSessionId);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
		return lngRecordCount;
	}

	/**
	 * 帳票別決裁出力マスタワークテーブルからDAOクラスを検索します。<br>
	 * 1.指定されたセッション、業務定義コードで、帳票別決裁出力マスタ_ワークテーブルを検索します。<br>
	 *
	 * @param strSessionId
	 *            セッションID
	 * @param strProcessDefCd
	 *            業務定義コード
	 * @return SepWInputFormApprovalDAOObject
	 * @throws ScmSystemException
	 */
	public SepWInputFormApprovalDAOObject selectWInputFormApproval(String strSessionId, String strProcessDefCd)
	throws ScmSystemException {
		// Looks up the approval settings of one process definition in the session's work table. It
		// returns them as one object, or null when there is no such row.
		String strMethodName = this.getClass().getName() + ".selectWInputFormApproval";
		StringBuffer sbSql = null;
		ResultSet rs = null;
		SepWInputFormApprovalDAOObject w_input_form_approval = null;
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定されたセッション、業務定義コードで、帳票別決裁出力マスタ_ワークテーブルを検索します。
			sbSql = new StringBuffer();
			// All 23 columns are read, including SESSION_ID and the update stamp. The selects for
			// the process and setup work tables leave those out.
			sbSql.append("SELECT ");
			sbSql.append("SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("APPROVAL_OUTPUT_SETUP_DIV, ");
			sbSql.append("APPROVAL_DATE_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DATE_ORDER_NO, ");
			sbSql.append("APPROVAL_ORGN_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_ORGN_ORDER_NO, ");
			sbSql.append("APPROVAL_POST_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_POST_ORDER_NO, ");
			sbSql.append("APPROVAL_USER_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_USER_ORDER_NO, ");
			sbSql.append("APPROVAL_DISPOSAL_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DISPOSAL_ORDER_NO, ");
			sbSql.append("APPROVAL_RESULT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_RESULT_ORDER_NO, ");
			sbSql.append("APPROVAL_COMMENT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_COMMENT_ORDER_NO, ");
			sbSql.append("APPROVAL_OUTPUT_DIRECTION_DIV, ");
			sbSql.append("ALL_APPOROVAL_HISTORY_IND_FLG, ");
			sbSql.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sbSql.append("APPROVAL_OUTPUT_CELL_POSITION, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_APPROVAL ");
			sbSql.append("WHERE ");
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");
			sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(strProcessDefCd) + " ");

			//ORDER BY句
			sbSql.append("ORDER BY PROCESS_DEF_CD ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			rs = this.executeQuery(sbSql.toString());

			//--------------------------------------------
			//ResultSetからDAOに値を格納します。
			//--------------------------------------------
			if (rs.next()) {
				// Only the first row is read. If the session holds more than one row for the
				// process definition, the others are ignored; with none, the method returns the
				// initial null.
				w_input_form_approval = new SepWInputFormApprovalDAOObject();
				w_input_form_approval.strSESSION_ID = DataUtil.toString(rs.getString("SESSION_ID"));
				w_input_form_approval.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
				w_input_form_approval.strAPPROVAL_OUTPUT_SETUP_DIV = DataUtil.toString(rs.getString("APPROVAL_OUTPUT_SETUP_DIV"));
				w_input_form_approval.strAPPROVAL_DATE_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_DATE_OUTPUT_FLG"));
				// Order numbers are taken with getBigDecimal and not converted, so an SQL NULL
				// arrives as a null field, as JDBC returns null for NULL. The string columns pass
				// through DataUtil.toString.
				w_input_form_approval.bdecAPPROVAL_DATE_ORDER_NO = rs.getBigDecimal("APPROVAL_DATE_ORDER_NO");
				w_input_form_approval.strAPPROVAL_ORGN_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_ORGN_OUTPUT_FLG"));
				w_input_form_approval.bdecAPPROVAL_ORGN_ORDER_NO = rs.getBigDecimal("APPROVAL_ORGN_ORDER_NO");
				w_input_form_approval.strAPPROVAL_POST_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_POST_OUTPUT_FLG"));
				w_input_form_approval.bdecAPPROVAL_POST_ORDER_NO = rs.getBigDecimal("APPROVAL_POST_ORDER_NO");
				w_input_form_approval.strAPPROVAL_USER_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_USER_OUTPUT_FLG"));
				w_input_form_approval.bdecAPPROVAL_USER_ORDER_NO = rs.getBigDecimal("APPROVAL_USER_ORDER_NO");
				w_input_form_approval.strAPPROVAL_DISPOSAL_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_DISPOSAL_OUTPUT_FLG"));
				w_input_form_approval.bdecAPPROVAL_DISPOSAL_ORDER_NO = rs.getBigDecimal("APPROVAL_DISPOSAL_ORDER_NO");
				w_input_form_approval.strAPPROVAL_RESULT_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_RESULT_OUTPUT_FLG"));
				w_input_form_approval.bdecAPPROVAL_RESULT_ORDER_NO = rs.getBigDecimal("APPROVAL_RESULT_ORDER_NO");
				w_input_form_approval.strAPPROVAL_COMMENT_OUTPUT_FLG = DataUtil.toString(rs.getString("APPROVAL_COMMENT_OUTPUT_FLG"));
				w_input_form_approval.bdecAPPROVAL_COMMENT_ORDER_NO = rs.getBigDecimal("APPROVAL_COMMENT_ORDER_NO");
				w_input_form_approval.strAPPROVAL_OUTPUT_DIRECTION_DIV = DataUtil.toString(rs.getString("APPROVAL_OUTPUT_DIRECTION_DIV"));
				// The ALL_APPOROVAL_HISTORY_IND_FLG column fills strAPPROVAL_HISTORY_FLG,
				// mirroring the DAO-object insert.
				w_input_form_approval.strAPPROVAL_HISTORY_FLG = DataUtil.toString(rs.getString("ALL_APPOROVAL_HISTORY_IND_FLG"));
				w_input_form_approval.strAPPROVAL_OUTPUT_SHEET_NAME = DataUtil.toString(rs.getString("APPROVAL_OUTPUT_SHEET_NAME"));
				w_input_form_approval.strAPPROVAL_OUTPUT_CELL_POSITION = DataUtil.toString(rs.getString("APPROVAL_OUTPUT_CELL_POSITION"));
				w_input_form_approval.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				w_input_form_approval.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
			}

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strSessionId=" + strSessionId);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
		// Callers must handle a null result for a process definition without an approval work row.
		return w_input_form_approval;
	}

	/**
	 * 帳票別業務プロセス実行マスタワークテーブルにコピーします。<br>
	 * 1.指定された帳票別業務プロセス実行マスタレコードをワークテーブル(帳票別業務プロセス実行マスタ_ワークテーブル)にコピーします。
	 * <br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strProcessDefCd
	 *            業務定義コード
	 * @param strWhereInputFormProcessCd
	 *            コピー元帳票別業務コード
	 * @param strInputFormProcessCd
	 *            コピー先帳票別業務コード
	 * @param activityCdList
	 *            コピー対象のプロセス実行コードのリスト(null可)
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertWInputFormActivity(String strInputFormCd,
			String strInputFormVersionCd, String strProcessDefCd,
			String strWhereInputFormProcessCd,
			String strInputFormProcessCd,
			ArrayList activityCdList,
			String strSessionId,
			String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Copies the activity rows of one source form process into the session's
		// SEP_W_INPUT_FORM_ACTIVITY and relabels them with a target form process code. The
		// auto-number, approval-activity and stamp copies below follow the same pattern.
		String strMethodName = this.getClass().getName() + ".insertWInputFormActivity";

		StringBuffer sbSql = null;

		// The whole statement, including the optional IN list, is built inside the try. A failure
		// while building it is reported the same way as a failed execution.
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定された帳票別業務プロセス実行マスタレコードをワークテーブル(帳票別業務プロセス実行マスタ_ワークテーブル)にコピーします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_W_INPUT_FORM_ACTIVITY ( ");
			sbSql.append("SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("ACTIVITY_ACTIVITY_CD, ");
			sbSql.append("APPROVAL_FORMAT_FILE_NAME, ");
			sbSql.append("WF_APPEND_DIV, ");
			sbSql.append("ATTACH_FILE_UPDATE_DIV, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			sbSql.append(DataUtil.toSqlStringValue(strSessionId) + " AS SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			// INPUT_FORM_PROCESS_CD is replaced by the target code, and the source code appears
			// only in the WHERE clause. Example: rows of source A01 copied with target B02 arrive
			// under B02, and no row under A01 is added.
			sbSql.append(DataUtil.toSqlStringValue(strInputFormProcessCd) + " AS INPUT_FORM_PROCESS_CD, ");
			sbSql.append("ACTIVITY_ACTIVITY_CD, ");
			sbSql.append("APPROVAL_FORMAT_FILE_NAME, ");
			sbSql.append("WF_APPEND_DIV, ");
			sbSql.append("ATTACH_FILE_UPDATE_DIV, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_INPUT_FORM_ACTIVITY ");
			sbSql.append("WHERE ");
			sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(strInputFormCd) + " ");
			sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(strInputFormVersionCd) + " ");
			sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(strProcessDefCd) + " ");
			// The four conditions narrow the source to one form, one version, one process
			// definition and one source form process code.
			sbSql.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlStringWhere(strWhereInputFormProcessCd) + " ");
			//コピー対象指定がある場合の追加
			if (activityCdList != null && activityCdList.size() > 0) {
				sbSql.append("AND ACTIVITY_ACTIVITY_CD IN " + DataUtil.toSqlInString(activityCdList) + " ");
			}
			sbSql.append("ORDER BY PROCESS_DEF_CD ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 帳票別採番情報マスタワークテーブルにコピーします。<br>
	 * 1.指定された帳票別採番情報マスタレコードをワークテーブル(帳票別採番情報マスタ_ワークテーブル)にコピーします。
	 * <br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strProcessDefCd
	 *            業務定義コード
	 * @param strWhereInputFormProcessCd
	 *            コピー元帳票別業務コード
	 * @param strInputFormProcessCd
	 *            コピー先帳票別業務コード
	 * @param autoNoActivityCdList
	 *            コピー対象の採番プロセス実行コードのリスト(null可)
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertWInputFormAutoNo(String strInputFormCd,
			String strInputFormVersionCd, String strProcessDefCd,
			String strWhereInputFormProcessCd,
			String strInputFormProcessCd,
			ArrayList autoNoActivityCdList,
			String strSessionId, String strLastUpdateUserCd,
			String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Copies auto-number rows of one source form process into SEP_W_INPUT_FORM_AUTO_NO.
		// AUTO_NO_TIMING_DIV and the detail numbers are kept, and INPUT_FORM_PROCESS_CD becomes
		// the target code.
		String strMethodName = this.getClass().getName() + ".insertWInputFormAutoNo";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定された帳票別採番情報マスタレコードをワークテーブル(帳票別採番情報マスタ_ワークテーブル)にコピーします。
			sbSql = new StringBuffer();
			// AUTO_NO_TIMING_DIV comes before PROCESS_DEF_CD in this column list, and the SELECT
			// list keeps it in the same position.
			sbSql.append("INSERT INTO SEP_W_INPUT_FORM_AUTO_NO ( ");
			sbSql.append("SESSION_ID, ");
			sbSql.append("AUTO_NO_TIMING_DIV, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("AUTO_NO_ACTIVITY_CD, ");
			sbSql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
			sbSql.append("AUTO_NO_CD, ");
			sbSql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
			sbSql.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			sbSql.append(DataUtil.toSqlStringValue(strSessionId) + " AS SESSION_ID, ");
			sbSql.append("AUTO_NO_TIMING_DIV, ");
			sbSql.append("PROCESS_DEF_CD, ");
			// The target code is a literal, as in insertWInputFormActivity, so all copied
			// auto-number rows share it whatever their source code.
			sbSql.append(DataUtil.toSqlStringValue(strInputFormProcessCd) + " AS INPUT_FORM_PROCESS_CD, ");
			sbSql.append("AUTO_NO_ACTIVITY_CD, ");
			sbSql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
			sbSql.append("AUTO_NO_CD, ");
			sbSql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
			sbSql.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_INPUT_FORM_AUTO_NO ");
			sbSql.append("WHERE ");
			sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(strInputFormCd) + " ");
			sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(strInputFormVersionCd) + " ");
			sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(strProcessDefCd) + " ");
			sbSql.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlStringWhere(strWhereInputFormProcessCd) + " ");
			//コピー対象指定がある場合の追加
			if (autoNoActivityCdList != null && autoNoActivityCdList.size() > 0) {
				sbSql.append("AND AUTO_NO_ACTIVITY_CD IN " + DataUtil.toSqlInString(autoNoActivityCdList) + " ");
			}
			sbSql.append("ORDER BY PROCESS_DEF_CD ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 帳票別決裁出力情報マスタワークテーブルにコピーします。<br>
	 * 1.指定された帳票別決裁出力情報マスタレコードをワークテーブル(帳票別決裁出力情報マスタ_ワークテーブル)にコピーします。
	 * <br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strProcessDefCd
	 *            業務定義コード
	 * @param strWhereInputFormProcessCd
	 *            コピー元帳票別業務コード
	 * @param strInputFormProcessCd
	 *            コピー先帳票別業務コード
	 * @param approvalActivityCdList
	 *            コピー対象の決裁プロセス実行コードのリスト(null可)
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertWInputFormApprovalAct(String strInputFormCd,
			String strInputFormVersionCd, String strProcessDefCd,
			String strWhereInputFormProcessCd,
			String strInputFormProcessCd,
			ArrayList approvalActivityCdList,
			String strSessionId, String strLastUpdateUserCd,
			String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Copies approval-activity output rows into SEP_W_INPUT_FORM_APPROVAL_ACT. The detail
		// number and output sheet and cell are kept, and the form process code becomes the target.
		String strMethodName = this.getClass().getName() + ".insertWInputFormApprovalAct";
		StringBuffer sbSql = null;
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定された帳票別決裁出力情報マスタレコードをワークテーブル(帳票別決裁出力情報マスタ_ワークテーブル)にコピーします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_W_INPUT_FORM_APPROVAL_ACT ( ");
			sbSql.append("SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("APPROVAL_ACTIVITY_CD, ");
			sbSql.append("INPUT_FORM_ACTIVITY_DETAIL_NO, ");
			sbSql.append("APPROVAL_OUTPUT_ARTICLE_DIV, ");
			sbSql.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sbSql.append("APPROVAL_OUTPUT_CELL_POSITION, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			sbSql.append(DataUtil.toSqlStringValue(strSessionId) + " AS SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			// The target code replaces the source INPUT_FORM_PROCESS_CD, while detail numbers are
			// copied unchanged. Two rows of the same activity keep their distinct detail numbers
			// under the new code.
			sbSql.append(DataUtil.toSqlStringValue(strInputFormProcessCd) + " AS INPUT_FORM_PROCESS_CD, ");
			sbSql.append("APPROVAL_ACTIVITY_CD, ");
			sbSql.append("INPUT_FORM_ACTIVITY_DETAIL_NO, ");
			sbSql.append("APPROVAL_OUTPUT_ARTICLE_DIV, ");
			sbSql.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sbSql.append("APPROVAL_OUTPUT_CELL_POSITION, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_INPUT_FORM_APPROVAL_ACT ");
			sbSql.append("WHERE ");
			sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(strInputFormCd) + " ");
			sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(strInputFormVersionCd) + " ");
			sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(strProcessDefCd) + " ");
			sbSql.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlStringWhere(strWhereInputFormProcessCd) + " ");
			//コピー対象指定がある場合の追加
			if (approvalActivityCdList != null && approvalActivityCdList.size() > 0) {
				sbSql.append("AND APPROVAL_ACTIVITY_CD IN " + DataUtil.toSqlInString(approvalActivityCdList) + " ");
			}
			sbSql.append("ORDER BY PROCESS_DEF_CD ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());
		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 帳票別捺印情報マスタワークテーブルにコピーします。<br>
	 * 1.指定された帳票別捺印情報マスタレコードをワークテーブル(帳票別捺印情報マスタ_ワークテーブル)にコピーします。
	 * <br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strProcessDefCd
	 *            業務定義コード
	 * @param strWhereInputFormProcessCd
	 *            コピー元帳票別業務コード
	 * @param strInputFormProcessCd
	 *            コピー先帳票別業務コード
	 * @param stampActivityCdList
	 *            コピー対象の捺印プロセス実行コードのリスト(null可)
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertWInputFormStamp(String strInputFormCd,
			String strInputFormVersionCd, String strProcessDefCd,
			String strWhereInputFormProcessCd,
			String strInputFormProcessCd,
			ArrayList stampActivityCdList,
			String strSessionId, String strLastUpdateUserCd,
			String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Copies stamp placement rows into SEP_W_INPUT_FORM_STAMP. Group, horizontal and vertical
		// position, page division and page number are kept, and the form process code becomes the
		// target code.
		String strMethodName = this.getClass().getName() + ".insertWInputFormStamp";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定された帳票別捺印情報マスタレコードをワークテーブル(帳票別捺印情報マスタ_ワークテーブル)にコピーします。
			sbSql = new StringBuffer();
			// There are twelve columns, and the column list and SELECT list must stay aligned
			// position by position.
			sbSql.append("INSERT INTO SEP_W_INPUT_FORM_STAMP ( ");
			sbSql.append("SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("STAMP_ACTIVITY_CD, ");
			sbSql.append("INPUT_FORM_STAMP_DETAIL_NO, ");
			sbSql.append("STAMP_GROUP_CD, ");
			sbSql.append("STAMP_POSITION_HORIZON, ");
			sbSql.append("STAMP_POSITION_VERTICAL, ");
			sbSql.append("STAMP_PAGE_DIV, ");
			sbSql.append("STAMP_PAGE_NO, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			sbSql.append(DataUtil.toSqlStringValue(strSessionId) + " AS SESSION_ID, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strInputFormProcessCd) + " AS INPUT_FORM_PROCESS_CD, ");
			sbSql.append("STAMP_ACTIVITY_CD, ");
			sbSql.append("INPUT_FORM_STAMP_DETAIL_NO, ");
			sbSql.append("STAMP_GROUP_CD, ");
			sbSql.append("STAMP_POSITION_HORIZON, ");
			sbSql.append("STAMP_POSITION_VERTICAL, ");
			sbSql.append("STAMP_PAGE_DIV, ");
			sbSql.append("STAMP_PAGE_NO, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_INPUT_FORM_STAMP ");
			sbSql.append("WHERE ");
			sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(strInputFormCd) + " ");
			sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(strInputFormVersionCd) + " ");
			sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(strProcessDefCd) + " ");
			sbSql.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlStringWhere(strWhereInputFormProcessCd) + " ");
			//コピー対象指定がある場合の追加
			if (stampActivityCdList != null && stampActivityCdList.size() > 0) {
				sbSql.append("AND STAMP_ACTIVITY_CD IN " + DataUtil.toSqlInString(stampActivityCdList) + " ");
			}
			sbSql.append("ORDER BY PROCESS_DEF_CD ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 業務帳票マスタ仕掛情報ワークテーブルから業務帳票マスタ紐付ワークテーブルDAOを検索します。<br>
	 * 1.指定された条件で業務帳票マスタ仕掛情報ワークテーブルを検索します。<br>
	 * @param strSessionId
	 *            セッションID
	 * @param strProcessDefCd
	 *            業務定義コード
	 * @return SepWInputFormProcessCdDAOObject[]
	 * @throws ScmSystemException
	 */
	public SepWInputFormProcessCdDAOObject[] selectWInputFormProcessCd(
			String strSessionId, String strProcessDefCd) throws ScmSystemException {
		// Reads the session's SEP_W_INPUT_FORM_PROCESS_CD rows for one process definition. They
		// are sorted by INPUT_FORM_PROCESS_CD, since the WHERE clause already fixes
		// PROCESS_DEF_CD.
		String strMethodName = this.getClass().getName() + ".selectWInputFormProcessCd";
		StringBuffer sbSql = null;
		ResultSet rs = null;
		SepWInputFormProcessCdDAOObject[] w_input_form_process_cdDaoArray = null;
		SepWInputFormProcessCdDAOObject w_input_form_process_cdDao = null;
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定された条件で業務帳票マスタ仕掛情報ワークテーブルを検索します。
			sbSql = new StringBuffer();
			// Besides the form process code, each row carries the target process definition and
			// version, plus the parent form process, process definition, version and activity
			// codes.
			sbSql.append("SELECT ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("TARGET_PROCESS_DEF_CD, ");
			sbSql.append("TARGET_PROCESS_DEF_VERSION_CD, ");
			sbSql.append("PARENT_INPUT_FORM_PROCESS_CD, ");
			sbSql.append("PARENT_PROCESS_DEF_CD, ");
			sbSql.append("PARENT_PROCESS_DEF_VERSION_CD, ");
			sbSql.append("PARENT_ACTIVITY_CD ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_PROCESS_CD ");
			sbSql.append("WHERE ");
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");
			sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(strProcessDefCd) + " ");

			//ORDER BY句
			sbSql.append("ORDER BY INPUT_FORM_PROCESS_CD ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			rs = this.executeQuery(sbSql.toString());

			//--------------------------------------------
			//ResultSetからDAOに値を格納します。
			//--------------------------------------------
			ArrayList arDaoList = new ArrayList();

			// Each row becomes a new object, and all eight values are strings passed through
			// DataUtil.toString.
			while (rs.next()) {
				w_input_form_process_cdDao = new SepWInputFormProcessCdDAOObject();
				w_input_form_process_cdDao.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
				w_input_form_process_cdDao.strINPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_CD"));
				w_input_form_process_cdDao.strTARGET_PROCESS_DEF_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_CD"));
				w_input_form_process_cdDao.strTARGET_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_VERSION_CD"));
				w_input_form_process_cdDao.strPARENT_INPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("PARENT_INPUT_FORM_PROCESS_CD"));
				w_input_form_process_cdDao.strPARENT_PROCESS_DEF_CD = DataUtil.toString(rs.getString("PARENT_PROCESS_DEF_CD"));
				w_input_form_process_cdDao.strPARENT_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("PARENT_PROCESS_DEF_VERSION_CD"));
				w_input_form_process_cdDao.strPARENT_ACTIVITY_CD = DataUtil.toString(rs.getString("PARENT_ACTIVITY_CD"));
				arDaoList.add(w_input_form_process_cdDao);
			}

			//DAOオブジェクトの配列に格納します。
			w_input_form_process_cdDaoArray = (SepWInputFormProcessCdDAOObject[])arDaoList.toArray(
					new SepWInputFormProcessCdDAOObject[arDaoList.size()]);

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strSessionId=" + strSessionId);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
		// The result is a zero-length array when the process definition has no rows in this
		// session.
		return w_input_form_process_cdDaoArray;
	}

	/**
	 * 業務帳票マスタ包含情報ワークテーブルから業務帳票マスタ包含ワークテーブルDAOを検索します。<br>
	 * 1.指定された条件で業務帳票マスタ包含情報ワークテーブルを検索します。
	 * <br>
	 * @param strSessionId
	 *            セッションID
	 * @param strProcessDefCd
	 *            業務定義コード(*)
	 * @param strInputFormProcessCd
	 *            帳票業務コード(元) (*)
	 * @return SepWInputFormProcessIncDAOObject[]
	 * @throws ScmSystemException
	 */
	public SepWInputFormProcessIncDAOObject[] selectWInputFormProcessInc(
			String strSessionId, String strProcessDefCd, String strInputFormProcessCd) throws ScmSystemException {
		// Reads the inclusion rows of a single form process within one process definition of the
		// session.
		String strMethodName = this.getClass().getName() + ".selectWInputFormProcessInc";
		StringBuffer sbSql = null;
		ResultSet rs = null;
		SepWInputFormProcessIncDAOObject[] w_input_form_process_incDaoArray = null;
		SepWInputFormProcessIncDAOObject w_input_form_process_incDao = null;
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定された条件で業務帳票マスタ包含情報ワークテーブルを検索します。
			sbSql = new StringBuffer();
			sbSql.append("SELECT ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("INCLUSION_NO, ");
			sbSql.append("PARENT_PROCESS_DEF_CD, ");
			sbSql.append("PARENT_PROCESS_DEF_VERSION_CD, ");
			sbSql.append("PARENT_ACTIVITY_CD ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_PROCESS_INC ");
			sbSql.append("WHERE ");
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");
			//絞込条件の追加
			sbSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(strProcessDefCd) + " ");
			// The process-code select filters by process definition only; this one also fixes
			// INPUT_FORM_PROCESS_CD, so the result covers one form process.
			sbSql.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlStringWhere(strInputFormProcessCd) + " ");
			// Rows come back in INCLUSION_NO order: rows numbered 3, 1 and 2 are returned as 1, 2,
			// 3.
			sbSql.append("ORDER BY INCLUSION_NO ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			rs = this.executeQuery(sbSql.toString());

			//--------------------------------------------
			//ResultSetからDAOに値を格納します。
			//--------------------------------------------
			ArrayList arDaoList = new ArrayList();
			while (rs.next()) {
				w_input_form_process_incDao = new SepWInputFormProcessIncDAOObject();
				w_input_form_process_incDao.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
				w_input_form_process_incDao.strINPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_CD"));
				// INCLUSION_NO passes through NumberUtil.toNumberTypeZero. The approval order
				// numbers in selectWInputFormApproval instead keep the raw getBigDecimal value.
				w_input_form_process_incDao.bdecINCLUSION_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("INCLUSION_NO"));
				w_input_form_process_incDao.strPARENT_PROCESS_DEF_CD = DataUtil.toString(rs.getString("PARENT_PROCESS_DEF_CD"));
				w_input_form_process_incDao.strPARENT_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("PARENT_PROCESS_DEF_VERSION_CD"));
				w_input_form_process_incDao.strPARENT_ACTIVITY_CD = DataUtil.toString(rs.getString("PARENT_ACTIVITY_CD"));
				arDaoList.add(w_input_form_process_incDao);
			}

			//DAOオブジェクトの配列に格納します。
			w_input_form_process_incDaoArray = (SepWInputFormProcessIncDAOObject[])arDaoList.toArray(
					new SepWInputFormProcessIncDAOObject[arDaoList.size()]);

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strSessionId=" + strSessionId);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
		return w_input_form_process_incDaoArray;
	}

	/**
	 * 業務帳票マスタワークテーブルをコピーします。<br>
	 * 1.指定されたセッションのワークテーブルのレコードを帳票別業務テーブルにインサートします。<br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertInputFormProcess(String strInputFormCd,
			String strInputFormVersionCd, String strSessionId, String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Writes the session's SEP_W_INPUT_FORM_PROCESS rows into the master
		// SEP_INPUT_FORM_PROCESS under the given form code and version. The method only inserts;
		// removing the master rows already held for that form version is done by deleteTable.
		String strMethodName = this.getClass().getName() + ".insertInputFormProcess";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定されたセッションのワークテーブルのレコードをインサートします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_INPUT_FORM_PROCESS ( ");
			sbSql.append("INPUT_FORM_CD, ");
			sbSql.append("INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("PDF_STAMP_DIV, ");
			sbSql.append("STAMP_DATE_FORMAT_DIV, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			// Form code and version become literals here, the reverse of the master-to-work copy,
			// where they only filtered. Passing a different pair from the one used to seed the
			// session writes the settings under that other form version.
			sbSql.append(DataUtil.toSqlStringValue(strInputFormCd) + " AS INPUT_FORM_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strInputFormVersionCd) + " AS INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("PDF_STAMP_DIV, ");
			sbSql.append("STAMP_DATE_FORMAT_DIV, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_PROCESS ");
			sbSql.append("WHERE ");
			// Every row of the session is written, whatever its process definition. Work rows of
			// other sessions are not touched, and this session's work rows stay in place after the
			// copy.
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");
			//ORDER BY句
			sbSql.append("ORDER BY PROCESS_DEF_CD ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 業務帳票マスタ仕掛ワークテーブルをコピーします。<br>
	 * 1.指定されたセッションのワークテーブルのレコードを業務帳票マスタ仕掛テーブルにインサートします。<br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertInputFormProcessCd(String strInputFormCd,
			String strInputFormVersionCd, String strSessionId, String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Writes the session's SEP_W_INPUT_FORM_PROCESS_CD rows into SEP_INPUT_FORM_PROCESS_CD
		// under the given form code and version.
		String strMethodName = this.getClass().getName() + ".insertInputFormProcessCd";
		StringBuffer sbSql = null;
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定されたセッションのワークテーブルのレコードをインサートします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_INPUT_FORM_PROCESS_CD ( ");
			sbSql.append("INPUT_FORM_CD, ");
			sbSql.append("INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("TARGET_PROCESS_DEF_CD, ");
			sbSql.append("TARGET_PROCESS_DEF_VERSION_CD, ");
			sbSql.append("PARENT_INPUT_FORM_PROCESS_CD, ");
			sbSql.append("PARENT_PROCESS_DEF_CD, ");
			sbSql.append("PARENT_PROCESS_DEF_VERSION_CD, ");
			sbSql.append("PARENT_ACTIVITY_CD, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			// Only INPUT_FORM_CD, INPUT_FORM_VERSION_CD and the update stamp are supplied as
			// literals. Every code, target and parent column is copied as stored in the work row.
			sbSql.append(DataUtil.toSqlStringValue(strInputFormCd) + " AS INPUT_FORM_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strInputFormVersionCd) + " AS INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("TARGET_PROCESS_DEF_CD, ");
			sbSql.append("TARGET_PROCESS_DEF_VERSION_CD, ");
			sbSql.append("PARENT_INPUT_FORM_PROCESS_CD, ");
			sbSql.append("PARENT_PROCESS_DEF_CD, ");
			sbSql.append("PARENT_PROCESS_DEF_VERSION_CD, ");
			sbSql.append("PARENT_ACTIVITY_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_PROCESS_CD ");
			sbSql.append("WHERE ");
			// This copy has no ORDER BY, unlike insertInputFormProcess; the set of inserted rows
			// is the same either way.
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");
			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());
		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 業務帳票マスタ包含ワークテーブルをコピーします。<br>
	 * 1.指定されたセッションのワークテーブルのレコードを業務帳票マスタ包含テーブルにインサートします。<br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertInputFormProcessInc(String strInputFormCd,
			String strInputFormVersionCd, String strSessionId, String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Writes the session's inclusion work rows into SEP_INPUT_FORM_PROCESS_INC. INCLUSION_NO
		// is copied unchanged, so the numbering read by selectWInputFormProcessInc is the
		// numbering stored in the master.
		String strMethodName = this.getClass().getName() + ".insertInputFormProcessInc";
		StringBuffer sbSql = null;
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定されたセッションのワークテーブルのレコードをインサートします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_INPUT_FORM_PROCESS_INC ( ");
			sbSql.append("INPUT_FORM_CD, ");
			sbSql.append("INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("INCLUSION_NO, ");
			sbSql.append("PARENT_PROCESS_DEF_CD, ");
			sbSql.append("PARENT_PROCESS_DEF_VERSION_CD, ");
			sbSql.append("PARENT_ACTIVITY_CD, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			// Form code, version and update stamp come from the arguments; the remaining six
			// columns come from the work row.
			sbSql.append(DataUtil.toSqlStringValue(strInputFormCd) + " AS INPUT_FORM_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strInputFormVersionCd) + " AS INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("INCLUSION_NO, ");
			sbSql.append("PARENT_PROCESS_DEF_CD, ");
			sbSql.append("PARENT_PROCESS_DEF_VERSION_CD, ");
			sbSql.append("PARENT_ACTIVITY_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_PROCESS_INC ");
			sbSql.append("WHERE ");
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");
			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());
		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 帳票別決裁出力マスタワークテーブルをコピーします。<br>
	 * 1.指定されたセッションのワークテーブルのレコードを帳票別決裁出力マスタテーブルにインサートします。<br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertInputFormApproval(String strInputFormCd,
			String strInputFormVersionCd, String strSessionId,
			String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Writes the session's approval output settings into SEP_INPUT_FORM_APPROVAL under the
		// given form code and version, copying all 19 setting columns.
		String strMethodName = this.getClass().getName() + ".insertInputFormApproval";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定されたセッションのワークテーブルのレコードをインサートします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_INPUT_FORM_APPROVAL ( ");
			sbSql.append("INPUT_FORM_CD, ");
			sbSql.append("INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("APPROVAL_OUTPUT_SETUP_DIV, ");
			sbSql.append("APPROVAL_DATE_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DATE_ORDER_NO, ");
			sbSql.append("APPROVAL_ORGN_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_ORGN_ORDER_NO, ");
			sbSql.append("APPROVAL_POST_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_POST_ORDER_NO, ");
			sbSql.append("APPROVAL_USER_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_USER_ORDER_NO, ");
			sbSql.append("APPROVAL_DISPOSAL_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DISPOSAL_ORDER_NO, ");
			sbSql.append("APPROVAL_RESULT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_RESULT_ORDER_NO, ");
			sbSql.append("APPROVAL_COMMENT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_COMMENT_ORDER_NO, ");
			sbSql.append("APPROVAL_OUTPUT_DIRECTION_DIV, ");
			sbSql.append("ALL_APPOROVAL_HISTORY_IND_FLG, ");
			sbSql.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sbSql.append("APPROVAL_OUTPUT_CELL_POSITION, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			// The form code and version are added as literals in front of PROCESS_DEF_CD, so both
			// lists here have two more entries at the start than the work-table copy.
			sbSql.append(DataUtil.toSqlStringValue(strInputFormCd) + " AS INPUT_FORM_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strInputFormVersionCd) + " AS INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("APPROVAL_OUTPUT_SETUP_DIV, ");
			sbSql.append("APPROVAL_DATE_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DATE_ORDER_NO, ");
			sbSql.append("APPROVAL_ORGN_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_ORGN_ORDER_NO, ");
			sbSql.append("APPROVAL_POST_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_POST_ORDER_NO, ");
			sbSql.append("APPROVAL_USER_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_USER_ORDER_NO, ");
			sbSql.append("APPROVAL_DISPOSAL_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_DISPOSAL_ORDER_NO, ");
			sbSql.append("APPROVAL_RESULT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_RESULT_ORDER_NO, ");
			sbSql.append("APPROVAL_COMMENT_OUTPUT_FLG, ");
			sbSql.append("APPROVAL_COMMENT_ORDER_NO, ");
			sbSql.append("APPROVAL_OUTPUT_DIRECTION_DIV, ");
			sbSql.append("ALL_APPOROVAL_HISTORY_IND_FLG, ");
			sbSql.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sbSql.append("APPROVAL_OUTPUT_CELL_POSITION, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_APPROVAL ");
			sbSql.append("WHERE ");
			// Every process definition of the session is written. Rows added through the
			// DAO-object overload and rows copied from the master are treated alike.
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 帳票別業務プロセス情報マスタワークテーブルをコピーします。<br>
	 * 1.指定されたセッションのワークテーブルのレコードを帳票別業務プロセス情報マスタテーブルにインサートします。<br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertInputFormActivity(String strInputFormCd,
			String strInputFormVersionCd, String strSessionId,
			String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Writes the session's activity work rows into SEP_INPUT_FORM_ACTIVITY, keeping the target
		// form process codes that were substituted when the rows were copied in.
		String strMethodName = this.getClass().getName() + ".insertInputFormActivity";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定されたセッションのワークテーブルのレコードをインサートします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_INPUT_FORM_ACTIVITY ( ");
			sbSql.append("INPUT_FORM_CD, ");
			sbSql.append("INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("ACTIVITY_ACTIVITY_CD, ");
			sbSql.append("APPROVAL_FORMAT_FILE_NAME, ");
			sbSql.append("WF_APPEND_DIV, ");
			sbSql.append("ATTACH_FILE_UPDATE_DIV, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			// Only form code, version and update stamp are literals. ACTIVITY_ACTIVITY_CD,
			// APPROVAL_FORMAT_FILE_NAME, WF_APPEND_DIV and ATTACH_FILE_UPDATE_DIV come from the
			// work row.
			sbSql.append(DataUtil.toSqlStringValue(strInputFormCd) + " AS INPUT_FORM_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strInputFormVersionCd) + " AS INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("ACTIVITY_ACTIVITY_CD, ");
			sbSql.append("APPROVAL_FORMAT_FILE_NAME, ");
			sbSql.append("WF_APPEND_DIV, ");
			sbSql.append("ATTACH_FILE_UPDATE_DIV, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_ACTIVITY ");
			sbSql.append("WHERE ");
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 帳票別採番情報マスタワークテーブルをコピーします。<br>
	 * 1.指定されたセッションのワークテーブルのレコードを帳票別採番情報マスタテーブルにインサートします。<br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertInputFormAutoNo(String strInputFormCd,
			String strInputFormVersionCd, String strSessionId,
			String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Writes the session's auto-number work rows into SEP_INPUT_FORM_AUTO_NO, including rows
		// of every AUTO_NO_TIMING_DIV value; there is no timing-division condition here.
		String strMethodName = this.getClass().getName() + ".insertInputFormAutoNo";
		StringBuffer sbSql = null;
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定されたセッションのワークテーブルのレコードをインサートします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_INPUT_FORM_AUTO_NO ( ");
			sbSql.append("INPUT_FORM_CD, ");
			sbSql.append("INPUT_FORM_VERSION_CD, ");
			// AUTO_NO_TIMING_DIV sits third, after the form code and version, and the SELECT keeps
			// the same position.
			sbSql.append("AUTO_NO_TIMING_DIV, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("AUTO_NO_ACTIVITY_CD, ");
			sbSql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
			sbSql.append("AUTO_NO_CD, ");
			sbSql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
			sbSql.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			sbSql.append(DataUtil.toSqlStringValue(strInputFormCd) + " AS INPUT_FORM_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strInputFormVersionCd) + " AS INPUT_FORM_VERSION_CD, ");
			sbSql.append("AUTO_NO_TIMING_DIV, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("AUTO_NO_ACTIVITY_CD, ");
			sbSql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
			sbSql.append("AUTO_NO_CD, ");
			sbSql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
			sbSql.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_AUTO_NO ");
			sbSql.append("WHERE ");
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 帳票別決裁情報マスタワークテーブルをコピーします。<br>
	 * 1.指定されたセッションのワークテーブルのレコードを帳票別決裁情報マスタテーブルにインサートします。<br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertInputFormApprovalAct(String strInputFormCd,
			String strInputFormVersionCd, String strSessionId,
			String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Writes the session's approval-activity work rows into SEP_INPUT_FORM_APPROVAL_ACT, with
		// detail numbers and output positions carried over as stored.
		String strMethodName = this.getClass().getName() + ".insertInputFormApprovalAct";

		StringBuffer sbSql = null;

		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定されたセッションのワークテーブルのレコードをインサートします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_INPUT_FORM_APPROVAL_ACT ( ");
			sbSql.append("INPUT_FORM_CD, ");
			sbSql.append("INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("APPROVAL_ACTIVITY_CD, ");
			sbSql.append("INPUT_FORM_ACTIVITY_DETAIL_NO, ");
			sbSql.append("APPROVAL_OUTPUT_ARTICLE_DIV, ");
			sbSql.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sbSql.append("APPROVAL_OUTPUT_CELL_POSITION, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			sbSql.append(DataUtil.toSqlStringValue(strInputFormCd) + " AS INPUT_FORM_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strInputFormVersionCd) + " AS INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("APPROVAL_ACTIVITY_CD, ");
			sbSql.append("INPUT_FORM_ACTIVITY_DETAIL_NO, ");
			sbSql.append("APPROVAL_OUTPUT_ARTICLE_DIV, ");
			sbSql.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sbSql.append("APPROVAL_OUTPUT_CELL_POSITION, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_APPROVAL_ACT ");
			sbSql.append("WHERE ");
			// The copy takes every row of the session; there is no process-definition condition.
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");

			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());

		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 業務帳票マスタ捺印情報ワークテーブルをコピーします。<br>
	 * 1.指定されたセッションのワークテーブルのレコードを業務帳票マスタ捺印情報テーブルにインサートします。<br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertInputFormStamp(String strInputFormCd,
			String strInputFormVersionCd, String strSessionId,
			String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Writes the session's stamp work rows into SEP_INPUT_FORM_STAMP, with page and position
		// values unchanged.
		String strMethodName = this.getClass().getName() + ".insertInputFormStamp";
		StringBuffer sbSql = null;
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定されたセッションのワークテーブルのレコードをインサートします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_INPUT_FORM_STAMP ( ");
			sbSql.append("INPUT_FORM_CD, ");
			sbSql.append("INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("STAMP_ACTIVITY_CD, ");
			sbSql.append("INPUT_FORM_STAMP_DETAIL_NO, ");
			sbSql.append("STAMP_GROUP_CD, ");
			sbSql.append("STAMP_POSITION_HORIZON, ");
			sbSql.append("STAMP_POSITION_VERTICAL, ");
			sbSql.append("STAMP_PAGE_DIV, ");
			sbSql.append("STAMP_PAGE_NO, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			// The thirteen target columns are matched by position: two form literals, nine copied
			// columns, then the two update-stamp literals.
			sbSql.append(DataUtil.toSqlStringValue(strInputFormCd) + " AS INPUT_FORM_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strInputFormVersionCd) + " AS INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_CD, ");
			sbSql.append("STAMP_ACTIVITY_CD, ");
			sbSql.append("INPUT_FORM_STAMP_DETAIL_NO, ");
			sbSql.append("STAMP_GROUP_CD, ");
			sbSql.append("STAMP_POSITION_HORIZON, ");
			sbSql.append("STAMP_POSITION_VERTICAL, ");
			sbSql.append("STAMP_PAGE_DIV, ");
			sbSql.append("STAMP_PAGE_NO, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_STAMP ");
			sbSql.append("WHERE ");
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");
			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());
		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * テーブル配下のレコードを削除します。<br>
	 * 1.指定されたテーブルから、帳票コード、帳票バージョンコードに該当するレコードを削除します。<br>
	 *
	 * @param tableName
	 *            テーブル名
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @throws ScmSystemException
	 */
	public void deleteTable(String tableName, String strInputFormCd, String strInputFormVersionCd)
	throws ScmSystemException {
		// Removes every row of one form version from the named table, with no session or process
		// condition. The table must have INPUT_FORM_CD and INPUT_FORM_VERSION_CD columns, as the
		// SEP_INPUT_FORM_* tables written by the insertInputForm* methods do.
		String strMethodName = this.getClass().getName() + ".deleteTable";
		StringBuffer sbSql = null;
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定されたテーブルから、帳票コード、帳票バージョンコードに該当するレコードを削除します。
			sbSql = new StringBuffer();
			// The table name is concatenated as given, as in deleteWorkTable, so the caller
			// chooses which table is cleared.
			sbSql.append("DELETE FROM " + tableName + " ");
			sbSql.append("WHERE ");
			sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(strInputFormCd) + " ");
			// Both codes must match. Deleting version 002 of form F1 leaves version 001 of F1 and
			// every other form untouched.
			sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(strInputFormVersionCd) + " ");
			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());
		}catch(Exception e) {
			// This failure context names the table and both codes, so the failing table can be
			// identified.
			this.throwScmSystemException(strMethodName, e,
					"_strTableName=" + tableName + ",_strInputFormCd=" + strInputFormCd + ",_strInputFormVersionCd=" + strInputFormVersionCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 帳票別採番情報マスタで、発番タイミング区分が"02"のレコードを削除します。
	 * <br>1.帳票別採番情報マスタで、発番タイミング区分が"02"のレコードを削除します。<br>
	 * @param strInputFormCd 帳票コード
	 * @param strInputFormVersionCd 帳票バージョンコード
	 * @throws ScmSystemException
	 */
	public void deleteTableAutoNo(String strInputFormCd, String strInputFormVersionCd)
	throws ScmSystemException {
		// Clears only the auto-number master rows of the form version whose AUTO_NO_TIMING_DIV is
		// 02, and rows with any other timing division stay. deleteTable on SEP_INPUT_FORM_AUTO_NO,
		// by contrast, removes them all.
		String strMethodName = this.getClass().getName() + ".deleteTableAutoNo";
		StringBuffer sbSql = null;
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.帳票別採番情報マスタの削除
			sbSql = new StringBuffer();
			sbSql.append("DELETE FROM SEP_INPUT_FORM_AUTO_NO ");
			sbSql.append("WHERE ");
			sbSql.append("INPUT_FORM_CD = " + DataUtil.toSqlStringWhere(strInputFormCd) + " ");
			sbSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlStringWhere(strInputFormVersionCd) + " ");
			// The fixed code goes through DataUtil.toSqlStringWhere just as the argument values
			// do, so it is rendered the same way as the other string conditions.
			sbSql.append("AND AUTO_NO_TIMING_DIV = " + DataUtil.toSqlStringWhere("02") + " ");
			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());
		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd + ",_strInputFormVersionCd=" + strInputFormVersionCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}

	/**
	 * 業務プロセス設定マスタワークテーブルをコピーします。<br>
	 * 1.指定されたセッションのワークテーブルのレコードを業務プロセス設定マスタテーブルにインサートします。<br>
	 *
	 * @param strInputFormCd
	 *            帳票コード
	 * @param strInputFormVersionCd
	 *            帳票バージョンコード
	 * @param strSessionId
	 *            セッションID
	 * @param strLastUpdateUserCd
	 *            最終更新者ユーザーコード
	 * @param strLastUpdateYmdhms
	 *            最終更新日時
	 * @throws ScmSystemException
	 */
	public void insertInputFormProcessSetup(String strInputFormCd,
			String strInputFormVersionCd, String strSessionId, String strLastUpdateUserCd, String strLastUpdateYmdhms)
	throws ScmSystemException {
		// Writes the session's setup work rows into SEP_INPUT_FORM_PROCESS_SETUP under the given
		// form code and version. It is the return half of insertWInputFormProcessSetup.
		String strMethodName = this.getClass().getName() + ".insertInputFormProcessSetup";
		StringBuffer sbSql = null;
		try {
			//DAO処理を開始します。
			this.startDAO(strMethodName);
			//--------------------------------------------
			//SQLを生成します。
			//--------------------------------------------
			//1.指定されたセッションのワークテーブルのレコードをインサートします。
			sbSql = new StringBuffer();
			sbSql.append("INSERT INTO SEP_INPUT_FORM_PROCESS_SETUP ( ");
			sbSql.append("INPUT_FORM_CD, ");
			sbSql.append("INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_DIV, ");
			sbSql.append("INPUT_FORM_SHEET_NAME, ");
			sbSql.append("INPUT_FORM_CELL_POSITION, ");
			sbSql.append("LAST_UPDATE_USER_CD, ");
			sbSql.append("LAST_UPDATE_YMDHMS ");
			sbSql.append(") ");
			sbSql.append("SELECT ");
			// Division, sheet name and cell position are copied as stored in the work row, and the
			// update stamp comes from the arguments.
			sbSql.append(DataUtil.toSqlStringValue(strInputFormCd) + " AS INPUT_FORM_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strInputFormVersionCd) + " AS INPUT_FORM_VERSION_CD, ");
			sbSql.append("PROCESS_DEF_CD, ");
			sbSql.append("INPUT_FORM_PROCESS_DIV, ");
			sbSql.append("INPUT_FORM_SHEET_NAME, ");
			sbSql.append("INPUT_FORM_CELL_POSITION, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateUserCd) + " AS LAST_UPDATE_USER_CD, ");
			sbSql.append(DataUtil.toSqlStringValue(strLastUpdateYmdhms) + " AS LAST_UPDATE_YMDHMS ");
			sbSql.append("FROM ");
			sbSql.append("SEP_W_INPUT_FORM_PROCESS_SETUP ");
			sbSql.append("WHERE ");
			// All setup rows of the session are written; there is no process-definition condition.
			sbSql.append("SESSION_ID = " + DataUtil.toSqlStringWhere(strSessionId) + " ");
			//--------------------------------------------
			//SQLを実行します。
			//--------------------------------------------
			this.executeUpdate(sbSql.toString());
		}catch(Exception e) {
			this.throwScmSystemException(strMethodName, e,
					"_strInputFormCd=" + strInputFormCd);
		}finally {
			//DAO処理を終了します。
			this.endDAO(strMethodName);
		}
	}
}
