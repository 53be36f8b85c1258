/*
 * Drops a named table and checks whether the SCM_M_SYS_PARAMETER table exists, for data migration.
 * Both methods build SQL text and run it through executeUpdate or executeQuery, which are
 * inherited from SepDAO. Any failure is rethrown as a DataAccessException that wraps the original
 * exception, but only deleteTbl logs it first.
 */
package jp.co.elravex.sprist.sep.datamigration.dao;

import java.sql.ResultSet;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAO;
import jp.co.elravex.sprist.sep.comservice.DBNativeSqlCom;
import jp.co.elravex.sprist.sep.comservice.SepLogCom;

/**
 * エントリービルダー移行用共通DAO
 */
public class DataMigrationComDAO extends SepDAO implements DataMigrationComDAOIF{

	/**
   * テーブルの削除
   * @param _strTblName : 対象テーブル名
   * @return true: 削除成功
   * @exception DataAccessException: SQL例外エラー
   */
  public boolean deleteTbl(String _strTblName) throws DataAccessException {

	  // Built from the runtime class, so a subclass logs under its own class name.
	  String strMethodName = this.getClass().getName() + ".deleteTbl";

    //-- 宣言 --//
    StringBuffer sbuSql = null;
    //-- 処理 --//
    try {
      sbuSql = new StringBuffer();

      sbuSql.append("DROP TABLE ");
      // The name is appended verbatim, so "SEP_TMP" yields "DROP TABLE SEP_TMP" and the caller
      // must pass a usable identifier.
      sbuSql.append(_strTblName);

      executeUpdate(sbuSql.toString());

      // Reached only when executeUpdate returns normally; a failed drop never returns false and
      // always throws.
      return true;
    } catch (Exception ex) {
			// Logs the table name next to the message, then wraps the exception so callers keep
			// the cause.
			SepLogCom.getInstance().logExceptionInfo(strMethodName, ex.getMessage(), "_strTblName=" + _strTblName);
			throw new DataAccessException(ex.getMessage(), ex);
    }
  }


  /**
   * SCM移行用テーブルの存在確認
   * @param _strSchema : 参照するスキーマ
   * @return true: テーブルあり
   */
  public boolean existScmSysTable( String _strSchema ) throws DataAccessException {

    //-- 宣言 --//
    StringBuffer sbuSql = null;
    ResultSet resultSet = null;
    boolean blnExist = false;

    //-- 処理 --//
    try {
      sbuSql = new StringBuffer();

      // The query text comes from DBNativeSqlCom, built from the schema, the fixed table name and
      // the connected user name.
      sbuSql.append(DBNativeSqlCom.selectTableCount(
														_strSchema,
														"SCM_M_SYS_PARAMETER",
														getConnectUserName()));

      resultSet = executeQuery(sbuSql.toString());

      // Only the presence of a first row is tested; nothing in the row is read.
      blnExist = (resultSet.next()) ? true : false;

    } catch (Exception ex) {
      // Unlike deleteTbl, nothing is logged before rethrowing.
      throw new DataAccessException(ex.getMessage(), ex);
    }

    return blnExist;

  }

}
