package jp.co.elravex.sprist.sep.master.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessCdDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormProcessDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepWInputFormStampDAOObject;

/**
 * Read-only lookups for the PDF preview. The single-object methods may return null when no row
 * matches, and the array method returns an empty array when none match.
 */
public interface MInputFormMaintenanceProcessActivityPdfPreviewDAOIF extends SepDAOIF { 
	 
	/**
	 * 入力帳票ユーザプロセス情報のSELECTを行う。
	 * @param _strSessionId セッションID
	 * @param _strProcessDefCd プロセス定義コード
	 * @return 入力帳票ユーザプロセス情報
	 * @throws ScmSystemException
	 */
	public SepWInputFormProcessDAOObject selectWInputFormProcess(
			final String _strSessionId,
			final String _strProcessDefCd) 
	throws ScmSystemException;
	

	
	/**
	 * 入力帳票ユーザプロセスコード情報のSELECTを行う。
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

	
	/**
	 * 入力帳票ユーザスタンプ情報のSELECTを行う。
	 * @param _strSessionId セッションID
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strInputFormProcessCd 入力帳票プロセスコード
	 * @return 入力帳票ユーザスタンプ情報
	 * @throws ScmSystemException
	 */
	public SepWInputFormStampDAOObject[] selectWInputFormStamp(
			final String _strSessionId,
			final String _strProcessDefCd,
			final String _strInputFormProcessCd) 
	throws ScmSystemException;
	

	/**
	 * 共通スタンプグループの中から、指定したグループ に所属するスタンプの情報のSELECTを行う。
	 * @param _strStampGroupCd スタンプグループコード
	 * @return スタンプ情報
	 * @throws ScmSystemException
	 */
	public SepMStampDAOObject selectExMStamp(
			final String _strStampGroupCd) 
	throws ScmSystemException;

}
