package jp.co.elravex.sprist.sep.comservice.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormAutoNoDAOObject;

/** 
 *
 * 入力帳票自動採番情報処理DAO(共通用)<br>
 * 
 */
public interface InputFormAutoNoComDAOIF extends SepDAOIF {
	/**
	 *  入力帳票自動採番情報を取得します。
	 *  @param _strInputFormCd 入力帳票コード
	 *  @param _strInputFormVersionCd 入力帳票バージョンコード
	 *  @param _strProcessDefCd プロセス定義コード
	 *	@return SepInputFormAutoNoDAOObject クラス
	 *	@exception DataAccessException データアクセス中に例外が発生した場合
	 */
	public SepInputFormAutoNoDAOObject selectInputFormAutoNo(
			String _strInputFormCd,
			String _strInputFormVersionCd,
			String _strProcessDefCd)
	throws DataAccessException;
	
	/**
	 *  申請エントリー基本自動採番情報を取得します。
	 *  @param _strPttnNo パターン No
	 *  @param _strHistoryNo 履歴 No
	 *  @param _strAutoNoTimingDiv 自動採番タイミング区分
	 *  @param _strTargetProcessDefCd 対象プロセス定義コード
	 *  @param _strTargetProcessDefVersionCd 対象プロセス定義バージョンコード
	 *  @param _strTargetActivityCd 対象アクティビティコード
	 *  @param _strTargetProcessCd 対象プロセスコード
	 *	@return SepEntryBasicAutoNoDAOObject クラスの配列
	 *	@exception DataAccessException データアクセス中に例外が発生した場合
	 */
	public SepEntryBasicAutoNoDAOObject[] selectEntryBasicAutoNo(String _strPttnNo, long _strHistoryNo, String _strAutoNoTimingDiv, String _strTargetProcessDefCd, String _strTargetProcessDefVersionCd, String _strTargetActivityCd, String _strTargetProcessCd) throws DataAccessException;
	
	/**
	 *  申請エントリー基本自動採番情報を登録します。
	 *  @param _entryBasicAutoNo 申請エントリー基本自動採番情報
	 *  @exception DataAccessException データアクセスに失敗した場合
	 */
	public void insertEntryBasicAutoNo(SepEntryBasicAutoNoDAOObject[] _entryBasicAutoNo) throws DataAccessException;
	
	/**
	 *  申請エントリー基本自動採番情報を削除します。
	 *  @param _strPttnNo パターン No
	 *  @param _strHistoryNo 履歴 No
	 *  @param _strAutoNoTimingDiv 自動採番タイミング区分
	 *  @exception DataAccessException データアクセスに失敗した場合
	 */
	public void deleteEntryBasicAutoNo(String _strPttnNo, long _strHistoryNo, String _strAutoNoTimingDiv) throws DataAccessException;
}
