package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * Delete operation for output form maintenance; a delete only sets the master's delete flag.
 */
public interface MOutputFormMaintenanceDeleteDAOIF extends SepDAOIF {

	/**
     * 帳票マスタの削除フラグを更新
     *
     * @param _strOutputFormCd      ：帳票コード
     * @param _strUserCd            ：ユーザコード
     * @param _strLastUpdateYmdHms  ：最終更新年月日時分秒
     * @return true 成功、 false エラーの場合
     * @throws ScmSystemException   SCM例外
     */
	public boolean deleteMOutputForm(String _strOutputFormCd, String _strUserCd, String _strLastUpdateYmdHms)
			throws ScmSystemException;

}
