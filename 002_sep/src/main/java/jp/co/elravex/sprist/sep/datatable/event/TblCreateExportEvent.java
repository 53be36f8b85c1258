package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;
import jp.co.elravex.sprist.sep.datatable.service.TblCreateExportControllerObject;

/**
 * <PRE>
 * 説明：テーブル設定書ダウンロードイベント
 * 補足：テーブル設定書ダウンロードのイベント
 * </PRE>
 */
@SuppressWarnings("serial")
public class TblCreateExportEvent extends SepEvent {
    /** テーブル設定書ダウンロード パラメータ */
    public TblCreateExportControllerObject controllerObject;
}
