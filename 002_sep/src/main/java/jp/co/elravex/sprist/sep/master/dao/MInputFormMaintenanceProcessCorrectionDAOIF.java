package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessSetupDAOObject;

/**
 * Read access to the per-session input form work tables used when correcting a process.
 */
public interface MInputFormMaintenanceProcessCorrectionDAOIF extends SepDAOIF{
		
	/**
	 * SEP_W_INPUT_FORM_PROCESSテーブルより、工程情報の取得を行う。<br>
	 *
	 * @param _strSessionId セッションID
	 * @param _strProcessDefCd 工程定義コード
	 * 
	 * @return 工程情報（該当なしの場合null）
	 * @throws ScmSystemException
	 */
	public SepWInputFormProcessDAOObject selectInputFormProcess( String _strSessionId, String _strProcessDefCd) throws ScmSystemException;
	
	/**
	 * SEP_W_INPUT_FORM_APPROVALテーブルより、承認出力設定の取得を行う。<br>
	 *
	 * @param _strSessionId セッションID
	 * @param _strProcessDefCd 工程定義コード
	 * 
	 * @return 承認出力設定（該当なしの場合null）
	 * @throws ScmSystemException
	 */
	public SepWInputFormApprovalDAOObject selectInputFormApproval( String _strSessionId, String _strProcessDefCd) throws ScmSystemException;
	
	/**
	 * SEP_W_INPUT_FORM_PROCESS_SETUPテーブルより、工程設定の取得を行う。<br>
	 *
	 * @param _strSessionId セッションID
	 * @param _strProcessDefCd 工程定義コード
	 * 
	 * @return 工程設定の一覧
	 * @throws ScmSystemException
	 */
	public SepWInputFormProcessSetupDAOObject[] selectInputFormProcessSetup( String _strSessionId, String _strProcessDefCd) throws ScmSystemException;
	

}
