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
     * <br>実装概要：指定した出力帳票コードに該当する一時保存／申請ワークテーブルを全て削除。
     *
     * @param strOutputFormCd 削除対象の出力帳票コード
     */
    public void deleteAllWorkTable(String strOutputFormCd) throws DataAccessException;
    /**
     * Deletes the work table rows for one output form code, narrowed to one locale ID, whereas
     * deleteAllWorkTable clears every row for the code.
     */
    public void deleteWorkTable(String strOutputFormCd,String strLocaleId) throws DataAccessException;
    /**
     * <br>機能概要：一時保存／申請ワークテーブルへデータを挿入
     * <br>実装概要：指定したDO値を一時保存／申請ワークテーブルへ挿入。
     *
     * @param inObj 登録対象のDO
     */
    public void insertHOutputForm(SepHOutputFormDAOObject inObj) throws DataAccessException;
    /**
     * Each insert below writes one DO into its own work table. Together they hold a saved or
     * requested form until it is approved.
     */
    public void insertHOutputPublicForm(SepHOutputPublicFormDAOObject inObj) throws DataAccessException;
    public void insertHOutputFormSetup(SepHOutputFormSetupDAOObject inObj) throws DataAccessException;
    public void insertHOutputFormDataExtract(SepHOutputFormDataExtractDAOObject inObj) throws DataAccessException;
    public void insertHOutputFormAuth(SepHOutputFormAuthDAOObject inObj) throws DataAccessException;
    public void insertHOutputFormMainteAuth(SepHOutputFormMainteAuthDAOObject inObj) throws DataAccessException;
    public void insertHOutputFormCategory(SepHOutputFormCategoryDAOObject inObj) throws DataAccessException;
    public void insertHOutputFormComArticle(SepHOutputFormComArticleDAOObject inObj) throws DataAccessException;
    /**
     * Output item rows are stored per form here, matching selectHLOutputFormSelect, which reads
     * them back by form code alone.
     */
    public void insertHLOutputFormSelect(SepHLOutputFormSelectDAOObject inObj) throws DataAccessException;

    /**
     * <br>機能概要：一時保存／申請ワークテーブルからデータを取得
     * <br>実装概要：指定した出力帳票コードに該当するデータを取得する。
     *
     * @param strOutputFormCd 取得対象の出力帳票コード
     */
    public SepHOutputFormDAOObject selectHOutputForm(String strOutputFormCd) throws DataAccessException;
    /**
     * Display settings are read back per locale, so the same form code can return a different
     * array for each locale ID.
     */
    public SepHOutputFormSetupDAOObject[] selectHOutputFormSetup(String strOutputFormCd,String strLocaleId) throws DataAccessException;
    public SepHOutputFormCategoryDAOObject[] selectHOutputFormCategory(String strOutputFormCd) throws DataAccessException;
    public SepHOutputFormDataExtractDAOObject[] selectHOutputFormDataExtract(String strOutputFormCd) throws DataAccessException;
    /**
     * Reference authorities are filtered by an authority type as well as the form code, so a
     * caller wanting every type needs one call per type.
     */
    public SepHOutputFormAuthDAOObject[] selectHOutputFormAuth(String strOutputFormCd,String strOutputFormAuthType) throws DataAccessException;
    public SepHOutputFormMainteAuthDAOObject[] selectHOutputFormMainteAuth(String strOutputFormCd) throws DataAccessException;
    public SepHLOutputFormSelectDAOObject[] selectHLOutputFormSelect(String strOutputFormCd) throws DataAccessException;
    public SepHOutputFormComArticleDAOObject[] selectHOutputFormCommonArticle(String strOutputFormCd) throws DataAccessException;
    /**
     * Returns a single object, not an array, like selectHOutputForm, so each form code is expected
     * to hold at most one public-setting row in the work table.
     */
    public SepHOutputPublicFormDAOObject selectHOutputPublic(String strOutputFormCd) throws DataAccessException;
}
