/*
 * Maintains auto-number definitions in three tables: the master table SEP_M_AUTO_NO, the
 * per-locale, per-article detail table SEP_L_AUTO_NO and the locale selection table
 * SEP_L_AUTO_NO_SELECT. Every method follows one shape: startDAO with a "ClassName.method" tag,
 * SQL text built in a StringBuffer with each value rendered by DataUtil.toSqlString, one inherited
 * executeQuery or executeUpdate, any exception handed to throwScmSystemException with a context
 * string, and endDAO in finally. The class keeps no fields, and no method commits or rolls back,
 * so the caller groups and orders the master and detail writes.
 */
package jp.co.elravex.sprist.sep.master.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepLAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLAutoNoSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 *  自動番号マスタメンテナンスDeleteサービス DAO実装クラス
 */
public class MAutoNoMaintenanceDeleteDAO extends SepDAO implements MAutoNoMaintenanceDeleteDAOIF
{
    /*======================================================================*
     * パブリックメソッド定義                                               *
     *======================================================================*/
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#selectData(java.lang.String)
     */
    public SepMAutoNoDAOObject selectData( String _strAutoNoCd )
        throws ScmSystemException
    {
        // strClassName and strMethodName are declared before the try so that the catch and finally
        // blocks can build the same "ClassName.method" tag. The empty default keeps strClassName
        // definitely assigned for those blocks. Every method below repeats this pattern.
        String strClassName = "";
        String strMethodName = "selectData";
        ResultSet rsResultSet = null;
        StringBuffer sbSQL = null;
        SepMAutoNoDAOObject sepMAutoNoDAOObject = null;

        try {
            // getClass() returns the runtime class, so a subclass instance puts its own name into
            // the tag passed to startDAO, endDAO and throwScmSystemException.
            strClassName = this.getClass().getName();
            // The startDAO call is paired with endDAO in the finally block, so both run whether
            // the query succeeds or throws.
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            sbSQL.append("SELECT ");
            sbSQL.append("AUTO_NO_CD, ");
            sbSQL.append("AUTO_NO_DIV_NAME, ");
            sbSQL.append("AUTO_NO_NO, ");
            sbSQL.append("AUTO_NO_ADD_VAL, ");
            sbSQL.append("AUTO_NO_DIGIT_COUNT, ");
            sbSQL.append("NO_PREFIX, ");
            sbSQL.append("NO_SURFIX, ");
            sbSQL.append("LAST_UPDATE_USER_CD, ");
            sbSQL.append("LAST_UPDATE_YMDHMS, ");
            sbSQL.append("DELETE_FLG ");
            sbSQL.append("FROM ");
            sbSQL.append("SEP_M_AUTO_NO ");
            sbSQL.append("WHERE ");
            // AUTO_NO_CD is the only filter. Unlike lockData there is no DELETE_FLG condition, so
            // a row already marked deleted by deleteDataUpdate is still returned here.
            sbSQL.append("AUTO_NO_CD = " + DataUtil.toSqlString( _strAutoNoCd ) + " "  );
            rsResultSet = executeQuery( sbSQL.toString() );

            // A new object is built for each row read, so if more than one row matched, the last
            // row read is the one returned. When no row matches, sepMAutoNoDAOObject stays null
            // and null is returned.
            while ( rsResultSet.next() )
            {
                sepMAutoNoDAOObject = new SepMAutoNoDAOObject();
                sepMAutoNoDAOObject.strAUTO_NO_CD            = rsResultSet.getString( "AUTO_NO_CD" );
                sepMAutoNoDAOObject.strAUTO_NO_DIV_NAME      = rsResultSet.getString( "AUTO_NO_DIV_NAME" );
                // The three numeric columns are read as BigDecimal, matching the bdec fields that
                // insertData and updateData later hand back to DataUtil.toSqlString.
                sepMAutoNoDAOObject.bdecAUTO_NO_NO           = rsResultSet.getBigDecimal( "AUTO_NO_NO" );
                sepMAutoNoDAOObject.bdecAUTO_NO_ADD_VAL      = rsResultSet.getBigDecimal( "AUTO_NO_ADD_VAL" );
                sepMAutoNoDAOObject.bdecAUTO_NO_DIGIT_COUNT  = rsResultSet.getBigDecimal( "AUTO_NO_DIGIT_COUNT" );
                sepMAutoNoDAOObject.strNO_PREFIX             = rsResultSet.getString( "NO_PREFIX" );
                sepMAutoNoDAOObject.strNO_SURFIX             = rsResultSet.getString( "NO_SURFIX" );
                sepMAutoNoDAOObject.strLAST_UPDATE_USER_CD   = rsResultSet.getString( "LAST_UPDATE_USER_CD" );
                sepMAutoNoDAOObject.strLAST_UPDATE_YMDHMS    = rsResultSet.getString( "LAST_UPDATE_YMDHMS" );
                sepMAutoNoDAOObject.strDELETE_FLG            = rsResultSet.getString( "DELETE_FLG" );
            }
         }
        catch( Exception exc )
        {
            // The context string carries the requested code. Execution reaches the return below
            // after this call only if the call returns normally, and then the value is whatever
            // was built before the failure, often null.
            throwScmSystemException(strClassName + "." + strMethodName, exc, "_strAutoNoCd = " + _strAutoNoCd );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        return sepMAutoNoDAOObject;
    }

    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#insertData(
     *  jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject)
     */
    public boolean insertData( SepMAutoNoDAOObject _sepMAutoNoDAOObject )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "insertData";
        StringBuffer sbSQL = null;
        boolean bResult = false;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            // All ten master columns are written, DELETE_FLG included, from whatever the object
            // holds. The column list and the VALUES list must stay in the same order, because
            // values are matched by position.
            sbSQL.append("INSERT INTO ");
            sbSQL.append( "SEP_M_AUTO_NO ( " );
            sbSQL.append("AUTO_NO_CD, ");
            sbSQL.append("AUTO_NO_DIV_NAME, ");
            sbSQL.append("AUTO_NO_NO, ");
            sbSQL.append("AUTO_NO_ADD_VAL, ");
            sbSQL.append("AUTO_NO_DIGIT_COUNT, ");
            sbSQL.append("NO_PREFIX, ");
            sbSQL.append("NO_SURFIX, ");
            sbSQL.append("LAST_UPDATE_USER_CD, ");
            sbSQL.append("LAST_UPDATE_YMDHMS, ");
            sbSQL.append("DELETE_FLG ");
            sbSQL.append(") VALUES ( ");
            // Each value is concatenated into the statement text as the literal produced by
            // DataUtil.toSqlString, not bound as a parameter. The helper accepts both the String
            // and the BigDecimal fields used here.
            sbSQL.append(DataUtil.toSqlString( _sepMAutoNoDAOObject.strAUTO_NO_CD ) + ", ");
            sbSQL.append(DataUtil.toSqlString( _sepMAutoNoDAOObject.strAUTO_NO_DIV_NAME ) + ", ");
            sbSQL.append(DataUtil.toSqlString( _sepMAutoNoDAOObject.bdecAUTO_NO_NO ) + ", ");
            sbSQL.append(DataUtil.toSqlString( _sepMAutoNoDAOObject.bdecAUTO_NO_ADD_VAL ) + ", ");
            sbSQL.append(DataUtil.toSqlString( _sepMAutoNoDAOObject.bdecAUTO_NO_DIGIT_COUNT ) + ", ");
            sbSQL.append(DataUtil.toSqlString( _sepMAutoNoDAOObject.strNO_PREFIX ) + ", ");
            sbSQL.append(DataUtil.toSqlString( _sepMAutoNoDAOObject.strNO_SURFIX ) + ", ");
            sbSQL.append(DataUtil.toSqlString( _sepMAutoNoDAOObject.strLAST_UPDATE_USER_CD ) + ", ");
            sbSQL.append(DataUtil.toSqlString( _sepMAutoNoDAOObject.strLAST_UPDATE_YMDHMS ) + ", ");
            sbSQL.append(DataUtil.toSqlString( _sepMAutoNoDAOObject.strDELETE_FLG ) );
            sbSQL.append(") ");
            // Nothing returned by executeUpdate is examined. bResult becomes true as soon as the
            // statement runs without an exception, so a true result does not report how many rows
            // changed.
            executeUpdate( sbSQL.toString() );
            bResult = true;
        }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName, exc, "AUTO_NO_CD=" + _sepMAutoNoDAOObject.strAUTO_NO_CD );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        // false here means the catch ran and throwScmSystemException returned normally. true means
        // executeUpdate completed.
        return bResult;
    }

    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#updateData( 
     *  jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject )
     */
    public boolean updateData( SepMAutoNoDAOObject _sepMAutoNoDAOObject )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "updateData";
        StringBuffer sbSQL = null;
        boolean bResult = false;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            sbSQL.append("UPDATE ");
            sbSQL.append("SEP_M_AUTO_NO ");
            sbSQL.append("SET ");
            // Every non-key column, DELETE_FLG included, is overwritten from the object, so this
            // full update can also set or clear the deletion mark. AUTO_NO_CD appears only in the
            // WHERE clause, so the key itself never changes here.
            sbSQL.append("AUTO_NO_DIV_NAME  = " + DataUtil.toSqlString( _sepMAutoNoDAOObject.strAUTO_NO_DIV_NAME ) );
            sbSQL.append(", AUTO_NO_NO  = " + DataUtil.toSqlString( _sepMAutoNoDAOObject.bdecAUTO_NO_NO ) );
            sbSQL.append(", AUTO_NO_ADD_VAL  = " + DataUtil.toSqlString( _sepMAutoNoDAOObject.bdecAUTO_NO_ADD_VAL ) );
            sbSQL.append(", AUTO_NO_DIGIT_COUNT  = " + DataUtil.toSqlString( _sepMAutoNoDAOObject.bdecAUTO_NO_DIGIT_COUNT ) );
            sbSQL.append(", NO_PREFIX = " + DataUtil.toSqlString( _sepMAutoNoDAOObject.strNO_PREFIX ) );
            sbSQL.append(", NO_SURFIX = " + DataUtil.toSqlString( _sepMAutoNoDAOObject.strNO_SURFIX ) );
            sbSQL.append(", LAST_UPDATE_USER_CD = " + DataUtil.toSqlString( _sepMAutoNoDAOObject.strLAST_UPDATE_USER_CD ) );
            sbSQL.append(", LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString( _sepMAutoNoDAOObject.strLAST_UPDATE_YMDHMS ) );
            sbSQL.append(", DELETE_FLG = " + DataUtil.toSqlString( _sepMAutoNoDAOObject.strDELETE_FLG ) );
            sbSQL.append( " WHERE ");
            sbSQL.append( "AUTO_NO_CD = " + DataUtil.toSqlString( _sepMAutoNoDAOObject.strAUTO_NO_CD ) + " " );
            // When no row has this AUTO_NO_CD the statement changes nothing, yet bResult still
            // becomes true, because only an exception counts as failure.
            executeUpdate( sbSQL.toString() );
            bResult = true;
        }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName, exc, "AUTO_NO_CD=" +  _sepMAutoNoDAOObject.strAUTO_NO_CD );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        return bResult;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#deleteDataUpdate( java.lang.String, java.lang.String, java.lang.String )
     */
    public boolean deleteDataUpdate( String _strAutoNoCd ,String _strLastUpdateUserCd, String _strLastUpdateYmdhms )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "deleteDataUpdate";
        StringBuffer sbSQL = null;
        boolean bResult = false;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            sbSQL.append("UPDATE ");
            sbSQL.append("SEP_M_AUTO_NO ");
            sbSQL.append("SET ");
            // This is a logical delete. The row stays, but DELETE_FLG becomes '1'. That takes the
            // row out of lockData, which reads only DELETE_FLG '0', while selectData, which has no
            // flag filter, still finds it.
            sbSQL.append("DELETE_FLG = " + DataUtil.toSqlString( "1" ) );
            // The audit columns come from the arguments rather than from the database, so the
            // caller supplies both the user code and the timestamp string stored in
            // LAST_UPDATE_YMDHMS.
            sbSQL.append(", LAST_UPDATE_USER_CD = " + DataUtil.toSqlString( _strLastUpdateUserCd ) );
            sbSQL.append(", LAST_UPDATE_YMDHMS = " + DataUtil.toSqlString( _strLastUpdateYmdhms )  );
            sbSQL.append(" WHERE ");
            sbSQL.append("AUTO_NO_CD = " + DataUtil.toSqlString( _strAutoNoCd )  );
            executeUpdate( sbSQL.toString() );
            bResult = true;
        }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName, exc, "AUTO_NO_CD=" +  _strAutoNoCd );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        return bResult;
    }    

    /**
     * Physically removes the master row for the code. Only SEP_M_AUTO_NO is touched. Detail rows
     * with the same code in SEP_L_AUTO_NO and SEP_L_AUTO_NO_SELECT stay until deleteLAutoNo,
     * deleteLAutoNoOther or deleteLAutoNoSelect remove them.
     */
    public boolean deleteData( String _strAutoNoCd )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "deleteData";
        StringBuffer sbSQL = null;
        boolean bResult = false;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            sbSQL.append("DELETE FROM SEP_M_AUTO_NO " );
            sbSQL.append( " WHERE ");
            sbSQL.append("AUTO_NO_CD = " + DataUtil.toSqlString( _strAutoNoCd ) + " "  );
            executeUpdate( sbSQL.toString() );
            bResult = true;
        }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName, exc, "AUTO_NO_CD=" +  _strAutoNoCd );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        return bResult;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#lockData( java.lang.String )
     */
    public SepMAutoNoDAOObject lockData( String _strAutoNoCd )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "lockData";
        String strGroupUseDB = null;
        ParameterCom parameterCom = null;
        ResultSet rsResultSet = null;
        StringBuffer sbSQL = null;
        SepMAutoNoDAOObject sepMAutoNoDAOObject = null;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            parameterCom = new ParameterCom();
            // The group DB value decides where the lock text from DBNativeSqlCom.getLock is
            // placed. equals is called on it directly, so a null value raises a
            // NullPointerException, which the catch below reports like any SQL failure.
            strGroupUseDB = parameterCom.getGroupUseDB();
            sbSQL.append("SELECT ");
            sbSQL.append("LAST_UPDATE_USER_CD, ");
            sbSQL.append("LAST_UPDATE_YMDHMS ");
            sbSQL.append("FROM ");
            sbSQL.append("SEP_M_AUTO_NO ");
            // DB種別"3"はロック句をテーブル名の直後に置く
            if( strGroupUseDB.equals("3") )
            {
                 // In this branch a space is appended after the lock text so that the following
                 // WHERE keyword does not run into it.
                 sbSQL.append(DBNativeSqlCom.getLock( strGroupUseDB) + " ");
            }
             sbSQL.append("WHERE ");
             // Only rows with DELETE_FLG '0' are locked and read. A code already marked by
             // deleteDataUpdate therefore yields null, just like a code that does not exist.
             sbSQL.append("DELETE_FLG = " + DataUtil.toSqlString( "0" ) );
             sbSQL.append(" AND ");
             sbSQL.append("AUTO_NO_CD = " + DataUtil.toSqlString( _strAutoNoCd )  );
             // For every other value the lock text goes at the very end, right after the
             // AUTO_NO_CD literal, as in ...AUTO_NO_CD = <code><lock>. No space is added before it
             // here, so any separation must be part of the text getLock returns.
             if( !strGroupUseDB.equals("3") )
             {
                 sbSQL.append(DBNativeSqlCom.getLock( strGroupUseDB) );
             }
             rsResultSet = executeQuery( sbSQL.toString() );

            // A single next() is used because only the first matching row matters. Only the two
            // audit columns are filled; every other field of the returned object keeps its
            // default, so the result carries only the last update user and time.
            if( rsResultSet.next() )
            {
                sepMAutoNoDAOObject = new SepMAutoNoDAOObject();
                // Both values pass through DataUtil.toString before being stored, unlike
                // selectData, which stores the getString results unchanged.
                sepMAutoNoDAOObject.strLAST_UPDATE_USER_CD     = DataUtil.toString( rsResultSet.getString( "LAST_UPDATE_USER_CD" ) );
                sepMAutoNoDAOObject.strLAST_UPDATE_YMDHMS      = DataUtil.toString( rsResultSet.getString( "LAST_UPDATE_YMDHMS" )  );
            }
        }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName, exc, "_strAutoNoCd=" + _strAutoNoCd );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        return sepMAutoNoDAOObject;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#selectMaxData()
     */
    public String selectMaxData()
    throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "selectMaxData";
        ResultSet rsResultSet = null;
        StringBuffer sbSQL = null;
        // The empty default survives only if the query returns no row at all.
        String strMaxAutoNoCd = "";
        
        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            sbSQL.append("SELECT ");
            // In standard SQL, MAX without GROUP BY returns exactly one row. On an empty table
            // that row holds NULL, so getString yields null and null, not the empty default, is
            // returned.
            sbSQL.append("MAX(AUTO_NO_CD) AS AUTO_NO_CD ");
            sbSQL.append("FROM ");
            sbSQL.append("SEP_M_AUTO_NO " );
            rsResultSet = executeQuery( sbSQL.toString() );
        
            // The loop body runs once, for the single aggregate row.
            while( rsResultSet.next() ){
                strMaxAutoNoCd = rsResultSet.getString( "AUTO_NO_CD" );
            }
        }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName, exc, "");
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }
         return strMaxAutoNoCd;
    }

    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#selectLAutoNoLocaleId(java.lang.String)
     */
    public ArrayList selectLAutoNoLocaleId( String _strAutoNoCd )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "selectLAutoNoLocaleId";
        ResultSet rsResultSet = null;
        StringBuffer sbSQL = null;
        ArrayList alLocaleIdList = null;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );

            sbSQL = new StringBuffer();
            sbSQL.append("SELECT ");
            sbSQL.append("LOCALE_ID ");
            sbSQL.append("FROM ");
            sbSQL.append("SEP_L_AUTO_NO ");
            sbSQL.append("WHERE ");
            sbSQL.append("AUTO_NO_CD = " + DataUtil.toSqlString( _strAutoNoCd ) + " ");
            // GROUP BY LOCALE_ID collapses the per-article rows so that each locale appears once.
            // For example, articles A and B in both locales X and Y give a two-element list X, Y,
            // in whatever order the database returns them.
            sbSQL.append("GROUP BY LOCALE_ID");
            rsResultSet = executeQuery( sbSQL.toString() );

            // The list is created only after the query succeeds. A normal return therefore yields
            // a list, empty when the code has no detail rows, and the null initial value remains
            // only on the failure path.
            alLocaleIdList = new ArrayList();
            
            while( rsResultSet.next() )
            {
                // JDBC matches column labels case-insensitively, so the lower-case label finds
                // LOCALE_ID. The raw ArrayList holds the String values read.
                alLocaleIdList.add( rsResultSet.getString( "locale_id" ));
            }
        }
        catch( Exception exc )
        {
            // Unlike the other methods, this one passes null instead of a context string, so the
            // requested code is not reported.
            throwScmSystemException(strClassName + "." + strMethodName, exc, null );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        return alLocaleIdList;
    }

    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#insertLAutoNo( 
     *  jp.co.elravex.sprist.sep.comobject.SepLAutoNoDAOObject )
     */
    public boolean insertLAutoNo( SepLAutoNoDAOObject _sepLAutoNoDAOObject )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "insertLAutoNo";
        StringBuffer sbSQL = null;
        boolean bResult = false;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            // Adds one detail row. AUTO_NO_CD, ARTICLE_CD and LOCALE_ID, the three columns that
            // updateLAutoNo matches on, come straight from the object. SORT_NO is the only numeric
            // value.
            sbSQL.append( "INSERT INTO ");
            sbSQL.append("SEP_L_AUTO_NO (");
            sbSQL.append( "AUTO_NO_CD, " );
            sbSQL.append( "ARTICLE_CD, " );
            sbSQL.append( "LOCALE_ID, " );
            sbSQL.append( "INDICATE_NAME, " );
            sbSQL.append( "LOCALE_ARTICLE_DIV, " );
            sbSQL.append( "SORT_NO, " );
            sbSQL.append( "LAST_UPDATE_USER_CD, " );
            sbSQL.append( "LAST_UPDATE_YMDHMS "); 
            sbSQL.append( ") VALUES (" );
            sbSQL.append( DataUtil.toSqlString( _sepLAutoNoDAOObject.strAUTO_NO_CD ) + "," );
            sbSQL.append( DataUtil.toSqlString( _sepLAutoNoDAOObject.strARTICLE_CD) + "," );
            sbSQL.append( DataUtil.toSqlString( _sepLAutoNoDAOObject.strLOCALE_ID ) + "," );
            sbSQL.append( DataUtil.toSqlString( _sepLAutoNoDAOObject.strINDICATE_NAME ) + "," );
            sbSQL.append( DataUtil.toSqlString( _sepLAutoNoDAOObject.strLOCALE_ARTICLE_DIV ) + "," );
            sbSQL.append( DataUtil.toSqlString( _sepLAutoNoDAOObject.bdecSORT_NO ) + "," );
            sbSQL.append( DataUtil.toSqlString( _sepLAutoNoDAOObject.strLAST_UPDATE_USER_CD ) + "," );
            sbSQL.append( DataUtil.toSqlString( _sepLAutoNoDAOObject.strLAST_UPDATE_YMDHMS ) + " " );
            sbSQL.append( ")" );
            executeUpdate( sbSQL.toString() );
            bResult = true;
        }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName, exc, "_strAutoNoCd=" + _sepLAutoNoDAOObject.strAUTO_NO_CD );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        return bResult;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#updateLAutoNo( 
     *  jp.co.elravex.sprist.sep.comobject.SepLAutoNoDAOObject )
     */
    public boolean updateLAutoNo( SepLAutoNoDAOObject _sepLAutoNoDAOObject )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "updateLAutoNo";
        StringBuffer sbSQL = null;
        boolean bResult = false;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            sbSQL.append( "UPDATE "); 
            sbSQL.append("SEP_L_AUTO_NO ");
            sbSQL.append( "SET "); 
            // The SET list rewrites AUTO_NO_CD, ARTICLE_CD and LOCALE_ID with the same object
            // values the WHERE clause matches, so those three keep their values. Only the name,
            // division, sort number and audit columns really change.
            sbSQL.append( "AUTO_NO_CD=" + DataUtil.toSqlString( _sepLAutoNoDAOObject.strAUTO_NO_CD ) + "," );
            sbSQL.append( "ARTICLE_CD=" + DataUtil.toSqlString( _sepLAutoNoDAOObject.strARTICLE_CD) + "," );
            sbSQL.append( "LOCALE_ID=" + DataUtil.toSqlString( _sepLAutoNoDAOObject.strLOCALE_ID ) + "," );
            sbSQL.append( "INDICATE_NAME=" + DataUtil.toSqlString( _sepLAutoNoDAOObject.strINDICATE_NAME ) + "," );
            sbSQL.append( "LOCALE_ARTICLE_DIV=" + DataUtil.toSqlString( _sepLAutoNoDAOObject.strLOCALE_ARTICLE_DIV ) + "," );
            sbSQL.append( "SORT_NO=" + DataUtil.toSqlString( _sepLAutoNoDAOObject.bdecSORT_NO ) + "," );
            sbSQL.append( "LAST_UPDATE_USER_CD=" + DataUtil.toSqlString( _sepLAutoNoDAOObject.strLAST_UPDATE_USER_CD ) + "," );
            sbSQL.append( "LAST_UPDATE_YMDHMS=" + DataUtil.toSqlString( _sepLAutoNoDAOObject.strLAST_UPDATE_YMDHMS ) + " " );
            sbSQL.append( "WHERE " );
            // The row is found by all three columns together. If none matches, nothing changes and
            // true is still returned.
            sbSQL.append( "AUTO_NO_CD=" + DataUtil.toSqlString( _sepLAutoNoDAOObject.strAUTO_NO_CD ) + " " );
            sbSQL.append( "AND ARTICLE_CD=" + DataUtil.toSqlString( _sepLAutoNoDAOObject.strARTICLE_CD ) + " " );
            sbSQL.append( "AND LOCALE_ID=" + DataUtil.toSqlString( _sepLAutoNoDAOObject.strLOCALE_ID ) + " " );
            executeUpdate( sbSQL.toString() );
            bResult = true;
        }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName, exc, "_strAutoNoCd=" + _sepLAutoNoDAOObject.strAUTO_NO_CD );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        return bResult;
    }

    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#deleteLAutoNo( java.lang.String, java.lang.String )
     */
    public boolean deleteLAutoNo( String _strAutoNoCd,
                                 String _strLocaleId )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "deleteLAutoNo";
        StringBuffer sbSQL = null;
        boolean bResult = false;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            sbSQL.append( "DELETE FROM " );
            sbSQL.append("SEP_L_AUTO_NO " );
            // Removes every article row of the code in one locale and leaves the same code's rows
            // in other locales in place.
            sbSQL.append("WHERE AUTO_NO_CD = " + DataUtil.toSqlString( _strAutoNoCd )  );
            sbSQL.append("AND LOCALE_ID = " + DataUtil.toSqlString(  _strLocaleId ) );
            executeUpdate( sbSQL.toString() );
            bResult = true;
        }
        catch( Exception exc )
        {
            // The context string is empty here, so the code and locale are not part of the
            // reported error.
            throwScmSystemException(strClassName + "." + strMethodName, exc, "" );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        return bResult;
    }

    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#deleteLAutoNoOther( java.lang.String, java.lang.String )
     */
    public boolean deleteLAutoNoOther( String _strAutoNoCd,
                                      String _strBaseLocaleId )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "deleteLAutoNoOther";
        StringBuffer sbSQL = null;
        boolean bResult = false;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            sbSQL.append( "DELETE FROM " );
            sbSQL.append("SEP_L_AUTO_NO ");
            // Deletes the code's rows whose ARTICLE_CD has no row in the base locale. Base-locale
            // rows always survive, because each matches itself in the subquery. For example, with
            // base-locale articles A and B and another locale holding A and C, only that locale's
            // C row is deleted.
            sbSQL.append("WHERE AUTO_NO_CD = " + DataUtil.toSqlString( _strAutoNoCd ) + " " );
            sbSQL.append("AND NOT EXISTS " );
            sbSQL.append("(SELECT ENTRY_LOCALE.ARTICLE_CD "  );
            sbSQL.append("FROM " );
            sbSQL.append("SEP_L_AUTO_NO  ENTRY_LOCALE " );
            // Inside the subquery, the unqualified AUTO_NO_CD and LOCALE_ID bind to the inner
            // alias ENTRY_LOCALE under SQL scoping. Only SEP_L_AUTO_NO.ARTICLE_CD reaches out to
            // the outer row being tested.
            sbSQL.append("WHERE AUTO_NO_CD = " + DataUtil.toSqlString( _strAutoNoCd ) + " " );
            sbSQL.append("AND LOCALE_ID = " + DataUtil.toSqlString( _strBaseLocaleId ) + " " );
            // The table name and ".ARTICLE_CD" are appended separately but form
            // SEP_L_AUTO_NO.ARTICLE_CD, the correlation to the outer row.
            sbSQL.append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_AUTO_NO"  );
            sbSQL.append(".ARTICLE_CD) " );
            executeUpdate( sbSQL.toString() );
            bResult = true;
        }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName, exc, "" );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }
        return bResult;
    }

    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#insertLAutoNoOther( 
     *  jp.co.elravex.sprist.sep.comobject.SepLAutoNoDAOObject, java.lang.String, java.lang.String )
     */
    public boolean insertLAutoNoOther( SepLAutoNoDAOObject  _sepLAutoNoDAOObject,
                                  String _strFromLocaleId,
                                  String _strToLocaleId )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "insertLAutoNoOther";
        StringBuffer sbSQL = null;
        boolean bResult = false;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            // Copies article rows from one locale to another within the object's AUTO_NO_CD,
            // adding only the articles the target locale lacks. ARTICLE_CD, LOCALE_ARTICLE_DIV and
            // SORT_NO come from each source row, LOCALE_ID becomes the target locale, and the
            // audit values come from the object. For example, source articles A, B and C with B
            // already in the target give new target rows A and C.
            sbSQL.append("INSERT INTO ");
            sbSQL.append("SEP_L_AUTO_NO (");
            sbSQL.append("AUTO_NO_CD, " );
            sbSQL.append("ARTICLE_CD, " );
            sbSQL.append("LOCALE_ID, " );
            sbSQL.append("INDICATE_NAME, " );
            sbSQL.append("LOCALE_ARTICLE_DIV, " );
            sbSQL.append("SORT_NO, " );
            sbSQL.append("LAST_UPDATE_USER_CD, ");
            sbSQL.append("LAST_UPDATE_YMDHMS ");
            sbSQL.append(") ");
            sbSQL.append("SELECT ");
            sbSQL.append(DataUtil.toSqlString( _sepLAutoNoDAOObject.strAUTO_NO_CD )  + ", " );
            sbSQL.append("ARTICLE_CD, " );
            sbSQL.append(DataUtil.toSqlString( _strToLocaleId ) + ", " );
            // The display name is not copied. Each inserted row gets the literal '' in
            // INDICATE_NAME.
            sbSQL.append("'', " );
            sbSQL.append("LOCALE_ARTICLE_DIV, " );
            sbSQL.append("SORT_NO, " );
            sbSQL.append(DataUtil.toSqlString( _sepLAutoNoDAOObject.strLAST_UPDATE_USER_CD )  + ",");
            sbSQL.append(DataUtil.toSqlString( _sepLAutoNoDAOObject.strLAST_UPDATE_YMDHMS ) + " " );
            sbSQL.append("FROM " );
            sbSQL.append("SEP_L_AUTO_NO " );
            sbSQL.append("WHERE AUTO_NO_CD = " + DataUtil.toSqlString( _sepLAutoNoDAOObject.strAUTO_NO_CD ) + " " );
            sbSQL.append("AND LOCALE_ID = " + DataUtil.toSqlString( _strFromLocaleId ) );
            // The NOT EXISTS subquery is correlated on ARTICLE_CD and skips articles already
            // present in the target locale, so repeating the call with the same locales inserts
            // nothing further.
            sbSQL.append("AND NOT EXISTS ");
            sbSQL.append("(SELECT ENTRY_LOCALE.ARTICLE_CD ");
            sbSQL.append("FROM ");
            sbSQL.append("SEP_L_AUTO_NO  ENTRY_LOCALE ");
            sbSQL.append("WHERE AUTO_NO_CD = " + DataUtil.toSqlString(_sepLAutoNoDAOObject.strAUTO_NO_CD)  + " " );
            sbSQL.append("AND LOCALE_ID = " + DataUtil.toSqlString( _strToLocaleId ) );
            sbSQL.append("AND ENTRY_LOCALE.ARTICLE_CD = SEP_L_AUTO_NO"  );
            sbSQL.append(".ARTICLE_CD ");
            sbSQL.append(")");
            executeUpdate( sbSQL.toString() );
            bResult = true;
         }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName,
                                    exc,
                                    "_strAutoNoCd=" + _sepLAutoNoDAOObject.strAUTO_NO_CD + ",_strFromLocaleId=" + _strFromLocaleId + ",_strToLocaleId=" + _strToLocaleId );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        return bResult;
    }

    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#insertLAutoNoOther( 
     * java.lang.String, java.lang.String, jp.co.elravex.sprist.sep.comobject.SepLAutoNoDAOObject )
     */
    public boolean insertLAutoNoOther( String _strAutoNoCd,
                                   String _strLocaleId,
                                   SepLAutoNoDAOObject _sepLAutoNoDAOObject )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "insertLAutoNoOther";
        StringBuffer sbSQL = null;
        boolean bResult = false;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            // This overload reads every row of the source code _strAutoNoCd except those of locale
            // _strLocaleId and inserts copies under the object's AUTO_NO_CD. It keeps ARTICLE_CD,
            // LOCALE_ID, INDICATE_NAME, LOCALE_ARTICLE_DIV and SORT_NO and stamps the object's
            // audit values. For example, source locales X, Y and Z with _strLocaleId Y copy only
            // the X and Z rows.
            sbSQL.append("INSERT INTO ");
            sbSQL.append("SEP_L_AUTO_NO (");
            sbSQL.append("AUTO_NO_CD, ");
            sbSQL.append("ARTICLE_CD, ");
            sbSQL.append("LOCALE_ID, ");
            sbSQL.append("INDICATE_NAME, ");
            sbSQL.append("LOCALE_ARTICLE_DIV, ");
            sbSQL.append("SORT_NO, ");
            sbSQL.append("LAST_UPDATE_USER_CD, ");
            sbSQL.append("LAST_UPDATE_YMDHMS ");
            sbSQL.append(") ");
            sbSQL.append("SELECT ");
            sbSQL.append(DataUtil.toSqlString( _sepLAutoNoDAOObject.strAUTO_NO_CD )+ ", ");
            sbSQL.append("ARTICLE_CD, ");
            sbSQL.append("LOCALE_ID, ");
            sbSQL.append("INDICATE_NAME, ");
            sbSQL.append("LOCALE_ARTICLE_DIV, ");
            sbSQL.append("SORT_NO, ");
            sbSQL.append(DataUtil.toSqlString( _sepLAutoNoDAOObject.strLAST_UPDATE_USER_CD ) + ",");
            sbSQL.append(DataUtil.toSqlString( _sepLAutoNoDAOObject.strLAST_UPDATE_YMDHMS ) + " ");
            sbSQL.append("FROM ");
            sbSQL.append("SEP_L_AUTO_NO ");
            sbSQL.append("WHERE AUTO_NO_CD = " + DataUtil.toSqlString( _strAutoNoCd ) + " " );
            // Unlike the other overload, no NOT EXISTS condition is applied here, so source rows
            // are selected whether or not the target code already holds the same article and
            // locale.
            sbSQL.append("AND LOCALE_ID <> " + DataUtil.toSqlString( _strLocaleId ) );
            executeUpdate( sbSQL.toString() );
            bResult = true;
        }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName,
                                    exc,
                                    "_strAutoNoCd=" + _sepLAutoNoDAOObject.strAUTO_NO_CD + ",_strFromLocaleId=" + _strAutoNoCd );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }
        return bResult;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#deleteLAutoNoSelect(java.lang.String)
     */
    public boolean deleteLAutoNoSelect( String _strAutoNoCd )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "deleteLAutoNoSelect";
        StringBuffer sbSQL = null;
        boolean bResult = false;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            // Clears all locale selection rows of the code in one statement. A code with no rows
            // is not an error and still returns true.
            sbSQL.append("DELETE FROM ");
            sbSQL.append("SEP_L_AUTO_NO_SELECT ");
            sbSQL.append("WHERE AUTO_NO_CD = " + DataUtil.toSqlString( _strAutoNoCd ) );
            executeUpdate( sbSQL.toString() );
            bResult = true;
        }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName,
                                    exc,
                                    "_strAutoNoCd=" + _strAutoNoCd );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        return bResult;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#insertLAutoNoSelect(
     * jp.co.elravex.sprist.sep.comobject.SepLAutoNoSelectDAOObject)
     */
    public boolean insertLAutoNoSelect( SepLAutoNoSelectDAOObject _sepLAutoNoSelectDAOObject )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "insertLAutoNoSelect";
        StringBuffer sbSQL = null;
        boolean bResult = false;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            // Writes one selection row per call. DEFAULT_LOCALE_FLG is taken from the object as
            // given, so the caller decides which locale carries the default mark. Together with
            // deleteLAutoNoSelect, a code's selection list can be replaced by deleting first and
            // then inserting each row.
            sbSQL.append( "INSERT INTO SEP_L_AUTO_NO_SELECT (" );
            sbSQL.append( "AUTO_NO_CD, " );
            sbSQL.append( "LOCALE_ID, " );
            sbSQL.append( "DEFAULT_LOCALE_FLG, " );
            sbSQL.append( "LAST_UPDATE_USER_CD, " );
            sbSQL.append( "LAST_UPDATE_YMDHMS " );
            sbSQL.append( ") VALUES (" );
            sbSQL.append( DataUtil.toSqlString( _sepLAutoNoSelectDAOObject.strAUTO_NO_CD ) + "," );
            sbSQL.append( DataUtil.toSqlString( _sepLAutoNoSelectDAOObject.strLOCALE_ID ) + "," );
            sbSQL.append( DataUtil.toSqlString( _sepLAutoNoSelectDAOObject.strDEFAULT_LOCALE_FLG ) + "," );
            sbSQL.append( DataUtil.toSqlString( _sepLAutoNoSelectDAOObject.strLAST_UPDATE_USER_CD ) + "," );
            sbSQL.append( DataUtil.toSqlString( _sepLAutoNoSelectDAOObject.strLAST_UPDATE_YMDHMS ) + " " );
            sbSQL.append( ")" );
            executeUpdate( sbSQL.toString() );
            bResult = true;
        }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName, exc, "_strAutoNoCd=" + _sepLAutoNoSelectDAOObject.strAUTO_NO_CD );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        return bResult;
    }
    
    /* (非 Javadoc)
     * @see jp.co.elravex.sprist.sep.master.dao.MAutoNoMaintenanceDeleteDAOIF#updateLAutoNoSortNo(
     * java.lang.String, java.lang.String)
     */
    public boolean updateLAutoNoSortNo( String _strAutoNoCd,
                                        String _strRefLocaleId )
        throws ScmSystemException
    {
        String strClassName = "";
        String strMethodName = "updateLAutoNoSortNo";
        StringBuffer sbSQL = null;
        boolean bResult = false;

        try {
            strClassName = this.getClass().getName();
            startDAO( strClassName + "." + strMethodName );
            
            sbSQL = new StringBuffer();
            // Aligns sort order across locales. Each of the code's rows outside the reference
            // locale takes the SORT_NO of the reference-locale row with the same AUTO_NO_CD and
            // ARTICLE_CD. For example, a reference row for article A with SORT_NO 3 sets SORT_NO 3
            // on article A in every other locale.
            sbSQL.append("UPDATE ");
            sbSQL.append("SEP_L_AUTO_NO ");
            sbSQL.append("SET ");
            sbSQL.append("SORT_NO = ");
            sbSQL.append("( ");
            sbSQL.append("SELECT ");
            sbSQL.append("SORT_NO ");
            sbSQL.append("FROM ");
            sbSQL.append("SEP_L_AUTO_NO BASE_LOCALE ");
            sbSQL.append("WHERE BASE_LOCALE.AUTO_NO_CD = SEP_L_AUTO_NO.AUTO_NO_CD "  );
            sbSQL.append("AND BASE_LOCALE.ARTICLE_CD = SEP_L_AUTO_NO.ARTICLE_CD "  );
            // The unqualified LOCALE_ID binds to the inner alias BASE_LOCALE, so it selects the
            // reference row rather than filtering the row being updated.
            sbSQL.append("AND LOCALE_ID =" + DataUtil.toSqlString( _strRefLocaleId ) + " " );
            // When the reference locale has no row for an article, the scalar subquery returns no
            // value, and that article's SORT_NO becomes NULL in the other locales.
            sbSQL.append(") ");
            sbSQL.append("WHERE ");
            sbSQL.append("AUTO_NO_CD = " + DataUtil.toSqlString( _strAutoNoCd ) + " "  );
            // Excluding the reference locale keeps its own sort numbers unchanged, so they stay
            // the source for every other locale.
            sbSQL.append("AND LOCALE_ID <> " + DataUtil.toSqlString( _strRefLocaleId ) + " " );
            executeUpdate( sbSQL.toString() );
            bResult = true;
        }
        catch( Exception exc )
        {
            throwScmSystemException(strClassName + "." + strMethodName,
                                    exc,
                                    "_strAutoNoCd=" + _strAutoNoCd );
        }
        finally
        {
            endDAO( strClassName + "." + strMethodName );
        }

        return bResult;
    }

}
