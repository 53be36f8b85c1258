package jp.co.elravex.sprist.sep.datatable.dao;

import java.math.BigDecimal;
import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.comobject.SepDataExportSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataExportDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataExportSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExportSetupDAOObject;

/**
 * マスタ出力セットアップ登録のＤＡＯクラス
 *
 */
public interface DataExportEntryDAOIF extends DataExportCorrectionDAOIF
{
    /**
     * マスタ出力セットアップロック(ロック取得)
     *
     * @throws ScmSystemException
     */
    public abstract void lockMDataExportSetup()
    throws ScmSystemException
    ;

    /**
     * マスタ出力セットアップ最大数取得(データ取得)
     *
     * @return マスタ出力セットアップ最大数
     * @throws ScmSystemException
     */
    public abstract BigDecimal selectMDataExportSetupMaxNo()
    throws ScmSystemException
    ;

    /**
     * マスタ出力セットアップ登録(データ更新)
     *
     * @param _obj マスタ出力セットアップDAOオブジェクト
     * @return 登録結果
     * @throws ScmSystemException
     */
    public abstract boolean  insertMDataExportSetup( SepMDataExportSetupDAOObject _obj )
    throws ScmSystemException
    ;

    /**
     * マスタ出力セットアップ更新(データ更新)
     *
     * @param _obj マスタ出力セットアップDAOオブジェクト
     * @return 更新結果
     * @throws ScmSystemException
     */
    public abstract boolean  updateMDataExportSetup( SepMDataExportSetupDAOObject _obj )
    throws ScmSystemException
    ;

    /**
     * マスタ出力セットアップ最終更新日時取得（データ取得）
     *
     * @param _strDataExportSetupCd マスタ出力セットアップ コード
     * @return マスタ出力セットアップ データ出力セット最終更新日時
     * @throws ScmSystemException
     */
    public abstract String selectMDataExportSetupLastRecordDate(String _strDataExportSetupCd)
    throws ScmSystemException
    ;

    /**
     * データ出力セットアップ登録(データ更新)
     *
     * @param _strDataExportSetupCd データ出力セットアップコード
     * @param _obj データ出力セットアップDAOオブジェクト
     * @return 登録結果
     * @throws ScmSystemException
     */
    public abstract boolean insertDataExportSetup( String _strDataExportSetupCd , SepDataExportSetupDAOObject _obj)
    throws ScmSystemException
    ;

    /**
     * データ出力セットアップ削除(データ更新)
     * 
     * @param _strDataExportSetupCd データ出力セットアップコード
     * @return 削除結果
     * @throws ScmSystemException
     */
    public abstract boolean deleteDataExportSetup( String _strDataExportSetupCd )
    throws ScmSystemException
    ;

    /**
     * 明細データ出力対応表抽出(データ取得)
     *
     * @param _strDataExportSetupCd データ出力セットアップコード
     * @return 言語IDリスト
     * @throws ScmSystemException
     */
    public abstract ArrayList selectLDataExportLocaleId( String _strDataExportSetupCd)
    throws ScmSystemException
    ;

    /**
     * 明細データ出力対応表登録(データ更新)
     *
     * @param _obj 明細データ出力対応表DAOオブジェクト
     * @return 登録結果
     * @throws ScmSystemException
     */
    public abstract boolean insertLDataExport( SepLDataExportDAOObject _obj )
    throws ScmSystemException
    ;

    /**
     * 明細データ出力対応表更新(データ更新)
     *
     * @param _obj 明細データ出力対応表DAOオブジェクト
     * @return 更新結果
     * @throws ScmSystemException
     */
    public abstract boolean updateLDataExport( SepLDataExportDAOObject _obj )
    throws ScmSystemException
    ;

    /**
     * 明細データ出力対応表削除(データ更新)
     *
     * @param _strDataExportSetupCd セットアップコード
     * @param _strLocaleId 言語ID
     * @return 削除結果
     * @throws ScmSystemException
     */
    public abstract boolean deleteLDataExport( String _strDataExportSetupCd ,String _strLocaleId)
    throws ScmSystemException
    ;

    /**
     * 明細データ出力対応表(他)削除(データ更新)
     *
     * @param _strDataExportSetupCd セットアップコード
     * @param _strLocaleId 言語ID
     * @return 削除結果
     * @throws ScmSystemException
     */
    public abstract boolean deleteLDataExportOther( String _strDataExportSetupCd ,String _strLocaleId )
    throws ScmSystemException
    ;

    /**
     * 明細データ出力対応表(他)登録(データ更新)
     *
     * @param _obj 明細データ出力対応表DAOオブジェクト
     * @param _strFromLocaleId 複写元言語ID
     * @param _strToLocaleId 複写先言語ID
     * @return 登録結果
     * @throws ScmSystemException
     */
    public abstract boolean insertLDataExportOther( SepLDataExportDAOObject _obj , String _strFromLocaleId ,String _strToLocaleId)
    throws ScmSystemException
    ;

    /**
     * 明細データ出力対応表(自)登録(データ更新)
     *
     * @param _strDataExportSetupCd 複写元セットアップコード
     * @param _strExcludeLocaleId 除外する言語ID
     * @param _obj 明細データ出力対応表DAOオブジェクト
     * @return 登録結果
     * @throws ScmSystemException
     */
    public abstract boolean insertLDataExportOther( String _strDataExportSetupCd ,String _strExcludeLocaleId, SepLDataExportDAOObject _obj)
    throws ScmSystemException
    ;

    /**
     * 指定記事選択肢一覧削除(データ更新)
     *
     * @param _strDataExportSetupCd セットアップコード
     * @return 削除結果
     * @throws ScmSystemException
     */
    public abstract boolean deleteLDataExportSelect( String _strDataExportSetupCd )
    throws ScmSystemException
    ;

    /**
     * 指定記事選択肢一覧登録(データ更新)
     *
     * @param _obj 指定記事選択肢一覧DAOオブジェクト
     * @return 登録結果
     * @throws ScmSystemException
     */
    public abstract boolean insertLDataExportSelect( SepLDataExportSelectDAOObject _obj )
    throws ScmSystemException
    ;

    /**
     * データ出力セットアップ表出力順序変更(データ更新)
     *
     * @param _strDataExportSetupCd データ出力セットアップ コード
     * @param _strLocaleId 並び順の基になる言語ID
     * @return 更新結果
     * @throws ScmSystemException
     */
    public abstract boolean updateLDataExportSortNo(String _strDataExportSetupCd ,String _strLocaleId)
    throws ScmSystemException
    ;
}
