package jp.co.elravex.sprist.sep.master.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepLOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLOutputFormSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMOutputFormDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormMainteAuthDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepOutputFormSetupDAOObject;

/**
 * 出力帳票保守（新規・更新）DAOインターフェース
 *
 *
 */
public interface MOutputFormMaintenanceEntryDAOIF extends SepDAOIF {

    /**
     * 	出力帳票マスタの最新出力帳票コードを取得する。
     *  <br>機能概要：出力帳票マスタの最新出力帳票コードを取得する。
     *  <br>実装概要：SEP_M_OUTPUT_FORMから最新の出力帳票コードを取得する。
     *
     *	@return 最新の出力帳票コード
     */
	public long selectMOutputFormMaxNo() throws ScmSystemException;

	/**
	 * 出力帳票マスタの登録処理
     *  <br>機能概要：出力帳票マスタに1レコード登録する。
     *  <br>実装概要：出力帳票マスタに1レコード登録する。
     *
     *	@param insObj 出力帳票マスタの登録値を格納したDAOObject
     */
	public boolean insertMOutputForm(SepMOutputFormDAOObject insObj) throws ScmSystemException;

	/**
	 * 出力帳票マスタの更新処理
     *  <br>機能概要：出力帳票マスタの1レコードを更新する。
     *  <br>実装概要：出力帳票マスタの1レコードを更新する。
     *
     *	@param updObj 出力帳票マスタの更新値を格納したDAOObject
     */
	public boolean updateMOutputForm(SepMOutputFormDAOObject updObj) throws ScmSystemException;

    /**
	 * 表示設定マスタの削除処理
     *  <br>機能概要：表示設定マスタの1レコードを削除する。
     *  <br>実装概要：表示設定マスタの1レコードを削除する。
     *
	 * @param strOutputFormCd 削除対象となるレコードの出力帳票コード
     */
	public void deleteMOutputPublic(String strOutputFormCd) throws ScmSystemException;

    /**
	 * 表示設定マスタの登録処理
     *  <br>機能概要：表示設定マスタに1レコード登録する。
     *  <br>実装概要：表示設定マスタに公開範囲を設定したレコードを登録する。
     *
	 * @param strOutputFormCd 登録対象となるレコードの出力帳票コード
	 * @param strPublicDiv 登録対象となるレコードの公開/非公開区分
     */
	public boolean insertMOutputPublic(String strOutputFormCd,String strPublicDiv) throws ScmSystemException;

    /**
	 * 表示設定マスタの更新処理
     *  <br>機能概要：表示設定マスタに1レコード更新する。
     *  <br>実装概要：表示設定マスタの1レコードを更新する。
     *
	 * @param strOutputFormCd 更新対象となるレコードの出力帳票コード
	 * @param strPublicDiv 登録対象となるレコードの公開/非公開区分
     */
	public boolean updateMOutputPublic(String strOutputFormCd,String strPublicDiv) throws ScmSystemException;

    /**
     * 	出力帳票マスタの最終更新日時を取得する。
     *  <br>機能概要：出力帳票マスタの最終更新日時を取得する。
     *  <br>実装概要：出力帳票マスタから最終更新日時を取得する。
     *
     * 	@param strOutputFormCd 出力帳票コード
     */
	public String selectMOutputFormLastRecordDate(String strOutputFormCd) throws ScmSystemException;

	/**
	 * 出力帳票表示設定マスタの登録処理
	 * <br>機能概要： 出力帳票表示設定マスタに登録を行う。
	 *
	 * @param strOutputFormCd
	 * @param inObj
	 */
	public boolean insertMOutputFormSetting(String strOutputFormCd,SepOutputFormSetupDAOObject inObj) throws ScmSystemException;

	/**
	 * 出力帳票表示設定マスタの削除処理
	 * <br>機能概要： 出力帳票表示設定マスタを削除する。
	 *
	 * @param strOutputFormCd
	 */
	public boolean deleteMOutputFormSetting(String strOutputFormCd) throws ScmSystemException;

	/**
	 * 出力帳票参照権限マスタの削除処理
     * <br>機能概要： 出力帳票参照権限マスタ情報を削除する。
     *
	 * @param strOutputFormCd
	 */
	public boolean deleteOutputFormAuth(String strOutputFormCd) throws ScmSystemException;

	/**
	 * 出力帳票参照権限マスタの登録処理
     * <br>機能概要： 出力帳票参照権限マスタ情報を登録する。
     *
	 * @param strOutputFormCd
	 * @param objOutputFormAuthDO
	 */
	public boolean insertOutputFormAuth(String strOutputFormCd , SepOutputFormAuthDAOObject objOutputFormAuthDO) throws ScmSystemException;

	/**
	 * 出力帳票保守権限マスタの削除処理
     * <br>機能概要： 出力帳票保守権限マスタ情報を削除する。
     *
	 * @param strOutputFormCd
	 */
	public boolean deleteOutputFormMainteAuth(String strOutputFormCd) throws ScmSystemException;

	/**
	 * 出力帳票保守権限マスタの登録処理
     * <br>機能概要： 出力帳票保守権限マスタ情報を登録する。
     *
	 * @param strOutputFormCd
	 * @param inObj
	 */
	public boolean insertOutputFormMainteAuth(String strOutputFormCd,SepOutputFormMainteAuthDAOObject inObj) throws ScmSystemException;

	/**
	 * 出力帳票データ抽出マスタの削除処理
     * <br>機能概要： 出力帳票データ抽出マスタから情報を削除する。
     *
	 * @param strOutputFormCd
	 */
	public boolean deleteOutputFormDataExtract(String strOutputFormCd) throws ScmSystemException;

	/**
	 * 出力帳票データ抽出マスタの登録処理
     * <br>機能概要： 出力帳票データ抽出マスタへ登録を行う。
     *
	 * @param EntryDataDAOObject
	 */
	public boolean insertOutputFormDataExtract(SepOutputFormDataExtractDAOObject EntryDataDAOObject) throws ScmSystemException;


	/**
	 * 項目表示名称マスタの言語ID取得処理
	 * <br>機能概要： 項目表示名称マスタから言語IDを取得する。
	 * <br>実装概要： 出力項目名称(SEP_L_OUTPUT_FORM)から該当出力項目コードの言語IDを取得する。
	 *
	 * @param OutputFormCd 出力項目コード
	 * @return 言語IDのみのArrayList
	 */
	public ArrayList selectLOutputFormLocaleId(String OutputFormCd) throws ScmSystemException;

	/**
	 * 項目表示名称マスタへのデータ登録処理
	 * <br>機能概要： 項目表示名称マスタへデータを登録する。
	 *
	 * @param lInsObj 登録対象のDO値
	 */
	public boolean insertLOutputForm(SepLOutputFormDAOObject lInsObj) throws ScmSystemException;

	/**
	 * 項目表示名称マスタへのデータ更新処理
	 * <br>機能概要： 項目表示名称マスタへデータを更新する。
	 *
	 * @param lUpdObj 項目表示名称マスタの更新値を格納したDAOObject
	 */
	public boolean updateLOutputForm(SepLOutputFormDAOObject lUpdObj) throws ScmSystemException;

	/**
	 * 項目名称マスタの削除処理（項目名称削除対象）
	 * <br>機能概要： 項目名称マスタの削除対象データを物理削除する。
	 *
	 * @param strOutputFormCd
	 * @param LocaleId
	 */
	public boolean deleteLOutputForm(String strOutputFormCd, String LocaleId) throws ScmSystemException;

	/**
	 * 項目名称マスタの削除処理（項目名称削除対象外）
	 * <br>機能概要： 項目名称マスタの削除対象以外のデータを物理削除する。
	 *
	 * @param strOutputFormCd
	 * @param LocaleId
	 */
	public boolean deleteLOutputFormOther(String strOutputFormCd, String LocaleId) throws ScmSystemException;

	/**
	 * 項目名称マスタの登録処理（項目名称削除対象外）
	 * <br>機能概要： 項目名称マスタのデータを登録する。
	 *
	 * @param lInsObj
	 * @param _strFromLocaleId
	 * @param _strToLocaleId
	 */
	public boolean insertLOutputFormOther(SepLOutputFormDAOObject lInsObj, String _strFromLocaleId, String _strToLocaleId) throws ScmSystemException;

	/**
	 * 出力項目の削除処理（出力項目対象）
	 * <br>機能概要： 出力項目の削除対象データを削除する。
	 *
	 * @param strOutputFormCd
	 */
	public boolean deleteLOutputFormSelect(String strOutputFormCd) throws ScmSystemException;

	/**
	 * 出力項目マスタに登録処理
	 * <br>機能概要： 出力項目マスタにデータを登録する。
	 *
	 * @param lOutputSelectObj
	 */
	public boolean insertLOutputFormSelect(SepLOutputFormSelectDAOObject lOutputSelectObj) throws ScmSystemException;

	/**
	 * 出力項目マスタの表示順更新処理
	 * <br>機能概要：出力項目マスタの表示順を更新する。
	 * <br>実装概要：出力項目コードで、対象データをMAX＋１で更新する。
	 *
	 * @param strOutputFormCd
	 * @param LocaleId
	 */
	public boolean updateLOutputFormSortNo(String strOutputFormCd,String LocaleId) throws ScmSystemException;

    /**
     * 帳票分類設定マスタの登録処理
     * <br>機能概要： 帳票分類設定マスタに登録を行う。
     *
     * @param inObj
     */
    public boolean insertOutputFormCategory(SepOutputFormCategoryDAOObject inObj) throws ScmSystemException;

    /**
     * 帳票分類設定マスタの削除処理
     * <br>機能概要： 帳票分類設定マスタを削除する。
     *
     * @param strOutputFormCd
     */
    public boolean deleteOutputFormCategory(String strOutputFormCd) throws ScmSystemException;

    /**
     * 条件式中抽出項目のマスタの削除処理
     * <br>機能概要： 条件式中抽出項目マスタを削除する。
     *
     * @param strOutputFormCd
     */
    public boolean deleteOutputFormCommonExtract(String strOutputFormCd) throws ScmSystemException;

    /**
     * 共通項目のマスタの削除処理
     * <br>機能概要：共通項目マスタを削除する。
     *
     * @param strOutputFormCd
     */
    public boolean deleteOutputFormComArticle(String strOutputFormCd) throws ScmSystemException;

    /**
     * 共通項目のマスタの登録処理
     * <br>機能概要：共通項目マスタに登録する。
     *
     * @param inObj
     */
    public boolean insertOutputFormCommonArticle(SepOutputFormCommonArticleDAOObject inObj) throws ScmSystemException;

    /**
     * 【出力帳票保守】出力書式から項目抽出処理
     * <br>機能概要：出力帳票を選択した際に「データ抽出_追加」ボタンにより抽出元情報がある場合に、
     * 			帳票設定情報/データ抽出情報の関係の法令項目のどれかが関係しているか抽出し、存在している項目を抽出する。
     * <br>実装概要：出力帳票を選択した際に「データ抽出(追加)」ボタンにより抽出元リスト,抽出結果リスト情報(軽量型)を取得し、検索SQLを生成する。
     *
     * @param _arrCheckInputTableList
     * @param _arrCheckInputClmList
     */
	public ArrayList selectInputFormForOutputFormCheck(ArrayList _arrCheckInputTableList,ArrayList _arrCheckInputClmList) throws ScmSystemException;
}
