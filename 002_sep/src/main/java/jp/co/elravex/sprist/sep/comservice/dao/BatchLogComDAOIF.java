package jp.co.elravex.sprist.sep.comservice.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepBatchLogDAOObject;

/**
 * 共通-共通バッチログDAO IF
 * 
 */
public interface BatchLogComDAOIF extends SepDAOIF {

//================================================================================
// Method
//================================================================================
//--------------------------------
// public Method
//--------------------------------
	/**
	 * ログ登録処理
	 * 
	 * @param _strBatchLogNo
	 * 		ログNo
	 * @param _strBatchDiv			
	 *	処理ログ区分
	 *01:自動処理
	 *02:手動処理
	 * @param _strYmdhms
	 * 		現在時間
	 * @param _objSepBatchLogDAOObject
	 * 		SepBatchLogDAOObject（明細情報配列）
	 * 
	 */
	public void insert(String _strBatchLogNo , String _strBatchDiv , String _strYmdhms , SepBatchLogDAOObject[] _objSepBatchLogDAOObject) throws DataAccessException;	

}
