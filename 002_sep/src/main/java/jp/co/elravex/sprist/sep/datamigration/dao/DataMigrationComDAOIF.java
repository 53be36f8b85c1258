package jp.co.elravex.sprist.sep.datamigration.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * エントリービルダー移行用共通DAOのIF
 */
public interface DataMigrationComDAOIF extends SepDAOIF{

	/**
   * テーブルの削除
   * @param _strTblName : 対象テーブル名
   * @return true: 削除成功
   * @exception DataAccessException: SQL例外エラー
   */
	public abstract boolean deleteTbl( String _strTblName ) throws DataAccessException ;

  /**
   * SCM移行用テーブルの存在確認
   * @param _strSchema : 参照するスキーマ
   * @return true: テーブルあり
   */
	public abstract boolean existScmSysTable( String _strSchema ) throws DataAccessException ;

}
