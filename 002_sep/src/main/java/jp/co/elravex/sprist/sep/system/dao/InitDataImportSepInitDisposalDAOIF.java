package jp.co.elravex.sprist.sep.system.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * sysds080 初期データ集機能専用振分画面DAOインターフェース
 *
 */
public interface InitDataImportSepInitDisposalDAOIF extends SepDAOIF {

    /**
     * サンプルデータ件数取得
     *
     * @return サンプルデータ件数
     * @exception ScmSystemException システム例外
     */
    public long getSampleRecordCount() throws ScmSystemException;

    /**
     * デフォルトデータ件数取得
     *
     * @return デフォルトデータ件数
     * @exception ScmSystemException システム例外
     */
    public long getVersionUpRecordCount() throws ScmSystemException;

    /**
     * scmテーブル取得
     *
     * @param strTableName テーブル名
     * @return テーブル取得件数
     * @throws ScmSystemException
     */
    public long getSepTable(String strTableName) throws ScmSystemException;

    /**
     * サンプルテーブル取得
     *
     * @param strTableName テーブル名
     * @return テーブル取得件数
     * @throws ScmSystemException
     */
    public long getSampleTable(String strTableName) throws ScmSystemException;

    /**
     * バージョンアップ関連テーブル取得
     *
     * @param strTableName テーブル名
     * @return テーブル取得件数
     * @throws ScmSystemException
     */
    public long getVersionUpTable(String strTableName) throws ScmSystemException;
}
