package jp.co.elravex.sprist.sep.datatable.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;

/**
 * データ取込情報(ファイル操作) DAOインタフェースクラスです。
 * @see jp.co.elravex.sprist.sep.common.dao.SepDAOIF
 */
public interface DataImportSetupFileExportDAOIF extends SepDAOIF {

	/**
	 * データ取込設定マスタ情報取得
	 * @param _strDataImportSetupCd データ取込設定CD
	 * @return SepMDataImportSetupDAOObject データ取込設定マスタ情報
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public SepMDataImportSetupDAOObject selectMDataImportSetup(
			String _strDataImportSetupCd
		) throws ScmSystemException;

	/**
	 * データ取込設定詳細テーブル情報取得
	 * @param _strDataImportSetupCd データ取込設定CD
	 * @return SepDataImportSetupDAOObject[] データ取込設定詳細情報
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public SepDataImportSetupDAOObject[] selectDataImportSetup(
			String _strDataImportSetupCd
		) throws ScmSystemException;

	/**
	 * データ取込設定詳細テーブル情報取得
	 * @param _strDataImportSetupCd データ取込設定CD
	 * @param _strArticleDiv データ取込設定領域区分
	 * @return BigDecimal CSV項目番号
	 * @throws ScmSystemException システム例外エラー発生時
	 */
	public BigDecimal selectDataImportSetupClmNo(
			String _strDataImportSetupCd,
			String _strArticleDiv
		) throws ScmSystemException;
}
