package jp.co.elravex.sprist.sep.imart.dao;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormApprovalDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMInputFormDAOObject;

/**
 * 決裁後処理DAOインタフェース
 */
public interface  AfterDisposalDAOIF extends SepDAOIF{

	/**
	 * 入力書式マスタデータを取得する。
	 *
	 * @param strInputFormCd 入力フォームコード
	 * @return SepMInputForm 入力書式マスタ
	 * @throws ScmSystemException SCMシステム例外
	 */
	public SepMInputFormDAOObject selectMInputForm( String strInputFormCd)
	throws ScmSystemException;

	/**
	 * 入力フォーム設定マスタを取得する
	 *
	 * @param inputFormCd 入力フォームコード
	 * @param inputFormVersionCd 入力フォームバージョンコード
	 * @param headDetailDiv ヘッダー・明細区分
	 * @return SepInputFormSetupDAOObject[] 入力フォーム設定マスタ配列
	 * @throws ScmSystemException
	 */
	public SepInputFormSetupDAOObject[] selectInputFormSetup(String inputFormCd,String inputFormVersionCd,String headDetailDiv)
	throws ScmSystemException;

	/**
	 * 対象テーブルを取得
	 * @param strInputFormCd
	 * @param strInputFormVersionCd
	 * @return SepInputFormSetupDAOObject[]
	 * @throws ScmSystemException
	 */
	public SepInputFormSetupDAOObject[] selectTargetTable(String strInputFormCd,String strInputFormVersionCd)
	throws ScmSystemException;

	/**
	 * SEP一時保存情報を削除する
	 * @param pttnNo
	 * @param tableName 削除するテーブル名
	 * @throws ScmSystemException
	 */
	public void deleteData(String pttnNo,String tableName)
	throws ScmSystemException;

	/**
	 * 基本情報のステータスを決裁済に設定する。
	 * @param entryBasicData 基本登録データの内容
	 * @throws ScmSystemException SCMシステム例外
	 */
	public void updateStatus(SepEntryBasicDataDAOObject entryBasicData)
	throws ScmSystemException;

	/**
	 * 申請データ履歴Noを取得する。
	 * @param strPttnNo 申請書No
	 * @throws ScmSystemException SCMシステム例外
	 */
	public BigDecimal selectPttnHistoryNo(String strPttnNo)
	throws ScmSystemException;

	/**
	 * 基本データ自動採番テーブルにデータを登録する。
	 * @param autoNo
	 * @throws ScmSystemException
	 */
	public void insertEntryBasicAutoNo(SepEntryBasicAutoNoDAOObject autoNo)
	throws ScmSystemException;

	/**
	 * 現在の決裁依頼履歴Noを取得する。
	 * @param strPttnNo 申請書No
	 * @throws ScmSystemException SCMシステム例外
	 */
	public BigDecimal selectApprovalDataHistoryNo(String strPttnNo)
	throws ScmSystemException;

	/**
	 * 避難ログの情報を取得する。
	 *
	 * @param strPttnNo 申請書No
	 * @return SepEntryBasicDataDAOObject[] 取得結果
	 * @throws DataAccessException DA例外
	 */
	public SepEntryBasicDataDAOObject[] selectEntryBasicData(String strPttnNo)
	throws DataAccessException;

	/**
	 * 申請時点での最大の履歴Noを取得する<br>
	 *
	 * @param pttnNo パターンNo
	 * @param processCd プロセスコード
	 * @return SepEntryBasicDataDAOObject 申請時点での最大の履歴No
	 * @throws ScmSystemException システム共通例外
	 */
	public SepEntryBasicDataDAOObject selectMaxPttnHistoryNo( String pttnNo, String processCd)
	throws ScmSystemException;

	/**
	 * SEP申請データを取得する。
	 *
	 * @param pttnNo パターンNo
	 * @param processCd プロセスコード
	 * @param historyNo 履歴No
	 * @return SepEntryBasicDataDAOObject SEP申請データ
	 * @throws DataAccessException システム共通例外
	 */
	public SepEntryBasicDataDAOObject selectExEntryBasicData(String pttnNo, String processCd, BigDecimal historyNo)
	throws DataAccessException;

	/**
	 * SEP申請データの値を取得する。
	 *
	 * @param pttnNo パターンNo
	 * @param processCd プロセスコード
	 * @param historyNo 履歴No
	 * @return String 取得結果
	 * @throws DataAccessException システム共通例外
	 */
	public String selectEntryBasicData(String pttnNo, String processCd, BigDecimal historyNo)
	throws DataAccessException;

	/**
	 * SEP申請履歴データを削除する。
	 *
	 * @param pttnNo パターンNo
	 * @param processCd プロセスコード
	 * @param historyNo 履歴No
	 * @throws DataAccessException システム共通例外
	 */
	public void deleteEntryBasicData( String pttnNo, String processCd, BigDecimal historyNo)
	throws DataAccessException;

	/**
	 * SEP処理を削除する。
	 *
	 * @param pttnNo 申請書
	 * @param historyNoList 残す履歴Noのカンマ区切りリスト
	 * @throws DataAccessException DA例外
	 */
	public void deleteEntryData( String pttnNo, String historyNoList)
	throws DataAccessException;

	/**
	 * 現在の最大の処理回数を取得する<br>
	 *
	 * @param pttnNo パターンNo
	 * @param processCd プロセスコード
	 * @return BigDecimal 最大の処理回数
	 * @throws ScmSystemException システム共通例外
	 */
	public BigDecimal selectMaxProcessCount( String pttnNo, String processCd)
	throws ScmSystemException;

	/**
	 * 最終処理回数を更新する
	 *
	 * @param pttnNo パターンNo
	 * @param latestProcessCount 最終処理回数
	 * @throws DataAccessException システム共通例外
	 */
	public void updateEntryBasicData(String pttnNo, long latestProcessCount)
	throws DataAccessException;

	/**
	 * 入力フォーム権限マスタデータを取得する。
	 *
	 * @param		inputFormCd 入力フォームコード
	 * @param		inputFormVersionCd 入力フォームバージョンコード
	 * @param		processDefCd プロセス定義コード
	 * @return	SepInputFormApprovalDAOObject 入力フォーム権限マスタのデータ
	 * @throws	DataAccessException システム例外
	 */
	public SepInputFormApprovalDAOObject selectInputFormApproval( String inputFormCd, String inputFormVersionCd, String processDefCd)
	throws DataAccessException;
}
