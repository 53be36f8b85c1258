package jp.co.elravex.sprist.sep.datatable.dao;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comobject.SepDataImportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataImportDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataImportSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataImportSetupDAOObject;

/**
 * データインポート（登録）DAOIFインタフェースクラス。
 */
public interface DataImportEntryDAOIF extends DataImportCorrectionDAOIF {

    /**
     * M_データインポート設定情報を排他的ロックする。
     */
    public void lockMDataImportSetup() throws ScmSystemException;

    /**
     * M_データインポート設定情報の最大No.を取得する。
     */
    public BigDecimal selectMDataImportSetupMaxNo() throws ScmSystemException;

    /**
     * M_データインポート設定情報を登録する。
     */
    public boolean insertMDataImportSetup(SepMDataImportSetupDAOObject mdataImportSetupDAOObject) throws ScmSystemException;

    /**
     * M_データインポート設定情報を更新する。
     */
    public boolean updateMDataImportSetup(SepMDataImportSetupDAOObject mdataImportSetupDAOObject) throws ScmSystemException;

    /**
     * M_データインポート設定情報の最終投入な年月日時分秒を取得する。
     */
    public String selectMDataImportSetupLastRecordDate(String dataImportNo) throws ScmSystemException;

    /**
     * データインポート設定情報を登録する。
     * @param strDataImportSetupCd データ取込設定コード
     */
    public boolean insertDataImportSetup(String strDataImportSetupCd, SepDataImportSetupDAOObject dataImportSetupDAOObject) throws ScmSystemException;

    /**
     * データインポート設定情報を削除する。
     */
    public boolean deleteDataImportSetup(String dataImportNo) throws ScmSystemException;

    /**
     * L_データインポート情報のロケールIDを取得する。
     */
    public ArrayList selectLDataImportLocaleId(String dataImportNo) throws ScmSystemException;

    /**
     * L_データインポート情報を登録する。
     */
    public boolean insertLDataImport(SepLDataImportDAOObject ldataImportDAOObject) throws ScmSystemException;

    /**
     * L_データインポート情報を更新する。
     */
    public boolean updateLDataImport(SepLDataImportDAOObject ldataImportDAOObject) throws ScmSystemException;

    /**
     * L_データインポート情報を削除する。
     */
    public boolean deleteLDataImport(String dataImportNo, String localeId) throws ScmSystemException;

    /**
     * L_データインポート情報の他言語設定を削除する。
     */
    public boolean deleteLDataImportOther(String dataImportNo, String localeId) throws ScmSystemException;

    /**
     * L_データインポート情報を登録する。
     * @param strDataImportSetupCd 複写元データ取込設定コード
     * @param strExcludeLocaleId 除外する言語ID
     */
    public boolean insertLDataImportOther(String strDataImportSetupCd, String strExcludeLocaleId, SepLDataImportDAOObject ldataImportDAOObject) throws ScmSystemException;

    /**
     * L_データインポート情報を登録する。
     * @param strFromLocaleId 複写元言語ID
     * @param strToLocaleId 複写先言語ID
     */
    public boolean insertLDataImportOther(SepLDataImportDAOObject ldataImportDAOObject, String strFromLocaleId, String strToLocaleId) throws ScmSystemException;

    /**
     * L_データインポート選択肢情報を削除する。
     */
    public boolean deleteLDataImportSelect(String dataImportNo) throws ScmSystemException;

    /**
     * L_データインポート選択肢情報を登録する。
     */
    public boolean insertLDataImportSelect(SepLDataImportSelectDAOObject ldataImportSelectDAOObject) throws ScmSystemException;

    /**
     * L_データインポート情報の並び順を、指定言語の並び順に揃えて更新する。
     * @param strDataImportSetupCd データ取込設定コード
     * @param strLocaleId 並び順の基になる言語ID
     */
    public boolean updateLDataImportSortNo(String strDataImportSetupCd, String strLocaleId) throws ScmSystemException;

}
