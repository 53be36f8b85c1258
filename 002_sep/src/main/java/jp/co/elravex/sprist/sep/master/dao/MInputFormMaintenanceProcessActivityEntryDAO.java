/*
 * Writes and removes rows in the session-scoped work tables that hold per-activity input-form
 * settings for the registration screen: activity, automatic numbering, approver, stamp and
 * application setup. Each insert copies the fields of one DAO object into an INSERT statement
 * built as text. Each delete removes the rows that match a session id, process definition code,
 * input-form process code and activity code. Every method wraps its work in startDAO and endDAO
 * and passes any exception, with the key values, to throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalActDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProjectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormStampDAOObject;

/**
 * 入力フォームの情報以下にある、 
 * 登録画面で利用するクラスです。
 */
public class MInputFormMaintenanceProcessActivityEntryDAO extends SepDAO implements MInputFormMaintenanceProcessActivityEntryDAOIF
{
	/**
	 * 入力フォーム作業情報登録処理機能
	 * 
	 * @param _obj_ObjObject
	 * @return 登録成否
	 * @throws ScmSystemException
	 */
	@Override
	public boolean insertWInputFormActivity(SepWInputFormActivityDAOObject _obj_ObjObject) throws ScmSystemException
	{
		// The name comes from getClass(), so an instance of a subclass reports under the subclass
		// name. The same string goes to startDAO, endDAO and throwScmSystemException.
		String strMethodName = this.getClass().getName() + ".insertWInputFormActivity";
		String strSql = null;
		// Stays false unless executeUpdate returns normally; if throwScmSystemException returns
		// instead of throwing, the caller receives false.
		boolean bolReturn = false;
		
		try
		{
			// Sits inside the try, so the finally block's endDAO runs even when startDAO itself or
			// any later step fails.
			startDAO(strMethodName);
			
			//入力フォーム作業情報の登録処理
			StringBuffer sbOnlineExclusionSQL = new StringBuffer();
			// The column list and the VALUES list are matched by position only. A column added or
			// moved here needs the same change in the VALUES part below; otherwise values land in
			// the wrong columns or the counts no longer agree.
			sbOnlineExclusionSQL.append("INSERT INTO SEP_W_INPUT_FORM_ACTIVITY (");
			sbOnlineExclusionSQL.append("SESSION_ID, ");
			sbOnlineExclusionSQL.append("PROCESS_DEF_CD, ");
			sbOnlineExclusionSQL.append("INPUT_FORM_PROCESS_CD, ");
			sbOnlineExclusionSQL.append("ACTIVITY_ACTIVITY_CD, ");
			sbOnlineExclusionSQL.append("APPROVAL_FORMAT_FILE_NAME, ");
			sbOnlineExclusionSQL.append("WF_APPEND_DIV, ");
			sbOnlineExclusionSQL.append("ATTACH_FILE_UPDATE_DIV, ");
			sbOnlineExclusionSQL.append("LAST_UPDATE_USER_CD, ");
			sbOnlineExclusionSQL.append("LAST_UPDATE_YMDHMS ");
			sbOnlineExclusionSQL.append(") VALUES (");
			// Each field passes through DataUtil.toSqlString before it is appended, and the
			// trailing comma separates it from the next value.
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strSESSION_ID) + ',');
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strPROCESS_DEF_CD) + ',');
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strINPUT_FORM_PROCESS_CD) + ',');
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strACTIVITY_ACTIVITY_CD) + ',');
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strAPPROVAL_FORMAT_FILE_NAME) + ',');
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strWF_APPEND_DIV) + ',');
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strATTACH_FILE_UPDATE_DIV) + ',');
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strLAST_UPDATE_USER_CD) + ',');
			// The last value is followed by a space instead of a comma, so the closing parenthesis
			// ends the list, for example ...,'x' ).
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strLAST_UPDATE_YMDHMS) + ' ');
			sbOnlineExclusionSQL.append(")");		

			strSql = sbOnlineExclusionSQL.toString();
			executeUpdate(strSql);	
			// Set only after the statement has run. No return value from executeUpdate is
			// inspected, so success means only that no exception occurred.
			bolReturn = true;
		}
		catch(Exception _e)
		{
			// Only the four key fields go into the context message; the file name and division
			// values are not reported.
			throwScmSystemException(
				strMethodName,
				_e,
				"strSESSION_ID=" + _obj_ObjObject.strSESSION_ID +
				"strPROCESS_DEF_CD=" + _obj_ObjObject.strPROCESS_DEF_CD +
				"strINPUT_FORM_PROCESS_CD=" + _obj_ObjObject.strINPUT_FORM_PROCESS_CD + 
				"strACTIVITY_ACTIVITY_CD=" + _obj_ObjObject.strACTIVITY_ACTIVITY_CD
			);			
		}
		finally
		{ 
			// Runs on success and on failure alike, so every startDAO call made here is paired
			// with an endDAO.
			endDAO(strMethodName);
		}
		
		return bolReturn;
	}

	/**
	 * 入力フォーム自動採番情報登録処理機能
	 * 
	 * @param _obj_ObjObject
	 * @return 登録成否
	 * @throws ScmSystemException
	 */
	@Override
	public boolean insertWInputFormAutoNo(SepWInputFormAutoNoDAOObject _obj_ObjObject) throws ScmSystemException
	{
		// Follows the same start, build, execute, report and end sequence as
		// insertWInputFormActivity, against the automatic numbering work table.
		String strMethodName = this.getClass().getName() + ".insertWInputFormAutoNo";
		String strSql = null;
		boolean bolReturn = false;
		
		try
		{
			startDAO(strMethodName);
			
			//入力フォーム自動採番情報の登録処理
			StringBuffer sbOnlineExclusionSQL = new StringBuffer();
			// AUTO_NO_TIMING_DIV is second in both lists and is taken from the object, so any
			// timing value can be stored. deleteWInputFormAutoNo, however, removes only timing
			// "02".
			sbOnlineExclusionSQL.append("INSERT INTO SEP_W_INPUT_FORM_AUTO_NO (");
			sbOnlineExclusionSQL.append("SESSION_ID, ");
			sbOnlineExclusionSQL.append("AUTO_NO_TIMING_DIV, ");
			sbOnlineExclusionSQL.append("PROCESS_DEF_CD, ");
			sbOnlineExclusionSQL.append("INPUT_FORM_PROCESS_CD, ");
			sbOnlineExclusionSQL.append("AUTO_NO_ACTIVITY_CD, ");
			sbOnlineExclusionSQL.append("INPUT_FORM_AUTO_NO_DETAIL_NO, ");
			sbOnlineExclusionSQL.append("AUTO_NO_CD, ");
			sbOnlineExclusionSQL.append("AUTO_NO_OUTPUT_SHEET_NAME, ");
			sbOnlineExclusionSQL.append("AUTO_NO_OUTPUT_CELL_POSITION, ");
			sbOnlineExclusionSQL.append("LAST_UPDATE_USER_CD,");
			sbOnlineExclusionSQL.append("LAST_UPDATE_YMDHMS");
			sbOnlineExclusionSQL.append(") VALUES (");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strSESSION_ID) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strAUTO_NO_TIMING_DIV) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strPROCESS_DEF_CD) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strINPUT_FORM_PROCESS_CD) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strAUTO_NO_ACTIVITY_CD) + ", ");
			// The detail number comes from the bdec field rather than a str field. Its position
			// must stay aligned with INPUT_FORM_AUTO_NO_DETAIL_NO in the column list.
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.bdecINPUT_FORM_AUTO_NO_DETAIL_NO) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strAUTO_NO_CD) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strAUTO_NO_OUTPUT_SHEET_NAME) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strAUTO_NO_OUTPUT_CELL_POSITION) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strLAST_UPDATE_USER_CD) + ", ");
			// As in the other inserts, the last value ends with a space so the closing parenthesis
			// follows directly.
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strLAST_UPDATE_YMDHMS) + ' ');
			sbOnlineExclusionSQL.append(")");
			strSql = sbOnlineExclusionSQL.toString();
			executeUpdate(strSql);	
			bolReturn = true;
		}
		catch(Exception _e)
		{
			// The context carries the session, process, input-form process and activity codes; the
			// timing division and detail number are left out.
			throwScmSystemException(
				strMethodName,
				_e,
				"strSESSION_ID=" + _obj_ObjObject.strSESSION_ID +
				"strPROCESS_DEF_CD=" + _obj_ObjObject.strPROCESS_DEF_CD +
				"strINPUT_FORM_PROCESS_CD=" + _obj_ObjObject.strINPUT_FORM_PROCESS_CD + 
				"strAUTO_NO_ACTIVITY_CD=" + _obj_ObjObject.strAUTO_NO_ACTIVITY_CD
			);			
		}
		finally
		{ 
			endDAO(strMethodName);
		}
		
		return bolReturn;
	}

	/**
	 * 入力フォーム承認者情報登録処理機能
	 * 
	 * @param _obj_ObjObject
	 * @return 登録成否
	 * @throws ScmSystemException
	 */
	@Override
	public boolean insertWInputFormApprovalAct(SepWInputFormApprovalActDAOObject _obj_ObjObject)throws ScmSystemException
	{
		// Writes one approver row per call, so a caller with several approver entries calls it
		// once for each.
		String strMethodName = this.getClass().getName() + ".insertWInputFormApprovalAct";
		String strSql = null;
		boolean bolReturn = false;
		
		try
		{
			startDAO(strMethodName);
			
			//入力フォーム承認者情報の登録処理
			StringBuffer sbOnlineExclusionSQL = new StringBuffer();
			// The activity code goes into APPROVAL_ACTIVITY_CD, the column
			// deleteWInputFormApprovalAct matches, and each row also carries a detail number,
			// sheet name and cell position.
			sbOnlineExclusionSQL.append("INSERT INTO SEP_W_INPUT_FORM_APPROVAL_ACT (");
			sbOnlineExclusionSQL.append("SESSION_ID, ");
			sbOnlineExclusionSQL.append("PROCESS_DEF_CD, ");
			sbOnlineExclusionSQL.append("INPUT_FORM_PROCESS_CD, ");
			sbOnlineExclusionSQL.append("APPROVAL_ACTIVITY_CD, ");
			sbOnlineExclusionSQL.append("INPUT_FORM_ACTIVITY_DETAIL_NO, ");
			sbOnlineExclusionSQL.append("APPROVAL_OUTPUT_ARTICLE_DIV, ");
			sbOnlineExclusionSQL.append("APPROVAL_OUTPUT_SHEET_NAME, ");
			sbOnlineExclusionSQL.append("APPROVAL_OUTPUT_CELL_POSITION, ");
			sbOnlineExclusionSQL.append("LAST_UPDATE_USER_CD,");
			sbOnlineExclusionSQL.append("LAST_UPDATE_YMDHMS");
			sbOnlineExclusionSQL.append(") VALUES (");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strSESSION_ID) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strPROCESS_DEF_CD) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strINPUT_FORM_PROCESS_CD) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strAPPROVAL_ACTIVITY_CD) + ", ");
			// The detail number column here is INPUT_FORM_ACTIVITY_DETAIL_NO; its value comes from
			// the bdec field on the approver object.
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.bdecINPUT_FORM_ACTIVITY_DETAIL_NO) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strAPPROVAL_OUTPUT_ARTICLE_DIV) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strAPPROVAL_OUTPUT_SHEET_NAME) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strAPPROVAL_OUTPUT_CELL_POSITION) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strLAST_UPDATE_USER_CD) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strLAST_UPDATE_YMDHMS) + ' ');
			sbOnlineExclusionSQL.append(")");		

			strSql = sbOnlineExclusionSQL.toString();
			executeUpdate(strSql);	
			bolReturn = true;
		}
		catch(Exception _e)
		{
			// Only the key codes are reported; the output division, sheet and cell values are not
			// included.
			throwScmSystemException(
				strMethodName,
				_e,
				"strSESSION_ID=" + _obj_ObjObject.strSESSION_ID +
				"strPROCESS_DEF_CD=" + _obj_ObjObject.strPROCESS_DEF_CD +
				"strINPUT_FORM_PROCESS_CD=" + _obj_ObjObject.strINPUT_FORM_PROCESS_CD + 
				"strAPPROVAL_ACTIVITY_CD=" + _obj_ObjObject.strAPPROVAL_ACTIVITY_CD
			);			
		}
		finally
		{ 
			endDAO(strMethodName);
		}
		
		return bolReturn;
	}

	/**
	 * 入力フォーム押印情報登録処理機能
	 * 
	 * @param _obj_ObjObject
	 * @return 登録成否
	 * @throws ScmSystemException
	 */
	@Override
	public boolean insertWInputFormStamp(SepWInputFormStampDAOObject _obj_ObjObject)throws ScmSystemException
	{
		// Writes one stamp row; like the approver insert, it handles a single detail per call.
		String strMethodName = this.getClass().getName() + ".insertWInputFormStamp";
		String strSql = null;
		boolean bolReturn = false;
		
		try
		{
			startDAO(strMethodName);
			
			//入力フォーム押印情報の登録処理
			StringBuffer sbOnlineExclusionSQL = new StringBuffer();
			// Twelve columns, the widest of these inserts. Each of the twelve values below must
			// follow this exact order.
			sbOnlineExclusionSQL.append("INSERT INTO SEP_W_INPUT_FORM_STAMP (");
			sbOnlineExclusionSQL.append("SESSION_ID, ");
			sbOnlineExclusionSQL.append("PROCESS_DEF_CD, ");
			sbOnlineExclusionSQL.append("INPUT_FORM_PROCESS_CD, ");
			sbOnlineExclusionSQL.append("STAMP_ACTIVITY_CD, ");
			sbOnlineExclusionSQL.append("INPUT_FORM_STAMP_DETAIL_NO, ");
			sbOnlineExclusionSQL.append("STAMP_GROUP_CD, ");
			sbOnlineExclusionSQL.append("STAMP_POSITION_HORIZON, ");
			sbOnlineExclusionSQL.append("STAMP_POSITION_VERTICAL, ");
			sbOnlineExclusionSQL.append("STAMP_PAGE_DIV, ");
			sbOnlineExclusionSQL.append("STAMP_PAGE_NO, ");
			sbOnlineExclusionSQL.append("LAST_UPDATE_USER_CD,");
			sbOnlineExclusionSQL.append("LAST_UPDATE_YMDHMS");
			sbOnlineExclusionSQL.append(") VALUES (");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strSESSION_ID) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strPROCESS_DEF_CD) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strINPUT_FORM_PROCESS_CD) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strSTAMP_ACTIVITY_CD) + ", ");
			// From here, bdec fields (detail number, horizontal and vertical position, page
			// number) are interleaved with str fields, so a misplaced line silently swaps a number
			// with a code.
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.bdecINPUT_FORM_STAMP_DETAIL_NO) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strSTAMP_GROUP_CD) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.bdecSTAMP_POSITION_HORIZON) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.bdecSTAMP_POSITION_VERTICAL) + ", ");
			// The page division sits between the vertical position and the page number, matching
			// STAMP_PAGE_DIV in the column list.
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strSTAMP_PAGE_DIV) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.bdecSTAMP_PAGE_NO) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strLAST_UPDATE_USER_CD) + ", ");
			sbOnlineExclusionSQL.append(DataUtil.toSqlString(_obj_ObjObject.strLAST_UPDATE_YMDHMS) + ' ');
			sbOnlineExclusionSQL.append(")");		

			strSql = sbOnlineExclusionSQL.toString();
			executeUpdate(strSql);	
			bolReturn = true;
		}
		catch(Exception _e)
		{
			// The context names STAMP_ACTIVITY_CD's source field, which deleteWInputFormStamp also
			// matches on.
			throwScmSystemException(
				strMethodName,
				_e,
				"strSESSION_ID=" + _obj_ObjObject.strSESSION_ID +
				"strPROCESS_DEF_CD=" + _obj_ObjObject.strPROCESS_DEF_CD +
				"strINPUT_FORM_PROCESS_CD=" + _obj_ObjObject.strINPUT_FORM_PROCESS_CD + 
				"strSTAMP_ACTIVITY_CD=" + _obj_ObjObject.strSTAMP_ACTIVITY_CD
			);			
		}
		finally
		{ 
			endDAO(strMethodName);
		}
		
		return bolReturn;
	}
	
	/**
	 * 入力フォーム申請設定情報登録処理機能
	 * 
	 * @param _obj_ObjObject
	 * @return 登録成否
	 * @throws ScmSystemException
	 */
	@Override
	public boolean insertWInputFormProject(
		SepWInputFormProjectDAOObject _obj_ObjObject
	) throws ScmSystemException{
		// Unlike the other inserts, one call runs two statements, and the flag below covers both.
		String strMethodName = this.getClass().getName() + ".insertWInputFormProject";
		String strSql = null;
		boolean bolReturn = false;
		
		try
		{
			startDAO(strMethodName);
			
			//入力フォーム申請設定情報の登録処理
			//処理区分01と02の2行を登録する

			//処理区分01の登録
			StringBuffer sbOnlineExclusionSQL1 = new StringBuffer();
			// The first row takes process division "01" with the strINPUT_FORM_SHEET_NAME_NO and
			// strINPUT_FORM_CELL_POSITION_NO fields.
			sbOnlineExclusionSQL1.append("INSERT INTO SEP_W_INPUT_FORM_PROCESS_SETUP (");
			sbOnlineExclusionSQL1.append("SESSION_ID, ");
			sbOnlineExclusionSQL1.append("PROCESS_DEF_CD, ");
			sbOnlineExclusionSQL1.append("INPUT_FORM_PROCESS_DIV, ");
			sbOnlineExclusionSQL1.append("INPUT_FORM_SHEET_NAME, ");
			sbOnlineExclusionSQL1.append("INPUT_FORM_CELL_POSITION, ");
			sbOnlineExclusionSQL1.append("LAST_UPDATE_USER_CD,");
			sbOnlineExclusionSQL1.append("LAST_UPDATE_YMDHMS");
			sbOnlineExclusionSQL1.append(") VALUES (");
			sbOnlineExclusionSQL1.append(DataUtil.toSqlString(_obj_ObjObject.strSESSION_ID) + ", ");
			sbOnlineExclusionSQL1.append(DataUtil.toSqlString(_obj_ObjObject.strPROCESS_DEF_CD) + ", ");
			// The division is a literal, not an object field, so it is always "01" for this row,
			// whatever the object holds.
			sbOnlineExclusionSQL1.append(DataUtil.toSqlString("01") + ", ");
			sbOnlineExclusionSQL1.append(DataUtil.toSqlString(_obj_ObjObject.strINPUT_FORM_SHEET_NAME_NO) + ", ");
			sbOnlineExclusionSQL1.append(DataUtil.toSqlString(_obj_ObjObject.strINPUT_FORM_CELL_POSITION_NO) + ", ");
			sbOnlineExclusionSQL1.append(DataUtil.toSqlString(_obj_ObjObject.strLAST_UPDATE_USER_CD) + ", ");
			sbOnlineExclusionSQL1.append(DataUtil.toSqlString(_obj_ObjObject.strLAST_UPDATE_YMDHMS) + ' ');
			sbOnlineExclusionSQL1.append(")");		

			strSql = sbOnlineExclusionSQL1.toString();
			// If this statement succeeds and the next one fails, this row has already been
			// executed. The method itself does not remove it, and bolReturn stays false.
			executeUpdate(strSql);
			
			
			//処理区分02の登録
			StringBuffer sbOnlineExclusionSQL2 = new StringBuffer();
			// The second row repeats the same session and process keys but takes division "02"
			// with the _NAME sheet and cell fields. Both rows share one update user and timestamp.
			sbOnlineExclusionSQL2.append("INSERT INTO SEP_W_INPUT_FORM_PROCESS_SETUP (");
			sbOnlineExclusionSQL2.append("SESSION_ID, ");
			sbOnlineExclusionSQL2.append("PROCESS_DEF_CD, ");
			sbOnlineExclusionSQL2.append("INPUT_FORM_PROCESS_DIV, ");
			sbOnlineExclusionSQL2.append("INPUT_FORM_SHEET_NAME, ");
			sbOnlineExclusionSQL2.append("INPUT_FORM_CELL_POSITION, ");
			sbOnlineExclusionSQL2.append("LAST_UPDATE_USER_CD,");
			sbOnlineExclusionSQL2.append("LAST_UPDATE_YMDHMS");
			sbOnlineExclusionSQL2.append(") VALUES (");
			sbOnlineExclusionSQL2.append(DataUtil.toSqlString(_obj_ObjObject.strSESSION_ID) + ", ");
			sbOnlineExclusionSQL2.append(DataUtil.toSqlString(_obj_ObjObject.strPROCESS_DEF_CD) + ", ");
			// Only this literal and the two fields below differ from the first statement; the
			// table, columns and key values are the same.
			sbOnlineExclusionSQL2.append(DataUtil.toSqlString("02") + ", ");
			sbOnlineExclusionSQL2.append(DataUtil.toSqlString(_obj_ObjObject.strINPUT_FORM_SHEET_NAME_NAME) + ", ");
			sbOnlineExclusionSQL2.append(DataUtil.toSqlString(_obj_ObjObject.strINPUT_FORM_CELL_POSITION_NAME) + ", ");
			sbOnlineExclusionSQL2.append(DataUtil.toSqlString(_obj_ObjObject.strLAST_UPDATE_USER_CD) + ", ");
			sbOnlineExclusionSQL2.append(DataUtil.toSqlString(_obj_ObjObject.strLAST_UPDATE_YMDHMS) + ' ');
			sbOnlineExclusionSQL2.append(")");		

			strSql = sbOnlineExclusionSQL2.toString();
			executeUpdate(strSql);

			// Reached only after both executeUpdate calls have returned, so true means both
			// statements ran.
			bolReturn = true;
		}
		catch(Exception _e)
		{
			// No activity is involved in this table, so the context carries only the session id
			// and process definition code.
			throwScmSystemException(
				strMethodName,
				_e,
				"strSESSION_ID=" + _obj_ObjObject.strSESSION_ID +
				"strPROCESS_DEF_CD=" + _obj_ObjObject.strPROCESS_DEF_CD
			);			
		}
		finally
		{ 
			endDAO(strMethodName);
		}
		
		return bolReturn;
	}
	
	
	// 入力フォーム作業情報削除処理機能
	@Override
	public void deleteWInputFormActivity(
		String _strSessionId,
		String _strProcessDefCd,
		String _strInputFormProcessCd,
		String _strActivityCd
	)	throws ScmSystemException{
		// Each delete method builds its name the same way as the inserts and returns nothing, so
		// callers learn of failure only through the exception.
		String strMethodName = this.getClass().getName() + ".deleteWInputFormActivity";
		String strSql = null;
		
		try{
			startDAO(strMethodName);
			
			StringBuffer sbOnlineExclusionSQL = new StringBuffer();
			// All four keys must match, so only this activity's rows within this session and
			// process are removed. Rows of other sessions are not touched.
			sbOnlineExclusionSQL.append("DELETE FROM SEP_W_INPUT_FORM_ACTIVITY ");
			sbOnlineExclusionSQL.append("WHERE ");
			// Values in WHERE clauses go through DataUtil.toSqlStringWhere, not the toSqlString
			// used for INSERT values; each condition ends with a space before the next AND.
			sbOnlineExclusionSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			sbOnlineExclusionSQL.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(_strProcessDefCd) + " ");
			sbOnlineExclusionSQL.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlStringWhere(_strInputFormProcessCd) + " ");
			sbOnlineExclusionSQL.append("AND ACTIVITY_ACTIVITY_CD = " + DataUtil.toSqlStringWhere(_strActivityCd) + " ");
			strSql = sbOnlineExclusionSQL.toString();

			// The affected-row count is not examined, so a call that matches no row finishes
			// without error.
			executeUpdate(strSql);	
		}
		catch(Exception _e){
			// Here the context message puts a comma between the keys, unlike the insert methods.
			throwScmSystemException(
				strMethodName,
				_e,
				"_strSessionId=" + _strSessionId + ","
				+ "_strProcessDefCd=" + _strProcessDefCd + ","
				+ "_strInputFormProcessCd=" + _strInputFormProcessCd + ","
				+ "_strActivityCd=" + _strActivityCd
			);			
		}
		finally{ 
			// Pairs with the startDAO above whether the delete succeeded or not.
			endDAO(strMethodName);
		}
	}
	
	// 入力フォーム自動採番情報削除処理機能
	@Override
	public void deleteWInputFormAutoNo(
		String _strSessionId,
		String _strProcessDefCd,
		String _strInputFormProcessCd,
		String _strActivityCd
	)	throws ScmSystemException{
		String strMethodName = this.getClass().getName() + ".deleteWInputFormAutoNo";
		String strSql = null;
		
		try{
			startDAO(strMethodName);
			
			StringBuffer sbOnlineExclusionSQL = new StringBuffer();
			// Clears the automatic numbering work rows for one activity, usually before
			// insertWInputFormAutoNo writes the new set.
			sbOnlineExclusionSQL.append("DELETE FROM SEP_W_INPUT_FORM_AUTO_NO ");
			sbOnlineExclusionSQL.append("WHERE ");
			sbOnlineExclusionSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			// The timing division is fixed to "02", so rows with any other AUTO_NO_TIMING_DIV for
			// the same activity stay in place.
			sbOnlineExclusionSQL.append("AND AUTO_NO_TIMING_DIV = " + DataUtil.toSqlStringWhere("02") + " ");
			sbOnlineExclusionSQL.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(_strProcessDefCd) + " ");
			sbOnlineExclusionSQL.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlStringWhere(_strInputFormProcessCd) + " ");
			// The activity is matched on AUTO_NO_ACTIVITY_CD, the column insertWInputFormAutoNo
			// fills from strAUTO_NO_ACTIVITY_CD.
			sbOnlineExclusionSQL.append("AND AUTO_NO_ACTIVITY_CD = " + DataUtil.toSqlStringWhere(_strActivityCd) + " ");
			strSql = sbOnlineExclusionSQL.toString();

			executeUpdate(strSql);	
		}
		catch(Exception _e){
			throwScmSystemException(
				strMethodName,
				_e,
				"_strSessionId=" + _strSessionId + ","
				+ "_strProcessDefCd=" + _strProcessDefCd + ","
				+ "_strInputFormProcessCd=" + _strInputFormProcessCd + ","
				+ "_strActivityCd=" + _strActivityCd
			);			
		}
		finally{ 
			endDAO(strMethodName);
		}
	}
	
	// 入力フォーム承認者情報削除処理機能
	@Override
	public void deleteWInputFormApprovalAct(
		String _strSessionId,
		String _strProcessDefCd,
		String _strInputFormProcessCd,
		String _strActivityCd
	)	throws ScmSystemException{
		String strMethodName = this.getClass().getName() + ".deleteWInputFormApprovalAct";
		String strSql = null;
		
		try{
			startDAO(strMethodName);
			
			StringBuffer sbOnlineExclusionSQL = new StringBuffer();
			sbOnlineExclusionSQL.append("DELETE FROM SEP_W_INPUT_FORM_APPROVAL_ACT ");
			sbOnlineExclusionSQL.append("WHERE ");
			sbOnlineExclusionSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			sbOnlineExclusionSQL.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(_strProcessDefCd) + " ");
			sbOnlineExclusionSQL.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlStringWhere(_strInputFormProcessCd) + " ");
			// The activity code is compared with APPROVAL_ACTIVITY_CD, so every approver detail
			// row of that activity goes in one statement.
			sbOnlineExclusionSQL.append("AND APPROVAL_ACTIVITY_CD = " + DataUtil.toSqlStringWhere(_strActivityCd) + " ");
			strSql = sbOnlineExclusionSQL.toString();

			// Removes all matching approver rows at once, regardless of their detail numbers.
			executeUpdate(strSql);	
		}
		catch(Exception _e){
			throwScmSystemException(
				strMethodName,
				_e,
				"_strSessionId=" + _strSessionId + ","
				+ "_strProcessDefCd=" + _strProcessDefCd + ","
				+ "_strInputFormProcessCd=" + _strInputFormProcessCd + ","
				+ "_strActivityCd=" + _strActivityCd
			);			
		}
		finally{ 
			endDAO(strMethodName);
		}
	}	

	// 入力フォーム押印情報削除処理機能
	@Override
	public void deleteWInputFormStamp(
		String _strSessionId,
		String _strProcessDefCd,
		String _strInputFormProcessCd,
		String _strActivityCd
	)	throws ScmSystemException{
		String strMethodName = this.getClass().getName() + ".deleteWInputFormStamp";
		String strSql = null;
		
		try{
			startDAO(strMethodName);
			
			StringBuffer sbOnlineExclusionSQL = new StringBuffer();
			sbOnlineExclusionSQL.append("DELETE FROM SEP_W_INPUT_FORM_STAMP ");
			sbOnlineExclusionSQL.append("WHERE ");
			sbOnlineExclusionSQL.append("SESSION_ID = " + DataUtil.toSqlStringWhere(_strSessionId) + " ");
			sbOnlineExclusionSQL.append("AND PROCESS_DEF_CD = " + DataUtil.toSqlStringWhere(_strProcessDefCd) + " ");
			sbOnlineExclusionSQL.append("AND INPUT_FORM_PROCESS_CD = " + DataUtil.toSqlStringWhere(_strInputFormProcessCd) + " ");
			// Matches STAMP_ACTIVITY_CD, so every stamp row of the activity goes, whatever its
			// detail number, page or position.
			sbOnlineExclusionSQL.append("AND STAMP_ACTIVITY_CD = " + DataUtil.toSqlStringWhere(_strActivityCd) + " ");
			strSql = sbOnlineExclusionSQL.toString();

			// As with the other deletes, finding zero rows is not treated as a failure.
			executeUpdate(strSql);	
		}
		catch(Exception _e){
			throwScmSystemException(
				strMethodName,
				_e,
				"_strSessionId=" + _strSessionId + ","
				+ "_strProcessDefCd=" + _strProcessDefCd + ","
				+ "_strInputFormProcessCd=" + _strInputFormProcessCd + ","
				+ "_strActivityCd=" + _strActivityCd
			);			
		}
		finally{ 
			endDAO(strMethodName);
		}
	}
}
