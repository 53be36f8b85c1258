package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMUserStampDAOObject;

/**
　 * スタンプマスタメンテナンス(詳細)のインターフェース
*/
public interface MUserStampMaintenanceEntryDAOIF extends SepDAOIF {

	/**
	 *  詳細情報の取得を行う
	 *  @param strUserCd ユーザーコード
	 *  @param strStampGroupCd スタンプグループコード
	 *  @return 詳細情報の文字列
	 *  @exception ScmSystemException 異常の場合スローします。
	 */
	public String selectMUserStamp(String strUserCd,String strStampGroupCd) throws ScmSystemException;

	/**
	 * 詳細情報の登録を行う。
	 *  @param objSepMUserStampDAOObject スタンプマスタメンテナンスDAOオブジェクト
	 *  @return TRUEの場合、登録成功。
	 *  @exception ScmSystemException 異常の場合スローします。
	 */
	public boolean insertMUserStamp(SepMUserStampDAOObject objSepMUserStampDAOObject) throws ScmSystemException;

	/**
	 * 詳細情報の更新を行う。
	 *  @param objSepMUserStampDAOObject スタンプマスタメンテナンスDAOオブジェクト
	 *  @return TRUEの場合、更新成功。
	 *  @exception ScmSystemException 異常の場合スローします。
	 */
	public boolean updateMUserStamp(SepMUserStampDAOObject objSepMUserStampDAOObject) throws ScmSystemException;

	/**
	 * 詳細情報の削除を行う。
	 *  @param objSepMUserStampDAOObject スタンプマスタメンテナンスDAOオブジェクト
	 *  @return TRUEの場合、削除成功。
	 *  @exception ScmSystemException 異常の場合スローします。
	 */
	public boolean deleteMUserStamp(SepMUserStampDAOObject objSepMUserStampDAOObject) throws ScmSystemException;

}
