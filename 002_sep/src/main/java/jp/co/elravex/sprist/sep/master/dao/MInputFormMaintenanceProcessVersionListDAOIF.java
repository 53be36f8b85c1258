/*
 * Declares the version-list lookup that MInputFormMaintenanceProcessVersionListDAO implements,
 * with the parent process and activity codes choosing between top-level and child entries.
 */
package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;

/**
 * Extends SepDAOIF, so implementations also carry the shared DAO contract.
 */
public interface MInputFormMaintenanceProcessVersionListDAOIF extends SepDAOIF {
	
	/**
	 *
	 * SEP_W_INPUT_FORM_PROCESS_CDテーブルより、工程定義一覧情報を取得する。<br>
	 * @param _strSessionId セッションID
	 * @param _strTargetProcessDefCd 工程定義コード
	 * @param _strParentInputFormProcessCd 親工程コード（未指定の場合は親なしを対象とする）
	 * @param _strParentActivityCd 親アクティビティコード
	 */
	public SepWInputFormProcessCdDAOObject[] selectInputFormProcessVersionList(String _strSessionId
			, String _strTargetProcessDefCd
			, String _strParentInputFormProcessCd
			, String _strParentActivityCd) throws ScmSystemException;
	
}
