package jp.co.elravex.sprist.scm.function.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.dao.BaseDAOIF;
import jp.co.elravex.sprist.scm.function.comobject.ScmMSysParameterDAOObject;

/**
 * SCMシステムパラメータマスタ（SCM_M_SYS_PARAMETER）登録のDAOインターフェース。
 */
public interface MScmSysParameterEntryDAOIF extends BaseDAOIF {

	/**
	 * システムパラメータを取得する。
	 *
	 * @param parameterCd システムパラメータコード
	 * @return システムパラメータ（無い場合、最終更新日時が無い場合はnull）
	 * @throws ScmSystemException システム例外
	 */
	public ScmMSysParameterDAOObject selectMParameter(String parameterCd) throws ScmSystemException;

	/**
	 * システムパラメータの値・最終更新者・最終更新日時を更新する。
	 *
	 * @param row システムパラメータ
	 * @throws ScmSystemException システム例外
	 */
	public void updateMParameter(ScmMSysParameterDAOObject row) throws ScmSystemException;
}
