package jp.co.elravex.sprist.sep.entrydatasearch.event;

import java.util.ArrayList;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;
import jp.co.elravex.sprist.sep.comobject.SepInputFormCommonArticleDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepInputFormSetupDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestDAOObject;
import jp.co.elravex.sprist.sep.comobject.SepPresentRequestStatusDAOObject;
import jp.co.elravex.sprist.sep.entrydatasearch.dao.EntryDataSearchEntryDataSearchSearchDAOObject;

/**
 * データ入力登録/データ検索 検索のイベント結果です。
 * 
 */
public class EntryDataSearchEntryDataSearchSearchEventResult extends SepEventResult {
  /** 件数 */
  public long lngCount;

  /** DAOオブジェクト */
  public EntryDataSearchEntryDataSearchSearchDAOObject[] daoObject;

  /** 共通表示項目 */
  public SepInputFormCommonArticleDAOObject[] commonIndicateArticle_;

  /** 各フォーム毎表示項目 */
  public SepInputFormSetupDAOObject[] setupIndicateArticle_;

  /** 共通検索項目 */
  public SepInputFormCommonArticleDAOObject[] commonSearchArticle_;

  /** 検索項目 */
  public SepInputFormSetupDAOObject[] setupSearchArticle_;

  /** 提出依頼DAOオブジェクト */
  public SepPresentRequestDAOObject[] setPresentRequest_;

  /** 提出依頼状況DAOオブジェクト */
  public SepPresentRequestStatusDAOObject[] setPresentRequestStatus_;

  /** WF利用区分 */
  public String strWfUseDiv;

  /** 自動採番利用区分 */
  public String strAutoNoUseDiv;

  /** PDF作成利用区分 */
  public String strPdfMakeUseDiv;

  /** 項目名 */
  @SuppressWarnings("rawtypes")
  public java.util.ArrayList aryClmName;

  /** 条件画面へのリダイレクトフラグ */
  public boolean blnDeleteFlg;
}
