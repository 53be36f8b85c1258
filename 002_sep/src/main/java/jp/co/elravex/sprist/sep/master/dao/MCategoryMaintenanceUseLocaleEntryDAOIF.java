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
   * カテゴリコードに紐づく多言語カテゴリマスタのレコードの件数を取得する。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @return 件数
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public long selectLFormCategoryLocaleCount(String inFormCategoryCd)
      throws ScmSystemException;

  /**
   * 多言語カテゴリ選択マスタの最終更新ユーザーコード又は最終更新年月日時分秒のうち大きい方の値を取得する。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @return 取得した値
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public String selectLFormCategorySelectLocaleLastUpdate(
      String inFormCategoryCd) throws ScmSystemException;

  /**
   * 多言語カテゴリマスタの言語コードを取得する。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @return 言語コードのリスト
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public ArrayList selectLFormCategoryLocaleId(String inFormCategoryCd)
      throws ScmSystemException;

  /**
   * 多言語カテゴリマスタの値を削除する（カテゴリコードが一致、言語コードが該当データ）。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @param inLocaleId
   *          言語コード
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteLFormCategoryDiv(String inFormCategoryCd,
      String inLocaleId) throws ScmSystemException;

  /**
   * 多言語カテゴリマスタの値を論理削除する（カテゴリコードが一致、言語コードが該当データ以外）。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @param inLocaleId
   *          言語コード
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteLFormCategoryOther(String inFormCategoryCd,
      String inLocaleId) throws ScmSystemException;

  /**
   * 多言語カテゴリマスタに既存のデータ値を登録する（カテゴリコードが一致、言語コードが該当データ以外）。
   * 
   * @param inLFormCategory
   *          多言語カテゴリマスタDATAOBJPOJO
   * @param inFormCategoryCd
   *          カテゴリコード
   * @param inLocaleId
   *          言語ID
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertLFormCategoryOther(
      SepLFormCategoryDAOObject inLFormCategory, String inFormCategoryCd,
      String inLocaleId) throws ScmSystemException;

  /**
   * 多言語カテゴリマスタに既存のデータ値を登録する（カテゴリコードが一致、言語コードが該当データ以外）。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @param inLocaleId
   *          言語コード
   * @param inLFormCategory
   *          多言語カテゴリマスタDATAOBJPOJO
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertLFormCategoryOther(String inFormCategoryCd,
      String inLocaleId, SepLFormCategoryDAOObject inLFormCategory)
      throws ScmSystemException;

  /**
   * 多言語カテゴリ選択値マスタの値を削除する（カテゴリコードが一致）。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteLFormCategorySelect(String inFormCategoryCd)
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
   * 多言語カテゴリ選択値マスタの値を更新する（カテゴリコード、選択値の順番が一致）。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @param inSortNo
   *          選択値の順番
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean updateLFormCategorySortNo(String inFormCategoryCd,
      String inSortNo) throws ScmSystemException;
}
