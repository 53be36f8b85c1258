package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMUserStampDAOObject;

/**
 * スタンプマスタメンテナンス(プレビュー,エントリー)のインターフェース
*/
public interface MUserStampMaintenancePreviewDAOIF extends SepDAOIF {

	/**
	 * ユーザースタンプマスタの取得を行う。
	 *  @param strUserCd ユーザーコード
	 *  @param strStampGroupCd スタンプグループコード
	 *  @return ユーザースタンプマスタDAOオブジェクト
	 *  @exception ScmSystemException 異常の場合スローします。
	 */
	public SepMUserStampDAOObject selectMUserStamp(String strUserCd,String strStampGroupCd) throws ScmSystemException;

	/**
	 * スタンプの名称、及び記事の名称を取得するメソッド
	 *  @param strStampGroupCd スタンプグループコード
	 *  @param strStampCd スタンプコード
	 *  @return スタンプマスタDAOオブジェクト
	 *  @exception ScmSystemException 異常の場合スローします。
	 */
	public SepMStampDAOObject selectMStamp(String strStampGroupCd,String strStampCd) throws ScmSystemException;

}
