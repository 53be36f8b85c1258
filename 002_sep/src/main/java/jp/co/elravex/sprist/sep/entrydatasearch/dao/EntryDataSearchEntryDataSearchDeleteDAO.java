/*
 * Marks an entry as deleted by setting DELETE_FLG on the SEP_ENTRY_BASIC_DATA row for a pattern
 * number with history number 0. The acting user and timestamp are written to both the entry
 * columns and the last-update columns. The literal SQL runs through executeUpdate between startDAO
 * and endDAO.
 */
package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 *データ入力・検索］画面　「削除」ボタン押下した際に使用するＤＡＯ
 * 
 */
public class EntryDataSearchEntryDataSearchDeleteDAO extends SepDAO implements
		EntryDataSearchEntryDataSearchDeleteDAOIF {

	public void udpateDeleteFlg(String strPttnNo, String strUserId, String strEntryDate)
			throws ScmSystemException {
		String _strMethodName = this.getClass().getName() + ".udpateDeleteFlg";

		String strSQL;
		StringBuffer sql = null;

		try {
			startDAO(_strMethodName);

			//データ入力・検索　テーブルから削除フラグを０から１へ更新
			sql = new StringBuffer();
			sql.append("UPDATE SEP_ENTRY_BASIC_DATA ");
			sql.append("SET ");
			sql.append("DELETE_FLG = " + DataUtil.toSqlString("1")
					+ ", ");
			sql.append("ENTRY_USER_CD = " + DataUtil.toSqlString(strUserId)
					+ ", ");
			// The same user and timestamp overwrite ENTRY_USER_CD and ENTRY_DATE as well as the
			// last-update pair, so the entry columns no longer keep their earlier values.
			sql.append("ENTRY_DATE = " + DataUtil.toSqlString(strEntryDate)
					+ ", ");
			sql.append("LAST_UPDATE_USER_CD = " + DataUtil.toSqlString(strUserId)
					+ ", ");
			sql.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString(strEntryDate)
				+ " ");

			sql.append("WHERE ");
			sql.append("PTTN_NO = " + DataUtil.toSqlString(strPttnNo) + " ");
			// The history number is fixed at 0L rather than taken from the caller, so only that
			// one row of the pattern is flagged and rows with other history numbers are left
			// unchanged.
			sql.append("AND HISTORY_NO = " + DataUtil.toSqlString(0L) + " ");

			strSQL = sql.toString();
			executeUpdate(strSQL);

		} catch (Exception e) {

			throwScmSystemException(_strMethodName, e, "_strPttnNo=" + strPttnNo);

		} finally {
			endDAO(_strMethodName);
		}
	}
}
