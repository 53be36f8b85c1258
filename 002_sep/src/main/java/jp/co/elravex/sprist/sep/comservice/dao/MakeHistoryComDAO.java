/*
 * Copies and removes history snapshots of pattern entry data, and reads the form setup and flags
 * that go with them. selectHistoryNo returns one more than the highest history number for a
 * pattern, and the insert methods copy rows under a new history number through INSERT … SELECT.
 * The insert methods copy from the current rows: history number 0 for the basic-data copy, and a
 * history number the caller passes for the approval, auto-number, entry-data and generic table
 * copies. The delete methods remove one history number's rows, and searchHistoryData reports
 * whether any exist. Each SQL statement is built as one string from quoted parameter values and
 * run through the inherited executeQuery and executeUpdate.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * Holds no fields, so every method builds and runs its own statement. Each failure, except in
 * selectHistoryDataSaveFlg, is logged through SepLogCom with the method name and key arguments,
 * then rethrown as a DataAccessException that carries the original message and cause.
 */
public class MakeHistoryComDAO extends SepDAO implements MakeHistoryComDAOIF {

	/** 共通項目設定 SQL */
	// 取得
	/**
	 * 共通項目設定情報を取得する
	 * @param _strInputFormCd 選択された入力フォームコード
	 * @param _strInputFormVersionCd 選択された入力フォームに紐づくバージョンコード
	 * return 共通項目設定DAOオブジェクト配列
	 * @throws DataAccessException
	 */
	public SepInputFormSetupDAOObject[] selectMakeInfo(String _strInputFormCd, String _strInputFormVersionCd) throws DataAccessException {
	  	// メソッド名取得
	  	String strMethodName = this.getClass().getName() + ".selectMakeInfo";

	  	ResultSet rs = null;
	  	StringBuffer sql = null;
	  	try {
	  		// SQLの生成
	  		sql = new StringBuffer();
	  		// DISTINCT makes a table and column pair that appears on several setup rows come back
	  		// only once. The ORDER BY sorts by table and then by column, so a caller can group the
	  		// pairs by table in one pass.
	  		sql.append("SELECT DISTINCT ");
	  		sql.append("INPUT_TBL_NAME, ");
	  		sql.append("INPUT_CLM_NAME ");
	  		sql.append("FROM ");
	  		sql.append("SEP_INPUT_FORM_SETUP ");
	  		sql.append("WHERE ");
	  		// Both codes pass through DataUtil.toSqlString before they are joined into the WHERE
	  		// clause. The filter therefore matches only setup rows for this exact form and
	  		// version.
	  		sql.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(_strInputFormCd) + " ");
	  		sql.append("AND INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
	  		sql.append("ORDER BY ");
	  		sql.append("INPUT_TBL_NAME, ");
	  		sql.append("INPUT_CLM_NAME ");

	  		// SQLを実行
	  		rs = executeQuery(sql.toString());

	  		// The loop puts each row into a new DAO object. A form with no setup rows leaves the
	  		// list empty, and the method returns a zero-length array rather than null.
	  		ArrayList objListSepInputFormSetupDAO = new ArrayList();
	  		while (rs.next()) {
	  			SepInputFormSetupDAOObject objSepInputFormSetupDAO = new SepInputFormSetupDAOObject();

	  			// データオブジェクト(DAOクラス)に値を詰める
	  			objSepInputFormSetupDAO.strINPUT_TBL_NAME = DataUtil.toString( rs.getString("INPUT_TBL_NAME") );
	  			objSepInputFormSetupDAO.strINPUT_CLM_NAME = DataUtil.toString( rs.getString("INPUT_CLM_NAME") );

	  			// リストに追加
	  			objListSepInputFormSetupDAO.add(objSepInputFormSetupDAO);
	  		}
	  		// toArray is given an array sized to the list, so it fills that typed array and
	  		// returns it. The cast to SepInputFormSetupDAOObject[] relies on this.
	  		return (SepInputFormSetupDAOObject[]) objListSepInputFormSetupDAO.toArray(new SepInputFormSetupDAOObject[objListSepInputFormSetupDAO.size()]);
	  	} catch(Exception e) {
	  		// ログを出力
	  		SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strInputFormCd=" + _strInputFormCd
	  																					+ ",_strInputFormVersionCd=" + _strInputFormVersionCd);
	  		// Any failure, whether from the SQL or from reading a column, ends up here as a
	  		// DataAccessException after the logging call above.
	  		throw new DataAccessException(e.getMessage(), e);
	  	}
	}

	/** エントリ基本情報 SQL */
	// 排他ロック (FOR UPDATE句)
	/**
	 * エントリ基本情報を排他ロックする
	 * @param _strPttnNo パターン番号
	 * return エントリ基本情報DAOオブジェクト
	 * @throws DataAccessException
	 */
	public SepEntryBasicDataDAOObject lockEntryBasicData(String _strPttnNo) throws DataAccessException {
	  	// メソッド名取得
	  	String strMethodName = this.getClass().getName() + ".lockEntryBasicData";

	  	ResultSet rs = null;
	  	StringBuffer sql = null;
	  	// Stays null unless the query returns a row, so callers must treat null as "no live
	  	// current row for this pattern".
	  	SepEntryBasicDataDAOObject objSepEntryBasicDataDAO = null;

	  	try {
	  		// The DB type string read here decides where the lock text from DBNativeSqlCom.getLock
	  		// goes in the statement. Any value other than "3" puts it at the very end.
	  		ParameterCom objParam = new ParameterCom();
	  		String strGroupUseDB = objParam.getGroupUseDB();

	  		// SQLの生成
	  		sql = new StringBuffer();
	  		sql.append("SELECT ");
	  		sql.append("WF_STATUS, ");
	  		sql.append("INPUT_FORM_ENTRY_USER_CD, ");
	  		sql.append("ORGN_CD, ");
	  		sql.append("LAST_UPDATE_YMDHMS ");
	  		sql.append("FROM ");
	  		sql.append("SEP_ENTRY_BASIC_DATA ");

	        // DB種別"3"の場合はFROM句の直後にロック句を設定
	        if (strGroupUseDB.equals("3")) {
	        	// For DB type "3" the lock text goes right after the table name, before WHERE.
	        	// Moving it below the WHERE clause would change the SQL that this DB type
	        	// receives.
	        	sql.append(DBNativeSqlCom.getLock(strGroupUseDB));
	        }

	  		sql.append("WHERE ");
	  		sql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
	  		// History number 0 marks the current row of a pattern, and only that row is locked.
	  		// History copies use other numbers, so they are never locked here.
	  		sql.append("AND SEP_ENTRY_BASIC_DATA.HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");
	  		sql.append("AND ");
	  		// Rows whose DELETE_FLG is not "0" are left out, so a logically deleted pattern
	  		// returns null even when its row still exists.
	  		sql.append("SEP_ENTRY_BASIC_DATA.DELETE_FLG = " + DataUtil.toSqlString("0") + " ");

	        // DB種別"3"以外はSQL文の末尾にロック句を設定
	        if (!strGroupUseDB.equals("3")) {
	  			// For every DB type other than "3", the lock text is appended after the full WHERE
	  			// clause.
	  			sql.append(DBNativeSqlCom.getLock(strGroupUseDB));
	        }

	  		// SQLを実行
	  		rs = executeQuery(sql.toString());

	  		// The result is read with if, not while, so only the first row is read. The pattern
	  		// number and history number 0 are expected to pick out at most one row.
	  		if (rs.next()) {
		  		objSepEntryBasicDataDAO = new SepEntryBasicDataDAOObject();

		  		objSepEntryBasicDataDAO.strWF_STATUS = DataUtil.toString( rs.getString("WF_STATUS") );
		  		objSepEntryBasicDataDAO.strINPUT_FORM_ENTRY_USER_CD = DataUtil.toString( rs.getString("INPUT_FORM_ENTRY_USER_CD") );
		  		objSepEntryBasicDataDAO.strORGN_CD = DataUtil.toString( rs.getString("ORGN_CD") );
		  		objSepEntryBasicDataDAO.strLAST_UPDATE_YMDHMS = DataUtil.toString( rs.getString("LAST_UPDATE_YMDHMS") );
	  		}
	  	} catch(Exception e) {
	  		// ログを出力
	  		SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strPttnNo=" + _strPttnNo);
	  		throw new DataAccessException(e.getMessage(), e);
	  	}
	  	// Returned outside the try block, so a null here means the query found no matching row,
	  	// not that an error occurred. Errors always throw.
	  	return objSepEntryBasicDataDAO;
	}
	// 検索
	/**
	 * エントリ基本情報DAOオブジェクトから最大の履歴番号を取得する
	 * @param _strPttnNo パターン番号
	 * return 履歴番号(Decimal型)
	 * @throws DataAccessException
	 */
	public BigDecimal selectHistoryNo(String _strPttnNo) throws DataAccessException {
	  	// メソッド名取得
	  	String strMethodName = this.getClass().getName() + ".selectHistoryNo";

	  	ResultSet rs = null;
	  	StringBuffer sql = null;

	  	BigDecimal bdecHistoryNo = null;

	  	try {
	  		// SQLの生成
	  		sql = new StringBuffer();
	  		sql.append("SELECT ");
	  		// MAX over all history numbers of the pattern, including 0. An aggregate returns a
	  		// single row even when nothing matches, and then the value is NULL.
	  		sql.append("MAX(HISTORY_NO) AS HISTORY_NO ");
	  		sql.append("FROM ");
	  		sql.append("SEP_ENTRY_BASIC_DATA ");
	  		sql.append("WHERE ");
	  		sql.append("SEP_ENTRY_BASIC_DATA.PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");

	  		// SQLを実行
	  		rs = executeQuery(sql.toString());

	  		// getBigDecimal returns null for a NULL MAX, which is the case when the pattern has no
	  		// rows at all.
	  		if (rs.next()) {
	  			bdecHistoryNo = rs.getBigDecimal("HISTORY_NO");
	  		}

	  		// 履歴番号が取得できた場合は、その履歴番号を＋１する
	  		if( bdecHistoryNo != null ) {
	  	  		// Worked case: if the pattern has history numbers 0, 1 and 2, MAX is 2 and the
	  	  		// method returns 3. When only history 0 exists it returns 1. With no rows, the
	  	  		// value stays null and the addition is skipped.
	  	  		bdecHistoryNo = bdecHistoryNo.add(BigDecimal.valueOf(1));
	  		}
	  	} catch(Exception e) {
	  		// ログを出力
	  		SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strPttnNo=" + _strPttnNo);
	  		throw new DataAccessException(e.getMessage(), e);
	  	}
	  	// Returns the next unused history number, or null when the pattern has no rows. It does
	  	// not return the current maximum.
	  	return bdecHistoryNo;
	}
	// 登録
	/**
	 * 履歴用エントリ基本情報DAOオブジェクトを登録する
	 * @param _strPttnNo パターン番号
	 * @param _bdecNewHistoryNo 新しい履歴番号(Decimal型)
	 * @throws DataAccessException
	 */
	public void insertHistoryBasicData(String _strPttnNo, BigDecimal _bdecNewHistoryNo) throws DataAccessException {
	  	// メソッド名取得
	  	String strMethodName = this.getClass().getName() + ".insertHistoryBasicData";

	  	StringBuffer sql = null;

	  	try {
	  		// SQLの生成
	  		sql = new StringBuffer();
	  		// Both column lists are written in the same order, so each selected value lands in the
	  		// column of the same position. Adding a column means adding it at the same position in
	  		// both lists.
	  		sql.append("INSERT INTO SEP_ENTRY_BASIC_DATA ");
	  		sql.append("( ");
	  		sql.append("PTTN_NO, ");
	  		sql.append("HISTORY_NO, ");
	  		sql.append("PROCESS_DEF_CD, ");
	  		sql.append("PROCESS_CD, ");
	  		sql.append("PROCESS_COUNT, ");
	  		sql.append("INPUT_FORM_CD, ");
	  		sql.append("INPUT_FORM_VERSION_CD, ");
	  		sql.append("INPUT_FORM_FILE_NAME, ");
	  		sql.append("DATA_ENTRY_DIV, ");
	  		sql.append("WF_STATUS, ");
	  		sql.append("WF_USE_DIV, ");
	  		sql.append("INPUT_FORM_ENTRY_USER_CD, ");
	  		sql.append("COMPANY_CD, ");
	  		sql.append("ORGN_CD, ");
	  		sql.append("APPROVAL_STATUS, ");
	  		sql.append("APPROVAL_USER_CD, ");
	  		sql.append("PTTN_SITUATION_FLG, ");
	  		sql.append("ENTRY_USER_CD, ");
	  		sql.append("ENTRY_DATE, ");
	  		sql.append("LAST_UPDATE_USER_CD, ");
	  		sql.append("LAST_UPDATE_YMDHMS, ");
	  		sql.append("DELETE_FLG ");
	  		sql.append(") ");
	  		sql.append("SELECT ");
	  		sql.append("PTTN_NO, ");
	  		// The new history number is written into the SELECT list as a literal via
	  		// DataUtil.toString, while every other column is copied unchanged from the source row.
	  		// For example, with a new number of 3, the copy keeps the pattern's data and gets
	  		// HISTORY_NO 3.
	  		sql.append(DataUtil.toString( _bdecNewHistoryNo ) + " AS HISTORY_NO, ");
	  		sql.append("PROCESS_DEF_CD, ");
	  		sql.append("PROCESS_CD, ");
	  		sql.append("PROCESS_COUNT, ");
	  		sql.append("INPUT_FORM_CD, ");
	  		sql.append("INPUT_FORM_VERSION_CD, ");
	  		sql.append("INPUT_FORM_FILE_NAME, ");
	  		sql.append("DATA_ENTRY_DIV, ");
	  		sql.append("WF_STATUS, ");
	  		sql.append("WF_USE_DIV, ");
	  		sql.append("INPUT_FORM_ENTRY_USER_CD, ");
	  		sql.append("COMPANY_CD, ");
	  		sql.append("ORGN_CD, ");
	  		sql.append("APPROVAL_STATUS, ");
	  		sql.append("APPROVAL_USER_CD, ");
	  		sql.append("PTTN_SITUATION_FLG, ");
	  		sql.append("ENTRY_USER_CD, ");
	  		sql.append("ENTRY_DATE, ");
	  		sql.append("LAST_UPDATE_USER_CD, ");
	  		sql.append("LAST_UPDATE_YMDHMS, ");
	  		sql.append("DELETE_FLG ");
	  		sql.append("FROM ");
	  		sql.append("SEP_ENTRY_BASIC_DATA ");
	  		sql.append("WHERE ");
	  		sql.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
	  		// The source is always the current row at history number 0, whatever history number
	  		// the caller has in hand. If that row is missing, zero rows are inserted and no error
	  		// is raised.
	  		sql.append("AND HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(0L)) + " ");

	  		// SQLを実行
	  		executeUpdate(sql.toString());

	  	} catch(Exception e) {
	  		// ログを出力
	  		SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strPttnNo=" + _strPttnNo);
	  		throw new DataAccessException(e.getMessage(), e);
	  	}
	}

	/** エントリ基本情報_承認 SQL */
	// 登録
	/**
	 * 履歴用エントリ基本情報_承認DAOオブジェクトを登録する
	 * @param _strPttnNo パターン番号
	 * @param _bdecHistoryNo 履歴番号(Decimal型)
	 * @param _bdecNewHistoryNo 新しい履歴番号(Decimal型)
	 * @throws DataAccessException
	 */
	public void insertHistoryBasicApproval(String _strPttnNo, BigDecimal _bdecHistoryNo, BigDecimal _bdecNewHistoryNo) throws DataAccessException {
	  	// メソッド名取得
	  	String strMethodName = this.getClass().getName() + ".insertHistoryBasicApproval";

	  	StringBuffer sql = null;

	  	try {
	  		// SQLの生成
	  		sql = new StringBuffer();
	  		// Copies every approval row of the pattern that has the given source history number.
	  		// Several approval rows can be copied in one statement, each keeping its
	  		// INPUT_FORM_APPROVAL_DETAIL_NO.
	  		sql.append("INSERT INTO SEP_ENTRY_BASIC_APPROVAL ( ");
	  		sql.append("PTTN_NO, ");
	  		sql.append("HISTORY_NO, ");
	  		sql.append("INPUT_FORM_APPROVAL_DETAIL_NO, ");
	  		sql.append("TARGET_PROCESS_DEF_CD, ");
	  		sql.append("TARGET_PROCESS_DEF_VERSION_CD, ");
	  		sql.append("TARGET_PROCESS_CD, ");
	  		sql.append("TARGET_ACTIVITY_CD, ");
	  		sql.append("DISPOSAL_YMD, ");
	  		sql.append("COMPANY_CD, ");
	  		sql.append("ORGN_CD, ");
	  		sql.append("DISPOSAL_USER_CD, ");
	  		sql.append("APPROVAL_TYPE_DIV, ");
	  		sql.append("APPROVAL_COMMENT, ");
	  		sql.append("LAST_UPDATE_USER_CD, ");
	  		sql.append("LAST_UPDATE_YMDHMS ");
	  		sql.append(") ");
	  		sql.append("SELECT ");
	  		sql.append("PTTN_NO, ");
	  		// Each copied row gets the new history number, so the source and the copy can exist
	  		// side by side only while the two numbers differ.
	  		sql.append(DataUtil.toString( _bdecNewHistoryNo ) + " AS HISTORY_NO, ");
	  		sql.append("INPUT_FORM_APPROVAL_DETAIL_NO, ");
	  		sql.append("TARGET_PROCESS_DEF_CD, ");
	  		sql.append("TARGET_PROCESS_DEF_VERSION_CD, ");
	  		sql.append("TARGET_PROCESS_CD, ");
	  		sql.append("TARGET_ACTIVITY_CD, ");
	  		sql.append("DISPOSAL_YMD, ");
	  		sql.append("COMPANY_CD, ");
	  		sql.append("ORGN_CD, ");
	  		sql.append("DISPOSAL_USER_CD, ");
	  		sql.append("APPROVAL_TYPE_DIV, ");
	  		sql.append("APPROVAL_COMMENT, ");
	  		sql.append("LAST_UPDATE_USER_CD, ");
	  		sql.append("LAST_UPDATE_YMDHMS ");
	  		sql.append("FROM ");
	  		sql.append("SEP_ENTRY_BASIC_APPROVAL ");
	  		sql.append("WHERE ");
	  		sql.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
	  		// Unlike insertHistoryBasicData, the source history number comes from the caller, so
	  		// the same method can copy from the current rows or from an older snapshot.
	  		sql.append("AND HISTORY_NO = " + DataUtil.toSqlString(_bdecHistoryNo) + " ");

	  		// SQLを実行
	  		executeUpdate(sql.toString());
	  	} catch(Exception e) {
	  		// ログを出力
	  		SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strPttnNo=" + _strPttnNo);
	  		throw new DataAccessException(e.getMessage(), e);
	  	}
	}

	/** エントリ基本情報_自動採番結果 SQL */
	// 登録
	/**
	 * 履歴用エントリ基本情報_自動採番結果DAOオブジェクトを登録する
	 * @param _strPttnNo パターン番号
	 * @param _bdecHistoryNo 履歴番号(Decimal型)
	 * @param _bdecNewHistoryNo 新しい履歴番号(Decimal型)
	 * @throws DataAccessException
	 */
	public void insertHistoryBasicAutoNo(String _strPttnNo, BigDecimal _bdecHistoryNo, BigDecimal _bdecNewHistoryNo) throws DataAccessException {
	  	// メソッド名取得
	  	String strMethodName = this.getClass().getName() + ".insertHistoryBasicAutoNo";

	  	StringBuffer sql = null;

	  	try {
	  		// SQLの生成
	  		sql = new StringBuffer();
	  		// Copies the auto-number result rows of one source history, keeping the sheet name and
	  		// cell position columns for each detail number.
	  		sql.append("INSERT INTO SEP_ENTRY_BASIC_AUTO_NO ( ");
	  		sql.append("PTTN_NO, ");
	  		sql.append("HISTORY_NO, ");
	  		sql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
	  		sql.append("AUTO_NO_TIMING_DIV, ");
	  		sql.append("TARGET_PROCESS_DEF_CD, ");
	  		sql.append("TARGET_PROCESS_DEF_VERSION_CD, ");
	  		sql.append("TARGET_PROCESS_CD, ");
	  		sql.append("TARGET_ACTIVITY_CD, ");
	  		sql.append("AUTO_NO_NO, ");
	  		sql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
	  		sql.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
	  		sql.append("LAST_UPDATE_USER_CD, ");
	  		sql.append("LAST_UPDATE_YMDHMS ");
	  		sql.append(") ");
	  		sql.append("SELECT ");
	  		sql.append("PTTN_NO, ");
	  		// Uses the same literal substitution as the other copies: the source HISTORY_NO is
	  		// replaced by the new number, and every other column is copied unchanged.
	  		sql.append(DataUtil.toString( _bdecNewHistoryNo ) + " AS HISTORY_NO, ");
	  		sql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
	  		sql.append("AUTO_NO_TIMING_DIV, ");
	  		sql.append("TARGET_PROCESS_DEF_CD, ");
	  		sql.append("TARGET_PROCESS_DEF_VERSION_CD, ");
	  		sql.append("TARGET_PROCESS_CD, ");
	  		sql.append("TARGET_ACTIVITY_CD, ");
	  		sql.append("AUTO_NO_NO, ");
	  		sql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
	  		sql.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
	  		sql.append("LAST_UPDATE_USER_CD, ");
	  		sql.append("LAST_UPDATE_YMDHMS ");
	  		sql.append("FROM ");
	  		sql.append("SEP_ENTRY_BASIC_AUTO_NO ");
	  		sql.append("WHERE ");
	  		sql.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
	  		// A source history with no auto-number rows inserts nothing and completes without
	  		// error.
	  		sql.append("AND HISTORY_NO = " + DataUtil.toSqlString(_bdecHistoryNo) + " ");

	  		// SQLを実行
	  		executeUpdate(sql.toString());
	  	} catch(Exception e) {
	  		// ログを出力
	  		SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strPttnNo=" + _strPttnNo);
	  		throw new DataAccessException(e.getMessage(), e);
	  	}
	}

	/** エントリデータ SQL */
	// 登録
	/**
	 * 履歴用エントリデータDAOオブジェクトを登録する
	 * @param _strPttnNo パターン番号
	 * @param _bdecHistoryNo 履歴番号(Decimal型)
	 * @param _bdecNewHistoryNo 新しい履歴番号(Decimal型)
	 * @throws DataAccessException
	 */
	public void insertHistoryEntryData(String _strPttnNo, BigDecimal _bdecHistoryNo, BigDecimal _bdecNewHistoryNo) throws DataAccessException {
	  	// メソッド名取得
	  	String strMethodName = this.getClass().getName() + ".insertHistoryEntryData";

	  	StringBuffer sql = null;

	  	try {
	  		// SQLの生成
	  		sql = new StringBuffer();
	  		// Copies only the key columns and the update stamp of SEP_ENTRY_DATA. Any other
	  		// columns of that table are not part of this copy.
	  		sql.append("INSERT INTO SEP_ENTRY_DATA ( ");
	  		sql.append("PTTN_NO, ");
	  		sql.append("HISTORY_NO, ");
	  		sql.append("DETAIL_NO, ");
	  		sql.append("LAST_UPDATE_USER_CD, ");
	  		sql.append("LAST_UPDATE_YMDHMS ");
	  		sql.append(") ");
	  		sql.append("SELECT ");
	  		sql.append("PTTN_NO, ");
	  		sql.append(DataUtil.toString( _bdecNewHistoryNo ) + " AS HISTORY_NO, ");
	  		sql.append("DETAIL_NO, ");
	  		sql.append("LAST_UPDATE_USER_CD, ");
	  		sql.append("LAST_UPDATE_YMDHMS ");
	  		sql.append("FROM ");
	  		sql.append("SEP_ENTRY_DATA ");
	  		sql.append("WHERE ");
	  		sql.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
	  		// Rows are selected by pattern and the caller's source history number, then reinserted
	  		// under the new number.
	  		sql.append("AND HISTORY_NO = " + DataUtil.toSqlString(_bdecHistoryNo) + " ");

	  		// SQLを実行
	  		executeUpdate(sql.toString());
	  	} catch(Exception e) {
	  		// ログを出力
	  		SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strPttnNo=" + _strPttnNo);
	  		throw new DataAccessException(e.getMessage(), e);
	  	}
	}

	/** エントリ系 SQL */
	// 登録
	/**
	 * 履歴用登録DAOオブジェクトを登録する
	 * @param _strPttnNo パターン番号
	 * @param _bdecHistoryNo 履歴番号(Decimal型)
	 * @param _bdecNewHistoryNo 新しい履歴番号(Decimal型)
	 * @param _strTableName テーブル名
	 * @param _strColumns カラム名配列
	 * @throws DataAccessException
	 */
	public void insertHistoryData(String _strPttnNo, BigDecimal _bdecHistoryNo, BigDecimal _bdecNewHistoryNo, String _strTableName, String[] _strColumns) throws DataAccessException {
	  	// メソッド名取得
	  	String strMethodName = this.getClass().getName() + ".insertHistoryData";

	  	StringBuffer sql = null;
	  	int iIndex = 0;

	  	try {
	  		// SQLの生成
	  		sql = new StringBuffer();
	  		// The table name is joined in unquoted, so it must be a plain table name. Each table
	  		// copied this way needs PTTN_NO, HISTORY_NO and DETAIL_NO columns besides the listed
	  		// ones.
	  		sql.append("INSERT INTO " + _strTableName);
	  		sql.append("( ");
	  		sql.append("PTTN_NO, ");
	  		sql.append("HISTORY_NO, ");
	  		sql.append("DETAIL_NO, ");
	  		// カラム名を設定
	  		for(iIndex = 0; iIndex < _strColumns.length; iIndex++) {
	  			// Joins the caller's column names with ", " and adds no separator after the last
	  			// one, so the list fits in front of the closing parenthesis. Example: {"A","B"}
	  			// gives "PTTN_NO, HISTORY_NO, DETAIL_NO, A, B) ".
	  			sql.append(_strColumns[iIndex]);
	  			if (iIndex < _strColumns.length - 1) {
	  	  			sql.append(", ");
	  			}
	  		}
	  		sql.append(") ");
	  		sql.append("SELECT ");
	  		sql.append("PTTN_NO, ");
	  		// Here the new history number goes through DataUtil.toSqlString, whereas the
	  		// fixed-table copies above use DataUtil.toString.
	  		sql.append(DataUtil.toSqlString(_bdecNewHistoryNo) + " AS HISTORY_NO, ");
	  		sql.append("DETAIL_NO, ");

	  		// カラム名を設定
	  		for(iIndex = 0; iIndex < _strColumns.length; iIndex++) {
	  			// Repeats the column list in the same order for the SELECT, so each source column
	  			// maps to the column of the same name.
	  			sql.append(_strColumns[iIndex]);
	  	  		if (iIndex < _strColumns.length - 1) {
	  	  			sql.append(", ");
	  	  		}
	  	  		else {
		  			// The trailing space after the last column keeps the following "FROM " from
		  			// running into the column name. Example: {"A","B"} gives "…DETAIL_NO, A, B
		  			// FROM tbl WHERE…".
		  			sql.append(" ");
		  		}
	  		}

	  		sql.append("FROM ");
	  		sql.append(_strTableName + " ");
	  		sql.append("WHERE ");
	  		sql.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
	  		// Copies every detail row of the pattern at the source history number, so a table with
	  		// many DETAIL_NO rows is copied in one statement.
	  		sql.append("AND HISTORY_NO = " + DataUtil.toSqlString(_bdecHistoryNo) + " ");

	  		// SQLを実行
	  		executeUpdate(sql.toString());
	  	} catch(Exception e) {
	  		// ログを出力
	  		SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strPttnNo=" + _strPttnNo);
	  		throw new DataAccessException(e.getMessage(), e);
	  	}
	}
	// 削除
	/**
	 * エントリー項目設定情報の履歴番号でエントリー系データを削除する
	 * @param _strPttnNo パターン番号
	 * @param _lHistoryNo 履歴番号(Long型)
	 * @param _strTableName テーブル名
	 * @throws DataAccessException
	 */
	public void deleteHistoryData(String _strPttnNo, long _lHistoryNo, String _strTableName) throws DataAccessException {
	  	// メソッド名取得
	  	String strMethodName = this.getClass().getName() + ".deleteHistoryData";

	  	StringBuffer sql = null;

	  	try {
	  		// SQLの生成
	  		sql = new StringBuffer();
	  		// The table name is inserted unquoted, as in insertHistoryData. Every row of the
	  		// pattern at that history number is removed, whatever its DETAIL_NO.
	  		sql.append("DELETE FROM " + _strTableName + " ");
	  		sql.append("WHERE ");
	  		sql.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
	  		// The history number comes in as a long and is formatted by the long overload of
	  		// DataUtil.toSqlString. Deleting a number with no rows affects zero rows and raises no
	  		// error.
	  		sql.append("AND HISTORY_NO = " + DataUtil.toSqlString(_lHistoryNo) + " ");

	  		// SQLを実行
	  		executeUpdate(sql.toString());

	  	} catch(Exception e) {
	  		// ログを出力
	  		SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strPttnNo=" + _strPttnNo
	  																					+ ",_bdecHistoryNo=" + _lHistoryNo);
	  		throw new DataAccessException(e.getMessage(), e);
	  	}
	}
	// 検索
	/**
	 * 履歴用登録DAOオブジェクトの存在を検索する
	 * @param _strPttnNo パターン番号
	 * @param _bdecHistoryNo 履歴番号(Decimal型)
	 * @param _strTableName テーブル名
	 * @return <br>
	 * true -> 存在する <br>
	 * false -> 存在しない <br>
	 * @throws DataAccessException
	 */
	public boolean searchHistoryData(String _strPttnNo, BigDecimal _bdecHistoryNo, String _strTableName) throws DataAccessException {
	    // メソッド名取得
	    String strMethodName = this.getClass().getName() + ".searchHistoryData";

	    ResultSet rs = null;
	    StringBuffer sql = null;
	    boolean blnResult = false;

	    try {
	    	// SQLの生成
	    	sql = new StringBuffer();
	    	// COUNT always returns exactly one row, with 0 when nothing matches. The loop below
	    	// therefore runs once.
	    	sql.append("SELECT COUNT(PTTN_NO) AS COUNT FROM " + _strTableName + " ");
	    	sql.append("WHERE ");
	    	sql.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
	    	// The history number is formatted with DataUtil.toSqlStringWhere, not
	    	// DataUtil.toSqlString as in the other WHERE clauses.
	    	sql.append("AND HISTORY_NO = " + DataUtil.toSqlStringWhere(_bdecHistoryNo) + " ");

	    	// SQLを実行
	    	rs = executeQuery(sql.toString());

	    	while (rs.next()) {
	    		// The count is read as a string and parsed with Long.parseLong. Any count above
	    		// zero sets the result to true, so 1 and 500 give the same answer.
	    		if (Long.parseLong( rs.getString("COUNT") ) > 0 ) {
	    			blnResult = true;
	    		}
	    	}
	    } catch (Exception e) {
	    	// ログを出力
	    	SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strPttnNo=" + _strPttnNo
	    																				+ ",_bdecHistoryNo=" + _bdecHistoryNo);
	    	throw new DataAccessException(e.getMessage(), e);
	    }
	    // false means the table has no row for this pattern and history number. An error never
	    // yields false, because it throws.
	    return blnResult;
	}

	/** エントリ基本情報_自動採番結果 SQL */
	// 削除
	/**
	 * 履歴用エントリ基本情報_自動採番結果DAOオブジェクトを履歴番号で削除する
	 * @param _strPttnNo パターン番号
	 * @param _lHistoryNo 履歴番号(Long型)
	 * @throws DataAccessException
	 */
	public void deleteHistoryEntryBasicAutoNo(String _strPttnNo, long _lHistoryNo) throws DataAccessException {
	  	// メソッド名取得
	  	String strMethodName = this.getClass().getName() + ".deleteHistoryEntryBasicAutoNo";

	  	StringBuffer sql = null;

	  	try {
	  		// SQLの生成
	  		sql = new StringBuffer();
	  		// Removes every auto-number result row of the pattern at the given history number, in
	  		// a fixed table rather than one passed in.
	  		sql.append("DELETE FROM SEP_ENTRY_BASIC_AUTO_NO ");
	  		sql.append("WHERE ");
	  		sql.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
	  		sql.append("AND HISTORY_NO = " + DataUtil.toSqlString(_lHistoryNo) + " ");

	  		// SQLを実行
	  		executeUpdate(sql.toString());
	  	} catch(Exception e) {
	  		// ログを出力
	  		SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strPttnNo=" + _strPttnNo
	  																					+ ",_bdecHistoryNo=" + _lHistoryNo);
	  		throw new DataAccessException(e.getMessage(), e);
	  	}
	}

	/** エントリ基本情報_承認 SQL */
	// 削除
	/**
	 * 履歴用エントリ基本情報_承認DAOオブジェクトを履歴番号で削除する
	 * @param _strPttnNo パターン番号
	 * @param _lHistoryNo 履歴番号(Long型)
	 * @throws DataAccessException
	 */
	public void deleteHistoryEntryBasicApproval(String _strPttnNo, long _lHistoryNo) throws DataAccessException {
	  	// メソッド名取得
	  	String strMethodName = this.getClass().getName() + ".deleteHistoryEntryBasicApproval";

	  	StringBuffer sql = null;

	  	try {
	  		// SQLの生成
	  		sql = new StringBuffer();
	  		// Removes every approval row of the pattern at the given history number. History 0 is
	  		// deleted the same way if it is passed.
	  		sql.append("DELETE FROM SEP_ENTRY_BASIC_APPROVAL ");
	  		sql.append("WHERE ");
	  		sql.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
	  		sql.append("AND HISTORY_NO = " + DataUtil.toSqlString(_lHistoryNo) + " ");

	  		// SQLを実行
	  		executeUpdate(sql.toString());
	  	} catch(Exception e) {
	  		// ログを出力
	  		SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strPttnNo=" + _strPttnNo
	  																					+ ",_bdecHistoryNo=" + _lHistoryNo);
	  		throw new DataAccessException(e.getMessage(), e);
	  	}
	}

	/** エントリデータ SQL */
	// 削除
	/**
	 * 履歴用エントリデータDAOオブジェクトを履歴番号で削除する
	 * @param _strPttnNo パターン番号
	 * @param _lHistoryNo 履歴番号(Long型)
	 * @throws DataAccessException
	 */
	public void deleteHistoryEntryData(String _strPttnNo, long _lHistoryNo) throws DataAccessException {
	  	// メソッド名取得
	  	String strMethodName = this.getClass().getName() + ".deleteHistoryEntryData";

	  	StringBuffer sql = null;

	  	try {
	  		// SQLの生成
	  		sql = new StringBuffer();
	  		// Removes the SEP_ENTRY_DATA rows for the pattern and history number. Other entry
	  		// tables are handled by deleteHistoryData with an explicit table name.
	  		sql.append("DELETE FROM SEP_ENTRY_DATA ");
	  		sql.append("WHERE ");
	  		sql.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
	  		sql.append("AND HISTORY_NO = " + DataUtil.toSqlString(_lHistoryNo) + " ");

	  		// SQLを実行
	  		executeUpdate(sql.toString());

	  	} catch(Exception e) {
	  		// ログを出力
	  		SepLogCom.getInstance().logExceptionInfo(strMethodName, e.getMessage(), "_strPttnNo=" + _strPttnNo
	  																					+ ",_bdecHistoryNo=" + _lHistoryNo);
	  		throw new DataAccessException(e.getMessage(), e);
	  	}
	}

	/** 入力フォームマスタ SQL */
	// 検索
	/**
	 * 入力フォーム情報の 履歴データ保存フラグを取得する
	 * @param _strInputFormCd 選択された入力フォームコード
	 * @param _strInputFormVersionCd 選択された入力フォームに紐づくバージョンコード
	 * @return 履歴データ保存フラグ
	 * @throws ScmSystemException 業務例外
	 */
	public String selectHistoryDataSaveFlg(String _strInputFormCd, String _strInputFormVersionCd) throws ScmSystemException {
		// メソッド名取得
		final String strMethodName = this.getClass().getName() + ".selectHistoryDataSaveFlg";

		ResultSet rs = null;
	  	StringBuffer sql = null;

	  	// Starts as an empty string, so a form and version with no master row returns "" rather
	  	// than null.
	  	String strDataSaveFlg = "";

	  	try {
	  		sql = new StringBuffer();
	  		sql.append("SELECT ");
	  		sql.append("HISTORY_DATA_SAVE_FLG ");
	  		sql.append("FROM ");
	  		sql.append("SEP_M_INPUT_FORM ");
	  		sql.append("WHERE ");
	  		sql.append("INPUT_FORM_CD =  " + DataUtil.toSqlString(_strInputFormCd) + " ");
	  		sql.append("AND INPUT_FORM_VERSION_CD =  " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");

	  		rs = executeQuery(sql.toString());

	  		// Uses while, so if several rows match, the flag from the last row read is returned.
	  		while (rs.next()) {
	  			strDataSaveFlg = DataUtil.toString(rs.getString("HISTORY_DATA_SAVE_FLG"));
	  		}
		} catch (Exception e) {
			// ログを出力
			throwScmSystemException(strMethodName, e, "_strInputFormCd=" + _strInputFormCd
														+ ",_strInputFormVersionCd=" + _strInputFormVersionCd);
		} finally {
			// Runs whether the query succeeds or fails, so endDAO is called once for each call of
			// this method.
			endDAO(strMethodName);
		}
		// Returns the flag as it is stored, after DataUtil.toString. Callers compare this string
		// themselves to decide whether history data is saved.
		return strDataSaveFlg;
	}
}
