package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;

/**
 * A single lookup by session, process definition and input form process code.
 */
public interface MInputFormMaintenanceProcessActivitySetupIndicateDAOIF extends SepDAOIF { 
	 
	/**
	 * 指定された入力帳票ユーザプロセス情報を取得
	 * @param _strSessionId セッションID
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strInputFormProcessCd 入力帳票プロセスコード
	 * @return 入力帳票ユーザプロセスコード情報
	 * @throws ScmSystemException
	 */
	public SepWInputFormProcessCdDAOObject selectWInputFormProcessCd(
			final String _strSessionId,
			final String _strProcessDefCd,
			final String _strInputFormProcessCd) 
	throws ScmSystemException;

}
