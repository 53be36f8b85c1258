/*
 * Reads the data table definitions behind the specified-table screen: a table's display name, its
 * column details, its category code and category sort number, and whether the physical table
 * exists. Each method follows the same cycle: startDAO, build and run one query through
 * executeQuery, copy the rows into plain value objects, and always call endDAO in finally. Any
 * exception is handed to throwScmSystemException with the method name, and for some methods the
 * table name. Each method is independent of the others, so callers may use them in any order.
 */
package jp.co.elravex.sprist.sep.datatable.dao;

import java.sql.ResultSet;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.scm.common.util.NumberUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comobject.SepMTableDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepTableDetailDAOObject;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.ParameterCom;

/**
 * [概要]   指定データテーブル情報機能(TblCreateParticularIndicate) のデータ層クラスです。
 * [詳細]   指定データテーブル情報機能(TblCreateParticularIndicate) のデータ層クラスです。
 */
public class TblCreateParticularIndicateDAO extends SepDAO implements TblCreateParticularIndicateDAOIF {

    //--------------------------------//
    // コンストラクタ
    //--------------------------------//
    /**
     * コンストラクタです。
     */
    public TblCreateParticularIndicateDAO(){
    }

    /**
     * データテーブルマスタを検索します。<br>
     * <br>
     * [動作]<br>
     * 画面よりセッションに保存されたデータテーブルIDが引数に渡ります。<br>
     * 引数として渡されたデータテーブルIDより、「データテーブル名」を取得・設定します。
     * @param   tableId 画面より入力されたデータテーブルID(セッション)
     * @return  SepMTableDAOObject データテーブルマスタ
     * @throws  ScmSystemException システムエラー例外
     */
    public SepMTableDAOObject selectMTable( String tableId )
            throws ScmSystemException {

        // Label passed to startDAO, endDAO and the error handler so that log and error output name
        // this method.
        String methodName="";
        methodName = getClass().getName() + ".selectMTable";

        // Kept outside the try block so that finally can reach it.
        ResultSet sqlResultSet = null;
        // Stays null when no row matches, and that null is what the caller receives.
        SepMTableDAOObject sepMTableDAOObject = null;

        try{
            //DAO処理開始
            startDAO(methodName);
            //SQL生成
            StringBuffer strBuf = new StringBuffer();
            // Builds SELECT TBL_NAME FROM SEP_M_TBL WHERE TBL_ID = <id>, with the id quoted by
            // DataUtil.toSqlString.
            strBuf.append( "SELECT " );
            strBuf.append( "TBL_NAME ");
            strBuf.append( "FROM SEP_M_TBL ");
            strBuf.append( "WHERE ");
            strBuf.append( "TBL_ID = " + DataUtil.toSqlString(tableId) );

            //SQL実行
            sqlResultSet = executeQuery(strBuf.toString());

            //SQL実行結果出力
            while( sqlResultSet.next() ){
                //-----------------------------------
                // 取得したレコードを、返り値として設定
                //-----------------------------------
                sepMTableDAOObject = new SepMTableDAOObject();
                // A new object is made for each row, so if several rows matched, the last one
                // would be the one returned.
                sepMTableDAOObject.strTBL_NAME          = DataUtil.toString(sqlResultSet.getString( "TBL_NAME" ));
            }

        }catch(Exception e){
            // The error handler gets no extra detail here, only the method name and the cause.
            throwScmSystemException(methodName,e,null);
        }finally{
            //DAO処理終了
            sqlResultSet=null;
            // Runs on success and on failure, so every startDAO above is paired with an endDAO.
            endDAO(methodName);
        }

        // Null means no master row exists for tableId.
        return sepMTableDAOObject;
    }
    
    
    
    /**
     * データテーブル可変項目を配列で取得します。<br>
     * <br>
     * [動作]<br>
     * データテーブルIDより「項目ID」「項目名」「項目型」「最大バイト数」
     * 「整数部桁数」「小数点移行桁数」「実数部桁数」の配列を返します。<br>
     * @param   tableId データテーブルID
     * @return  SepTableDetailDAOObject[] データテーブル情報の配列
     * @throws  ScmSystemException システムエラー例外
     */
    public SepTableDetailDAOObject[] selectTableDetailList( String tableId )
            throws ScmSystemException {

        String methodName="";
        // This label is what logs and errors show for selectTableDetailList.
        methodName = getClass().getName() + ".selectDataTables";

        ResultSet sqlResultSet = null;
        SepTableDetailDAOObject sepTableDetailDAOObject = null;
        // Left null unless at least one row is read.
        SepTableDetailDAOObject[] sepTableDetailDAOObjects = null;
        // Holds the rows until their count is known, so the array can be sized exactly.
        ArrayList alTable = null;

        try{
            //DAO処理開始
            startDAO(methodName);
            //SQL生成
            StringBuffer strBuf = new StringBuffer();
            // Selects the column id, name, data type and the four digit-count columns for one
            // table.
            strBuf.append( "SELECT " );
            strBuf.append( "CLM_ID, " );
            strBuf.append( "CLM_NAME, " );
            strBuf.append( "CLM_DATA_TYPE, " );
            strBuf.append( "CHAR_DIGIT_COUNT, ");
            strBuf.append( "INT_DIGIT_COUNT, " );
            strBuf.append( "DCML_DIGIT_COUNT, " );
            strBuf.append( "REAL_DIGIT_COUNT ") ;
            strBuf.append( "FROM SEP_TBL_DETAIL ");
            strBuf.append( "WHERE ");
            // The trailing space keeps the ORDER BY clause apart from the quoted id.
            strBuf.append( "TBL_ID = " + DataUtil.toSqlString(tableId) + " ");
            // Sorting by TBL_DETAIL_SORT_NO fixes the array order to the defined column order, not
            // the storage order.
            strBuf.append( "ORDER BY " );
            strBuf.append( "TBL_DETAIL_SORT_NO " );

            //SQL実行
            sqlResultSet = executeQuery(strBuf.toString());
            alTable = new ArrayList();

            //SQL実行結果出力
            while( sqlResultSet.next() ){
                //-----------------------------------
                // 取得したレコードを、返り値として設定
                //-----------------------------------
                sepTableDetailDAOObject = new SepTableDetailDAOObject();
                sepTableDetailDAOObject.strCLM_ID       = DataUtil.toString(sqlResultSet.getString( "CLM_ID" ));
                sepTableDetailDAOObject.strCLM_NAME     = DataUtil.toString(sqlResultSet.getString( "CLM_NAME" ));
                sepTableDetailDAOObject.strCLM_DATA_TYPE = DataUtil.toString(sqlResultSet.getString("CLM_DATA_TYPE"));
                // The digit counts are read as strings and converted by
                // NumberUtil.toNumberTypeNull, which the name suggests lets a database null stay
                // null.
                sepTableDetailDAOObject.bdecCHAR_DIGIT_COUNT = NumberUtil.toNumberTypeNull(sqlResultSet.getString("CHAR_DIGIT_COUNT"));
                sepTableDetailDAOObject.bdecINT_DIGIT_COUNT = NumberUtil.toNumberTypeNull(sqlResultSet.getString("INT_DIGIT_COUNT"));
                sepTableDetailDAOObject.bdecDCML_DIGIT_COUNT = NumberUtil.toNumberTypeNull(sqlResultSet.getString("DCML_DIGIT_COUNT"));
                sepTableDetailDAOObject.bdecREAL_DIGIT_COUNT = NumberUtil.toNumberTypeNull(sqlResultSet.getString("REAL_DIGIT_COUNT"));
                // 配置ArrayListに追加
                alTable.add(sepTableDetailDAOObject);
            }
            // ArrayListの件数でオブジェクト生成
            if (alTable.size() > 0) {
                // Only reached when rows exist, so zero rows returns null, never an empty array;
                // for example, three detail rows give a length-3 array in sort-number order.
                sepTableDetailDAOObjects = new SepTableDetailDAOObject[alTable.size()];
                for (int idx=0; idx< alTable.size(); idx++) {
                    //-----------------------------------
                    // 取得したレコードを、返り値として設定
                    //-----------------------------------
                    sepTableDetailDAOObjects[idx] = (SepTableDetailDAOObject) alTable.get(idx);
                }
            }
        }catch(Exception e){
            // Any SQL or conversion error ends up in the system exception path, and no partial
            // array is returned from this point.
            throwScmSystemException(methodName,e,null);
        }finally{
            //DAO処理終了
            sqlResultSet=null;
            endDAO(methodName);
        }

        // Callers must treat null as "table has no detail columns".
        return sepTableDetailDAOObjects;

    }
    
    
    
    /**
     * データテーブル存在チェックします。<br>
     * <br>
     * [動作]<br>
     * ユーザIDとデータテーブルIDから、データテーブルが存在するか
     * チェックを行い、結果を返します。<br>
     */
    public boolean existDataTable(String strTableName)
            throws ScmSystemException {

        String methodName="";
        // Used both to bracket the DAO call and to label the error.
        methodName = getClass().getName() + ".existDataTable";

        ResultSet sqlResultSet = null;
        // Defaults to false, so an empty result means the table is not found.
        boolean b_exist = false;

        // The query text comes from DBNativeSqlCom.selectTableCount, built from the group database
        // returned by ParameterCom, the table name and the current connection user.
        try{
            //DAO処理開始
            startDAO(methodName);

            //SQL実行
            sqlResultSet = executeQuery(
                    DBNativeSqlCom.selectTableCount(
                            new ParameterCom().getGroupUseDB(),
                            strTableName,
                            getConnectUserName())
            );

            //SQL実行結果出力
            while( sqlResultSet.next() ){
                //-----------------------------------
                // 取得できれば存在している
                //-----------------------------------
                b_exist = true;
            }
        }catch(Exception e){
            // The table name is added to the error detail so the failing lookup can be identified.
            throwScmSystemException(methodName,e,"_strTableName=" + strTableName );
        }finally{
            //DAO処理終了
            sqlResultSet=null;
            endDAO(methodName);
        }

        // True as soon as the query returns at least one row, whatever that row contains.
        return b_exist;
    }

    /**
     * データテーブルIDよりデータテーブルカテゴリコードを取得して返します。<br>
     *
     * @param _strTableName データテーブルID
     * @return データテーブルカテゴリコード
     * @throws ScmSystemException
     */
    public String selectTableCategory( String _strTableName ) throws ScmSystemException {

        // The same label pattern as the other methods, built in a single statement.
        String methodName = getClass().getName() + ".selectTableCategory";
        ResultSet rs = null;
        // Stays null when the join finds no row.
        String _strReturn = null;

        try {
            //DAO処理開始
            startDAO( methodName );

            // SQL作成。データテーブルカテゴリコード「TBL_CATEGORY_CD」を対象にする
            StringBuffer strBufSql = new StringBuffer();
            strBufSql.append( "SELECT " );
            // Joins SEP_TBL_CATEGORY to SEP_M_TBL on TBL_CD = TBL_ID, so a category is returned
            // only for a table that also has a master row.
            strBufSql.append( "SEP_TBL_CATEGORY.TBL_CATEGORY_CD " );
            strBufSql.append( "FROM " );
            strBufSql.append( "SEP_TBL_CATEGORY, " );
            strBufSql.append( "SEP_M_TBL " );
            strBufSql.append( "WHERE " );
            strBufSql.append( "SEP_TBL_CATEGORY.TBL_CD = SEP_M_TBL.TBL_ID " );
            strBufSql.append( "AND " );
            // The category row is filtered by the given id.
            strBufSql.append( "SEP_TBL_CATEGORY.TBL_CD = " + DataUtil.toSqlString( _strTableName ) + " ");
            //SQL実行
            rs = executeQuery( strBufSql.toString() );
            //SQL実行結果出力
            while( rs.next() ) {
                // The raw string from getString is returned with no DataUtil conversion; if
                // several rows match, the last one wins.
                _strReturn = rs.getString("TBL_CATEGORY_CD" );
            }

        } catch ( Exception e ) {
            throwScmSystemException( methodName, e, "_strTableName=" + _strTableName );
        } finally {
            //DAO処理終了
            endDAO( methodName );
        }
        // Null means either no category row or no master row for the id.
        return _strReturn;
    }

    /**
     * データテーブルIDよりデータテーブルカテゴリ順序番号を取得して返します。<br>
     *
     * @param _strTableName データテーブルID
     * @return データテーブルカテゴリ順序番号
     * @throws ScmSystemException
     */
    public String selectTableCategorySortNo( String _strTableName ) throws ScmSystemException {

        // Logs and errors from this method carry this label.
        String methodName = getClass().getName() + ".selectTableCategory";
        ResultSet rs = null;
        String _strReturn = null;

        try {
            //DAO処理開始
            startDAO( methodName );
            // SQL作成。データテーブルカテゴリ順序番号「TBL_CATEGORY_SORT_NO」を対象にする
            StringBuffer strBufSql = new StringBuffer();
            strBufSql.append( "SELECT " );
            // Same join and filter as selectTableCategory, but reads the category sort number.
            strBufSql.append( "SEP_TBL_CATEGORY.TBL_CATEGORY_SORT_NO " );
            strBufSql.append( "FROM " );
            strBufSql.append( "SEP_TBL_CATEGORY, " );
            strBufSql.append( "SEP_M_TBL " );
            strBufSql.append( "WHERE " );
            strBufSql.append( "SEP_TBL_CATEGORY.TBL_CD = SEP_M_TBL.TBL_ID " );
            strBufSql.append( "AND " );
            strBufSql.append( "SEP_TBL_CATEGORY.TBL_CD = " + DataUtil.toSqlString( _strTableName ) + " ");
            //SQL実行
            rs = executeQuery( strBufSql.toString() );
            //SQL実行結果出力
            while( rs.next() ) {
                // The sort number is returned as a string rather than a number, and the last
                // matching row wins.
                _strReturn = rs.getString("TBL_CATEGORY_SORT_NO" );
            }

        } catch ( Exception e ) {
            throwScmSystemException( methodName, e, "_strTableName=" + _strTableName );
        } finally {
            //DAO処理終了
            endDAO( methodName );
        }
        // Null when the table has no category entry or no master row.
        return _strReturn;
    }

}
