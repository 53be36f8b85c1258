package jp.co.elravex.sprist.sep.entrydatasearch.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * [SEP]データ検索(履歴データ削除）のイベント結果クラス。
 */
public class EntryDataSearchHistoryDeleteEventResult extends SepEventResult {

}
