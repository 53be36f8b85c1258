package jp.co.elravex.sprist.sep.entrydatasearch.dao;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;

/**
 * 履歴削除処理のデータベースアクセスクラスです。
 *
 */
public interface EntryDataSearchHistoryDeleteDAOIF extends SepDAOIF {

    /**
     * 指定された入力項目履歴を削除する
     * 
     * 
     * @param _strTblName 入力項目毎のテーブル名
     * @param _strPttnNo 入力項目パタンNo
     * @param _strHistoryNo 履歴no
     * @throws ScmSystemException Sprist共通例外
     */
    public void deleteData(String _strTblName, String _strPttnNo, String _strHistoryNo)
            throws ScmSystemException;

    /**
     * 入力項目バージョンに存在する入力項目毎のテーブルを取得する。
     * 
     * 
     * @param _strInputFormCd 入力項目コード
     * @param _strInputFormVersionCd 入力項目Verコード
     * @return TargetTable 処理対象テーブルの配列
     * @throws ScmSystemException
     *             Sprist共通例外
     */
    public SepInputFormSetupDAOObject[] selectTargetTable(String _strInputFormCd, String _strInputFormVersionCd)
            throws ScmSystemException;
}
