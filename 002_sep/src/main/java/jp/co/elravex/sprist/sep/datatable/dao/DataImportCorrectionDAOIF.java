package jp.co.elravex.sprist.sep.datatable.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;

/**
  * 訂正ＤＡＯ
  * データ訂正の入力支援のために必要なデータをデータ取込設定テーブルから取得します。
  * このデータを元にＳＱＬを発行し訂正データをデータテーブルから取得します。
  * クラス詳細説明
  */
public interface DataImportCorrectionDAOIF extends SepDAOIF{
	
	/**
	 * データ取込設定マスタよりデータ取込データを取得します。
	 * @param _strDataImportSetupCd    データ取込設定コード
	 * @return                         データ取込設定マスタ情報
	 * @throws ScmSystemException    システム例外
	 */
	public DataImportCorrectionDAOObject selectMDataImportSetup(String _strDataImportSetupCd) throws ScmSystemException;

	/**
	 * データ取り込み設定のデータを取得します。
	 * @param _strDataImportSetupCd    データ取込設定コード
	 * @return                         データ取込設定一覧
	 * @throws ScmSystemException     システム例外
	 */
	public SepDataImportSetupDAOObject[] selectDataImportSetup(String _strDataImportSetupCd) throws ScmSystemException;

	/**
	 * CSVカラムNOを取得します。
	 * @param _strDataImportSetupCd    データ取込設定コード
	 * @param _strArticleDiv   データ取込設定項目区分
	 * @return                   CSVカラムNO
	 * @throws ScmSystemException   システム例外
	 */
	public java.math.BigDecimal selectDataImportSetupClmNo(String _strDataImportSetupCd, String _strArticleDiv) throws ScmSystemException;
}
