/*
 * Declares the read operations the correction screens use on the session-scoped work tables of
 * input-form data. Every query is keyed first by a session id and a process definition code, and
 * deeper lookups add an input-form process code and then an activity code. The process, process
 * code, activity and approval lookups return one object, while the automatic numbering, approver
 * and stamp lookups return arrays. Every method reports failure as ScmSystemException.
 */
package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalActDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormStampDAOObject;

/**
 * 入力フォーム毎の作業に関する情報から、 
 * ※　画面の修正系操作で利用するSQLを提供
 * 入力フォーム情報を取得するインタフェースです。
*/
public interface MInputFormMaintenanceProcessActivityCorrectionDAOIF extends SepDAOIF
{
	public SepWInputFormProcessDAOObject selectWInputFormProcess(
		String _strSessionId,
		String _strProcessDefCd 
	) 	throws ScmSystemException;
	
    public SepWInputFormProcessCdDAOObject selectWInputFormProcessCd(
		String _strSessionId,
		String _strProcessDefCd,
		String _strInputFormProcessCd
	)	throws ScmSystemException;

	public SepWInputFormActivityDAOObject selectWInputFormActivity(
		String _strSessionId,
		String _strProcessDefCd,
		String _strInputFormProcessCd,
		String _strActivityCd
	) throws ScmSystemException;
    
	/**
	 * Takes the same four keys as selectWInputFormActivity but returns an array, so one activity
	 * can yield several automatic numbering rows.
	 */
	public SepWInputFormAutoNoDAOObject[] selectWInputFormAutoNo(
		String _strSessionId,
		String _strProcessDefCd,
		String _strInputFormProcessCd,
		String _strActivityCd
	) throws ScmSystemException;

	public SepWInputFormApprovalActDAOObject[] selectWInputFormApprovalAct(
		String _strSessionId,
		String _strProcessDefCd,
		String _strInputFormProcessCd,
		String _strActivityCd
	) throws ScmSystemException;

	public SepWInputFormStampDAOObject[] selectWInputFormStamp(
		String _strSessionId,
		String _strProcessDefCd,
		String _strInputFormProcessCd,
		String _strActivityCd
	) throws ScmSystemException;

	/**
	 * Like selectWInputFormProcess, it is keyed only by session and process definition, above the
	 * input-form process level.
	 */
	public SepWInputFormApprovalDAOObject selectWInputFormApproval(
		String _strSessionId,
		String _strProcessDefCd
	)	throws ScmSystemException;
}
