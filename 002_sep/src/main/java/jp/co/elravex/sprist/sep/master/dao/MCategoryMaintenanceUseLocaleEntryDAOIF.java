package jp.co.elravex.sprist.sep.master.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepLFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLFormCategorySelectDAOObject;

/**
 * カテゴリマスタ言語毎情報登録のDAO Interface。
 * 
 */
public interface MCategoryMaintenanceUseLocaleEntryDAOIF extends SepDAOIF {
  /**
   * カテゴリ区分に紐づく多言語カテゴリマスタのレコードの件数を取得する。
   * 
   * @param _strFormCategoryDiv
   *          カテゴリ区分
   * @return 件数
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public long selectLFormCategoryLocaleCount(String _strFormCategoryDiv)
      throws ScmSystemException;

  /**
   * 多言語カテゴリ選択マスタの最終更新ユーザーコード又は最終更新年月日時分秒のうち大きい方の値を取得する。
   * 
   * @param _strFormCategoryDiv
   *          カテゴリ区分
   * @return 取得した値
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public String selectLFormCategorySelectLocaleLastUpdate(
      String _strFormCategoryDiv) throws ScmSystemException;

  /**
   * 多言語カテゴリマスタの言語コードを取得する。
   * 
   * @param _strFormCategoryDiv
   *          カテゴリ区分
   * @return 言語コードのリスト
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public ArrayList selectLFormCategoryLocaleId(String _strFormCategoryDiv)
      throws ScmSystemException;

  /**
   * 多言語カテゴリマスタの値を削除する（カテゴリ区分が一致、言語コードが該当データ）。
   * 
   * @param _strFormCategoryDiv
   *          カテゴリ区分
   * @param _strLocaleId
   *          ロケールID
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteLFormCategoryDiv(String _strFormCategoryDiv,
      String _strLocaleId) throws ScmSystemException;

  /**
   * 多言語カテゴリマスタの値を論理削除する（カテゴリ区分が一致、言語コードが該当データ以外）。
   * 
   * @param _strFormCategoryDiv
   *          カテゴリ区分
   * @param _strLocaleId
   *          ロケールID
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteLFormCategoryOther(String _strFormCategoryDiv,
      String _strLocaleId) throws ScmSystemException;

  /**
   * 多言語カテゴリマスタに既存のデータ値を登録する（カテゴリ区分が一致、変換元言語のデータを変換先言語へ）。
   * 
   * @param _oObjDAOObject
   *          カテゴリ(ローカライズ)ＤＡＯ
   * @param _strFromLocaleId
   *          変換元ID
   * @param _strToLocaleId
   *          変換先ID
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertLFormCategoryOther(
      SepLFormCategoryDAOObject _oObjDAOObject, String _strFromLocaleId,
      String _strToLocaleId) throws ScmSystemException;

  /**
   * 多言語カテゴリマスタに既存のデータ値を登録する（カテゴリコードが一致、言語コードが該当データ以外）。
   * 
   * @param _strFormCategoryCd
   *          変換元カテゴリコード
   * @param _strToLocaleId
   *          コピー対象から除くロケールID
   * @param _oObjDAOObject
   *          カテゴリ(ローカライズ)ＤＡＯ
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertLFormCategoryOther(String _strFormCategoryCd,
      String _strToLocaleId, SepLFormCategoryDAOObject _oObjDAOObject)
      throws ScmSystemException;

  /**
   * 多言語カテゴリ選択値マスタの値を削除する（カテゴリ区分が一致）。
   * 
   * @param _strFormCategoryDiv
   *          カテゴリ区分
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteLFormCategorySelect(String _strFormCategoryDiv)
      throws ScmSystemException;

  /**
   * 多言語カテゴリ選択値マスタに値を登録する。
   * 
   * @param inLFormCategorySelect
   *          多言語カテゴリ選択値マスタDATAOBJPOJO
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertLFormCategorySelect(
      SepLFormCategorySelectDAOObject inLFormCategorySelect)
      throws ScmSystemException;

  /**
   * 多言語カテゴリマスタのソート順を更新する（カテゴリコードが一致、指定言語のソート順をほかの言語へ）。
   * 
   * @param _strFormCategoryCd
   *          カテゴリコード
   * @param _strLocaleId
   *          ロケールID
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean updateLFormCategorySortNo(String _strFormCategoryCd,
      String _strLocaleId) throws ScmSystemException;
}
