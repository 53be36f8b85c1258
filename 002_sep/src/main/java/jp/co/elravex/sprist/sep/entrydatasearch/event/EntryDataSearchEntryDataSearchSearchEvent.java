package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.scm.common.comservice.PageCom;
import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.entrydatasearch.service.EntryDataSearchEntryDataSearchSearchControllerObject;

/**
 * データ入力登録/データ検索 検索のイベントです。
 * 
 */
public class EntryDataSearchEntryDataSearchSearchEvent extends SepEvent {

  /** コントローラーオブジェクト */
  public EntryDataSearchEntryDataSearchSearchControllerObject controllerObject;

  /** ページ情報 */
  public PageCom pageCom;

  /** 検索結果0件時に条件画面へ戻すフラグ */
  public boolean blnReturnFlg;
}
