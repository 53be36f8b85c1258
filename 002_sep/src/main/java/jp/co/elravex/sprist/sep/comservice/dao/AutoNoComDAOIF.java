package jp.co.elravex.sprist.sep.comservice.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * 共通-自動採番DAO IF
 * 
 */
public interface AutoNoComDAOIF extends SepDAOIF {

//================================================================================
// Method
//================================================================================
//--------------------------------
// public Method
//--------------------------------
	/**
	 * 自動採番値取得処理（自動採番）
	 * 
	 * @param _strAutoNoCd
	 * 		自動採番コード（例：NB00010）
	 * @param _strUserCd
	 * 		ユーザコード
	 * @param _strYmdhms
	 * 		現在時間
	 * 
	 * @return 番号
	 */
	public String getAutoNo(String _strAutoNoCd , String _strUserCd , String _strYmdhms) throws DataAccessException;
	/**
	 * パターンNo取得処理（自動採番）
	 * 
	 * @param _strUserCd
	 *            ユーザコード
	 * @param _strYmdhms
	 * 			  現在時間
	 * 
	 * @return 番号
	 */
	public String getPttnNo(String _strUserCd , String _strYmdhms) throws DataAccessException;
	/**
	 * リクエスト定義コード取得処理（自動採番）
	 * 
	 * @param _strUserCd
	 *            ユーザコード
	 * @param _strYmdhms
	 * 			  現在時間
	 * 
	 * @return 番号
	 */
	public String getPresentRequestDefCd(String _strUserCd , String _strYmdhms) throws DataAccessException;
	/**
	 * リクエストコード取得処理（自動採番）
	 * 
	 * @param _strUserCd
	 *            ユーザコード
	 * @param _strYmdhms
	 * 			  現在時間
	 * 
	 * @return 番号
	 */
	public String getPresentRequestCd(String _strUserCd , String _strYmdhms) throws DataAccessException;
	/**
	 * ログ番号取得処理（自動採番）
	 * 
	 * @param _strYmdhms
	 * 			  現在時間
	 * 
	 * @return 番号
	 */
	public String getBatchLogNo(String _strYmdhms) throws DataAccessException;	

}
