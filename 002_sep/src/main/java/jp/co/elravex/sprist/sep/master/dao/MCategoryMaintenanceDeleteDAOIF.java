package jp.co.elravex.sprist.sep.master.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepLFormCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMFormCategoryDAOObject;

/**
 * カテゴリマスタ削除のDAO Interface。
 * 
 */
public interface MCategoryMaintenanceDeleteDAOIF extends SepDAOIF {

  /**
   * カテゴリマスタの値を取得する。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @return カテゴリマスタDATAOBJPOJO
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public SepMFormCategoryDAOObject selectData(String inFormCategoryCd)
      throws ScmSystemException;

  /**
   * カテゴリマスタの最大のカテゴリコードを取得する。
   * 
   * @return String カテゴリコード
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public String selectMaxCategoryCd() throws ScmSystemException;

  /**
   * カテゴリマスタに新規にデータ登録を行う。
   * 
   * @param inMFormCategory
   *          カテゴリマスタDATAOBJPOJO
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertData(SepMFormCategoryDAOObject inMFormCategory)
      throws ScmSystemException;

  /**
   * カテゴリマスタに既存のデータ更新を行う。
   * 
   * @param inMFormCategory
   *          カテゴリマスタDATAOBJPOJO
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean updateData(SepMFormCategoryDAOObject inMFormCategory)
      throws ScmSystemException;

  /**
   * カテゴリマスタに既存のデータ更新を行う。（データの削除）
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @param inUserCd
   *          ユーザーコード
   * @param inYmdhms
   *          現在日時
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteDataUpdate(String inFormCategoryCd, String inUserCd,
      String inYmdhms) throws ScmSystemException;

  /**
   * カテゴリマスタの値を削除する。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteData(String inFormCategoryCd) throws ScmSystemException;

  /**
   * カテゴリマスタの排他ロックを行う。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @return カテゴリマスタDATAOBJPOJO
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public SepMFormCategoryDAOObject lockData(String inFormCategoryCd)
      throws ScmSystemException;

  /**
   * カテゴリコードで紐付くテーブル件数を取得する。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @param inFormCategoryDiv
   *          カテゴリ区分
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean selectForm(String inFormCategoryCd, String inFormCategoryDiv)
      throws ScmSystemException;

  /**
   * 子データの件数を取得する。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean selectChildData(String inFormCategoryCd)
      throws ScmSystemException;

  /**
   * 親コードを取得する。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @return 親コード
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public String selectParentData(String inFormCategoryCd)
      throws ScmSystemException;

  /**
   * カテゴリ区分に紐付く多言語カテゴリマスタの言語コードを取得する。
   * 
   * @param inFormCategoryDiv
   *          カテゴリ区分
   * @return 言語コードのリスト
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public ArrayList selectLFormCategoryLocaleId(String inFormCategoryDiv)
      throws ScmSystemException;

  /**
   * 多言語カテゴリマスタ新規テーブルに新しくデータを登録する。
   * 
   * @param inLFromCategory
   *          多言語カテゴリマスタDATAOBJPOJO
   * @return 真偽値
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertLFormCategory(SepLFormCategoryDAOObject inLFromCategory)
      throws ScmSystemException;

  /**
   * 多言語カテゴリマスタに既存のデータを更新する。
   * 
   * @param inLFromCategory
   *          多言語カテゴリマスタDATAOBJPOJO
   * @return 真偽値
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean updateLFormCategory(SepLFormCategoryDAOObject inLFromCategory)
      throws ScmSystemException;

  /**
   * 多言語カテゴリマスタに削除を行う（すべての言語）
   * カテゴリコードと言語コードの条件に一致したデータを削除する。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @param inLocaleId
   *          言語コード
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteLFormCategory(String inFormCategoryCd, String inLocaleId)
      throws ScmSystemException;

  /**
   * 多言語カテゴリマスタに削除を行う（すべての言語以外）
   * カテゴリコードが一致し、言語コードは不一致データを指すものを削除する。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @param inLocaleId
   *          言語コード
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteLFormCategoryOther(String inFormCategoryCd,
      String inLocaleId) throws ScmSystemException;

  /**
   * 多言語カテゴリマスタの他言語に対して挿入を行う
   * 画面に表示されなかった言語を新たにデータとして登録する。
   * 
   * @param inLFormCategory
   *          多言語カテゴリマスタDATAOBJPOJO
   * @param inFromLocaleId
   *          コピー元言語コード
   * @param inToLocaleId
   *          コピー先言語コード
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertLFormCategoryOther(SepLFormCategoryDAOObject inLFormCategory,
      String inFromLocaleId, String inToLocaleId) throws ScmSystemException;

  /**
   * 多言語カテゴリマスタの他言語に対して挿入を行う
   * 画面に表示されなかった言語を新たにデータとして登録する。
   * 
   * @param inFormCategoryCd
   *          コピー元カテゴリコード
   * @param inLocaleId
   *          除外する言語コード
   * @param inLFormCategory
   *          多言語カテゴリマスタDATAOBJPOJO
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertLFormCategoryOther(String inFormCategoryCd,
      String inLocaleId, SepLFormCategoryDAOObject inLFormCategory)
      throws ScmSystemException;

  /**
   * 多言語カテゴリマスタの表示順の更新を行う
   * 指定言語以外のデータの表示順を、指定言語の表示順に合わせる。
   * 
   * @param inFormCategoryCd
   *          カテゴリコード
   * @param inLocaleId
   *          基準とする言語コード
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean updateLFormCategorySortNo(String inFormCategoryCd,
      String inLocaleId) throws ScmSystemException;
}
