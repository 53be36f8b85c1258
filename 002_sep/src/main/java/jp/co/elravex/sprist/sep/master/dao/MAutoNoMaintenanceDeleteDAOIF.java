package jp.co.elravex.sprist.sep.master.dao;

import java.util.ArrayList;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepLAutoNoDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepLAutoNoSelectDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;

/**
 * 自動採番マスタ削除のDAO Interface。
 * 
 */
public interface MAutoNoMaintenanceDeleteDAOIF extends SepDAOIF {

  /**
   * 自動採番マスタの値を取得する。
   * 
   * @param inAutoNoCd
   *          自動採番コード
   * @return 自動採番マスタDATAOBJPOJO
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public SepMAutoNoDAOObject selectData(String inAutoNoCd)
      throws ScmSystemException;

  /**
   * 自動採番マスタテーブルに新規にデータ登録を行う。
   * 
   * @param inMAutoNo
   *          MAutoNoオブジェクト
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean insertData(SepMAutoNoDAOObject inMAutoNo)
      throws ScmSystemException;

  /**
   * 自動採番マスタに既存のデータ更新を行う。
   * 
   * @param inMAutoNo
   *          MAutoNoオブジェクト
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean updateData(SepMAutoNoDAOObject inMAutoNo)
      throws ScmSystemException;

  /**
   * 自動採番マスタに既存のデータ更新を行う。（データの削除）
   * 
   * @param inMAutoNoCd
   *          自動採番コード
   * @param inUserCd
   *          ユーザーコード
   * @param inYmdhms
   *          現在日時
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteDataUpdate(String inMAutoNoCd, String inUserCd,
      String inYmdhms) throws ScmSystemException;

  /**
   * 自動採番マスタの値を削除する。
   * 
   * @param inAutoNoCd
   *          自動採番コード
   * @return boolean
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public boolean deleteData(String inAutoNoCd) throws ScmSystemException;

  /**
   * 自動採番マスタの排他ロックを取得する。
   * 
   * @param inAutoNoCd
   *          自動採番コード
   * @return 自動採番マスタDATAOBJPOJO
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public SepMAutoNoDAOObject lockData(String inAutoNoCd)
      throws ScmSystemException;

  /**
   * 自動採番マスタの最大のコードを取得する。
   * 
   * @return 自動採番コード
   * @throws ScmSystemException
   *           within a DAO
   */
  public String selectMaxData() throws ScmSystemException;

  /**
   * 自動採番多言語マスタの言語コードを取得する。
   * 
   * @param inAutoNoCd
   *          自動採番コード
   * @return 言語コードのリスト
   * @throws ScmSystemException
   *           within a DAO
   */
  public ArrayList selectLAutoNoLocaleId(String inAutoNoCd)
      throws ScmSystemException;

  /**
   * 自動採番多言語マスタテーブルに新規にデータ登録を行う。
   * 
   * @param inLAutoNo
   *          自動採番多言語マスタDATAOBJPOJO
   * @return boolean
   * @throws ScmSystemException
   *           within a DAO
   */
  public boolean insertLAutoNo(SepLAutoNoDAOObject inLAutoNo)
      throws ScmSystemException;

  /**
   * 自動採番多言語マスタに既存のデータ更新を行う。
   * 
   * @param inLAutoNo
   *          自動採番多言語マスタDATAOBJPOJO
   * @return boolean
   * @throws ScmSystemException
   *           within a DAO
   */
  public boolean updateLAutoNo(SepLAutoNoDAOObject inLAutoNo)
      throws ScmSystemException;

  /**
   * 自動採番多言語マスタの値を削除する（自動採番コードが一致、言語コードが該当データ）。
   * 
   * @param inAutoNoCd
   *          自動採番コード
   * @param inLocaleId
   *          言語ID
   * @return boolean
   * @throws ScmSystemException
   *           within a DAO
   */
  public boolean deleteLAutoNo(String inAutoNoCd, String inLocaleId)
      throws ScmSystemException;

  /**
   * 自動採番多言語マスタの値を論理削除する（自動採番コードが一致、言語コードが該当データ以外）。
   * 
   * @param inAutoNoCd
   *          自動採番コード
   * @param inLocaleId
   *          言語ID
   * @return boolean
   * @throws ScmSystemException
   *           within a DAO
   */
  public boolean deleteLAutoNoOther(String inAutoNoCd, String inLocaleId)
      throws ScmSystemException;

  /**
   * 自動採番多言語マスタに既存のデータ値を登録する（自動採番コードが一致、コピー元言語のデータをコピー先言語へ）。
   * 
   * @param inLAutoNo
   *          自動採番多言語マスタDATAOBJPOJO
   * @param inFromLocaleId
   *          コピー元言語ID
   * @param inToLocaleId
   *          コピー先言語ID
   * @return boolean
   * @throws ScmSystemException
   *           within a DAO
   */
  public boolean insertLAutoNoOther(SepLAutoNoDAOObject inLAutoNo,
      String inFromLocaleId, String inToLocaleId) throws ScmSystemException;

  /**
   * 自動採番多言語マスタに既存のデータ値を登録する（自動採番コードが一致、言語コードが該当データ以外）。
   * 
   * @param inAutoNoCd
   *          自動採番コード
   * @param inLocaleId
   *          言語ID
   * @param inLAutoNo
   *          自動採番多言語マスタDATAOBJPOJO
   * @return boolean
   * @throws ScmSystemException
   *           within a DAO
   */
  public boolean insertLAutoNoOther(String inAutoNoCd, String inLocaleId,
      SepLAutoNoDAOObject inLAutoNo) throws ScmSystemException;

  /**
   * 自動採番選択値マスタの値を削除する（自動採番コードが一致）。
   * 
   * @param inAutoNoCd
   *          自動採番コード
   * @return boolean
   * @throws ScmSystemException
   *           within a DAO
   */
  public boolean deleteLAutoNoSelect(String inAutoNoCd)
      throws ScmSystemException;

  /**
   * 自動採番選択値マスタに値を登録する。
   * 
   * @param inLAutoNoSelect
   *          自動採番選択値マスタDATAOBJPOJO
   * @return boolean
   * @throws ScmSystemException
   *           within a DAO
   */
  public boolean insertLAutoNoSelect(SepLAutoNoSelectDAOObject inLAutoNoSelect)
      throws ScmSystemException;

  /**
   * 自動採番多言語マスタの表示順を更新する（自動採番コードが一致、基準言語以外の表示順を基準言語に合わせる）。
   * 
   * @param inAutoNoCd
   *          自動採番コード
   * @param inRefLocaleId
   *          基準とする言語ID
   * @return boolean
   * @throws ScmSystemException
   *           within a DAO
   */
  public boolean updateLAutoNoSortNo(String inAutoNoCd, String inRefLocaleId)
      throws ScmSystemException;
}
