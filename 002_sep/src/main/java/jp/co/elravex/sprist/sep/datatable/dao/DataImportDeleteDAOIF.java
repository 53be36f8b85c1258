package jp.co.elravex.sprist.sep.datatable.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * DAO interface for the data import delete operation; only logical deletion via a deleted flag is
 * declared here.
 */
public interface DataImportDeleteDAOIF extends SepDAOIF {

    /**
     * データインポート設定情報を削除する。
     * @param _strDATA_IMPORT_SETUP_CD データ取込設定コード
     * @param _strUserCd 最終更新者のユーザコード
     * @param _strSysDate 最終更新日時
     */
    public boolean deleteMDataImportSetup(String _strDATA_IMPORT_SETUP_CD, String _strUserCd, String _strSysDate) throws ScmSystemException;

}
