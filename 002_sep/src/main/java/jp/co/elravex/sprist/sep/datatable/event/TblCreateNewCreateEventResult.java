package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * <PRE>
 * 説明：テーブル新規作成入力画面を表示のレスポンス情報
 * </PRE>
 */
public class TblCreateNewCreateEventResult extends SepEventResult {
}
