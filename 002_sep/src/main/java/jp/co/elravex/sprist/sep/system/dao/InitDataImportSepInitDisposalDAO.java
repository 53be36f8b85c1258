/*
 * Answers row-count and table-existence questions with native SQL. Two methods count rows: every
 * row of SEP_M_INPUT_FORM, and the SEP_M_CD rows matching one fixed group code and code pair.
 * Three methods pass a caller's table name to ScmDBNativeSqlCom.selectTableCount, together with a
 * fixed reference table and the connected user name, and reduce the outcome to 1 when the
 * generated query yields a row and 0 when it yields none. Each method brackets its work with
 * startDAO and endDAO under a method-name label, with endDAO in finally so it runs after a failure
 * too, and routes any exception through throwScmSystemException.
 */
package jp.co.elravex.sprist.sep.system.dao;

import java.sql.ResultSet;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.ScmDBNativeSqlCom;
import jp.co.elravex.sprist.scm.common.util.DataUtil;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;

/**
 * sysds080 初期データ集機能専用振分画面DAO
 *
 */
public class InitDataImportSepInitDisposalDAO extends SepDAO implements InitDataImportSepInitDisposalDAOIF {

    /**
     * サンプルデータ件数取得
     *
     * @return サンプルデータ件数
     * @exception ScmSystemException システム例外
     */
    @Override
    public long getSampleRecordCount() throws ScmSystemException {

        //メソッド名の取得
        String strMethodName = getClass().getName() + ".getSampleRecordCount";

        // Returned as 0 if the query produces no row at all.
        long result = 0;
        //recordset
        ResultSet  rset = null;

        try{
            //DAO処理開始
            startDAO(strMethodName);

            //SQL作成
            StringBuffer strSql = new StringBuffer();
            strSql.append("SELECT COUNT(*) AS COUNT ");
            strSql.append("FROM ");
            strSql.append("SEP_M_INPUT_FORM ");

            // COUNT(*) without GROUP BY yields exactly one row, so the if below normally succeeds
            // even for an empty table, giving 0.
            rset = executeQuery(strSql.toString());
            if (rset.next()) {
                // The count is read as text and parsed as a double before the cast, so "12" and
                // "12.0" both become 12; a fractional part would be truncated by the cast, and a
                // null column makes parseDouble throw, which lands in the catch below.
                result = (long) Double.parseDouble(rset.getString("COUNT"));
            }

        } catch(Exception ex){
            // Any failure here, SQL or parsing, is handed to throwScmSystemException with the
            // method label and a null third argument.
            throwScmSystemException(strMethodName, ex, null);
        } finally{
            endDAO(strMethodName);
        }
        return result;
    }

    /**
     * デフォルトデータ件数取得
     *
     * @return デフォルトデータ件数
     * @exception ScmSystemException システム例外
     */
    @Override
    public long getVersionUpRecordCount() throws ScmSystemException {

        //メソッド名の取得
        String strMethodName = getClass().getName() + ".getVersionUpRecordCount";

        long result = 0;
        //recordset
        ResultSet  rset = null;

        try{
            //DAO処理開始
            startDAO(strMethodName);

            //SQL作成
            StringBuffer strSql = new StringBuffer();
            strSql.append("SELECT COUNT(*) AS COUNT ");
            strSql.append("FROM ");
            strSql.append("SEP_M_CD ");
            strSql.append("WHERE ");
            // Only SEP_M_CD rows with this fixed group code and this fixed code are counted; both
            // literals pass through DataUtil.toSqlStringWhere before being placed in the
            // statement.
            strSql.append("SEP_M_CD.CD_GROUP_CD = " + DataUtil.toSqlStringWhere(
                    "DIV069") + " ");
            strSql.append("AND SEP_M_CD.CD = "
                    + DataUtil.toSqlStringWhere("13") + " ");

            rset = executeQuery(strSql.toString());
            if (rset.next()) {
                // Same text-to-double-to-long conversion as in getSampleRecordCount, with the same
                // behaviour on null.
                result = (long) Double.parseDouble(rset.getString("COUNT"));
            }

        } catch(Exception ex){
            throwScmSystemException(strMethodName, ex, null);
        } finally{
            endDAO(strMethodName);
        }
        return result;
    }

    /**
     * scmテーブル取得
     *
     * @param strTableName テーブル名
     * @return テーブル取得件数
     * @throws ScmSystemException
     */
    @Override
    public long getSepTable(String strTableName) throws ScmSystemException
    {

        //メソッド名の取得
        String strMethodName = getClass().getName() + ".getScmTable";

      //戻り値
      long result = 0;

      //recordset
      ResultSet  rset = null;

      try {

          //DAO処理開始
          startDAO(strMethodName);

          //SQL作成
          StringBuffer strSql = new StringBuffer();
          // The caller's table name is combined with the fixed table SEP_M_SYS_PARAMETER and the
          // connected user name; the statement text comes entirely from
          // ScmDBNativeSqlCom.selectTableCount.
          strSql.append(ScmDBNativeSqlCom.selectTableCount(strTableName, "SEP_M_SYS_PARAMETER", getConnectUserName()));

          //SQL実行
          rset = executeQuery(strSql.toString());
          // Only the presence of a row is tested and no column is read, so a returned row holding
          // a count of zero still produces 1.
          if(rset.next()){
              //取得出来たらテーブルが存在
              result = 1;
          }else{
              //取得出来なかった場合テーブルは存在しない
              result = 0;
          }

      }catch(Exception ex){
          throwScmSystemException(strMethodName, ex, null);

      }finally{
          endDAO(strMethodName);
      }

      return result;
    }

    /**
     * サンプルテーブル取得
     *
     * @param strTableName テーブル名
     * @return テーブル取得件数
     * @throws ScmSystemException
     */
    @Override
    public long getSampleTable(String strTableName) throws ScmSystemException
    {

      //メソッド名の取得
      String strMethodName = getClass().getName() + ".getSampleTable";

      //戻り値
      long result = 0;

      //recordset
      ResultSet  rset = null;

      try {

          //DAO処理開始
          startDAO(strMethodName);

          //SQL作成
          StringBuffer strSql = new StringBuffer();
          // Same existence check as getSepTable, but with SEP_M_INPUT_FORM as the fixed second
          // argument.
          strSql.append(ScmDBNativeSqlCom.selectTableCount(strTableName, "SEP_M_INPUT_FORM", getConnectUserName()));

          //SQL実行
          rset = executeQuery(strSql.toString());
          if(rset.next()){
              //取得出来たらテーブルが存在
              result = 1;
          }else{
              //取得出来なかった場合テーブルは存在しない
              result = 0;
          }

      }catch(Exception ex){
          throwScmSystemException(strMethodName, ex, null);

      }finally{
          endDAO(strMethodName);
      }

      return result;
    }

    /**
     * バージョンアップ用テーブル取得
     *
     * @param strTableName テーブル名
     * @return テーブル取得件数
     * @throws ScmSystemException
     */
    @Override
    public long getVersionUpTable(String strTableName) throws ScmSystemException
   {

     //メソッド名の取得
     String strMethodName = getClass().getName() + ".getVersionUpTable";

     //戻り値
     long result = 0;

     //recordset
     ResultSet  rset = null;

     try {

         //DAO処理開始
         startDAO(strMethodName);

         //SQL作成
         StringBuffer strSql = new StringBuffer();
         // Same existence check again, with SEP_M_CD as the fixed second argument.
         strSql.append(ScmDBNativeSqlCom.selectTableCount(strTableName, "SEP_M_CD", getConnectUserName()));

         //SQL実行
         rset = executeQuery(strSql.toString());
         if(rset.next()){
             //取得出来たらテーブルが存在
             result = 1;
         }else{
             //取得出来なかった場合テーブルは存在しない
             result = 0;
         }

     }catch(Exception ex){
         throwScmSystemException(strMethodName, ex, null);

     }finally{
         endDAO(strMethodName);
     }

     // Always 0 or 1 on normal return, never an actual row count.
     return result;
   }
}
