package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * <PRE>
 * 説明：テーブル情報を削除後のレスポンス情報
 * </PRE>
 */
public class TblCreateDropEventResult extends SepEventResult {

}
