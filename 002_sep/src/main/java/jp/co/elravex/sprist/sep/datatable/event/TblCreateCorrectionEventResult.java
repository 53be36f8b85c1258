package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEventResult;

/**
 * <PRE>
 * 説明：テーブルを更新後のレスポンス情報
 * </PRE>
 */
public class TblCreateCorrectionEventResult extends SepEventResult {

}
