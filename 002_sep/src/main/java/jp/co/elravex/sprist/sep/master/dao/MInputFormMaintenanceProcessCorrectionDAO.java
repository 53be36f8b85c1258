/*
 * Reads one process's input-form settings from three session-scoped work tables, with each method
 * keyed by the same pair of session ID and process definition code. The process row and the
 * approval-output row are each read as at most one object, while setup rows are collected into an
 * array, so a caller gets null for a missing single row but an empty array for missing setup rows.
 * Each method follows the same sequence: call startDAO, build the SQL text by appending the key
 * values, run executeQuery, copy the columns into new DAO objects, and call endDAO from finally
 * whatever the outcome. Failures go to throwScmSystemException with the process code as context.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessSetupDAOObject;

/**
 * Holds no fields of its own; the three methods share only the query and lifecycle helpers
 * inherited from SepDAO.
 */
public class MInputFormMaintenanceProcessCorrectionDAO extends SepDAO implements MInputFormMaintenanceProcessCorrectionDAOIF{

	/**
	 * Only the first row of the result is copied, so if several rows share the same key the rest
	 * are ignored, and with no rows obj stays null.
	 */
	public SepWInputFormProcessDAOObject selectInputFormProcess( String _strSessionId, String _strProcessDefCd) throws ScmSystemException{
        //メソッド名
        final String methodName = this.getClass().getName() + ".selectInputFormProcess";

        //SQL実行結果取得用変数
        ResultSet rs      = null;
        StringBuffer sql  = null;
        // Stays null unless rs.next() finds a row, which is how the no-match case reaches the
        // caller.
        SepWInputFormProcessDAOObject obj = null;
        
        try{
        	
        	// startDAO runs inside the try so that endDAO in the finally block pairs with it even
        	// when building or running the query fails.
        	startDAO(methodName);
        	sql  = new StringBuffer();

            sql.append( "SELECT ");
            sql.append( "PROCESS_DEF_CD, " );
            sql.append( "PDF_STAMP_DIV, " );
            sql.append( "STAMP_DATE_FORMAT_DIV, " );
            sql.append( "LAST_UPDATE_USER_CD, " );
            sql.append( "LAST_UPDATE_YMDHMS " );
            sql.append( "FROM " );
            sql.append( "SEP_W_INPUT_FORM_PROCESS ");
            sql.append( "WHERE " );
            // Both key values pass through DataUtil.toSqlString before being spliced into the
            // text, and each fragment ends with a space so the next keyword does not run into the
            // value, giving SESSION_ID = <s> AND PROCESS_DEF_CD = <p>.
            sql.append("SESSION_ID = "         + DataUtil.toSqlString( _strSessionId ) +" " );  // セッションID
            sql.append( "AND PROCESS_DEF_CD = " + DataUtil.toSqlString( _strProcessDefCd ) +" " );  // 工程定義コード

            rs = executeQuery(sql.toString());
            
            if(rs.next()){
            	obj = new SepWInputFormProcessDAOObject();
            	obj.strPROCESS_DEF_CD = DataUtil.toString(rs.getString( "PROCESS_DEF_CD" ));
            	obj.strPDF_STAMP_DIV = DataUtil.toString(rs.getString( "PDF_STAMP_DIV" ));
            	obj.strSTAMP_DATE_FORMAT_DIV = DataUtil.toString(rs.getString( "STAMP_DATE_FORMAT_DIV" ));
            	obj.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString( "LAST_UPDATE_USER_CD" ));
            	obj.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString( "LAST_UPDATE_YMDHMS" ));
            }
        
        }catch(Exception e){
        	
            // Passes only the process code as context, not the session ID; the return that follows
            // hands back whatever obj held when the exception arose.
            throwScmSystemException(methodName, e, "_strProcessDefCd=" + _strProcessDefCd);
            return obj;
        }finally{
        	
            // Runs on the normal path and after the catch alike, so each startDAO call is matched
            // by one endDAO call.
            endDAO(methodName);
            
        }
        
        return obj;
	}

	
	/**
	 * Uses the same key and pattern as selectInputFormProcess but reads SEP_W_INPUT_FORM_APPROVAL,
	 * copying each output element's flag and order number as a pair for DATE, ORGN, POST, USER,
	 * DISPOSAL, RESULT and COMMENT.
	 */
	public SepWInputFormApprovalDAOObject selectInputFormApproval( String _strSessionId, String _strProcessDefCd) throws ScmSystemException{

        //メソッド名
        final String methodName = this.getClass().getName() + ".selectInputFormApproval";

        //SQL実行結果取得用変数
        ResultSet rs      = null;
        StringBuffer sql  = null;
        SepWInputFormApprovalDAOObject obj = null;
        
        try{
        	
        	startDAO(methodName);
        	sql  = new StringBuffer();

            sql.append( "SELECT ");
            sql.append( "SESSION_ID, " );
            sql.append( "PROCESS_DEF_CD, " );
            sql.append( "APPROVAL_OUTPUT_SETUP_DIV, " );
            sql.append( "APPROVAL_DATE_OUTPUT_FLG, " );
            sql.append( "APPROVAL_DATE_ORDER_NO, " );
            sql.append( "APPROVAL_ORGN_OUTPUT_FLG, " );
            sql.append( "APPROVAL_ORGN_ORDER_NO, " );
            sql.append( "APPROVAL_POST_OUTPUT_FLG, " );
            sql.append( "APPROVAL_POST_ORDER_NO, " );
            sql.append( "APPROVAL_USER_OUTPUT_FLG, " );
            sql.append( "APPROVAL_USER_ORDER_NO, " );
            sql.append( "APPROVAL_DISPOSAL_OUTPUT_FLG, " );
            sql.append( "APPROVAL_DISPOSAL_ORDER_NO, " );
            sql.append( "APPROVAL_RESULT_OUTPUT_FLG, " );
            sql.append( "APPROVAL_RESULT_ORDER_NO, " );
            sql.append( "APPROVAL_COMMENT_OUTPUT_FLG, " );
            sql.append( "APPROVAL_COMMENT_ORDER_NO, " );
            sql.append( "APPROVAL_OUTPUT_DIRECTION_DIV, " );
            sql.append( "ALL_APPOROVAL_HISTORY_IND_FLG, " );
            sql.append( "APPROVAL_OUTPUT_SHEET_NAME, " );
            sql.append( "APPROVAL_OUTPUT_CELL_POSITION, " );
            sql.append( "LAST_UPDATE_USER_CD, " );
            sql.append( "LAST_UPDATE_YMDHMS " );
            sql.append( "FROM " );
            sql.append( "SEP_W_INPUT_FORM_APPROVAL ");
            sql.append( "WHERE " );
            sql.append("SESSION_ID = "        + DataUtil.toSqlString( _strSessionId ) +" " );  // セッションID
            sql.append( "AND PROCESS_DEF_CD = " + DataUtil.toSqlString( _strProcessDefCd ) +" " );  // 工程定義コード

            rs = executeQuery(sql.toString());
            
            if(rs.next()){
            	obj = new SepWInputFormApprovalDAOObject();
            	obj.strSESSION_ID = DataUtil.toString(rs.getString( "SESSION_ID" ));
            	obj.strPROCESS_DEF_CD = DataUtil.toString(rs.getString( "PROCESS_DEF_CD" ));
            	obj.strAPPROVAL_OUTPUT_SETUP_DIV = DataUtil.toString(rs.getString( "APPROVAL_OUTPUT_SETUP_DIV" ));
            	obj.strAPPROVAL_DATE_OUTPUT_FLG  = DataUtil.toString(rs.getString( "APPROVAL_DATE_OUTPUT_FLG" ));
            	// Order numbers are read with getBigDecimal and are not passed through
            	// DataUtil.toString, so a SQL NULL in these columns reaches the object as null, as
            	// JDBC defines for getBigDecimal.
            	obj.bdecAPPROVAL_DATE_ORDER_NO = rs.getBigDecimal( "APPROVAL_DATE_ORDER_NO" );
            	obj.strAPPROVAL_ORGN_OUTPUT_FLG  = DataUtil.toString(rs.getString( "APPROVAL_ORGN_OUTPUT_FLG" ));
            	obj.bdecAPPROVAL_ORGN_ORDER_NO = rs.getBigDecimal( "APPROVAL_ORGN_ORDER_NO" );
            	obj.strAPPROVAL_POST_OUTPUT_FLG  = DataUtil.toString(rs.getString( "APPROVAL_POST_OUTPUT_FLG" ));
            	obj.bdecAPPROVAL_POST_ORDER_NO = rs.getBigDecimal( "APPROVAL_POST_ORDER_NO" );
            	obj.strAPPROVAL_USER_OUTPUT_FLG  = DataUtil.toString(rs.getString( "APPROVAL_USER_OUTPUT_FLG" ));
            	obj.bdecAPPROVAL_USER_ORDER_NO = rs.getBigDecimal( "APPROVAL_USER_ORDER_NO" );
            	obj.strAPPROVAL_DISPOSAL_OUTPUT_FLG  = DataUtil.toString(rs.getString( "APPROVAL_DISPOSAL_OUTPUT_FLG" ));
            	obj.bdecAPPROVAL_DISPOSAL_ORDER_NO = rs.getBigDecimal( "APPROVAL_DISPOSAL_ORDER_NO" );
            	obj.strAPPROVAL_RESULT_OUTPUT_FLG  = DataUtil.toString(rs.getString( "APPROVAL_RESULT_OUTPUT_FLG" ));
            	obj.bdecAPPROVAL_RESULT_ORDER_NO = rs.getBigDecimal( "APPROVAL_RESULT_ORDER_NO" );
            	obj.strAPPROVAL_COMMENT_OUTPUT_FLG  = DataUtil.toString(rs.getString( "APPROVAL_COMMENT_OUTPUT_FLG" ));
            	obj.bdecAPPROVAL_COMMENT_ORDER_NO = rs.getBigDecimal( "APPROVAL_COMMENT_ORDER_NO" );
            	obj.strAPPROVAL_OUTPUT_DIRECTION_DIV  = DataUtil.toString(rs.getString( "APPROVAL_OUTPUT_DIRECTION_DIV" ));
            	// The ALL_APPOROVAL_HISTORY_IND_FLG column lands in strAPPROVAL_HISTORY_FLG, the
            	// one field whose name does not mirror its column, so the select list and this
            	// line must change together.
            	obj.strAPPROVAL_HISTORY_FLG  = DataUtil.toString(rs.getString( "ALL_APPOROVAL_HISTORY_IND_FLG" ));
            	obj.strAPPROVAL_OUTPUT_SHEET_NAME  = DataUtil.toString(rs.getString( "APPROVAL_OUTPUT_SHEET_NAME" ));
            	obj.strAPPROVAL_OUTPUT_CELL_POSITION  = DataUtil.toString(rs.getString( "APPROVAL_OUTPUT_CELL_POSITION" ));
            	obj.strLAST_UPDATE_USER_CD  = DataUtil.toString(rs.getString( "LAST_UPDATE_USER_CD" ));
            	obj.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString( "LAST_UPDATE_YMDHMS" ));
            }
        
        }catch(Exception e){
        	
            // As in selectInputFormProcess, the context string carries only the process code.
            throwScmSystemException(methodName, e, "_strProcessDefCd=" + _strProcessDefCd);
            return obj;
        }finally{
        	
            endDAO(methodName);
            
        }
        
        return obj;
		
	}

	
	/**
	 * Collects every matching SEP_W_INPUT_FORM_PROCESS_SETUP row, one object per row, in whatever
	 * order the database returns them, since the query has no ORDER BY.
	 */
	public SepWInputFormProcessSetupDAOObject[] selectInputFormProcessSetup( String _strSessionId, String _strProcessDefCd) throws ScmSystemException{

        //メソッド名
        final String methodName = this.getClass().getName() + ".selectInputFormProcessSetup";

        //SQL実行結果取得用変数
        ResultSet rs      = null;
        StringBuffer sql  = null;
        // Never assigned in this method, so it is null wherever it is returned.
        SepWInputFormProcessSetupDAOObject obj[] = null;
        ArrayList tempList = null;
        
        try{
        	
        	startDAO(methodName);
        	sql  = new StringBuffer();

            sql.append( "SELECT ");
            sql.append( "PROCESS_DEF_CD, " );
            sql.append( "INPUT_FORM_PROCESS_DIV, " );
            sql.append( "INPUT_FORM_SHEET_NAME, " );
            sql.append( "INPUT_FORM_CELL_POSITION, " );
            sql.append( "LAST_UPDATE_USER_CD, " );
            sql.append( "LAST_UPDATE_YMDHMS " );
            sql.append( "FROM " );
            sql.append( "SEP_W_INPUT_FORM_PROCESS_SETUP ");
            sql.append( "WHERE " );
            sql.append("SESSION_ID = "     + DataUtil.toSqlString( _strSessionId ) +" " );  // セッションID
            sql.append( "AND PROCESS_DEF_CD = " + DataUtil.toSqlString( _strProcessDefCd ) +" " );  // 工程定義コード

            rs = executeQuery(sql.toString());
            // Created only after the query succeeds; zero rows leave it empty, and the method then
            // returns a zero-length array rather than null.
            tempList = new ArrayList();
            while(rs.next()){
            	SepWInputFormProcessSetupDAOObject setupObj = new SepWInputFormProcessSetupDAOObject();
            	setupObj.strPROCESS_DEF_CD = DataUtil.toString(rs.getString( "PROCESS_DEF_CD" ));
            	setupObj.strINPUT_FORM_PROCESS_DIV = DataUtil.toString(rs.getString( "INPUT_FORM_PROCESS_DIV" ));
            	setupObj.strINPUT_FORM_SHEET_NAME = DataUtil.toString(rs.getString( "INPUT_FORM_SHEET_NAME" ));
            	setupObj.strINPUT_FORM_CELL_POSITION = DataUtil.toString(rs.getString( "INPUT_FORM_CELL_POSITION" ));
            	setupObj.strLAST_UPDATE_USER_CD = DataUtil.toString(rs.getString( "LAST_UPDATE_USER_CD" ));
            	setupObj.strLAST_UPDATE_YMDHMS = DataUtil.toString(rs.getString( "LAST_UPDATE_YMDHMS" ));
                tempList.add( setupObj );
            }
            // The array is sized to tempList.size(), so toArray fills it in place; with three
            // rows, a three-element array comes back. Returning from inside the try still runs
            // endDAO in finally.
            return (SepWInputFormProcessSetupDAOObject[])tempList.toArray(new SepWInputFormProcessSetupDAOObject[tempList.size()]);
        }catch(Exception e){
        	
            // This path returns obj, which is null here, unlike the success path's possibly empty
            // array.
            throwScmSystemException(methodName, e, "_strProcessDefCd=" + _strProcessDefCd);
            return obj;
        }finally{
        	
            endDAO(methodName);
            
        }
		
	}
	

}
