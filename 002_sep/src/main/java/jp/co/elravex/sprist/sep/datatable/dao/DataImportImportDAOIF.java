package jp.co.elravex.sprist.sep.datatable.dao;

import java.math.BigDecimal;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepEntryBasicDataDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;

/**
 * データ取込(取込処理) DAOインタフェースクラスです。
 * @see jp.co.elravex.sprist.sep.common.dao.SepDAOIF
 */
public interface DataImportImportDAOIF extends SepDAOIF {

	/**
	 * データ取込設定マスタ情報取得
	 * @param _strDataImportSetupCd データ取込設定CD
	 * @return SepMDataImportSetupDAOObject
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public SepMDataImportSetupDAOObject selectMDataImportSetup(String _strDataImportSetupCd)
			throws ScmSystemException;

	/**
	 * データ取込設定詳細テーブル情報取得
	 * @param _strDataImportSetupCd データ取込設定CD
	 * @return SepDataImportSetupDAOObject[]
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public SepDataImportSetupDAOObject[] selectDataImportSetup(String _strDataImportSetupCd)
			throws ScmSystemException;

	/**
	 * データ取込設定テーブル名情報取得
	 * @param _strDataImportSetupCd データ取込設定CD
	 * @return SepDataImportSetupDAOObject[]
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public SepDataImportSetupDAOObject[] selectDataImportSetupTblName(
			String _strDataImportSetupCd) throws ScmSystemException;

	/**
	 * データ取込設定キー項目情報取得
	 * @param _strDataImportSetupCd データ取込設定CD
	 * @param _strOdrImportSetupArticleDiv 対象項目区分
	 * @return BigDecimal キー項目番号
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public BigDecimal selectDataImportSetupKeyClmNo(String _strDataImportSetupCd,
			String _strOdrImportSetupArticleDiv) throws ScmSystemException;

	/**
	 * データ取込設定項目指定テーブル情報取得
	 * @param _strDataImportSetupCd データ取込設定CD
	 * @param _strTblName テーブル名
	 * @return SepDataImportSetupDAOObject[] SepDataImportSetupDAOオブジェクト
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public SepDataImportSetupDAOObject[] selectDataImportSetupObjTbl(
			String _strDataImportSetupCd, String _strTblName) throws ScmSystemException;

	/**
	 * データ取込設定CSVファイル項目数取得
	 * @param _strDataImportSetupCd データ取込設定CD
	 * @return BigDecimal CSVファイル項目数
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public BigDecimal selectMaxCsvColumnNo(String _strDataImportSetupCd)
			throws ScmSystemException;

	/**
	 * 指定テーブルのレコード件数を取得します。
	 * @param _strTableName テーブル名
	 * @param _strProvisionalPetitionNo 仮発番
	 * @param _bdecHistoryNo 履歴番号
	 * @param _bdecDetailNo 明細番号
	 * @return long
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public long selectDataCount(
			String _strTableName,
			String _strProvisionalPetitionNo,
			BigDecimal _bdecHistoryNo,
			BigDecimal _bdecDetailNo) throws ScmSystemException;

	/**
	 * データ取込[エントリー系]
	 * @param _strProvisionalPetitionNo 仮発番
	 * @param _bdecHistoryNo 履歴番号
	 * @param _bdecDetailNo 明細番号
	 * @param _strDataImportTblName テーブル名
	 * @param _sepDataImportSetupDaoObjTbl データ取込設定オブジェクト配列
	 * @param _csvArray 行データ
	 * @param _strSystemUserCd システムユーザcd
	 * @param _strSysYmdhms システム年月日時分秒
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public void insertDataImport(String _strProvisionalPetitionNo,
			BigDecimal _bdecHistoryNo, BigDecimal _bdecDetailNo,
			String _strDataImportTblName, SepDataImportSetupDAOObject[] _sepDataImportSetupDaoObjTbl,
			String[] _csvArray, String _strSystemUserCd, String _strSysYmdhms)
			throws ScmSystemException;

	/**
	 * 申請基本情報の該当データ件数を取得する
	 * @param _strProvisionalPetitionNo 仮発番
	 * @param _bdecHistoryNo 履歴番号
	 * @return long 件数
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public long selectExEntryBasicDataCount(String _strProvisionalPetitionNo, BigDecimal _bdecHistoryNo)
			throws ScmSystemException;

	/**
	 * 申請店用入力フォームマスタ該当レコードの最新VERSIONを取得する。
	 * @param _strFormCd 入力フォームcd
	 * @return String VERSION
	 * @throws DataAccessException データアクセスエラー発生時
	 */
	public String selectExMInputFormNewestVersion(String _strFormCd)  throws DataAccessException;

	/**
	 * 申請基本情報に該当データを登録
	 * @param _sepEntryBasicDataDaoObj 申請基本データObject
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public void insertExEntryBasicData(SepEntryBasicDataDAOObject _sepEntryBasicDataDaoObj)
			throws ScmSystemException;

}
