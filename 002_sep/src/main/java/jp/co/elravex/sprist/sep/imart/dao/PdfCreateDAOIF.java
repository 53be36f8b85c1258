package jp.co.elravex.sprist.sep.imart.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comobject.SepInputFormStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMStampDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMUserStampDAOObject;

/**
 * PDF作成DAOインタフェース。
 */
public interface PdfCreateDAOIF extends DocumentManagerCooperationDAOIF {

	/**
	 * 帳票形態別個別スタンプ定義マスタテーブルより、指定されたレコードを取得する。
	 * @param _strInputFormCd 帳票形態コード
	 * @param _strInputFormVersionCd 帳票形態バージョンコード
	 * @param _strProcessDefCd プロセス定義コード
	 * @param _strInputFormProcessCd 帳票形態プロセスコード
	 * @param _strStampActivityCd スタンプアクティビティコード
	 * @return 帳票形態別個別スタンプ定義マスタのDAOオブジェクト
	 * @exception ScmSystemException
	 */
	public SepInputFormStampDAOObject[] selectExInputFormStamp(String _strInputFormCd, String _strInputFormVersionCd, String _strProcessDefCd, String _strInputFormProcessCd, String _strStampActivityCd) throws ScmSystemException;


	/**
	 * ユーザー毎個別スタンプ定義マスタテーブルより、指定されたレコードを取得する。
	 * @param _strUserCd ユーザーコード
	 * @param _strStampGroupCd スタンプグループコード
	 * @return ユーザー毎個別スタンプ定義マスタのDAOオブジェクト
	 * @exception ScmSystemException
	 */
	public SepMUserStampDAOObject selectExMUserStamp(String _strUserCd, String _strStampGroupCd) throws ScmSystemException;


	/**
	 * スタンプマスタテーブルより、指定されたレコードを取得する。
	 * @param _strStampGroupCd スタンプグループコード
	 * @param _strStampCd スタンプコード
	 * @return スタンプマスタのDAOオブジェクト
	 * @exception ScmSystemException
	 */
	public SepMStampDAOObject selectExMStamp(String _strStampGroupCd, String _strStampCd) throws ScmSystemException;

}
