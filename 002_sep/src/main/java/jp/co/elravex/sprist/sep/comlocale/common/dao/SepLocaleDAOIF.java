package jp.co.elravex.sprist.sep.comlocale.common.dao;

import java.util.ArrayList;

import jp.co.intra_mart.framework.base.data.DataAccessException;
import jp.co.elravex.sprist.sep.common.dao.SepDAOIF;

/**
 * 存在するLOCALE_IDごとに、画面・ＣＳＶ項目のインデックス名をマスタから取得する。使用される項目と出力順番も同時に取得する。
 */

public interface SepLocaleDAOIF extends SepDAOIF
{
  /**
   * 現存する LOCALE_ID 毎に画面項目を取得する
   * @param  strLocaleId  ロケールID
   * @param  strDivTableName  画面表示項目マスタテーブル名
   * @param  vtColumnNms カラム名リスト
   * @param  vtColumnVals　カラム値リスト
   * @return 画面項目の配列
   * @throws DataAccessException
   */
  public SepLocaleDAOObject[] selectLocaleData(String strLocaleId, String strDivTableName, ArrayList vtColumnNms, ArrayList vtColumnVals) throws DataAccessException;

  /**
   * 既定の LOCALE_ID を返す
   * @param  strDivTableName  画面表示項目マスタテーブル名
   * @param  vtColumnNms カラム名リスト
   * @param  vtColumnVals　カラム値リスト
   * @return 既定のロケールID（存在しない場合は null）
   * @throws DataAccessException
   */
   public String selectDefaultLocale(String strDivTableName, ArrayList vtColumnNms, ArrayList vtColumnVals) throws DataAccessException ;

   /** ロケール選択オブジェクトを返す
   * @param  strDivTableName  画面表示項目マスタテーブル名
   * @param  vtColumnNms カラム名リスト
   * @param  vtColumnVals　カラム値リスト
   * @return ロケール選択オブジェクトの配列
   * @throws DataAccessException
   */
   public SepLocaleSelectDAOObject[] selectSelectLocale(String strDivTableName, ArrayList vtColumnNms, ArrayList vtColumnVals) throws DataAccessException ;
   /**
   * 使用する項目の項目識別コードを取得する
   * @param  strDivTableName  画面表示項目マスタテーブル名
   * @param  vtColumnNms カラム名リスト
   * @param  vtColumnVals　カラム値リスト
   * @return 項目識別コードの配列
   * @throws DataAccessException
   */
  public SepLocaleDAOObject[] selectLocaleArticleCd(String strDivTableName, ArrayList vtColumnNms, ArrayList vtColumnVals) throws DataAccessException;

  /**
   * 使用する項目を取得する
   * @param  strArticleCd  項目識別コード
   * @param  strDivTableName  画面表示項目マスタテーブル名
   * @param  vtColumnNms カラム名リスト
   * @param  vtColumnVals　カラム値リスト
   * @return 項目の配列
   * @throws DataAccessException
   */
  public SepLocaleDAOObject[] selectLocaleArticle(String strArticleCd, String strDivTableName, ArrayList vtColumnNms, ArrayList vtColumnVals) throws DataAccessException ;
}
