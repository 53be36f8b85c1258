/*
 * Resets one SEP_ENTRY_BASIC_DATA row, picked by pattern number and history number, to a
 * not-yet-entered approval state. It clears the process and approval columns, writes fixed codes
 * into DATA_ENTRY_DIV and WF_STATUS, and stamps the last-update user and time. The SQL is built as
 * literal text and run with executeUpdate between startDAO and endDAO.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 * 承認状態を未入力状態に戻す
 * 
 *
 */
public class EntryDataSearchCancelDAO extends SepDAO implements
		EntryDataSearchCancelDAOIF {

	public void cancelData(String strPttnNo, String strHistoryNo, String strUserId, String strEntryDate)
			throws ScmSystemException {
		String _strMethodName = this.getClass().getName() + ".cancelData";

		String strSQL;
		StringBuffer sql = null;

		try {
			startDAO(_strMethodName);

			// データを更新
			sql = new StringBuffer();
			sql.append("UPDATE SEP_ENTRY_BASIC_DATA ");
			sql.append("SET ");
			sql.append("PROCESS_DEF_CD = '', ");
			sql.append("PROCESS_CD = '', ");
			// DATA_ENTRY_DIV and WF_STATUS always get these fixed codes; only the updater, the
			// timestamp and the key come from the caller.
			sql.append("DATA_ENTRY_DIV = " + DataUtil
					.toSqlString("02")
					+ ", ");
			sql.append("WF_STATUS = " + DataUtil
					.toSqlString("01")
					+ ", ");
			sql.append("APPROVAL_STATUS = '', ");
			sql.append("APPROVAL_USER_CD = '', ");
			sql.append("LAST_UPDATE_USER_CD = " + DataUtil
					.toSqlString(strUserId)
					+ ", ");
			sql.append("LAST_UPDATE_YMDHMS = " + DataUtil
					.toSqlString(strEntryDate)
					+ " ");

			sql.append("WHERE ");
			sql.append("PTTN_NO =  "
					+ DataUtil.toSqlString(strPttnNo)
					+ " ");
			// The history number goes through NumberUtil.toNumberType before it is quoted, unlike
			// the pattern number, which is quoted as a plain string.
			sql.append("AND HISTORY_NO = "
					+ DataUtil.toSqlString(NumberUtil.toNumberType(strHistoryNo))
					+ " ");

			//SQL文発行
			strSQL = sql.toString();
			executeUpdate(strSQL);

		} catch (Exception e) {

			// Any exception, including one from building the SQL, is handed on with the pattern
			// number as context, and endDAO in the finally block runs on both paths.
			throwScmSystemException(_strMethodName, e, "_strPttnNo=" + strPttnNo);

		} finally {
			endDAO(_strMethodName);
		}
	}
}
