package jp.co.elravex.sprist.sep.comservice.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepFileDAOObject;

/**
 * ファイル管理マスタ共通ＤＡＯのインターフェース
 * <pre>
 * ファイル管理マスタＤＢに対しての処理を行う。
 * </pre>
 *
 */
public interface FileManagerComDAOIF extends SepDAOIF{
	/**
	 * ファイル管理マスタの外部テーブルに登録する。
	 *
	 * @param _daoObject　ファイル管理マスタＤＡＯオブジェクト
	 * @throws DataAccessException
	 */
	public void insertExFile(SepFileDAOObject _daoObject) throws DataAccessException;

	/**
	 * ファイルコードの件数をカウントする（ＰＫの存在チェック用を想定）
	 *
	 * @param _strFileCd ファイルコード
	 * @return	ファイル件数
	 * @throws	DataAccessException
	 */
	public long selectCount(String _strFileCd) throws DataAccessException ;


	/**
	 * ファイル管理マスタの外部テーブルを削除する。
	 *
	 * @param _strFileCd  ファイルコード
	 * @throws	DataAccessException
	 */
	public void deleteExFile(String _strFileCd) throws DataAccessException;

	/**
	 * ファイル管理マスタの外部テーブルを取得する。
	 *
	 * @param _strFileCd 物理ファイル名
	 * @return　ファイル管理マスタＤＡＯオブジェクト
	 * @throws　DataAccessException
	 */
	public SepFileDAOObject selectExFile(String _strFileCd) throws DataAccessException;



}
