package jp.co.elravex.sprist.sep.datatable.event;

import jp.co.elravex.sprist.sep.common.event.SepEvent;

/**
 * <PRE>
 * 説明：テーブル新規作成・更新画面初期表示のイベント
 * 補足：テーブル新規作成・更新画面初期表示のイベント
 * </PRE>
 */
@SuppressWarnings("serial")
public class TblCreateInitDisposalEvent extends SepEvent {
    /** テーブル新規作成・更新画面初期表示のイベント パラメータ */
    public String strFormCategoryCd;
}
