/*
 * Reads a form's auto-numbering setting from SEP_INPUT_FORM_AUTO_NO and reads, inserts and deletes
 * per-entry auto-number rows in SEP_INPUT_FORM_AUTO_NO's entry-side table SEP_ENTRY_BASIC_AUTO_NO.
 * Each method builds its SQL text in a fresh StringBuffer and passes it to executeQuery or
 * executeUpdate inherited from SepDAO. Any exception is logged through SepLogCom under a method
 * label and rethrown as DataAccessException with the original as its cause, so callers only see
 * that one type. No state is kept between calls, and both select methods return null when no row
 * matches.
 */
package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/** 
 * 入力帳票自動採番情報取得処理DAO(共通用)<br> 
 *   <br>
 */

public class InputFormAutoNoComDAO extends SepDAO implements InputFormAutoNoComDAOIF {
	
	/**
	 *  入力帳票自動採番情報を取得します。
	 *  @param _strInputFormCd 入力帳票コード
	 *  @param _strInputFormVersionCd 入力帳票バージョンコード
	 *  @param _strProcessDefCd プロセス定義コード
	 *	@return SepInputFormAutoNoDAOObject クラス
	 *	@exception DataAccessException データアクセス中に例外が発生した場合
	 */
	public SepInputFormAutoNoDAOObject selectInputFormAutoNo(String _strInputFormCd, String _strInputFormVersionCd, String _strProcessDefCd) throws DataAccessException
	{
		// Built from getClass().getName(), so a subclass logs under its own class name followed by
		// this method name.
		String METHOD_NAME = this.getClass().getName() + ".selectInputFormAutoNo";
		
		// Stays null unless a row is found, so callers must check for null before reading fields.
		SepInputFormAutoNoDAOObject inputFormAutoNoObj = null;
		
	    StringBuffer strSql = null;
	    ResultSet rs = null;

		try {

			strSql = new StringBuffer();

		    strSql.append("SELECT ");
		    strSql.append("INPUT_FORM_CD, ");
			strSql.append("INPUT_FORM_VERSION_CD, ");
			strSql.append("AUTO_NO_TIMING_DIV, ");
			strSql.append("PROCESS_DEF_CD, ");
			strSql.append("INPUT_FORM_PROCESS_CD, ");
			strSql.append("AUTO_NO_ACTIVITY_CD, ");
			strSql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
			strSql.append("AUTO_NO_CD, ");
			strSql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
			strSql.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
			strSql.append("LAST_UPDATE_USER_CD, ");
			strSql.append("LAST_UPDATE_YMDHMS ");
			strSql.append("FROM ");
			strSql.append("SEP_INPUT_FORM_AUTO_NO ");

			strSql.append("WHERE ");
			// The three arguments are formatted by DataUtil.toSqlString and concatenated directly
			// into the WHERE clause; all three must match for a row to be returned.
			strSql.append("INPUT_FORM_CD = " + DataUtil.toSqlString(_strInputFormCd) + " ");
			strSql.append("AND INPUT_FORM_VERSION_CD = " + DataUtil.toSqlString(_strInputFormVersionCd) + " ");
			strSql.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlString(_strProcessDefCd) + " ");

		    rs = executeQuery(strSql.toString());

			// An if rather than a loop: only the first matching row is mapped, and any further
			// matches are ignored.
			if (rs.next()) {
				inputFormAutoNoObj = new SepInputFormAutoNoDAOObject();
				
				inputFormAutoNoObj.strINPUT_FORM_CD = DataUtil.toString(rs.getString("INPUT_FORM_CD"));
			    inputFormAutoNoObj.strINPUT_FORM_VERSION_CD = DataUtil.toString(rs.getString("INPUT_FORM_VERSION_CD"));
				inputFormAutoNoObj.strAUTO_NO_TIMING_DIV = DataUtil.toString(rs.getString("AUTO_NO_TIMING_DIV"));
				inputFormAutoNoObj.strPROCESS_DEF_CD = DataUtil.toString(rs.getString("PROCESS_DEF_CD"));
				inputFormAutoNoObj.strINPUT_FORM_PROCESS_CD = DataUtil.toString(rs.getString("INPUT_FORM_PROCESS_CD"));
				inputFormAutoNoObj.strAUTO_NO_ACTIVITY_CD = DataUtil.toString(rs.getString("AUTO_NO_ACTIVITY_CD"));
				// The detail number is the only numeric column here and goes through
				// NumberUtil.toNumberTypeZero instead of DataUtil.toString like the text columns.
				inputFormAutoNoObj.bdecINPUT_FORM_AUTO_NO_DETAIL_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("INPUT_FORM_AUTO_NO_DETAIL_NO"));
				inputFormAutoNoObj.strAUTO_NO_CD = DataUtil.toString(rs.getString("AUTO_NO_CD"));
				inputFormAutoNoObj.strAUTO_NO_OUTPUT_SHEET_NAME = DataUtil.toString(rs.getString("AUTO_NO_OUTPUT_SHEET_NAME"));
				inputFormAutoNoObj.strAUTO_NO_OUTPUT_CELL_POSITION = DataUtil.toString(rs.getString("AUTO_NO_OUTPUT_CELL_POSITION"));
				inputFormAutoNoObj.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				inputFormAutoNoObj.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
			}	
		}
	    catch(Exception e)
	    {
	    	// The log line carries all three key values so a failed lookup can be traced to its
	    	// form, version and process definition.
	    	SepLogCom.getInstance().logExceptionInfo(METHOD_NAME
	    			,e.getMessage()
	    			,"_strInputFormCd=" + _strInputFormCd + ",_strInputFormVersionCd=" + _strInputFormVersionCd + ",_strProcessDefCd=" + _strProcessDefCd );
	    	// The original exception is kept as the cause, so its stack trace survives the
	    	// wrapping.
	    	throw new DataAccessException(e.getMessage(), e);
	    }
	    
		return inputFormAutoNoObj;
	}
	
	
	/**
	 *  申請エントリー基本自動採番情報を取得します。
	 *  @param _strPttnNo パターン No
	 *  @param _strHistoryNo 履歴 No
	 *  @param _strAutoNoTimingDiv 自動採番タイミング区分
	 *  @param _strTargetProcessDefCd 対象プロセス定義コード
	 *  @param _strTargetProcessDefVersionCd 対象プロセス定義バージョンコード
	 *  @param _strTargetActivityCd 対象アクティビティコード
	 *  @param _strTargetProcessCd 対象プロセスコード
	 *	@return SepEntryBasicAutoNoDAOObject クラスの配列
	 *	@exception DataAccessException データアクセス中に例外が発生した場合
	 */
	public SepEntryBasicAutoNoDAOObject[] selectEntryBasicAutoNo(String _strPttnNo, long _strHistoryNo, String _strAutoNoTimingDiv, String _strTargetProcessDefCd, String _strTargetProcessDefVersionCd, String _strTargetActivityCd, String _strTargetProcessCd) throws DataAccessException
	{
		String METHOD_NAME = this.getClass().getName() + ".selectEntryBasicAutoNo";
		
		StringBuffer strSql = null;
		ResultSet    rs     = null;
		
		SepEntryBasicAutoNoDAOObject entryBasicAutoNoObj = null;
		SepEntryBasicAutoNoDAOObject[] entryBasicAutoNoObjArray = null;
		
		try {
			strSql = new StringBuffer();
			
			strSql.append("SELECT ");
			strSql.append("PTTN_NO, ");
			strSql.append("HISTORY_NO, ");
			strSql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
			strSql.append("AUTO_NO_TIMING_DIV, ");
			strSql.append("TARGET_PROCESS_DEF_CD, ");
			strSql.append("TARGET_PROCESS_DEF_VERSION_CD, ");
			strSql.append("TARGET_PROCESS_CD, ");
			strSql.append("TARGET_ACTIVITY_CD, ");
			strSql.append("AUTO_NO_NO, ");
			strSql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
			strSql.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
			strSql.append("LAST_UPDATE_USER_CD, ");
			strSql.append("LAST_UPDATE_YMDHMS ");
			strSql.append("FROM ");
			strSql.append("SEP_ENTRY_BASIC_AUTO_NO ");
			strSql.append("WHERE ");
			strSql.append("PTTN_NO = " + DataUtil.toSqlString(_strPttnNo) + " ");
			// The long history number is wrapped in a BigDecimal before formatting; for example 3L
			// becomes BigDecimal 3 and is then formatted by the same helper as the string keys.
			strSql.append("AND HISTORY_NO = " + DataUtil.toSqlString(new BigDecimal(_strHistoryNo)) + " ");
			// equals is called on this argument, so a null timing division throws
			// NullPointerException, which the catch below turns into DataAccessException.
			strSql.append("AND AUTO_NO_TIMING_DIV = " + DataUtil.toSqlString(_strAutoNoTimingDiv) + " ");
			
			//自動採番タイミング区分が "02" の場合のみ対象プロセス・アクティビティを条件に追加する
			if (_strAutoNoTimingDiv.equals("02")) {
				// For any other timing division the four target arguments are not read at all, so
				// callers may pass any values for them.
				strSql.append("AND TARGET_PROCESS_DEF_CD = " + DataUtil.toSqlString(_strTargetProcessDefCd) + " ");
				strSql.append("AND TARGET_PROCESS_DEF_VERSION_CD = " + DataUtil.toSqlString(_strTargetProcessDefVersionCd) + " ");
				strSql.append("AND TARGET_ACTIVITY_CD = " + DataUtil.toSqlString(_strTargetActivityCd) + " ");
				strSql.append("AND TARGET_PROCESS_CD = " + DataUtil.toSqlString(_strTargetProcessCd) + " ");
			}
			// Sorting by detail number makes the returned array follow detail-number order;
			// callers that pair entries with form settings by position depend on it.
			strSql.append("ORDER BY INPUT_FORM_AUTO_NO_DETAIL_NO ");
			
			rs = executeQuery(strSql.toString());
			
			// Raw list collecting one object per row; it is converted to a typed array only after
			// the loop ends.
			ArrayList entryBasicAutoNoObjs = new ArrayList();
			
			while (rs.next()) {
				entryBasicAutoNoObj = new SepEntryBasicAutoNoDAOObject();
				
				entryBasicAutoNoObj.strPTTN_NO = DataUtil.toString(rs.getString("PTTN_NO"));
				entryBasicAutoNoObj.bdecHISTORY_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("HISTORY_NO"));
				entryBasicAutoNoObj.bdecINPUT_FORM_AUTO_NO_DETAIL_NO = NumberUtil.toNumberTypeZero(rs.getBigDecimal("INPUT_FORM_AUTO_NO_DETAIL_NO"));
				entryBasicAutoNoObj.strAUTO_NO_TIMING_DIV = DataUtil.toString(rs.getString("AUTO_NO_TIMING_DIV"));
				entryBasicAutoNoObj.strTARGET_PROCESS_DEF_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_CD"));
				entryBasicAutoNoObj.strTARGET_PROCESS_DEF_VERSION_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_DEF_VERSION_CD"));
				entryBasicAutoNoObj.strTARGET_PROCESS_CD = DataUtil.toString(rs.getString("TARGET_PROCESS_CD"));
				entryBasicAutoNoObj.strTARGET_ACTIVITY_CD = DataUtil.toString(rs.getString("TARGET_ACTIVITY_CD"));
				entryBasicAutoNoObj.strAUTO_NO_NO = DataUtil.toString(rs.getString("AUTO_NO_NO"));
				entryBasicAutoNoObj.strAUTO_NO_OUTPUT_SHEET_NAME = DataUtil.toString(rs.getString("AUTO_NO_OUTPUT_SHEET_NAME"));
				entryBasicAutoNoObj.strAUTO_NO_OUTPUT_CELL_POSITION = DataUtil.toString(rs.getString("AUTO_NO_OUTPUT_CELL_POSITION"));
				entryBasicAutoNoObj.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString("LAST_UPDATE_USER_CD"));
				entryBasicAutoNoObj.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString("LAST_UPDATE_YMDHMS"));
				
				entryBasicAutoNoObjs.add(entryBasicAutoNoObj);
			}
				
			// An empty result leaves the array null rather than zero-length, matching how
			// selectInputFormAutoNo reports no match.
			if (entryBasicAutoNoObjs.size() > 0) {
				entryBasicAutoNoObjArray = (SepEntryBasicAutoNoDAOObject[])entryBasicAutoNoObjs.toArray(new SepEntryBasicAutoNoDAOObject[entryBasicAutoNoObjs.size()]);
			}
		}
		catch(Exception e) {
			// Unlike selectInputFormAutoNo, no argument values are written to the log here, only
			// the message.
			SepLogCom.getInstance().logExceptionInfo(METHOD_NAME
					, e.getMessage()
					, "");
			throw new DataAccessException(e.getMessage(), e);
		}
		
		return entryBasicAutoNoObjArray;
	}
	
	
	/**
	 *  申請エントリー基本自動採番情報を登録します。
	 *  @param _entryBasicAutoNo 申請エントリー基本自動採番情報
	 *  @exception DataAccessException データアクセスに失敗した場合
	 */
	public void insertEntryBasicAutoNo(SepEntryBasicAutoNoDAOObject[] _entryBasicAutoNo) throws DataAccessException 
	{
		// Log entries from this method appear under the label insertActivityData, so search the
		// log by that name when tracing insert failures.
		String METHOD_NAME = this.getClass().getName() + ".insertActivityData";
	    
		StringBuffer strSql = null;
		  
		try {
			// One INSERT is built and executed per array element, in array order. An empty array
			// executes nothing; a null array throws inside the try and is wrapped. If one insert
			// fails the loop stops, and rows already inserted by earlier iterations are not
			// removed by this method.
			for (int i=0; i<_entryBasicAutoNo.length; i++) {
				//申請エントリー基本自動採番情報の登録
				strSql = new StringBuffer();
				strSql.append("INSERT INTO SEP_ENTRY_BASIC_AUTO_NO ( ");
				strSql.append("PTTN_NO, ");
				strSql.append("HISTORY_NO, ");
				strSql.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
				strSql.append("AUTO_NO_TIMING_DIV, ");
				strSql.append("TARGET_PROCESS_DEF_CD, ");
				strSql.append("TARGET_PROCESS_DEF_VERSION_CD, ");
				strSql.append("TARGET_PROCESS_CD, ");
				strSql.append("TARGET_ACTIVITY_CD, ");
				strSql.append("AUTO_NO_NO, ");
				strSql.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
				strSql.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
				strSql.append("LAST_UPDATE_USER_CD, ");
				strSql.append("LAST_UPDATE_YMDHMS ");
				strSql.append(") VALUES ( ");
				// Values go through DataUtil.toSqlStringValue, and their order must match the
				// column list above exactly: thirteen columns and thirteen values, so adding a
				// column means adding a value at the same position.
				strSql.append(DataUtil.toSqlStringValue(_entryBasicAutoNo[i].strPTTN_NO) + ", ");
				strSql.append(DataUtil.toSqlStringValue(_entryBasicAutoNo[i].bdecHISTORY_NO) + ", ");
				strSql.append(DataUtil.toSqlStringValue(_entryBasicAutoNo[i].bdecINPUT_FORM_AUTO_NO_DETAIL_NO) + ", ");
				strSql.append(DataUtil.toSqlStringValue(_entryBasicAutoNo[i].strAUTO_NO_TIMING_DIV) + ", ");
				strSql.append(DataUtil.toSqlStringValue(_entryBasicAutoNo[i].strTARGET_PROCESS_DEF_CD) + ", ");
				strSql.append(DataUtil.toSqlStringValue(_entryBasicAutoNo[i].strTARGET_PROCESS_DEF_VERSION_CD) + ", ");
				strSql.append(DataUtil.toSqlStringValue(_entryBasicAutoNo[i].strTARGET_PROCESS_CD) + ", ");
				strSql.append(DataUtil.toSqlStringValue(_entryBasicAutoNo[i].strTARGET_ACTIVITY_CD) + ", ");
				strSql.append(DataUtil.toSqlStringValue(_entryBasicAutoNo[i].strAUTO_NO_NO) + ", ");
				strSql.append(DataUtil.toSqlStringValue(_entryBasicAutoNo[i].strAUTO_NO_OUTPUT_SHEET_NAME) + ", ");
				strSql.append(DataUtil.toSqlStringValue(_entryBasicAutoNo[i].strAUTO_NO_OUTPUT_CELL_POSITION) + ", ");
				strSql.append(DataUtil.toSqlStringValue(_entryBasicAutoNo[i].strLAST_UPDATE_USER_CD) + ", ");
				// The last value ends with a space instead of a comma, since the closing
				// parenthesis follows.
				strSql.append(DataUtil.toSqlStringValue(_entryBasicAutoNo[i].strLAST_UPDATE_YMDHMS) + " ");
				strSql.append(") ");
				
				executeUpdate(strSql.toString());
			}
		} 
		catch(Exception e) {
	      SepLogCom.getInstance().logExceptionInfo(METHOD_NAME, e.getMessage(), "");
	      throw new DataAccessException(e.getMessage(), e);
		}
	}
	
	
	/**
	 *  申請エントリー基本自動採番情報を削除します。
	 *  @param _strPttnNo パターン No
	 *  @param _strHistoryNo 履歴 No
	 *  @param _strAutoNoTimingDiv 自動採番タイミング区分
	 *  @exception DataAccessException データアクセスに失敗した場合
	 */
	public void deleteEntryBasicAutoNo(String _strPttnNo, long _strHistoryNo, String _strAutoNoTimingDiv) throws DataAccessException {
		String METHOD_NAME = this.getClass().getName() + ".deleteEntryBasicAutoNo";
		
		StringBuffer strSql = null;
		
		try {
			//申請エントリー基本自動採番情報の削除
			strSql = new StringBuffer();
			strSql.append("DELETE FROM SEP_ENTRY_BASIC_AUTO_NO ");
			strSql.append("WHERE ");
			// This method formats its keys with DataUtil.toSqlStringWhere, whereas the select
			// methods use DataUtil.toSqlString.
			strSql.append("PTTN_NO = " + DataUtil.toSqlStringWhere(_strPttnNo) + " ");
			// The long history number is passed straight to the helper here, without the
			// BigDecimal wrapping used in selectEntryBasicAutoNo.
			strSql.append("AND HISTORY_NO = " + DataUtil.toSqlStringWhere(_strHistoryNo) + " ");
			
			// When DataUtil.isNull reports the timing division as null, the clause is omitted and
			// every row for the pattern and history is deleted whatever its timing; for example
			// pattern P and history 2 with a null division removes both the "02" rows and the rows
			// for any other division.
			if (!DataUtil.isNull(_strAutoNoTimingDiv)) {
			strSql.append("AND AUTO_NO_TIMING_DIV = " + DataUtil.toSqlStringWhere(_strAutoNoTimingDiv) + " ");
			}
			
			// Runs as a single statement, so all matching rows are removed together.
			executeUpdate(strSql.toString());
		}
		catch(Exception e) {
			SepLogCom.getInstance().logExceptionInfo(METHOD_NAME, e.getMessage(), "");
			throw new DataAccessException(e.getMessage(), e);
		}
	}
}
