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
     */
    public boolean deleteMDataImportSetup(String dataImportNo, String deletedFlag, String lastUser) throws ScmSystemException;

}
