package jp.co.elravex.sprist.sep.startpack.ver7.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 *  Ver7連携アドオン向けDAOIFクラス
 * 
 *
 */
public interface StartPackCooperationVer7DAOIF extends SepDAOIF {

	/**
	 * お知らせ分類を取得する。
	 * 取得対象：選択された掲示板区分に対する親の掲示板区分
	 * @throws DataAccessException
	 * @return StartPackClsDAOObject 取得結果DAOオブジェクト
	 */
	public StartPackClsDAOObject[] selectIspntcmBulletinCls() throws DataAccessException;

	/**
	 * 美スク文書管理で作成した親フォルダ(階層フォルダ)を取得する。
	 * @param _strUserCd
	 * @throws DataAccessException
	 * @return StartPackClsDAOObject 取得結果DAOオブジェクト
	 */
	public StartPackClsDAOObject[] selectIspdocmFolder(String _strUserCd) throws DataAccessException;

	/**
	 * 最後に作成したフォルダ名を取得する。
	 * @param _strFolderCd
	 * @throws DataAccessException
	 * @return StartPackClsDAOObject 取得結果DAOオブジェクト
	 */
	public StartPackClsDAOObject[] selectIspdocmFolderName(String _strFolderCd) throws DataAccessException;

	/**
	 * 掲示板区分の登録名を取得する。
	 * @param _strBulletinClsCd
	 * @throws DataAccessException
	 * @return StartPackClsDAOObject 取得結果DAOオブジェクト
	 */
	public StartPackClsDAOObject[] selectIspntcmBulletinClsName(String _strBulletinClsCd) throws DataAccessException;

	/**
	 * 指定されたフォルダ内に、フォルダが存在するかどうかを取得する。
	 * @param _strFolderCd
	 * @throws DataAccessException
	 * @return boolean 取得結果(true:存在する false:存在しない)
	 */
	public boolean selectIspdocmFolderExist(String _strFolderCd) throws DataAccessException;

	/**
	 * 指定された掲示板区分内に、掲示板区分が存在するかどうかを取得する。
	 * @param _strBulletinClsCd
	 * @throws DataAccessException
	 * @return boolean 取得結果(true:存在する false:存在しない)
	 */
	public boolean selectIspntcmBulletinClsExist(String _strBulletinClsCd) throws DataAccessException;
}
