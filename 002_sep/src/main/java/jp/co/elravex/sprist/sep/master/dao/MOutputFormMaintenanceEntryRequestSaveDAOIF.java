package jp.co.elravex.sprist.sep.master.dao;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepHLOutputFormSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormComArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepHOutputPublicFormDAOObject;

/**
 * 出力帳票保守（新規・更新）一時保存／申請DAOインターフェース
 *
 *
 */
public interface MOutputFormMaintenanceEntryRequestSaveDAOIF extends SepDAOIF {
    /**
     * <br>機能概要：一時保存／申請ワークテーブルのデータを削除
     * <br>実装概要：指定したセッションIDに該当する一時保存／申請ワークテーブルを全て削除。
     *
     * @param _strSessionId 削除対象のセッションID
     */
    public void deleteAllWorkTable(String _strSessionId) throws DataAccessException;
    /**
     * Deletes the rows of one session from the named work table, whereas deleteAllWorkTable
     * clears the session's rows from every work table it lists.
     */
    public void deleteWorkTable(String _strTableName,String _strSessionId) throws DataAccessException;
    /**
     * <br>機能概要：一時保存／申請ワークテーブルへデータを挿入
     * <br>実装概要：指定したDO値を一時保存／申請ワークテーブルへ挿入。
     *
     * @param _objSepHOutputFormDAOObject 登録対象のDO
     */
    public void insertHOutputForm(SepHOutputFormDAOObject _objSepHOutputFormDAOObject) throws DataAccessException;
    /**
     * Each insert below writes one DO into its own work table. Together they hold a saved or
     * requested form until it is approved.
     */
    public void insertHOutputPublicForm(SepHOutputPublicFormDAOObject objSepHOutputPublicFormDAOObject) throws DataAccessException;
    public void insertHOutputFormSetup(SepHOutputFormSetupDAOObject _objSepHOutputFormSetupDAOObject) throws DataAccessException;
    public void insertHOutputFormDataExtract(SepHOutputFormDataExtractDAOObject _objSepHOutputFormDataExtractDAOObject) throws DataAccessException;
    public void insertHOutputFormAuth(SepHOutputFormAuthDAOObject _objSepHOutputFormAuthDAOObject) throws DataAccessException;
    public void insertHOutputFormMainteAuth(SepHOutputFormMainteAuthDAOObject _objSepHOutputFormDetailDAOObject) throws DataAccessException;
    public void insertHOutputFormCategory(SepHOutputFormCategoryDAOObject _objSepHOutputFormCategoryDAOObject) throws DataAccessException;
    public void insertHOutputFormComArticle(SepHOutputFormComArticleDAOObject _objSepHOutputFormComArticleDAOObject) throws DataAccessException;
    /**
     * Locale selection rows are stored per session here, matching selectHLOutputFormSelect, which
     * reads them back by session ID alone.
     */
    public void insertHLOutputFormSelect(SepHLOutputFormSelectDAOObject _objSepHLOutputFormLangDAOObject) throws DataAccessException;

    /**
     * <br>機能概要：一時保存／申請ワークテーブルからデータを取得
     * <br>実装概要：指定したセッションIDに該当するデータを取得する。
     *
     * @param _strSessionId 取得対象のセッションID
     */
    public SepHOutputFormDAOObject selectHOutputForm(String _strSessionId) throws DataAccessException;
    /**
     * Display settings are read back per header/detail division, so the same session can return
     * a different array for each division.
     */
    public SepHOutputFormSetupDAOObject[] selectHOutputFormSetup(String _strSessionId,String _strHeadDetailDiv) throws DataAccessException;
    public SepHOutputFormCategoryDAOObject[] selectHOutputFormCategory(String _strSessionId) throws DataAccessException;
    public SepHOutputFormDataExtractDAOObject[] selectHOutputFormDataExtract(String _strSessionId) throws DataAccessException;
    /**
     * Reference authorities are filtered by an authority division as well as the session, so a
     * caller wanting every division needs one call per division.
     */
    public SepHOutputFormAuthDAOObject[] selectHOutputFormAuth(String _strSessionId,String _strOutputFormAuthDiv) throws DataAccessException;
    public SepHOutputFormMainteAuthDAOObject[] selectHOutputFormMainteAuth(String _strSessionId) throws DataAccessException;
    public SepHLOutputFormSelectDAOObject[] selectHLOutputFormSelect(String _strSessionId) throws DataAccessException;
    public SepHOutputFormComArticleDAOObject[] selectHOutputFormCommonArticle(String _strSessionId) throws DataAccessException;
    /**
     * Returns a single object, not an array, like selectHOutputForm, so each session is expected
     * to hold at most one public-setting row in the work table.
     */
    public SepHOutputPublicFormDAOObject selectHOutputPublic(String _strSessionId) throws DataAccessException;
}
