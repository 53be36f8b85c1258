/*
 * Reads and changes rows of SEP_ENTRY_BASIC_DATA and B_BPW_M_PROCESS by building SQL text, quoting
 * each value with DataUtil.toSqlString, and running it through the inherited executeUpdate or
 * executeQuery. A soft delete sets DELETE_FLG to '1' on history 0 of a pattern, and both entry
 * readers return only rows whose DELETE_FLG is '0'. The readers map each fetched row into a
 * SepEntryBasicDataDAOObject and return null, not an empty array, when nothing matches. The
 * update, delete and version lookup report errors through throwScmSystemException, while the two
 * readers log through SepLogCom and rethrow as DataAccessException.
 */
package jp.co.elravex.sprist.sep.imart.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

public class SepInputFormDataManagerDAO extends SepDAO implements SepInputFormDataManagerDAOIF {

	/**
	 * 削除フラグ更新
	 * 上段申請実施情報群の更新を行う
	 * @param pttnNo パターン番号
	 * @param userCD ユーザＣＤ
	 * @param ymdhms 本日日付時間
	 * @return DBの更新件数
	 * @throws ScmSystemException DAO内に不正な SQL が存在する時発生
	 */
	public long udpateDeleteFlg(
			String pttnNo,
			String userCD,
			String ymdhms) throws ScmSystemException
	{
		// Built from the runtime class, so a subclass's name shows in the error context.
		String METHOD_NAME = this.getClass().getName() + ".udpateDeleteFlg";
		// SQL 文字列
		String strSQL = null;
		// DBの処理件数
		long lngResultCount = 0;

		try
		{
			// SQLを作成だ
			StringBuffer buf = new StringBuffer();
			buf.append("UPDATE SEP_ENTRY_BASIC_DATA ");
			buf.append("SET ");
			// Writing '1' hides the rows from both readers below, which select DELETE_FLG '0'
			// only.
			buf.append("DELETE_FLG = " + DataUtil.toSqlString("1") + ", ");
			buf.append("LAST_UPDATE_USER_CD = " + DataUtil.toSqlString(userCD) + ", ");
			buf.append("LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString(ymdhms) + " ");
			buf.append("WHERE ");
			buf.append("PTTN_NO = " + DataUtil.toSqlString(pttnNo) + " ");
			// Only the history-0 row of the pattern is flagged; rows of the same pattern with
			// other history numbers keep their flag.
			buf.append("AND HISTORY_NO = " + DataUtil.toSqlString(0L) + " ");

			// Ex-SQL設定
			strSQL = buf.toString();

			// SQLを実行
			lngResultCount = this.executeUpdate(strSQL);
		}
		catch (Exception ex) {
			// The pattern number goes into the error context so the failing pattern can be
			// identified.
			throwScmSystemException(METHOD_NAME, ex, "_strPttnNo=" + pttnNo);
		}
		// Number of rows flagged, e.g. 0 when the pattern has no history-0 row.
		return lngResultCount;
	}


	/**
	 * 上段申請実施情報群をDBから取得する
	 * 上段申請実施情報群の取得を行う
	 * @param strProcessId プロセス番号
	 * @param bdHistoryNo 履歴番号
	 * @return SepEntryBasicDataDAOObject
	 * @throws DataAccessException DAO内に不正な SQL が存在する時発生
	 */
	public SepEntryBasicDataDAOObject[] getExEntryBasicData(
			String strProcessId,
			long bdHistoryNo) throws DataAccessException {


		String METHOD_NAME = this.getClass().getName() + ".getExEntryBasicData";
		// SQL 文字列
		String strSQL = null;
		// ResultSet作成
		ResultSet rs = null;
		SepEntryBasicDataDAOObject[] resultList = null;
    	// Reassigned to a fresh object for each row, so list entries never share state.
    	SepEntryBasicDataDAOObject daoData = null;

		try
		{
			// SQLを作成だ
			StringBuffer buf = new StringBuffer();
			buf.append("SELECT ");
			buf.append("PTTN_NO, ");
			buf.append("HISTORY_NO, ");
			buf.append("PROCESS_DEF_CD, ");
			buf.append("PROCESS_CD, ");
			buf.append("INPUT_FORM_CD, ");
			buf.append("INPUT_FORM_VERSION_CD, ");
			buf.append("INPUT_FORM_FILE_NAME, ");
			buf.append("WF_STATUS, ");
			buf.append("WF_USE_DIV, ");
			buf.append("INPUT_FORM_ENTRY_USER_CD, ");
			buf.append("COMPANY_CD, ");
			buf.append("ORGN_CD, ");
			buf.append("APPROVAL_STATUS, ");
			buf.append("APPROVAL_USER_CD, ");
			buf.append("PTTN_SITUATION_FLG, ");
			buf.append("ENTRY_USER_CD, ");
			buf.append("ENTRY_DATE, ");
			buf.append("LAST_UPDATE_USER_CD, ");
			buf.append("LAST_UPDATE_YMDHMS, ");
			buf.append("DELETE_FLG ");
			buf.append("FROM ");
			buf.append("SEP_ENTRY_BASIC_DATA ");
			buf.append("WHERE ");
			// Matches on process code, exact history number and not-deleted rows together.
			buf.append("SEP_ENTRY_BASIC_DATA.PROCESS_CD = " + DataUtil.toSqlString(strProcessId) + " ");
			// The long history number is wrapped in BigDecimal before quoting, so it is rendered
			// through the same numeric path as other decimal values.
			buf.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(bdHistoryNo)) + " ");
			buf.append("AND ");
			buf.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

			// Ex-SQL設定
			strSQL = buf.toString();

			// SQLを実行
			rs = this.executeQuery(strSQL);

			// Raw list; elements are cast back to SepEntryBasicDataDAOObject when copied into the
			// array.
			ArrayList list = new ArrayList();

			// An if, not a loop, so only the first matching row is read and the result holds at
			// most one element even when several rows match.
			if (rs.next())
	        {
	        	daoData = new SepEntryBasicDataDAOObject();

	        	daoData.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
	        	daoData.bdecHISTORY_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("HISTORY_NO"));
	        	daoData.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
	        	daoData.strPROCESS_CD = DataUtil.toString(rs.getString("PROCESS_CD"));
	        	daoData.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
	        	daoData.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
	        	daoData.strINPUT_FORM_FILE_NAME = DataUtil.toString(rs.getString("INPUT_FORM_FILE_NAME"));
	        	daoData.strWF_STATUS = DataUtil.toString(rs.getString("WF_STATUS"));
	        	daoData.strWF_USE_DIV = DataUtil.toString(rs.getString("WF_USE_DIV"));
	        	daoData.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(rs.getString("INPUT_FORM_ENTRY_USER_CD"));
	        	daoData.strCOMPANY_CD = DataUtil.toString(rs.getString("COMPANY_CD"));
	        	daoData.strORGN_CD = DataUtil.toString(rs.getString("ORGN_CD"));
	        	daoData.strAPPROVAL_STATUS = DataUtil.toString(rs.getString("APPROVAL_STATUS"));
	        	daoData.strAPPROVAL_USER_CD = DataUtil.toString(rs.getString("APPROVAL_USER_CD"));
	        	daoData.strPTTN_SITUATION_FLG = DataUtil.toString(rs.getString("PTTN_SITUATION_FLG"));
	        	daoData.strENTRY_USER_CD = DataUtil.toString(rs.getString("ENTRY_USER_CD"));
	        	daoData.strENTRY_DATE = DataUtil.toString(rs.getString("ENTRY_DATE"));
	        	daoData.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
	        	daoData.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
	        	daoData.strDELETE_FLG = DataUtil.toString(rs.getString("DELETE_FLG"));

	        	list.add(daoData);
	        }

			// With no matching row the list stays empty and resultList stays null, so callers must
			// check for null.
			if (list.size() > 0) {
				resultList = new SepEntryBasicDataDAOObject[list.size()];

				for (int i = 0; i < list.size(); i++) {
					resultList[i] = (SepEntryBasicDataDAOObject)list.get(i);
				}
			}

		}
		catch (Exception ex) {
			// The message is logged first and then the cause is kept inside the
			// DataAccessException, so the original stack trace is not lost.
			SepLogCom.getInstance().logExceptionInfo(METHOD_NAME, ex.getMessage(), "");
			throw new DataAccessException(ex.getMessage(), ex);

		}
		return resultList;
	}

	/**
	 * 上段申請実施情報群をDBから取得する
	 * 上段申請実施情報群の取得を行う
	 * @param strPttnNo パターン番号
	 * @return SepEntryBasicDataDAOObject
	 * @throws DataAccessException DAO内に不正な SQL が存在する時発生
	 */
	public SepEntryBasicDataDAOObject[] getExEntryWFBasicData(
			String strPttnNo) throws DataAccessException {


		String METHOD_NAME = this.getClass().getName() + ".getExEntryWFBasicData";
		// SQL 文字列
		String strSQL = null;
		// ResultSet作成
		ResultSet rs = null;
		SepEntryBasicDataDAOObject[] resultList = null;
    	SepEntryBasicDataDAOObject daoData = null;

		try {
			// SQLを作成だ
			StringBuffer buf = new StringBuffer();
			buf.append("SELECT ");
			// In SQL, DISTINCT applies to the whole selected row, not to PROCESS_CD alone; rows
			// are merged only when every listed column is equal.
			buf.append("DISTINCT(PROCESS_CD), ");
			buf.append("PTTN_NO, ");
			buf.append("HISTORY_NO, ");
			buf.append("PROCESS_DEF_CD, ");
			buf.append("INPUT_FORM_CD, ");
			buf.append("INPUT_FORM_VERSION_CD, ");
			buf.append("INPUT_FORM_FILE_NAME, ");
			buf.append("WF_STATUS, ");
			buf.append("WF_USE_DIV, ");
			buf.append("INPUT_FORM_ENTRY_USER_CD, ");
			buf.append("COMPANY_CD, ");
			buf.append("ORGN_CD, ");
			buf.append("APPROVAL_STATUS, ");
			buf.append("APPROVAL_USER_CD, ");
			buf.append("PTTN_SITUATION_FLG, ");
			buf.append("ENTRY_USER_CD, ");
			buf.append("ENTRY_DATE, ");
			buf.append("LAST_UPDATE_USER_CD, ");
			buf.append("LAST_UPDATE_YMDHMS, ");
			buf.append("DELETE_FLG ");
			buf.append("FROM ");
			buf.append("SEP_ENTRY_BASIC_DATA ");
			buf.append("WHERE ");
			// Unlike getExEntryBasicData there is no HISTORY_NO filter, so every non-deleted
			// history row of the pattern is returned.
			buf.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(strPttnNo) + " ");
			buf.append("AND ");
			buf.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

			// Ex-SQL設定
			strSQL = buf.toString();

			// SQLを実行
			rs = this.executeQuery(strSQL);

			ArrayList list = new ArrayList();

			// Loops over all rows, e.g. a pattern with history 0 and 1 both undeleted yields a
			// two-element array.
			while (rs.next())
	        {
	        	daoData = new SepEntryBasicDataDAOObject();

	        	daoData.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
	        	daoData.bdecHISTORY_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("HISTORY_NO"));
	        	daoData.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
	        	daoData.strPROCESS_CD = DataUtil.toString(rs.getString("PROCESS_CD"));
	        	daoData.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
	        	daoData.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
	        	daoData.strINPUT_FORM_FILE_NAME = DataUtil.toString(rs.getString("INPUT_FORM_FILE_NAME"));
	        	daoData.strWF_STATUS = DataUtil.toString(rs.getString("WF_STATUS"));
	        	daoData.strWF_USE_DIV = DataUtil.toString(rs.getString("WF_USE_DIV"));
	        	daoData.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString(rs.getString("INPUT_FORM_ENTRY_USER_CD"));
	        	daoData.strCOMPANY_CD = DataUtil.toString(rs.getString("COMPANY_CD"));
	        	daoData.strORGN_CD = DataUtil.toString(rs.getString("ORGN_CD"));
	        	daoData.strAPPROVAL_STATUS = DataUtil.toString(rs.getString("APPROVAL_STATUS"));
	        	daoData.strAPPROVAL_USER_CD = DataUtil.toString(rs.getString("APPROVAL_USER_CD"));
	        	daoData.strPTTN_SITUATION_FLG = DataUtil.toString(rs.getString("PTTN_SITUATION_FLG"));
	        	daoData.strENTRY_USER_CD = DataUtil.toString(rs.getString("ENTRY_USER_CD"));
	        	daoData.strENTRY_DATE = DataUtil.toString(rs.getString("ENTRY_DATE"));
	        	daoData.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
	        	daoData.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
	        	daoData.strDELETE_FLG = DataUtil.toString(rs.getString("DELETE_FLG"));

	        	list.add(daoData);
	        }

			// An empty result again yields null rather than a zero-length array.
			if (list.size() > 0) {
				resultList = new SepEntryBasicDataDAOObject[list.size()];

				for (int i = 0; i < list.size(); i++) {
					resultList[i] = (SepEntryBasicDataDAOObject)list.get(i);
				}
			}

		}
		catch (Exception ex) {
			// Same log-then-wrap handling as getExEntryBasicData.
			SepLogCom.getInstance().logExceptionInfo(METHOD_NAME, ex.getMessage(), "");
			throw new DataAccessException(ex.getMessage(), ex);

		}
		return resultList;
	}

	/**
	 * WF情報削除
	 * @param strProcessCd プロセスコード
	 * @param strProcessDefCd プロセス定義コード
	 * @throws ScmSystemException DAO内に不正な SQL が存在する時発生
	 */
	public void deleteWFData(
			String strProcessCd,
			String strProcessDefCd) throws ScmSystemException {
		String METHOD_NAME = this.getClass().getName() + ".deleteWFData";

		// SQL 文字列
		String strSQL = null;

		try {
			// SQL文作成
			StringBuffer buf = new StringBuffer();
			// A physical delete of every B_BPW_M_PROCESS row matching both codes; unlike
			// udpateDeleteFlg no flag is set and the affected count is discarded.
			buf.append("DELETE ");
			buf.append("FROM ");
			buf.append("B_BPW_M_PROCESS ");
			buf.append("WHERE ");
			buf.append("PROCESS_CD = " + DataUtil.toSqlString(strProcessCd) + " ");
			buf.append("AND ");
			buf.append("PROCESS_DEF_CD = " + DataUtil.toSqlString(strProcessDefCd) + " ");

			strSQL = buf.toString();

			// [B-BPW-M-PROCESS]SQL 実行
			this.executeUpdate(strSQL);

		}
		catch (Exception ex) {
			// DAO内に不正な SQL が存在する時発生
			throwScmSystemException(METHOD_NAME, ex, "_strPROCESS_CD=" + strProcessCd);
		}

	}

	/**
	 * プロセス定義バージョン
	 * @param strProcessCd プロセスコード
	 * @param strProcessDefCd プロセス定義コード
	 * @return strVersionCd バージョンコード
	 * @throws ScmSystemException DAO内に不正な SQL が存在する時発生
	 */
	public String selectVersionCd(
			String strProcessCd,
			String strProcessDefCd) throws ScmSystemException {
		String METHOD_NAME = this.getClass().getName() + ".selectVersionCd";

		// SQL 文字列
		String strSQL = null;

		// ResultSet作成
		ResultSet rs = null;

		// バージョンコード
		String strVersionCd = null;

		try {
			// SQL文作成
			StringBuffer buf = new StringBuffer();
			buf.append("SELECT ");
			buf.append("VERSION_CD ");
			buf.append("FROM ");
			buf.append("B_BPW_M_PROCESS ");
			buf.append("WHERE ");
			buf.append("PROCESS_CD = " + DataUtil.toSqlString(strProcessCd) + " ");
			buf.append("AND ");
			buf.append("PROCESS_DEF_CD = " + DataUtil.toSqlString(strProcessDefCd) + " ");

			strSQL = buf.toString();

			// [B-BPW-M-PROCESS]SQL 実行
			rs = this.executeQuery(strSQL);

	        // Only the first matching row is read; if none matches strVersionCd stays null.
	        if (rs.next()) {
	        	// Read straight from the ResultSet without DataUtil.toString, so a NULL column
	        	// comes back as null.
	        	strVersionCd = rs.getString("VERSION_CD");
			}
		}
		catch (Exception ex) {
			// DAO内に不正な SQL が存在する時発生
			throwScmSystemException(METHOD_NAME, ex, "_strProcessCd=" + strProcessCd);
		}
		// Null both when no row matched and when the column itself is NULL.
		return strVersionCd;
	}

}
