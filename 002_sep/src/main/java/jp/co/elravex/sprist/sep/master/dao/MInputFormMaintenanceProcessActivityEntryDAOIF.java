package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormActivityDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormApprovalActDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProjectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormStampDAOObject;

/**
 * Inserts and deletes for the per-session work tables of an input form process activity. Each
 * delete is keyed by session, process definition, input form process and activity code.
 */
public interface MInputFormMaintenanceProcessActivityEntryDAOIF extends SepDAOIF { 
	 
	/**
	 * 入力帳票ユーザ作業情報に対しINSERTを実行する。
	 * @param _objSepWInputFormActivityDAOObject 入力帳票ユーザ作業情報DAOオブジェクト
	 * @return 成功した場合はtrue、失敗した場合はfalse
	 * @throws ScmSystemException
	 */
	public boolean insertWInputFormActivity(
			final SepWInputFormActivityDAOObject _objSepWInputFormActivityDAOObject) 
	throws ScmSystemException;
	
	/**
	 * 入力帳票ユーザ作業番号情報に対しINSERTを実行する。
	 * @param _objSepWInputFormAutoNoDAOObject 入力帳票ユーザ作業番号情報DAOオブジェクト
	 * @return 成功した場合はtrue、失敗した場合はfalse
	 * @throws ScmSystemException
	 */
	public boolean insertWInputFormAutoNo(
			final SepWInputFormAutoNoDAOObject _objSepWInputFormAutoNoDAOObject) 
	throws ScmSystemException;
	
	/**
	 * 入力帳票ユーザ作業承認作業情報に対しINSERTを実行する。
	 * @param _objSepWInputFormApprovalActDAOObject 入力帳票ユーザ作業承認作業情報DAOオブジェクト
	 * @return 成功した場合はtrue、失敗した場合はfalse
	 * @throws ScmSystemException
	 */
	public boolean insertWInputFormApprovalAct(
			final SepWInputFormApprovalActDAOObject _objSepWInputFormApprovalActDAOObject) 
	throws ScmSystemException;
	/**
	 * 入力帳票ユーザ作業スタンプ情報に対しINSERTを実行する。
	 * @param _objSepWInputFormStampDAOObject 入力帳票ユーザ作業スタンプ情報DAOオブジェクト
	 * @return 成功した場合はtrue、失敗した場合はfalse
	 * @throws ScmSystemException
	 */
	public boolean insertWInputFormStamp(
			final SepWInputFormStampDAOObject _objSepWInputFormStampDAOObject) 
	throws ScmSystemException;
	
	
	
	/**
	 * 入力帳票ユーザ案件情報に対しINSERTを実行する。
	 * @param _objSepWInputFormProjectDAOObject 入力帳票ユーザ案件情報DAOオブジェクト
	 * @return 成功した場合はtrue、失敗した場合はfalse
	 * @throws ScmSystemException
	 */
	public boolean insertWInputFormProject(
			final SepWInputFormProjectDAOObject _objSepWInputFormProjectDAOObject) 
	throws ScmSystemException;
	

	
	/**
	 * 入力帳票ユーザ作業情報に存在する指定されたプロセス定義コードに対してDELETEを実行する。
	 * @param _strSessionId ユーザセションID
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strInputFormProcessCd 入力帳票プロセスコード
	 * @param _strActivityCd 作業コード
	 * @throws ScmSystemException
	 */
	public void deleteWInputFormActivity(
			final String _strSessionId,
			final String _strProcessDefCd,
			final String _strInputFormProcessCd,
			final String _strActivityCd) 
	throws ScmSystemException;
	

	
	/**
	 * 入力帳票ユーザ作業番号情報に存在する指定されたプロセス定義コードに対してDELETEを実行する。
	 * @param _strSessionId ユーザセションID
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strInputFormProcessCd 入力帳票プロセスコード
	 * @param _strActivityCd 作業コード
	 * @throws ScmSystemException
	 */
	public void deleteWInputFormAutoNo(
			final String _strSessionId,
			final String _strProcessDefCd,
			final String _strInputFormProcessCd,
			final String _strActivityCd) 
	throws ScmSystemException;

	
	
	/**
	 * 入力帳票ユーザ作業承認作業情報に存在する指定されたプロセス定義コードに対してDELETEを実行する。
	 * @param _strSessionId ユーザセションID
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strInputFormProcessCd 入力帳票プロセスコード
	 * @param _strActivityCd 作業コード
	 * @throws ScmSystemException
	 */
	public void deleteWInputFormApprovalAct(
			final String _strSessionId,
			final String _strProcessDefCd,
			final String _strInputFormProcessCd,
			final String _strActivityCd) 
	throws ScmSystemException;

	
	/**
	 * 入力帳票ユーザ作業スタンプ情報に存在する指定されたプロセス定義コードに対してDELETEを実行する。
	 * @param _strSessionId ユーザセションID
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strInputFormProcessCd 入力帳票プロセスコード
	 * @param _strActivityCd 作業コード
	 * @throws ScmSystemException
	 */
	public void deleteWInputFormStamp(
			final String _strSessionId,
			final String _strProcessDefCd,
			final String _strInputFormProcessCd,
			final String _strActivityCd) 
	throws ScmSystemException;

	


}
