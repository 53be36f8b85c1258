/*
 * Lists the version entries recorded for one target process in the session's
 * SEP_W_INPUT_FORM_PROCESS_CD work table, narrowed either to entries under a given parent or to
 * top-level entries that have no parent. The single method builds the SQL, reads every row into a
 * list inside the startDAO/endDAO bracket, and converts the list to an array after the finally
 * block has run.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;

public class MInputFormMaintenanceProcessVersionListDAO extends SepDAO implements MInputFormMaintenanceProcessVersionListDAOIF{

	public SepWInputFormProcessCdDAOObject[] selectInputFormProcessVersionList(String _strSessionId, String _strTargetProcessDefCd, String _strParentInputFormProcessCd, String _strParentActivityCd) throws ScmSystemException {
        //メソッド名
        final String methodName = this.getClass().getName() + ".selectInputFormProcessVersionList";
        //SQL実行結果取得用変数
        ResultSet rs      = null;
        StringBuffer sql  = null;
        ArrayList list = null;
        try{
        	startDAO(methodName);
        	sql  = new StringBuffer();

        	sql.append( "SELECT ");
            sql.append( "INPUT_FORM_PROCESS_CD, " );  // ワークフロー詳細コード
            sql.append( "TARGET_PROCESS_DEF_CD, " );  // ワークフロー定義コード
            sql.append( "TARGET_PROCESS_DEF_VERSION_CD " );  //ワークフロー定義バージョンコード
            sql.append( "FROM " );
            sql.append( "SEP_W_INPUT_FORM_PROCESS_CD ");
            sql.append( "WHERE " );
            sql.append("SESSION_ID = "     + DataUtil.toSqlString( _strSessionId ) +" " );
            sql.append( "AND PROCESS_DEF_CD = "   + DataUtil.toSqlString( _strTargetProcessDefCd ) +" " );
            // When DataUtil.isNull reports no parent process code, both parent columns are matched
            // with IS NULL, so top-level entries are returned; otherwise both columns must equal
            // the given codes, so parent P01 with activity A1 selects only rows holding exactly
            // that pair.
            if(DataUtil.isNull(_strParentInputFormProcessCd)){
            	sql.append( "AND PARENT_INPUT_FORM_PROCESS_CD IS NULL " );
                sql.append( "AND PARENT_ACTIVITY_CD IS NULL " );
            }else{
                sql.append( "AND PARENT_INPUT_FORM_PROCESS_CD = "   + DataUtil.toSqlString( _strParentInputFormProcessCd ) +" " );
                sql.append( "AND PARENT_ACTIVITY_CD = "   + DataUtil.toSqlString( _strParentActivityCd ) +" " );
            }
            // Rows come back sorted ascending by version code, and the list keeps that order into
            // the returned array.
            sql.append( "ORDER BY TARGET_PROCESS_DEF_VERSION_CD " );
            rs = executeQuery(sql.toString());
            list = new ArrayList();
 
            while(rs.next()){
            	SepWInputFormProcessCdDAOObject obj = new SepWInputFormProcessCdDAOObject();
            	obj.strINPUT_FORM_PROCESS_CD = DataUtil.toString( rs.getString( "INPUT_FORM_PROCESS_CD" ) );
            	obj.strTARGET_PROCESS_DEF_CD = DataUtil.toString( rs.getString( "TARGET_PROCESS_DEF_CD" ) );
            	obj.strTARGET_PROCESS_DEF_VERSION_CD = DataUtil.toString( rs.getString( "TARGET_PROCESS_DEF_VERSION_CD" ) );
            	list.add( obj );
            }
            
        }catch(Exception e){
            throwScmSystemException(methodName, e, "_strProcessDefCd=" + _strTargetProcessDefCd);
        }finally{
            endDAO(methodName);
        }
        
        // Zero matching rows give a zero-length array; this conversion happens after endDAO has
        // already run in finally.
        return (SepWInputFormProcessCdDAOObject[])list.toArray(new SepWInputFormProcessCdDAOObject[list.size()]);
	}
}
