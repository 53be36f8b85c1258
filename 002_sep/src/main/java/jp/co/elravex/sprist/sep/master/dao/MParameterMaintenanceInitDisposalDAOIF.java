package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
* 共通変数メンテナンス初期表示処理IF
* 
* 共通変数データを取得する。<br>
* 
*/
public interface MParameterMaintenanceInitDisposalDAOIF extends
		SepDAOIF {

	/**
	 * 共通変数マスタ取得
	 * 
	 * 共通変数マスタより共通変数データを取得する。<br>
	 * 
	 * @return 共通変数データ
	 * @throws ScmSystemException
	 */
	public ScmMSysParameterDAOObject[] selectMParameter()
			throws ScmSystemException;

}
