package jp.co.elravex.sprist.sep.comservice.dao;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalActDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormProcessSetupDAOObject;

/**
 *  申請エントリー共通処理−起動−入力帳票承認情報取得処理用DAOインターフェース<br>
 */
public interface InputFormApprovalComDAOIF extends SepDAOIF {

	/**
	 *  入力帳票承認情報を取得します。
	 *  @param _strInputFormCd 入力帳票コード
	 *  @param _strInputFormVersionCd 入力帳票バージョンコード
	 *  @param _strProcessDefCd プロセス定義コード
	 *	@return SepInputFormApprovalDAOObject クラス
	 *	@exception DataAccessException データアクセス中に例外が発生した場合
	 */
	public SepInputFormApprovalDAOObject selectInputFormApproval(String _strInputFormCd, String _strInputFormVersionCd, String _strProcessDefCd) throws DataAccessException;
	
	/**
	 *  入力帳票決定処理設定情報を取得します。
	 *  @param _strInputFormCd 入力帳票コード
	 *  @param _strInputFormVersionCd 入力帳票バージョンコード
	 *  @param _strProcessDefCd プロセス定義コード
	 *	@return SepInputFormProcessSetupDAOObject クラスの配列
	 *	@exception DataAccessException データアクセス中に例外が発生した場合
	 */
	public SepInputFormProcessSetupDAOObject[] selectInputFormProcessSetup(String _strInputFormCd, String _strInputFormVersionCd, String _strProcessDefCd) throws DataAccessException;
	
	/**
	 *  申請エントリー基本情報を取得します。
	 *  @param _strPttnNo パターン No
	 *  @param _strProcessCd プロセスコード
	 *  @param _strHistoryNo 履歴 No
	 *	@return SepEntryBasicDataDAOObject クラスの配列
	 *	@exception DataAccessException データアクセス中に例外が発生した場合
	 */
	public SepEntryBasicDataDAOObject[] selectEntryBasicData(String _strPttnNo, String _strProcessCd, String _strHistoryNo) throws DataAccessException;
	
	
	/**
	 *  申請エントリー基本承認者情報を取得します。
	 *  @param _strPttnNo パターン No
	 *  @param _strHistoryNo 履歴 No
	 *	@return SepEntryBasicApprovalDAOObject クラスの配列
	 *	@exception DataAccessException データアクセス中に例外が発生した場合
	 */
	public SepEntryBasicApprovalDAOObject[] selectEntryBasicApprovalData(String _strPttnNo, BigDecimal _strHistoryNo) throws DataAccessException;
	
	/**
	 *  入力帳票アクティビティ情報を取得します。
	 *  @param _strInputFormCd 入力帳票コード
	 *  @param _strInputFormVersionCd 入力帳票バージョンコード
	 *  @param _strProcessDefCd プロセス定義コード
	 *  @param _strProcessCd プロセスコード
	 *  @param _strActivityCd アクティビティコード
	 *	@return SepInputFormApprovalActDAOObject クラスの配列
	 *  @exception ScmSystemException
	 */
	public SepInputFormApprovalActDAOObject[] selectInputFormActivity(String _strInputFormCd, String _strInputFormVersionCd, String _strProcessDefCd, String _strProcessCd, String _strActivityCd) throws ScmSystemException;
	
	/**
	 *  申請エントリー基本承認者情報を登録します。
	 *  @param _entryBasicApprovalData 申請エントリー基本承認者情報
	 *  @exception DataAccessException データアクセスに失敗した場合
	 */
	public void insertEntryBasicApproval(SepEntryBasicApprovalDAOObject[] _entryBasicApprovalData) throws DataAccessException;

	/**
	 *  申請エントリー基本承認者情報を削除します。
	 *  @param _strPttnNo パターン No
	 *  @param _strHistoryNo 履歴 No
	 *  @exception DataAccessException データアクセスに失敗した場合
	 */
	public void deleteEntryBasicApproval(String _strPttnNo, long _strHistoryNo) throws DataAccessException;
}
