/*
 * Writes and reads the rows behind creating a new entry. It inserts one entry basic data row,
 * lists the input tables tied to a form version, deletes a pattern's history-zero rows from a
 * named table, and looks up a proxy request's pattern number while locking its row. Each method
 * builds a literal SQL string, with values passed through DataUtil, and runs it through the
 * inherited executeUpdate or executeQuery. Each also brackets its work with startDAO and endDAO
 * using the tag m. The methods share no state. The lock query is meant to fail rather than wait
 * when another transaction holds the row, which serves as an exclusion check.
 */
package jp.co.elravex.sprist.sep.formselect.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestStatusDAOObject;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * 新規入力申請画面DAO
 */
public class FormSelectEntryDAO extends SepDAO implements FormSelectEntryDAOIF
{
	/* (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.formselect.dao.FormSelectEntryDAOIF#insertEntryBasicData(jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject)
	 */
	public void insertEntryBasicData(SepEntryBasicDataDAOObject _objEntryBasicDataDAO) throws ScmSystemException
	{
		// Tag made from the runtime class name plus the method name, passed to startDAO, endDAO
		// and throwScmSystemException to identify this call.
		String m = this.getClass().getName() + ".insertEntryBasicData";
		ResultSet rs = null;

		try {

			// startDAO sits inside the try, so the finally block calls endDAO even if startDAO
			// itself fails.
			startDAO(m);

			// SQL文作成
			StringBuffer sb = new StringBuffer();

			// INSERT文の作成
			sb.append("INSERT INTO SEP_ENTRY_BASIC_DATA ");
			// The 21 column names here and the 21 values below are matched by position, so adding
			// or moving a column means editing both lists in the same order.
			sb.append("( ");
			sb.append("PTTN_NO, ");
			sb.append("HISTORY_NO, ");
			sb.append("PROCESS_DEF_CD, ");
			sb.append("PROCESS_CD, ");
			sb.append("INPUT_FORM_CD, ");
			sb.append("INPUT_FORM_VERSION_CD, ");
			sb.append("INPUT_FORM_FILE_NAME, ");
			sb.append("DATA_ENTRY_DIV, ");
			sb.append("WF_STATUS, ");
			sb.append("WF_USE_DIV, ");
			sb.append("INPUT_FORM_ENTRY_USER_CD, ");
			sb.append("COMPANY_CD, ");
			sb.append("ORGN_CD, ");
			sb.append("APPROVAL_STATUS, ");
			sb.append("APPROVAL_USER_CD, ");
			sb.append("PTTN_SITUATION_FLG, ");
			sb.append("ENTRY_USER_CD, ");
			sb.append("ENTRY_DATE, ");
			sb.append("LAST_UPDATE_USER_CD, ");
			sb.append("LAST_UPDATE_YMDHMS, ");
			sb.append("DELETE_FLG ");
			sb.append(") VALUES ( ");
			// HISTORY_NO takes the numeric field bdecHISTORY_NO; every other value comes from a
			// String field, and all of them are rendered as SQL text by DataUtil.toSqlString.
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strPTTN_NO) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.bdecHISTORY_NO) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strPROCESS_DEF_CD) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strPROCESS_CD) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strINPUT_FORM_CD) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strINPUT_FORM_VERSION_CD) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strINPUT_FORM_FILE_NAME) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strDATA_ENTRY_DIV) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strWF_STATUS) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strWF_USE_DIV) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strINPUT_FORM_ENTRY_USER_CD) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strCOMPANY_CD) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strORGN_CD) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strAPPROVAL_STATUS) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strAPPROVAL_USER_CD) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strPTTN_SITUATION_FLG) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strENTRY_USER_CD) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strENTRY_DATE) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strLAST_UPDATE_USER_CD) + ",");
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strLAST_UPDATE_YMDHMS) + ",");
			// The last value has no trailing comma, because the closing parenthesis follows.
			sb.append(DataUtil.toSqlString(_objEntryBasicDataDAO.strDELETE_FLG));
			sb.append(" )");

			// SQLの実行
			executeUpdate(sb.toString());
		} catch (Exception e) {
			// システム例外をthrow
			throwScmSystemException(m, e, "strPTTN_NO=" + _objEntryBasicDataDAO.strPTTN_NO);
		} finally {
			// Runs whether the insert succeeds or throws, keeping every start paired with an end.
			endDAO(m);
		}
	}

	/* (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.formselect.dao.FormSelectEntryDAOIF#selectTargetTable(java.lang.String, java.lang.String)
	 */
	public SepInputFormSetupDAOObject[] selectTargetTable(String _strInputFormCd, String _strInputFormVersionCd) throws ScmSystemException
	{
		// Tag identifying this method to startDAO, endDAO and the error wrapper.
		String m = this.getClass().getName() + ".selectTargetTable";
		ResultSet rs = null;
		StringBuffer sb = null;
		SepInputFormSetupDAOObject[] obj = null;

		try {
			startDAO(m);

			// SQL文作成
			sb = new StringBuffer();

			// 入力様式に紐付いているテーブル名を取得
			sb.append("SELECT DISTINCT ");
	        // DISTINCT keeps each table name once even when several setup rows for the form
	        // version name the same table, and ORDER BY returns the names alphabetically.
	        sb.append("INPUT_TBL_NAME ");
	        sb.append("FROM ");
	        sb.append("SEP_INPUT_FORM_SETUP ");
	        sb.append("WHERE ");
	        // Both code and version must match, so the result covers exactly one form version.
	        sb.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(_strInputFormCd) + " ");
	        sb.append("AND INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
	        sb.append("ORDER BY ");
	        sb.append("INPUT_TBL_NAME ");

			// SQLの実行
	        rs = executeQuery(sb.toString());

	        ArrayList list = new ArrayList();

			// Each row becomes an object holding only the table name; other fields of
			// SepInputFormSetupDAOObject are left unset.
			while (rs.next()) {

				SepInputFormSetupDAOObject o = new SepInputFormSetupDAOObject();
				o.strINPUT_TBL_NAME = DataUtil.toString(rs.getString("INPUT_TBL_NAME"));

				list.add(o);

			}

			// Returns an empty array, not null, when no setup rows match.
			return (SepInputFormSetupDAOObject[])list.toArray(new SepInputFormSetupDAOObject[list.size()]);

		} catch (Exception e) {
			// システム例外をthrow
			throwScmSystemException(m, e, "_strInputFormCd=" + _strInputFormCd);
		} finally {
			endDAO(m);
		}

		// Reached only when throwScmSystemException returns instead of throwing; obj is never
		// assigned, so the result is then null.
		return obj;
	}

	/* (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.formselect.dao.FormSelectEntryDAOIF#deleteData(java.lang.String, java.lang.String)
	 */
	public void deleteData(String _strPttnNo, String _strTblName) throws ScmSystemException
	{
		String m = this.getClass().getName() + ".selectTargetTable";
		StringBuffer sb = null;

		try {
			startDAO(m);

			// SQL文作成
			sb = new StringBuffer();

			// The table name goes in as raw text, not through toSqlString, because an identifier
			// cannot be written as a quoted literal.
			sb.append("DELETE FROM " + _strTblName + " ");
	        sb.append("WHERE ");
	        sb.append("PTTN_NO =  " + DataUtil.toSqlString(_strPttnNo) + " ");
	        // Only the pattern's rows with history number 0 are removed; rows with any other
	        // history number remain.
	        sb.append("AND HISTORY_NO = " + DataUtil.toSqlString(0L) + " ");

			// SQLの実行
			executeUpdate(sb.toString());

		} catch (Exception e) {
			// システム例外をthrow
			throwScmSystemException(m, e, "_strTblName=" + _strTblName);
		} finally {
			endDAO(m);
		}

	}

	/* (非 Javadoc)
	 * @see jp.co.elravex.sprist.sep.formselect.dao.FormSelectEntryDAOIF#selectPttnNo(java.lang.String, java.lang.String)
	 */
	public SepPresentRequestStatusDAOObject selectPttnNo(String _strPresentRequestCd, String _strPresentRequestUserCd) throws ScmSystemException
	{
		String m = this.getClass().getName() + ".selectPttnNo";
		ResultSet rs = null;
		StringBuffer sb = null;
		SepPresentRequestStatusDAOObject obj = null;

		try {
			startDAO(m);

			// SQL文作成
			sb = new StringBuffer();

			// 使用DB区分の取得
			ParameterCom clsParam = new ParameterCom();
			// The group DB setting chooses one of three lock syntaxes for the same lookup. For any
			// value other than "1" to "4", nothing is appended and the SQL string stays empty.
			String strGroupUseDB = clsParam.getGroupUseDB();
			if("1".equals(strGroupUseDB) || "4".equals(strGroupUseDB)){
				// 入力様式代理申請番号ステータス情報の取得(同一トランザクション内の他のクエリーがNOWAITで、ロック出来なかった場合、例外を返す→排他チェック)
				sb.append("SELECT ");
				sb.append("PTTN_NO ");
				sb.append("FROM ");
				sb.append("SEP_PRESENT_REQUEST_STATUS ");
				sb.append("WHERE ");
				sb.append("PRESENT_REQUEST_CD =  " + DataUtil.toSqlString(_strPresentRequestCd) + " ");
				sb.append("AND ");
				sb.append("PRESENT_REQUEST_USER_CD =  " + DataUtil.toSqlString(_strPresentRequestUserCd) + " ");
				// NOWAIT makes the query fail at once if another transaction already holds the row
				// lock.
				sb.append("FOR UPDATE NOWAIT ");
			} else if( "2".equals(strGroupUseDB) ) {
				sb.append("SELECT ");
				sb.append("PTTN_NO ");
				sb.append("FROM ");
				sb.append("SEP_PRESENT_REQUEST_STATUS ");
				sb.append("WHERE ");
				sb.append("PRESENT_REQUEST_CD =  " + DataUtil.toSqlString(_strPresentRequestCd) + " ");
				sb.append("AND ");
				sb.append("PRESENT_REQUEST_USER_CD =  " + DataUtil.toSqlString(_strPresentRequestUserCd) + " ");
				// WITH RS runs the read at read stability, keeping the read row locked until the
				// transaction ends; unlike the other branches, it adds no no-wait option.
				sb.append("WITH RS ");
			} else if( "3".equals(strGroupUseDB) ) {
				// LOCK_TIMEOUT 0 makes the session give up on a held lock at once, and HOLDLOCK
				// keeps the row lock to the end of the transaction; both statements travel in one
				// SQL string.
				sb.append("SET LOCK_TIMEOUT 0 ");
				sb.append("SELECT ");
				sb.append("PTTN_NO ");
				sb.append("FROM ");
				sb.append("SEP_PRESENT_REQUEST_STATUS ");
				sb.append("WITH (ROWLOCK, HOLDLOCK, NOWAIT) ");
				sb.append("WHERE ");
				sb.append("PRESENT_REQUEST_CD =  " + DataUtil.toSqlString(_strPresentRequestCd) + " ");
				sb.append("AND ");
				sb.append("PRESENT_REQUEST_USER_CD =  " + DataUtil.toSqlString(_strPresentRequestUserCd) + " ");
			}

			// SQLの実行
			rs = executeQuery(sb.toString());

			// Only the first matching row is read; if none matches, obj stays null.
			if (rs.next()) {
				obj = new SepPresentRequestStatusDAOObject();
				obj.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
			}
		} catch (Exception e) {
			// 例外時はその時点の取得結果を返す
		} finally {
			endDAO(m);
		}

		// Null means either that no row matched or that the lookup threw, including a lock that
		// could not be taken; this method does not tell the two cases apart.
		return obj;
	}
}
