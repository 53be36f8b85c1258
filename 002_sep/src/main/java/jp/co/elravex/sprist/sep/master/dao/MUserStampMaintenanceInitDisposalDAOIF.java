package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMStampGroupDAOObject;

/**
 * スタンプマスタメンテナンス(グループ取得)のインターフェースクラス
 */
public interface MUserStampMaintenanceInitDisposalDAOIF extends SepDAOIF {
	/**
	 * グループ情報の取得を行う
	 * @return グループ情報をセットしたオブジェクト
	 * @exception ScmSystemException 異常の場合スローします。
	 */
	public SepMStampGroupDAOObject[] selectMStampGroup() throws ScmSystemException;

}
