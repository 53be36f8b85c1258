package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.service.TblCreateDropControllerObject;

/**
 * <PRE>
 * 説明：テーブルを削除のイベント
 * 補足：テーブルを削除するのイベント
 * </PRE>
 */
@SuppressWarnings("serial")
public class TblCreateDropEvent extends SepEvent {
    /** テーブルを削除 パラメータ */
    public TblCreateDropControllerObject controllerObject;
}
