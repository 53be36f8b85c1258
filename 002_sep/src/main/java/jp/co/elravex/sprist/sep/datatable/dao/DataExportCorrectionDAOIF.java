package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;

/**
 * マスタ出力セットアップ修正のＤＡＯクラス
 *
 */
public interface DataExportCorrectionDAOIF
    extends SepDAOIF
{
    /**
     * マスタデータ出力セットアップ抽出(データ取得)
     *
     * @param _strDataExportSetupCd マスタ出力セットアップコード
     * @return マスタ出力セットアップDAOオブジェクト
     * @throws ScmSystemException
     */
    public abstract SepMDataExportSetupDAOObject selectMDataExportSetup(String _strDataExportSetupCd)
        throws ScmSystemException;

    /**
     * データ出力セットアップ抽出(データ取得)
     *
     * @param _strDataExportSetupCd マスタ出力セットアップコード
     * @return データ出力セットアップDAOオブジェクト群
     * @throws ScmSystemException
     */
    public abstract SepDataExportSetupDAOObject [] selectDataExportSetup(String _strDataExportSetupCd)
        throws ScmSystemException;
}
