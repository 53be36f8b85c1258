package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;

/**
  * データ出力 出力処理DAOIFです。
  * クラス詳細説明
  */
public interface DataExportSetupFileExportDAOIF extends SepDAOIF {

	/**
	 * データ出力設定マスタの情報を取得します。
	 * @param _strDataExportSetupCd
	 * @return SepMDataExportSetupDAOObject
	 * @throws ScmSystemException
	 */
	public SepMDataExportSetupDAOObject selectMDataExportSetup(String _strDataExportSetupCd) throws ScmSystemException;
	
	/**
	 * データ出力設定の情報を取得します。
	 * @param _strDataExportSetupCd
	 * @return SepDataExportSetupDAOObject[]
	 * @throws ScmSystemException
	 */
	public SepDataExportSetupDAOObject[] selectDataExportSetup(String _strDataExportSetupCd) throws ScmSystemException;
}
