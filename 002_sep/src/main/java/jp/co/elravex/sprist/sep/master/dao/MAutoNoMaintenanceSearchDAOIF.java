package jp.co.elravex.sprist.sep.master.dao;

import java.math.BigDecimal;

import jp.co.elravex.sprist.scm.common.ScmSystemException;
import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;
import jp.co.elravex.sprist.sep.comobject.SepMAutoNoDAOObject;

/**
 * 自動採番検索のDAO Interface。
 * 
 */
public interface MAutoNoMaintenanceSearchDAOIF extends SepDAOIF {

  /**
   * 検索条件に該当する条件の件数を返す。
   * 
   * @param inLocaleId
   *          言語コード
   * @param inSearchInfo
   *          検索条件
   * @param inFromNo
   *          範囲指定の開始値
   * @param inToNo
   *          範囲指定の終了値
   * @return 検索結果件数
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public long selectDataCount(String inLocaleId, SepMAutoNoDAOObject inSearchInfo,
      BigDecimal inFromNo, BigDecimal inToNo) throws ScmSystemException;

  /**
   * 検索条件に該当する一覧を返す。
   * 
   * @param inLocaleId
   *          言語コード
   * @param inSearchInfo
   *          検索条件
   * @param inFromNo
   *          範囲指定の開始値
   * @param inToNo
   *          範囲指定の終了値
   * @param inPageCom
   *          ページング情報
   * @return 自動採番マスタDATAOBJPOJOの配列
   * @throws ScmSystemException
   *           当メソッドで例外が発生した場合
   */
  public SepMAutoNoDAOObject[] selectData(String inLocaleId,SepMAutoNoDAOObject inSearchInfo,
      BigDecimal inFromNo, BigDecimal inToNo, PageCom inPageCom)
      throws ScmSystemException;
}
