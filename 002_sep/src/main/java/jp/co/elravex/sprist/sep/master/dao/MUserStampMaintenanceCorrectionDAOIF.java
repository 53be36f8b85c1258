package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;

/**
 * ユーザスタンプメンテナンス修正処理IF
 * 
 * ユーザスタンプを修正する。<br>
 * 
 */
public interface MUserStampMaintenanceCorrectionDAOIF
		extends SepDAOIF {

	/**
	 * 照会表示用ユーザスタンプマスタの取得
	 * 
	 * 入力された条件のユーザスタンプマスタの情報をDBから取得する
	 * 
	 * @param targetDate 検索対象日
	 * @param userCd ユーザCD
	 * @param stampGroupCd グループコード
	 * @return MUserStampMaintenanceSearchDAOObject
	 * @throws ScmSystemException
	 */
	public MUserStampMaintenanceSearchDAOObject selectMUserStamp(
			String targetDate, String userCd, String stampGroupCd)
			throws ScmSystemException;

	/**
	 * スタンプマスタ取得処理
	 * 
	 * スタンプマスタのデータを取得する
	 * 
	 * @return SepMStampDAOObject スタンプマスタから取得したデータ
	 * @throws ScmSystemException
	 */
	public SepMStampDAOObject[] selectMStamp()
			throws ScmSystemException;

}
