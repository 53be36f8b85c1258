package jp.co.elravex.sprist.sep.master.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractCategoryDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractClmDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepDataExtractSqlConditionDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataExtractDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLDataExtractSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMDataExtractDAOObject;

/**
 * データ抽出マスタ編集画面のDAO Interface。
 * 
 */
public interface MDataExtractDeleteDAOIF extends SepDAOIF {

  /**
   * データ抽出マスタテーブルにデータ削除を行う。
   * 
   * @param inPutDataExtractCd
   *          データ抽出コード
   * @param inLoginUserCd
   *          ログインユーザーコード
   * @param inLoginYmdhms
   *          現在日時
   * @return 真偽判定
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public boolean deleteDataUpdate(String inPutDataExtractCd,
      String inLoginUserCd, String inLoginYmdhms) throws ScmSystemException;

  /**
   * データ抽出マスタの排他処理としてロックを行う。
   * 
   * @param inDataExtractCd
   *          データ抽出コード
   * @return データ抽出マスタDATAOBJPOJO
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public SepMDataExtractDAOObject lockData(String inDataExtractCd) throws ScmSystemException;

  /**
   * データ抽出マスタテーブルからデータを取得する。
   * 
   * @param inPutDataExtractCd
   *          データ抽出コード
   * @return データ抽出マスタDATAOBJPOJO
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public SepMDataExtractDAOObject selectExtractData(String inPutDataExtractCd)
      throws ScmSystemException;

  /**
   * データ抽出項目テーブルからデータを取得する。
   * 
   * @param inPutDataExtractCd
   *          データ抽出コード
   * @return データ抽出項目DATAOBJPOJO配列
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public SepDataExtractClmDAOObject[] selectExtractClmData(String inPutDataExtractCd)
      throws ScmSystemException;

  /**
   * データ抽出条件テーブルからデータを取得する。
   * 
   * @param inPutDataExtractCd
   *          データ抽出コード
   * @return データ抽出条件DATAOBJPOJO配列
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public SepDataExtractConditionDAOObject[] selectExtractConditionData(String inPutDataExtractCd)
      throws ScmSystemException;

  /**
   * データ抽出SQL条件テーブルからデータを取得する。
   * 
   * @param inPutDataExtractCd
   *          データ抽出コード
   * @return データ抽出SQL条件DATAOBJPOJO配列
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public SepDataExtractSqlConditionDAOObject[] selectExtractSqlConditionData(String inPutDataExtractCd)
      throws ScmSystemException;

  /**
   * データ抽出カテゴリテーブルからデータを取得する。
   * 
   * @param inPutDataExtractCd
   *          データ抽出コード
   * @return データ抽出カテゴリDATAOBJPOJO配列
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public SepDataExtractCategoryDAOObject[] selectExtractCategoryData(String inPutDataExtractCd)
      throws ScmSystemException;

  /**
   * データ抽出マスタの最大コードを取得
   * 
   * @return データ抽出コード
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public String selectMaxData() throws ScmSystemException;

  /**
   * データ抽出マスタを追加する。
   * 
   * @param inMDataExtract
   *          データ抽出マスタDATAOBJPOJO
   * @return boolean
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public boolean insertSepMDataExtract(SepMDataExtractDAOObject inMDataExtract) throws ScmSystemException;

  /**
   * データ抽出マスタを編集する。
   * 
   * @param inMDataExtract
   *          データ抽出マスタDATAOBJPOJO
   * @return boolean
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public boolean updateSepMDataExtract(SepMDataExtractDAOObject inMDataExtract) throws ScmSystemException;

  /**
   * データ抽出項目のデータを削除する。
   * 
   * @param dataExtractCd
   *          データ抽出コード
   * @return boolean
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public boolean deleteDataExtractClm(String dataExtractCd) throws ScmSystemException;

  /**
   * データ抽出カテゴリのデータを削除する。
   * 
   * @param dataExtractCd
   *          データ抽出コード
   * @return boolean
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public boolean deleteDataExtractCategory(String dataExtractCd) throws ScmSystemException;

  /**
   * データ抽出項目テーブルを追加する。
   * 
   * @param inDataExtractClm
   *          データ抽出項目DATAOBJPOJO
   * @return boolean
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public boolean insertSepDataExtractClm(SepDataExtractClmDAOObject inDataExtractClm) throws ScmSystemException;

  /**
   * データ抽出カテゴリテーブルを追加する。
   * 
   * @param inDataExtractCategory
   *          データ抽出カテゴリDATAOBJPOJO
   * @return boolean
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public boolean insertSepDataExtractCategory(SepDataExtractCategoryDAOObject inDataExtractCategory) throws ScmSystemException;

  /**
   * データ抽出条件テーブルのデータを削除する。
   * 
   * @param dataExtractCd データ抽出コード
   * @return boolean
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public boolean deleteSepDataExtractCondition(String dataExtractCd) throws ScmSystemException;

  /**
   * データ抽出条件テーブルを追加する
   * 
   * @param inDataExtractCondition
   *          データ抽出条件DATAOBJPOJO
   * @return boolean
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public boolean insertSepDataExtractCondition(SepDataExtractConditionDAOObject inDataExtractCondition) throws ScmSystemException;

  /**
   * データ抽出SQL条件テーブルのデータを削除する。
   * 
   * @param dataExtractCd データ抽出コード
   * @return boolean
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public boolean deleteDataExtractSqlCondition(String dataExtractCd) throws ScmSystemException;

  /**
   * データ抽出SQL条件テーブルを追加する
   * 
   * @param inDataExtractSqlCondition
   *          データ抽出SQL条件DATAOBJPOJO
   * @return boolean
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public boolean insertSepDataExtractSqlCondition(SepDataExtractSqlConditionDAOObject inDataExtractSqlCondition) throws ScmSystemException;

  /**
   * 多言語データ抽出マスタテーブルから言語IDを取得する。
   * 
   * @param dataExtractCd
   *          データ抽出コード
   * @return 言語IDのリスト
   * @exception ScmSystemException
   *              当メソッドで例外が発生した場合
   */
  public ArrayList selectLDataExtractLocaleId(String dataExtractCd) throws ScmSystemException;

  /**
   * 多言語データ抽出マスタを新規にデータ挿入を行う。
   * 
   * @param inLDataExtract
   *          多言語データ抽出マスタDATAOBJPOJO
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertLDataExtract(SepLDataExtractDAOObject inLDataExtract)
      throws ScmSystemException;

  /**
   * 多言語データ抽出マスタを既存のデータ更新を行う。
   * 
   * @param inLDataExtract
   *          多言語データ抽出マスタDATAOBJPOJO
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean updateLDataExtract(SepLDataExtractDAOObject inLDataExtract)
      throws ScmSystemException;

  /**
   * 多言語データ抽出マスタを既存のデータ削除を行う。
   * 
   * @param inDataExtractCd
   *          データ抽出コード
   * @param inLocaleId
   *          言語ID
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteLDataExtract(String inDataExtractCd, String inLocaleId)
      throws ScmSystemException;

  /**
   * 多言語データ抽出マスタを既存のデータ削除を行う。（他言語）
   * 
   * @param inDataExtractCd
   *          データ抽出コード
   * @param inLocaleId
   *          言語ID
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteLDataExtractOther(String inDataExtractCd,
      String inLocaleId) throws ScmSystemException;

  /**
   * 多言語データ抽出マスタを新規にデータ挿入を行う。（他言語）
   * 
   * @param inLDataExtract
   *          多言語データ抽出マスタDATAOBJPOJO
   * @param inFromLocaleId
   *          コピー元言語ID
   * @param inToLocaleId
   *          コピー先言語ID
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertLDataExtractOther(SepLDataExtractDAOObject inLDataExtract,
      String inFromLocaleId, String inToLocaleId) throws ScmSystemException;

  /**
   * 多言語データ抽出マスタを新規にデータ挿入を行う。（他言語）
   * 
   * @param inDataExtractCd
   *          コピー元データ抽出コード
   * @param inLocaleId
   *          除外する言語ID
   * @param inLDataExtract
   *          多言語データ抽出マスタDATAOBJPOJO
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertLDataExtractOther(String inDataExtractCd,
      String inLocaleId, SepLDataExtractDAOObject inLDataExtract) throws ScmSystemException;

  /**
   * データ抽出選択値マスタを既存のデータ削除を行う。
   * 
   * @param inDataExtractCd
   *          データ抽出コード
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteLDataExtractSelect(String inDataExtractCd)
      throws ScmSystemException;

  /**
   * データ抽出選択値マスタに新規にデータ挿入を行う。
   * 
   * @param inLDataExtractSelect
   *          データ抽出選択値マスタDATAOBJPOJO
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertLDataExtractSelect(SepLDataExtractSelectDAOObject inLDataExtractSelect)
      throws ScmSystemException;

  /**
   * 多言語データ抽出マスタのソート順を、基準とする言語のソート順に更新する。
   * 
   * @param inDataExtractCd
   *          データ抽出コード
   * @param inLocaleId
   *          基準とする言語ID
   * @return 真偽判定
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean updateLDataExtractSortNo(String inDataExtractCd, String inLocaleId)
      throws ScmSystemException;
}
