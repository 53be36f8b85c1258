package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * マスタ出力セットアップ削除のＤＡＯクラス
 *
 */
public interface DataExportDeleteDAOIF
    extends SepDAOIF {

    /**
     * マスタ出力セットアップ削除(データ更新)
     *
     * @param _strDataExportSetupCd データ出力セットアップコード
     * @param _strLastUpdateUserCd 最終更新ユーザコード
     * @param _strLastUpdateYmdhms 最終更新日時
     * @return 更新結果
     * @throws ScmSystemException
     */
    public abstract boolean deleteMDataExportSetup( String _strDataExportSetupCd,
                                                    String _strLastUpdateUserCd,
                                                    String _strLastUpdateYmdhms)
        throws ScmSystemException;
}
